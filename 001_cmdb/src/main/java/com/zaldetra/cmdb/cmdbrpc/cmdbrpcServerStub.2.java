package com.zaldetra.cmdb.cmdbrpc;
import org.acplt.oncrpc.server.OncRpcDispatchable;
import org.acplt.oncrpc.server.OncRpcServerStub;

/**
 * Server side of the ONC RPC interface. A concrete subclass supplies one handler for each abstract
 * method below. The trailing number in each method name groups the method with one protocol
 * version, so procedures are declared once per version (3, 4, 5 and 6). Keep each signature
 * exactly as declared, because the request and reply types fix the XDR data exchanged for that
 * call.
 */
public abstract class cmdbrpcServerStub
	extends OncRpcServerStub
	implements OncRpcDispatchable {

	/**
	 * Version 3 procedures. Their request and reply types carry the 3 suffix and later versions
	 * reuse them. Changing any 3In or 3Out type therefore changes the wire data of every version
	 * that still uses it, not just version 3.
	 */
	public abstract CmdbCreateClass3Out CmdbCreateClass_3 ( CmdbCreateClass3In request$) ;
	public abstract CmdbSetClass3Out CmdbSetClass_3 ( CmdbSetClass3In request$) ;
	public abstract CmdbGetClass3Out CmdbGetClass_3 ( CmdbGetClass3In request$) ;
	public abstract CmdbGetListClass3Out CmdbGetListClass_3 ( CmdbGetListClass3In request$) ;
	public abstract CmdbDeleteClass3Out CmdbDeleteClass_3 ( CmdbDeleteClass3In request$) ;
	public abstract CmdbCreateInstance3Out CmdbCreateInstance_3 ( CmdbCreateInstance3In request$) ;
	public abstract CmdbSetInstance3Out CmdbSetInstance_3 ( CmdbSetInstance3In request$) ;
	public abstract CmdbGetInstance3Out CmdbGetInstance_3 ( CmdbGetInstance3In request$) ;
	public abstract CmdbGetListInstance3Out CmdbGetListInstance_3 ( CmdbGetListInstance3In request$) ;
	public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_3 ( CmdbDeleteInstance3In request$) ;
	public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_3 ( CmdbSynchMetaData3In request$) ;
	public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_3 ( CmdbCreateAttribute3In request$) ;
	public abstract CmdbSetAttribute3Out CmdbSetAttribute_3 ( CmdbSetAttribute3In request$) ;
	public abstract CmdbGetAttribute3Out CmdbGetAttribute_3 ( CmdbGetAttribute3In request$) ;
	public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_3 ( CmdbCreateMultipleAttribute3In request$) ;
	public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_3 ( CmdbSetMultipleAttribute3In request$) ;
	public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_3 ( CmdbGetMultipleAttribute3In request$) ;
	public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_3 ( CmdbDeleteAttribute3In request$) ;
	public abstract CmdbGraphQuery3Out CmdbGraphQuery_3 ( CmdbGraphQuery3In request$) ;
	public abstract CmdbExport3Out CmdbExport_3 ( CmdbExport3In request$) ;
	public abstract CmdbImport3Out CmdbImport_3 ( CmdbImport3In request$) ;
	public abstract CmdbBulkInst3Out CmdbBulkInst_3 ( CmdbBulkInst3In request$) ;
	public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_3 ( CmdbGetMultipleInstances3In request$) ;
	public abstract CmdbCreateGuid3Out CmdbCreateGuid_3 ( CmdbCreateGuid3In request$) ;
	public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_3 ( CmdbGetInstanceBLOB3In request$) ;
	public abstract CmdbSystemInit3Out CmdbSystemInit_3 ( CmdbSystemInit3In request$) ;
	public abstract CmdbUpgrade3Out CmdbUpgrade_3 ( CmdbUpgrade3In request$) ;
	public abstract CmdbGetVersions3Out CmdbGetVersions_3 ( CmdbGetVersions3In request$) ;
	public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_3 ( CmdbGetRelatedFederatedInContext3In request$) ;
	public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_3 ( CmdbActivateFederatedInContext3In request$) ;
	public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_3 ( CmdbGetCopyAuditData3In request$) ;
	public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_3 ( CmdbGetLogAuditData3In request$) ;
	public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_3 ( CmdbREStartJobRun3In request$) ;
	public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_3 ( CmdbRECancelJobRun3In request$) ;
	public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_3 ( CmdbREGetJobRun3In request$) ;
	public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_3 ( CmdbREGetListJobRun3In request$) ;
	public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_3 ( CmdbGetCMDBUIComponents3In request$) ;
	public abstract CmdbExportDef3Out CmdbExportDef_3 ( CmdbExportDef3In request$) ;
	public abstract CmdbExportData3Out CmdbExportData_3 ( CmdbExportData3In request$) ;
	public abstract CmdbImportDef3Out CmdbImportDef_3 ( CmdbImportDef3In request$) ;
	public abstract CmdbImportData3Out CmdbImportData_3 ( CmdbImportData3In request$) ;
	/**
	 * Version 4 repeats the version 3 procedure list with the same request and reply types, so the
	 * data on the wire is identical for both versions. A subclass can send each _4 handler to its
	 * _3 counterpart unless the two versions are meant to behave differently.
	 */
	public abstract CmdbCreateClass3Out CmdbCreateClass_4 ( CmdbCreateClass3In request$) ;
	public abstract CmdbSetClass3Out CmdbSetClass_4 ( CmdbSetClass3In request$) ;
	public abstract CmdbGetClass3Out CmdbGetClass_4 ( CmdbGetClass3In request$) ;
	public abstract CmdbGetListClass3Out CmdbGetListClass_4 ( CmdbGetListClass3In request$) ;
	public abstract CmdbDeleteClass3Out CmdbDeleteClass_4 ( CmdbDeleteClass3In request$) ;
	public abstract CmdbCreateInstance3Out CmdbCreateInstance_4 ( CmdbCreateInstance3In request$) ;
	public abstract CmdbSetInstance3Out CmdbSetInstance_4 ( CmdbSetInstance3In request$) ;
	public abstract CmdbGetInstance3Out CmdbGetInstance_4 ( CmdbGetInstance3In request$) ;
	public abstract CmdbGetListInstance3Out CmdbGetListInstance_4 ( CmdbGetListInstance3In request$) ;
	public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_4 ( CmdbDeleteInstance3In request$) ;
	public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_4 ( CmdbSynchMetaData3In request$) ;
	public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_4 ( CmdbCreateAttribute3In request$) ;
	public abstract CmdbSetAttribute3Out CmdbSetAttribute_4 ( CmdbSetAttribute3In request$) ;
	public abstract CmdbGetAttribute3Out CmdbGetAttribute_4 ( CmdbGetAttribute3In request$) ;
	public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_4 ( CmdbCreateMultipleAttribute3In request$) ;
	public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_4 ( CmdbSetMultipleAttribute3In request$) ;
	public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_4 ( CmdbGetMultipleAttribute3In request$) ;
	public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_4 ( CmdbDeleteAttribute3In request$) ;
	public abstract CmdbGraphQuery3Out CmdbGraphQuery_4 ( CmdbGraphQuery3In request$) ;
	public abstract CmdbExport3Out CmdbExport_4 ( CmdbExport3In request$) ;
	public abstract CmdbImport3Out CmdbImport_4 ( CmdbImport3In request$) ;
	public abstract CmdbBulkInst3Out CmdbBulkInst_4 ( CmdbBulkInst3In request$) ;
	public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_4 ( CmdbGetMultipleInstances3In request$) ;
	public abstract CmdbCreateGuid3Out CmdbCreateGuid_4 ( CmdbCreateGuid3In request$) ;
	public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_4 ( CmdbGetInstanceBLOB3In request$) ;
	public abstract CmdbSystemInit3Out CmdbSystemInit_4 ( CmdbSystemInit3In request$) ;
	public abstract CmdbUpgrade3Out CmdbUpgrade_4 ( CmdbUpgrade3In request$) ;
	public abstract CmdbGetVersions3Out CmdbGetVersions_4 ( CmdbGetVersions3In request$) ;
	public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_4 ( CmdbGetRelatedFederatedInContext3In request$) ;
	public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_4 ( CmdbActivateFederatedInContext3In request$) ;
	public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_4 ( CmdbGetCopyAuditData3In request$) ;
	public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_4 ( CmdbGetLogAuditData3In request$) ;
	public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_4 ( CmdbREStartJobRun3In request$) ;
	public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_4 ( CmdbRECancelJobRun3In request$) ;
	public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_4 ( CmdbREGetJobRun3In request$) ;
	public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_4 ( CmdbREGetListJobRun3In request$) ;
	public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_4 ( CmdbGetCMDBUIComponents3In request$) ;
	public abstract CmdbExportDef3Out CmdbExportDef_4 ( CmdbExportDef3In request$) ;
	public abstract CmdbExportData3Out CmdbExportData_4 ( CmdbExportData3In request$) ;
	public abstract CmdbImportDef3Out CmdbImportDef_4 ( CmdbImportDef3In request$) ;
	public abstract CmdbImportData3Out CmdbImportData_4 ( CmdbImportData3In request$) ;
	/**
	 * Among the procedures shared with version 4, version 5 differs only where a 5 type appears.
	 * Class create and set take CmdbCreateClass5In and CmdbSetClass5In but still return the
	 * version 3 replies.
	 */
	public abstract CmdbCreateClass3Out CmdbCreateClass_5 ( CmdbCreateClass5In request$) ;
	public abstract CmdbSetClass3Out CmdbSetClass_5 ( CmdbSetClass5In request$) ;
	/**
	 * The request stays CmdbGetClass3In but the reply becomes CmdbGetClass5Out. A version 5 caller
	 * sends the same data as in earlier versions and gets back a different reply shape.
	 */
	public abstract CmdbGetClass5Out CmdbGetClass_5 ( CmdbGetClass3In request$) ;
	public abstract CmdbGetListClass3Out CmdbGetListClass_5 ( CmdbGetListClass3In request$) ;
	public abstract CmdbDeleteClass3Out CmdbDeleteClass_5 ( CmdbDeleteClass3In request$) ;
	public abstract CmdbCreateInstance3Out CmdbCreateInstance_5 ( CmdbCreateInstance3In request$) ;
	public abstract CmdbSetInstance3Out CmdbSetInstance_5 ( CmdbSetInstance3In request$) ;
	public abstract CmdbGetInstance3Out CmdbGetInstance_5 ( CmdbGetInstance3In request$) ;
	public abstract CmdbGetListInstance3Out CmdbGetListInstance_5 ( CmdbGetListInstance3In request$) ;
	public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_5 ( CmdbDeleteInstance3In request$) ;
	public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_5 ( CmdbSynchMetaData3In request$) ;
	public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_5 ( CmdbCreateAttribute3In request$) ;
	public abstract CmdbSetAttribute3Out CmdbSetAttribute_5 ( CmdbSetAttribute3In request$) ;
	public abstract CmdbGetAttribute3Out CmdbGetAttribute_5 ( CmdbGetAttribute3In request$) ;
	public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_5 ( CmdbCreateMultipleAttribute3In request$) ;
	public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_5 ( CmdbSetMultipleAttribute3In request$) ;
	public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_5 ( CmdbGetMultipleAttribute3In request$) ;
	public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_5 ( CmdbDeleteAttribute3In request$) ;
	public abstract CmdbGraphQuery3Out CmdbGraphQuery_5 ( CmdbGraphQuery3In request$) ;
	public abstract CmdbExport3Out CmdbExport_5 ( CmdbExport3In request$) ;
	public abstract CmdbImport3Out CmdbImport_5 ( CmdbImport3In request$) ;
	/**
	 * From this version on, bulk instance requests use CmdbBulkInst5In, while the reply stays
	 * CmdbBulkInst3Out.
	 */
	public abstract CmdbBulkInst3Out CmdbBulkInst_5 ( CmdbBulkInst5In request$) ;
	public abstract CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_5 ( CmdbGetMultipleInstances3In request$) ;
	public abstract CmdbCreateGuid3Out CmdbCreateGuid_5 ( CmdbCreateGuid3In request$) ;
	public abstract CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_5 ( CmdbGetInstanceBLOB3In request$) ;
	public abstract CmdbSystemInit3Out CmdbSystemInit_5 ( CmdbSystemInit3In request$) ;
	public abstract CmdbUpgrade3Out CmdbUpgrade_5 ( CmdbUpgrade3In request$) ;
	public abstract CmdbGetVersions3Out CmdbGetVersions_5 ( CmdbGetVersions3In request$) ;
	public abstract CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_5 ( CmdbGetRelatedFederatedInContext3In request$) ;
	public abstract CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_5 ( CmdbActivateFederatedInContext3In request$) ;
	public abstract CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_5 ( CmdbGetCopyAuditData3In request$) ;
	public abstract CmdbGetLogAuditData3Out CmdbGetLogAuditData_5 ( CmdbGetLogAuditData3In request$) ;
	public abstract CmdbREStartJobRun3Out CmdbREStartJobRun_5 ( CmdbREStartJobRun3In request$) ;
	public abstract CmdbRECancelJobRun3Out CmdbRECancelJobRun_5 ( CmdbRECancelJobRun3In request$) ;
	public abstract CmdbREGetJobRun3Out CmdbREGetJobRun_5 ( CmdbREGetJobRun3In request$) ;
	public abstract CmdbREGetListJobRun3Out CmdbREGetListJobRun_5 ( CmdbREGetListJobRun3In request$) ;
	public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_5 ( CmdbGetCMDBUIComponents3In request$) ;
	public abstract CmdbExportDef3Out CmdbExportDef_5 ( CmdbExportDef3In request$) ;
	public abstract CmdbExportData3Out CmdbExportData_5 ( CmdbExportData3In request$) ;
	public abstract CmdbImportDef3Out CmdbImportDef_5 ( CmdbImportDef3In request$) ;
	public abstract CmdbImportData3Out CmdbImportData_5 ( CmdbImportData3In request$) ;
	/**
	 * The procedures from here through CmdbDeleteImpact_5 are new in version 5 and have no version
	 * 3 or 4 form. All their request and reply types carry the 5 suffix.
	 */
	public abstract CmdbQueryByPath5Out CmdbQueryByPath_5 ( CmdbQueryByPath5In request$) ;
	public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_5 ( CmdbDeleteMultipleInstances5In request$) ;
	public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_5 ( CmdbCreateMultipleInstances5In request$) ;
	public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_5 ( CmdbSetMultipleInstances5In request$) ;
	public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_5 ( CmdbGraphWalkNext5In request$) ;
	public abstract CmdbCreateImpact5Out CmdbCreateImpact_5 ( CmdbCreateImpact5In request$) ;
	public abstract CmdbGetImpact5Out CmdbGetImpact_5 ( CmdbGetImpact5In request$) ;
	public abstract CmdbSetImpact5Out CmdbSetImpact_5 ( CmdbSetImpact5In request$) ;
	public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_5 ( CmdbDeleteImpact5In request$) ;
	/**
	 * Version 6 uses the same signatures as version 5 for each procedure it lists, including the
	 * 5In class requests and the CmdbGetClass5Out reply. Those types are shared by both versions,
	 * so changing one affects versions 5 and 6 together.
	 */
	public abstract CmdbCreateClass3Out CmdbCreateClass_6 ( CmdbCreateClass5In request$) ;
	public abstract CmdbSetClass3Out CmdbSetClass_6 ( CmdbSetClass5In request$) ;
	public abstract CmdbGetClass5Out CmdbGetClass_6 ( CmdbGetClass3In request$) ;
	public abstract CmdbGetListClass3Out CmdbGetListClass_6 ( CmdbGetListClass3In request$) ;
	public abstract CmdbDeleteClass3Out CmdbDeleteClass_6 ( CmdbDeleteClass3In request$) ;
	public abstract CmdbCreateInstance3Out CmdbCreateInstance_6 ( CmdbCreateInstance3In request$) ;
	public abstract CmdbSetInstance3Out CmdbSetInstance_6 ( CmdbSetInstance3In request$) ;
	public abstract CmdbGetInstance3Out CmdbGetInstance_6 ( CmdbGetInstance3In request$) ;
	public abstract CmdbGetListInstance3Out CmdbGetListInstance_6 ( CmdbGetListInstance3In request$) ;
	public abstract CmdbDeleteInstance3Out CmdbDeleteInstance_6 ( CmdbDeleteInstance3In request$) ;
	public abstract CmdbSynchMetaData3Out CmdbSynchMetaData_6 ( CmdbSynchMetaData3In request$) ;
	public abstract CmdbCreateAttribute3Out CmdbCreateAttribute_6 ( CmdbCreateAttribute3In request$) ;
	public abstract CmdbSetAttribute3Out CmdbSetAttribute_6 ( CmdbSetAttribute3In request$) ;
	public abstract CmdbGetAttribute3Out CmdbGetAttribute_6 ( CmdbGetAttribute3In request$) ;
	public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_6 ( CmdbCreateMultipleAttribute3In request$) ;
	public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_6 ( CmdbSetMultipleAttribute3In request$) ;
}
