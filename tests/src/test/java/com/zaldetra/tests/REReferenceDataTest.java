/*
 * Checks four REUtil listings by writing rows straight into their forms and comparing what comes
 * back: datasets, authority template mappings, business entities, and weak and strong classes.
 * Each test logs in afresh. entry() passes alternating field ids and values to TestServer.entry
 * and creates the row at once.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.Dataset;
import com.zaldetra.re.util.REUtil;
import com.zaldetra.reswift.data.REBusinessEntityDAO;
import com.zaldetra.reswift.data.REWeakStrongClassDAO;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** R43 datasets, R44 authority templates, R45 business entities, R46 weak and strong classes. */
public class REReferenceDataTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    private void entry(String form, Object... fieldsAndValues) throws Exception {
        user.createEntry(form, TestServer.entry(fieldsAndValues));
    }

    @Test
    public void datasetsAreListed() throws Exception {
        // Lists come back in creation order. Index 0 is therefore Production, and index 1 is the
        // sandbox whose field 530007800 names BMC.ASSET as its source.
        entry("BMC.CORE.CONFIG:BMC_Dataset", 530008000, "BMC.ASSET", 200000020, "Production", 530007700, "0");
        entry("BMC.CORE.CONFIG:BMC_Dataset", 530008000, "BMC.SANDBOX", 200000020, "Sandbox", 530007800, "BMC.ASSET");
        List<Dataset> datasets = re.getAllDataSets(user);
        assertEquals(2, datasets.size());
        assertEquals("Production", datasets.get(0).name);
        assertEquals("BMC.SANDBOX", datasets.get(1).id);
        assertEquals("BMC.ASSET", datasets.get(1).sourceDatasetId);
    }

    @Test
    public void authorityTemplatesAreMappedByDataset() throws Exception {
        // With no mapping row the result is an empty map rather than null.
        assertTrue(re.getListTemplates(user).isEmpty());
        entry("RE:Dataset_Authority_Template_Mapping", 400127400, "DS1", 530072626, "Network");
        entry("RE:Dataset_Authority_Template_Mapping", 400127400, "DS2", 530072626, "Desktop");
        // Map equality ignores order, so only the dataset-to-template pairs are checked.
        assertEquals(Map.of("DS1", "Network", "DS2", "Desktop"), re.getListTemplates(user));
    }

    @Test
    public void businessEntitiesAreListedAllOrByName() throws Exception {
        entry("RE:Business_Entity", 301066200, "Computer", 400079600, "BMC_COMPUTERSYSTEM", 301069400, "'PrimaryCapability' = 1");
        entry("RE:Business_Entity", 301066200, "Printer", 400079600, "BMC_PRINTER");
        // A null name lists every entity, while "Printer" narrows the list to that one.
        List<REBusinessEntityDAO> all = re.getBusinessEntities(user, null);
        assertEquals(2, all.size());
        assertEquals("'PrimaryCapability' = 1", all.get(0).getQualification());
        List<REBusinessEntityDAO> printer = re.getBusinessEntities(user, "Printer");
        assertEquals(1, printer.size());
        assertEquals("BMC_PRINTER", printer.get(0).getClassId());
        // Written without field 301069400, the entity's qualification reads back as an empty
        // string. A class row written without field 490000100 instead reads back a null parent.
        assertEquals("", printer.get(0).getQualification());
        // A null user is expected to be refused, here and for the class list.
        refused(() -> re.getBusinessEntities(null, "Printer"));
    }

    @Test
    public void weakAndStrongClassesAreListed() throws Exception {
        entry("RE:Weak_And_Strong_Class", 400079600, "BMC_PROCESSOR", 530071636, "Computer", 490000100, "BMC_COMPUTERSYSTEM");
        entry("RE:Weak_And_Strong_Class", 400079600, "BMC_OPERATINGSYSTEM", 530071636, "Computer");
        List<REWeakStrongClassDAO> classes = re.getWeakAndStrongClassList(user);
        assertEquals(2, classes.size());
        assertEquals("BMC_COMPUTERSYSTEM", classes.get(0).getParentClassId());
        assertEquals("BMC_OPERATINGSYSTEM", classes.get(1).getWeakClassId());
        assertNull(classes.get(1).getParentClassId());
        refused(() -> re.getWeakAndStrongClassList(null));
    }
}
