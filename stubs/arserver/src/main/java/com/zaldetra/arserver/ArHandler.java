// Stand-in for the AR and CMDB server, which can't be had: the AR calls of the client library's ARServerUser.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARQualifierHelper;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.ProcessResult;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.internal.StandInCall;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers one AR call: checks the user and password, runs the named ARServerUser method on the
 * store and replies with its result, or with the ARException it ends in.
 */
public class ArHandler {
    private static final String PARSE_QUAL_PROCESS = "Application-Parse-Qual-SField ";
    private static final String ASSOCIATIONS = "RE:Activity_Group_Assoc";

    private final Store store;
    private final Map<String, String> users;
    /** The first user given is the administrator. */
    final String administrator;

    /** @param users password by user name, the administrator first */
    public ArHandler(Store store, Map<String, String> users) {
        this.store = store;
        this.users = users;
        this.administrator = users.keySet().iterator().next();
    }

    /** The reply to a request (Object[] {method, user, password, Object[] arguments}). */
    public StandInCall handle(StandInCall request) throws IOException {
        Object reply;
        try {
            Object[] r = (Object[]) request.get();
            String user = (String) r[1];
            authenticate(user, (String) r[2]);
            synchronized (store) {
                reply = call((String) r[0], user, (Object[]) r[3]);
            }
        } catch (ARException e) {
            reply = e;
        } catch (Exception e) {
            reply = Store.error(9999, "Stand-in server error", e.toString());
        }
        return new StandInCall(reply);
    }

    /** Refuses a user that is not configured, or a wrong password. */
    void authenticate(String user, String password) throws ARException {
        if (user == null || password == null || !password.equals(users.get(user))) {
            throw Store.error(623, "Authentication failed", user);
        }
    }

    @SuppressWarnings("unchecked")
    private Object call(String method, String user, Object[] a) throws ARException, SQLException {
        switch (method) {
        case "login":
            return null;
        case "isAdministrator":
            return user.equals(administrator);
        case "getServerCharSet":
            return "UTF-8";
        case "getForm":
            store.form((String) a[0]);
            return null;
        case "getField":
            return store.form((String) a[0]).field((Integer) a[1]).toField();
        case "createEntry":
            return groupClass((String) a[0], store.createEntry((String) a[0], (Entry) a[1], user));
        case "setEntry":
            store.setEntry((String) a[0], (String) a[1], (Entry) a[2], user);
            groupClass((String) a[0], (String) a[1]);
            return null;
        case "getEntry":
            return store.getEntry((String) a[0], (String) a[1], (int[]) a[2]);
        case "deleteEntry":
            store.deleteEntry((String) a[0], (String) a[1]);
            return null;
        case "mergeEntry":
            return groupClass((String) a[0], store.mergeEntry((String) a[0], (Entry) a[1], (Integer) a[2], (QualifierInfo) a[3], user));
        case "getEntryBlob":
            return store.getEntryBlob((String) a[0], (String) a[1], (Integer) a[2]);
        case "getListEntryObjects":
            Store.Page page = store.list((String) a[0], (QualifierInfo) a[1], (Integer) a[2], (Integer) a[3],
                    (List<SortInfo>) a[4], (int[]) a[5]);
            return new Object[] { page.entries, page.matches };
        case "getListSQL":
            return store.sql((String) a[0], (Integer) a[1]);
        case "parseQualification":
            return parse((String) a[0], (String) a[1]);
        case "encodeQualification":
            return a[0] == null ? "" : QualSql.encode((QualifierInfo) a[0]);
        case "formatSetIfQualification": // on the set-if form's fields; parse reads the encoded form back
            store.form((String) a[0]);
            store.form((String) a[1]);
            return QualSql.encode((QualifierInfo) a[2]);
        case "executeProcess":
            return process((String) a[0]);
        case "bulkEntryTransaction":
            bulk(user, (List<Object[]>) a[0]);
            return null;
        default:
            throw Store.error(9999, "Call not supported by the stand-in server", method);
        }
    }

    /**
     * An identification association (RE:Activity_Group_Assoc, type 2) written takes its group's
     * class id (RE:Group's Identify Class Instance Id) as its class id, field 301144600.
     */
    private String groupClass(String form, String id) throws ARException, SQLException {
        if (ASSOCIATIONS.equals(form)) {
            try (PreparedStatement ps = store.db().prepareStatement("UPDATE " + store.form(ASSOCIATIONS).table()
                    + " a SET C301144600 = (SELECT MAX(g.C301084900) FROM " + store.form("RE:Group").table()
                    + " g WHERE g.C179 = a.C301067300) WHERE C1 = ? AND C301115100 = 2")) {
                ps.setString(1, id);
                ps.executeUpdate();
            }
        }
        return id;
    }

    /** Parses qualification text, resolving the form's field names; reads back an encoded one as well. */
    QualifierInfo parse(String formName, String text) throws ARException {
        if (QualSql.isEncoded(text)) { // a qualification this server encoded, read back
            store.form(formName);
            return QualSql.decode(text);
        }
        HashMap<String, Integer> names = new HashMap<>();
        for (Store.FieldDef f : store.form(formName).fields.values()) {
            names.put(f.name, f.id);
        }
        ARQualifierHelper helper = new ARQualifierHelper();
        helper.setLocalFieldLabelMap(names, 0);
        return helper.parseQualification(formName, text);
    }

    /** "Application-Parse-Qual-SField form form qualification": the qualification checked and encoded. */
    private ProcessResult process(String command) throws ARException {
        if (command == null || !command.startsWith(PARSE_QUAL_PROCESS)) {
            throw Store.error(9999, "Process not supported by the stand-in server", command);
        }
        String[] p = command.substring(PARSE_QUAL_PROCESS.length()).trim().split(" ", 3);
        if (p.length < 3) {
            throw Store.error(9999, "Process needs two forms and a qualification", command);
        }
        store.form(p[1]);
        QualifierInfo q = parse(p[0], p[2]);
        return new ProcessResult(q == null ? "" : QualSql.encode(q));
    }

    /** Runs the queued entry calls of a bulk transaction on one database transaction. */
    private void bulk(String user, List<Object[]> calls) throws ARException, SQLException {
        Connection db = store.db();
        db.setAutoCommit(false);
        try {
            for (Object[] c : calls) {
                call((String) c[0], user, (Object[]) c[1]);
            }
            db.commit();
        } catch (ARException | SQLException | RuntimeException e) {
            db.rollback();
            throw e;
        } finally {
            db.setAutoCommit(true);
        }
    }
}
