// Stand-in for the AR and CMDB server, which can't be had: the handlers of the CMDB calls (version 11).
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArBooleanList;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropStruct;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArStatusStruct6;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.cmdb.cmdbrpc.*;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The CMDB procedures of version 11, one method each, with the signatures of cmdbrpcServerStub's
 * version-11 handlers. Each checks the user and password of the call's control block, hands back
 * the session (cache id) in the reply's, runs in the client-managed transaction the block names,
 * and answers an error as the reply's status list. Every procedure the client sends is served;
 * those it never sends (24, 26, 32, 43, 45) answer with a "not implemented" error status.
 * Chunked replies are deflated once and sent in slices, one a round.
 */
public class CmdbHandler {
    /** The applications whose versions procedure 28 reports, by id: this server's CMDB and reconciliation engine. */
    private static final Map<String, String> APPLICATIONS = new TreeMap<>(Map.of(CMDBUtil.CMDB_VER_APP_ID_CMDB, "CMDB",
            CMDBUtil.CMDB_VER_APP_ID_RECON_ENG, "Reconciliation Engine"));
    /** Their version: major, minor, maintenance, patch. */
    private static final int[] VERSION = { 1, 0, 0, 0 };

    /** The largest slice of a chunked reply, in bytes (the client's chunk size). */
    private static final int SLICE = 100_000;

    private final Store store;
    private final ArHandler ar;
    private final Classes classes;
    private final Instances instances;
    private String seed = "";
    /** The open client-managed transactions' connections, by handle. */
    private final Map<String, Connection> transactions = new HashMap<>();
    /** What is left to send of chunked replies, by request id. */
    private final Map<Integer, byte[]> pending = new HashMap<>();
    private int lastRequestId;

    public CmdbHandler(Store store, ArHandler ar) throws SQLException {
        this.store = store;
        this.ar = ar;
        this.classes = new Classes(store);
        this.instances = new Instances(store, classes, ar);
    }

    /** Creates the classes of the seed text (its CLASS sections); procedure 27 creates them again where missing. */
    public void seed(String text) throws IOException, ARException, SQLException {
        seed = text;
        synchronized (store) {
            classes.seed(new StringReader(text), "Server");
        }
    }

    /** What a call does, filling the reply. */
    private interface Work<O> {
        void run(String user, O out) throws ARException, IOException, SQLException;
    }

    /** The whole buffer of a chunked reply. */
    private interface Buffer {
        byte[] build() throws ARException, SQLException;
    }

    /** An error as a reply's status list. */
    static ArStatusList6 status(ARException e) {
        return new ArStatusList6(e.getLastStatus().stream().map(s -> new ArStatusStruct6(s.getMessageType(),
                s.getMessageNum(), s.getMessageText() == null ? "" : s.getMessageText(),
                s.getAppendedText() == null ? "" : s.getAppendedText())).toArray(ArStatusStruct6[]::new));
    }

    /**
     * Runs a call for the user of its control block (for the administrator, the user the block
     * impersonates, if any), in the client-managed transaction the block names: the reply carries
     * the session (a new one when the call has none) and, when the work fails, its status.
     */
    private <O extends ArRpcXdrOut> O serve(ArControlStruct12 control, O out, Work<O> work) {
        out.getControl().setCacheId(control == null || control.cacheId.isEmpty()
                ? UUID.randomUUID().toString().replace("-", "") : control.cacheId);
        try {
            ar.authenticate(control == null ? null : control.user, control == null ? null : control.password);
            synchronized (store) {
                String handle = property(control, ArControlStruct12.PROP_CLIENT_TRANSACTION);
                String as = property(control, ArControlStruct12.PROP_IMPERSONATED_USER);
                if (handle != null && !transactions.containsKey(handle)) {
                    throw Store.error(CMDBErrors.CMDB_ERROR_BULK_TRAN_NOT_BEGUN, "No such client-managed transaction", handle);
                }
                store.use(handle == null ? null : transactions.get(handle));
                try {
                    work.run(as != null && control.user.equals(ar.administrator) ? as : control.user, out);
                } finally {
                    store.use(null);
                }
            }
        } catch (ARException e) {
            out.getStatus().value = status(e).value;
        } catch (IOException | SQLException | RuntimeException e) {
            out.getStatus().value = new ArStatusStruct6[] { new ArStatusStruct6(2, CMDBErrors.CMDB_ERROR_SYSTEM_ERROR,
                    "Stand-in server error", e.toString()) };
        }
        return out;
    }

