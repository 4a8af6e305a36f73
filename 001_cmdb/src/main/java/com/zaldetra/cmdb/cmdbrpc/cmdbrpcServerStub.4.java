package com.zaldetra.cmdb.cmdbrpc;
import org.acplt.oncrpc.server.OncRpcDispatchable;
import org.acplt.oncrpc.server.OncRpcServerStub;

/**
 * Abstract server side of the RPC program. A concrete subclass must implement every method below,
 * once per numeric suffix. The numbers 9, 10 and 11 split the methods into three groups that
 * mostly repeat the same operations, so a change to one operation usually has to be repeated in
 * each group.
 */
public abstract class cmdbrpcServerStub extends OncRpcServerStub implements OncRpcDispatchable {

    /**
     * First group, suffix 9. It has no single class, instance or attribute operations and no
     * CmdbDeleteMultipleAttribute. Callers of this group can only reach those features through the
     * multiple-item and bulk methods listed here.
     */
    public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_9(CmdbCreateMultipleAttribute3In request);

    public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_9(CmdbSetMultipleAttribute3In request);

    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_9(CmdbGetMultipleAttribute3In request);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_9(CmdbDeleteAttribute3In request);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_9(CmdbGraphQuery3In request);

    public abstract CmdbExport3Out CmdbExport_9(CmdbExport3In request);

    public abstract CmdbImport3Out CmdbImport_9(CmdbImport3In request);

    /**
     * The number in a request or reply type name does not follow the method suffix, and the two
     * sides need not match. Here a 5In request pairs with a 3Out reply, so both numbers have to be
     * checked before either type is swapped.
     */
    public abstract CmdbBulkInst3Out CmdbBulkInst_9(CmdbBulkInst5In request);

    public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_9(CmdbGetMultipleInstances3In request);

    public abstract CmdbCreateGuid3Out CmdbCreateGuid_9(CmdbCreateGuid3In request);

    public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_9(CmdbGetInstanceBLOB3In request);

    public abstract CmdbSystemInit3Out CmdbSystemInit_9(CmdbSystemInit3In request);

    public abstract CmdbUpgrade3Out CmdbUpgrade_9(CmdbUpgrade3In request);

    public abstract CmdbGetVersions3Out CmdbGetVersions_9(CmdbGetVersions3In request);

    public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_9(CmdbGetRelatedFederatedInContext3In request);

    public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_9(CmdbActivateFederatedInContext3In request);

    public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_9(CmdbGetCopyAuditData3In request);

    public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_9(CmdbGetLogAuditData3In request);

    public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_9(CmdbREStartJobRun3In request);

    public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_9(CmdbRECancelJobRun3In request);

    public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_9(CmdbREGetJobRun3In request);

    public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_9(CmdbREGetListJobRun3In request);

    /**
     * The request type number (7) is higher than the reply type number (3). This exact pairing is
     * repeated in all three groups.
     */
    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_9(CmdbGetCMDBUIComponents7In request);

    public abstract CmdbExportDef3Out CmdbExportDef_9(CmdbExportDef3In request);

    public abstract CmdbExportData3Out CmdbExportData_9(CmdbExportData3In request);

    public abstract CmdbImportDef3Out CmdbImportDef_9(CmdbImportDef3In request);

    /**
     * The reply type number (7) is higher than the request type number (3). A change to either
     * type reaches the 9, 10 and 11 methods at once.
     */
    public abstract CmdbImportData7Out CmdbImportData_9(CmdbImportData3In request);

    /**
     * A 7In request pairs with a 5Out reply. CmdbGraphWalkNext below has the same pairing in every
     * group.
     */
    public abstract CmdbQueryByPath5Out CmdbQueryByPath_9(CmdbQueryByPath7In request);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_9(CmdbDeleteMultipleInstances5In request);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_9(CmdbCreateMultipleInstances5In request);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_9(CmdbSetMultipleInstances5In request);

    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_9(CmdbGraphWalkNext7In request);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_9(CmdbCreateImpact5In request);

    public abstract CmdbGetImpact5Out CmdbGetImpact_9(CmdbGetImpact5In request);

    public abstract CmdbSetImpact5Out CmdbSetImpact_9(CmdbSetImpact5In request);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_9(CmdbDeleteImpact5In request);

    /**
     * The begin and end methods share one type number, and that number appears in no other method.
     * The pair is declared together in each group, so keep them matched when either is changed.
     */
    public abstract CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_9(CmdbBeginClientManagedTransaction9In request);

    public abstract CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_9(CmdbEndClientManagedTransaction9In request);

