// Stand-in for the AR and CMDB server, which can't be had: federated data related to an instance, and its activation (procedures 29 and 30).
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.ArPropStruct;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbActivateFederatedInContext3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassRelationship11;
import com.zaldetra.cmdb.cmdbrpc.CmdbFederatedARInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbFederatedAccess;
import com.zaldetra.cmdb.cmdbrpc.CmdbFederatedActivateInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetRelatedFederatedInContext3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbQualifierStruct3;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Federated data in the context of an instance (a CI). Federated data are the instances of a
 * federated data class (type 3); a federated relationship class (type 4) relates a class of CIs
 * to one of federated data. Such a relationship with a link qualifier (class characteristic 16)
 * relates a CI to the federated instances the qualifier matches once its $attribute$ tokens hold
 * the CI's values; one without relates them through its stored relationship instances. The CI is
 * found by its id in the call's dataset, among the instances of the related classes. Activating
 * records what is asked (an entry of CMDB:Federated_Activation) and answers where the federated
 * instance is (its class's form, by entry id); nothing is launched. Callers synchronize on the
 * store.
 */
final class Federation {
    static final String ACTIVATIONS = "CMDB:Federated_Activation";
    /** Class characteristic 16: a federated relationship's link qualifier. */
    private static final int CHARAC_LINK_QUALIFIER = 16;
    private static final Pattern TOKEN = Pattern.compile("\\$(.+?)\\$");

    private final Store store;
    private final Classes classes;
    private final Instances instances;
    private final ArHandler ar;
    private final CmdbWire wire = new CmdbWire();

    Federation(Store store, Classes classes, Instances instances, ArHandler ar) {
        this.store = store;
        this.classes = classes;
        this.instances = instances;
        this.ar = ar;
    }

    private static Cls federatedClass(List<Cls> all, CmdbClassNameId3 key) throws ARException {
        Cls c = Classes.byKey(all, key);
        if (c.typeInfo.classType != 3) {
            throw Store.error(CMDBErrors.CMDB_ERROR_FEDERATED_OPERATION_NOT_ALLOWED, "Not a federated data class", c.form());
        }
        return c;
    }

    /** The form's rows that match, in the dataset where the form has a DatasetId. */
    private List<Entry> rows(String form, QualifierInfo q, String dataset) throws ARException, SQLException {
        int d = store.form(form).fieldId("DatasetId");
        if (d != 0) {
            q = new QualifierInfo(QualifierInfo.AR_COND_OP_AND, q, QualSql.fieldEquals(d, dataset));
        }
        return store.list(form, q, 0, 0, null, null).entries;
    }

    private static QualifierInfo or(QualifierInfo a, QualifierInfo b) {
        return a == null ? b : new QualifierInfo(QualifierInfo.AR_COND_OP_OR, a, b);
    }

    private static String characteristic(Cls c, int prop) {
        for (ArPropStruct p : c.charac.value) {
            if (p.prop == prop && p.value != null && p.value.charVal != null) {
                return p.value.charVal;
            }
        }
        return "";
    }

    /** A value as qualification text: text in double quotes, a time in seconds, a number as it is. */
    private static String literal(Value v) {
        Object o = v == null ? null : v.getValue();
        if (o == null) {
            return "\"\"";
        } else if (o instanceof String) {
            return "\"" + ((String) o).replace("\"", "\"\"") + "\"";
        } else if (o instanceof Timestamp) {
            return Long.toString(((Timestamp) o).getValue());
        }
        return v.toString();
    }

    /** The link qualifier with each $name$ replaced by the CI's value of that attribute (unknown names stay). */
    private String expand(String link, String form, Entry ci) throws ARException {
        Map<Integer, Store.FieldDef> fields = store.form(form).fields;
        Matcher m = TOKEN.matcher(link);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String text = m.group();
            for (Store.FieldDef f : fields.values()) {
                if (f.name.equals(m.group(1))) {
                    text = literal(ci.get(f.id));
                }
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(text));
        }
        return m.appendTail(sb).toString();
    }

    /**
     * The qualification on the federated class's form of what is related to the CI (null: nothing
     * is); the CI must be an instance, in the dataset, of a class a federated relationship relates
     * to the federated class or one of its superclasses.
     */
    private QualifierInfo related(List<Cls> all, Cls fed, String dataset, String ci) throws ARException, SQLException {
        List<String> fedLine = new ArrayList<>(List.of(fed.id));
        Classes.ancestors(all, fed).forEach(a -> fedLine.add(a.id));
        boolean found = false;
        QualifierInfo q = null;
        for (Cls r : all) {
            if (r.typeInfo.classType != 4) {
                continue;
            }
            CmdbClassRelationship11 rel = r.typeInfo.relationshipInfo;
            String[] ends = { rel.relClassId1, rel.relClassId2 };
            String[] roles = { rel.roleNames1, rel.roleNames2 };
            for (int i = 0; i < 2; i++) {
                int j = 1 - i;
                Cls end = Classes.findId(all, ends[i]);
                if (!fedLine.contains(ends[j]) || end == null) {
                    continue;
                }
                if (rows(end.form(), QualSql.fieldEquals(1, ci), dataset).isEmpty()) {
                    continue;
                }
                found = true;
                String link = characteristic(r, CHARAC_LINK_QUALIFIER);
                if (!link.isBlank()) {
                    Cls owner = end; // the CI's own class, whose form holds all its values
                    for (Cls d : Classes.descendants(all, end)) {
                        if (Classes.ancestors(all, d).size() > Classes.ancestors(all, owner).size()
                                && !rows(d.form(), QualSql.fieldEquals(1, ci), dataset).isEmpty()) {
                            owner = d;
                        }
                    }
                    Entry values = rows(owner.form(), QualSql.fieldEquals(1, ci), dataset).get(0);
                    q = or(q, ar.parse(fed.form(), expand(link, owner.form(), values)));
                    continue;
                }
                int from = store.form(r.form()).fieldId(roles[i] + ".InstanceId");
                int to = store.form(r.form()).fieldId(roles[j] + ".InstanceId");
                for (Entry stored : rows(r.form(), QualSql.fieldEquals(from, ci), dataset)) {
                    q = or(q, QualSql.fieldEquals(1, stored.get(to).toString()));
                }
            }
        }
        if (!found) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INSTANCE_NOT_FOUND,
                    "No instance of a class related to the federated class has that id in the dataset", dataset + ": " + ci);
        }
        return q;
    }

    /** Procedure 29: the federated instances related to the CI, with the asked attributes (none named: all), as procedure 9 lists them. */
    byte[] related(CmdbGetRelatedFederatedInContext3In in) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Cls fed = federatedClass(all, in.classNameId);
        QualifierInfo q = related(all, fed, CmdbWire.text(in.datasetId), CmdbWire.text(in.instanceId));
        CmdbGetListInstance3In list = new CmdbGetListInstance3In();
        list.classNameId = fed.key();
        list.datasetId = CmdbWire.text(in.datasetId);
        list.qualifier = new CmdbQualifierStruct3(2, wire.struct(q == null ? QualSql.fieldEquals(1, "") : q));
        list.attributeGetList = in.attributeGetList;
        list.parmMask = 2;
        return instances.list(list);
    }

    /**
     * Procedure 30: the federated instance must be related to the CI; the activation asked (option
     * 0 none, 1 expand, 2 launch) is recorded, and the answer is to launch (0) for option 2, else
     * to return data (1), from the AR form of the federated class, by entry id.
     */
    CmdbFederatedActivateInfo3 activate(CmdbActivateFederatedInContext3In in, String user) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Cls fed = federatedClass(all, in.classNameId);
        if (in.activateOption < 0 || in.activateOption > 2) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INVALID_RUNTIME_PARAMETER_VALUE, "Invalid activate option", "" + in.activateOption);
        }
        String dataset = CmdbWire.text(in.datasetId);
        String ci = CmdbWire.text(in.instanceId);
        String target = CmdbWire.text(in.federatedInstanceId);
        QualifierInfo q = related(all, fed, dataset, ci);
        if (q == null || store.list(fed.form(), new QualifierInfo(QualifierInfo.AR_COND_OP_AND, q, QualSql.fieldEquals(1, target)),
                0, 1, null, new int[] { 1 }).entries.isEmpty()) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INSTANCE_NOT_FOUND, "The federated instance is not related to the instance",
                    fed.form() + ": " + target);
        }
        Entry e = new Entry();
        e.put(400127400, new Value(dataset));
        e.put(536870913, new Value(fed.form()));
        e.put(536870914, new Value(ci));
        e.put(536870915, new Value(target));
        e.put(536870916, new Value(in.activateOption));
        store.createEntry(ACTIVATIONS, e, user);
        return new CmdbFederatedActivateInfo3(in.activateOption == 2 ? 0 : 1, new CmdbFederatedAccess(0, new CmdbFederatedARInfo3(0,
                new ArNameType8(), new ArNameType8(fed.form().getBytes(StandardCharsets.UTF_8)), new ArNameType8(),
                "'1' = \"" + target + "\"", "")));
    }
}
