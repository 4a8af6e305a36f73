/*
 * Exercises REUtil's calls for identification groups and for identification, qualification, merge,
 * compare action and compare rule records, each naming a class in namespace BMC.CORE. Each test
 * logs in afresh and makes records under a group or activity id, sometimes with one more under
 * another id. It then lists, reads, updates through both overloads where two exist, and deletes.
 * It expects failures for empty ids, unknown attributes or classes, and negative numbers. Stored
 * rows are read back raw to check what the server keeps: class and attribute ids in place of
 * names, and qualifications that assertEncoded() finds free of double quotes yet parsing the same
 * as their source text.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.re.util.RECompareAction;
import com.zaldetra.re.util.RECompareRule;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REIdentificationGroup;
import com.zaldetra.re.util.REIdentificationRule;
import com.zaldetra.re.util.REMergeRule;
import com.zaldetra.re.util.REQualificationRule;
import com.zaldetra.re.util.REUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * R7 identification groups and R8 to R12, the rules that name a CMDB class: looked up on the
 * server, their qualifications parsed against the class's form and kept encoded.
 */
public class RERuleTest {
    private static final String NS = "BMC.CORE";
    private static final String CS = "BMC_ComputerSystem";
    /**
     * Form the qualifications are parsed against in assertEncoded.
     */
    private static final String CS_FORM = "BMC.CORE:BMC_ComputerSystem";
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Looks the class up by name in NS on the server and returns its id, the value tests expect
     * stored in place of a class name.
     */
    private String classId(String name) throws Exception {
        return CMDBClass.findByKey(user, new CMDBClassNameKey(name, NS), true, true, null).getId();
    }

    /**
     * Checks that the encoded qualification an entry keeps has no double quotes of its own and
     * that the server reads it back as the qualification it was made from.
     */
    private void assertEncoded(String qualification, String form, String entryId) throws Exception {
        String encoded = user.getEntry(form, entryId, new int[] { 300636400 }).get(300636400).toString();
        // The encoded text doubles as the failure message, so any quote found shows in the report.
        assertFalse(encoded, encoded.contains("\""));
        // Both texts are parsed against CS_FORM and compared as parsed strings, so the encoding
        // need only mean the same, not read the same.
        assertEquals(user.parseQualification(CS_FORM, qualification).toString(), user.parseQualification(CS_FORM, encoded).toString());
    }

    @Test
    public void identificationGroupsKeepTheirClass() throws Exception {
        REIdentificationGroup group = new REIdentificationGroup();
        group.setGroupName("Identify computers");
        group.setGroupType(2);
        group.setNamespace(NS);
        group.setClassName(CS);
        String id = re.createREGroup(user, group);
        // The row keeps the class id in field 301084900, yet getREGroup returns the name. The name
        // is therefore turned into an id on create and back into a name on read.
        assertEquals(classId(CS), user.getEntry("RE:Group", id, new int[] { 301084900 }).get(301084900).toString());
        // The cast depends on getREGroup returning an identification group for this row.
        REIdentificationGroup read = (REIdentificationGroup) re.getREGroup(user, id);
        assertEquals(CS, read.getClassName());
        read.setClassName("BMC_BaseElement");
        re.updateREGroup(user, read, id);
        assertEquals("BMC_BaseElement", ((REIdentificationGroup) re.getREGroup(user, id)).getClassName());
        // Reusing the created group with an unknown class name must make the create call fail.
        group.setClassName("BMC_NoSuchClass");
        refused(() -> re.createREGroup(user, group));
    }

    private static REIdentificationRule idRule(String dataset, int order, String qualification) {
        REIdentificationRule r = new REIdentificationRule();
        r.setFindInDataset(dataset);
        r.setExecutionOrder(order);
        r.setNamespace(NS);
        r.setClassName(CS);
        r.setQualification(qualification);
        return r;
    }