    /**
     * Second group, suffix 10. It adds the single class, instance and attribute operations and
     * CmdbSynchMetaData ahead of the operations carried over from suffix 9. The carried-over
     * signatures are identical to their suffix 9 counterparts, so an edit to a shared type affects
     * both groups.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_10(CmdbCreateClass7In request);

    public abstract CmdbSetClass3Out CmdbSetClass_10(CmdbSetClass7In request);

    /**
     * The reply type (7Out) differs from the reply used by the suffix 11 version of this method.
     * Callers of the two versions therefore receive different reply classes.
     */
    public abstract CmdbGetClass7Out CmdbGetClass_10(CmdbGetClass3In request);

    public abstract CmdbGetListClass3Out CmdbGetListClass_10(CmdbGetListClass3In request);

    public abstract CmdbDeleteClass3Out CmdbDeleteClass_10(CmdbDeleteClass3In request);

    public abstract CmdbCreateInstance3Out CmdbCreateInstance_10(CmdbCreateInstance3In request);

    public abstract CmdbSetInstance3Out CmdbSetInstance_10(CmdbSetInstance3In request);

    public abstract CmdbGetInstance3Out CmdbGetInstance_10(CmdbGetInstance3In request);

    public abstract CmdbGetListInstance3Out CmdbGetListInstance_10(CmdbGetListInstance3In request);

    public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_10(CmdbDeleteInstance3In request);

    public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_10(CmdbSynchMetaData3In request);

    public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_10(CmdbCreateAttribute3In request);

    public abstract CmdbSetAttribute3Out CmdbSetAttribute_10(CmdbSetAttribute3In request);

    public abstract CmdbGetAttribute3Out CmdbGetAttribute_10(CmdbGetAttribute3In request);

    public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_10(CmdbCreateMultipleAttribute3In request);

    public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_10(CmdbSetMultipleAttribute3In request);

    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_10(CmdbGetMultipleAttribute3In request);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_10(CmdbDeleteAttribute3In request);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_10(CmdbGraphQuery3In request);

    public abstract CmdbExport3Out CmdbExport_10(CmdbExport3In request);

    public abstract CmdbImport3Out CmdbImport_10(CmdbImport3In request);

    public abstract CmdbBulkInst3Out CmdbBulkInst_10(CmdbBulkInst5In request);

    public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_10(CmdbGetMultipleInstances3In request);

    public abstract CmdbCreateGuid3Out CmdbCreateGuid_10(CmdbCreateGuid3In request);

    public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_10(CmdbGetInstanceBLOB3In request);

    public abstract CmdbSystemInit3Out CmdbSystemInit_10(CmdbSystemInit3In request);

    public abstract CmdbUpgrade3Out CmdbUpgrade_10(CmdbUpgrade3In request);

    public abstract CmdbGetVersions3Out CmdbGetVersions_10(CmdbGetVersions3In request);

    public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_10(CmdbGetRelatedFederatedInContext3In request);

    public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_10(CmdbActivateFederatedInContext3In request);

    public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_10(CmdbGetCopyAuditData3In request);

    public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_10(CmdbGetLogAuditData3In request);

    public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_10(CmdbREStartJobRun3In request);

    public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_10(CmdbRECancelJobRun3In request);

    public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_10(CmdbREGetJobRun3In request);

    public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_10(CmdbREGetListJobRun3In request);

    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_10(CmdbGetCMDBUIComponents7In request);

    public abstract CmdbExportDef3Out CmdbExportDef_10(CmdbExportDef3In request);

    public abstract CmdbExportData3Out CmdbExportData_10(CmdbExportData3In request);

    public abstract CmdbImportDef3Out CmdbImportDef_10(CmdbImportDef3In request);

    public abstract CmdbImportData7Out CmdbImportData_10(CmdbImportData3In request);

    public abstract CmdbQueryByPath5Out CmdbQueryByPath_10(CmdbQueryByPath7In request);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_10(CmdbDeleteMultipleInstances5In request);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_10(CmdbCreateMultipleInstances5In request);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_10(CmdbSetMultipleInstances5In request);

    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_10(CmdbGraphWalkNext7In request);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_10(CmdbCreateImpact5In request);

    public abstract CmdbGetImpact5Out CmdbGetImpact_10(CmdbGetImpact5In request);

    public abstract CmdbSetImpact5Out CmdbSetImpact_10(CmdbSetImpact5In request);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_10(CmdbDeleteImpact5In request);

    public abstract CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_10(CmdbBeginClientManagedTransaction9In request);

    public abstract CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_10(CmdbEndClientManagedTransaction9In request);

    /**
     * This method is present only in the suffix 10 and 11 groups. It is the one operation added
     * beyond the single-item methods.
     */
    public abstract CmdbDeleteMultipleAttribute10Out CmdbDeleteMultipleAttribute_10(CmdbDeleteMultipleAttribute10In request);

