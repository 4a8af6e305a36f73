package com.zaldetra.cmdb.cmdbrpc;
import org.acplt.oncrpc.server.OncRpcDispatchable;
import org.acplt.oncrpc.server.OncRpcServerStub;

// Abstract RPC operations for the CMDB procedure versions 6 through 9, each taking
// its input record and returning its output record.
public abstract class cmdbrpcServerStub extends OncRpcServerStub implements OncRpcDispatchable {

    /**
     * Every method is abstract, so a concrete server must implement each version's variant
     * separately, even where two versions share one signature. The number after the underscore is
     * the procedure version. The generation digit in a record type name need not match that
     * version or each other; BulkInst_6, for example, takes a 5In record and returns a 3Out
     * record.
     */
    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_6(CmdbGetMultipleAttribute3In arg1);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_6(CmdbDeleteAttribute3In arg1);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_6(CmdbGraphQuery3In arg1);

    public abstract CmdbExport3Out CmdbExport_6(CmdbExport3In arg1);

    public abstract CmdbImport3Out CmdbImport_6(CmdbImport3In arg1);

    /**
     * BulkInst keeps this pairing of the 5In request and the 3Out reply in versions 6, 7 and 8, so
     * one handler body can serve all three.
     */
    public abstract CmdbBulkInst3Out CmdbBulkInst_6(CmdbBulkInst5In arg1);

    public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_6(CmdbGetMultipleInstances3In arg1);

    public abstract CmdbCreateGuid3Out CmdbCreateGuid_6(CmdbCreateGuid3In arg1);

    public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_6(CmdbGetInstanceBLOB3In arg1);

    public abstract CmdbSystemInit3Out CmdbSystemInit_6(CmdbSystemInit3In arg1);

    public abstract CmdbUpgrade3Out CmdbUpgrade_6(CmdbUpgrade3In arg1);

    public abstract CmdbGetVersions3Out CmdbGetVersions_6(CmdbGetVersions3In arg1);

    public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_6(CmdbGetRelatedFederatedInContext3In arg1);

    public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_6(CmdbActivateFederatedInContext3In arg1);

    public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_6(CmdbGetCopyAuditData3In arg1);

    public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_6(CmdbGetLogAuditData3In arg1);

    public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_6(CmdbREStartJobRun3In arg1);

    public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_6(CmdbRECancelJobRun3In arg1);

    public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_6(CmdbREGetJobRun3In arg1);

    public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_6(CmdbREGetListJobRun3In arg1);

    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_6(CmdbGetCMDBUIComponents3In arg1);

    public abstract CmdbExportDef3Out CmdbExportDef_6(CmdbExportDef3In arg1);

    public abstract CmdbExportData3Out CmdbExportData_6(CmdbExportData3In arg1);

    public abstract CmdbImportDef3Out CmdbImportDef_6(CmdbImportDef3In arg1);

    public abstract CmdbImportData3Out CmdbImportData_6(CmdbImportData3In arg1);

    /**
     * From QueryByPath through DeleteImpact, version 6 uses the 5-generation records for both
     * request and reply.
     */
    public abstract CmdbQueryByPath5Out CmdbQueryByPath_6(CmdbQueryByPath5In arg1);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_6(CmdbDeleteMultipleInstances5In arg1);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_6(CmdbCreateMultipleInstances5In arg1);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_6(CmdbSetMultipleInstances5In arg1);

    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_6(CmdbGraphWalkNext5In arg1);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_6(CmdbCreateImpact5In arg1);

    public abstract CmdbGetImpact5Out CmdbGetImpact_6(CmdbGetImpact5In arg1);

    public abstract CmdbSetImpact5Out CmdbSetImpact_6(CmdbSetImpact5In arg1);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_6(CmdbDeleteImpact5In arg1);

