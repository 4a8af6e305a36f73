package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zaldetra.arserver.ARServer;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.REActivity;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REStandardIdentificationRule;
import com.zaldetra.re.util.REStandardMergeRule;
import com.zaldetra.re.util.REUtil;

import java.util.Map;

/**
 * Starts the stand-in server in this JVM, on a free port, with one user; one server a test class.
 * Also the helpers the RE tests share.
 */
final class TestServer {
    static final String USER = "tester";
    static final String PASSWORD = "secret";

    private TestServer() {
    }

    /** Starts a server with an empty store and returns its port. */
    static int start() throws Exception {
        return ARServer.start(0, Map.of(USER, PASSWORD)).getPort();
    }

    /** A user of the server on that port, logged in. */
    static ARServerUser login(int port) throws ARException {
        return login(port, USER, PASSWORD);
    }

    static ARServerUser login(int port, String user, String password) throws ARException {
        ARServerUser u = new ARServerUser();
        u.setServer("localhost");
        u.setPort(port);
        u.setUser(user);
        u.setPassword(password);
        u.login();
        return u;
    }

    /** Fails unless the call ends in an REException. */
    static void refused(Runnable r) {
        try {
            r.run();
            fail("not refused");
        } catch (REException expected) {
            // refused
        }
    }

    /** Fails unless the call ends in an REException with this message. */
    static void refused(String message, Runnable r) {
        try {
            r.run();
            fail("not refused");
        } catch (REException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    /** A job of that name and status, created on the server. */
    static REJob job(ARServerUser user, String name, int status) {
        REJob job = new REJob();
        job.setName(name);
        job.setStatus(status);
        new REUtil().createREJob(user, job);
        return job;
    }

    /** The activity, named "Activity " and its type, of that type and sequence in the job, on BMC.CORE, created on the server. */
    static <A extends REActivity> A activity(ARServerUser user, A a, String job, int type, int sequence) {
        a.setActivityName("Activity " + type);
        a.setActivityType(type);
        a.setActivitySequence(sequence);
        a.setNamespace("BMC.CORE");
        a.setJobInstanceID(job);
        new REUtil().createREJobActivity(user, "RE:Activity", a);
        return a;
    }

    /** A standard identification rule on the attribute of the class, in BMC.CORE. */
    static REStandardIdentificationRule standardIdRule(String className, String attribute, int priority) {
        REStandardIdentificationRule r = new REStandardIdentificationRule();
        r.setNamespace("BMC.CORE");
        r.setClassName(className);
        r.setAttributeName(attribute);
        r.setPriority(priority);
        return r;
    }

    /** A standard merge rule on the attribute of the class (in BMC.CORE; no class, no namespace) for the dataset. */
    static REStandardMergeRule standardMergeRule(String className, String attribute, String dataset, int weight) {
        REStandardMergeRule r = new REStandardMergeRule();
        r.setNamespace(className.isEmpty() ? "" : "BMC.CORE");
        r.setClassName(className);
        r.setAttributeName(attribute);
        r.setDatasetName(dataset);
        r.setPrecedenceWeight(weight);
        return r;
    }

    /** An entry of field ids and values, each value an Integer, a String or a Value. */
    static Entry entry(Object... fieldsAndValues) {
        Entry e = new Entry();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            Object v = fieldsAndValues[i + 1];
            e.put((Integer) fieldsAndValues[i], v instanceof Value ? (Value) v
                    : v instanceof Integer ? new Value((Integer) v) : new Value((String) v));
        }
        return e;
    }
}
