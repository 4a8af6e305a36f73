/*
 * Round-trips reconciliation configuration between two freshly started servers: entries are
 * created on server a, exported with REUtil to ARX text written under a temporary folder, imported
 * into server b, and compared form by form through entries. Every import is run twice to show that
 * it merges into existing entries instead of adding duplicates. Comparison works on sorted text
 * forms of entries with server-set fields dropped, so entries made on different servers can be
 * equal. exportedFields reads which fields the ARX text carries for each form, to restrict the
 * comparison after the classic import.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.entry;
import static com.zaldetra.tests.TestServer.job;
import static com.zaldetra.tests.TestServer.standardIdRule;
import static com.zaldetra.tests.TestServer.standardMergeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REJobSchedule;
import com.zaldetra.re.util.REUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** R31 to R34: configurations exported as ARX text, imported into a clean server and merged on their match keys. */
public class REConfigurationTest {
    /**
     * Gives each test its own folder for ARX files, removed after the test.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private final REUtil re = new REUtil();

    /** The entries of a form that pass the filter, as text by field id, without the fields the server sets. */
    private static List<String> entries(ARServerUser u, String form, Predicate<Entry> filter) throws ARException {
        return entries(u, form, filter, null);
    }

    /** The same, with only the given fields (all for null). */
    private static List<String> entries(ARServerUser u, String form, Predicate<Entry> filter, Set<Integer> fields)
            throws ARException {
        List<String> l = new ArrayList<>();
        for (Entry e : u.getListEntryObjects(form, null, 0, 0, null, null, false, null)) {
            if (filter.test(e)) {
                // A TreeMap orders fields by id so that toString gives the same text for equal
                // entries.
                Map<Integer, String> m = new TreeMap<>();
                e.forEach((id, v) -> m.put(id, v.toString()));
                // Dropping fields 1, 3, 5 and 6 removes values that differ between servers for the
                // same data.
                m.keySet().removeAll(List.of(1, 3, 5, 6));
                if (fields != null) { // an ARX file's fields; it writes "no selection", -1, as ""
                    m.keySet().retainAll(fields);
                    m.replaceAll((id, v) -> v.equals("-1") ? "" : v);
                }
                l.add(m.toString());
            }
        }
        // Sorted so the comparison ignores the order the server lists entries in.
        Collections.sort(l);
        return l;
    }

    private static Predicate<Entry> in(int field, List<String> values) {
        // Compares the field's text form, so numeric fields match their string values.
        return e -> values.contains(e.get(field).toString());
    }

    private File write(String name, String text) throws Exception {
        File f = new File(dir.getRoot(), name);
        Files.writeString(f.toPath(), text);
        return f;
    }

    private void swiftJob(ARServerUser u, String name, String dataset) throws Exception {
        REJob job = job(u, name, REConstants.RE_JOB_STATUS_ACTIVE_YES);
        String id = job.getJobEntryId();
        // Marks the job as a swift job for the dataset through fields 301107110 and 530071646; the
        // default schedule added next gives the export a schedule to carry.
        u.setEntry(REConstants.RE_SCH_JOB, id, entry(301107110, dataset, 530071646, 1), null, 0);
        re.createREJobSchedule(u, job.getInstanceId(), new REJobSchedule());
    }

