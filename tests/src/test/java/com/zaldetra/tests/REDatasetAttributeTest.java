/*
 * Adds a ManualDataset attribute to BMC_Dataset so the first run has one to remove, runs
 * performDatasetAttrChanges twice, then checks that ManualDataset is gone and Description exists
 * with field id 530072116 and a 254-character limit.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.error;
import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.re.util.REUtil;

import org.junit.Test;

/** R48: BMC_Dataset loses its ManualDataset attribute and gains Description; a second run finds both done. */
public class REDatasetAttributeTest {

    @Test
    public void manualDatasetGivesWayToDescription() throws Exception {
        ARServerUser user = TestServer.login(TestServer.start());
        CMDBClassNameKey dataset = new CMDBClassNameKey("BMC_Dataset", "BMC.CORE.CONFIG");
        CMDBClass.CreateAttribute(user, dataset, new CMDBAttribute("ManualDataset", 2, new CMDBCharLimit(10), null));
        REUtil re = new REUtil();
        re.performDatasetAttrChanges(user);
        re.performDatasetAttrChanges(user); // ManualDataset gone and Description there: both tolerated
        // Reading the removed attribute fails with error 120004.
        assertEquals(120004, error(() -> CMDBClass.GetAttribute(user, dataset, "ManualDataset")));
        CMDBAttribute description = CMDBClass.GetAttribute(user, dataset, "Description");
        assertEquals(530072116L, description.getFieldId());
        assertEquals(254, ((CMDBCharLimit) description.getLimit()).getMaxCharLength());
    }
}
