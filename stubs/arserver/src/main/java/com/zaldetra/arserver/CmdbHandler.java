// Stand-in for the AR and CMDB server, which can't be had: the handlers of the CMDB calls (version 11).
package com.zaldetra.arserver;

import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArStatusStruct6;
import com.zaldetra.cmdb.cmdbrpc.*;

/**
 * The CMDB procedures of version 11, one method each, with the signatures of cmdbrpcServerStub's
 * version-11 handlers. None is served yet: each answers with a "not implemented" error status
 * (or throws, for a reply without a status list).
 */
public class CmdbHandler {
    private final Store store;

    public CmdbHandler(Store store) {
        this.store = store;
    }

    private static ArStatusList6 notImplemented(String procedure) {
        return new ArStatusList6(new ArStatusStruct6[] {
                new ArStatusStruct6(2, 9999, "Not implemented by the stand-in server", procedure) });
    }

    public CmdbCreateClass3Out CmdbCreateClass_11(CmdbCreateClass11In request) {
        CmdbCreateClass3Out out = new CmdbCreateClass3Out();
        out.status = notImplemented("CmdbCreateClass");
        return out;
    }

    public CmdbSetClass3Out CmdbSetClass_11(CmdbSetClass7In request) {
        CmdbSetClass3Out out = new CmdbSetClass3Out();
        out.status = notImplemented("CmdbSetClass");
        return out;
    }

    public CmdbGetClass11Out CmdbGetClass_11(CmdbGetClass11In request) {
        CmdbGetClass11Out out = new CmdbGetClass11Out();
        out.status = notImplemented("CmdbGetClass");
        return out;
    }

    public CmdbGetListClass11Out CmdbGetListClass_11(CmdbGetListClass11In request) {
        CmdbGetListClass11Out out = new CmdbGetListClass11Out();
        out.status = notImplemented("CmdbGetListClass");
        return out;
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_11(CmdbDeleteClass3In request) {
        CmdbDeleteClass3Out out = new CmdbDeleteClass3Out();
        out.status = notImplemented("CmdbDeleteClass");
        return out;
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
        CmdbSynchMetaData3Out out = new CmdbSynchMetaData3Out();
        out.status = notImplemented("CmdbSynchMetaData");
        return out;
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_11(CmdbCreateAttribute3In request) {
        CmdbCreateAttribute3Out out = new CmdbCreateAttribute3Out();
        out.status = notImplemented("CmdbCreateAttribute");
        return out;
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_11(CmdbSetAttribute3In request) {
        CmdbSetAttribute3Out out = new CmdbSetAttribute3Out();
        out.status = notImplemented("CmdbSetAttribute");
        return out;
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_11(CmdbGetAttribute3In request) {
        CmdbGetAttribute3Out out = new CmdbGetAttribute3Out();
        out.status = notImplemented("CmdbGetAttribute");
        return out;
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_11(CmdbCreateMultipleAttribute3In request) {
        CmdbCreateMultipleAttribute3Out out = new CmdbCreateMultipleAttribute3Out();
        out.status = notImplemented("CmdbCreateMultipleAttribute");
        return out;
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_11(CmdbSetMultipleAttribute3In request) {
        CmdbSetMultipleAttribute3Out out = new CmdbSetMultipleAttribute3Out();
        out.status = notImplemented("CmdbSetMultipleAttribute");
        return out;
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_11(CmdbGetMultipleAttribute3In request) {
        CmdbGetMultipleAttribute3Out out = new CmdbGetMultipleAttribute3Out();
        out.status = notImplemented("CmdbGetMultipleAttribute");
        return out;
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_11(CmdbDeleteAttribute3In request) {
        CmdbDeleteAttribute3Out out = new CmdbDeleteAttribute3Out();
        out.status = notImplemented("CmdbDeleteAttribute");
        return out;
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
        CmdbUpgrade3Out out = new CmdbUpgrade3Out();
        out.status = notImplemented("CmdbUpgrade");
        return out;
    }

    public CmdbGetVersions3Out CmdbGetVersions_11(CmdbGetVersions3In request) {
        CmdbGetVersions3Out out = new CmdbGetVersions3Out();
        out.status = notImplemented("CmdbGetVersions");
        return out;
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
        CmdbDeleteMultipleAttribute10Out out = new CmdbDeleteMultipleAttribute10Out();
        out.status = notImplemented("CmdbDeleteMultipleAttribute");
        return out;
    }
}
