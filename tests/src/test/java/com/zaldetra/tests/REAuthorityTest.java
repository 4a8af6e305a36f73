/*
 * Exercises REUtil's dataset authority calls against a started test server and reads the results
 * straight from RE:Dataset_Authority through rows. The first test creates, updates and deletes
 * rules built by rule, attr and attr3, comparing the flattened, sorted rows after each step. The
 * second seeds a class, template mappings, template rows, a legacy job and an out-of-the-box job,
 * then checks the authorities and swift jobs that populateDefaultAuthorities derives from them.
 * Each test gets a fresh server and login from startServer, which JUnit runs before it.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.job;
import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REJobSchedule;
import com.zaldetra.re.util.REUtil;
import com.zaldetra.reswift.data.REAuthorityDAO;
import com.zaldetra.reswift.data.REAuthorityDAO.AuthorityLevel;
import com.zaldetra.reswift.data.REAuthorityDAO.AuthorityValue;
import com.zaldetra.reswift.data.RESwiftJobDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** R38 dataset authority rules and R39 default authorities with the default swift job. */
public class REAuthorityTest {
    /**
     * Connection opened by startServer for the current test; every helper and test uses it.
     */
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Builds an unsaved rule, always for dataset DS1; the level decides which of entity, class id
     * and attribute id are filled, the others staying null.
     */
    private static REAuthorityDAO rule(AuthorityLevel level, String entity, String classId, String attribute,
            AuthorityValue value) {
        REAuthorityDAO a = new REAuthorityDAO();
        a.setDatasetId("DS1");
        a.setAuthorityLevel(level);
        a.setEntityName(entity);
        a.setClassId(classId);
        a.setAttributeId(attribute);
        a.setAuthorityValue(value);
        return a;
    }

    /**
     * attr and attr3 differ only in the class id, CLS1 or CLS3, so the batch at the end of the
     * first test makes rows apart from those of CLS1.
     */
    private static REAuthorityDAO attr(String attribute, AuthorityValue value) {
        return rule(AuthorityLevel.ATTR_OF_STRONG_CLASS, null, "CLS1", attribute, value);
    }

    private static REAuthorityDAO attr3(String attribute, AuthorityValue value) {
        return rule(AuthorityLevel.ATTR_OF_STRONG_CLASS, null, "CLS3", attribute, value);
    }

    /** The rows of RE:Dataset_Authority: "dataset level value entity class attributes(sorted)", sorted. */
    private List<String> rows() throws Exception {
        List<String> l = new ArrayList<>();
        // Only six fields are fetched, in the order the row text prints them: dataset, level,
        // value, entity, class and attribute list.
        for (Entry e : user.getListEntryObjects("RE:Dataset_Authority", null, 0, 0, null,
                new int[] { 400127400, 530071626, 530071616, 301066200, 400079600, 301067700 }, false, null)) {
            // The attribute list is one ';'-joined field; sorting its parts, and then the rows,
            // makes the text independent of storage order, so A4;A1;A2 and A1;A2;A4 compare equal.
            String[] attrs = e.get(301067700).toString().split(";");
            Arrays.sort(attrs);
            l.add(e.get(400127400) + " " + e.get(530071626) + " " + e.get(530071616) + " " + e.get(301066200) + " "
                    + e.get(400079600) + " " + String.join(";", attrs));
        }
        Collections.sort(l);
        return l;
    }

