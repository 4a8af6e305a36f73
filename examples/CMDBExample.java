// The CMDB library's short example: log in, create a class with two attributes and a relationship class, create two
// instances and a relationship between them, query them back.
// Run: java -cp "$CP" examples/CMDBExample.java <host> <port> <user> <password>

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBAttributeValue;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInteger;
import com.zaldetra.cmdb.api.CMDBRelationBase;
import com.zaldetra.cmdb.api.CMDBRelationship;
import com.zaldetra.cmdb.api.CMDBSort;

import java.util.HashMap;
import java.util.Map;

/**
 * Each call to the library is given the logged-in user; the only other shared state is the four
 * class keys below.
 */
public class CMDBExample {
    /**
     * Application and DependsOn live in the EXAMPLE namespace and derive from the core base
     * element and base relationship classes.
     */
    static final CMDBClassNameKey BASE = new CMDBClassNameKey("BMC_BaseElement", "BMC.CORE");
    static final CMDBClassNameKey BASE_RELATIONSHIP = new CMDBClassNameKey("BMC_BaseRelationship", "BMC.CORE");
    static final CMDBClassNameKey APPLICATION = new CMDBClassNameKey("Application", "EXAMPLE");
    static final CMDBClassNameKey DEPENDS_ON = new CMDBClassNameKey("DependsOn", "EXAMPLE");

    public static void main(String[] args) throws Exception {
        // Any count other than four arguments prints the usage and exits with status 2.
        if (args.length != 4) {
            System.err.println("Usage: java -cp <classpath> examples/CMDBExample.java <host> <port> <user> <password>");
            System.exit(2);
        }
        ARServerUser user = new ARServerUser();
        user.setServer(args[0]);
        user.setPort(Integer.parseInt(args[1]));
        user.setUser(args[2]);
        user.setPassword(args[3]);
        // Login comes before every class and instance call, since each of them takes this user.
        user.login();

        // On later runs this block is skipped, so running the example again only adds two more
        // instances and one more link.
        if (CMDBClass.find(user, "EXAMPLE", null, null, null, false) == null) { // the classes, on the first run against a server
            CMDBClass application = new CMDBClass(APPLICATION, BASE);
            Map<String, CMDBAttribute> attributes = new HashMap<>();
            // AppName must be given and holds up to 64 characters; Version is optional and holds
            // up to 16.
            attributes.put("AppName", new CMDBAttribute("AppName", CMDBAttribute.CMDB_ATTR_ENTRYMODE_REQUIRED, new CMDBCharLimit(64), null));
            attributes.put("Version", new CMDBAttribute("Version", CMDBAttribute.CMDB_ATTR_ENTRYMODE_OPTIONAL, new CMDBCharLimit(16), null));
            application.setAttributes(attributes);
            application.create(user);
            // Both endpoints, Source and Destination, take Application instances, and this class
            // is created after Application itself.
            new CMDBRelationship(DEPENDS_ON, BASE_RELATIONSHIP, new String[] { "Source", "Destination" },
                    new CMDBClassNameKey[] { APPLICATION, APPLICATION }).create(user);
        }

        // The ids read below are taken after create has stored each instance.
        CMDBInstance shop = application("shop", "2.1");
        shop.create(user);
        CMDBInstance database = application("orders-db", "14");
        database.create(user);
        // Both endpoints are Application instances, so one class id lookup serves as the class id
        // for the source and for the destination.
        String classId = CMDBClass.findByKey(user, APPLICATION, false, false).getId();
        new CMDBRelationBase(DEPENDS_ON, "Source", shop.getId(), classId, "Destination", database.getId(), classId).create(user);

        CMDBInteger matches = new CMDBInteger(0);
        // LIKE "%" matches every instance with an AppName; only AppName and Version are fetched,
        // sorted by AppName ascending, and the total is written into matches.
        CMDBInstance[] applications = CMDBInstance.findObjects(user, APPLICATION, "'AppName' LIKE \"%\"", new String[] { "AppName", "Version" },
                new CMDBSort[] { new CMDBSort("AppName", CMDBSort.CMDB_SORT_ASCENDING) }, 0, 0, matches);
        System.out.println(matches + " applications:");
        for (CMDBInstance a : applications) {
            System.out.println("  " + a.getId() + "  " + value(a, "AppName") + " " + value(a, "Version"));
        }
        // The shop id is quoted into the qualification, so only links from this run's shop match;
        // on a second run the earlier shop has another id, and one link, shop to orders-db, is
        // printed.
        CMDBInstance[] links = CMDBInstance.findObjects(user, DEPENDS_ON, "'Source.InstanceId' = \"" + shop.getId() + "\"",
                new String[] { "Source.InstanceId", "Destination.InstanceId" }, null, 0, 0);
        for (CMDBInstance l : links) {
            System.out.println("DependsOn " + l.getId() + ": " + value(l, "Source.InstanceId") + " -> " + value(l, "Destination.InstanceId"));
        }
    }

    /**
     * Builds the instance in memory only; the caller stores it with create.
     */
    static CMDBInstance application(String name, String version) {
        Map<String, CMDBAttributeValue> values = new HashMap<>();
        values.put("AppName", new CMDBAttributeValue("AppName", new Value(name)));
        values.put("Version", new CMDBAttributeValue("Version", new Value(version)));
        return new CMDBInstance(APPLICATION, values);
    }

    /**
     * Callers pass only names that were in the attribute list of the findObjects call that
     * returned the instance.
     */
    static String value(CMDBInstance instance, String attribute) {
        return instance.getAttributeValueByName(attribute).getAttributeValue().toString();
    }
}