    @Test
    public void aSwiftConfigurationIsExportedAndImportedIntoACleanServer() throws Exception {
        ARServerUser a = TestServer.login(TestServer.start());
        List<String> ids = List.of("DS.ONE", "DS.TWO");
        // DS.OTHER gets the same setup but is left out of the export, so none of its entries may
        // reach server b.
        for (String ds : new String[] { "DS.ONE", "DS.TWO", "DS.OTHER" }) {
            a.createEntry("BMC.CORE.CONFIG:BMC_Dataset", entry(530008000, ds, 200000020, "Name of " + ds));
            a.createEntry("RE:Dataset_Authority", entry(400127400, ds, 400079600, "BMC_COMPUTERSYSTEM",
                    301067700, "Name", 530071616, 1, 530071626, 2));
            swiftJob(a, "Swift " + ds, ds);
        }
        // A second authority for DS.ONE, so b must end with three authority entries: two for
        // DS.ONE and one for DS.TWO.
        a.createEntry("RE:Dataset_Authority", entry(400127400, "DS.ONE", 400079600, "BMC_BASEELEMENT", 530071626, 1));
        re.createREStandardIdentificationRule(a, standardIdRule("BMC_ComputerSystem", "Name", 1));
        re.createREStandardIdentificationRule(a, standardIdRule("BMC_ComputerSystem", "SerialNumber", 2));

        // The last argument selects the parts to write; with 0 none is chosen and the text is
        // empty.
        assertEquals("no part chosen", "", re.exportSwiftConfiguration(a, ids, 0));
        String text = re.exportSwiftConfiguration(a, ids, 15);
        File file = write("swift.arx", text);
        ARServerUser b = TestServer.login(TestServer.start());
        try {
            // A path with no file fails with status 8954.
            re.importSwiftConfiguration(b, new File(dir.getRoot(), "missing.arx").getPath());
            fail("a missing file was imported");
        } catch (ARException e) {
            assertEquals(8954, e.getLastStatus().get(0).getMessageNum());
        }
        re.importSwiftConfiguration(b, file.getPath());
        // Changes field 8 of one imported authority entry; the equality below needs the second
        // import to undo it, and the count of 3 shows it added no copies.
        b.setEntry("RE:Dataset_Authority", b.getListEntryObjects("RE:Dataset_Authority", null, 0, 1, null, null, false, null)
                .get(0).getEntryId(), entry(8, "changed here"), null, 0);
        re.importSwiftConfiguration(b, file.getPath()); // merged into the entries of the first import

        assertEquals(entries(a, "BMC.CORE.CONFIG:BMC_Dataset", in(530008000, ids)),
                entries(b, "BMC.CORE.CONFIG:BMC_Dataset", e -> true));
        assertEquals(3, entries(b, "RE:Dataset_Authority", e -> true).size());
        assertEquals(entries(a, "RE:Dataset_Authority", in(400127400, ids)), entries(b, "RE:Dataset_Authority", e -> true));
        assertEquals(entries(a, "RE:Automation:Identification_Rules", e -> true),
                entries(b, "RE:Automation:Identification_Rules", e -> true));
        // Only the swift jobs of DS.ONE and DS.TWO are expected on b.
        assertEquals(entries(a, REConstants.RE_SCH_JOB, in(301107110, ids)), entries(b, REConstants.RE_SCH_JOB, e -> true));
        List<String> jobs = new ArrayList<>();
        // Field 179 of each job on b is read as its instance id; a's schedules are filtered on
        // field 301066000 by these ids, so the import must keep the instance ids the jobs had on
        // a.
        for (Entry j : b.getListEntryObjects(REConstants.RE_SCH_JOB, null, 0, 0, null, new int[] { 179 }, false, null)) {
            jobs.add(j.get(179).toString());
        }
        assertEquals(2, jobs.size());
        assertEquals(entries(a, REConstants.RE_SCH_JOB_SCHEDULE, in(301066000, jobs)),
                entries(b, REConstants.RE_SCH_JOB_SCHEDULE, e -> true));
    }

    @Test
    public void standardRulesAndMergePrecedenceAreExported() throws Exception {
        ARServerUser a = TestServer.login(TestServer.start());
        re.createREStandardIdentificationRule(a, standardIdRule("BMC_ComputerSystem", "Name", 1));
        re.createREStandardIdentificationRule(a, standardIdRule("BMC_ComputerSystem", "SerialNumber", 2));
        re.createREStandardMergeRule(a, standardMergeRule("BMC_ComputerSystem", "Name", "BMC.ASSET", 100));
        re.createREStandardMergeRule(a, standardMergeRule("BMC_ComputerSystem", "Name", "BMC.SAMPLE", 200));
        String ids = re.exportStdIDRules(a);
        assertTrue(ids, ids.startsWith("CHAR-SET UTF-8\nSCHEMA \"RE:Automation:Identification_Rules\"\n"));
        // Two rules give two DATA lines: splitting on newline plus DATA yields 3 parts, less 1.
        assertEquals(2, ids.split("\nDATA ").length - 1);
        assertTrue(ids, ids.contains(" \"SerialNumber\" "));
        String merge = re.exportMergePrecedence(a);
        assertTrue(merge, merge.startsWith("CHAR-SET UTF-8\nSCHEMA \"RE:Automation:Merge_Rules\"\n"));
        assertEquals(2, merge.split("\nDATA ").length - 1);
        assertTrue(merge, merge.contains(" \"BMC.SAMPLE\" "));
        try {
            re.exportMergePrecedence(null); // no connection of its own and none set before
            fail("exported without a connection");
        } catch (REException expected) {
            // refused
        }
    }

    /**
     * Forms compared field by field after the classic import; each must have a FLD-ID line in the
     * text, or exported.get returns null and the HashSet copy throws.
     */
    private static final String[] CLASSIC_FORMS = { "BMC.CORE.CONFIG:BMC_Dataset", "RE:Automation:Identification_Rules",
            "RE:Automation:Merge_Rules", "RE:Job", "RE:Activity", "RE:Group", "RE:Activity_Group_Assoc", "RE:Precedence",
            "RE:Qualification", "RE:Identify_Rules", "RE:CompareAction", "RE:Group:Group_Namespace_Assoc",
            "RE:Activity:Activity_Namespace_Assoc", "RE:Dataset_MergePrecedence_Assoc", "RE:Dataset_MergePrecedence_Set",
            "RE:Comparison_Rules" };

    /**
     * Fields the job export (R30) writes otherwise than they are: NULL as the bean's 0 (RE:Job
     * 530067800, RE:Activity_Group_Assoc 7) and the deleted flag always as 1
     * (RE:Activity_Group_Assoc 490000200).
     */
    private static final Map<String, List<Integer>> WRITTEN_OTHERWISE = Map.of("RE:Job", List.of(530067800),
            "RE:Activity_Group_Assoc", List.of(7, 490000200));

