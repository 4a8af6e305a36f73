/*
 * Checks that REUtil turns the standard rule catalogues into per-job rules. Each test logs in
 * afresh, fills the catalogues through standardId and standardMerge, builds activities and runs a
 * generator. It then flattens what the server holds into strings with identification and
 * precedence, so one equality check covers groups, rules, orders and weights. The last test
 * changes the catalogues after generation and calls regenerateStandardRules to show that only the
 * job marked as using standard rules follows the change.
 */
package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REActivity;
import com.zaldetra.re.util.REActivityGroupAssociation;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REDatasetMergePrecedenceAssociation;
import com.zaldetra.re.util.REDatasetMergePrecedenceSet;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REGroup;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REIdentificationRule;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REMergeActivity;
import com.zaldetra.re.util.REMergeRule;
import com.zaldetra.re.util.REPrecedenceGroup;
import com.zaldetra.re.util.REStandardIdentificationRule;
import com.zaldetra.re.util.REStandardMergeRule;
import com.zaldetra.re.util.REUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** R18 to R20: identification groups and rules, and merge rules, generated from the standard rules. */
public class REStandardGenerationTest {
    private static final String CS = "BMC_ComputerSystem";
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    private String standardId(String className, String attribute, int priority) {
        return re.createREStandardIdentificationRule(user, TestServer.standardIdRule(className, attribute, priority));
    }

    private String standardMerge(String className, String attribute, String dataset, int weight) {
        return re.createREStandardMergeRule(user, TestServer.standardMergeRule(className, attribute, dataset, weight));
    }

    private <A extends REActivity> A activity(String jobInstance, A a, int type) {
        return TestServer.activity(user, a, jobInstance, type, type + 1);
    }

    /**
     * The master dataset matches the target dataset the tests later pass to
     * generateStandardIDRules.
     */
    private REIdentificationActivity identification(String jobInstance) {
        REIdentificationActivity a = new REIdentificationActivity();
        a.setIdentifyMasterDataSet("BMC.ASSET");
        return activity(jobInstance, a, REConstants.ACTIVITY_IDENTIFICATION);
    }

    /** The activity's identification groups: "group name: dataset order, ..." each, plus the closing association. */
    private List<String> identification(REActivity a) {
        List<String> l = new ArrayList<>();
        for (REActivityGroupAssociation assoc : re.getREActivityGroupAssociationList(user, a.getInstanceId())) {
            StringBuilder sb = new StringBuilder(assoc.getSourceDataset()).append(':');
            // The target dataset's association carries an empty group id, so it is reduced to its
            // dataset name and a colon.
            if (!assoc.getGroupInstanceID().isEmpty()) {
                sb.append(re.getREGroupFromInstanceID(user, assoc.getGroupInstanceID()).getGroupName()).append(':');
                // Each rule adds its find-in dataset and execution order, in the order
                // getREIdentificationRules returns them.
                for (REIdentificationRule r : re.getREIdentificationRules(user, assoc.getGroupInstanceID())) {
                    sb.append(' ').append(r.getFindInDataset()).append(' ').append(r.getExecutionOrder());
                }
            }
            l.add(sb.toString());
        }
        return l;
    }

