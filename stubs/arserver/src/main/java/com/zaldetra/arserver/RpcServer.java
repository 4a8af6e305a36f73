// Stand-in for the AR and CMDB server, which can't be had: its ONC RPC side, on one TCP port.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.internal.StandInCall;
import com.zaldetra.cmdb.cmdbrpc.*;

import java.io.IOException;
import java.net.InetAddress;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.server.OncRpcCallInformation;

/**
 * The server's one TCP transport (the project's own cmdbrpcServerStub). Calls of the stand-in's
 * AR program go to {@link ArHandler}; CMDB calls of version 11, the client's version, go through
 * the stub's own dispatch to {@link CmdbHandler}, on the standard program number or any RPC queue
 * the client may be given (390696-390699, 300867-300886); older CMDB versions are refused. (Remote Tea's
 * TCP transport hands every call to dispatchOncRpcCall, whatever its program, so the AR program
 * needs no registration entry.)
 */
public class RpcServer extends cmdbrpcServerStub {
    /** The CMDB program number. */
    public static final int CMDB_PROGRAM = 390696;
    /** The one CMDB version served. */
    public static final int CMDB_VERSION = 11;

    private final ArHandler ar;
    private final CmdbHandler cmdb;

    public RpcServer(InetAddress bindAddr, int port, ArHandler ar, CmdbHandler cmdb)
            throws OncRpcException, IOException {
        super(bindAddr, port);
        this.ar = ar;
        this.cmdb = cmdb;
    }

    @Override
    public void dispatchOncRpcCall(OncRpcCallInformation call, int program, int version, int procedure)
            throws OncRpcException, IOException {
        if (program == StandInCall.PROGRAM) {
            if (version != StandInCall.VERSION) {
                call.failProgramMismatch(StandInCall.VERSION, StandInCall.VERSION);
            } else if (procedure != StandInCall.PROCEDURE) {
                call.failProcedureUnavailable();
            } else {
                StandInCall request = new StandInCall();
                call.retrieveCall(request);
                call.reply(ar.handle(request));
            }
        } else if (!(program >= CMDB_PROGRAM && program <= 390699 || program >= 300867 && program <= 300886)) {
            call.failProgramUnavailable(); // the CMDB program is served on each RPC queue the client may choose
        } else if (version != CMDB_VERSION) {
            call.failProgramMismatch(CMDB_VERSION, CMDB_VERSION);
        } else {
            super.dispatchOncRpcCall(call, program, version, procedure);
        }
    }

    /** Versions 3 to 10 are refused in dispatchOncRpcCall, so their handlers are never reached. */
    private static RuntimeException refused() {
        return new UnsupportedOperationException("only CMDB version " + CMDB_VERSION + " is served");
    }

