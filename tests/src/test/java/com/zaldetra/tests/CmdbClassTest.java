/*
 * Tests the life of a class through CMDBClass and CMDBRelationship against the test server,
 * checking results through the CMDB API and through the AR forms, fields and entries behind them.
 * It also holds helpers the other CMDB tests import: the BASE, COMPUTER and BASE_RELATIONSHIP
 * keys; key, for names in the TEST namespace; attributes, for a map keyed by name; and error,
 * which runs a call and returns the message number it fails with. The server is started and logged
 * into once, and each test here uses class names the others don't.
 */
package com.zaldetra.tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBIndex;
import com.zaldetra.cmdb.api.CMDBIntLimit;
import com.zaldetra.cmdb.api.CMDBRelationship;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Classes through CMDBClass against the server: create, read, update, list and delete (C01 to C05). */
public class CmdbClassTest {
    static final CMDBClassNameKey BASE = new CMDBClassNameKey("BMC_BaseElement", "BMC.CORE");
    static final CMDBClassNameKey COMPUTER = new CMDBClassNameKey("BMC_ComputerSystem", "BMC.CORE");
    static final CMDBClassNameKey BASE_RELATIONSHIP = new CMDBClassNameKey("BMC_BaseRelationship", "BMC.CORE");
    private static ARServerUser user;

    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    static CMDBClassNameKey key(String name) {
        return new CMDBClassNameKey(name, "TEST");
    }

    /**
     * Keys the map by each attribute's own name; with a repeated name, the last attribute wins.
     */
    static Map<String, CMDBAttribute> attributes(CMDBAttribute... a) {
        Map<String, CMDBAttribute> m = new HashMap<>();
        for (CMDBAttribute x : a) {
            m.put(x.getName(), x);
        }
        return m;
    }

    /** The message number of the error the call ends in. */
    static long error(Call call) throws Exception {
        try {
            call.run();
        } catch (ARException e) {
            return e.getLastStatus().get(0).getMessageNum();
        }
        fail("no error");
        return 0;
    }

    /**
     * Unlike Runnable, run may throw checked exceptions, so lambdas can wrap calls that declare
     * ARException.
     */
    interface Call {
        void run() throws Exception;
    }

