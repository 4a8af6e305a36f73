/*
 * Tests export and import of CMDB classes and instances between two test servers. The source
 * server is seeded once in startServer. Each test that imports gets a new target from cleanServer,
 * so earlier imports cannot collide with its own. Every test exports from source, either to files
 * in a temporary directory or to XML strings, then imports into the target and compares ids,
 * attribute limits, values and the photo bytes with the source. The ids in web, db and link are
 * set before any test runs and are only read afterwards, so the tests do not depend on their
 * order.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.BASE_RELATIONSHIP;
import static com.zaldetra.tests.CmdbClassTest.COMPUTER;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static com.zaldetra.tests.CmdbInstanceTest.value;
import static com.zaldetra.tests.CmdbInstanceTest.values;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttachmentLimit;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBImportDataSummary;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInstanceDataItem;
import com.zaldetra.cmdb.api.CMDBIntLimit;
import com.zaldetra.cmdb.api.CMDBItemBase;
import com.zaldetra.cmdb.api.CMDBItemTypeAttribute;
import com.zaldetra.cmdb.api.CMDBItemTypeClass;
import com.zaldetra.cmdb.api.CMDBMetadataItem;
import com.zaldetra.cmdb.api.CMDBRelationBase;
import com.zaldetra.cmdb.api.CMDBRelationship;
import com.zaldetra.cmdb.api.CMDBSort;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.cmdb.api.CMDBXMLExportItem;
import com.zaldetra.cmdb.api.CMDBXMLImportItem;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Export and import of classes and instances (C39 to C44): exported from one server, imported into
 * a clean one. A class Server (a computer system) with a name, a core count and a photo, a
 * relationship class Connects between servers, two servers and a connection.
 */
public class CmdbExportImportTest {
    static final CMDBClassNameKey SERVER = key("Server");
    static final CMDBClassNameKey CONNECTS = key("Connects");
    private static ARServerUser source;
    /**
     * 300,000 bytes, filled in startServer from a Random with the fixed seed 7, so the attachment
     * is the same on every run; imports are checked against it byte for byte.
     */
    private static byte[] photo = new byte[300_000];
    /**
     * Instance ids on source; imports that keep ids let the tests look these up on the target
     * under the same values.
     */
    private static String web;
    private static String db;
    private static String link;

    /**
     * The order matters: Server must exist before Connects names it as both ends, and both servers
     * must exist before the connection refers to their ids.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        source = TestServer.login(TestServer.start());
        CMDBClass c = new CMDBClass(SERVER, COMPUTER);
        // The limits set here, 64 characters for HostName and 0 to 1024 for Cores, are the values
        // read back on the target after definitions are imported.
        c.setAttributes(attributes(new CMDBAttribute("HostName", 2, new CMDBCharLimit(64), null),
                new CMDBAttribute("Cores", 2, new CMDBIntLimit(0, 1024), null),
                new CMDBAttribute("Photo", 2, new CMDBAttachmentLimit(0, null), null)));
        c.create(source);
        new CMDBRelationship(CONNECTS, BASE_RELATIONSHIP, new String[] { "Source", "Destination" },
                new CMDBClassNameKey[] { SERVER, SERVER }).create(source);
        // The bytes are filled before the web instance wraps the array, so the stored photo is the
        // random content.
        new Random(7).nextBytes(photo);
        CMDBInstance w = new CMDBInstance(SERVER, values("HostName", new Value("web"), "Cores", new Value(4), "Photo",
                new Value(new AttachmentValue("web.jpg", photo))));
        w.create(source);
        web = w.getId();
        // db gets no Photo; it has 16 cores against web's 4, which fixes the order of the sorted
        // exports later on.
        CMDBInstance d = new CMDBInstance(SERVER, values("HostName", new Value("db"), "Cores", new Value(16)));
        d.create(source);
        db = d.getId();
        // A relation needs the class id of each end as well as the instance id; both ends are
        // Server, so the one id serves for Source and Destination.
        String id = CMDBClass.findByKey(source, SERVER, false, false).getId();
        CMDBRelationBase r = new CMDBRelationBase(CONNECTS, "Source", web, id, "Destination", db, id);
        r.create(source);
        link = r.getId();
    }

    /** A new server that holds only the seed, and its user. */
    private static ARServerUser cleanServer() throws Exception {
        // Each call starts a separate server, so the instances and definitions a test imports are
        // seen by that test alone.
        return TestServer.login(TestServer.start());
    }