    public CmdbCreateClass3Out CmdbCreateClass_3(CmdbCreateClass3In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_3(CmdbSetClass3In request) {
        throw refused();
    }

    public CmdbGetClass3Out CmdbGetClass_3(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_3(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_3(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_3(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_3(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_3(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_3(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_3(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_3(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_3(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_3(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_3(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_3(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_3(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_3(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_3(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_3(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_3(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_3(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_3(CmdbBulkInst3In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_3(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_3(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_3(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_3(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_3(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_3(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_3(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_3(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_3(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_3(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_3(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_3(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_3(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_3(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_3(CmdbGetCMDBUIComponents3In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_3(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_3(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_3(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData3Out CmdbImportData_3(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_4(CmdbCreateClass3In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_4(CmdbSetClass3In request) {
        throw refused();
    }

    public CmdbGetClass3Out CmdbGetClass_4(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_4(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_4(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_4(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_4(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_4(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_4(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_4(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_4(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_4(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_4(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_4(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_4(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_4(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_4(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_4(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_4(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_4(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_4(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_4(CmdbBulkInst3In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_4(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_4(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_4(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_4(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_4(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_4(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_4(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_4(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_4(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_4(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_4(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_4(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_4(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_4(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_4(CmdbGetCMDBUIComponents3In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_4(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_4(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_4(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData3Out CmdbImportData_4(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_5(CmdbCreateClass5In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_5(CmdbSetClass5In request) {
        throw refused();
    }

    public CmdbGetClass5Out CmdbGetClass_5(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_5(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_5(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_5(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_5(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_5(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_5(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_5(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_5(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_5(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_5(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_5(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_5(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_5(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_5(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_5(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_5(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_5(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_5(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_5(CmdbBulkInst5In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_5(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_5(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_5(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_5(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_5(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_5(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_5(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_5(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_5(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_5(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_5(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_5(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_5(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_5(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_5(CmdbGetCMDBUIComponents3In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_5(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_5(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_5(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData3Out CmdbImportData_5(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_5(CmdbQueryByPath5In request) {
        throw refused();
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_5(CmdbDeleteMultipleInstances5In request) {
        throw refused();
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_5(CmdbCreateMultipleInstances5In request) {
        throw refused();
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_5(CmdbSetMultipleInstances5In request) {
        throw refused();
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_5(CmdbGraphWalkNext5In request) {
        throw refused();
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_5(CmdbCreateImpact5In request) {
        throw refused();
    }

    public CmdbGetImpact5Out CmdbGetImpact_5(CmdbGetImpact5In request) {
        throw refused();
    }

    public CmdbSetImpact5Out CmdbSetImpact_5(CmdbSetImpact5In request) {
        throw refused();
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_5(CmdbDeleteImpact5In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_6(CmdbCreateClass5In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_6(CmdbSetClass5In request) {
        throw refused();
    }

    public CmdbGetClass5Out CmdbGetClass_6(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_6(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_6(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_6(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_6(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_6(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_6(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_6(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_6(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_6(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_6(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_6(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_6(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_6(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_6(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_6(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_6(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_6(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_6(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_6(CmdbBulkInst5In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_6(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_6(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_6(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_6(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_6(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_6(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_6(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_6(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_6(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_6(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_6(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_6(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_6(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_6(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_6(CmdbGetCMDBUIComponents3In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_6(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_6(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_6(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData3Out CmdbImportData_6(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_6(CmdbQueryByPath5In request) {
        throw refused();
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_6(CmdbDeleteMultipleInstances5In request) {
        throw refused();
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_6(CmdbCreateMultipleInstances5In request) {
        throw refused();
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_6(CmdbSetMultipleInstances5In request) {
        throw refused();
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_6(CmdbGraphWalkNext5In request) {
        throw refused();
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_6(CmdbCreateImpact5In request) {
        throw refused();
    }

    public CmdbGetImpact5Out CmdbGetImpact_6(CmdbGetImpact5In request) {
        throw refused();
    }

    public CmdbSetImpact5Out CmdbSetImpact_6(CmdbSetImpact5In request) {
        throw refused();
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_6(CmdbDeleteImpact5In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_7(CmdbCreateClass7In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_7(CmdbSetClass7In request) {
        throw refused();
    }

    public CmdbGetClass7Out CmdbGetClass_7(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_7(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_7(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_7(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_7(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_7(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_7(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_7(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_7(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_7(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_7(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_7(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_7(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_7(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_7(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_7(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_7(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_7(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_7(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_7(CmdbBulkInst5In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_7(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_7(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_7(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_7(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_7(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_7(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_7(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_7(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_7(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_7(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_7(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_7(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_7(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_7(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_7(CmdbGetCMDBUIComponents7In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_7(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_7(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_7(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData7Out CmdbImportData_7(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_7(CmdbQueryByPath7In request) {
        throw refused();
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_7(CmdbDeleteMultipleInstances5In request) {
        throw refused();
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_7(CmdbCreateMultipleInstances5In request) {
        throw refused();
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_7(CmdbSetMultipleInstances5In request) {
        throw refused();
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_7(CmdbGraphWalkNext7In request) {
        throw refused();
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_7(CmdbCreateImpact5In request) {
        throw refused();
    }

    public CmdbGetImpact5Out CmdbGetImpact_7(CmdbGetImpact5In request) {
        throw refused();
    }

    public CmdbSetImpact5Out CmdbSetImpact_7(CmdbSetImpact5In request) {
        throw refused();
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_7(CmdbDeleteImpact5In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_8(CmdbCreateClass7In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_8(CmdbSetClass7In request) {
        throw refused();
    }

    public CmdbGetClass7Out CmdbGetClass_8(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_8(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_8(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_8(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_8(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_8(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_8(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_8(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_8(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_8(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_8(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_8(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_8(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_8(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_8(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_8(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_8(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_8(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_8(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_8(CmdbBulkInst5In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_8(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_8(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_8(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_8(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_8(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_8(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_8(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_8(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_8(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_8(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_8(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_8(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_8(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_8(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_8(CmdbGetCMDBUIComponents7In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_8(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_8(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_8(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData7Out CmdbImportData_8(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_8(CmdbQueryByPath7In request) {
        throw refused();
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_8(CmdbDeleteMultipleInstances5In request) {
        throw refused();
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_8(CmdbCreateMultipleInstances5In request) {
        throw refused();
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_8(CmdbSetMultipleInstances5In request) {
        throw refused();
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_8(CmdbGraphWalkNext7In request) {
        throw refused();
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_8(CmdbCreateImpact5In request) {
        throw refused();
    }

    public CmdbGetImpact5Out CmdbGetImpact_8(CmdbGetImpact5In request) {
        throw refused();
    }

    public CmdbSetImpact5Out CmdbSetImpact_8(CmdbSetImpact5In request) {
        throw refused();
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_8(CmdbDeleteImpact5In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_9(CmdbCreateClass7In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_9(CmdbSetClass7In request) {
        throw refused();
    }

    public CmdbGetClass7Out CmdbGetClass_9(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_9(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_9(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_9(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_9(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_9(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_9(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_9(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_9(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_9(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_9(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_9(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_9(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_9(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_9(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_9(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_9(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_9(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_9(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_9(CmdbBulkInst5In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_9(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_9(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_9(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_9(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_9(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_9(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_9(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_9(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_9(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_9(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_9(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_9(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_9(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_9(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_9(CmdbGetCMDBUIComponents7In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_9(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_9(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_9(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData7Out CmdbImportData_9(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_9(CmdbQueryByPath7In request) {
        throw refused();
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_9(CmdbDeleteMultipleInstances5In request) {
        throw refused();
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_9(CmdbCreateMultipleInstances5In request) {
        throw refused();
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_9(CmdbSetMultipleInstances5In request) {
        throw refused();
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_9(CmdbGraphWalkNext7In request) {
        throw refused();
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_9(CmdbCreateImpact5In request) {
        throw refused();
    }

    public CmdbGetImpact5Out CmdbGetImpact_9(CmdbGetImpact5In request) {
        throw refused();
    }

    public CmdbSetImpact5Out CmdbSetImpact_9(CmdbSetImpact5In request) {
        throw refused();
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_9(CmdbDeleteImpact5In request) {
        throw refused();
    }

    public CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_9(CmdbBeginClientManagedTransaction9In request) {
        throw refused();
    }

    public CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_9(CmdbEndClientManagedTransaction9In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_10(CmdbCreateClass7In request) {
        throw refused();
    }

    public CmdbSetClass3Out CmdbSetClass_10(CmdbSetClass7In request) {
        throw refused();
    }

    public CmdbGetClass7Out CmdbGetClass_10(CmdbGetClass3In request) {
        throw refused();
    }

    public CmdbGetListClass3Out CmdbGetListClass_10(CmdbGetListClass3In request) {
        throw refused();
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_10(CmdbDeleteClass3In request) {
        throw refused();
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_10(CmdbCreateInstance3In request) {
        throw refused();
    }

    public CmdbSetInstance3Out CmdbSetInstance_10(CmdbSetInstance3In request) {
        throw refused();
    }

    public CmdbGetInstance3Out CmdbGetInstance_10(CmdbGetInstance3In request) {
        throw refused();
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_10(CmdbGetListInstance3In request) {
        throw refused();
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_10(CmdbDeleteInstance3In request) {
        throw refused();
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_10(CmdbSynchMetaData3In request) {
        throw refused();
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_10(CmdbCreateAttribute3In request) {
        throw refused();
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_10(CmdbSetAttribute3In request) {
        throw refused();
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_10(CmdbGetAttribute3In request) {
        throw refused();
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_10(CmdbCreateMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_10(CmdbSetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_10(CmdbGetMultipleAttribute3In request) {
        throw refused();
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_10(CmdbDeleteAttribute3In request) {
        throw refused();
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_10(CmdbGraphQuery3In request) {
        throw refused();
    }

    public CmdbExport3Out CmdbExport_10(CmdbExport3In request) {
        throw refused();
    }

    public CmdbImport3Out CmdbImport_10(CmdbImport3In request) {
        throw refused();
    }

    public CmdbBulkInst3Out CmdbBulkInst_10(CmdbBulkInst5In request) {
        throw refused();
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_10(CmdbGetMultipleInstances3In request) {
        throw refused();
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_10(CmdbCreateGuid3In request) {
        throw refused();
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_10(CmdbGetInstanceBLOB3In request) {
        throw refused();
    }

    public CmdbSystemInit3Out CmdbSystemInit_10(CmdbSystemInit3In request) {
        throw refused();
    }

    public CmdbUpgrade3Out CmdbUpgrade_10(CmdbUpgrade3In request) {
        throw refused();
    }

    public CmdbGetVersions3Out CmdbGetVersions_10(CmdbGetVersions3In request) {
        throw refused();
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_10(CmdbGetRelatedFederatedInContext3In request) {
        throw refused();
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_10(CmdbActivateFederatedInContext3In request) {
        throw refused();
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_10(CmdbGetCopyAuditData3In request) {
        throw refused();
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_10(CmdbGetLogAuditData3In request) {
        throw refused();
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_10(CmdbREStartJobRun3In request) {
        throw refused();
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_10(CmdbRECancelJobRun3In request) {
        throw refused();
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_10(CmdbREGetJobRun3In request) {
        throw refused();
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_10(CmdbREGetListJobRun3In request) {
        throw refused();
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_10(CmdbGetCMDBUIComponents7In request) {
        throw refused();
    }

    public CmdbExportDef3Out CmdbExportDef_10(CmdbExportDef3In request) {
        throw refused();
    }

    public CmdbExportData3Out CmdbExportData_10(CmdbExportData3In request) {
        throw refused();
    }

    public CmdbImportDef3Out CmdbImportDef_10(CmdbImportDef3In request) {
        throw refused();
    }

    public CmdbImportData7Out CmdbImportData_10(CmdbImportData3In request) {
        throw refused();
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_10(CmdbQueryByPath7In request) {
        throw refused();
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_10(CmdbDeleteMultipleInstances5In request) {
        throw refused();
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_10(CmdbCreateMultipleInstances5In request) {
        throw refused();
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_10(CmdbSetMultipleInstances5In request) {
        throw refused();
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_10(CmdbGraphWalkNext7In request) {
        throw refused();
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_10(CmdbCreateImpact5In request) {
        throw refused();
    }

    public CmdbGetImpact5Out CmdbGetImpact_10(CmdbGetImpact5In request) {
        throw refused();
    }

    public CmdbSetImpact5Out CmdbSetImpact_10(CmdbSetImpact5In request) {
        throw refused();
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_10(CmdbDeleteImpact5In request) {
        throw refused();
    }

    public CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_10(CmdbBeginClientManagedTransaction9In request) {
        throw refused();
    }

    public CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_10(CmdbEndClientManagedTransaction9In request) {
        throw refused();
    }

    public CmdbDeleteMultipleAttribute10Out CmdbDeleteMultipleAttribute_10(CmdbDeleteMultipleAttribute10In request) {
        throw refused();
    }

    public CmdbCreateClass3Out CmdbCreateClass_11(CmdbCreateClass11In request) {
        return cmdb.CmdbCreateClass_11(request);
    }

    public CmdbSetClass3Out CmdbSetClass_11(CmdbSetClass7In request) {
        return cmdb.CmdbSetClass_11(request);
    }

    public CmdbGetClass11Out CmdbGetClass_11(CmdbGetClass11In request) {
        return cmdb.CmdbGetClass_11(request);
    }

    public CmdbGetListClass11Out CmdbGetListClass_11(CmdbGetListClass11In request) {
        return cmdb.CmdbGetListClass_11(request);
    }

    public CmdbDeleteClass3Out CmdbDeleteClass_11(CmdbDeleteClass3In request) {
        return cmdb.CmdbDeleteClass_11(request);
    }

    public CmdbCreateInstance3Out CmdbCreateInstance_11(CmdbCreateInstance3In request) {
        return cmdb.CmdbCreateInstance_11(request);
    }

    public CmdbSetInstance3Out CmdbSetInstance_11(CmdbSetInstance3In request) {
        return cmdb.CmdbSetInstance_11(request);
    }

    public CmdbGetInstance3Out CmdbGetInstance_11(CmdbGetInstance3In request) {
        return cmdb.CmdbGetInstance_11(request);
    }

    public CmdbGetListInstance3Out CmdbGetListInstance_11(CmdbGetListInstance3In request) {
        return cmdb.CmdbGetListInstance_11(request);
    }

    public CmdbDeleteInstance3Out CmdbDeleteInstance_11(CmdbDeleteInstance3In request) {
        return cmdb.CmdbDeleteInstance_11(request);
    }

    public CmdbSynchMetaData3Out CmdbSynchMetaData_11(CmdbSynchMetaData3In request) {
        return cmdb.CmdbSynchMetaData_11(request);
    }

    public CmdbCreateAttribute3Out CmdbCreateAttribute_11(CmdbCreateAttribute3In request) {
        return cmdb.CmdbCreateAttribute_11(request);
    }

    public CmdbSetAttribute3Out CmdbSetAttribute_11(CmdbSetAttribute3In request) {
        return cmdb.CmdbSetAttribute_11(request);
    }

    public CmdbGetAttribute3Out CmdbGetAttribute_11(CmdbGetAttribute3In request) {
        return cmdb.CmdbGetAttribute_11(request);
    }

    public CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_11(CmdbCreateMultipleAttribute3In request) {
        return cmdb.CmdbCreateMultipleAttribute_11(request);
    }

    public CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_11(CmdbSetMultipleAttribute3In request) {
        return cmdb.CmdbSetMultipleAttribute_11(request);
    }

    public CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_11(CmdbGetMultipleAttribute3In request) {
        return cmdb.CmdbGetMultipleAttribute_11(request);
    }

    public CmdbDeleteAttribute3Out CmdbDeleteAttribute_11(CmdbDeleteAttribute3In request) {
        return cmdb.CmdbDeleteAttribute_11(request);
    }

    public CmdbGraphQuery3Out CmdbGraphQuery_11(CmdbGraphQuery3In request) {
        return cmdb.CmdbGraphQuery_11(request);
    }

    public CmdbExport3Out CmdbExport_11(CmdbExport3In request) {
        return cmdb.CmdbExport_11(request);
    }

    public CmdbImport3Out CmdbImport_11(CmdbImport3In request) {
        return cmdb.CmdbImport_11(request);
    }

    public CmdbBulkInst3Out CmdbBulkInst_11(CmdbBulkInst5In request) {
        return cmdb.CmdbBulkInst_11(request);
    }

    public CmdbGetMultipleInstances3Out CmdbGetMultipleInstances_11(CmdbGetMultipleInstances3In request) {
        return cmdb.CmdbGetMultipleInstances_11(request);
    }

    public CmdbCreateGuid3Out CmdbCreateGuid_11(CmdbCreateGuid3In request) {
        return cmdb.CmdbCreateGuid_11(request);
    }

    public CmdbGetInstanceBLOB3Out CmdbGetInstanceBLOB_11(CmdbGetInstanceBLOB3In request) {
        return cmdb.CmdbGetInstanceBLOB_11(request);
    }

    public CmdbSystemInit3Out CmdbSystemInit_11(CmdbSystemInit3In request) {
        return cmdb.CmdbSystemInit_11(request);
    }

    public CmdbUpgrade3Out CmdbUpgrade_11(CmdbUpgrade3In request) {
        return cmdb.CmdbUpgrade_11(request);
    }

    public CmdbGetVersions3Out CmdbGetVersions_11(CmdbGetVersions3In request) {
        return cmdb.CmdbGetVersions_11(request);
    }

    public CmdbGetRelatedFederatedInContext3Out CmdbGetRelatedFederatedInContext_11(CmdbGetRelatedFederatedInContext3In request) {
        return cmdb.CmdbGetRelatedFederatedInContext_11(request);
    }

    public CmdbActivateFederatedInContext3Out CmdbActivateFederatedInContext_11(CmdbActivateFederatedInContext3In request) {
        return cmdb.CmdbActivateFederatedInContext_11(request);
    }

    public CmdbGetCopyAuditData3Out CmdbGetCopyAuditData_11(CmdbGetCopyAuditData3In request) {
        return cmdb.CmdbGetCopyAuditData_11(request);
    }

    public CmdbGetLogAuditData3Out CmdbGetLogAuditData_11(CmdbGetLogAuditData3In request) {
        return cmdb.CmdbGetLogAuditData_11(request);
    }

    public CmdbREStartJobRun3Out CmdbREStartJobRun_11(CmdbREStartJobRun3In request) {
        return cmdb.CmdbREStartJobRun_11(request);
    }

    public CmdbRECancelJobRun3Out CmdbRECancelJobRun_11(CmdbRECancelJobRun3In request) {
        return cmdb.CmdbRECancelJobRun_11(request);
    }

    public CmdbREGetJobRun3Out CmdbREGetJobRun_11(CmdbREGetJobRun3In request) {
        return cmdb.CmdbREGetJobRun_11(request);
    }

    public CmdbREGetListJobRun3Out CmdbREGetListJobRun_11(CmdbREGetListJobRun3In request) {
        return cmdb.CmdbREGetListJobRun_11(request);
    }

    public CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_11(CmdbGetCMDBUIComponents7In request) {
        return cmdb.CmdbGetCMDBUIComponents_11(request);
    }

    public CmdbExportDef3Out CmdbExportDef_11(CmdbExportDef3In request) {
        return cmdb.CmdbExportDef_11(request);
    }

    public CmdbExportData3Out CmdbExportData_11(CmdbExportData3In request) {
        return cmdb.CmdbExportData_11(request);
    }

    public CmdbImportDef3Out CmdbImportDef_11(CmdbImportDef3In request) {
        return cmdb.CmdbImportDef_11(request);
    }

    public CmdbImportData7Out CmdbImportData_11(CmdbImportData3In request) {
        return cmdb.CmdbImportData_11(request);
    }

    public CmdbQueryByPath5Out CmdbQueryByPath_11(CmdbQueryByPath7In request) {
        return cmdb.CmdbQueryByPath_11(request);
    }

    public CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_11(CmdbDeleteMultipleInstances5In request) {
        return cmdb.CmdbDeleteMultipleInstances_11(request);
    }

    public CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_11(CmdbCreateMultipleInstances5In request) {
        return cmdb.CmdbCreateMultipleInstances_11(request);
    }

    public CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_11(CmdbSetMultipleInstances5In request) {
        return cmdb.CmdbSetMultipleInstances_11(request);
    }

    public CmdbGraphWalkNext5Out CmdbGraphWalkNext_11(CmdbGraphWalkNext7In request) {
        return cmdb.CmdbGraphWalkNext_11(request);
    }

    public CmdbCreateImpact5Out CmdbCreateImpact_11(CmdbCreateImpact5In request) {
        return cmdb.CmdbCreateImpact_11(request);
    }

    public CmdbGetImpact5Out CmdbGetImpact_11(CmdbGetImpact5In request) {
        return cmdb.CmdbGetImpact_11(request);
    }

    public CmdbSetImpact5Out CmdbSetImpact_11(CmdbSetImpact5In request) {
        return cmdb.CmdbSetImpact_11(request);
    }

    public CmdbDeleteImpact5Out CmdbDeleteImpact_11(CmdbDeleteImpact5In request) {
        return cmdb.CmdbDeleteImpact_11(request);
    }

    public CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_11(CmdbBeginClientManagedTransaction9In request) {
        return cmdb.CmdbBeginClientManagedTransaction_11(request);
    }

    public CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_11(CmdbEndClientManagedTransaction9In request) {
        return cmdb.CmdbEndClientManagedTransaction_11(request);
    }

    public CmdbDeleteMultipleAttribute10Out CmdbDeleteMultipleAttribute_11(CmdbDeleteMultipleAttribute10In request) {
        return cmdb.CmdbDeleteMultipleAttribute_11(request);
    }
}
