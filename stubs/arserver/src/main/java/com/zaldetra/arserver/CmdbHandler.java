// Stand-in for the AR and CMDB server, which can't be had: the handlers of the CMDB calls (version 11).
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArBooleanList;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArStatusStruct6;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.cmdb.cmdbrpc.*;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The CMDB procedures of version 11, one method each, with the signatures of cmdbrpcServerStub's
 * version-11 handlers. Each checks the user and password of the call's control block, hands back
 * the session (cache id) in the reply's, and answers an error as the reply's status list. The
 * class and attribute procedures (1-5, 11-18, 27, 53) and the versions (28) are served; the others
 * answer with a "not implemented" error status.
 */
public class CmdbHandler {
    /** The applications whose versions procedure 28 reports, by id: this server's CMDB and reconciliation engine. */
    private static final Map<String, String> APPLICATIONS = new TreeMap<>(Map.of(CMDBUtil.CMDB_VER_APP_ID_CMDB, "CMDB",
            CMDBUtil.CMDB_VER_APP_ID_RECON_ENG, "Reconciliation Engine"));
    /** Their version: major, minor, maintenance, patch. */
    private static final int[] VERSION = { 1, 0, 0, 0 };

    private final Store store;
    private final ArHandler ar;
    private final Classes classes;
    private String seed = "";

