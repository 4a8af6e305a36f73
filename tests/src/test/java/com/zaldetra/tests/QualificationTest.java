package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.OutputInteger;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Value;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Qualifications, as text the RE code writes and as QualifierInfo trees, run on RE:Job entries. */
public class QualificationTest {
    private static final String JOB = "RE:Job";
    private static final int NAME = 301065600;
    private static final int STATUS = 301065700;
    private static final int SOURCE = 301107110;
    private static final int SWIFT = 530071646;
    private static ARServerUser user;

    @BeforeClass
    public static void createJobs() throws Exception {
        user = TestServer.login(TestServer.start());
        job("Alpha", 0, 1, "DS1");
        job("Beta", 1, 0, "DS2");
        job("Gamma_1", 0, null, null);
    }

    private static void job(String name, int status, Integer swift, String source) throws ARException {
        Entry e = new Entry();
        e.put(NAME, new Value(name));
        e.put(STATUS, new Value(status));
        e.put(SWIFT, swift == null ? new Value() : new Value(swift));
        e.put(SOURCE, new Value(source));
        user.createEntry(JOB, e);
    }

    /** Names of the jobs that match, by entry id. */
    private static List<String> names(QualifierInfo q) throws ARException {
        List<String> names = new ArrayList<>();
        for (Entry e : user.getListEntryObjects(JOB, q, 0, 0, null, new int[] { NAME }, false, null)) {
            names.add(e.get(NAME).toString());
        }
        return names;
    }

    private static List<String> names(String qualification) throws ARException {
        return names(user.parseQualification(JOB, qualification));
    }

    private static QualifierInfo rel(int op, int fieldId, Value v) {
        return new QualifierInfo(new RelationalOperationInfo(op, new ArithmeticOrRelationalOperand(fieldId),
                new ArithmeticOrRelationalOperand(v)));
    }

    @Test
    public void parsesTheSyntaxTheCodeWrites() throws Exception {
        assertEquals(List.of("Beta"), names("('Job Name' == \"Beta\")"));
        assertEquals(List.of("Alpha", "Gamma_1"), names("('RE Job Status' == \"0\")"));
        assertEquals(List.of("Alpha", "Beta", "Gamma_1"), names("'Job ID' != \"$NULL$\""));
        assertEquals(List.of("Alpha"), names("$301107110$ = \"DS1\""));
        assertEquals(List.of("Alpha"), names("('Source DatasetID' == \"DS1\" && 'Is RE Swift Job' == \"Yes\")"));
        assertEquals(List.of("Gamma_1"),
                names("('Is RE Swift Job' = \"No\" OR 'Is RE Swift Job' = NULL) AND ('RE Job Status' = \"Active\")"));
        assertEquals(List.of("Alpha"), names("'530071646' = 1"));
        assertEquals(List.of("Beta"), names("NOT ('RE Job Status' = $NULL$ || 'RE Job Status' < 1)"));
        assertEquals(List.of("Alpha", "Beta", "Gamma_1"), names("(1 = 1 )"));
        assertEquals(3, names("1 = 1").size());
        try {
            user.parseQualification(JOB, "'No Such Field' = 1");
            fail("an unknown field name parsed");
        } catch (ARException expected) {
            // refused, as it should be
        }
    }

    @Test
    public void nullValueMeansIsNullAndIsNotNull() throws Exception {
        assertEquals(List.of("Gamma_1"), names(rel(RelationalOperationInfo.AR_REL_OP_EQUAL, SOURCE, new Value())));
        assertEquals(List.of("Alpha", "Beta"), names(rel(RelationalOperationInfo.AR_REL_OP_NOT_EQUAL, SWIFT, new Value())));
    }

    @Test
    public void likeMatchesPercentAndUnderscore() throws Exception {
        assertEquals(List.of("Alpha", "Beta"), names(rel(RelationalOperationInfo.AR_REL_OP_LIKE, NAME, new Value("%a"))));
        assertEquals(List.of("Gamma_1"), names(rel(RelationalOperationInfo.AR_REL_OP_LIKE, NAME, new Value("Gamm__1"))));
    }

    @Test
    public void inListAndConstantComparison() throws Exception {
        QualifierInfo in = new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_IN,
                new ArithmeticOrRelationalOperand(SOURCE),
                new ArithmeticOrRelationalOperand(List.of(new Value("DS2"), new Value("DS9")))));
        assertEquals(List.of("Beta"), names(in));
        QualifierInfo always = new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
                new ArithmeticOrRelationalOperand(new Value(1)), new ArithmeticOrRelationalOperand(new Value(1))));
        assertEquals(3, names(always).size());
    }

    @Test
    public void sortFirstAndMaxKeepTheMatchCount() throws Exception {
        OutputInteger matches = new OutputInteger();
        List<Entry> page = user.getListEntryObjects(JOB, null, 1, 1,
                List.of(new SortInfo(NAME, SortInfo.AR_SORT_DESCENDING)), new int[] { NAME }, false, matches);
        assertEquals(3, matches.intValue());
        assertEquals(1, page.size());
        assertEquals("Beta", page.get(0).get(NAME).toString());
    }
}