    @Test
    public void identificationRules() throws Exception {
        // Two rules go under GRP-1 and one under GRP-2, which the GRP-1 list must leave out.
        String a = re.createREIdentificationRule(user, "GRP-1", idRule("BMC.ASSET", 1, "'ReconciliationId' = $ReconciliationId$"));
        re.createREIdentificationRule(user, "GRP-1", idRule("BMC.SAMPLE", 2, "'PrimaryCapability' = \"Server\""));
        re.createREIdentificationRule(user, "GRP-2", idRule("BMC.ASSET", 1, "'ClassId' = \"X\""));
        List<REIdentificationRule> rules = re.getREIdentificationRules(user, "GRP-1");
        assertEquals(2, rules.size());
        assertEquals("BMC.SAMPLE", rules.get(1).getFindInDataset());
        // The entry id comes from the listed rule, so listed entries must carry their ids.
        assertEncoded("'PrimaryCapability' = \"Server\"", "RE:Identify_Rules", rules.get(1).getEntryId());

        REIdentificationRule read = re.getREIdentificationRule(user, a);
        read.setExecutionOrder(5);
        // The overload without a group id changes the execution order, and the one with GRP-1
        // changes the qualification. The checks below expect both changes to be kept.
        re.updateREIdentificationRule(user, read, a);
        read.setQualification("'DatasetId' = \"BMC.ASSET\"");
        re.updateREIdentificationRule(user, "GRP-1", read, a);
        REIdentificationRule updated = re.getREIdentificationRule(user, a);
        assertEquals(5, updated.getExecutionOrder());
        assertEncoded("'DatasetId' = \"BMC.ASSET\"", "RE:Identify_Rules", a);

        re.deleteREIdentificationRule(user, a);
        assertEquals(1, re.getREIdentificationRules(user, "GRP-1").size());
        // Removes every rule of GRP-2 at once and returns true; the list after it is empty.
        assertTrue(re.deleteREIdentificationRules(user, "GRP-2"));
        assertEquals(0, re.getREIdentificationRules(user, "GRP-2").size());
        refused(() -> re.createREIdentificationRule(user, "GRP-1", idRule("", 1, "'ClassId' = \"A\"")));
        // An attribute that BMC_ComputerSystem lacks fails at creation, as the empty dataset does
        // above.
        refused(() -> re.createREIdentificationRule(user, "GRP-1", idRule("BMC.ASSET", 1, "'NoSuchAttribute' = \"A\"")));
        refused(() -> re.deleteREIdentificationRule(user, ""));
    }

    private static REQualificationRule qualRule(String name, String className, String qualification) {
        REQualificationRule r = new REQualificationRule();
        r.setQualificationName(name);
        r.setQualificationStatus(0);
        r.setNamespace(NS);
        r.setClassName(className);
        r.setQualification(qualification);
        return r;
    }

    @Test
    public void qualificationRules() throws Exception {
        String a = re.createREQualificationRule(user, "GRP-1", qualRule("Servers", CS, "'PrimaryCapability' = \"Server\""));
        REQualificationRule referring = qualRule("Sample", CS, "'DatasetId' = \"BMC.SAMPLE\"");
        // The second rule also names a referring class and still lists second, after "Servers".
        referring.setReferringClassName(CS);
        String b = re.createREQualificationRule(user, "GRP-1", referring);
        List<REQualificationRule> rules = re.getREQualificationRules(user, "GRP-1");
        assertEquals(2, rules.size());
        assertEquals("Sample", rules.get(1).getQualificationName());
        assertEquals(NS, rules.get(0).getNamespace());
        assertEncoded("'PrimaryCapability' = \"Server\"", "RE:Qualification", a);
        assertEncoded("'DatasetId' = \"BMC.SAMPLE\"", "RE:Qualification", b);
        // With NS BMC.CORE and class BMC_ComputerSystem, the stored form name is
        // BMC.CORE:BMC_ComputerSystem.
        assertEquals(CS_FORM, user.getEntry("RE:Qualification", a, new int[] { 301086200 }).get(301086200).toString());

        REQualificationRule read = re.getREQualificationRule(user, a);
        read.setQualification("'PrimaryCapability' = \"Desktop\"");
        // The overload without a group id changes the qualification, whose new encoding is
        // checked. The one with GRP-1 then changes the name.
        re.updateREQualificationRule(user, read, a);
        assertEncoded("'PrimaryCapability' = \"Desktop\"", "RE:Qualification", a);
        read.setQualificationName("Desktops");
        re.updateREQualificationRule(user, "GRP-1", read, a);
        assertEquals("Desktops", re.getREQualificationRule(user, a).getQualificationName());
        re.deleteREQualificationRule(user, b);
        assertEquals(1, re.getREQualificationRules(user, "GRP-1").size());
        refused(() -> re.createREQualificationRule(user, "GRP-1", qualRule("Bad", CS, "'NoSuchAttribute' = 1")));
        refused(() -> re.createREQualificationRule(user, "GRP-1", qualRule("", CS, "'ClassId' = \"A\"")));
        // b was deleted above, so reading it fails.
        refused(() -> re.getREQualificationRule(user, b));
    }

