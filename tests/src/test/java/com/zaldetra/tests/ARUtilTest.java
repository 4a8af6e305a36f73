/*
 * Exercises ARUtil's query overloads against a test server holding three RE:Job entries that
 * createJobs adds once, before any test runs. Each test queries through one ARUtil instance and
 * checks the returned names, their order, rows merged into one map, and refusals. names turns
 * result rows into NAME text, so list assertions also check order. Neither test creates or changes
 * entries, so both see the same three.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.OutputInteger;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.ARUtil;
import com.zaldetra.re.util.REException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** R50: ARUtil's queries, in all their forms, on RE:Job entries. */
public class ARUtilTest {
    private static final String JOB = "RE:Job";
    private static final int NAME = 301065600;
    private static final int STATUS = 301065700;
    /**
     * Every query asks for field 1 and NAME; names reads only NAME back from the rows.
     */
    private static final int[] FIELDS = { 1, NAME };
    private static ARServerUser user;
    private final ARUtil ar = new ARUtil();

    @BeforeClass
    public static void createJobs() throws Exception {
        user = TestServer.login(TestServer.start());
        // Alpha and Gamma get status 0 and Beta gets 1; the status queries below expect Alpha and
        // Gamma, or Gamma alone where rows are merged.
        for (String[] job : new String[][] { { "Alpha", "0" }, { "Beta", "1" }, { "Gamma", "0" } }) {
            Entry e = new Entry();
            e.put(NAME, new Value(job[0]));
            e.put(STATUS, new Value(Integer.parseInt(job[1])));
            user.createEntry(JOB, e);
        }
    }

    /**
     * Keeps row order, so assertions on the result check sorting too; a row lacking NAME would
     * throw NullPointerException at toString.
     */
    private static List<String> names(List<? extends java.util.Map<Integer, Value>> rows) {
        List<String> names = new ArrayList<>();
        for (java.util.Map<Integer, Value> row : rows) {
            names.add(row.get(NAME).toString());
        }
        return names;
    }

    @Test
    public void queriesByQualificationText() throws Exception {
        List<HashMap<Integer, Value>> rows = new ArrayList<>();
        ar.queryEntrysByQual(user, JOB, "'RE Job Status' = \"Active\"", FIELDS, rows, true);
        assertEquals(List.of("Alpha", "Gamma"), names(rows));
        // rows is cleared before reuse so the next assertion sees only the next call's rows.
        rows.clear();
        // Empty qualification text matches all three entries, and the descending NAME sort gives
        // Gamma, Beta, Alpha.
        ar.queryEntrysByQual(user, JOB, "", FIELDS, rows, true, List.of(new SortInfo(NAME, SortInfo.AR_SORT_DESCENDING)));
        assertEquals(List.of("Gamma", "Beta", "Alpha"), names(rows));
        // This overload returns Entry objects instead of filling a list; the pattern matches names
        // ending in a, which all three do.
        List<Entry> entries = ar.queryEntrysByQual(user, JOB, "'Job Name' LIKE \"%a\"", FIELDS, true, null);
        assertEquals(3, entries.size());
        assertEquals(0, ar.queryEntrysByQual(user, JOB, "'Job Name' = \"None\"", FIELDS, true, null).size());

        HashMap<Integer, Value> merged = new HashMap<>();
        // Alpha and Gamma both match, yet the single map must hold Gamma, so the assertion
        // requires later rows' values to replace earlier ones.
        ar.queryEntrysByQual(user, JOB, "'RE Job Status' = 0", FIELDS, merged);
        assertEquals("Gamma", merged.get(NAME).toString());
        merged.clear();
        // The two qualifications are joined with OR; Beta, the later match, must be what the map
        // keeps.
        ar.queryEntrysByDualQual(user, JOB, "'Job Name' = \"Alpha\"", "'Job Name' = \"Beta\"", QualifierInfo.AR_COND_OP_OR,
                FIELDS, merged);
        assertEquals("Beta", merged.get(NAME).toString());
        try {
            // An unknown field label must raise REException; reaching fail means the text was
            // accepted.
            ar.queryEntrysByQual(user, JOB, "'No Such Field' = 1", FIELDS, rows, true);
            fail("an unknown field was accepted");
        } catch (REException expected) {
            // refused
        }
    }

    @Test
    public void queriesByQualifierAndSeveralQualifications() throws Exception {
        List<HashMap<Integer, Value>> rows = new ArrayList<>();
        // The cast selects the QualifierInfo overload, since a bare null would be ambiguous with
        // the String one; null must match all three.
        ar.queryEntrysByQual(user, JOB, (QualifierInfo) null, FIELDS, rows, true);
        assertEquals(3, rows.size());
        rows.clear();
        // The texts are ANDed: status 0 without Alpha leaves Gamma.
        ar.queryEntrysByMultiQual(user, JOB, new ArrayList<>(List.of("'RE Job Status' = 0", "'Job Name' != \"Alpha\"")),
                QualifierInfo.AR_COND_OP_AND, FIELDS, rows, true);
        assertEquals(List.of("Gamma"), names(rows));
        rows.clear();
        ar.queryEntrysByMultiQual(user, JOB, user.parseQualification(JOB, "'Job Name' = \"Beta\""), 0, FIELDS, rows, true);
        assertEquals(List.of("Beta"), names(rows));
        OutputInteger matches = new OutputInteger();
        // Arguments 1 and 0 yield two of the three entries, while matches must still receive the
        // full count of 3.
        assertEquals(2, ARUtil.getListEntries(user, JOB, null, 1, 0, null, FIELDS, false, matches).size());
        assertEquals(3, matches.intValue());
        // An empty list of texts and a null qualifier with operator 1 must each be rejected;
        // refused is given each call to check this.
        for (Runnable mistake : new Runnable[] {
                () -> ar.queryEntrysByMultiQual(user, JOB, new ArrayList<String>(), 1, FIELDS, new ArrayList<>(), true),
                () -> ar.queryEntrysByMultiQual(user, JOB, (QualifierInfo) null, 1, FIELDS, new ArrayList<>(), true) }) {
            refused(mistake);
        }
    }
}