    /**
     * findBlobByKey fills the AttachmentValue passed to it rather than returning one, so a fresh
     * value is created and its content read afterwards.
     */
    private static byte[] photo(ARServerUser user, String id) throws Exception {
        AttachmentValue a = new AttachmentValue();
        CMDBInstance.findBlobByKey(user, SERVER, id, "Photo", a);
        return a.getContent();
    }

    /** The summary's counts: all, imported, failed. */
    private static List<Integer> counts(CMDBImportDataSummary s) {
        // The list order is total, succeeded, failed; [2, 0, 1] thus means two items to import,
        // none imported and one failure.
        return Arrays.asList(s.getTotalItemsToImport(), s.getTotalItemsImportSuccess(), s.getTotalItemsToImportFail());
    }

    @Test(timeout = 60_000)
    public void itemsAreExportedToFilesAndImportedIntoACleanServer() throws Exception {
        File dir = Files.createTempDirectory("export").toFile();
        // Both class definitions, every Server instance (null qualifier) and only those Connects
        // instances whose Source is web, which here is the single link.
        CMDBItemBase[] items = { new CMDBMetadataItem(CONNECTS), new CMDBMetadataItem(SERVER), new CMDBInstanceDataItem(SERVER, null),
                new CMDBInstanceDataItem(CONNECTS, "'Source.InstanceId' = \"" + web + "\"") };
        // A file export writes exactly two files, one for definitions and one for data, as the
        // next assertion checks.
        CMDBUtil.CMDBExport(source, items, null, dir.getPath());
        assertEquals(Set.of("definitions.xml", "data.xml"), Set.of(dir.list()));

        ARServerUser target = cleanServer();
        // Importing the same items into the clean server keeps ids, so the class id, the Cores
        // field id and the instance ids below all match the source.
        CMDBUtil.CMDBImport(target, items, dir.getPath());
        CMDBClass server = CMDBClass.findByKey(target, SERVER, false, false);
        assertEquals(CMDBClass.findByKey(source, SERVER, false, false).getId(), server.getId());
        assertEquals(64, ((CMDBCharLimit) CMDBClass.GetAttribute(target, SERVER, "HostName").getLimit()).getMaxCharLength());
        assertEquals(CMDBClass.GetAttribute(source, SERVER, "Cores").getFieldId(),
                CMDBClass.GetAttribute(target, SERVER, "Cores").getFieldId());
        // Integer values come back as their text, here "16" for db's cores.
        assertEquals("16", value(CMDBInstance.findByKey(target, db, SERVER, null), "Cores"));
        assertArrayEquals(photo, photo(target, web));
        // The connection keeps both its own id and the id of its Destination end.
        assertEquals(db, value(CMDBInstance.findByKey(target, link, CONNECTS, null), "Destination.InstanceId"));

        // Exporting a class that does not exist fails with 120002, and importing an item the files
        // do not hold (Computer was not exported) fails with the same code.
        assertEquals(120002, error(() -> CMDBUtil.CMDBExport(source, new CMDBItemBase[] { new CMDBMetadataItem(key("NoSuch")) }, null,
                dir.getPath())));
        assertEquals(120002, error(() -> CMDBUtil.CMDBImport(target, new CMDBItemBase[] { new CMDBMetadataItem(COMPUTER) },
                dir.getPath())));
        String empty = Files.createTempDirectory("empty").toString(); // nothing to send ends the call too
        assertEquals(120002, error(() -> CMDBUtil.CMDBImport(target, items, empty)));
    }