    @Test
    public void authorityRulesAreCreatedUpdatedAndDeleted() throws Exception {
        re.createAuthorityRule(user, rule(AuthorityLevel.ENTITY, "Computer", null, null, AuthorityValue.HIGH));
        re.createAuthorityRule(user, List.of(attr("A1", AuthorityValue.MEDIUM), attr("A2", AuthorityValue.MEDIUM),
                attr("A3", AuthorityValue.LOW)));
        re.createAuthorityRule(user, attr("A4", AuthorityValue.MEDIUM));
        // Attribute rules with the same class, level and value share one row: A1, A2 and the
        // separately created A4, all MEDIUM, end up as A1;A2;A4. The rows show ENTITY as level 10,
        // ATTR_OF_STRONG_CLASS as 60, and HIGH, MEDIUM and LOW as 40, 50 and 60; the entity row
        // ends in two spaces for its empty class and attributes.
        assertEquals(List.of("DS1 10 40 Computer  ", "DS1 60 50  CLS1 A1;A2;A4", "DS1 60 60  CLS1 A3"), rows());
        List<REAuthorityDAO> rules = re.getAuthorityRules(user, "DS1");
        // Rules come back one per attribute, not one per row: the entity rule plus A1 to A4 makes
        // 5, against 3 rows.
        assertEquals(5, rules.size());
        // An empty dataset id yields the same count here, DS1 being the only dataset with rules.
        assertEquals(rules.size(), re.getAuthorityRules(user, "").size());

        // A1 leaves the MEDIUM row and joins A3 in the LOW row, as the rows checked after the next
        // call show.
        re.updateAuthorityRule(user, attr("A1", AuthorityValue.LOW));
        // The first rule returned is taken to be the entity rule; the entity row's value changing
        // from 40 to 60 below bears this out.
        REAuthorityDAO entity = rules.get(0);
        entity.setAuthorityValue(AuthorityValue.LOW);
        REAuthorityDAO strong = rule(AuthorityLevel.STRONG_CLASS, null, "CLS2", null, AuthorityValue.CREATE);
        // One call both updates and creates: A2 leaves the MEDIUM row for its own HIGH row, the
        // fetched entity rule changes in place, and the CLS2 strong-class rule is new, shown as
        // level 20 with CREATE as 20.
        re.updateOrCreateAuthorityRules(user, List.of(attr("A2", AuthorityValue.HIGH), entity, strong));
        assertEquals(List.of("DS1 10 60 Computer  ", "DS1 20 20  CLS2 ", "DS1 60 40  CLS1 A2", "DS1 60 50  CLS1 A4",
                "DS1 60 60  CLS1 A1;A3"), rows());

        // Attribute rules are deleted by attribute with the value left null: A3 leaves the A1;A3
        // row.
        re.deleteAuthorityRule(user, attr("A3", null));
        // A2's own row goes, and the entity rule, fetched from the server, is deleted with it.
        re.deleteAuthorityRule(user, List.of(attr("A2", null), entity));
        assertEquals(List.of("DS1 20 20  CLS2 ", "DS1 60 50  CLS1 A4", "DS1 60 60  CLS1 A1"), rows());
        // attributes given two values in one batch keep the last, on rows the batch creates
        re.updateOrCreateAuthorityRules(user, List.of(attr3("B1", AuthorityValue.HIGH), attr3("B2", AuthorityValue.HIGH),
                attr3("B3", AuthorityValue.MEDIUM), attr3("B1", AuthorityValue.LOW), attr3("B3", AuthorityValue.LOW)));
        // Worked through: B1 is HIGH then LOW and B3 is MEDIUM then LOW, so both land in the LOW
        // row B1;B3 while B2 alone keeps HIGH.
        assertEquals(List.of("DS1 20 20  CLS2 ", "DS1 60 40  CLS3 B2", "DS1 60 50  CLS1 A4", "DS1 60 60  CLS1 A1",
                "DS1 60 60  CLS3 B1;B3"), rows());

        // Each call below must be refused with the given message.
        refused("Create authority failed as authority is null", () -> re.createAuthorityRule(user, (REAuthorityDAO) null));
        // strong was built locally and passing it to the create call above left it without an
        // entry id, so deleting it is refused.
        refused("Delete authority failed as entryId is null", () -> re.deleteAuthorityRule(user, strong));
        refused("createAuthorityRule: Input list is either null or no elements",
                () -> re.createAuthorityRule(user, List.<REAuthorityDAO>of()));
    }

    /**
     * Creates one entry on the form from alternating field ids and values.
     */
    private void entry(String form, Object... fieldsAndValues) throws Exception {
        user.createEntry(form, TestServer.entry(fieldsAndValues));
    }