    @Test
    public void aQualificationRuleIsRefusedForAnAbstractClass() throws Exception {
        // A class under BMC_BaseElement is made and marked abstract on the server before the rule
        // is tried.
        CMDBClass abstractClass = new CMDBClass(new CMDBClassNameKey("BMC_System", NS), new CMDBClassNameKey("BMC_BaseElement", NS));
        abstractClass.setAbstract(1);
        abstractClass.create(user);
        try {
            re.createREQualificationRule(user, "GRP-1", qualRule("Systems", "BMC_System", "'ClassId' = \"A\""));
            fail("a qualification rule for an abstract class was created");
        } catch (REException expected) {
            assertEquals("Please specify non abstract class name for qualification : BMC_System", expected.getMessage());
        }
        // No rule exists for GRP-1 after the refusal, so nothing was stored before the check
        // failed.
        assertEquals(0, re.getREQualificationRules(user, "GRP-1").size());
    }

    /**
     * Only attribute and weight vary. The first create shows an empty attribute is accepted, while
     * an unknown attribute or a negative weight fails.
     */
    private static REMergeRule mergeRule(String attribute, int weight) {
        REMergeRule r = new REMergeRule();
        r.setPrecedenceStatus(0);
        r.setNamespace(NS);
        r.setClassName(CS);
        r.setAttributeName(attribute);
        r.setPrecedenceDeferOnNullFlag(0);
        r.setPrecedenceListCombineFlag(1);
        r.setPrecedenceWeight(weight);
        return r;
    }

    @Test
    public void mergeRules() throws Exception {
        String a = re.createREMergeRule(user, "GRP-1", mergeRule("", 100));
        re.createREMergeRule(user, "GRP-1", mergeRule("PrimaryCapability", 200));
        List<REMergeRule> rules = re.getREMergeRules(user, "GRP-1");
        assertEquals(2, rules.size());
        assertEquals(200, rules.get(1).getPrecedenceWeight());
        // Field 301067600 holds the class id. Field 400010000 holds a qualification that ANDs a
        // fixed clause with an OR over the ids of BMC_ComputerSystem and BMC_BaseElement, both
        // looked up on the server rather than written in.
        Entry stored = user.getEntry("RE:Precedence", rules.get(1).getEntryId(), new int[] { 301067600, 400010000 });
        assertEquals(classId(CS), stored.get(301067600).toString());
        assertEquals("('300059000' = 0) AND (('400079600' = \"" + classId(CS) + "\") OR ('400079600' = \""
                + classId("BMC_BaseElement") + "\"))", stored.get(400010000).toString());

        REMergeRule read = re.getREMergeRule(user, a);
        read.setPrecedenceWeight(150);
        // Both update overloads are tried, with and without the group id, each followed by a read
        // that must show its weight.
        re.updateREMergeRule(user, "GRP-1", read, a);
        assertEquals(150, re.getREMergeRule(user, a).getPrecedenceWeight());
        read.setPrecedenceWeight(160);
        re.updateREMergeRule(user, read, a);
        assertEquals(160, re.getREMergeRule(user, a).getPrecedenceWeight());
        re.deleteREMergeRule(user, a);
        assertEquals(1, re.getREMergeRules(user, "GRP-1").size());
        refused(() -> re.createREMergeRule(user, "GRP-1", mergeRule("NoSuchAttribute", 1)));
        refused(() -> re.createREMergeRule(user, "GRP-1", mergeRule("ClassId", -1)));
        refused(() -> re.deleteREMergeRule(user, ""));
    }

    private static RECompareAction compareAction(int order, String qualification) {
        RECompareAction a = new RECompareAction();
        a.setExecutionOrder(order);
        a.setNamespace(NS);
        a.setClassName(CS);
        a.setGroupName("Compare computers");
        a.setQualification(qualification);
        a.setExecutionSide(0);
        a.setExecutionCode("echo");
        return a;
    }