    @Test
    public void identificationGroupsAndRulesAreGeneratedForEachSourceDataset() throws Exception {
        standardId(CS, "PrimaryCapability", 1);
        standardId(CS, "ReconciliationId", 2);
        standardId(CS, "NoSuchAttribute", 3); // skipped: not an attribute of the class
        standardId("NoSuchClass", "Name", 1); // skipped: no such class
        REIdentificationActivity a = identification("JOB-1");
        // The target sits between the two sources, which shows in the execution orders expected
        // below.
        List<String> sources = new ArrayList<>(List.of("SRC1", "BMC.ASSET", "SRC2"));
        re.generateStandardIDRules(user, a.getInstanceId(), sources, "BMC.ASSET", "Job1");
        // Each source gets one group for the class, holding a rule for the target and one for each
        // other source per standard rule. The expected orders read as 100, plus 10 for the second
        // rule, plus the other source's 1-based place among non-target sources, so SRC2 is 102 in
        // SRC1's group and SRC1 is 101 in SRC2's.
        assertEquals(List.of("SRC1:Job1 - Identification Group - SRC1 - BMC_ComputerSystem: BMC.ASSET 100 SRC2 102 BMC.ASSET 110 SRC2 112",
                "SRC2:Job1 - Identification Group - SRC2 - BMC_ComputerSystem: BMC.ASSET 100 SRC1 101 BMC.ASSET 110 SRC1 111",
                "BMC.ASSET:"), identification(a));
        REIdentificationRule first = re.getREIdentificationRules(user,
                re.getREActivityGroupAssociationList(user, a.getInstanceId()).get(0).getGroupInstanceID()).get(0);
        // The qualification requires the attribute named in the standard rule to be non-null and
        // to match.
        assertEquals("'PrimaryCapability' != $\\NULL$ AND 'PrimaryCapability' = $PrimaryCapability$ ", first.getQualification());
        assertEquals(CS, first.getClassName());
        try {
            // An empty target must fail before anything is written: the association count is still
            // 3 afterwards.
            re.generateStandardIDRules(user, a.getInstanceId(), new ArrayList<>(List.of("SRC3")), "", "Job1");
            fail("generated without a target dataset");
        } catch (REException expected) {
            assertEquals("Please specify all mandatory fields. Target Dataset Name", expected.getMessage());
        }
        assertEquals(3, identification(a).size());
    }

    /**
     * Ties the merge activity to an existing precedence set by both its name and its instance id.
     */
    private REMergeActivity merge(String jobInstance, REDatasetMergePrecedenceSet set) {
        REMergeActivity m = new REMergeActivity();
        m.setDatasetMergePrecedenceSetName(set.getName());
        m.setDatasetMergePrecedenceSetID(set.getInstanceId());
        m.setTargetDataset("BMC.ASSET");
        return activity(jobInstance, m, REConstants.ACTIVITY_MERGE);
    }

    /** The set's datasets: "dataset weight: class.attribute weight, ..." each. */
    private List<String> precedence(String setInstance) {
        List<String> l = new ArrayList<>();
        for (REDatasetMergePrecedenceAssociation assoc : re.getREDatasetMergePrecedenceAssociations(user, setInstance)) {
            // Each association points at a group whose precedence weight is the dataset's; the
            // cast throws ClassCastException if the group read back is of another kind.
            REGroup g = re.getREGroupFromInstanceID(user, assoc.getMergePrecedenceSetID());
            StringBuilder sb = new StringBuilder(assoc.getDataset()).append(' ')
                    .append(((REPrecedenceGroup) g).getPrecedenceWeight()).append(':');
            for (REMergeRule r : re.getREMergeRules(user, assoc.getMergePrecedenceSetID())) {
                sb.append(' ').append(r.getClassName()).append('.').append(r.getAttributeName()).append(' ')
                        .append(r.getPrecedenceWeight());
            }
            l.add(sb.toString());
        }
        return l;
    }

    @Test
    public void mergeRulesAreGeneratedIntoANewPrecedenceSet() throws Exception {
        standardMerge(CS, "PrimaryCapability", "SRC1", 200);
        standardMerge("", "", "SRC2", 300); // no class: the weight of the dataset's group
        standardMerge("BMC_BaseElement", "DatasetId", "SRC2", 150);
        standardMerge(CS, "PrimaryCapability", "SRC9", 900); // a dataset not asked for
        // An empty set id makes the generator create a new set named after the job, and only SRC1
        // and SRC2 are asked for, so the SRC9 rule is left out.
        re.generateStandardMergeRules(user, "ACTIVITY-1", "", new ArrayList<>(List.of("SRC1", "SRC2")), "Job1");
        List<REDatasetMergePrecedenceSet> sets = re.getREDatasetMergePrecedenceSets(user);
        assertEquals(1, sets.size());
        assertEquals("Job1 Merge Precedence Set", sets.get(0).getName());
        // SRC1 has no class-less rule and gets weight 100, while SRC2 takes 300 from its
        // class-less rule; each class rule keeps its own weight.
        assertEquals(List.of("SRC1 100: BMC_ComputerSystem.PrimaryCapability 200", "SRC2 300: BMC_BaseElement.DatasetId 150"),
                precedence(sets.get(0).getInstanceId()));
        List<REActivityGroupAssociation> assocs = re.getREActivityGroupAssociationList(user, "ACTIVITY-1");
        assertEquals(2, assocs.size());
        // Associations follow the source list, so the second one is SRC2's precedence link.
        assertEquals(REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE, assocs.get(1).getAssocType());
        assertEquals("SRC2", assocs.get(1).getSourceDataset());
    }