    /** The text of the control block's property (4 the client-managed transaction, 9 the impersonated user), or null. */
    private static String property(ArControlStruct12 control, int prop) {
        for (ArPropStruct p : control.reservedPropList.value) {
            if (p.prop == prop) {
                return p.value.charVal;
            }
        }
        return null;
    }

    /**
     * One round of a chunked reply: the first (request id 0) builds the whole buffer and deflates
     * it; each sends the next slice, with the request id of the next round, and done on the last.
     */
    private byte[] slice(ArControlStruct12 in, ArControlStruct12 out, Buffer whole) throws ARException, SQLException {
        int id = in.requestId;
        byte[] rest;
        if (id == 0) {
            ARCompressor c = new ARCompressor();
            c.setInput(whole.build());
            rest = c.deflate();
            id = ++lastRequestId;
        } else {
            rest = pending.remove(id);
            if (rest == null) {
                throw Store.error(CMDBErrors.CMDB_ERROR_SYSTEM_ERROR, "No such chunked reply", "" + id);
            }
        }
        int n = Math.min(SLICE, rest.length);
        if (n < rest.length) {
            pending.put(id, Arrays.copyOfRange(rest, n, rest.length));
        }
        out.requestId = id;
        out.done = new ArBoolean((byte) (n < rest.length ? 0 : 1));
        return Arrays.copyOf(rest, n);
    }

    private static ArStatusList6 notImplemented(String procedure) {
        return new ArStatusList6(new ArStatusStruct6[] {
                new ArStatusStruct6(2, 9999, "Not implemented by the stand-in server", procedure) });
    }

    public CmdbCreateClass3Out CmdbCreateClass_11(CmdbCreateClass11In request) {
        return serve(request.control, new CmdbCreateClass3Out(), (user, out) -> classes.create(request, user));
    }

    public CmdbSetClass3Out CmdbSetClass_11(CmdbSetClass7In request) {
        return serve(request.control, new CmdbSetClass3Out(), (user, out) -> classes.set(request, user));
    }

    public CmdbGetClass11Out CmdbGetClass_11(CmdbGetClass11In request) {
        return serve(request.control, new CmdbGetClass11Out(), (user, out) -> classes.get(request, out));
    }

