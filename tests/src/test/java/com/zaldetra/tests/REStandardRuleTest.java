/*
 * Exercises create, read, list, update and delete for the standard identification and merge rule
 * catalogues. It also covers their conversion to REIdentificationRule and REMergeRule lists and
 * the inputs that must be refused, with rule objects from TestServer's builders.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static com.zaldetra.tests.TestServer.standardIdRule;
import static com.zaldetra.tests.TestServer.standardMergeRule;
import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REIdentificationRule;
import com.zaldetra.re.util.REMergeRule;
import com.zaldetra.re.util.REStandardIdentificationRule;
import com.zaldetra.re.util.REStandardMergeRule;
import com.zaldetra.re.util.REUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** R17: the catalogues of standard identification and merge rules. */
public class REStandardRuleTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();

    /**
     * Logs in again for every test method, not once per class.
     */
    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    @Test
    public void standardIdentificationRules() throws Exception {
        String a = re.createREStandardIdentificationRule(user, standardIdRule("BMC_ComputerSystem", "Name", 2));
        re.createREStandardIdentificationRule(user, standardIdRule("BMC_ComputerSystem", "SerialNumber", 1));
        re.createREStandardIdentificationRule(user, standardIdRule("BMC_BaseElement", "Name", 1));
        // The base-element rule is listed first and the computer-system rule of priority 1 second,
        // ahead of rule a even though a was created first.
        List<REStandardIdentificationRule> rules = re.getREStandardIdentificationRules(user);
        assertEquals(3, rules.size());
        assertEquals("BMC_BaseElement", rules.get(0).getClassName());
        assertEquals("SerialNumber", rules.get(1).getAttributeName());
        // The same three rules, converted, come back in a different order, with the core namespace
        // the assertion checks.
        List<REIdentificationRule> all = re.getAllREIdentificationRules(user);
        assertEquals(3, all.size());
        assertEquals("BMC_ComputerSystem", all.get(0).getClassName());
        assertEquals("BMC.CORE", all.get(0).getNamespace());

        REStandardIdentificationRule read = re.getREStandardIdentificationRule(user, a);
        // The priority given to standardIdRule is read back through getPriorityOrder.
        assertEquals(2, read.getPriorityOrder());
        read.setAttributeName("ShortName");
        re.updateREStandardIdentificationRule(user, read, a);
        assertEquals("ShortName", re.getREStandardIdentificationRule(user, a).getAttributeName());
        re.deleteREStandardIdentificationRule(user, a);
        assertEquals(2, re.getREStandardIdentificationRules(user).size());
        // An empty class name, priority 0, an already deleted id and an empty id are each handed
        // to refused.
        refused(() -> re.createREStandardIdentificationRule(user, standardIdRule("", "Name", 1)));
        refused(() -> re.createREStandardIdentificationRule(user, standardIdRule("BMC_ComputerSystem", "Name", 0)));
        refused(() -> re.getREStandardIdentificationRule(user, a));
        refused(() -> re.deleteREStandardIdentificationRule(user, ""));
    }

    @Test
    public void standardMergeRules() throws Exception {
        String a = re.createREStandardMergeRule(user, standardMergeRule("BMC_ComputerSystem", "Name", "BMC.ASSET", 100));
        re.createREStandardMergeRule(user, standardMergeRule("BMC_ComputerSystem", "Name", "BMC.SAMPLE", 200));
        // Two rules that differ only in dataset are both kept.
        List<REStandardMergeRule> rules = re.getREStandardMergeRules(user);
        assertEquals(2, rules.size());
        assertEquals("BMC.SAMPLE", rules.get(1).getDatasetName());
        // The converted list keeps the rule's weight and attribute and adds the core namespace.
        List<REMergeRule> all = re.getAllREMergeRules(user);
        assertEquals(200, all.get(1).getPrecedenceWeight());
        assertEquals("Name", all.get(1).getAttributeName());
        assertEquals("BMC.CORE", all.get(1).getNamespace());

        REStandardMergeRule read = re.getREStandardMergeRule(user, a);
        read.setPrecedenceWeight(150);
        re.updateREStandardMergeRule(user, read, a);
        assertEquals(150, re.getREStandardMergeRule(user, a).getPrecedenceWeight());
        re.deleteREStandardMergeRule(user, a);
        assertEquals(1, re.getREStandardMergeRules(user).size());
        // An empty dataset, weight 0, an empty id and an already deleted id are each handed to
        // refused.
        refused(() -> re.createREStandardMergeRule(user, standardMergeRule("BMC_ComputerSystem", "Name", "", 100)));
        refused(() -> re.createREStandardMergeRule(user, standardMergeRule("BMC_ComputerSystem", "Name", "BMC.ASSET", 0)));
        refused(() -> re.getREStandardMergeRule(user, ""));
        refused(() -> re.deleteREStandardMergeRule(user, a));
    }
}
