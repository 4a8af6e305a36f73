/*
 * Creates a Host class under COMPUTER and a RunsOn relationship class once for the whole class.
 * The tests then drive instances of these classes through create, update, read, query, delete and
 * attachment reads. The static helpers values, host and value build attribute maps from name and
 * value pairs and read a value back as text. Every test gives its hosts names no other test uses,
 * so the qualified finds and deletes match only that test's hosts, while the classes and the user
 * are shared.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.BASE;
import static com.zaldetra.tests.CmdbClassTest.BASE_RELATIONSHIP;
import static com.zaldetra.tests.CmdbClassTest.COMPUTER;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttachmentLimit;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBAttributeValue;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInstanceBase;
import com.zaldetra.cmdb.api.CMDBIntLimit;
import com.zaldetra.cmdb.api.CMDBInteger;
import com.zaldetra.cmdb.api.CMDBRelationBase;
import com.zaldetra.cmdb.api.CMDBRelationship;
import com.zaldetra.cmdb.api.CMDBSort;
import com.zaldetra.cmdb.api.CMDBUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** Instances and relationships through CMDBInstance, CMDBInstanceBase and CMDBUtil against the server (C12 to C18). */
public class CmdbInstanceTest {
    /**
     * Keys built by CMDBClassTest.key; the classes behind them exist only after startServer has
     * created them.
     */
    static final CMDBClassNameKey HOST = key("Host");
    static final CMDBClassNameKey RUNS_ON = key("RunsOn");
    private static ARServerUser user;