    public CmdbGetListClass11Out CmdbGetListClass_11(CmdbGetListClass11In request) {
        return serve(request.control, new CmdbGetListClass11Out(), (user, out) -> classes.list(request, out));
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_11(CmdbDeleteClass3In request) {
        return serve(request.control, new CmdbDeleteClass3Out(), (user, out) -> classes.delete(request));
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_11(CmdbCreateInstance3In request) {
        return serve(request.control, new CmdbCreateInstance3Out(), (user, out) -> instances.atomically(() -> out.instanceId =
                instances.create(request.classNameId, request.datasetId, "", request.attributeValueList, user)));
    }

    public CmdbSetInstance3Out CmdbSetInstance_11(CmdbSetInstance3In request) {
        return serve(request.control, new CmdbSetInstance3Out(), (user, out) -> instances.atomically(() -> instances.set(
                request.classNameId, request.datasetId, request.instanceId, request.attributeValueList, user)));
    }

    public CmdbGetInstance3Out CmdbGetInstance_11(CmdbGetInstance3In request) {
        return serve(request.control, new CmdbGetInstance3Out(), (user, out) -> out.attributeValueList = instances.get(request));
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_11(CmdbGetListInstance3In request) {
        return serve(request.control, new CmdbGetListInstance3Out(),
                (user, out) -> out.outputBuf = slice(request.control, out.control, () -> instances.list(request)));
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_11(CmdbDeleteInstance3In request) {
        return serve(request.control, new CmdbDeleteInstance3Out(), (user, out) -> instances.atomically(
                () -> instances.delete(request.classNameId, request.datasetId, request.instanceId, user)));
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_11(CmdbSynchMetaData3In request) {
        // Class changes take effect when they are made, so no class ever waits for synchronisation.
        return serve(request.control, new CmdbSynchMetaData3Out(), (user, out) -> {
        });
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_11(CmdbCreateAttribute3In request) {
        return serve(request.control, new CmdbCreateAttribute3Out(), (user, out) -> {
            Classes.Attr a = new Classes.Attr();
            a.name = request.attributeName;
            a.id = request.attributeId;
            a.dataType = request.dataType;
            a.fieldId = request.arFieldId == null ? 0 : request.arFieldId.value;
            a.entryMode = request.entryMode;
            a.limit = request.attributeLimit;
            a.defaultValue = request.defaultValue;
            a.charac = request.characList;
            a.customCharac = request.customCharacList;
            classes.createAttributes(request.classNameId, List.of(a));
        });
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_11(CmdbSetAttribute3In request) {
        return serve(request.control, new CmdbSetAttribute3Out(), (user, out) -> {
            Classes.Change c = new Classes.Change();
            c.name = request.attributeName;
            c.newName = request.newAttributeName;
            c.mask = request.parmMask;
            c.entryMode = request.entryMode;
            c.limit = request.attributeLimit;
            c.defaultValue = request.defaultValue;
            c.charac = request.characList;
            c.customCharac = request.customCharacList;
            classes.setAttributes(request.classNameId, List.of(c));
        });
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_11(CmdbGetAttribute3In request) {
        return serve(request.control, new CmdbGetAttribute3Out(), (user, out) -> classes.getAttribute(request, out));
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_11(CmdbCreateMultipleAttribute3In request) {
        return serve(request.control, new CmdbCreateMultipleAttribute3Out(), (user, out) -> {
            List<Classes.Attr> l = new ArrayList<>();
            for (int i = 0; i < request.attributeNameList.value.length; i++) {
                Classes.Attr a = new Classes.Attr();
                a.name = Classes.text(request.attributeNameList.value[i]);
                a.id = Classes.text(request.attributeIdList.value[i]);
                a.dataType = request.dataTypeList.value[i];
                a.fieldId = request.arFieldIdList.value[i].value;
                a.entryMode = request.entryModeList.value[i];
                a.limit = request.attributeLimitList.value[i];
                a.defaultValue = request.defaultValueList.value[i];
                a.charac = request.characListList.value[i];
                a.customCharac = request.customCharacListList.value[i];
                l.add(a);
            }
            classes.createAttributes(request.classNameId, l);
        });
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_11(CmdbSetMultipleAttribute3In request) {
        return serve(request.control, new CmdbSetMultipleAttribute3Out(), (user, out) -> {
            List<Classes.Change> l = new ArrayList<>();
            for (int i = 0; i < request.attributeNameList.value.length; i++) {
                Classes.Change c = new Classes.Change();
                c.name = Classes.text(request.attributeNameList.value[i]);
                c.newName = Classes.text(request.newAttributeNameList.value[i]);
                c.mask = request.parmMask;
                c.entryMode = request.entryModeList.value[i];
                c.limit = request.attributeLimitList.value[i];
                c.defaultValue = request.defaultValueList.value[i];
                c.charac = request.characListList.value[i];
                c.customCharac = request.customCharacListList.value[i];
                l.add(c);
            }
            classes.setAttributes(request.classNameId, l);
        });
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_11(CmdbGetMultipleAttribute3In request) {
        return serve(request.control, new CmdbGetMultipleAttribute3Out(), (user, out) -> classes.getAttributes(request, out));
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_11(CmdbDeleteAttribute3In request) {
        return serve(request.control, new CmdbDeleteAttribute3Out(),
                (user, out) -> classes.deleteAttributes(request.classNameId, List.of(request.attributeName), request.deleteOption));
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_11(CmdbGraphQuery3In request) {
        return serve(request.control, new CmdbGraphQuery3Out(), (user, out) -> out.outputBuf = slice(request.control, out.control,
                () -> new GraphQueries(store, classes, ar).graph(request)));
    }

    public CmdbExport3Out CmdbExport_11(CmdbExport3In request) {
        return serve(request.control, new CmdbExport3Out(), (user, out) -> out.outputBuf = slice(request.control, out.control,
                () -> new ExportImport(store, classes, instances, ar).export(request)));
    }

    public CmdbImport3Out CmdbImport_11(CmdbImport3In request) {
        return serve(request.control, new CmdbImport3Out(), (user, out) -> {
            byte[] whole = ExportImport.gather(request.control, out.control, request.outputBuf);
            if (whole != null) {
                new ExportImport(store, classes, instances, ar).importFiles(request, whole, user);
            }
        });
    }

    public CmdbBulkInst3Out CmdbBulkInst_11(CmdbBulkInst5In request) {
        return serve(request.control, new CmdbBulkInst3Out(), (user, out) -> instances.bulk(request.argsList, out.results, user));
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_11(CmdbGetMultipleInstances3In request) {
        return serve(request.control, new CmdbGetMultipleInstances3Out(),
                (user, out) -> out.outputBuf = slice(request.control, out.control, () -> instances.multiple(request)));
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_11(CmdbCreateGuid3In request) {
        CmdbCreateGuid3Out out = new CmdbCreateGuid3Out();
        out.status = notImplemented("CmdbCreateGuid");
        return out;
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_11(CmdbGetInstanceBLOB3In request) {
        return serve(request.control, new CmdbGetInstanceBLOB3Out(),
                (user, out) -> out.outputBuf = slice(request.control, out.control, () -> instances.blob(request)));
    }

    public CmdbSystemInit3Out CmdbSystemInit_11(CmdbSystemInit3In request) {
        CmdbSystemInit3Out out = new CmdbSystemInit3Out();
        out.status = notImplemented("CmdbSystemInit");
        return out;
    }

    public CmdbUpgrade3Out CmdbUpgrade_11(CmdbUpgrade3In request) {
        // Brings the stored classes up to the seed: creates the seeded classes that are missing.
        return serve(request.control, new CmdbUpgrade3Out(), (user, out) -> classes.seed(new StringReader(seed), user));
    }

    public CmdbGetVersions3Out CmdbGetVersions_11(CmdbGetVersions3In request) {
        return serve(request.control, new CmdbGetVersions3Out(), (user, out) -> {
            List<String> ids = new ArrayList<>();
            for (ArTextString t : request.appIdList == null ? new ArTextString[0] : request.appIdList.value) {
                ids.add(Classes.text(t));
            }
            if (ids.isEmpty()) {
                ids.addAll(APPLICATIONS.keySet());
            }
            out.existList = new ArBooleanList(new ArBoolean[ids.size()]);
            out.versionInfoList = new CmdbVersionInfoList3(new CmdbVersionInfo3[ids.size()]);
            for (int i = 0; i < ids.size(); i++) {
                String name = APPLICATIONS.get(ids.get(i));
                out.existList.value[i] = new ArBoolean((byte) (name == null ? 0 : 1));
                out.versionInfoList.value[i] = name == null ? new CmdbVersionInfo3(CmdbWire.name(ids.get(i)), CmdbWire.name(""), 0, 0, 0, 0)
                        : new CmdbVersionInfo3(CmdbWire.name(ids.get(i)), CmdbWire.name(name), VERSION[0], VERSION[1], VERSION[2], VERSION[3]);
            }
        });
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_11(CmdbGetRelatedFederatedInContext3In request) {
        return serve(request.control, new CmdbGetRelatedFederatedInContext3Out(), (user, out) -> out.outputBuf = slice(request.control,
                out.control, () -> new Federation(store, classes, instances, ar).related(request)));
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_11(CmdbActivateFederatedInContext3In request) {
        // The default reply's access has no AR info to encode: an error reply carries an empty one.
        CmdbActivateFederatedInContext3Out empty = new CmdbActivateFederatedInContext3Out(null,
                new CmdbFederatedActivateInfo3(0, new CmdbFederatedAccess(0, new CmdbFederatedARInfo3())), null);
        return serve(request.control, empty, (user, out) -> instances.atomically(
                () -> out.federatedInfo = new Federation(store, classes, instances, ar).activate(request, user)));
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_11(CmdbGetCopyAuditData3In request) {
        return serve(request.control, new CmdbGetCopyAuditData3Out(), (user, out) -> out.outputBuf = slice(request.control,
                out.control, () -> new Audits(store, classes).copies(request, out, ar)));
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_11(CmdbGetLogAuditData3In request) {
        CmdbGetLogAuditData3Out out = new CmdbGetLogAuditData3Out();
        out.status = notImplemented("CmdbGetLogAuditData");
        return out;
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_11(CmdbREStartJobRun3In request) {
        return serve(request.control, new CmdbREStartJobRun3Out(), (user, out) -> instances.atomically(
                () -> out.jobRunId = new JobRuns(store, classes, ar).start(request, user)));
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_11(CmdbRECancelJobRun3In request) {
        return serve(request.control, new CmdbRECancelJobRun3Out(), (user, out) -> instances.atomically(
                () -> new JobRuns(store, classes, ar).cancel(request.jobRunId, user)));
    }

    /** Procedure 35: the run, and its log (parmMask 0x2) chunked in jobRunLog. */
    public CmdbREGetJobRun3Out CmdbREGetJobRun_11(CmdbREGetJobRun3In request) {
        return serve(request.control, new CmdbREGetJobRun3Out(), (user, out) -> {
            JobRuns runs = new JobRuns(store, classes, ar);
            out.jobRunInfo = runs.get(request.jobRunId);
            out.jobRunLog = slice(request.control, out.control,
                    () -> (request.parmMask & 2) != 0 ? runs.log(request.jobRunId) : new byte[0]);
        });
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_11(CmdbREGetListJobRun3In request) {
        return serve(request.control, new CmdbREGetListJobRun3Out(),
                (user, out) -> new JobRuns(store, classes, ar).list(request, out));
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_11(CmdbGetCMDBUIComponents7In request) {
        return serve(request.control, new CmdbGetCMDBUIComponents3Out(), (user, out) -> out.outputBuf = slice(request.control,
                out.control, () -> new UIComponents(store, classes, ar).components(request)));
    }

    public CmdbExportDef3Out CmdbExportDef_11(CmdbExportDef3In request) {
        return serve(request.control, new CmdbExportDef3Out(), (user, out) -> out.exportBuf = slice(request.control, out.control,
                () -> new ExportImport(store, classes, instances, ar).exportDef(request)));
    }

    public CmdbExportData3Out CmdbExportData_11(CmdbExportData3In request) {
        return serve(request.control, new CmdbExportData3Out(), (user, out) -> out.exportBuf = slice(request.control, out.control,
                () -> new ExportImport(store, classes, instances, ar).exportData(request)));
    }

    public CmdbImportDef3Out CmdbImportDef_11(CmdbImportDef3In request) {
        return serve(request.control, new CmdbImportDef3Out(), (user, out) -> {
            byte[] whole = ExportImport.gather(request.control, out.control, request.importBuf);
            if (whole != null) {
                new ExportImport(store, classes, instances, ar).importDef(request, whole, user);
            }
        });
    }

    public CmdbImportData7Out CmdbImportData_11(CmdbImportData3In request) {
        return serve(request.control, new CmdbImportData7Out(), (user, out) -> {
            byte[] whole = ExportImport.gather(request.control, out.control, request.importBuf);
            if (whole != null) {
                new ExportImport(store, classes, instances, ar).importData(whole, request.importOption, out, user);
            }
        });
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_11(CmdbQueryByPath7In request) {
        return serve(request.control, new CmdbQueryByPath5Out(), (user, out) -> out.outputBuf = slice(request.control, out.control,
                () -> new PathQueries(store, classes, ar).query(request)));
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_11(CmdbDeleteMultipleInstances5In request) {
        CmdbDeleteMultipleInstances5Out out = new CmdbDeleteMultipleInstances5Out();
        out.status = notImplemented("CmdbDeleteMultipleInstances");
        return out;
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_11(CmdbCreateMultipleInstances5In request) {
        return serve(request.control, new CmdbCreateMultipleInstances5Out(), (user, out) -> out.instanceIdList = new ArTextStringList(
                instances.createMultiple(request, user).stream().map(Classes::text).toArray(ArTextString[]::new)));
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_11(CmdbSetMultipleInstances5In request) {
        CmdbSetMultipleInstances5Out out = new CmdbSetMultipleInstances5Out();
        out.status = notImplemented("CmdbSetMultipleInstances");
        return out;
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_11(CmdbGraphWalkNext7In request) {
        return serve(request.control, new CmdbGraphWalkNext5Out(),
                (user, out) -> out.outputBuf = new GraphQueries(store, classes, ar).walkNext(request, out.control));
    }

    /** Procedure 47: the impact's instance id comes back in the reply's impact info. */
    public CmdbCreateImpact5Out CmdbCreateImpact_11(CmdbCreateImpact5In request) {
        return serve(request.control, new CmdbCreateImpact5Out(), (user, out) -> out.impactInfo.instanceId = CmdbWire.name(
                new Impacts(store).create(request.datasetId, request.relationshipId, request.impactInfo, user)));
    }

    public CmdbGetImpact5Out CmdbGetImpact_11(CmdbGetImpact5In request) {
        return serve(request.control, new CmdbGetImpact5Out(),
                (user, out) -> out.impactInfo = new Impacts(store).get(request.datasetId, request.relationshipId));
    }

    public CmdbSetImpact5Out CmdbSetImpact_11(CmdbSetImpact5In request) {
        return serve(request.control, new CmdbSetImpact5Out(),
                (user, out) -> new Impacts(store).set(request.datasetId, request.relationshipId, request.impactInfo, user));
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_11(CmdbDeleteImpact5In request) {
        return serve(request.control, new CmdbDeleteImpact5Out(),
                (user, out) -> new Impacts(store).delete(request.datasetId, request.relationshipId));
    }

    /** Procedure 51: a transaction of its own connection, which calls naming its handle join. */
    public CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_11(CmdbBeginClientManagedTransaction9In request) {
        return serve(request.control, new CmdbBeginClientManagedTransaction9Out(), (user, out) -> {
            Connection c = store.connect();
            c.setAutoCommit(false);
            out.transactionHandle = "TX" + UUID.randomUUID().toString().replace("-", "").toUpperCase();
            transactions.put(out.transactionHandle, c);
        });
    }

    /** Procedure 52: commits (option 1) or rolls back (2) the transaction the call names, and closes it. */
    public CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_11(CmdbEndClientManagedTransaction9In request) {
        return serve(request.control, new CmdbEndClientManagedTransaction9Out(), (user, out) -> {
            String handle = property(request.control, ArControlStruct12.PROP_CLIENT_TRANSACTION);
            if (handle == null) {
                throw Store.error(CMDBErrors.CMDB_ERROR_BULK_TRAN_NOT_BEGUN, "The call names no client-managed transaction", "");
            }
            if (request.transactionOptions != 1 && request.transactionOptions != 2) {
                throw Store.error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "The option must be 1 (commit) or 2 (roll back)",
                        "" + request.transactionOptions);
            }
            try (Connection c = transactions.remove(handle)) {
                if (request.transactionOptions == 1) {
                    c.commit();
                } else {
                    c.rollback();
                }
            }
        });
    }

    public CmdbDeleteMultipleAttribute10Out CmdbDeleteMultipleAttribute_11(CmdbDeleteMultipleAttribute10In request) {
        return serve(request.control, new CmdbDeleteMultipleAttribute10Out(), (user, out) -> {
            List<String> names = new ArrayList<>();
            for (ArTextString t : request.attributeNameList.value) {
                names.add(Classes.text(t));
            }
            classes.deleteAttributes(request.classNameId, names, request.deleteOption);
        });
    }
}