    @Test
    public void aRegularClassIsCreatedReadUpdatedRenamedAndDeleted() throws Exception {
        // Printer starts with Model, Pages, a ByModel index over Model and a description; create
        // must give it an id.
        CMDBClass c = new CMDBClass(key("Printer"), BASE);
        c.setAttributes(attributes(new CMDBAttribute("Model", 2, new CMDBCharLimit(64), null),
                new CMDBAttribute("Pages", 2, new CMDBIntLimit(0, 1000), null)));
        c.setIndexes(new CMDBIndex[] { new CMDBIndex("ByModel", true, false, new String[] { "Model" }) });
        c.setDescription("Printers");
        c.create(user);
        assertNotNull(c.getId());
        // Creating the same key again gives 120011, and a missing superclass gives 120002, the
        // number used below whenever a class can't be found.
        assertEquals(120011, error(() -> new CMDBClass(key("Printer"), BASE).create(user)));
        assertEquals(120002, error(() -> new CMDBClass(key("Scanner"), key("NoSuchClass")).create(user)));

        CMDBClass read = CMDBClass.findByKey(user, key("Printer"), true, true);
        assertEquals(c.getId(), read.getId());
        assertEquals(BASE, read.getSuperclassKey());
        assertEquals("Printers", read.getDescription());
        // The backing form is named namespace:name; inherited DatasetId reports BASE as its base
        // class, while Pages reports Printer.
        assertEquals("TEST:Printer", read.getClassFormName());
        assertEquals("ByModel", read.getIndexes()[0].getIndexName());
        assertArrayEquals(new String[] { "Model" }, read.getIndexes()[0].getAttributeNames());
        CMDBAttribute dataset = (CMDBAttribute) read.getAttributes().get("DatasetId");
        assertEquals(BASE, dataset.getBaseClassName());
        assertEquals(key("Printer"), ((CMDBAttribute) read.getAttributes().get("Pages")).getBaseClassName());
        // Printer declared no field 400127400, so its presence in the form shows that fields from
        // the superclass are carried over.
        user.getField("TEST:Printer", 400127400);
        // findByKey also accepts the id string in place of a key.
        assertEquals(key("Printer"), CMDBClass.findByKey(user, c.getId(), false, false).getNameKey());
        // The class must also appear as an OBJSTR:Class entry, with fields 179 and 400109900
        // holding its id and namespace.
        Entry listed = user.getListEntryObjects("OBJSTR:Class", user.parseQualification("OBJSTR:Class", "'Class Name' = \"Printer\""),
                0, 0, null, new int[] { 179, 400109900 }, false, null).get(0);
        assertEquals(c.getId(), listed.get(179).toString());
        assertEquals("TEST", listed.get(400109900).toString());
        assertEquals(120002, error(() -> CMDBClass.findByKey(user, "NoSuchId", false, false)));

        // update replaces the whole attribute set and the indexes: Pages, left out, disappears,
        // Model gets entry mode 1 and Color its default, while inherited DatasetId stays.
        read.setAttributes(attributes(new CMDBAttribute("Model", 1, new CMDBCharLimit(128), null),
                new CMDBAttribute("Color", 2, new CMDBCharLimit(16), new Value("black"))));
        read.setDescription("Office printers");
        read.setIndexes(new CMDBIndex[] { new CMDBIndex("ByColor", false, false, new String[] { "Color" }) });
        read.update(user);
        CMDBClass updated = CMDBClass.findByKey(user, key("Printer"), true, true);
        assertEquals("Office printers", updated.getDescription());
        assertFalse(updated.getAttributes().containsKey("Pages"));
        assertEquals(1, ((CMDBAttribute) updated.getAttributes().get("Model")).getEntryMode());
        assertEquals("black", ((CMDBAttribute) updated.getAttributes().get("Color")).getDefaultValue().toString());
        assertTrue(updated.getAttributes().containsKey("DatasetId"));
        assertEquals("ByColor", updated.getIndexes()[0].getIndexName());

        // Renaming keeps the id, makes the old key unfindable, and must bring the form's name
        // along.
        updated.setNewNameKey(key("OfficePrinter"));
        updated.update(user);
        assertEquals(c.getId(), CMDBClass.findByKey(user, key("OfficePrinter"), false, false).getId());
        assertEquals(120002, error(() -> CMDBClass.findByKey(user, key("Printer"), false, false)));
        user.getForm("TEST:OfficePrinter");

        // BASE can't be deleted with option NONE (120054); once OfficePrinter is deleted, its form
        // is gone too (303), and a second delete reports the class missing.
        assertEquals(120054, error(() -> CMDBClass.delete(user, BASE, CMDBClass.CMDB_DELETE_CLASS_OPTION_NONE)));
        CMDBClass.delete(user, key("OfficePrinter"), CMDBClass.CMDB_DELETE_CLASS_OPTION_NONE);
        assertEquals(120002, error(() -> CMDBClass.findByKey(user, key("OfficePrinter"), false, false)));
        assertEquals(303, error(() -> user.getForm("TEST:OfficePrinter")));
        assertEquals(120002, error(() -> CMDBClass.delete(user, key("OfficePrinter"), 0)));
    }

    @Test
    public void aClassDeletedWithItsDataLeavesNoInstanceInItsSuperclass() throws Exception {
        new CMDBClass(key("Copier"), BASE).create(user);
        String id = CmdbInstanceTest.create(user, key("Copier"));
        // With an instance present, option NONE fails with 120053; WITH_DATA must also remove the
        // instance, so querying the BaseElement form for its id finds nothing.
        assertEquals(120053, error(() -> CMDBClass.delete(user, key("Copier"), CMDBClass.CMDB_DELETE_CLASS_OPTION_NONE)));
        CMDBClass.delete(user, key("Copier"), CMDBClass.CMDB_DELETE_CLASS_OPTION_WITH_DATA);
        assertEquals(0, user.getListEntryObjects("BMC.CORE:BMC_BaseElement", user.parseQualification("BMC.CORE:BMC_BaseElement",
                "'InstanceId' = \"" + id + "\""), 0, 0, null, new int[] { 1 }, false, null).size());
    }

    @Test
    public void aFailingAttributeRollsTheNewClassBack() throws Exception {
        CMDBClass c = new CMDBClass(key("Clash"), BASE);
        // Twin asks for field 400127400, which a class under BASE already has, so create fails
        // with 120081 and must leave no Clash class behind.
        c.setAttributes(attributes(new CMDBAttribute("Twin", 400127400L, 2, new CMDBCharLimit(10), null)));
        assertEquals(120081, error(() -> c.create(user)));
        assertEquals(120002, error(() -> CMDBClass.findByKey(user, key("Clash"), false, false)));
    }