    public CmdbHandler(Store store, ArHandler ar) throws SQLException {
        this.store = store;
        this.ar = ar;
        this.classes = new Classes(store);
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

    /**
     * Runs a call for the user of its control block: the reply carries the session (a new one
     * when the call has none) and, when the work fails, its status.
     */
    private <O extends ArRpcXdrOut> O serve(ArControlStruct12 control, O out, Work<O> work) {
        out.getControl().setCacheId(control == null || control.cacheId.isEmpty()
                ? UUID.randomUUID().toString().replace("-", "") : control.cacheId);
        try {
            ar.authenticate(control == null ? null : control.user, control == null ? null : control.password);
            synchronized (store) {
                work.run(control.user, out);
            }
        } catch (ARException e) {
            out.getStatus().value = e.getLastStatus().stream().map(s -> new ArStatusStruct6(s.getMessageType(),
                    s.getMessageNum(), s.getMessageText() == null ? "" : s.getMessageText(),
                    s.getAppendedText() == null ? "" : s.getAppendedText())).toArray(ArStatusStruct6[]::new);
        } catch (IOException | SQLException | RuntimeException e) {
            out.getStatus().value = new ArStatusStruct6[] { new ArStatusStruct6(2, CMDBErrors.CMDB_ERROR_SYSTEM_ERROR,
                    "Stand-in server error", e.toString()) };
        }
        return out;
    }

    private static ArNameType8 name(String s) {
        return new ArNameType8(s.getBytes(StandardCharsets.UTF_8));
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
        CmdbCreateInstance3Out out = new CmdbCreateInstance3Out();
        out.status = notImplemented("CmdbCreateInstance");
        return out;
    }

    public CmdbSetInstance3Out CmdbSetInstance_11(CmdbSetInstance3In request) {
        CmdbSetInstance3Out out = new CmdbSetInstance3Out();
        out.status = notImplemented("CmdbSetInstance");
        return out;
    }

    public CmdbGetInstance3Out CmdbGetInstance_11(CmdbGetInstance3In request) {
        CmdbGetInstance3Out out = new CmdbGetInstance3Out();
        out.status = notImplemented("CmdbGetInstance");
        return out;
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_11(CmdbGetListInstance3In request) {
        CmdbGetListInstance3Out out = new CmdbGetListInstance3Out();
        out.status = notImplemented("CmdbGetListInstance");
        return out;
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_11(CmdbDeleteInstance3In request) {
        CmdbDeleteInstance3Out out = new CmdbDeleteInstance3Out();
        out.status = notImplemented("CmdbDeleteInstance");
        return out;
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
        CmdbGraphQuery3Out out = new CmdbGraphQuery3Out();
        out.status = notImplemented("CmdbGraphQuery");
        return out;
    }

    public CmdbExport3Out CmdbExport_11(CmdbExport3In request) {
        CmdbExport3Out out = new CmdbExport3Out();
        out.status = notImplemented("CmdbExport");
        return out;
    }

    public CmdbImport3Out CmdbImport_11(CmdbImport3In request) {
        CmdbImport3Out out = new CmdbImport3Out();
        out.status = notImplemented("CmdbImport");
        return out;
    }

    public CmdbBulkInst3Out CmdbBulkInst_11(CmdbBulkInst5In request) {
        CmdbBulkInst3Out out = new CmdbBulkInst3Out();
        out.status = notImplemented("CmdbBulkInst");
        return out;
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_11(CmdbGetMultipleInstances3In request) {
        CmdbGetMultipleInstances3Out out = new CmdbGetMultipleInstances3Out();
        out.status = notImplemented("CmdbGetMultipleInstances");
        return out;
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_11(CmdbCreateGuid3In request) {
        CmdbCreateGuid3Out out = new CmdbCreateGuid3Out();
        out.status = notImplemented("CmdbCreateGuid");
        return out;
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_11(CmdbGetInstanceBLOB3In request) {
        CmdbGetInstanceBLOB3Out out = new CmdbGetInstanceBLOB3Out();
        out.status = notImplemented("CmdbGetInstanceBLOB");
        return out;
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
                out.versionInfoList.value[i] = name == null ? new CmdbVersionInfo3(name(ids.get(i)), name(""), 0, 0, 0, 0)
                        : new CmdbVersionInfo3(name(ids.get(i)), name(name), VERSION[0], VERSION[1], VERSION[2], VERSION[3]);
            }
        });
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_11(CmdbGetRelatedFederatedInContext3In request) {
        CmdbGetRelatedFederatedInContext3Out out = new CmdbGetRelatedFederatedInContext3Out();
        out.status = notImplemented("CmdbGetRelatedFederatedInContext");
        return out;
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_11(CmdbActivateFederatedInContext3In request) {
        CmdbActivateFederatedInContext3Out out = new CmdbActivateFederatedInContext3Out();
        out.status = notImplemented("CmdbActivateFederatedInContext");
        return out;
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_11(CmdbGetCopyAuditData3In request) {
        CmdbGetCopyAuditData3Out out = new CmdbGetCopyAuditData3Out();
        out.status = notImplemented("CmdbGetCopyAuditData");
        return out;
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_11(CmdbGetLogAuditData3In request) {
        CmdbGetLogAuditData3Out out = new CmdbGetLogAuditData3Out();
        out.status = notImplemented("CmdbGetLogAuditData");
        return out;
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_11(CmdbREStartJobRun3In request) {
        CmdbREStartJobRun3Out out = new CmdbREStartJobRun3Out();
        out.status = notImplemented("CmdbREStartJobRun");
        return out;
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_11(CmdbRECancelJobRun3In request) {
        CmdbRECancelJobRun3Out out = new CmdbRECancelJobRun3Out();
        out.status = notImplemented("CmdbRECancelJobRun");
        return out;
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_11(CmdbREGetJobRun3In request) {
        CmdbREGetJobRun3Out out = new CmdbREGetJobRun3Out();
        out.status = notImplemented("CmdbREGetJobRun");
        return out;
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_11(CmdbREGetListJobRun3In request) {
        CmdbREGetListJobRun3Out out = new CmdbREGetListJobRun3Out();
        out.status = notImplemented("CmdbREGetListJobRun");
        return out;
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_11(CmdbGetCMDBUIComponents7In request) {
        CmdbGetCMDBUIComponents3Out out = new CmdbGetCMDBUIComponents3Out();
        out.status = notImplemented("CmdbGetCMDBUIComponents");
        return out;
    }

    public CmdbExportDef3Out CmdbExportDef_11(CmdbExportDef3In request) {
        CmdbExportDef3Out out = new CmdbExportDef3Out();
        out.status = notImplemented("CmdbExportDef");
        return out;
    }

    public CmdbExportData3Out CmdbExportData_11(CmdbExportData3In request) {
        CmdbExportData3Out out = new CmdbExportData3Out();
        out.status = notImplemented("CmdbExportData");
        return out;
    }

    public CmdbImportDef3Out CmdbImportDef_11(CmdbImportDef3In request) {
        CmdbImportDef3Out out = new CmdbImportDef3Out();
        out.status = notImplemented("CmdbImportDef");
        return out;
    }

    public CmdbImportData7Out CmdbImportData_11(CmdbImportData3In request) {
        CmdbImportData7Out out = new CmdbImportData7Out();
        out.status = notImplemented("CmdbImportData");
        return out;
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_11(CmdbQueryByPath7In request) {
        CmdbQueryByPath5Out out = new CmdbQueryByPath5Out();
        out.status = notImplemented("CmdbQueryByPath");
        return out;
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_11(CmdbDeleteMultipleInstances5In request) {
        CmdbDeleteMultipleInstances5Out out = new CmdbDeleteMultipleInstances5Out();
        out.status = notImplemented("CmdbDeleteMultipleInstances");
        return out;
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_11(CmdbCreateMultipleInstances5In request) {
        CmdbCreateMultipleInstances5Out out = new CmdbCreateMultipleInstances5Out();
        out.status = notImplemented("CmdbCreateMultipleInstances");
        return out;
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_11(CmdbSetMultipleInstances5In request) {
        CmdbSetMultipleInstances5Out out = new CmdbSetMultipleInstances5Out();
        out.status = notImplemented("CmdbSetMultipleInstances");
        return out;
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_11(CmdbGraphWalkNext7In request) {
        CmdbGraphWalkNext5Out out = new CmdbGraphWalkNext5Out();
        out.status = notImplemented("CmdbGraphWalkNext");
        return out;
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_11(CmdbCreateImpact5In request) {
        CmdbCreateImpact5Out out = new CmdbCreateImpact5Out();
        out.status = notImplemented("CmdbCreateImpact");
        return out;
    }

    public CmdbGetImpact5Out CmdbGetImpact_11(CmdbGetImpact5In request) {
        CmdbGetImpact5Out out = new CmdbGetImpact5Out();
        out.status = notImplemented("CmdbGetImpact");
        return out;
    }

    public CmdbSetImpact5Out CmdbSetImpact_11(CmdbSetImpact5In request) {
        CmdbSetImpact5Out out = new CmdbSetImpact5Out();
        out.status = notImplemented("CmdbSetImpact");
        return out;
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_11(CmdbDeleteImpact5In request) {
        CmdbDeleteImpact5Out out = new CmdbDeleteImpact5Out();
        out.status = notImplemented("CmdbDeleteImpact");
        return out;
    }

    public CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_11(CmdbBeginClientManagedTransaction9In request) {
        CmdbBeginClientManagedTransaction9Out out = new CmdbBeginClientManagedTransaction9Out();
        out.status = notImplemented("CmdbBeginClientManagedTransaction");
        return out;
    }

    public CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_11(CmdbEndClientManagedTransaction9In request) {
        CmdbEndClientManagedTransaction9Out out = new CmdbEndClientManagedTransaction9Out();
        out.status = notImplemented("CmdbEndClientManagedTransaction");
        return out;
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
