/*
 * Builds through REUtil a job named Full that uses every kind of reconciliation definition,
 * exports it with exportREJob and checks the ARX text's shape and contents. fullJob runs in order:
 * job and schedules, merge precedence with its set, three activities, groups with their rules,
 * then activity-to-group and activity-to-namespace links, since later steps read instance ids that
 * earlier creates set on their objects. The test splits the text into contiguous blocks and counts
 * DATA lines per form against what fullJob created. REConfigurationTest calls fullJob too, after
 * setting user.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.activity;
import static com.zaldetra.tests.TestServer.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REActivity;
import com.zaldetra.re.util.REActivityGroupAssociation;
import com.zaldetra.re.util.REActivityNamespaceAssociation;
import com.zaldetra.re.util.RECompareAction;
import com.zaldetra.re.util.RECompareRule;
import com.zaldetra.re.util.REComparisonActivity;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REDatasetMergePrecedenceAssociation;
import com.zaldetra.re.util.REDatasetMergePrecedenceSet;
import com.zaldetra.re.util.REGroup;
import com.zaldetra.re.util.REGroupNamespaceAssociation;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REIdentificationGroup;
import com.zaldetra.re.util.REIdentificationRule;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REJobSchedule;
import com.zaldetra.re.util.REMergeActivity;
import com.zaldetra.re.util.REMergeRule;
import com.zaldetra.re.util.REPrecedenceGroup;
import com.zaldetra.re.util.REQualificationGroup;
import com.zaldetra.re.util.REQualificationRule;
import com.zaldetra.re.util.REUtil;
import com.zaldetra.re.util.REWorkflowExecution;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** R30: exportREJob of a job that holds every kind of definition writes a block for each. */
public class REExportTest {
    private static final String NS = "BMC.CORE";
    private static final String CS = "BMC_ComputerSystem";
    /**
     * Package-private and unset here so REConfigurationTest can point fullJob at its own server;
     * it must be set before fullJob runs.
     */
    ARServerUser user;
    private final REUtil re = new REUtil();

    /**
     * Creates the group, then a namespace association holding the instance id read from g after
     * createREGroup. fullJob passes type 0 for precedence, 1 for qualification, 2 for
     * identification and 3 for comparison.
     */
    private <G extends REGroup> G group(G g, String name, int type) {
        g.setGroupName(name);
        g.setGroupType(type);
        g.setNamespace(NS);
        re.createREGroup(user, g);
        REGroupNamespaceAssociation ns = new REGroupNamespaceAssociation();
        ns.setGroupID(g.getInstanceId());
        ns.setGroupName(name);
        ns.setNamespace(NS);
        re.createREGroupNamespaceAssociation(user, ns);
        return g;
    }

    /**
     * Links an activity and a group by instance id, with BMC.SAMPLE as source dataset; fullJob
     * calls it four times, one RE:Activity_Group_Assoc row each.
     */
    private void associate(REActivity a, REGroup g, int type) {
        REActivityGroupAssociation assoc = new REActivityGroupAssociation();
        assoc.setActivityInstanceID(a.getInstanceId());
        assoc.setGroupInstanceID(g.getInstanceId());
        assoc.setAssocType(type);
        assoc.setSourceDataset("BMC.SAMPLE");
        re.createREActivityGroupAssociation(user, assoc);
    }