    /**
     * Version 7 uses 7-generation request records for CreateClass and SetClass, but they still
     * answer with the 3-generation reply.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_7(CmdbCreateClass7In arg1);

    public abstract CmdbSetClass3Out CmdbSetClass_7(CmdbSetClass7In arg1);

    /**
     * GetClass has the reverse split: it keeps the 3In request and answers with the 7Out reply.
     */
    public abstract CmdbGetClass7Out CmdbGetClass_7(CmdbGetClass3In arg1);

    public abstract CmdbGetListClass3Out CmdbGetListClass_7(CmdbGetListClass3In arg1);

    public abstract CmdbDeleteClass3Out CmdbDeleteClass_7(CmdbDeleteClass3In arg1);

    public abstract CmdbCreateInstance3Out CmdbCreateInstance_7(CmdbCreateInstance3In arg1);

    public abstract CmdbSetInstance3Out CmdbSetInstance_7(CmdbSetInstance3In arg1);

    public abstract CmdbGetInstance3Out CmdbGetInstance_7(CmdbGetInstance3In arg1);

    public abstract CmdbGetListInstance3Out CmdbGetListInstance_7(CmdbGetListInstance3In arg1);

    public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_7(CmdbDeleteInstance3In arg1);

    public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_7(CmdbSynchMetaData3In arg1);

    public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_7(CmdbCreateAttribute3In arg1);

    public abstract CmdbSetAttribute3Out CmdbSetAttribute_7(CmdbSetAttribute3In arg1);

    public abstract CmdbGetAttribute3Out CmdbGetAttribute_7(CmdbGetAttribute3In arg1);

    public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_7(CmdbCreateMultipleAttribute3In arg1);

    public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_7(CmdbSetMultipleAttribute3In arg1);

    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_7(CmdbGetMultipleAttribute3In arg1);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_7(CmdbDeleteAttribute3In arg1);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_7(CmdbGraphQuery3In arg1);

    public abstract CmdbExport3Out CmdbExport_7(CmdbExport3In arg1);

    public abstract CmdbImport3Out CmdbImport_7(CmdbImport3In arg1);

    public abstract CmdbBulkInst3Out CmdbBulkInst_7(CmdbBulkInst5In arg1);

    public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_7(CmdbGetMultipleInstances3In arg1);

    public abstract CmdbCreateGuid3Out CmdbCreateGuid_7(CmdbCreateGuid3In arg1);

    public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_7(CmdbGetInstanceBLOB3In arg1);

    public abstract CmdbSystemInit3Out CmdbSystemInit_7(CmdbSystemInit3In arg1);

    public abstract CmdbUpgrade3Out CmdbUpgrade_7(CmdbUpgrade3In arg1);

    public abstract CmdbGetVersions3Out CmdbGetVersions_7(CmdbGetVersions3In arg1);

    public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_7(CmdbGetRelatedFederatedInContext3In arg1);

    public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_7(CmdbActivateFederatedInContext3In arg1);

    public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_7(CmdbGetCopyAuditData3In arg1);

    public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_7(CmdbGetLogAuditData3In arg1);

    public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_7(CmdbREStartJobRun3In arg1);

    public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_7(CmdbRECancelJobRun3In arg1);

    public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_7(CmdbREGetJobRun3In arg1);

    public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_7(CmdbREGetListJobRun3In arg1);

    /**
     * Unlike GetCMDBUIComponents_6, which takes the 3In record, this takes the 7In record. A
     * handler shared between the two versions has to accept both request types.
     */
    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_7(CmdbGetCMDBUIComponents7In arg1);

    public abstract CmdbExportDef3Out CmdbExportDef_7(CmdbExportDef3In arg1);

    public abstract CmdbExportData3Out CmdbExportData_7(CmdbExportData3In arg1);

    public abstract CmdbImportDef3Out CmdbImportDef_7(CmdbImportDef3In arg1);