    @Test
    public void defaultAuthoritiesAndTheDefaultSwiftJobArePopulatedFromTheTemplate() throws Exception {
        // Router has class id TEST_ROUTER under BMC_BaseElement and adds field 536870999 as Model,
        // the attribute id the template names below.
        CMDBClass router = new CMDBClass(new CMDBClassNameKey("Router", "TEST"), "TEST_ROUTER",
                new CMDBClassNameKey("BMC_BaseElement", "BMC.CORE"));
        router.setAttributes(Map.of("Model", new CMDBAttribute("Model", 536870999L, 2, new CMDBCharLimit(64), null)));
        router.create(user);
        for (String dataset : new String[] { "DS1", "DS2", "BMC.AE" }) {
            entry("RE:Dataset_Authority_Template_Mapping", 400127400, dataset, 530072626, "Network");
        }
        // Network grants TEST_ROUTER value 40 at level 20, and value 60 at level 60 for attribute
        // 536870999 only.
        entry("RE:Default_Authority_Template", 530072626, "Network", 530071626, 20, 400079600, "TEST_ROUTER", 530071616, 40);
        entry("RE:Default_Authority_Template", 530072626, "Network", 530071626, 60, 400079600, "TEST_ROUTER",
                301067700, "536870999", 530071616, 60);
        // No dataset maps to template Other, and none of the rows checked below comes from it.
        entry("RE:Default_Authority_Template", 530072626, "Other", 530071626, 10, 301066200, "Computer", 530071616, 40);
        // Legacy is a classic job with status 0, source dataset DS2 in field 301107110 and a
        // Monday schedule at hour 3.
        REJob legacy = job(user, "Legacy", 0);
        Entry source = new Entry();
        source.put(301107110, new Value("DS2"));
        user.setEntry("RE:Job", legacy.getJobEntryId(), source, null, 0);
        REJobSchedule schedule = new REJobSchedule();
        schedule.setScheduledHour(3);
        schedule.setDaysOfWeekMonday(true);
        re.createREJobSchedule(user, legacy.getInstanceId(), schedule);
        // an out-of-the-box job, repointed rather than replaced
        REJob explorer = job(user, "Atrium Explorer - Identification and Merge", 0);

        // Each call adds rows from the Network template and a swift job for its dataset.
        re.populateDefaultAuthorities(user, "DS1");
        re.populateDefaultAuthorities(user, "DS2");
        re.populateDefaultAuthorities(user, "BMC.AE");
        // DS1 keeps the class row 20 40, puts 536870999 at 60 as the template says, and has a
        // separate 50 row for seven other field ids of the class; BMC.AE instead has all eight
        // ids, 536870999 among them, in its one 60 row.
        assertEquals(List.of("BMC.AE 20 40  TEST_ROUTER ",
                "BMC.AE 60 60  TEST_ROUTER 179;400079600;400127400;400129200;400131200;530019500;530060100;536870999",
                "DS1 20 40  TEST_ROUTER ",
                "DS1 60 50  TEST_ROUTER 179;400079600;400127400;400129200;400131200;530019500;530060100",
                "DS1 60 60  TEST_ROUTER 536870999"), rows().subList(0, 5));
        // Eight rows: two for BMC.AE, three for DS1 and three more that sort after them.
        assertEquals(8, rows().size());
        // DS1 had no job, so a default one is created: continuous, from DS1 into BMC.ASSET.
        RESwiftJobDAO dflt = re.getRESwiftJobDetails(user, "BMC Default DS1");
        assertEquals("DS1", dflt.getSourceDatasetId());
        assertEquals("BMC.ASSET", dflt.getTargetDatasetId());
        assertEquals(1, dflt.getContinuousJob());
        // For DS2 the new swift job takes the name Legacy and the schedule at hour 3, while the
        // old RE:Job entry is renamed with a Legacy_ prefix and its status set to 1.
        RESwiftJobDAO fromLegacy = re.getRESwiftJobsForDataset(user, "DS2").get(0);
        assertEquals("Legacy", fromLegacy.getJobName());
        assertEquals(1, re.getRESwiftJobsForDataset(user, "DS2").size());
        REJob renamed = re.getREJob(user, legacy.getJobEntryId());
        assertTrue(renamed.getJobName().startsWith("Legacy_"));
        assertEquals(1, renamed.getJobStatus());
        assertEquals(3, re.getREJobSchedules(fromLegacy.getInstanceId(), user).get(0).getScheduledHour());
        // For BMC.AE the out-of-the-box job keeps its entry id and becomes the dataset's
        // identification and merge job.
        RESwiftJobDAO repointed = re.getRESwiftJobsForDataset(user, "BMC.AE").get(0);
        assertEquals(explorer.getJobEntryId(), repointed.getJobEntryId());
        assertEquals(RESwiftJobDAO.SwiftJobType.IDMERGE, repointed.getSwiftJobType());

        // A dataset with no template mapping is refused.
        refused("No associated template found for given dataset : DS3", () -> re.populateDefaultAuthorities(user, "DS3"));
    }
}