    /** A class Host (a computer system) with a name, a core count and a photo, and a relationship class RunsOn between elements. */
    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
        CMDBClass host = new CMDBClass(HOST, COMPUTER);
        host.setAttributes(attributes(new CMDBAttribute("HostName", 2, new CMDBCharLimit(64), null),
                new CMDBAttribute("Cores", 2, new CMDBIntLimit(0, 1024), null),
                new CMDBAttribute("Photo", 2, new CMDBAttachmentLimit(0, null), null)));
        // Registers the class with the three attributes set just before; every test that makes a
        // Host depends on this having succeeded.
        host.create(user);
        // The role names "Source" and "Destination" given here are the ones CMDBRelationBase must
        // use, and reads expose them as Source.InstanceId and Destination.InstanceId; both ends
        // take any BASE element.
        new CMDBRelationship(RUNS_ON, BASE_RELATIONSHIP, new String[] { "Source", "Destination" },
                new CMDBClassNameKey[] { BASE, BASE }).create(user);
    }

    /** Attribute values by name, from name and value pairs. */
    static Map<String, CMDBAttributeValue> values(Object... pairs) {
        Map<String, CMDBAttributeValue> m = new HashMap<>();
        // Steps by two, with the name at i and the value at i + 1. An odd count fails with
        // ArrayIndexOutOfBoundsException, a wrong type fails with ClassCastException, and a
        // repeated name keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], new CMDBAttributeValue((String) pairs[i], (Value) pairs[i + 1]));
        }
        return m;
    }

    /** Creates an instance of the class with the values of the name and value pairs; returns its id. */
    static String create(ARServerUser user, CMDBClassNameKey key, Object... pairs) throws Exception {
        // The id exists only once create has run, so it is read afterwards.
        CMDBInstance i = new CMDBInstance(key, values(pairs));
        i.create(user);
        return i.getId();
    }

    static CMDBInstance host(String name, int cores) {
        return new CMDBInstance(HOST, values("HostName", new Value(name), "Cores", new Value(cores)));
    }

    static String value(CMDBInstance i, String name) {
        // Ids, numbers and attachment names all come back through toString, so asserts compare
        // strings such as "4" or "cam1.jpg".
        return i.getAttributeValueByName(name).getAttributeValue().toString();
    }

    @Test
    public void instancesAndARelationshipBetweenThemAreCreated() throws Exception {
        CMDBInstance web = host("web1", 4);
        web.create(user);
        CMDBInstance db = host("db1", 16);
        db.create(user);
        assertTrue(web.getId().startsWith("OI-"));
        // The relationship needs the class id of each end as well as its instance id; both hosts
        // share Host's id.
        String hostClass = CMDBClass.findByKey(user, HOST, false, false).getId();
        CMDBRelationBase link = new CMDBRelationBase(RUNS_ON, "Source", web.getId(), hostClass, "Destination", db.getId(), hostClass);
        link.create(user);

        // A relationship is read like an instance, by its own id and the RunsOn key; with a null
        // list of names the read still holds the end ids and DatasetId.
        CMDBInstance read = CMDBInstance.findByKey(user, link.getId(), RUNS_ON, null);
        assertEquals(web.getId(), value(read, "Source.InstanceId"));
        assertEquals(db.getId(), value(read, "Destination.InstanceId"));
        // Instances made without a dataset land in "0", the same dataset id that the CMDBUtil
        // reads further down pass.
        assertEquals("0", value(read, "DatasetId"));
        assertEquals(hostClass, value(CMDBInstance.findByKey(user, web.getId(), HOST, null), "ClassId"));
        // The computer system's and the base element's forms hold the host too, as the RE code's SQL reads them.
        assertEquals(hostClass, user.getEntry("BMC.CORE:BMC_BaseElement", web.getId(), new int[] { 400079600 }).get(400079600).toString());
        // No assert: the test needs only this read of the db host from the computer system's form
        // to finish without an exception.
        user.getEntry("BMC.CORE:BMC_ComputerSystem", db.getId(), null);

        // Pointing an end at an id that no instance has fails with 120040.
        assertEquals(120040, error(() -> new CMDBRelationBase(RUNS_ON, "Source", web.getId(), hostClass, "Destination", "OI-none",
                hostClass).create(user)));
        // Reusing an existing InstanceId for a new Host fails with 120146.
        assertEquals(120146, error(() -> new CMDBInstance(HOST, values("InstanceId", new Value(web.getId()))).create(user)));
    }

    @Test
    public void anInstanceIsUpdated() throws Exception {
        CMDBInstance web = host("web2", 2);
        web.create(user);
        CMDBInstance mail = host("mail2", 2);
        mail.create(user);
        // The map now holds only Cores, yet the read below still finds HostName "web2", so update
        // changes just the attributes given.
        web.setAttributeValues(values("Cores", new Value(8)));
        web.update(user);
        // CMDBInstanceBase.findByKey takes the class key before the id, the reverse of
        // CMDBInstance.findByKey.
        CMDBInstanceBase base = CMDBInstanceBase.findByKey(user, HOST, mail.getId(), null);
        base.setAttributeValues(values("HostName", new Value("mail2b")));
        base.update(user);

        CMDBInstance read = CMDBInstance.findByKey(user, web.getId(), HOST, new String[] { "HostName", "Cores" });
        assertEquals("web2", value(read, "HostName"));
        assertEquals(8, read.getAttributeValueByName("Cores").getAttributeValue().getIntValue());
        assertEquals("mail2b", value(CMDBInstance.findByKey(user, mail.getId(), HOST, null), "HostName"));
        // Memory is not one of Host's attributes, so the next update fails with 120004.
        web.setAttributeValues(values("Memory", new Value(64)));
        assertEquals(120004, error(() -> web.update(user)));
    }

    @Test
    public void instancesAreDeletedByIdAndByQualification() throws Exception {
        CMDBInstance a = host("old1", 1);
        a.create(user);
        host("old2", 1).create(user);
        host("old3", 2).create(user);
        CMDBInstance.delete(user, HOST, a.getId(), 0);
        assertEquals(120006, error(() -> CMDBInstance.findByKey(user, a.getId(), HOST, null)));
        // Deleting by id also leaves the base element's form with no row for that InstanceId.
        assertEquals(0, user.getListEntryObjects("BMC.CORE:BMC_BaseElement", user.parseQualification("BMC.CORE:BMC_BaseElement",
                "'InstanceId' = \"" + a.getId() + "\""), 0, 0, null, new int[] { 1 }, false, null).size());
        // Matches only old2: old1 is already gone, and old3 has Cores 2, so it survives.
        CMDBInstanceBase.delete(user, HOST, "'HostName' LIKE \"old%\" AND 'Cores' = 1", 0);
        // find returns null rather than an empty array when nothing matches.
        assertNull(CMDBInstance.find(user, HOST, "'HostName' = \"old2\"", null, 0, 0));
        assertEquals(1, CMDBInstance.find(user, HOST, "'HostName' = \"old3\"", null, 0, 0).length);
        // A second delete of the same id fails with 120006, as the read above did.
        assertEquals(120006, error(() -> CMDBInstance.delete(user, HOST, a.getId(), 0)));
    }

    @Test
    public void anInstanceIsReadById() throws Exception {
        CMDBInstance web = host("web3", 4);
        web.create(user);
        CMDBInstance mail = host("mail3", 6);
        mail.create(user);
        assertEquals("web3", value(CMDBInstance.findByKey(user, web.getId(), HOST, new String[] { "HostName" }), "HostName"));
        assertEquals(6, CMDBInstanceBase.findByKey(user, HOST, mail.getId(), null).getAttributeValueByName("Cores").getAttributeValue()
                .getIntValue());
        // Read through the BASE key in dataset "0", the instance reports Host's class id as its
        // ClassId.
        CMDBInstanceBase viaBase = CMDBUtil.CMDBGetInstanceBase(user, BASE, "0", 0, web.getId(), new String[] { "ClassId" });
        assertEquals(CMDBClass.findByKey(user, HOST, false, false).getId(), viaBase.getAttributeValueByName("ClassId").getAttributeValue()
                .toString());
        // The longer overload, given "BMC.ASSET", does not find the id and fails with 120006.
        assertEquals(120006, error(() -> CMDBInstance.findByKey(user, HOST, 0, "BMC.ASSET", web.getId(), null)));
    }

    @Test
    public void instancesAreQueriedWithSortFirstMaxAndMatchCount() throws Exception {
        CMDBClassNameKey rack = key("Rack");
        CMDBClass c = new CMDBClass(rack, BASE);
        c.setAttributes(attributes(new CMDBAttribute("Row", 2, new CMDBIntLimit(0, 99), null)));
        c.create(user);
        for (int row : new int[] { 3, 1, 4, 1, 5 }) {
            new CMDBInstance(rack, values("Row", new Value(row))).create(user);
        }
        CMDBInteger matches = new CMDBInteger(0);
        // Row > 1 keeps 3, 4 and 5, which sort descending to 5, 4, 3; first 1 with max 2 skips 5
        // and returns 4 then 3.
        CMDBInstance[] page = CMDBInstance.findObjects(user, rack, "'Row' > 1", new String[] { "Row" },
                new CMDBSort[] { new CMDBSort("Row", CMDBSort.CMDB_SORT_DESCENDING) }, 1, 2, matches);
        // The match count is 3, every row the qualification keeps, not only the two returned.
        assertEquals(3, matches.intValue());
        assertEquals(Arrays.asList("4", "3"), Arrays.asList(value(page[0], "Row"), value(page[1], "Row")));
        // The qualification is parsed against the "TEST:Rack" form; Row = 1 matches both rows
        // holding 1, and matches is overwritten with 2.
        String[] ids = CMDBInstanceBase.find(user, rack, user.parseQualification("TEST:Rack", "'Row' = 1"), null, 0, 0, matches);
        assertEquals(2, ids.length);
        assertEquals(2, matches.intValue());
        // With no qualification, names or sort, and 0 for first and max, all five rows come back.
        CMDBInstanceBase[] all = CMDBUtil.CMDBGetListInstanceWithAttributes1(user, rack, "0", 0, null, null, null, 0, 0, null);
        assertEquals(5, all.length);
        // An unknown class key fails with 120002.
        assertEquals(120002, error(() -> CMDBUtil.CMDBGetListInstanceWithAttributes1(user, key("NoSuchClass"), "0", 0, null, null,
                null, 0, 0, null)));
    }

    @Test
    public void severalInstancesAreReadByIds() throws Exception {
        CMDBInstance a = host("app1", 1);
        a.create(user);
        CMDBInstance b = host("app2", 2);
        b.create(user);
        // The unknown id in the middle is skipped: two instances come back, in the order of the
        // ids asked for.
        String[] ids = { a.getId(), "OI-missing", b.getId() };
        CMDBInstance[] read = CMDBInstance.findObjects(user, HOST, new String[] { "HostName" }, ids);
        assertEquals(Arrays.asList(a.getId(), b.getId()), Arrays.asList(read[0].getId(), read[1].getId()));
        assertEquals("app2", value(read[1], "HostName"));
        // CMDBInstanceBase.findObjects takes the ids before the names, the reverse of
        // CMDBInstance.findObjects, and it also drops the unknown id.
        CMDBInstanceBase[] bases = CMDBInstanceBase.findObjects(user, HOST, ids, null);
        assertEquals(2, bases.length);
        assertEquals(b.getId(), bases[1].getId());
        assertEquals("app2", bases[1].getAttributeValueByName("HostName").getAttributeValue().toString());
    }

    @Test
    public void anAttachmentIsReadToAFileAndIntoMemory() throws Exception {
        // 300,000 bytes from a seeded Random, so the content is the same on every run.
        byte[] photo = new byte[300_000];
        new Random(5).nextBytes(photo);
        CMDBInstance web = new CMDBInstance(HOST, values("HostName", new Value("cam1"), "Photo",
                new Value(new AttachmentValue("cam1.jpg", photo))));
        web.create(user);

        AttachmentValue inMemory = new AttachmentValue();
        // An empty AttachmentValue receives the content in memory.
        CMDBInstance.findBlobByKey(user, HOST, web.getId(), "Photo", inMemory);
        assertArrayEquals(photo, inMemory.getContent());
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        // Given a path, the AttachmentValue has the content written to that file, which is read
        // back next.
        CMDBInstanceBase.findBlobByKey(user, HOST, web.getId(), "Photo", new AttachmentValue("cam1.jpg", file.getPath()));
        assertArrayEquals(photo, Files.readAllBytes(file.toPath()));
        // A plain read of the attachment attribute gives its name, not its content.
        assertEquals("cam1.jpg", CMDBInstance.findByKey(user, web.getId(), HOST, new String[] { "Photo" }).getAttributeValueByName("Photo")
                .getAttributeValue().toString());
        // HostName is not an attachment, so reading it as a blob fails with 120068.
        assertEquals(120068, error(() -> CMDBInstance.findBlobByKey(user, HOST, web.getId(), "HostName", new AttachmentValue())));
    }
}