    @Test
    public void standardRulesOfJobsUsingThemAreRegenerated() throws Exception {
        String idRule = standardId(CS, "PrimaryCapability", 1);
        String mergeRule = standardMerge(CS, "PrimaryCapability", "SRC1", 200);
        REJob usesStandard = new REJob();
        usesStandard.setName("Standard");
        usesStandard.setStatus(0);
        // Only this job gets setUsingStdRules(0); Own leaves it unset.
        usesStandard.setUsingStdRules(0);
        re.createREJob(user, usesStandard);
        REJob own = new REJob();
        own.setName("Own");
        own.setStatus(0);
        re.createREJob(user, own);
        REIdentificationActivity a = identification(usesStandard.getInstanceId());
        REIdentificationActivity b = identification(own.getInstanceId());
        REDatasetMergePrecedenceSet set = new REDatasetMergePrecedenceSet();
        set.setName("Standard set");
        re.createREDatasetMergePrecedenceSet(user, set);
        REMergeActivity m = merge(usesStandard.getInstanceId(), set);
        re.generateStandardIDRules(user, a.getInstanceId(), new ArrayList<>(List.of("SRC1")), "BMC.ASSET", "Standard");
        re.generateStandardIDRules(user, b.getInstanceId(), new ArrayList<>(List.of("SRC1")), "BMC.ASSET", "Own");
        re.generateStandardMergeRules(user, m.getInstanceId(), set.getInstanceId(), new ArrayList<>(List.of("SRC1")), "Standard");
        List<String> ownBefore = identification(b);
        // Kept so the test can show that regeneration updates the merge group in place rather than
        // replacing it.
        String mergeGroup = re.getREDatasetMergePrecedenceAssociations(user, set.getInstanceId()).get(0).getMergePrecedenceSetID();

        // Raising this rule's priority to 3 and adding a second rule at priority 1 changes the
        // catalogue after both jobs were generated.
        REStandardIdentificationRule id = re.getREStandardIdentificationRule(user, idRule);
        id.setPriority(3);
        re.updateREStandardIdentificationRule(user, id, idRule);
        standardId(CS, "ReconciliationId", 1);
        REStandardMergeRule mr = re.getREStandardMergeRule(user, mergeRule);
        mr.setPrecedenceWeight(250);
        re.updateREStandardMergeRule(user, mr, mergeRule);
        re.regenerateStandardRules(user);

        // The two rules of the class land at 100 and 110 although their priorities are 1 and 3, so
        // orders step by rank among the class's rules, not by the priority value.
        assertEquals(List.of("SRC1:Standard - Identification Group - SRC1 - BMC_ComputerSystem: BMC.ASSET 100 BMC.ASSET 110",
                "BMC.ASSET:"), identification(a));
        // Own does not use the standard rules, so its groups are untouched.
        assertEquals(ownBefore, identification(b));
        // The updated weight 250 reaches the existing rule.
        assertEquals(List.of("SRC1 100: BMC_ComputerSystem.PrimaryCapability 250"), precedence(set.getInstanceId()));
        assertEquals(mergeGroup, re.getREDatasetMergePrecedenceAssociations(user, set.getInstanceId()).get(0)
                .getMergePrecedenceSetID());
        assertEquals(3, re.getREGroups(user).size()); // the regenerated identification group replaced the old one
    }
}
