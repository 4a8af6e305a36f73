// Stand-in for the AR and CMDB server, which can't be had: UI components, and CI-scope saved queries among them (procedure 37).
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCMDBUIComponents7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbUIComponentInfo7;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * UI components are the instances of BMC.CORE.CONFIG:BMC_UIComponent, saved queries among them
 * (CMDBSavedQuery writes them: ComponentType, ComponentId, ComponentTag1 to 7, the related class's
 * id in ComponentRelatedClassId, a qualification on that class in ComponentQual, an attachment in
 * ComponentAttachment). A request selects them by component type and id (when given), dataset
 * (when given) and class: those related to the class it names (by id or "namespace:name") or to
 * one of its superclasses. With an instance, only components whose class has the instance, and
 * whose qualification (if any) the instance meets, apply: that is how CMDBCIScopeSavedQuery finds
 * the CI-scope queries (type 102) of a CI. Mask 1 leaves attachments out. Callers synchronize on
 * the store.
 */
final class UIComponents {
    static final CmdbClassNameId3 CLASS = new CmdbClassNameId3("BMC.CORE.CONFIG", "BMC_UIComponent");

    private final Store store;
    private final Classes classes;
    private final ArHandler ar;

    UIComponents(Store store, Classes classes, ArHandler ar) {
        this.store = store;
        this.classes = classes;
        this.ar = ar;
    }

    /** The class a request names by id or by "namespace:name"; null when it names none. */
    private static Cls named(List<Cls> all, String classId) throws ARException {
        if (classId.isEmpty()) {
            return null;
        }
        for (Cls c : all) {
            if (c.id.equals(classId) || c.form().equals(classId)) {
                return c;
            }
        }
        throw Store.error(CMDBErrors.CMDB_ERROR_NO_SUCH_CLASS, "No such class", classId);
    }

    private static QualifierInfo equal(int fieldId, Value v) {
        return new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
                new ArithmeticOrRelationalOperand(fieldId), new ArithmeticOrRelationalOperand(v)));
    }

    /** Procedure 37: the components, in the buffer CMDBDeserializeBuffer.GetCMDBUIComponents reads. */
    byte[] components(CmdbGetCMDBUIComponents7In in) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Store.Form form = store.form(Classes.byKey(all, CLASS).form());
        CmdbUIComponentInfo7 info = in.inputInfo == null ? new CmdbUIComponentInfo7() : in.inputInfo;
        String dataset = CmdbWire.text(in.datasetId);
        String instance = CmdbWire.text(in.instanceId);
        QualifierInfo q = null;
        if (info.componentType != 0) {
            q = equal(form.fieldId("ComponentType"), new Value(info.componentType));
        }
        if (info.componentId != null && !info.componentId.isEmpty()) {
            q = QualSql.and(q, equal(form.fieldId("ComponentId"), new Value(info.componentId)));
        }
        if (!dataset.isEmpty()) {
            q = QualSql.and(q, equal(form.fieldId("DatasetId"), new Value(dataset)));
        }
        Cls cls = named(all, info.classId == null ? "" : info.classId);
        if (cls != null) {
            QualifierInfo line = equal(form.fieldId("ComponentRelatedClassId"), new Value(cls.id));
            for (Cls a : Classes.ancestors(all, cls)) {
                line = new QualifierInfo(QualifierInfo.AR_COND_OP_OR, line, equal(form.fieldId("ComponentRelatedClassId"), new Value(a.id)));
            }
            q = QualSql.and(q, line);
            if (!instance.isEmpty() && !has(cls, instance, null)) {
                throw Store.error(CMDBErrors.CMDB_ERROR_INSTANCE_NOT_FOUND, "No such instance", cls.form() + ": " + instance);
            }
        }
        List<Entry> found = new ArrayList<>();
        for (Entry e : store.list(form.name, q, 0, 0, null, null).entries) {
            if (!instance.isEmpty()) {
                Cls related = Classes.findId(all, text(form, e, "ComponentRelatedClassId"));
                String qual = text(form, e, "ComponentQual");
                if (related == null || !has(related, instance, qual.isBlank() ? null : ar.parse(related.form(), qual))) {
                    continue;
                }
            }
            found.add(e);
        }
        return buffer(form, found, (in.getMask & 1) == 0);
    }

    /** Whether the class's form has the instance, and it meets the qualification (null: any). */
    private boolean has(Cls c, String instance, QualifierInfo q) throws ARException, SQLException {
        return !store.list(c.form(), QualSql.and(QualSql.fieldEquals(1, instance), q), 0, 1, null, new int[] { 1 }).entries.isEmpty();
    }

    private static Value value(Store.Form form, Entry e, String name) {
        return e.get(form.fieldId(name));
    }

    private static String text(Store.Form form, Entry e, String name) {
        Value v = value(form, e, name);
        return v == null ? "" : v.toString();
    }

    private static void line(ByteArrayOutputStream b, String s) {
        b.writeBytes(s.getBytes(StandardCharsets.UTF_8));
        b.write('\n');
    }

    /** "type\length\value" and a separator. */
    private static void field(ByteArrayOutputStream b, int type, String s) {
        byte[] v = s.getBytes(StandardCharsets.UTF_8);
        b.writeBytes((type + "\\" + v.length + "\\").getBytes(StandardCharsets.UTF_8));
        b.writeBytes(v);
        b.write('\n');
    }

    /**
     * A count line, then a component each: its instance id, class id, locale (none kept) and type,
     * a line each; tags 1 to 5, qualification and data string (none kept) as fields; the
     * attachment as a field "size;compressed size;name", a line 2 and the content's length and
     * bytes when it is sent (else 0), and a separator; the component id line and tags 6 and 7.
     */
    private static byte[] buffer(Store.Form form, List<Entry> components, boolean attachments) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        line(b, components.size() + "=");
        for (Entry e : components) {
            line(b, e.getEntryId());
            line(b, text(form, e, "ComponentRelatedClassId"));
            line(b, "");
            line(b, text(form, e, "ComponentType").isEmpty() ? "0" : text(form, e, "ComponentType"));
            for (int i = 1; i <= 5; i++) {
                field(b, 4, text(form, e, "ComponentTag" + i));
            }
            field(b, 4, text(form, e, "ComponentQual"));
            field(b, 4, "");
            Value v = value(form, e, "ComponentAttachment");
            AttachmentValue a = v == null || !(v.getValue() instanceof AttachmentValue) ? null : (AttachmentValue) v.getValue();
            if (a == null) {
                field(b, 11, "");
            } else {
                field(b, 11, a.getOriginalSize() + ";" + a.getCompressedSize() + ";" + (a.getName() == null ? "" : a.getName()));
                byte[] content = attachments ? a.getContent() : null;
                if (content != null) {
                    line(b, "2");
                    line(b, "" + content.length);
                    b.writeBytes(content);
                } else {
                    line(b, "0");
                }
                b.write('\n');
            }
            line(b, text(form, e, "ComponentId"));
            field(b, 4, text(form, e, "ComponentTag6"));
            field(b, 4, text(form, e, "ComponentTag7"));
        }
        return b.toByteArray();
    }
}