    /**
     * Third group, suffix 11. It matches the suffix 10 group method for method. Only
     * CmdbCreateClass, CmdbGetClass and CmdbGetListClass take different types: they use the type
     * number 11 on one or both sides.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_11(CmdbCreateClass11In request);

    /**
     * Unlike CmdbCreateClass_11 above, this method keeps the same 7In request as the suffix 10
     * group. A change to CmdbSetClass7In therefore alters both versions.
     */
    public abstract CmdbSetClass3Out CmdbSetClass_11(CmdbSetClass7In request);

    /**
     * Both request and reply use the 11 types. This method therefore shares no type with
     * CmdbGetClass_10.
     */
    public abstract CmdbGetClass11Out CmdbGetClass_11(CmdbGetClass11In request);

    /**
     * The 11 types are used on both sides here, while CmdbGetListClass_10 still uses the 3 types.
     */
    public abstract CmdbGetListClass11Out CmdbGetListClass_11(CmdbGetListClass11In request);

    public abstract CmdbDeleteClass3Out CmdbDeleteClass_11(CmdbDeleteClass3In request);

    public abstract CmdbCreateInstance3Out CmdbCreateInstance_11(CmdbCreateInstance3In request);

    public abstract CmdbSetInstance3Out CmdbSetInstance_11(CmdbSetInstance3In request);

    public abstract CmdbGetInstance3Out CmdbGetInstance_11(CmdbGetInstance3In request);

    public abstract CmdbGetListInstance3Out CmdbGetListInstance_11(CmdbGetListInstance3In request);

    public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_11(CmdbDeleteInstance3In request);

    public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_11(CmdbSynchMetaData3In request);

    public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_11(CmdbCreateAttribute3In request);

    public abstract CmdbSetAttribute3Out CmdbSetAttribute_11(CmdbSetAttribute3In request);

    public abstract CmdbGetAttribute3Out CmdbGetAttribute_11(CmdbGetAttribute3In request);

    public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_11(CmdbCreateMultipleAttribute3In request);

    public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_11(CmdbSetMultipleAttribute3In request);

    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_11(CmdbGetMultipleAttribute3In request);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_11(CmdbDeleteAttribute3In request);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_11(CmdbGraphQuery3In request);

    public abstract CmdbExport3Out CmdbExport_11(CmdbExport3In request);

    public abstract CmdbImport3Out CmdbImport_11(CmdbImport3In request);

    public abstract CmdbBulkInst3Out CmdbBulkInst_11(CmdbBulkInst5In request);

    public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_11(CmdbGetMultipleInstances3In request);

    public abstract CmdbCreateGuid3Out CmdbCreateGuid_11(CmdbCreateGuid3In request);

    public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_11(CmdbGetInstanceBLOB3In request);

    public abstract CmdbSystemInit3Out CmdbSystemInit_11(CmdbSystemInit3In request);

    public abstract CmdbUpgrade3Out CmdbUpgrade_11(CmdbUpgrade3In request);

    public abstract CmdbGetVersions3Out CmdbGetVersions_11(CmdbGetVersions3In request);

    public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_11(CmdbGetRelatedFederatedInContext3In request);

    public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_11(CmdbActivateFederatedInContext3In request);

    public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_11(CmdbGetCopyAuditData3In request);

    public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_11(CmdbGetLogAuditData3In request);

    public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_11(CmdbREStartJobRun3In request);

    public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_11(CmdbRECancelJobRun3In request);

    public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_11(CmdbREGetJobRun3In request);

    public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_11(CmdbREGetListJobRun3In request);

    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_11(CmdbGetCMDBUIComponents7In request);

    public abstract CmdbExportDef3Out CmdbExportDef_11(CmdbExportDef3In request);

    public abstract CmdbExportData3Out CmdbExportData_11(CmdbExportData3In request);

    public abstract CmdbImportDef3Out CmdbImportDef_11(CmdbImportDef3In request);

    public abstract CmdbImportData7Out CmdbImportData_11(CmdbImportData3In request);

    public abstract CmdbQueryByPath5Out CmdbQueryByPath_11(CmdbQueryByPath7In request);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_11(CmdbDeleteMultipleInstances5In request);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_11(CmdbCreateMultipleInstances5In request);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_11(CmdbSetMultipleInstances5In request);

    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_11(CmdbGraphWalkNext7In request);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_11(CmdbCreateImpact5In request);

    public abstract CmdbGetImpact5Out CmdbGetImpact_11(CmdbGetImpact5In request);

    public abstract CmdbSetImpact5Out CmdbSetImpact_11(CmdbSetImpact5In request);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_11(CmdbDeleteImpact5In request);

    public abstract CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_11(CmdbBeginClientManagedTransaction9In request);

    public abstract CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_11(CmdbEndClientManagedTransaction9In request);

    /**
     * Same types as the suffix 10 version. The type number 10 appears on no other method.
     */
    public abstract CmdbDeleteMultipleAttribute10Out CmdbDeleteMultipleAttribute_11(CmdbDeleteMultipleAttribute10In request);

}
