/*
 * Checks the overlap report: the test writes dataset rows and CIs straight into the forms, then
 * runs triggerOverlapFunctionality twice. It flattens each RECIOverlapData, with its per-dataset
 * REDatasetOverlapData, into one line, so a single ordered comparison checks every count.
 * getOverlapStatus must read -1 before detection and STATUS_DETECTED after it.
 */
package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.RECIOverlapData;
import com.zaldetra.re.util.REDatasetOverlapData;
import com.zaldetra.re.util.REOverlapFunctionality;
import com.zaldetra.re.util.REUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * R47: overlap detection counts, by class (and primary capability for computer systems), the CIs
 * of BMC.ASSET whose attribute sources name a dataset and at least one other: identified ones
 * (with a relation lead) as weak, the others as strong.
 */
public class REOverlapTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();
    /**
     * Counts the CIs created; ci() pre-increments it so each CI in a test gets a new id.
     */
    private int cis;

    /** A CI: a row of BMC_BaseElement's table, and of BMC_ComputerSystem's for a computer system. */
    private void ci(String dataset, String classId, String lead, String sources, String primaryCapability)
            throws ARException {
        // The first CI gets CI0000000000001, the count padded with zeros to 13 digits.
        String id = String.format("CI%013d", ++cis);
        Entry e = new Entry();
        e.put(1, new Value(id));
        e.put(179, new Value(id));
        e.put(400079600, new Value(classId));
        e.put(400127400, new Value(dataset));
        e.put(400129200, new Value("RE" + id));
        // A lead makes the CI count as identified, hence weak. Without one an empty Value is
        // stored and the CI counts as strong.
        e.put(400131200, lead == null ? new Value() : new Value(lead));
        e.put(530019500, new Value(sources));
        user.createEntry("BMC.CORE:BMC_BaseElement", e);
        // Only computer systems get a second row, with the same fields plus field 301016200, by
        // which the report splits them.
        if (REOverlapFunctionality.CLASSID_COMPUTERSYSTEM.equals(classId)) {
            e.put(301016200, primaryCapability == null ? new Value() : new Value(primaryCapability));
            user.createEntry("BMC.CORE:BMC_ComputerSystem", e);
        }
    }

    @Test
    public void overlappingCisAreCountedByClassAndPrimaryCapability() throws Exception {
        user = TestServer.login(TestServer.start());
        assertEquals("no detection yet", -1, re.getOverlapStatus(user));
        for (String ds : new String[] { "BMC.ASSET", "DS.A", "DS.B", "BMC.SAMPLE" }) {
            Entry e = new Entry();
            e.put(530008000, new Value(ds));
            user.createEntry("BMC.CORE.CONFIG:BMC_Dataset", e);
        }
        String cs = REOverlapFunctionality.CLASSID_COMPUTERSYSTEM;
        ci("BMC.ASSET", cs, "L1", "DS.A:Name;DS.B:Serial", "1");
        ci("BMC.ASSET", cs, null, "DS.A:Name;DS.B:Serial", "1");
        ci("BMC.ASSET", cs, null, "DS.A:Name", "2"); // one source: no overlap
        ci("BMC.ASSET", cs, null, "DS.B:Name;DS.A:Serial", null); // no primary capability
        ci("BMC.ASSET", "BMC_DISKDRIVE", "L4", "DS.A:Name;DS.B:Serial", null);
        ci("BMC.ASSET", "BMC_DISKDRIVE", null, "DS.B:Name;DS.A:Serial", null);
        ci("BMC.ASSET", "BMC_DISKDRIVE", null, "DS.B:Name;DS.C:Serial", null);
        ci("BMC.ASSET", "BMC_DISKDRIVE", null, "DS.A:Name;BMC.SAMPLE:Serial", null); // a sample dataset's: not counted
        ci("DS.A", "BMC_DISKDRIVE", null, "DS.A:Name;DS.B:Serial", null); // not in BMC.ASSET
        ci("BMC.ASSET", "BMC_BASEELEMENT", "L8", "DS.A:Name;DS.C:Serial", null); // identified in DS.A alone
        ci("BMC.ASSET", "BMC_BASEELEMENT", null, "DS.B:Name;DS.C:Serial", null); // unidentified in DS.B alone

        re.triggerOverlapFunctionality(user);
        re.triggerOverlapFunctionality(user); // a new detection replaces the last one's counts
        assertEquals(REOverlapFunctionality.STATUS_DETECTED, re.getOverlapStatus(user));
        List<String> found = new ArrayList<>();
        for (RECIOverlapData c : re.getListOverlappingEntries(user)) {
            // Classes and datasets are written in the order returned, so the expected list also
            // fixes that order.
            StringBuilder sb = new StringBuilder(c.getClassId() + " " + c.getEntityType() + " total " + c.getTotalCICount()
                    + " overlap " + c.getOverlapCount());
            for (REDatasetOverlapData d : c.getDatasetOverlapList()) {
                sb.append(String.format("; %s type %d weak %d strong %d overlap %d", d.getDatasetID(), d.getOverlapType(),
                        d.getWeakOverlapCount(), d.getStrongOverlapCount(), d.getOverlapcount()));
            }
            found.add(sb.toString());
        }
        // Tracing BMC_DISKDRIVE: four drives sit in BMC.ASSET, so the total is 4, and the one
        // naming BMC.SAMPLE adds no overlap, leaving 3. DS.A is named by the led drive (weak) and
        // one unled drive (strong), giving weak 1, strong 1, overlap 2. DS.B is named by those two
        // and the DS.C drive, giving 1, 2 and 3. Type reads 1 for weak only, 2 for strong only and
        // 3 for both.
        assertEquals(List.of(
                "BMC_BASEELEMENT null total 2 overlap 1; DS.A type 1 weak 1 strong 0 overlap 1; DS.B type 2 weak 0 strong 1 overlap 1",
                cs + " BMC_COMPUTERSYSTEM : Unknown total 2 overlap 2; DS.A type 3 weak 1 strong 1 overlap 2;"
                        + " DS.B type 3 weak 1 strong 1 overlap 2",
                cs + " BMC_COMPUTERSYSTEM total 1 overlap 1; DS.A type 2 weak 0 strong 1 overlap 1;"
                        + " DS.B type 2 weak 0 strong 1 overlap 1",
                "BMC_DISKDRIVE null total 4 overlap 3; DS.A type 3 weak 1 strong 1 overlap 2;"
                        + " DS.B type 3 weak 1 strong 2 overlap 3"), found);
    }
}