    /** A job with schedules, activities of three types, their groups and rules, namespaces, a merge precedence set and comparison rules. */
    String fullJob() throws Exception {
        REJob job = job(user, "Full", REConstants.RE_JOB_STATUS_ACTIVE_YES);
        String j = job.getInstanceId();
        // Two schedules for the one job, which the export must list as two RE:Job_Schedules rows.
        re.createREJobSchedule(user, j, new REJobSchedule());
        re.createREJobSchedule(user, j, new REJobSchedule());

        REPrecedenceGroup precedence = new REPrecedenceGroup();
        precedence.setPrecedenceWeight(10);
        precedence.setPrecedenceDeferOnNullFlag(0);
        precedence.setPrecedenceListCombineFlag(0);
        precedence.setPrecedenceExplicitFlag(0);
        // Created before the merge rule and the set association, both of which take its instance
        // id.
        group(precedence, "Precedence", 0);
        REMergeRule merge = new REMergeRule();
        merge.setPrecedenceStatus(0);
        merge.setNamespace(NS);
        merge.setClassName(CS);
        merge.setPrecedenceDeferOnNullFlag(0);
        merge.setPrecedenceListCombineFlag(0);
        merge.setPrecedenceWeight(100);
        re.createREMergeRule(user, precedence.getInstanceId(), merge);
        // The set is tied to the precedence group through the association, and the merge activity
        // below names the set and takes its id.
        REDatasetMergePrecedenceSet set = new REDatasetMergePrecedenceSet();
        set.setName("Full set");
        re.createREDatasetMergePrecedenceSet(user, set);
        REDatasetMergePrecedenceAssociation setAssoc = new REDatasetMergePrecedenceAssociation();
        setAssoc.setDataset("BMC.SAMPLE");
        setAssoc.setPrecedenceGroup("Precedence");
        setAssoc.setOrder(1);
        setAssoc.setDatasetMergePrecedenceSetID(set.getInstanceId());
        setAssoc.setMergePrecedenceSetID(precedence.getInstanceId());
        re.createREDatasetMergePrecedenceAssociation(user, setAssoc);

        // Activities get sequences 1 to 3 within job j.
        REIdentificationActivity identify = activity(user, new REIdentificationActivity(), j, REConstants.ACTIVITY_IDENTIFICATION, 1);
        REMergeActivity mergeActivity = new REMergeActivity();
        mergeActivity.setDatasetMergePrecedenceSetName("Full set");
        mergeActivity.setDatasetMergePrecedenceSetID(set.getInstanceId());
        mergeActivity.setTargetDataset("BMC.ASSET");
        activity(user, mergeActivity, j, REConstants.ACTIVITY_MERGE, 2);
        REComparisonActivity compare = new REComparisonActivity();
        compare.setCompareDataSet1("BMC.SAMPLE");
        compare.setCompareDataSet2("BMC.ASSET");
        activity(user, compare, j, REConstants.ACTIVITY_COMPARISON, 3);

        REIdentificationGroup idGroup = new REIdentificationGroup();
        idGroup.setClassName(CS);
        group(idGroup, "Identify", 2);
        REIdentificationRule idRule = new REIdentificationRule();
        idRule.setFindInDataset("BMC.ASSET");
        idRule.setExecutionOrder(1);
        idRule.setNamespace(NS);
        idRule.setClassName(CS);
        idRule.setQualification("'ReconciliationId' = $ReconciliationId$");
        re.createREIdentificationRule(user, idGroup.getInstanceId(), idRule);
        REQualificationGroup qualGroup = group(new REQualificationGroup(), "Qualify", 1);
        REQualificationRule qualRule = new REQualificationRule();
        qualRule.setQualificationName("Servers");
        qualRule.setQualificationStatus(0);
        qualRule.setNamespace(NS);
        qualRule.setClassName(CS);
        qualRule.setQualification("'PrimaryCapability' = \"Server\"");
        re.createREQualificationRule(user, qualGroup.getInstanceId(), qualRule);
        REWorkflowExecution compareGroup = group(new REWorkflowExecution(), "Compare", 3);
        RECompareAction action = new RECompareAction();
        action.setExecutionOrder(1);
        action.setNamespace(NS);
        action.setClassName(CS);
        action.setGroupName("Compare");
        action.setQualification("'ClassId' = \"X\"");
        action.setExecutionSide(0);
        re.createRECompareAction(user, compareGroup.getInstanceId(), action);
        RECompareRule compareRule = new RECompareRule();
        compareRule.setNamespace(NS);
        compareRule.setClassName(CS);
        compareRule.setAttributeName("PrimaryCapability");
        // The comparison rule hangs off the compare activity's instance id, not off a group.
        re.createRECompareRule(user, compare.getInstanceId(), compareRule);

        associate(identify, idGroup, REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY);
        associate(identify, qualGroup, REConstants.FIELD_ID_ASSOC_TYPE_QUALIFICATION);
        associate(mergeActivity, precedence, REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE);
        associate(compare, compareGroup, REConstants.FIELD_ID_ASSOC_TYPE_COMPARISON);
        // One namespace association per activity, giving the three
        // RE:Activity:Activity_Namespace_Assoc rows expected.
        for (REActivity a : new REActivity[] { identify, mergeActivity, compare }) {
            REActivityNamespaceAssociation ns = new REActivityNamespaceAssociation();
            ns.setJobInstanceID(j);
            ns.setActivityID(a.getInstanceId());
            ns.setActivityName(a.getActivityName());
            ns.setNamespace(NS);
            re.createREActivityNamespaceAssociation(user, ns);
        }
        return j;
    }