    @Test
    public void importItemOptionsDecideWhatHappensToInstancesThatExist() throws Exception {
        File dir = Files.createTempDirectory("export").toFile();
        // OPTION_SUPER_CLASSES adds the superclasses of Server to the export, and Connects
        // instances are exported without a qualifier.
        CMDBUtil.CMDBExport(source, new CMDBItemBase[] { new CMDBMetadataItem(SERVER, CMDBMetadataItem.OPTION_SUPER_CLASSES),
                new CMDBMetadataItem(CONNECTS), new CMDBInstanceDataItem(SERVER, null), new CMDBInstanceDataItem(CONNECTS, null) }, null,
                dir.getPath());
        ARServerUser target = cleanServer();
        // No items: all the files hold. The superclasses, seeded classes of the same ids, are kept.
        CMDBUtil.CMDBImport(target, null, dir.getPath());
        // After the import with no item list, the connection's Source is still web's id.
        assertEquals(web, value(CMDBInstance.findByKey(target, link, CONNECTS, null), "Source.InstanceId"));
        // OPTION_DUP_ERROR makes an import of instances that already exist fail, here with 120137.
        assertEquals(120137, error(() -> CMDBUtil.CMDBImport(target, new CMDBItemBase[] { new CMDBInstanceDataItem(SERVER,
                CMDBInstanceDataItem.OPTION_DUP_ERROR) }, dir.getPath())));

        // db's HostName is changed and a PrimaryCapability that the file does not hold is set, so
        // the next imports show which values each option keeps.
        CMDBInstance d = CMDBInstance.findByKey(target, db, SERVER, null);
        d.setAttributeValues(values("HostName", new Value("changed"), "PrimaryCapability", new Value("storage")));
        d.update(target);
        CMDBUtil.CMDBImport(target, new CMDBItemBase[] { new CMDBInstanceDataItem(SERVER, null) }, dir.getPath()); // 0: merge
        // A merge writes the file's values back (HostName returns to "db") but keeps attributes
        // the file lacks, so PrimaryCapability still reads "3".
        assertEquals("db", value(CMDBInstance.findByKey(target, db, SERVER, null), "HostName"));
        assertEquals("3", value(CMDBInstance.findByKey(target, db, SERVER, null), "PrimaryCapability")); // Storage
        CMDBUtil.CMDBImport(target, new CMDBItemBase[] { new CMDBInstanceDataItem(SERVER, CMDBInstanceDataItem.OPTION_DUP_OVERWRITE) },
                dir.getPath());
        // OPTION_DUP_OVERWRITE replaces the whole instance, so the attribute missing from the file
        // becomes empty.
        assertEquals("", value(CMDBInstance.findByKey(target, db, SERVER, null), "PrimaryCapability"));
        CMDBUtil.CMDBImport(target, new CMDBItemBase[] { new CMDBInstanceDataItem(SERVER, CMDBInstanceDataItem.OPTION_DUP_NEW_ID) },
                dir.getPath());
        // OPTION_DUP_NEW_ID keeps the existing db and adds the file's db under a new id, giving
        // two servers named db.
        assertEquals(2, CMDBInstance.find(target, SERVER, "'HostName' = \"db\"", null, 0, 0).length);

        // Every instance a new id: the connection's ends follow the servers.
        CMDBUtil.CMDBImport(target, new CMDBItemBase[] { new CMDBInstanceDataItem(SERVER, CMDBInstanceDataItem.OPTION_GEN_NEW_ID),
                new CMDBInstanceDataItem(CONNECTS, CMDBInstanceDataItem.OPTION_GEN_NEW_ID) }, dir.getPath());
        // Excluding links whose Destination is the original db leaves only the connection imported
        // with new ids, and exactly one such link exists.
        CMDBInstance[] links = CMDBInstance.findObjects(target, CONNECTS, "'Destination.InstanceId' != \"" + db + "\"", null, null, 0, 0,
                null);
        assertEquals(1, links.length);
        String end = value(links[0], "Destination.InstanceId");
        // The new link's Destination is a new id, yet it resolves to a server named db, so the
        // link followed its server's new id.
        assertEquals("db", value(CMDBInstance.findByKey(target, end, SERVER, null), "HostName"));
    }