    @Test
    public void compareActions() throws Exception {
        // Both actions go under GRP-1 and are expected back in creation order, which here is also
        // execution order 1 then 2.
        String a = re.createRECompareAction(user, "GRP-1", compareAction(1, "'PrimaryCapability' = \"Server\""));
        re.createRECompareAction(user, "GRP-1", compareAction(2, "'ClassId' = \"A\""));
        List<RECompareAction> actions = re.getRECompareActions(user, "GRP-1");
        assertEquals(2, actions.size());
        assertEquals(2, actions.get(1).getExecutionOrder());
        assertEncoded("'PrimaryCapability' = \"Server\"", "RE:CompareAction", a);

        RECompareAction read = re.getRECompareAction(user, a);
        read.setExecutionCode("echo again");
        // The overload without a group id changes the execution code and the one with GRP-1 the
        // order; each is read back.
        re.updateRECompareAction(user, read, a);
        assertEquals("echo again", re.getRECompareAction(user, a).getExecutionCode());
        read.setExecutionOrder(7);
        re.updateRECompareAction(user, "GRP-1", read, a);
        assertEquals(7, re.getRECompareAction(user, a).getExecutionOrder());
        re.deleteRECompareAction(user, a);
        assertEquals(1, re.getRECompareActions(user, "GRP-1").size());
        // A negative execution order fails, as does an unknown attribute in the qualification.
        refused(() -> re.createRECompareAction(user, "GRP-1", compareAction(-1, "'ClassId' = \"A\"")));
        refused(() -> re.createRECompareAction(user, "GRP-1", compareAction(1, "'NoSuchAttribute' = \"A\"")));
        refused(() -> re.getRECompareAction(user, ""));
    }

    private static RECompareRule compareRule(String attribute) {
        RECompareRule r = new RECompareRule();
        r.setNamespace(NS);
        r.setClassName(CS);
        r.setAttributeName(attribute);
        return r;
    }

    @Test
    public void compareRules() throws Exception {
        // Compare rules hang off an activity id, ACT-1 or ACT-2, and getRECompareRules lists all
        // three regardless of activity.
        String a = re.createRECompareRule(user, "ACT-1", compareRule("ReconciliationId"));
        re.createRECompareRule(user, "ACT-1", compareRule("PrimaryCapability"));
        re.createRECompareRule(user, "ACT-2", compareRule("DatasetId"));
        assertEquals(3, re.getRECompareRules(user).size());
        List<RECompareRule> forActivity = re.getRECompareRulesforActivity(user, "ACT-1");
        assertEquals(2, forActivity.size());
        assertEquals("PrimaryCapability", forActivity.get(1).getAttributeName());
        CMDBClass cs = CMDBClass.findByKey(user, new CMDBClassNameKey(CS, NS), true, true, null);
        // The row keeps the attribute's id from the class definition in field 301067700, not the
        // attribute name that getRECompareRule returns.
        assertEquals(cs.getAttributeByName("ReconciliationId").getId(),
                user.getEntry("RE:Comparison_Rules", a, new int[] { 301067700 }).get(301067700).toString());

        RECompareRule read = re.getRECompareRule(user, a);
        read.setAttributeName("DatasetId");
        // Each overload, without and with the activity id, changes the attribute, and the read
        // after each shows the new name.
        re.updateRECompareRule(user, read, a);
        assertEquals("DatasetId", re.getRECompareRule(user, a).getAttributeName());
        read.setAttributeName("ClassId");
        re.updateRECompareRule(user, "ACT-1", read, a);
        assertEquals("ClassId", re.getRECompareRule(user, a).getAttributeName());
        re.deleteRECompareRule(user, a);
        assertEquals(1, re.getRECompareRulesforActivity(user, "ACT-1").size());
        // An empty activity id fails at creation.
        refused(() -> re.createRECompareRule(user, "", compareRule("ReconciliationId")));
        refused(() -> re.createRECompareRule(user, "ACT-1", compareRule("NoSuchAttribute")));
        refused(() -> re.deleteRECompareRule(user, ""));
    }
}