    @Test
    public void aRelationshipClassKeepsItsClassesRolesAndCardinality() throws Exception {
        new CMDBClass(key("Tray"), BASE).create(user);
        // Roles and related classes pair by position: Holder with COMPUTER and Held with Tray.
        CMDBRelationship r = new CMDBRelationship(key("Holds"), BASE_RELATIONSHIP, new String[] { "Holder", "Held" },
                new CMDBClassNameKey[] { COMPUTER, key("Tray") });
        r.setCardinality(CMDBRelationship.CMDB_CLASS_RELATIONSHIP_CARDINALITY_1_MANY);
        r.create(user);

        CMDBRelationship read = (CMDBRelationship) CMDBClass.findByKey(user, key("Holds"), true, true);
        assertEquals(CMDBClass.CMDB_CLASS_TYPE_RELATIONSHIP, read.getClassType());
        assertArrayEquals(new CMDBClassNameKey[] { COMPUTER, key("Tray") }, read.getRelationClassNames());
        assertArrayEquals(new String[] { "Holder", "Held" }, read.getRoleNames());
        // 1_MANY reads back as 3, and after the update MANY_MANY reads back as 4.
        assertEquals(3, read.getCardinality());
        assertTrue(read.getAttributes().containsKey("InstanceId"));

        read.setCardinality(CMDBRelationship.CMDB_CLASS_RELATIONSHIP_CARDINALITY_MANY_MANY);
        read.update(user);
        assertEquals(4, ((CMDBRelationship) CMDBClass.findByKey(user, key("Holds"), false, false)).getCardinality());

        // Two equal role names give 120019, and a relationship whose superclass is BASE instead of
        // BASE_RELATIONSHIP gives 120021.
        assertEquals(120019, error(() -> new CMDBRelationship(key("Same"), BASE_RELATIONSHIP, new String[] { "A", "A" },
                new CMDBClassNameKey[] { COMPUTER, key("Tray") }).create(user)));
        assertEquals(120021, error(() -> new CMDBRelationship(key("Odd"), BASE, new String[] { "A", "B" },
                new CMDBClassNameKey[] { COMPUTER, key("Tray") }).create(user)));
        // Tray is used by Holds, so option 0 fails with 120054; ALL_DEPENDENCIES must delete Holds
        // along with Tray.
        assertEquals(120054, error(() -> CMDBClass.delete(user, key("Tray"), 0)));
        CMDBClass.delete(user, key("Tray"), CMDBClass.CMDB_DELETE_CLASS_OPTION_ALL_DEPENDENCIES);
        assertEquals(120002, error(() -> CMDBClass.findByKey(user, key("Holds"), false, false)));
    }

    @Test
    public void classesAreListedByNamespaceSuperclassRelatedClassAndCharacteristic() throws Exception {
        CMDBClass a = new CMDBClass(new CMDBClassNameKey("Alpha", "LIST"), COMPUTER);
        a.setAuthor("ann");
        a.create(user);
        CMDBClass b = new CMDBClass(new CMDBClassNameKey("Beta", "LIST"), BASE);
        b.setAuthor("bob");
        b.create(user);
        new CMDBRelationship(new CMDBClassNameKey("Links", "LIST"), BASE_RELATIONSHIP, new String[] { "From", "To" },
                new CMDBClassNameKey[] { new CMDBClassNameKey("Alpha", "LIST"), BASE }).create(user);

        // With only a namespace, find must return its classes in the order shown; the second
        // argument keeps classes related to the given one (Links for Alpha), and the third keeps
        // its subclasses (Alpha under COMPUTER).
        assertEquals(Arrays.asList(new CMDBClassNameKey("Alpha", "LIST"), new CMDBClassNameKey("Beta", "LIST"),
                new CMDBClassNameKey("Links", "LIST")), Arrays.asList(CMDBClass.find(user, "LIST", null, null, null, false)));
        assertEquals(Arrays.asList(BASE_RELATIONSHIP), Arrays.asList(CMDBClass.find(user, "BMC.CORE", COMPUTER, null, null, false)));
        assertEquals(Arrays.asList(new CMDBClassNameKey("Links", "LIST")),
                Arrays.asList(CMDBClass.find(user, "LIST", new CMDBClassNameKey("Alpha", "LIST"), null, null, false)));
        assertEquals(Arrays.asList(new CMDBClassNameKey("Alpha", "LIST")),
                Arrays.asList(CMDBClass.find(user, null, null, COMPUTER, null, false)));
        // The longer overload returns full CMDBClass objects filtered by characteristic; author
        // bob must match Beta alone.
        CMDBClass[] full = CMDBClass.find(user, "LIST", null, null,
                new PropInfo[] { new PropInfo(CMDBClass.CMDB_CLASS_CHARAC_AUTHOR, new Value("bob")) }, false, false, false, null, null);
        assertEquals(1, full.length);
        assertEquals(b.getId(), full[0].getId());
        assertEquals(BASE, full[0].getSuperclassKey());
        // A namespace with no classes yields null instead of an empty array, while an unknown
        // class given as a criterion is an error.
        assertNull(CMDBClass.find(user, "NONE", null, null, null, false));
        assertEquals(120002, error(() -> CMDBClass.find(user, null, null, key("NoSuchClass"), null, false)));
    }
}