    @Test(timeout = 60_000)
    public void definitionsAreExportedAsXmlAndImported() throws Exception {
        // CMDBExportDef returns the definitions as an XML string rather than writing files; the
        // class element and the HostName attribute appear in it.
        String xml = CMDBUtil.CMDBExportDef(source, new CMDBXMLExportItem[] { new CMDBXMLExportItem(new CMDBItemTypeClass(CONNECTS)),
                new CMDBXMLExportItem(new CMDBItemTypeClass(SERVER)) });
        assertTrue(xml.contains("<class") && xml.contains("name=\"HostName\""));
        ARServerUser target = cleanServer();
        CMDBUtil.CMDBImportDef(target, null, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_CREATE, xml);
        // A CREATE import of definitions keeps the class id from the source.
        assertEquals(CMDBClass.findByKey(source, CONNECTS, false, false).getId(),
                CMDBClass.findByKey(target, CONNECTS, false, false).getId());
        assertEquals(1024, ((CMDBIntLimit) CMDBClass.GetAttribute(target, SERVER, "Cores").getLimit()).getHighRange());

        // Importing the same definitions again with CREATE fails with 120011, option value 3 fails
        // with 120138 and an empty string fails with 120017.
        assertEquals(120011, error(() -> CMDBUtil.CMDBImportDef(target, null, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_CREATE, xml)));
        assertEquals(120138, error(() -> CMDBUtil.CMDBImportDef(target, null, 3, xml)));
        assertEquals(120017, error(() -> CMDBUtil.CMDBImportDef(target, null, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_CREATE, "")));
        // An attribute item that names an attribute the class lacks fails the export with 120004.
        assertEquals(120004, error(() -> CMDBUtil.CMDBExportDef(source, new CMDBXMLExportItem[] {
                new CMDBXMLExportItem(new CMDBItemTypeAttribute(SERVER, new String[] { "NoSuch" })) })));
    }

    @Test
    public void anAttributeItemOverwritesTheAttributeThatExists() throws Exception {
        // An attribute item exports only the named attribute, so Cores is absent from the XML.
        String xml = CMDBUtil.CMDBExportDef(source, new CMDBXMLExportItem[] {
                new CMDBXMLExportItem(new CMDBItemTypeAttribute(SERVER, new String[] { "HostName" })) });
        assertFalse(xml.contains("name=\"Cores\""));
        ARServerUser target = cleanServer();
        // The target first gets the whole Server class, and HostName is then cut to 16 characters,
        // so the attribute differs from the one in the XML.
        CMDBUtil.CMDBImportDef(target, null, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_CREATE, CMDBUtil.CMDBExportDef(source,
                new CMDBXMLExportItem[] { new CMDBXMLExportItem(new CMDBItemTypeClass(SERVER)) }));
        CMDBAttribute name = CMDBClass.GetAttribute(target, SERVER, "HostName");
        name.setLimit(new CMDBCharLimit(16));
        CMDBClass.SetAttribute(target, SERVER, name);
        CMDBXMLImportItem[] items = { new CMDBXMLImportItem(new CMDBItemTypeAttribute(SERVER, new String[] { "HostName" })) };
        // With CREATE, an attribute that already exists fails with 120015; OVERWRITE replaces it,
        // bringing back the 64 limit.
        assertEquals(120015, error(() -> CMDBUtil.CMDBImportDef(target, items, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_CREATE, xml)));
        CMDBUtil.CMDBImportDef(target, items, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_OVERWRITE, xml);
        assertEquals(64, ((CMDBCharLimit) CMDBClass.GetAttribute(target, SERVER, "HostName").getLimit()).getMaxCharLength());
    }

