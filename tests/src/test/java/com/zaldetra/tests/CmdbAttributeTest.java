/*
 * Runs one scenario for class attributes from start to end: a Disk class under BASE and a
 * SolidStateDisk subclass are created, then attributes are added, read, changed and deleted on
 * Disk and checked through both classes and the subclass form's fields. Steps depend on earlier
 * ones: serial is read once, renamed and later deleted by its new name, and size and kind are
 * changed through objects read back earlier. key, attributes and error come from CmdbClassTest.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.BASE;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBEnumLimit;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Attributes through CMDBClass: create, read, modify and delete, one and many (C06 to C09). */
public class CmdbAttributeTest {

    @Test
    public void attributesAreCreatedReadModifiedAndDeletedOnTheClassAndItsSubclasses() throws Exception {
        ARServerUser user = TestServer.login(TestServer.start());
        new CMDBClass(key("Disk"), BASE).create(user);
        new CMDBClass(key("SolidStateDisk"), key("Disk")).create(user);

        // Serial is added alone, then Size and Kind together; only Size is given an explicit field
        // id, 600000001.
        CMDBClass.CreateAttribute(user, key("Disk"), new CMDBAttribute("Serial", 2, new CMDBCharLimit(32), null));
        CMDBClass.CreateMultipleAttribute(user, key("Disk"), attributes(
                new CMDBAttribute("Size", 600000001L, 1, new CMDBCharLimit(8), new Value("1TB")),
                new CMDBAttribute("Kind", 2, new CMDBEnumLimit(new String[] { "Internal", "External" }), null)));
        // A second Serial, an attribute named like the inherited DatasetId, and a new attribute
        // reusing Size's field id are each refused with the message number shown.
        assertEquals(120015, error(() -> CMDBClass.CreateAttribute(user, key("Disk"), new CMDBAttribute("Serial", 2, new CMDBCharLimit(9), null))));
        assertEquals(120015, error(() -> CMDBClass.CreateAttribute(user, key("Disk"), new CMDBAttribute("DatasetId", 2, new CMDBCharLimit(9), null))));
        assertEquals(120081, error(() -> CMDBClass.CreateAttribute(user, key("Disk"), new CMDBAttribute("Other", 600000001L, 2, new CMDBCharLimit(9), null))));

        CMDBAttribute serial = CMDBClass.GetAttribute(user, key("Disk"), "Serial");
        // Serial was created without an id, so the assertion requires the assigned one to be at
        // least 536870913.
        assertTrue(serial.getFieldId() >= 536870913);
        assertEquals(32, ((CMDBCharLimit) serial.getLimit()).getMaxCharLength());
        assertEquals(key("Disk"), serial.getBaseClassName());
        assertEquals(CMDBAttribute.CMDB_ATTR_TYPE_REGULAR, serial.getAttributeType());
        // Reading Size through SolidStateDisk must return the field id and default given on Disk,
        // so attributes reach the subclass unchanged.
        CMDBAttribute size = CMDBClass.GetAttribute(user, key("SolidStateDisk"), "Size");
        assertEquals(600000001L, size.getFieldId());
        assertEquals("1TB", size.getDefaultValue().toString());
        assertArrayEquals(new String[] { "Internal", "External" },
                ((CMDBEnumLimit) CMDBClass.GetAttribute(user, key("Disk"), "Kind").getLimit()).getEnumItemsRegular());
        assertEquals(120004, error(() -> CMDBClass.GetAttribute(user, key("Disk"), "NoSuch")));
        // Secret is hidden, so findByKey must list it only when its third argument is true.
        CMDBAttribute secret = new CMDBAttribute("Secret", 2, new CMDBCharLimit(8), null);
        secret.setHidden(true);
        CMDBClass.CreateAttribute(user, key("Disk"), secret);
        assertTrue(CMDBClass.findByKey(user, key("Disk"), true, true).getAttributes().containsKey("Secret"));
        assertFalse(CMDBClass.findByKey(user, key("Disk"), false, true).getAttributes().containsKey("Secret"));
        // getField throws on failure, so this call alone checks that the subclass form carries
        // field 600000001.
        user.getField("TEST:SolidStateDisk", 600000001);
        assertEquals(CMDBAttribute.CMDB_ATTR_TYPE_CORE, CMDBClass.GetAttribute(user, key("Disk"), "DatasetId").getAttributeType());

        // setNewName renames through SetAttribute while the field id stays; the new name must
        // reach the subclass attribute and its form field.
        serial.setNewName("SerialNumber");
        serial.setEntryMode(CMDBAttribute.CMDB_ATTR_ENTRYMODE_REQUIRED);
        CMDBClass.SetAttribute(user, key("Disk"), serial);
        CMDBAttribute renamed = CMDBClass.GetAttribute(user, key("SolidStateDisk"), "SerialNumber");
        assertEquals(serial.getFieldId(), renamed.getFieldId());
        assertEquals(CMDBAttribute.CMDB_ATTR_ENTRYMODE_REQUIRED, renamed.getEntryMode());
        assertEquals("SerialNumber", user.getField("TEST:SolidStateDisk", (int) serial.getFieldId()).getName());
        CMDBAttribute kind = CMDBClass.GetAttribute(user, key("Disk"), "Kind");
        kind.setDefaultValue(new Value(1));
        size.setLimit(new CMDBCharLimit(16));
        // The map is keyed by current attribute name and applies both changes in one call.
        CMDBClass.SetMultipleAttribute(user, key("Disk"), Map.of("Kind", kind, "Size", size));
        assertEquals(1, CMDBClass.GetAttribute(user, key("Disk"), "Kind").getDefaultValue().getIntValue());
        assertEquals(16, ((CMDBCharLimit) CMDBClass.GetAttribute(user, key("Disk"), "Size").getLimit()).getMaxCharLength());
        // Kind is inherited by SolidStateDisk, so changing it there fails with 120028, as deleting
        // it there does next.
        assertEquals(120028, error(() -> CMDBClass.SetAttribute(user, key("SolidStateDisk"), kind)));

        // Every delete here passes 2 as its last argument.
        assertEquals(120028, error(() -> CMDBClass.DeleteAttribute(user, key("SolidStateDisk"), "Kind", 2)));
        CMDBClass.DeleteAttribute(user, key("Disk"), "SerialNumber", 2);
        // Deleting SerialNumber a second time gives 120004, the same number as reading a missing
        // attribute.
        assertEquals(120004, error(() -> CMDBClass.DeleteAttribute(user, key("Disk"), "SerialNumber", 2)));
        CMDBClass.DeleteMultipleAttribute(user, key("Disk"), List.of("Size", "Kind"), 2);
        // After the deletes, the subclass must keep inherited DatasetId but none of the three
        // attributes, and its form must lose field 600000001, which getField then reports with
        // 314.
        Map<?, ?> left = CMDBClass.findByKey(user, key("SolidStateDisk"), true, true).getAttributes();
        assertFalse(left.containsKey("Size") || left.containsKey("Kind") || left.containsKey("SerialNumber"));
        assertTrue(left.containsKey("DatasetId"));
        assertEquals(314, error(() -> user.getField("TEST:SolidStateDisk", 600000001)));
    }
}
