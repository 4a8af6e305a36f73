// Stand-in for the AR and CMDB server, which can't be had: impact definitions (procedures 47 to 50).
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5;

import java.sql.SQLException;
import java.util.List;
import java.util.UUID;

/**
 * Impact definitions, one for each pair of names a call gives (the wire calls them dataset and
 * relationship; CMDBImpactInfo's callers, source and destination instance): an entry of the form
 * CMDB:Impact holding the impact's instance id, weight, has-impact flag, propagation model, type
 * and direction. Type and direction must be codes of CMDBImpactInfo's enums, has-impact 0 or 1.
 * Callers synchronize on the store.
 */
final class Impacts {
    static final String FORM = "CMDB:Impact";
    private static final int F_INSTANCE_ID = 179;
    private static final int F_DATASET = 400127400;
    private static final int F_RELATIONSHIP = 536870913;
    private static final int F_WEIGHT = 536870914;
    private static final int F_HAS_IMPACT = 536870915;
    private static final int F_MODEL = 536870916;
    private static final int F_TYPE = 536870917;
    private static final int F_DIRECTION = 536870918;
    private static final List<Integer> TYPES = List.of(10, 20, 30, 40);
    private static final List<Integer> DIRECTIONS = List.of(0, 1, 10, 20);

    private final Store store;

    Impacts(Store store) {
        this.store = store;
    }

    /** The entry of the pair's impact; null when there is none. */
    private Entry find(String dataset, String relationship) throws ARException, SQLException {
        QualifierInfo q = new QualifierInfo(QualifierInfo.AR_COND_OP_AND, QualSql.fieldEquals(F_DATASET, dataset),
                QualSql.fieldEquals(F_RELATIONSHIP, relationship));
        List<Entry> l = store.list(FORM, q, 0, 1, null, null).entries;
        return l.isEmpty() ? null : l.get(0);
    }

    private Entry existing(String dataset, String relationship) throws ARException, SQLException {
        Entry e = find(dataset, relationship);
        if (e == null) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INSTANCE_NOT_FOUND, "No impact is defined for the relationship",
                    dataset + ": " + relationship);
        }
        return e;
    }

    private static Entry values(CmdbImpactInfoStruct5 info) throws ARException {
        if (!TYPES.contains(info.impactType)) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INVALID_RUNTIME_PARAMETER_VALUE, "Invalid impact type", "" + info.impactType);
        }
        if (!DIRECTIONS.contains(info.direction)) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INVALID_RUNTIME_PARAMETER_VALUE, "Invalid impact direction", "" + info.direction);
        }
        if (info.hasImpact != 0 && info.hasImpact != 1) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INVALID_RUNTIME_PARAMETER_VALUE, "Has-impact must be 0 or 1", "" + info.hasImpact);
        }
        Entry e = new Entry();
        e.put(F_WEIGHT, new Value(info.impactWeight));
        e.put(F_HAS_IMPACT, new Value(info.hasImpact));
        e.put(F_MODEL, new Value(CmdbWire.text(info.impactPropagationModel)));
        e.put(F_TYPE, new Value(info.impactType));
        e.put(F_DIRECTION, new Value(info.direction));
        return e;
    }

    private static void require(String dataset, String relationship) throws ARException {
        if (dataset.isEmpty() || relationship.isEmpty()) {
            throw Store.error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "The impact needs both names", dataset + ": " + relationship);
        }
    }

    /** Procedure 47: a new impact (one a pair); returns its instance id, the given one or a new one. */
    String create(ArNameType8 datasetId, ArNameType8 relationshipId, CmdbImpactInfoStruct5 info, String user)
            throws ARException, SQLException {
        String dataset = CmdbWire.text(datasetId);
        String relationship = CmdbWire.text(relationshipId);
        require(dataset, relationship);
        Entry e = values(info);
        if (find(dataset, relationship) != null) {
            throw Store.error(CMDBErrors.CMBD_ERROR_IMPACT_ALREADY_EXIST, "An impact is defined for the relationship already",
                    dataset + ": " + relationship);
        }
        String id = CmdbWire.text(info.instanceId);
        id = id.isEmpty() ? "OI-" + UUID.randomUUID().toString().replace("-", "").toUpperCase() : id;
        e.put(1, new Value(id));
        e.put(F_INSTANCE_ID, new Value(id));
        e.put(F_DATASET, new Value(dataset));
        e.put(F_RELATIONSHIP, new Value(relationship));
        store.createEntry(FORM, e, user);
        return id;
    }

    /** Procedure 48. */
    CmdbImpactInfoStruct5 get(ArNameType8 datasetId, ArNameType8 relationshipId) throws ARException, SQLException {
        Entry e = existing(CmdbWire.text(datasetId), CmdbWire.text(relationshipId));
        return new CmdbImpactInfoStruct5(CmdbWire.name(e.get(F_INSTANCE_ID).toString()), e.get(F_WEIGHT).getIntValue(),
                e.get(F_HAS_IMPACT).getIntValue(), CmdbWire.name(e.get(F_MODEL).toString()), e.get(F_TYPE).getIntValue(),
                e.get(F_DIRECTION).getIntValue());
    }

    /** Procedure 49: the impact's values; its instance id stays. */
    void set(ArNameType8 datasetId, ArNameType8 relationshipId, CmdbImpactInfoStruct5 info, String user)
            throws ARException, SQLException {
        Entry e = existing(CmdbWire.text(datasetId), CmdbWire.text(relationshipId));
        store.setEntry(FORM, e.getEntryId(), values(info), user);
    }

    /** Procedure 50. */
    void delete(ArNameType8 datasetId, ArNameType8 relationshipId) throws ARException, SQLException {
        store.deleteEntry(FORM, existing(CmdbWire.text(datasetId), CmdbWire.text(relationshipId)).getEntryId());
    }
}