    @Test(timeout = 60_000)
    public void instanceDataIsExportedAndImportedWithASummary() throws Exception {
        // Arguments: dataset "0", qualifier Cores > 1, three attributes, sort by Cores descending.
        // Both servers pass (16 and 4 cores), and db comes first because 16 > 4, which is checked
        // through the positions of the two ids in the text.
        String data = CMDBUtil.CMDBExportData(source, SERVER, "0", "'Cores' > 1", new String[] { "HostName", "Cores", "Photo" },
                new CMDBSort[] { new CMDBSort("Cores", CMDBSort.CMDB_SORT_DESCENDING) }, 0, 0);
        assertTrue(data.indexOf(db) < data.indexOf(web));
        ARServerUser target = cleanServer();
        // The class definition is imported before the data, so the instances have a class to go
        // into.
        CMDBUtil.CMDBImportDef(target, null, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_CREATE, CMDBUtil.CMDBExportDef(source,
                new CMDBXMLExportItem[] { new CMDBXMLExportItem(new CMDBItemTypeClass(SERVER)) }));
        CMDBImportDataSummary s = CMDBUtil.CMDBImportData(target, 0, data);
        // Two items in the data, both imported, none failed.
        assertEquals(Arrays.asList(2, 2, 0), counts(s));
        assertEquals("web", value(CMDBInstance.findByKey(target, web, SERVER, null), "HostName"));
        // The photo is carried inside the exported data and arrives byte for byte.
        assertArrayEquals(photo, photo(target, web));
        // Exporting an attribute the class lacks fails with 120004.
        assertEquals(120004, error(() -> CMDBUtil.CMDBExportData(source, SERVER, "0", null, new String[] { "NoSuch" }, null, 0, 0)));
        assertEquals(120017, error(() -> CMDBUtil.CMDBImportData(target, 0, ""))); // an empty buffer ends the call
    }

    @Test
    public void anImportOfDataStopsAtTheFirstFailureUnlessToldToGoOn() throws Exception {
        // Only HostName is exported, again sorted by cores, so db is the first item in the data
        // and web the second.
        String data = CMDBUtil.CMDBExportData(source, SERVER, "0", null, new String[] { "HostName" },
                new CMDBSort[] { new CMDBSort("Cores", CMDBSort.CMDB_SORT_DESCENDING) }, 0, 0);
        ARServerUser target = cleanServer();
        CMDBUtil.CMDBImportDef(target, null, CMDBXMLImportItem.CMDB_DEF_IMPORT_OPT_CREATE, CMDBUtil.CMDBExportDef(source,
                new CMDBXMLExportItem[] { new CMDBXMLExportItem(new CMDBItemTypeClass(SERVER)) }));
        // An instance created under db's id makes db's import fail on the target.
        new CMDBInstance(SERVER, values("InstanceId", new Value(db))).create(target);
        // The db server comes first and its id is taken.
        CMDBImportDataSummary s = CMDBUtil.CMDBImportData(target, 0, data);
        // Option 0 stops at the db failure: two to import, none imported, one failed. web is never
        // tried, so the lookup below fails with 120006.
        assertEquals(Arrays.asList(2, 0, 1), counts(s));
        assertEquals(120006, error(() -> CMDBInstance.findByKey(target, web, SERVER, null)));
        // Option 1 goes past the failure: db fails again, web is imported, and the first message
        // of the last status is 120096.
        s = CMDBUtil.CMDBImportData(target, 1, data);
        assertEquals(Arrays.asList(2, 1, 1), counts(s));
        assertEquals(120096, target.getLastStatus().get(0).getMessageNum());
        assertEquals("web", value(CMDBInstance.findByKey(target, web, SERVER, null), "HostName"));
    }
}
