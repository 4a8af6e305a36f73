/*
 * Tests how REUtil creates, reads, updates and deletes groups and activity-group associations
 * against a test server, and how associations change the related group fields on an activity
 * entry. Each test logs in to a newly started server, builds objects through the group and
 * association helpers, and passes them to REUtil. The tests then check the results through REUtil
 * or by reading activity fields directly. Most assertions rely on create filling the instance id
 * of the object passed in, because later calls look entries up by that id.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REActivityGroupAssociation;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REGroup;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REPrecedenceGroup;
import com.zaldetra.re.util.REQualificationGroup;
import com.zaldetra.re.util.REUtil;
import com.zaldetra.re.util.REWorkflowExecution;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** R7 groups and R13 activity-group associations, with the activity fields they keep up to date. */
public class REGroupTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();

    /**
     * Runs before every test, so each test logs in again and builds all the entries it checks
     * itself.
     */
    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Generic so the caller keeps the concrete subclass for its own setters; it sets the shared
     * fields and returns the same object so creation can be written in one call.
     */
    private static <G extends REGroup> G group(G g, String name, int type) {
        g.setGroupName(name);
        g.setGroupType(type);
        g.setNamespace("BMC.CORE");
        return g;
    }

    @Test
    public void groupsAreCreatedReadUpdatedAndDeleted() throws Exception {
        // Group types used here: 0 for precedence, 1 for qualification and 3 for workflow
        // execution, the same numbers the associations test uses.
        REPrecedenceGroup precedence = group(new REPrecedenceGroup(), "Precedence", 0);
        precedence.setPrecedenceWeight(10);
        precedence.setPrecedenceDeferOnNullFlag(0);
        precedence.setPrecedenceListCombineFlag(1);
        precedence.setPrecedenceExplicitFlag(0);
        String p = re.createREGroup(user, precedence);
        String q = re.createREGroup(user, group(new REQualificationGroup(), "Qualification", 1));
        String w = re.createREGroup(user, group(new REWorkflowExecution(), "Workflow", 3));

        // Class simple name plus group name, so the assertion also checks that getREGroups gives
        // back the right subclass for each type.
        List<String> names = new ArrayList<>();
        for (REGroup g : re.getREGroups(user)) {
            names.add(g.getClass().getSimpleName() + " " + g.getGroupName());
        }
        // Expects the groups in creation order.
        assertEquals(List.of("REPrecedenceGroup Precedence", "REQualificationGroup Qualification",
                "REWorkflowExecution Workflow"), names);
        // Works only because createREGroup filled precedence's instance id; the cast assumes the
        // subclass is kept on read.
        REPrecedenceGroup read = (REPrecedenceGroup) re.getREGroupFromInstanceID(user, precedence.getInstanceId());
        assertEquals(p, read.getEntryId());
        assertEquals(10, read.getPrecedenceWeight());
        read.setPrecedenceWeight(20);
        read.setGroupName("Precedence 2");
        // Weight 10 becomes 20 and the name changes; the re-read by entry id p must show both
        // values.
        re.updateREGroup(user, read, p);
        REPrecedenceGroup updated = (REPrecedenceGroup) re.getREGroup(user, p);
        assertEquals(20, updated.getPrecedenceWeight());
        assertEquals("Precedence 2", updated.getGroupName());

        // After w is deleted, two of the three groups remain; an unknown instance id gives null
        // rather than a failure.
        re.deleteREGroup(user, w);
        assertEquals(2, re.getREGroups(user).size());
        assertNull(re.getREGroupFromInstanceID(user, "no such group"));
        // Weights 10 and 20 were accepted, so 1001 is the value expected to make create fail.
        precedence.setPrecedenceWeight(1001);
        refused(() -> re.createREGroup(user, precedence));
        refused(() -> re.deleteREGroup(user, ""));
        // w was deleted above, so reading it by entry id is one of the cases passed to refused.
        refused(() -> re.getREGroup(user, w));
        // The qualification group stays unchanged through the failing calls before this line.
        assertEquals("Qualification", re.getREGroup(user, q).getGroupName());
    }

    @Test
    public void associationsSetTheActivitysQualificationAndComparisonGroups() throws Exception {
        REIdentificationActivity activity = new REIdentificationActivity();
        activity.setActivityName("Identify");
        activity.setActivityType(REConstants.ACTIVITY_IDENTIFICATION);
        activity.setActivitySequence(1);
        activity.setNamespace("BMC.CORE");
        activity.setJobInstanceID("JOB-1");
        String activityId = re.createREJobActivity(user, "RE:Activity", activity);
        REQualificationGroup qualification = group(new REQualificationGroup(), "Only servers", 1);
        re.createREGroup(user, qualification);
        REWorkflowExecution comparison = group(new REWorkflowExecution(), "Compare", 3);
        re.createREGroup(user, comparison);

        // The association type decides which activity field is written: qualification here,
        // comparison for the second association.
        REActivityGroupAssociation byQualification = association(activity, qualification, REConstants.FIELD_ID_ASSOC_TYPE_QUALIFICATION);
        String qa = re.createREActivityGroupAssociation(user, byQualification);
        String ca = re.createREActivityGroupAssociation(user,
                association(activity, comparison, REConstants.FIELD_ID_ASSOC_TYPE_COMPARISON));
        // Reads the activity entry directly, so this shows that creating the association wrote the
        // group's instance id onto the activity.
        assertEquals(qualification.getInstanceId(), activityField(activityId, REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID));
        assertEquals(comparison.getInstanceId(), activityField(activityId, REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID));

        // Expects the list in creation order, with activity type and group name filled in from the
        // related records.
        List<REActivityGroupAssociation> list = re.getREActivityGroupAssociationList(user, activity.getInstanceId());
        assertEquals(2, list.size());
        assertEquals(REConstants.ACTIVITY_IDENTIFICATION, list.get(0).getActivityType());
        assertEquals("Only servers", list.get(0).getGroupName());
        assertEquals("Compare", list.get(1).getGroupName());

        // Changes only the source dataset of the stored association qa and checks it on re-read.
        byQualification.setSourceDataset("BMC.SAMPLE");
        re.updateREActivityGroupAssociation(user, byQualification, qa);
        assertEquals("BMC.SAMPLE", re.getREActivityGroupAssociation(user, qa).getSourceDataset());
        REActivityGroupAssociation other = association(activity, comparison, REConstants.FIELD_ID_ASSOC_TYPE_QUALIFICATION);
        // updateActivity writes the comparison group's id into the qualification field without
        // storing a new association, which is why the list still has one entry after the deletion
        // below.
        re.updateActivity(user, other);
        assertEquals(comparison.getInstanceId(), activityField(activityId, REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID));

        // Deleting the comparison association clears the activity's comparison field, which then
        // reads as an empty string.
        re.deleteREActivityGroupAssociation(user, ca);
        assertEquals("", activityField(activityId, REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID));
        assertEquals(1, re.getREActivityGroupAssociationList(user, activity.getInstanceId()).size());
        // An empty association, an empty id and an empty activity id are passed to refused, while
        // an activity id with no associations simply returns an empty list.
        refused(() -> re.createREActivityGroupAssociation(user, new REActivityGroupAssociation()));
        refused(() -> re.deleteREActivityGroupAssociation(user, ""));
        refused(() -> re.getREActivityGroupAssociationList(user, ""));
        assertTrue(re.getREActivityGroupAssociationList(user, "other").isEmpty());
    }

    private static REActivityGroupAssociation association(REIdentificationActivity a, REGroup g, int type) {
        REActivityGroupAssociation assoc = new REActivityGroupAssociation();
        assoc.setActivityInstanceID(a.getInstanceId());
        assoc.setGroupInstanceID(g.getInstanceId());
        assoc.setAssocType(type);
        return assoc;
    }

    /**
     * Fetches only the one field and turns its value into text, so a cleared field comes back as
     * "".
     */
    private String activityField(String entryId, int fieldId) throws Exception {
        return user.getEntry("RE:Activity", entryId, new int[] { fieldId }).get(fieldId).toString();
    }
}