    /**
     * ImportData_6 returns the 3Out record and this returns the 7Out record, while the request
     * stays CmdbImportData3In. Code reused from version 6 must build the newer reply type.
     */
    public abstract CmdbImportData7Out CmdbImportData_7(CmdbImportData3In arg1);

    /**
     * The request moves from QueryByPath5In in version 6 to QueryByPath7In, but the reply stays
     * QueryByPath5Out.
     */
    public abstract CmdbQueryByPath5Out CmdbQueryByPath_7(CmdbQueryByPath7In arg1);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_7(CmdbDeleteMultipleInstances5In arg1);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_7(CmdbCreateMultipleInstances5In arg1);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_7(CmdbSetMultipleInstances5In arg1);

    /**
     * The same change applies to GraphWalkNext: version 6 takes the 5In record and this takes the
     * 7In record, and both return GraphWalkNext5Out.
     */
    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_7(CmdbGraphWalkNext7In arg1);

    /**
     * The Impact operations use the 5-generation records for request and reply in versions 6, 7
     * and 8.
     */
    public abstract CmdbCreateImpact5Out CmdbCreateImpact_7(CmdbCreateImpact5In arg1);

    public abstract CmdbGetImpact5Out CmdbGetImpact_7(CmdbGetImpact5In arg1);

    public abstract CmdbSetImpact5Out CmdbSetImpact_7(CmdbSetImpact5In arg1);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_7(CmdbDeleteImpact5In arg1);

    /**
     * Version 8 declares the same request and reply types as version 7, operation for operation.
     * An _8 method can therefore pass its argument straight to the matching _7 method without
     * converting records.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_8(CmdbCreateClass7In arg1);

    public abstract CmdbSetClass3Out CmdbSetClass_8(CmdbSetClass7In arg1);

    public abstract CmdbGetClass7Out CmdbGetClass_8(CmdbGetClass3In arg1);

    public abstract CmdbGetListClass3Out CmdbGetListClass_8(CmdbGetListClass3In arg1);

    public abstract CmdbDeleteClass3Out CmdbDeleteClass_8(CmdbDeleteClass3In arg1);

    public abstract CmdbCreateInstance3Out CmdbCreateInstance_8(CmdbCreateInstance3In arg1);

    public abstract CmdbSetInstance3Out CmdbSetInstance_8(CmdbSetInstance3In arg1);

    public abstract CmdbGetInstance3Out CmdbGetInstance_8(CmdbGetInstance3In arg1);

    public abstract CmdbGetListInstance3Out CmdbGetListInstance_8(CmdbGetListInstance3In arg1);

    public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_8(CmdbDeleteInstance3In arg1);

    public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_8(CmdbSynchMetaData3In arg1);

    public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_8(CmdbCreateAttribute3In arg1);

    public abstract CmdbSetAttribute3Out CmdbSetAttribute_8(CmdbSetAttribute3In arg1);

    public abstract CmdbGetAttribute3Out CmdbGetAttribute_8(CmdbGetAttribute3In arg1);

    public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_8(CmdbCreateMultipleAttribute3In arg1);

    public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_8(CmdbSetMultipleAttribute3In arg1);

    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_8(CmdbGetMultipleAttribute3In arg1);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_8(CmdbDeleteAttribute3In arg1);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_8(CmdbGraphQuery3In arg1);

    public abstract CmdbExport3Out CmdbExport_8(CmdbExport3In arg1);

    public abstract CmdbImport3Out CmdbImport_8(CmdbImport3In arg1);

    public abstract CmdbBulkInst3Out CmdbBulkInst_8(CmdbBulkInst5In arg1);

    public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_8(CmdbGetMultipleInstances3In arg1);

    public abstract CmdbCreateGuid3Out CmdbCreateGuid_8(CmdbCreateGuid3In arg1);

    public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_8(CmdbGetInstanceBLOB3In arg1);

    public abstract CmdbSystemInit3Out CmdbSystemInit_8(CmdbSystemInit3In arg1);

    public abstract CmdbUpgrade3Out CmdbUpgrade_8(CmdbUpgrade3In arg1);

    public abstract CmdbGetVersions3Out CmdbGetVersions_8(CmdbGetVersions3In arg1);

    public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_8(CmdbGetRelatedFederatedInContext3In arg1);

    public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_8(CmdbActivateFederatedInContext3In arg1);

    public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_8(CmdbGetCopyAuditData3In arg1);

    public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_8(CmdbGetLogAuditData3In arg1);

    public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_8(CmdbREStartJobRun3In arg1);

    public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_8(CmdbRECancelJobRun3In arg1);

    public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_8(CmdbREGetJobRun3In arg1);

    public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_8(CmdbREGetListJobRun3In arg1);

    /**
     * GetCMDBUIComponents_8 takes the 7In record, as version 7 does, so both versions differ from
     * version 6 here.
     */
    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_8(CmdbGetCMDBUIComponents7In arg1);