    @Test
    public void aClassicConfigurationIsExportedAndImportedIntoACleanServer() throws Exception {
        ARServerUser a = TestServer.login(TestServer.start());
        // Reuses REExportTest's fullJob on this server by setting its package-private user.
        REExportTest full = new REExportTest();
        full.user = a;
        String job = full.fullJob();
        a.createEntry("BMC.CORE.CONFIG:BMC_Dataset", entry(530008000, "BMC.SAMPLE", 200000020, "Sample"));
        re.createREStandardIdentificationRule(a, standardIdRule("BMC_ComputerSystem", "Name", 1));
        re.createREStandardMergeRule(a, standardMergeRule("BMC_ComputerSystem", "Name", "BMC.SAMPLE", 200));
        // One file holds the BMC.SAMPLE dataset part, the full job, the standard identification
        // rules and the merge precedence, joined as one ARX text.
        String text = re.exportSwiftConfiguration(a, List.of("BMC.SAMPLE"), 1) + re.exportREJob(a, List.of(job)).get(job)
                + re.exportStdIDRules(a) + re.exportMergePrecedence(a);
        File file = write("classic.arx", text);

        ARServerUser b = TestServer.login(TestServer.start());
        re.importClassicConfiguration(b, file.getPath());
        re.importClassicConfiguration(b, file.getPath()); // merged into the entries of the first import
        Map<String, Set<Integer>> exported = exportedFields(text);
        for (String f : CLASSIC_FORMS) {
            // Only fields the text carries for the form are compared, less those the job export
            // writes otherwise, since no others can come through the import.
            Set<Integer> fields = new HashSet<>(exported.get(f));
            fields.removeAll(WRITTEN_OTHERWISE.getOrDefault(f, List.of()));
            assertEquals(f, entries(a, f, e -> true, fields), entries(b, f, e -> true, fields));
        }
        // Schedules merge on their job's instance id: of a job's two schedules, one stays.
        Set<Integer> fields = exported.get(REConstants.RE_SCH_JOB_SCHEDULE);
        // fullJob made two schedules for its one job; merged on the job's instance id they leave
        // one, which must equal one of a's.
        List<String> schedules = entries(b, REConstants.RE_SCH_JOB_SCHEDULE, e -> true, fields);
        assertEquals(1, schedules.size());
        assertTrue(entries(a, REConstants.RE_SCH_JOB_SCHEDULE, e -> true, fields).containsAll(schedules));

        // The DATA line gives one value for two FLD-ID fields, and the import fails with status
        // 9905.
        File bad = write("bad.arx", "CHAR-SET UTF-8\nSCHEMA \"RE:Job\"\nFLD-ID 179 301065600\nDTYPES CHAR CHAR\nDATA \"x\"\n");
        try {
            re.importClassicConfiguration(b, bad.getPath());
            fail("a DATA line with too few values was imported");
        } catch (ARException e) {
            assertEquals(9905, e.getLastStatus().get(0).getMessageNum());
        }
    }

    /** The fields of each form's FLD-ID lines in an ARX text. */
    private static Map<String, Set<Integer>> exportedFields(String arx) {
        Map<String, Set<Integer>> exported = new HashMap<>();
        String form = null;
        for (String line : arx.split("\n")) {
            if (line.startsWith("SCHEMA ")) {
                // Drops the eight characters of SCHEMA, its space and the opening quote, then the
                // closing quote: SCHEMA "RE:Job" gives RE:Job.
                form = line.substring(8, line.length() - 1);
            } else if (line.startsWith("FLD-ID ")) {
                // Ids follow the seven characters of FLD-ID and its space; a form found in several
                // blocks collects the ids of all of them.
                for (String id : line.substring(7).split(" ")) {
                    exported.computeIfAbsent(form, f -> new HashSet<>()).add(Integer.valueOf(id));
                }
            }
        }
        return exported;
    }

    @Test
    public void aClassicImportTakesTheInstanceIdsOfTheServersJobsOfTheSameName() throws Exception {
        ARServerUser a = TestServer.login(TestServer.start());
        REExportTest full = new REExportTest();
        full.user = a;
        String job = full.fullJob();
        File file = write("job.arx", re.exportREJob(a, List.of(job)).get(job));

        ARServerUser b = TestServer.login(TestServer.start());
        // b already holds a job named Full with status 1 and an instance id of its own.
        REJob existing = job(b, "Full", 1);
        re.importClassicConfiguration(b, file.getPath());
        List<REJob> jobs = re.getREJobs(b);
        // The import does not add a second Full: one job remains, with b's instance id, status 0
        // from the file, and fullJob's three activities attached to that id.
        assertEquals(1, jobs.size());
        assertEquals(existing.getInstanceId(), jobs.get(0).getInstanceId());
        assertEquals(0, jobs.get(0).getJobStatus());
        assertEquals(3, re.getREJobActivities(b, existing.getInstanceId()).size());
    }
}