    @Test
    public void theExportOfAFullJobHasEverySection() throws Exception {
        user = TestServer.login(TestServer.start());
        String job = fullJob();
        // An id that matches no job yields an empty map.
        assertTrue(re.exportREJob(user, List.of("no such job")).isEmpty());
        String arx = re.exportREJob(user, List.of(job)).get(job);

        Map<String, Integer> rows = new LinkedHashMap<>();
        // Capture groups: 1 is the form, 2 the FIELDS names, 4 the FLD-ID ids, 6 the DTYPES and 8
        // all DATA lines of the block.
        Matcher block = Pattern.compile("CHAR-SET UTF-8\nSCHEMA \"([^\"]+)\"\nFIELDS(( \"[^\"]*\")+)\nFLD-ID(( \\d+)+)\nDTYPES(( [A-Z]+)+)\n((DATA[^\n]*\n)*)")
                .matcher(arx);
        int end = 0;
        // Only a block starting where the previous one ended counts, so stray text stops the loop
        // early and the length check below fails.
        while (block.find() && block.start() == end) {
            end = block.end();
            // FIELDS, FLD-ID and DTYPES must have equal counts; for FIELDS, splitting "A" "B" on
            // quote, space, quote gives 2.
            int columns = block.group(4).trim().split(" ").length;
            assertEquals(block.group(1), columns, block.group(2).trim().split("\" \"").length);
            assertEquals(block.group(1), columns, block.group(6).trim().split(" ").length);
            // Splitting on DATA with limit -1 gives one piece more than there are lines: two lines
            // give an empty piece plus two, so 3 less 1. Counts for a form found in several blocks
            // are summed.
            rows.merge(block.group(1), block.group(8).split("DATA", -1).length - 1, Integer::sum);
        }
        assertEquals("the text is blocks of CHAR-SET, SCHEMA, FIELDS, FLD-ID, DTYPES and DATA lines", arx.length(), end);
        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("RE:Job", 1);
        expected.put("RE:Job_Schedules", 2);
        expected.put("RE:Activity", 3);
        expected.put("RE:Activity_Group_Assoc", 4);
        expected.put("RE:Group", 5);
        expected.put("RE:Identify_Rules", 1);
        expected.put("RE:Qualification", 1);
        expected.put("RE:Precedence", 2);
        expected.put("RE:CompareAction", 1);
        expected.put("RE:Group:Group_Namespace_Assoc", 4);
        expected.put("RE:Activity:Activity_Namespace_Assoc", 3);
        expected.put("RE:Dataset_MergePrecedence_Set", 1);
        expected.put("RE:Dataset_MergePrecedence_Assoc", 1);
        expected.put("RE:Comparison_Rules", 1);
        // Map equality ignores order; 2 schedules, 3 activities, 4 group associations and 3
        // activity namespace links follow from fullJob's calls.
        assertEquals(expected, rows);
        // Values are written quoted, with inner double quotes escaped by a backslash; the spaces
        // on both sides make each one a whole value.
        for (String value : new String[] { "\"Full\"", "\"'PrimaryCapability' = \\\"Server\\\"\"", "\"'ClassId' = \\\"X\\\"\"" }) {
            assertTrue(value, arx.contains(" " + value + " "));
        }
    }
}