    public abstract CmdbExportDef3Out CmdbExportDef_8(CmdbExportDef3In arg1);

    public abstract CmdbExportData3Out CmdbExportData_8(CmdbExportData3In arg1);

    public abstract CmdbImportDef3Out CmdbImportDef_8(CmdbImportDef3In arg1);

    /**
     * This keeps the 7Out reply from version 7 and does not go back to the 3Out reply of version
     * 6.
     */
    public abstract CmdbImportData7Out CmdbImportData_8(CmdbImportData3In arg1);

    public abstract CmdbQueryByPath5Out CmdbQueryByPath_8(CmdbQueryByPath7In arg1);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_8(CmdbDeleteMultipleInstances5In arg1);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_8(CmdbCreateMultipleInstances5In arg1);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_8(CmdbSetMultipleInstances5In arg1);

    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_8(CmdbGraphWalkNext7In arg1);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_8(CmdbCreateImpact5In arg1);

    public abstract CmdbGetImpact5Out CmdbGetImpact_8(CmdbGetImpact5In arg1);

    public abstract CmdbSetImpact5Out CmdbSetImpact_8(CmdbSetImpact5In arg1);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_8(CmdbDeleteImpact5In arg1);

    /**
     * The version 9 methods declared here use the same record types as their version 7 and 8
     * counterparts. CreateClass and SetClass still take the 7In requests, and GetClass still
     * answers with the 7Out reply.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_9(CmdbCreateClass7In arg1);

    public abstract CmdbSetClass3Out CmdbSetClass_9(CmdbSetClass7In arg1);

    /**
     * Changing an argument or return type of any method here changes the signature that every
     * subclass must override. Because matching methods in other versions share these types, keep
     * them aligned unless the versions are meant to diverge.
     */
    public abstract CmdbGetClass7Out CmdbGetClass_9(CmdbGetClass3In arg1);

    public abstract CmdbGetListClass3Out CmdbGetListClass_9(CmdbGetListClass3In arg1);

    public abstract CmdbDeleteClass3Out CmdbDeleteClass_9(CmdbDeleteClass3In arg1);

    public abstract CmdbCreateInstance3Out CmdbCreateInstance_9(CmdbCreateInstance3In arg1);

    public abstract CmdbSetInstance3Out CmdbSetInstance_9(CmdbSetInstance3In arg1);

    public abstract CmdbGetInstance3Out CmdbGetInstance_9(CmdbGetInstance3In arg1);

    public abstract CmdbGetListInstance3Out CmdbGetListInstance_9(CmdbGetListInstance3In arg1);

    public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_9(CmdbDeleteInstance3In arg1);

    public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_9(CmdbSynchMetaData3In arg1);

    public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_9(CmdbCreateAttribute3In arg1);

    public abstract CmdbSetAttribute3Out CmdbSetAttribute_9(CmdbSetAttribute3In arg1);

    public abstract CmdbGetAttribute3Out CmdbGetAttribute_9(CmdbGetAttribute3In arg1);

}
