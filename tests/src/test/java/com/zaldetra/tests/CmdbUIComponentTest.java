/*
 * Tests reading UI components by class and component type through the three
 * CMDBGetCMDBUIComponents forms. startServer makes a server subclass of the computer class with
 * two instances, web1 and db1. It then writes four entries directly as instances of the UI
 * component class: an icon on the server class with tags and an attachment, an icon on the base
 * class, a type 3 entry with a tag, and a type 102 entry whose qualification only web1 meets. The
 * tests read these by class id or class name, with and without attachment content, and with an
 * instance that decides which qualified components apply.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.COMPUTER;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static com.zaldetra.tests.CmdbInstanceTest.create;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBUIComponentInfo;
import com.zaldetra.cmdb.api.CMDBUIComponentResult;
import com.zaldetra.cmdb.api.CMDBUtil;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.BeforeClass;
import org.junit.Test;

/** UI components through CMDBUtil.CMDBGetCMDBUIComponents, in its three forms (C45). */
public class CmdbUIComponentTest {
    /**
     * The component entries are stored as instances of this class.
     */
    private static final CMDBClassNameKey UI_COMPONENT = new CMDBClassNameKey("BMC_UIComponent", "BMC.CORE.CONFIG");
    private static final CMDBClassNameKey SERVER = key("UIServer");
    /**
     * The icon bytes include a newline, and the test checks that they come back unchanged.
     */
    private static final byte[] ICON = { 1, 2, 3, '\n', 4 };
    private static ARServerUser user;
    /**
     * The server class id is read once after the class is created, because the component entries
     * and the queries refer to the class by id.
     */
    private static String serverClass;
    /**
     * web and db hold the instance ids of web1 and db1, which decide whether the qualified
     * component applies.
     */
    private static String web;
    private static String db;

    /** Servers, and components of their class and of the base element class; a CI-scope one for the server named web1. */
    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
        CMDBClass server = new CMDBClass(SERVER, COMPUTER);
        server.setAttributes(attributes(new CMDBAttribute("Name", 2, new CMDBCharLimit(64), null)));
        server.create(user);
        serverClass = CMDBClass.findByKey(user, SERVER, false, false).getId();
        String baseClass = CMDBClass.findByKey(user, CmdbClassTest.BASE, false, false).getId();
        web = create(user, SERVER, "Name", new Value("web1"));
        db = create(user, SERVER, "Name", new Value("db1"));
        create(user, UI_COMPONENT, "ComponentType", new Value(1), "ComponentId", new Value("icon-1"), "ComponentRelatedClassId",
                new Value(serverClass), "ComponentTag1", new Value("server.png"), "ComponentTag7", new Value("large"),
                "ComponentAttachment", new Value(new AttachmentValue("server.png", ICON)), "DatasetId", new Value("0"));
        create(user, UI_COMPONENT, "ComponentType", new Value(1), "ComponentId", new Value("icon-2"), "ComponentRelatedClassId",
                new Value(baseClass), "DatasetId", new Value("0"));
        create(user, UI_COMPONENT, "ComponentType", new Value(3), "ComponentId", new Value("tip"), "ComponentRelatedClassId",
                new Value(serverClass), "ComponentTag2", new Value("A server"), "DatasetId", new Value("0"));
        // The Name condition is parsed against the server class form TEST:UIServer and encoded
        // into the string stored in ComponentQual.
        String onlyWeb = user.encodeQualification(user.parseQualification("TEST:UIServer", "'Name' = \"web1\""));
        create(user, UI_COMPONENT, "ComponentType", new Value(102), "ComponentId", new Value("WebScope"), "ComponentRelatedClassId",
                new Value(serverClass), "ComponentTag6", new Value(1), "ComponentQual", new Value(onlyWeb), "DatasetId", new Value("0"));
    }

    private static CMDBUIComponentInfo info(String classId, int type) {
        CMDBUIComponentInfo info = new CMDBUIComponentInfo();
        info.setClassId(classId);
        info.setComponentType(type);
        return info;
    }

    /**
     * Sorts the array in place by component id and returns the same array, so icon-1 comes before
     * icon-2 in the assertions.
     */
    private static CMDBUIComponentResult[] byId(CMDBUIComponentResult[] l) {
        Arrays.sort(l, Comparator.comparing(r -> r.getCompInfo().getComponentId()));
        return l;
    }

    @Test
    public void theComponentsOfAClassAreReadInEachForm() throws Exception {
        // The server class gets both icons: its own icon-1 with tags and attachment, and icon-2,
        // which was written for the base class. icon-2 has no attachment, so its attachment value
        // is null.
        CMDBUIComponentResult[] icons = byId(CMDBUtil.CMDBGetCMDBUIComponents(user, info(serverClass, 1), "0", null));
        assertEquals(2, icons.length);
        assertEquals(serverClass, icons[0].getCompInfo().getClassId());
        assertEquals("server.png", icons[0].getCompInfo().getTag1());
        assertEquals("large", icons[0].getCompInfo().getTag7());
        assertEquals("server.png", icons[0].getAttachVal().getName());
        assertArrayEquals(ICON, icons[0].getAttachVal().getContent());
        assertEquals("icon-2", icons[1].getCompInfo().getComponentId());
        assertNull(icons[1].getAttachVal());

        // The two-argument form accepts the class as TEST:UIServer instead of its id, and it finds
        // the single type 3 entry.
        CMDBUIComponentResult[] tips = CMDBUtil.CMDBGetCMDBUIComponents(user, info("TEST:UIServer", 3));
        assertEquals(1, tips.length);
        assertEquals("A server", tips[0].getCompInfo().getTag2());
        // With the no-attachment mask the attachment value is still returned, but its content is
        // null.
        CMDBUIComponentResult[] noContent = byId(CMDBUtil.CMDBGetCMDBUIComponents(user, info(serverClass, 1),
                CMDBUtil.CMDB_UICOMPONENT_GET_MASK_NO_ATTACHMENT, "0", ""));
        assertNull(noContent[0].getAttachVal().getContent());

        // An unknown class gives an error, not an empty result.
        assertEquals(120002, error(() -> CMDBUtil.CMDBGetCMDBUIComponents(user, info("NO_SUCH_CLASS", 1))));
    }

    @Test
    public void withAnInstanceOnlyTheComponentsItMeetsApply() throws Exception {
        // With web as the instance only WebScope is returned. Tag6 was written as the integer 1
        // and reads back as the string "1".
        CMDBUIComponentResult[] scopes = CMDBUtil.CMDBGetCMDBUIComponents(user, info(serverClass, 102), 1, "0", web);
        assertEquals(1, scopes.length);
        assertEquals("WebScope", scopes[0].getCompInfo().getComponentId());
        assertEquals("1", scopes[0].getCompInfo().getTag6());
        // For db, which fails the qualification, the result is an empty array rather than null. An
        // instance id that does not exist gives an error.
        assertEquals(0, CMDBUtil.CMDBGetCMDBUIComponents(user, info(serverClass, 102), 1, "0", db).length);
        assertEquals(120006, error(() -> CMDBUtil.CMDBGetCMDBUIComponents(user, info(serverClass, 102), 1, "0", "OI-NONE")));
    }
}
