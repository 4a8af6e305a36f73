/*
 * Checks audit history for two classes under COMPUTER that differ only in audit style, one
 * copy-style and one log-style, created once before the tests. history takes one instance through
 * a create, three updates and a delete and then creates a second instance. records flattens each
 * audit record into a sorted string so whole histories compare as lists. The copy test also
 * filters by a qualifier and picks attributes, the log test counts rows in the default audit log
 * form, and the last test checks which classes each reader accepts.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.COMPUTER;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static com.zaldetra.tests.CmdbInstanceTest.values;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBAttributeValue;
import com.zaldetra.cmdb.api.CMDBAuditInfo;
import com.zaldetra.cmdb.api.CMDBAuditUtil;
import com.zaldetra.cmdb.api.CMDBAuditValueList;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Audit history of instances, copy-style and log-style, the style found from the class (C46 to C48). */
public class CmdbAuditTest {
    private static final CMDBClassNameKey COPIED = key("CopiedServer");
    private static final CMDBClassNameKey LOGGED = key("LoggedServer");
    private static ARServerUser user;

    /** Two audited classes: Name is audited, Owner copied with the records, Note neither. */
    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
        audited(COPIED, CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_COPY);
        audited(LOGGED, CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_LOG);
    }

    /**
     * Name gets the audit type AUDIT, Owner COPY and Note none; the class's CMDBAuditInfo picks
     * the style passed in.
     */
    private static void audited(CMDBClassNameKey key, int style) throws Exception {
        CMDBClass c = new CMDBClass(key, COMPUTER);
        CMDBAttribute name = new CMDBAttribute("Name", 2, new CMDBCharLimit(64), null);
        name.setAuditType(CMDBAttribute.CMDB_ATTR_AUDITTYPE_AUDIT);
        CMDBAttribute owner = new CMDBAttribute("Owner", 2, new CMDBCharLimit(64), null);
        owner.setAuditType(CMDBAttribute.CMDB_ATTR_AUDITTYPE_COPY);
        c.setAttributes(attributes(name, owner, new CMDBAttribute("Note", 2, new CMDBCharLimit(64), null)));
        c.setAuditInfo(new CMDBAuditInfo(style));
        c.create(user);
    }

    /** Creates a server, renames it, changes its note and owner, and deletes it; returns its id. */
    private static String history(CMDBClassNameKey key) throws Exception {
        // Four writes and a delete must yield the three records the tests expect; the second
        // instance comes after, so reads keyed by this id must leave its record out.
        CMDBInstance s = new CMDBInstance(key, values("Name", new Value("a1"), "Owner", new Value("ann"), "Note", new Value("x")));
        s.create(user);
        s.setAttributeValues(values("Name", new Value("a2")));
        s.update(user);
        s.setAttributeValues(values("Note", new Value("y")));
        s.update(user);
        s.setAttributeValues(values("Owner", new Value("bob")));
        s.update(user);
        CMDBInstance.delete(user, key, s.getId(), 0);
        new CMDBInstance(key, values("Name", new Value("other"))).create(user);
        return s.getId();
    }

    /** Each record as "operation user changed-names name=value ...", names sorted. */
    private static List<String> records(CMDBAuditValueList[] l) {
        List<String> r = new ArrayList<>();
        for (CMDBAuditValueList a : l) {
            List<String> changed = new ArrayList<>(List.of(a.getAttrNameChange() == null ? new String[0] : a.getAttrNameChange()));
            changed.sort(null);
            StringBuilder sb = new StringBuilder().append(a.getOperation()).append(' ').append(a.getChangedBy()).append(' ')
                    .append(String.join(",", changed));
            List<String> values = new ArrayList<>();
            for (CMDBAttributeValue v : a.getAttributeList()) {
                values.add(v.getAttributeName() + "=" + v.getAttributeValue());
            }
            values.sort(null);
            values.forEach(v -> sb.append(' ').append(v));
            r.add(sb.toString());
        }
        return r;
    }

    @Test
    public void copyStyleHistoryIsReadFromTheCopiesTheServerKept() throws Exception {
        String id = history(COPIED);
        // Each record carries Name and the copied Owner but never Note, which has no audit type.
        assertEquals(List.of("4 tester Name,Owner Name=a1 Owner=ann", "2 tester Name Name=a2 Owner=ann",
                "8 tester Name,Owner Name=a2 Owner=bob"), records(CMDBAuditUtil.CMDBGetAuditData(user, COPIED, id, null)));

        // The qualifier compares field 454 with the text 2; with only Owner requested, the one
        // matching record must hold just Owner=ann, still typed CHAR.
        QualifierInfo sets = new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
                new ArithmeticOrRelationalOperand(454), new ArithmeticOrRelationalOperand(new Value("2"))));
        CMDBAuditValueList[] owners = CMDBUtil.CMDBGetCopyAuditData(user, COPIED, "0", id, sets, new String[] { "Owner" });
        assertEquals(List.of("2 tester Name Owner=ann"), records(owners));
        assertEquals(DataType.CHAR, owners[0].getAttributeList()[0].getAttributeValue().getDataType());
    }

    @Test
    public void logStyleHistoryIsReadFromTheAuditLogForm() throws Exception {
        String id = history(LOGGED);
        List<String> expected = List.of("4 tester Name,Owner Name=a1 Owner=ann", "2 tester Name Name=a2 Owner=ann",
                "8 tester Name,Owner Name=a2 Owner=bob");
        assertEquals(expected, records(CMDBAuditUtil.CMDBGetAuditData(user, LOGGED, id, null)));
        // For the log-style class, the general reader and the log reader must return the same
        // three records.
        assertEquals(expected, records(CMDBAuditUtil.CMDBGetLogAuditData(user, LOGGED, id, null)));
        // the server's three recorded changes and the other server's creation
        assertEquals(4, user.getListEntryObjects(CMDBAuditInfo.CMDB_DEFAULT_AUDIT_LOG_FORM, null, 0, 0, null, null, false, null).size());

        // two renames in a row, likely within one second, are two records
        CMDBInstance s = new CMDBInstance(LOGGED, values("Name", new Value("b1")));
        s.create(user);
        s.setAttributeValues(values("Name", new Value("b2")));
        s.update(user);
        s.setAttributeValues(values("Name", new Value("b3")));
        s.update(user);
        // Owner is never set on this instance, yet each record must still list it with an empty
        // value.
        assertEquals(List.of("4 tester Name Name=b1 Owner=", "2 tester Name Name=b2 Owner=", "2 tester Name Name=b3 Owner="),
                records(CMDBAuditUtil.CMDBGetLogAuditData(user, LOGGED, s.getId(), null)));
    }

    @Test
    public void copiesAreReadOnlyOfACopyAuditedClass() throws Exception {
        // Copies read from the log-style class give 120116, and from unaudited COMPUTER 120115,
        // which the general reader also gives; for the copy-style class, an unknown id yields an
        // empty array instead of an error.
        assertEquals(120116, error(() -> CMDBUtil.CMDBGetCopyAuditData(user, LOGGED, "", "OI-1", null, null)));
        assertEquals(120115, error(() -> CMDBUtil.CMDBGetCopyAuditData(user, COMPUTER, "", "OI-1", null, null)));
        assertEquals(120115, error(() -> CMDBAuditUtil.CMDBGetAuditData(user, COMPUTER, "OI-1", null)));
        assertArrayEquals(new CMDBAuditValueList[0], CMDBUtil.CMDBGetCopyAuditData(user, COPIED, "", "OI-1", null, null));
    }
}
