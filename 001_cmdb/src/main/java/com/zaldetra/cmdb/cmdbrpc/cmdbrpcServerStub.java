/*
 * Serves remote procedure calls for ONC/RPC program 390696, versions 3 to 11, over one TCP
 * transport. Incoming calls reach dispatchOncRpcCall, which chooses a table by version and then an
 * entry by procedure number. Each accepted call decodes an argument record with retrieveCall and
 * hands it to an abstract handler whose name ends in the version number. It then sends that
 * handler's result back with reply. The constructors only fill the inherited info and transports
 * arrays, and a concrete subclass must implement every handler before it can be instantiated.
 * Unknown procedures and versions get an error reply through the call object instead of a handler.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.net.InetAddress;
import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.server.OncRpcCallInformation;
import org.acplt.oncrpc.server.OncRpcDispatchable;
import org.acplt.oncrpc.server.OncRpcServerStub;
import org.acplt.oncrpc.server.OncRpcServerTransport;
import org.acplt.oncrpc.server.OncRpcServerTransportRegistrationInfo;
import org.acplt.oncrpc.server.OncRpcTcpServerTransport;

/**
 * Abstract because every handler that the dispatch calls is left to a subclass. The object passes
 * itself to its own transport as the dispatcher, so calls decoded by that transport come back into
 * dispatchOncRpcCall on this same instance.
 */
public abstract class cmdbrpcServerStub extends OncRpcServerStub implements OncRpcDispatchable {

  /**
   * No-argument form: delegates with port 0, which a Java server socket treats as "pick any free
   * port". The port actually used is then only known after binding, not from this code.
   */
  public cmdbrpcServerStub()
       throws OncRpcException, IOException { 
         // Chaining keeps all setup in the three-argument constructor, so info and transports are
         // filled the same way whichever constructor a caller picks.
         this(0); 
  }

  /**
   * Listens on the given port without naming a local address. The null handed on is read by Java
   * server sockets as all local interfaces.
   */
  public cmdbrpcServerStub(int port)
       throws OncRpcException, IOException { 
         // None of the constructors catches anything. Any OncRpcException or IOException raised
         // while building the transport propagates to the caller, and no usable stub results.
         this(null, port); 
  }

  /**
   * Does the real setup in a fixed order: the registration entries first, then the transport. The
   * transport is given info as an argument, so info must already be filled when the transport is
   * built.
   */
  public cmdbrpcServerStub(InetAddress bindAddr, int port)
       throws OncRpcException, IOException {
    // One entry per supported version, all under program 390696. The versions listed, 3 to 11, are
    // exactly the cases that dispatchOncRpcCall handles, so adding a version means adding both an
    // entry here and a case in the dispatch.
    info = new OncRpcServerTransportRegistrationInfo [] {
      new OncRpcServerTransportRegistrationInfo (390696, 3),
      new OncRpcServerTransportRegistrationInfo (390696, 4),
      new OncRpcServerTransportRegistrationInfo (390696, 5),
      new OncRpcServerTransportRegistrationInfo (390696, 6),
      new OncRpcServerTransportRegistrationInfo (390696, 7),
      new OncRpcServerTransportRegistrationInfo (390696, 8),
      new OncRpcServerTransportRegistrationInfo (390696, 9),
      new OncRpcServerTransportRegistrationInfo (390696, 10),
      new OncRpcServerTransportRegistrationInfo (390696, 11)
    };
    // A single TCP transport serves all nine versions, and no other transport is created, so
    // clients must reach this server over TCP. It receives this object as dispatcher, the caller's
    // bindAddr and port, the same info array, and 32768 as the buffer-size argument of the library
    // constructor.
    transports = new OncRpcServerTransport [] {
      new OncRpcTcpServerTransport (this, bindAddr, port, info, 32768)
    };
  }

  /**
   * The transport invokes this once per incoming call. Every accepted entry runs three steps:
   * build an empty argument record, let call.retrieveCall decode the request into it, then pass
   * the handler's return value straight to call.reply. Example: version 7, procedure 42 decodes a
   * CmdbQueryByPath7In, calls CmdbQueryByPath_7 and replies with the CmdbQueryByPath5Out it
   * returns.
   */
  public void dispatchOncRpcCall(OncRpcCallInformation call, int program, int version, int procedure)
         throws OncRpcException, IOException {
    // Only the version picks the table. Tables differ in which record types they decode and in how
    // many procedures they accept: 41 for versions 3 and 4, 50 for versions 5 to 8, 52 for version
    // 9, and 53 for versions 10 and 11.
    switch ( version ) {
    // Version 3 is the lowest registered version. It offers procedures 1 to 41 and decodes only
    // the records whose names end in 3In.
    case 3:
      // Each case body is wrapped in braces. Cases of one switch otherwise share a single scope,
      // and every case declares its own args$.
      switch ( procedure ) {
      // Procedure 1, CmdbCreateClass, changes its request record across versions:
      // CmdbCreateClass3In here and in version 4, CmdbCreateClass5In in 5 and 6,
      // CmdbCreateClass7In in 7 to 10, and CmdbCreateClass11In in 11. Every version's handler
      // still returns CmdbCreateClass3Out.
      case 1: {
        // A fresh record is built for every call, so two calls never share decoded argument state,
        // even when they arrive one after another on the same connection.
        CmdbCreateClass3In args$ = new CmdbCreateClass3In();
        // retrieveCall fills args$ from the request on the wire. It has to run before the handler,
        // which would otherwise see only the empty record built above.
        call.retrieveCall(args$);
        // The handler runs inside reply's argument list, so reply is reached only if the handler
        // returns. If the handler throws, the exception leaves this method and no reply is sent
        // from here.
        call.reply(CmdbCreateClass_3(args$));
        // This break leaves only the inner procedure switch. The separate break after the inner
        // switch is what leaves the version switch.
        break;
      }
      // Procedure 2, CmdbSetClass, decodes CmdbSetClass3In in versions 3 and 4, CmdbSetClass5In in
      // 5 and 6, and CmdbSetClass7In from 7 through 11. Unlike procedure 1, it gets no new record
      // at version 11. All handlers return CmdbSetClass3Out.
      case 2: {
        CmdbSetClass3In args$ = new CmdbSetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_3(args$));
        break;
      }
      // Procedure 3, CmdbGetClass, keeps the CmdbGetClass3In request up to version 10 and takes
      // CmdbGetClass11In only in 11. Its reply changes more often: CmdbGetClass3Out for 3 and 4,
      // CmdbGetClass5Out for 5 and 6, CmdbGetClass7Out for 7 to 10, and CmdbGetClass11Out for 11.
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_3(args$));
        break;
      }
      // Procedure 4, CmdbGetListClass, uses CmdbGetListClass3In and CmdbGetListClass3Out in
      // versions 3 to 10. Version 11 is the only one that switches both sides, to
      // CmdbGetListClass11In and CmdbGetListClass11Out.
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_3(args$));
        break;
      }
      // Procedure 5, CmdbDeleteClass, never changes its types: CmdbDeleteClass3In in and
      // CmdbDeleteClass3Out out in all nine versions. Only the handler suffix tells the versions
      // apart.
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_3(args$));
        break;
      }
      // Procedure 6, CmdbCreateInstance, decodes CmdbCreateInstance3In and replies with
      // CmdbCreateInstance3Out in every version. CmdbCreateMultipleInstances is a separate
      // procedure, number 44, which exists only from version 5.
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_3(args$));
        break;
      }
      // Procedure 7, CmdbSetInstance, keeps CmdbSetInstance3In and CmdbSetInstance3Out in all
      // versions. Its multiple-instance sibling, CmdbSetMultipleInstances, is procedure 45 and is
      // absent from versions 3 and 4.
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_3(args$));
        break;
      }
      // Procedure 8, CmdbGetInstance, uses CmdbGetInstance3In and CmdbGetInstance3Out in every
      // version. Procedures 23 (CmdbGetMultipleInstances) and 25 (CmdbGetInstanceBLOB) are already
      // present here in version 3.
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_3(args$));
        break;
      }
      // Procedure 9, CmdbGetListInstance, decodes CmdbGetListInstance3In and replies with
      // CmdbGetListInstance3Out in all nine versions. Unlike procedure 4, it gets no version 11
      // record.
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_3(args$));
        break;
      }
      // Procedure 10, CmdbDeleteInstance, is unchanged across versions, using
      // CmdbDeleteInstance3In and CmdbDeleteInstance3Out. Procedure 43,
      // CmdbDeleteMultipleInstances, is a different number that only versions 5 and later accept.
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_3(args$));
        break;
      }
      // Procedure 11, CmdbSynchMetaData, uses CmdbSynchMetaData3In and CmdbSynchMetaData3Out
      // throughout versions 3 to 11. A client of any registered version sends the same record.
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_3(args$));
        break;
      }
      // Procedure 12, CmdbCreateAttribute, decodes CmdbCreateAttribute3In and returns
      // CmdbCreateAttribute3Out in every version. Procedure 15 handles CmdbCreateMultipleAttribute
      // with its own record types.
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_3(args$));
        break;
      }
      // Procedure 13, CmdbSetAttribute, keeps CmdbSetAttribute3In and CmdbSetAttribute3Out in all
      // versions. Its multiple form is procedure 16.
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_3(args$));
        break;
      }
      // Procedure 14, CmdbGetAttribute, keeps CmdbGetAttribute3In and CmdbGetAttribute3Out in all
      // versions. Its multiple form is procedure 17.
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_3(args$));
        break;
      }
      // Procedure 15, CmdbCreateMultipleAttribute, decodes CmdbCreateMultipleAttribute3In and
      // replies with CmdbCreateMultipleAttribute3Out unchanged from version 3 to 11.
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_3(args$));
        break;
      }
      // Procedure 16, CmdbSetMultipleAttribute, uses CmdbSetMultipleAttribute3In and
      // CmdbSetMultipleAttribute3Out in every version.
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_3(args$));
        break;
      }
      // Procedure 17, CmdbGetMultipleAttribute, uses CmdbGetMultipleAttribute3In and
      // CmdbGetMultipleAttribute3Out in every version.
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_3(args$));
        break;
      }
      // Procedure 18, CmdbDeleteAttribute, uses CmdbDeleteAttribute3In and CmdbDeleteAttribute3Out
      // in every version. CmdbDeleteMultipleAttribute arrives much later, as procedure 53 in
      // versions 10 and 11 only.
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_3(args$));
        break;
      }
      // Procedure 19, CmdbGraphQuery, keeps CmdbGraphQuery3In and CmdbGraphQuery3Out in all
      // versions. Procedure 46, CmdbGraphWalkNext, is separate and exists from version 5.
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_3(args$));
        break;
      }
      // Procedure 20, CmdbExport, uses CmdbExport3In and CmdbExport3Out in every version.
      // CmdbExportDef and CmdbExportData are separate numbers, 38 and 39, with their own records.
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_3(args$));
        break;
      }
      // Procedure 21, CmdbImport, uses CmdbImport3In and CmdbImport3Out in every version.
      // CmdbImportDef and CmdbImportData are separate numbers, 40 and 41.
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_3(args$));
        break;
      }
      // Procedure 22, CmdbBulkInst, decodes CmdbBulkInst3In only in versions 3 and 4 and
      // CmdbBulkInst5In from version 5 on. Every version's handler returns CmdbBulkInst3Out, so
      // only the request layout moved.
      case 22: {
        CmdbBulkInst3In args$ = new CmdbBulkInst3In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_3(args$));
        break;
      }
      // Procedure 23, CmdbGetMultipleInstances, keeps CmdbGetMultipleInstances3In and
      // CmdbGetMultipleInstances3Out in all versions, unlike the create, set and delete
      // multiple-instance procedures, which start at version 5.
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_3(args$));
        break;
      }
      // Procedure 24, CmdbCreateGuid, uses CmdbCreateGuid3In and CmdbCreateGuid3Out in every
      // version from 3 to 11.
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_3(args$));
        break;
      }
      // Procedure 25, CmdbGetInstanceBLOB, uses CmdbGetInstanceBLOB3In and CmdbGetInstanceBLOB3Out
      // in every version.
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_3(args$));
        break;
      }
      // Procedure 26, CmdbSystemInit, decodes CmdbSystemInit3In and replies with
      // CmdbSystemInit3Out in all nine versions. This dispatch applies no check or guard before
      // calling the handler.
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_3(args$));
        break;
      }
      // Procedure 27, CmdbUpgrade, uses CmdbUpgrade3In and CmdbUpgrade3Out unchanged across
      // versions. As with every procedure, the dispatch itself keeps no state between calls.
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_3(args$));
        break;
      }
      // Procedure 28, CmdbGetVersions, has the same reply type, CmdbGetVersions3Out, in all nine
      // versions. A client can therefore decode its answer with one layout whichever registered
      // version it calls with.
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_3(args$));
        break;
      }
      // Procedure 29, CmdbGetRelatedFederatedInContext, uses CmdbGetRelatedFederatedInContext3In
      // and the matching 3Out record in every version.
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_3(args$));
        break;
      }
      // Procedure 30, CmdbActivateFederatedInContext, uses CmdbActivateFederatedInContext3In and
      // CmdbActivateFederatedInContext3Out in every version.
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_3(args$));
        break;
      }
      // Procedure 31, CmdbGetCopyAuditData, keeps CmdbGetCopyAuditData3In and
      // CmdbGetCopyAuditData3Out from version 3 through 11.
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_3(args$));
        break;
      }
      // Procedure 32, CmdbGetLogAuditData, keeps CmdbGetLogAuditData3In and
      // CmdbGetLogAuditData3Out from version 3 through 11.
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_3(args$));
        break;
      }
      // Procedure 33, CmdbREStartJobRun, opens the block of numbers 33 to 36. All four keep their
      // 3In and 3Out records in every version.
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_3(args$));
        break;
      }
      // Procedure 34, CmdbRECancelJobRun, decodes CmdbRECancelJobRun3In and replies with
      // CmdbRECancelJobRun3Out in all versions.
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_3(args$));
        break;
      }
      // Procedure 35, CmdbREGetJobRun, decodes CmdbREGetJobRun3In and replies with
      // CmdbREGetJobRun3Out in all versions.
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_3(args$));
        break;
      }
      // Procedure 36, CmdbREGetListJobRun, decodes CmdbREGetListJobRun3In and replies with
      // CmdbREGetListJobRun3Out in all versions.
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_3(args$));
        break;
      }
      // Procedure 37, CmdbGetCMDBUIComponents, decodes CmdbGetCMDBUIComponents3In in versions 3 to
      // 6 and CmdbGetCMDBUIComponents7In from 7 on. Every handler returns
      // CmdbGetCMDBUIComponents3Out.
      case 37: {
        CmdbGetCMDBUIComponents3In args$ = new CmdbGetCMDBUIComponents3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_3(args$));
        break;
      }
      // Procedure 38, CmdbExportDef, uses CmdbExportDef3In and CmdbExportDef3Out in all nine
      // versions.
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_3(args$));
        break;
      }
      // Procedure 39, CmdbExportData, uses CmdbExportData3In and CmdbExportData3Out in all nine
      // versions.
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_3(args$));
        break;
      }
      // Procedure 40, CmdbImportDef, uses CmdbImportDef3In and CmdbImportDef3Out in all nine
      // versions.
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_3(args$));
        break;
      }
      // Procedure 41, CmdbImportData, is the last number in versions 3 and 4. Its request,
      // CmdbImportData3In, never changes. From version 7 its handlers return CmdbImportData7Out
      // instead of CmdbImportData3Out.
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_3(args$));
        break;
      }
      // Any procedure number outside 1 to 41 ends here for a version 3 call. No arguments are
      // decoded, and failProcedureUnavailable answers the caller with an error reply.
      default:
        call.failProcedureUnavailable();
      }
      // Without this break, control would fall into case 4 and run the version 4 table for the
      // same call, decoding the arguments and replying a second time.
      break;
    // Version 4 repeats version 3 exactly: the same 41 procedure numbers and the same 3In records,
    // and handlers with the same return types. It differs only in calling the methods ending in
    // _4.
    case 4:
      // Same inner-switch layout as version 3. A procedure number keeps its meaning across
      // versions, so case n here reaches the operation of the same name with the _4 suffix.
      switch ( procedure ) {
      case 1: {
        CmdbCreateClass3In args$ = new CmdbCreateClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_4(args$));
        break;
      }
      case 2: {
        CmdbSetClass3In args$ = new CmdbSetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_4(args$));
        break;
      }
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_4(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_4(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_4(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_4(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_4(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_4(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_4(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_4(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_4(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_4(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_4(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_4(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_4(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_4(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_4(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_4(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_4(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_4(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_4(args$));
        break;
      }
      // Version 4 is the last version to decode CmdbBulkInst3In for procedure 22. From version 5,
      // the same number expects CmdbBulkInst5In.
      case 22: {
        CmdbBulkInst3In args$ = new CmdbBulkInst3In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_4(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_4(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_4(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_4(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_4(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_4(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_4(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_4(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_4(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_4(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_4(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_4(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_4(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_4(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_4(args$));
        break;
      }
      case 37: {
        CmdbGetCMDBUIComponents3In args$ = new CmdbGetCMDBUIComponents3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_4(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_4(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_4(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_4(args$));
        break;
      }
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_4(args$));
        break;
      }
      // Numbers 42 and above, which version 5 and later accept, are refused here for a version 4
      // caller with a procedure-unavailable reply.
      default:
        call.failProcedureUnavailable();
      }
      // Leaves the version switch after the version 4 table so that the version 5 table is not
      // reached for the same call.
      break;
    // Version 5 keeps procedures 1 to 41 and appends 42 to 50. It is the first version to decode
    // CmdbCreateClass5In, CmdbSetClass5In and CmdbBulkInst5In, and the first whose CmdbGetClass
    // handler replies with CmdbGetClass5Out.
    case 5:
      switch ( procedure ) {
      // From here on, procedure 1 decodes a version 5 record while the handler still returns
      // CmdbCreateClass3Out, so only the request side of CmdbCreateClass changed at this version.
      case 1: {
        CmdbCreateClass5In args$ = new CmdbCreateClass5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_5(args$));
        break;
      }
      // Procedure 2 likewise switches to CmdbSetClass5In in versions 5 and 6 only. Version 7
      // replaces it again with CmdbSetClass7In.
      case 2: {
        CmdbSetClass5In args$ = new CmdbSetClass5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_5(args$));
        break;
      }
      // The request is the same CmdbGetClass3In as in versions 3 and 4, yet CmdbGetClass_5 returns
      // CmdbGetClass5Out. A client must change how it reads the reply even though it sends the
      // same request.
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_5(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_5(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_5(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_5(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_5(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_5(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_5(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_5(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_5(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_5(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_5(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_5(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_5(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_5(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_5(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_5(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_5(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_5(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_5(args$));
        break;
      }
      // Versions 3 and 4 decode CmdbBulkInst3In for this number. From here through version 11 it
      // decodes CmdbBulkInst5In, and a client must encode that layout.
      case 22: {
        CmdbBulkInst5In args$ = new CmdbBulkInst5In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_5(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_5(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_5(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_5(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_5(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_5(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_5(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_5(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_5(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_5(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_5(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_5(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_5(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_5(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_5(args$));
        break;
      }
      case 37: {
        CmdbGetCMDBUIComponents3In args$ = new CmdbGetCMDBUIComponents3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_5(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_5(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_5(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_5(args$));
        break;
      }
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_5(args$));
        break;
      }
      // Procedure 42, CmdbQueryByPath, opens the block of numbers 42 to 50 that only versions 5
      // and later accept. It decodes CmdbQueryByPath5In in versions 5 and 6 and CmdbQueryByPath7In
      // from 7 on, and always replies with CmdbQueryByPath5Out.
      case 42: {
        CmdbQueryByPath5In args$ = new CmdbQueryByPath5In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_5(args$));
        break;
      }
      // Procedure 43, CmdbDeleteMultipleInstances, decodes CmdbDeleteMultipleInstances5In and
      // replies with CmdbDeleteMultipleInstances5Out in every version from 5 to 11.
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_5(args$));
        break;
      }
      // Procedure 44, CmdbCreateMultipleInstances, keeps CmdbCreateMultipleInstances5In and
      // CmdbCreateMultipleInstances5Out from version 5 through 11.
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_5(args$));
        break;
      }
      // Procedure 45, CmdbSetMultipleInstances, keeps CmdbSetMultipleInstances5In and
      // CmdbSetMultipleInstances5Out from version 5 through 11.
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_5(args$));
        break;
      }
      // Procedure 46, CmdbGraphWalkNext, decodes CmdbGraphWalkNext5In in versions 5 and 6 and
      // CmdbGraphWalkNext7In from version 7. Its reply stays CmdbGraphWalkNext5Out in all of them.
      case 46: {
        CmdbGraphWalkNext5In args$ = new CmdbGraphWalkNext5In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_5(args$));
        break;
      }
      // Procedure 47, CmdbCreateImpact, starts the four impact numbers 47 to 50. All of them use
      // their 5In and 5Out records unchanged from version 5 to 11.
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_5(args$));
        break;
      }
      // Procedure 48, CmdbGetImpact, decodes CmdbGetImpact5In and replies with CmdbGetImpact5Out
      // in every version from 5 on.
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_5(args$));
        break;
      }
      // Procedure 49, CmdbSetImpact, decodes CmdbSetImpact5In and replies with CmdbSetImpact5Out
      // in every version from 5 on.
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_5(args$));
        break;
      }
      // Procedure 50, CmdbDeleteImpact, is the highest number in versions 5 to 8. It uses
      // CmdbDeleteImpact5In and CmdbDeleteImpact5Out throughout.
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_5(args$));
        break;
      }
      // Numbers above 50, such as 51 and 52, which version 9 adds, are refused for a version 5
      // caller with a procedure-unavailable reply.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 6 mirrors version 5 case for case, with the same request records and the same reply
    // types, including CmdbGetClass5Out. It differs only in calling the methods ending in _6.
    case 6:
      switch ( procedure ) {
      case 1: {
        CmdbCreateClass5In args$ = new CmdbCreateClass5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_6(args$));
        break;
      }
      case 2: {
        CmdbSetClass5In args$ = new CmdbSetClass5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_6(args$));
        break;
      }
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_6(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_6(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_6(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_6(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_6(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_6(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_6(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_6(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_6(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_6(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_6(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_6(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_6(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_6(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_6(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_6(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_6(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_6(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_6(args$));
        break;
      }
      // Still CmdbBulkInst5In, as in version 5. The request records for numbers 1 to 50 in this
      // table match version 5 one for one.
      case 22: {
        CmdbBulkInst5In args$ = new CmdbBulkInst5In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_6(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_6(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_6(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_6(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_6(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_6(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_6(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_6(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_6(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_6(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_6(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_6(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_6(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_6(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_6(args$));
        break;
      }
      case 37: {
        CmdbGetCMDBUIComponents3In args$ = new CmdbGetCMDBUIComponents3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_6(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_6(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_6(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_6(args$));
        break;
      }
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_6(args$));
        break;
      }
      case 42: {
        CmdbQueryByPath5In args$ = new CmdbQueryByPath5In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_6(args$));
        break;
      }
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_6(args$));
        break;
      }
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_6(args$));
        break;
      }
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_6(args$));
        break;
      }
      case 46: {
        CmdbGraphWalkNext5In args$ = new CmdbGraphWalkNext5In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_6(args$));
        break;
      }
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_6(args$));
        break;
      }
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_6(args$));
        break;
      }
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_6(args$));
        break;
      }
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_6(args$));
        break;
      }
      // Version 6 refuses the same numbers as version 5: anything outside 1 to 50 gets the
      // procedure-unavailable reply.
      default:
        call.failProcedureUnavailable();
      }
      // Ends the version 6 table. Falling through would run the version 7 table, which decodes
      // different records for several numbers.
      break;
    // Version 7 keeps the 50 procedures of version 5 but changes five request records:
    // CmdbCreateClass7In, CmdbSetClass7In, CmdbGetCMDBUIComponents7In, CmdbQueryByPath7In and
    // CmdbGraphWalkNext7In. It also changes two replies: CmdbGetClass7Out and CmdbImportData7Out.
    case 7:
      switch ( procedure ) {
      // Procedure 1 moves to CmdbCreateClass7In here and keeps it through version 10. Version 11
      // is the next version to change it.
      case 1: {
        // The record type here must match what a version 7 client encodes. Decoding a version 5
        // layout into it would read the request wrongly or fail inside retrieveCall.
        CmdbCreateClass7In args$ = new CmdbCreateClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_7(args$));
        break;
      }
      // CmdbSetClass7In becomes the request for procedure 2 from this version through version 11,
      // the last change to that procedure.
      case 2: {
        CmdbSetClass7In args$ = new CmdbSetClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_7(args$));
        break;
      }
      // Same CmdbGetClass3In request again, but CmdbGetClass_7 returns CmdbGetClass7Out, the third
      // reply layout for procedure 3.
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_7(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_7(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_7(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_7(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_7(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_7(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_7(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_7(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_7(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_7(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_7(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_7(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_7(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_7(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_7(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_7(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_7(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_7(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_7(args$));
        break;
      }
      case 22: {
        CmdbBulkInst5In args$ = new CmdbBulkInst5In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_7(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_7(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_7(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_7(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_7(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_7(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_7(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_7(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_7(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_7(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_7(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_7(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_7(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_7(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_7(args$));
        break;
      }
      // Procedure 37 switches to CmdbGetCMDBUIComponents7In from this version on. Its reply record
      // stays CmdbGetCMDBUIComponents3Out.
      case 37: {
        CmdbGetCMDBUIComponents7In args$ = new CmdbGetCMDBUIComponents7In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_7(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_7(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_7(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_7(args$));
        break;
      }
      // The request is unchanged from version 3, but CmdbImportData_7 returns CmdbImportData7Out,
      // so version 7 callers of procedure 41 get a different reply layout.
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_7(args$));
        break;
      }
      // CmdbQueryByPath7In replaces CmdbQueryByPath5In for procedure 42 from here on, while the
      // reply stays CmdbQueryByPath5Out.
      case 42: {
        CmdbQueryByPath7In args$ = new CmdbQueryByPath7In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_7(args$));
        break;
      }
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_7(args$));
        break;
      }
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_7(args$));
        break;
      }
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_7(args$));
        break;
      }
      // CmdbGraphWalkNext7In replaces CmdbGraphWalkNext5In for procedure 46 from here on. The
      // reply type does not change.
      case 46: {
        CmdbGraphWalkNext7In args$ = new CmdbGraphWalkNext7In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_7(args$));
        break;
      }
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_7(args$));
        break;
      }
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_7(args$));
        break;
      }
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_7(args$));
        break;
      }
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_7(args$));
        break;
      }
      // Version 7 accepts the same numbers as versions 5 and 6. Anything outside 1 to 50 gets the
      // procedure-unavailable reply.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 8 mirrors version 7 exactly, with the same request records and reply types,
    // including CmdbGetClass7Out and CmdbImportData7Out. Only the _8 handler suffix differs.
    case 8:
      switch ( procedure ) {
      case 1: {
        CmdbCreateClass7In args$ = new CmdbCreateClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_8(args$));
        break;
      }
      case 2: {
        CmdbSetClass7In args$ = new CmdbSetClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_8(args$));
        break;
      }
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_8(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_8(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_8(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_8(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_8(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_8(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_8(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_8(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_8(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_8(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_8(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_8(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_8(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_8(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_8(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_8(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_8(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_8(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_8(args$));
        break;
      }
      case 22: {
        CmdbBulkInst5In args$ = new CmdbBulkInst5In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_8(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_8(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_8(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_8(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_8(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_8(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_8(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_8(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_8(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_8(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_8(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_8(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_8(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_8(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_8(args$));
        break;
      }
      // As in version 7, procedure 37 decodes CmdbGetCMDBUIComponents7In. Versions 7 to 11 all
      // share that request record.
      case 37: {
        CmdbGetCMDBUIComponents7In args$ = new CmdbGetCMDBUIComponents7In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_8(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_8(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_8(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_8(args$));
        break;
      }
      // The version 8 handler for procedure 41 also returns CmdbImportData7Out, matching version 7
      // rather than version 6.
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_8(args$));
        break;
      }
      case 42: {
        CmdbQueryByPath7In args$ = new CmdbQueryByPath7In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_8(args$));
        break;
      }
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_8(args$));
        break;
      }
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_8(args$));
        break;
      }
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_8(args$));
        break;
      }
      case 46: {
        CmdbGraphWalkNext7In args$ = new CmdbGraphWalkNext7In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_8(args$));
        break;
      }
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_8(args$));
        break;
      }
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_8(args$));
        break;
      }
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_8(args$));
        break;
      }
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_8(args$));
        break;
      }
      // Version 8 is the last version whose table stops at 50. Calls for 51 and above get the
      // procedure-unavailable reply here.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 9 is version 8 plus procedures 51 and 52, CmdbBeginClientManagedTransaction and
    // CmdbEndClientManagedTransaction. Both use records whose names end in 9In.
    case 9:
      switch ( procedure ) {
      case 1: {
        CmdbCreateClass7In args$ = new CmdbCreateClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_9(args$));
        break;
      }
      case 2: {
        CmdbSetClass7In args$ = new CmdbSetClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_9(args$));
        break;
      }
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_9(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_9(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_9(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_9(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_9(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_9(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_9(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_9(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_9(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_9(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_9(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_9(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_9(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_9(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_9(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_9(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_9(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_9(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_9(args$));
        break;
      }
      case 22: {
        CmdbBulkInst5In args$ = new CmdbBulkInst5In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_9(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_9(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_9(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_9(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_9(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_9(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_9(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_9(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_9(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_9(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_9(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_9(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_9(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_9(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_9(args$));
        break;
      }
      case 37: {
        CmdbGetCMDBUIComponents7In args$ = new CmdbGetCMDBUIComponents7In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_9(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_9(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_9(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_9(args$));
        break;
      }
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_9(args$));
        break;
      }
      case 42: {
        CmdbQueryByPath7In args$ = new CmdbQueryByPath7In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_9(args$));
        break;
      }
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_9(args$));
        break;
      }
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_9(args$));
        break;
      }
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_9(args$));
        break;
      }
      case 46: {
        CmdbGraphWalkNext7In args$ = new CmdbGraphWalkNext7In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_9(args$));
        break;
      }
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_9(args$));
        break;
      }
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_9(args$));
        break;
      }
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_9(args$));
        break;
      }
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_9(args$));
        break;
      }
      // Procedure 51 decodes CmdbBeginClientManagedTransaction9In in versions 9, 10 and 11. The
      // dispatch keeps nothing from this call for a later one, so any link to a following
      // procedure 52 call lies with the handlers.
      case 51: {
        CmdbBeginClientManagedTransaction9In args$ = new CmdbBeginClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbBeginClientManagedTransaction_9(args$));
        break;
      }
      // Procedure 52 decodes CmdbEndClientManagedTransaction9In in versions 9 to 11. It is decoded
      // and answered on its own like every other entry, and the dispatch does not check whether a
      // procedure 51 call came first.
      case 52: {
        CmdbEndClientManagedTransaction9In args$ = new CmdbEndClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbEndClientManagedTransaction_9(args$));
        break;
      }
      // Version 9 accepts numbers 1 to 52. Procedure 53 and above are refused here with a
      // procedure-unavailable reply.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 10 repeats version 9 with the same records and reply types, and adds procedure 53,
    // CmdbDeleteMultipleAttribute, as its one new entry.
    case 10:
      switch ( procedure ) {
      case 1: {
        CmdbCreateClass7In args$ = new CmdbCreateClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_10(args$));
        break;
      }
      case 2: {
        CmdbSetClass7In args$ = new CmdbSetClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_10(args$));
        break;
      }
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_10(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_10(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_10(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_10(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_10(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_10(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_10(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_10(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_10(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_10(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_10(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_10(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_10(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_10(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_10(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_10(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_10(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_10(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_10(args$));
        break;
      }
      case 22: {
        CmdbBulkInst5In args$ = new CmdbBulkInst5In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_10(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_10(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_10(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_10(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_10(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_10(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_10(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_10(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_10(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_10(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_10(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_10(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_10(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_10(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_10(args$));
        break;
      }
      case 37: {
        CmdbGetCMDBUIComponents7In args$ = new CmdbGetCMDBUIComponents7In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_10(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_10(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_10(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_10(args$));
        break;
      }
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_10(args$));
        break;
      }
      case 42: {
        CmdbQueryByPath7In args$ = new CmdbQueryByPath7In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_10(args$));
        break;
      }
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_10(args$));
        break;
      }
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_10(args$));
        break;
      }
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_10(args$));
        break;
      }
      case 46: {
        CmdbGraphWalkNext7In args$ = new CmdbGraphWalkNext7In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_10(args$));
        break;
      }
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_10(args$));
        break;
      }
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_10(args$));
        break;
      }
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_10(args$));
        break;
      }
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_10(args$));
        break;
      }
      case 51: {
        CmdbBeginClientManagedTransaction9In args$ = new CmdbBeginClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbBeginClientManagedTransaction_10(args$));
        break;
      }
      case 52: {
        CmdbEndClientManagedTransaction9In args$ = new CmdbEndClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbEndClientManagedTransaction_10(args$));
        break;
      }
      // Procedure 53 exists only in versions 10 and 11. It decodes CmdbDeleteMultipleAttribute10In
      // and replies with CmdbDeleteMultipleAttribute10Out.
      case 53: {
        CmdbDeleteMultipleAttribute10In args$ = new CmdbDeleteMultipleAttribute10In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleAttribute_10(args$));
        break;
      }
      // Version 10 accepts 1 to 53. Any other number gets the procedure-unavailable reply without
      // decoding arguments.
      default:
        call.failProcedureUnavailable();
      }
      // Ends the version 10 table so that the version 11 table, which decodes different records
      // for procedures 1, 3 and 4, is not reached.
      break;
    // Version 11 keeps all 53 procedures of version 10. It decodes new records for procedures 1, 3
    // and 4 (CmdbCreateClass11In, CmdbGetClass11In, CmdbGetListClass11In) and replies with
    // CmdbGetClass11Out and CmdbGetListClass11Out for 3 and 4.
    case 11:
      switch ( procedure ) {
      // The fourth request record for procedure 1. The handler still returns CmdbCreateClass3Out,
      // as in every earlier version.
      case 1: {
        CmdbCreateClass11In args$ = new CmdbCreateClass11In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_11(args$));
        break;
      }
      // Unlike procedure 1, procedure 2 stays on CmdbSetClass7In in version 11. A client moving
      // from version 10 keeps the same CmdbSetClass request.
      case 2: {
        CmdbSetClass7In args$ = new CmdbSetClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_11(args$));
        break;
      }
      // Procedure 3 changes its request for the first time here, to CmdbGetClass11In, and its
      // reply becomes CmdbGetClass11Out.
      case 3: {
        CmdbGetClass11In args$ = new CmdbGetClass11In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_11(args$));
        break;
      }
      // Procedure 4 changes both sides only in this version, to CmdbGetListClass11In and
      // CmdbGetListClass11Out. Versions 3 to 10 all used the 3In and 3Out pair.
      case 4: {
        CmdbGetListClass11In args$ = new CmdbGetListClass11In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_11(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_11(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_11(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_11(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_11(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_11(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_11(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_11(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_11(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_11(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_11(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_11(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_11(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_11(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_11(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_11(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_11(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_11(args$));
        break;
      }
      case 22: {
        CmdbBulkInst5In args$ = new CmdbBulkInst5In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_11(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_11(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_11(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_11(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_11(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_11(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_11(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_11(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_11(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_11(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_11(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_11(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_11(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_11(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_11(args$));
        break;
      }
      case 37: {
        CmdbGetCMDBUIComponents7In args$ = new CmdbGetCMDBUIComponents7In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_11(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_11(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_11(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_11(args$));
        break;
      }
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_11(args$));
        break;
      }
      case 42: {
        CmdbQueryByPath7In args$ = new CmdbQueryByPath7In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_11(args$));
        break;
      }
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_11(args$));
        break;
      }
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_11(args$));
        break;
      }
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_11(args$));
        break;
      }
      case 46: {
        CmdbGraphWalkNext7In args$ = new CmdbGraphWalkNext7In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_11(args$));
        break;
      }
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_11(args$));
        break;
      }
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_11(args$));
        break;
      }
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_11(args$));
        break;
      }
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_11(args$));
        break;
      }
      case 51: {
        CmdbBeginClientManagedTransaction9In args$ = new CmdbBeginClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbBeginClientManagedTransaction_11(args$));
        break;
      }
      case 52: {
        CmdbEndClientManagedTransaction9In args$ = new CmdbEndClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbEndClientManagedTransaction_11(args$));
        break;
      }
      case 53: {
        CmdbDeleteMultipleAttribute10In args$ = new CmdbDeleteMultipleAttribute10In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleAttribute_11(args$));
        break;
      }
      // The highest version accepts 1 to 53. Any other number gets the procedure-unavailable
      // reply.
      default:
        call.failProcedureUnavailable();
      }
      // Even the last version needs this break. Without it, control would fall into the default
      // below and send a program-unavailable error after the real reply.
      break;
    // Versions other than 3 to 11, the same nine listed in the registration info, end here. No
    // arguments are decoded, and failProgramUnavailable answers with an error reply.
    default:
      call.failProgramUnavailable();
    }
  }



	/**
	 * Version 3 handlers begin here. Each receives the record that retrieveCall has already filled
	 * and must return the record that dispatchOncRpcCall passes straight to reply, so the return
	 * type fixes the reply layout for that procedure and version.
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
	/**
	 * Only the BulkInst handlers of versions 3 and 4 take CmdbBulkInst3In. All later ones take
	 * CmdbBulkInst5In but still return CmdbBulkInst3Out.
	 */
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
	/**
	 * The version 3 CmdbGetCMDBUIComponents handler takes the 3In record, as do versions 4 to 6.
	 * From version 7 the parameter becomes CmdbGetCMDBUIComponents7In.
	 */
	public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_3 ( CmdbGetCMDBUIComponents3In request$) ;
	public abstract CmdbExportDef3Out CmdbExportDef_3 ( CmdbExportDef3In request$) ;
	public abstract CmdbExportData3Out CmdbExportData_3 ( CmdbExportData3In request$) ;
	public abstract CmdbImportDef3Out CmdbImportDef_3 ( CmdbImportDef3In request$) ;
	/**
	 * Last version 3 handler: procedure 41 is the highest number that the version 3 table reaches.
	 */
	public abstract CmdbImportData3Out CmdbImportData_3 ( CmdbImportData3In request$) ;
	/**
	 * Version 4 handlers begin here. Each has the same parameter and return types as its version 3
	 * counterpart, so an implementation could serve both versions by having one delegate to the
	 * other.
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
	/**
	 * The last BulkInst handler to take CmdbBulkInst3In. The version 5 handler's parameter is
	 * CmdbBulkInst5In.
	 */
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
	/**
	 * Last version 4 handler. Version 4, like version 3, has 41 handlers, one per accepted
	 * procedure number.
	 */
	public abstract CmdbImportData3Out CmdbImportData_4 ( CmdbImportData3In request$) ;
	/**
	 * Version 5 handlers begin here. CmdbCreateClass_5 takes the new CmdbCreateClass5In, yet its
	 * return type is the same CmdbCreateClass3Out as in versions 3 and 4.
	 */
	public abstract CmdbCreateClass3Out CmdbCreateClass_5 ( CmdbCreateClass5In request$) ;
	public abstract CmdbSetClass3Out CmdbSetClass_5 ( CmdbSetClass5In request$) ;
	/**
	 * Takes the unchanged CmdbGetClass3In but returns CmdbGetClass5Out. This is the first reply
	 * type in the stub to change while the request stays the same.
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
	 * First BulkInst handler with the CmdbBulkInst5In parameter, still paired with
	 * CmdbBulkInst3Out. Every later version keeps that pairing.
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
	/**
	 * The version 5 CmdbImportData handler still returns CmdbImportData3Out. The switch to
	 * CmdbImportData7Out comes with version 7.
	 */
	public abstract CmdbImportData3Out CmdbImportData_5 ( CmdbImportData3In request$) ;
	/**
	 * The first of nine version 5 handlers for procedures 42 to 50. None of these exists for
	 * versions 3 and 4. CmdbQueryByPath_5 pairs the 5In request with the 5Out reply.
	 */
	public abstract CmdbQueryByPath5Out CmdbQueryByPath_5 ( CmdbQueryByPath5In request$) ;
	public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_5 ( CmdbDeleteMultipleInstances5In request$) ;
	public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_5 ( CmdbCreateMultipleInstances5In request$) ;
	public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_5 ( CmdbSetMultipleInstances5In request$) ;
	/**
	 * The version 5 and 6 CmdbGraphWalkNext handlers take CmdbGraphWalkNext5In. Versions 7 to 11
	 * take CmdbGraphWalkNext7In but keep the same reply type.
	 */
	public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_5 ( CmdbGraphWalkNext5In request$) ;
	public abstract CmdbCreateImpact5Out CmdbCreateImpact_5 ( CmdbCreateImpact5In request$) ;
	public abstract CmdbGetImpact5Out CmdbGetImpact_5 ( CmdbGetImpact5In request$) ;
	public abstract CmdbSetImpact5Out CmdbSetImpact_5 ( CmdbSetImpact5In request$) ;
	/**
	 * Last version 5 handler, for procedure 50. This version has 50 handlers in all.
	 */
	public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_5 ( CmdbDeleteImpact5In request$) ;
	/**
	 * Version 6 handlers begin here, with the same parameter and return types as version 5,
	 * including CmdbCreateClass5In for procedure 1.
	 */
	public abstract CmdbCreateClass3Out CmdbCreateClass_6 ( CmdbCreateClass5In request$) ;
	public abstract CmdbSetClass3Out CmdbSetClass_6 ( CmdbSetClass5In request$) ;
	/**
	 * Like CmdbGetClass_5, it returns CmdbGetClass5Out. Versions 5 and 6 are the only ones using
	 * that reply.
	 */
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


	// Abstract RPC operations for the CMDB procedure versions 6 through 9, each taking
	// its input record and returning its output record.

    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_6(CmdbGetMultipleAttribute3In arg1);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_6(CmdbDeleteAttribute3In arg1);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_6(CmdbGraphQuery3In arg1);

    public abstract CmdbExport3Out CmdbExport_6(CmdbExport3In arg1);

    public abstract CmdbImport3Out CmdbImport_6(CmdbImport3In arg1);

    /**
     * CmdbBulkInst_6 takes CmdbBulkInst5In and returns CmdbBulkInst3Out, exactly as in version 5.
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

    /**
     * The last CmdbGetCMDBUIComponents handler with the 3In parameter. Version 7's takes
     * CmdbGetCMDBUIComponents7In.
     */
    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_6(CmdbGetCMDBUIComponents3In arg1);

    public abstract CmdbExportDef3Out CmdbExportDef_6(CmdbExportDef3In arg1);

    public abstract CmdbExportData3Out CmdbExportData_6(CmdbExportData3In arg1);

    public abstract CmdbImportDef3Out CmdbImportDef_6(CmdbImportDef3In arg1);

    /**
     * The last CmdbImportData handler returning CmdbImportData3Out. From version 7, the return
     * type is CmdbImportData7Out.
     */
    public abstract CmdbImportData3Out CmdbImportData_6(CmdbImportData3In arg1);

    /**
     * The last CmdbQueryByPath handler taking CmdbQueryByPath5In. The reply type
     * CmdbQueryByPath5Out continues through version 11.
     */
    public abstract CmdbQueryByPath5Out CmdbQueryByPath_6(CmdbQueryByPath5In arg1);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_6(CmdbDeleteMultipleInstances5In arg1);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_6(CmdbCreateMultipleInstances5In arg1);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_6(CmdbSetMultipleInstances5In arg1);

    /**
     * The last CmdbGraphWalkNext handler taking the 5In record. Later versions change only the
     * parameter.
     */
    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_6(CmdbGraphWalkNext5In arg1);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_6(CmdbCreateImpact5In arg1);

    public abstract CmdbGetImpact5Out CmdbGetImpact_6(CmdbGetImpact5In arg1);

    public abstract CmdbSetImpact5Out CmdbSetImpact_6(CmdbSetImpact5In arg1);

    /**
     * Last version 6 handler, for procedure 50. Versions 5 and 6 have identical signatures apart
     * from the suffix.
     */
    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_6(CmdbDeleteImpact5In arg1);

    /**
     * Version 7 handlers begin here. CmdbCreateClass_7 takes CmdbCreateClass7In, the parameter
     * that versions 8, 9 and 10 keep as well.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_7(CmdbCreateClass7In arg1);

    /**
     * CmdbSetClass7In becomes the SetClass parameter here and stays so through version 11. The
     * return type remains CmdbSetClass3Out.
     */
    public abstract CmdbSetClass3Out CmdbSetClass_7(CmdbSetClass7In arg1);

    /**
     * Returns CmdbGetClass7Out for the same CmdbGetClass3In request. Versions 7 to 10 share this
     * pair.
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

    /**
     * The version 7 BulkInst handler has the same signature as versions 5 and 6.
     */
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
     * The first CmdbGetCMDBUIComponents handler with the 7In parameter. The return type is
     * unchanged at CmdbGetCMDBUIComponents3Out.
     */
    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_7(CmdbGetCMDBUIComponents7In arg1);

    public abstract CmdbExportDef3Out CmdbExportDef_7(CmdbExportDef3In arg1);

    public abstract CmdbExportData3Out CmdbExportData_7(CmdbExportData3In arg1);

    public abstract CmdbImportDef3Out CmdbImportDef_7(CmdbImportDef3In arg1);

    /**
     * Same CmdbImportData3In parameter as before, but the return type is now CmdbImportData7Out.
     * That record is what procedure 41 replies with from version 7 on.
     */
    public abstract CmdbImportData7Out CmdbImportData_7(CmdbImportData3In arg1);

    /**
     * Takes CmdbQueryByPath7In and still returns CmdbQueryByPath5Out. The two records come from
     * different versions but must be used together here.
     */
    public abstract CmdbQueryByPath5Out CmdbQueryByPath_7(CmdbQueryByPath7In arg1);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_7(CmdbDeleteMultipleInstances5In arg1);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_7(CmdbCreateMultipleInstances5In arg1);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_7(CmdbSetMultipleInstances5In arg1);

    /**
     * Takes CmdbGraphWalkNext7In and returns CmdbGraphWalkNext5Out. Versions 8 to 11 use the same
     * pairing.
     */
    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_7(CmdbGraphWalkNext7In arg1);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_7(CmdbCreateImpact5In arg1);

    public abstract CmdbGetImpact5Out CmdbGetImpact_7(CmdbGetImpact5In arg1);

    public abstract CmdbSetImpact5Out CmdbSetImpact_7(CmdbSetImpact5In arg1);

    /**
     * Last version 7 handler. Version 7 also stops at procedure 50.
     */
    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_7(CmdbDeleteImpact5In arg1);

    /**
     * Version 8 handlers begin here. Each matches its version 7 counterpart in parameter and
     * return type.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_8(CmdbCreateClass7In arg1);

    public abstract CmdbSetClass3Out CmdbSetClass_8(CmdbSetClass7In arg1);

    /**
     * The version 8 GetClass handler returns CmdbGetClass7Out, like version 7.
     */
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
     * Version 8's CmdbGetCMDBUIComponents handler keeps the 7In parameter introduced in version 7.
     */
    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_8(CmdbGetCMDBUIComponents7In arg1);

    public abstract CmdbExportDef3Out CmdbExportDef_8(CmdbExportDef3In arg1);

    public abstract CmdbExportData3Out CmdbExportData_8(CmdbExportData3In arg1);

    public abstract CmdbImportDef3Out CmdbImportDef_8(CmdbImportDef3In arg1);

    /**
     * Version 8's CmdbImportData handler also returns CmdbImportData7Out, so callers of procedure
     * 41 see one reply layout for versions 7 and 8.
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

    /**
     * Last version 8 handler, for procedure 50. Version 9 adds two more handlers after its
     * procedure 50.
     */
    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_8(CmdbDeleteImpact5In arg1);

    /**
     * Version 9 handlers begin here. Numbers 1 to 50 repeat the version 8 signatures.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_9(CmdbCreateClass7In arg1);

    public abstract CmdbSetClass3Out CmdbSetClass_9(CmdbSetClass7In arg1);

    /**
     * The version 9 GetClass handler still returns CmdbGetClass7Out. Only version 11 introduces
     * CmdbGetClass11Out.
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



    /**
     * Version 9 continues here with the multiple-attribute handlers. Their 3In and 3Out types are
     * the same ones that procedures 15 to 17 use in every version.
     */
    public abstract CmdbCreateMultipleAttribute3Out CmdbCreateMultipleAttribute_9(CmdbCreateMultipleAttribute3In request);

    public abstract CmdbSetMultipleAttribute3Out CmdbSetMultipleAttribute_9(CmdbSetMultipleAttribute3In request);

    public abstract CmdbGetMultipleAttribute3Out CmdbGetMultipleAttribute_9(CmdbGetMultipleAttribute3In request);

    public abstract CmdbDeleteAttribute3Out CmdbDeleteAttribute_9(CmdbDeleteAttribute3In request);

    public abstract CmdbGraphQuery3Out CmdbGraphQuery_9(CmdbGraphQuery3In request);

    public abstract CmdbExport3Out CmdbExport_9(CmdbExport3In request);

    public abstract CmdbImport3Out CmdbImport_9(CmdbImport3In request);

    /**
     * The version 9 BulkInst handler keeps the CmdbBulkInst5In and CmdbBulkInst3Out signature.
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

    public abstract CmdbGetCMDBUIComponents3Out CmdbGetCMDBUIComponents_9(CmdbGetCMDBUIComponents7In request);

    public abstract CmdbExportDef3Out CmdbExportDef_9(CmdbExportDef3In request);

    public abstract CmdbExportData3Out CmdbExportData_9(CmdbExportData3In request);

    public abstract CmdbImportDef3Out CmdbImportDef_9(CmdbImportDef3In request);

    /**
     * Version 9's CmdbImportData handler returns CmdbImportData7Out, as in versions 7 and 8.
     */
    public abstract CmdbImportData7Out CmdbImportData_9(CmdbImportData3In request);

    public abstract CmdbQueryByPath5Out CmdbQueryByPath_9(CmdbQueryByPath7In request);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_9(CmdbDeleteMultipleInstances5In request);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_9(CmdbCreateMultipleInstances5In request);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_9(CmdbSetMultipleInstances5In request);

    /**
     * Version 9's CmdbGraphWalkNext handler keeps the 7In parameter and 5Out return type.
     */
    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_9(CmdbGraphWalkNext7In request);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_9(CmdbCreateImpact5In request);

    public abstract CmdbGetImpact5Out CmdbGetImpact_9(CmdbGetImpact5In request);

    public abstract CmdbSetImpact5Out CmdbSetImpact_9(CmdbSetImpact5In request);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_9(CmdbDeleteImpact5In request);

    /**
     * First handler for procedure 51, which exists only in versions 9 to 11. It takes and returns
     * records whose names end in 9.
     */
    public abstract CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_9(CmdbBeginClientManagedTransaction9In request);

    /**
     * Handler for procedure 52, also limited to versions 9 to 11. It is called for each procedure
     * 52 request independently of any earlier procedure 51 call.
     */
    public abstract CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_9(CmdbEndClientManagedTransaction9In request);

    /**
     * Version 10 handlers begin here. The parameter and return types for 1 to 52 match version 9.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_10(CmdbCreateClass7In request);

    public abstract CmdbSetClass3Out CmdbSetClass_10(CmdbSetClass7In request);

    /**
     * The last GetClass handler returning CmdbGetClass7Out.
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

    /**
     * The version 10 CmdbImportData handler keeps CmdbImportData7Out as its return type.
     */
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

    /**
     * The version 10 handler for procedure 52 has the same record types as in version 9.
     */
    public abstract CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_10(CmdbEndClientManagedTransaction9In request);

    /**
     * The first handler for procedure 53, present only in versions 10 and 11. It takes
     * CmdbDeleteMultipleAttribute10In and returns CmdbDeleteMultipleAttribute10Out.
     */
    public abstract CmdbDeleteMultipleAttribute10Out CmdbDeleteMultipleAttribute_10(CmdbDeleteMultipleAttribute10In request);

    /**
     * Version 11 handlers begin here. CmdbCreateClass_11 takes CmdbCreateClass11In and still
     * returns CmdbCreateClass3Out.
     */
    public abstract CmdbCreateClass3Out CmdbCreateClass_11(CmdbCreateClass11In request);

    /**
     * Unlike the create handler above, the version 11 SetClass handler keeps CmdbSetClass7In.
     */
    public abstract CmdbSetClass3Out CmdbSetClass_11(CmdbSetClass7In request);

    /**
     * Both sides are new for GetClass in version 11: CmdbGetClass11In in and CmdbGetClass11Out
     * out.
     */
    public abstract CmdbGetClass11Out CmdbGetClass_11(CmdbGetClass11In request);

    /**
     * The only GetListClass handler with its own request and reply records. Versions 3 to 10 all
     * used CmdbGetListClass3In and CmdbGetListClass3Out.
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

    /**
     * The version 11 BulkInst handler still pairs CmdbBulkInst5In with CmdbBulkInst3Out.
     */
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

    /**
     * The version 11 CmdbImportData handler returns CmdbImportData7Out, the same as versions 7 to
     * 10.
     */
    public abstract CmdbImportData7Out CmdbImportData_11(CmdbImportData3In request);

    public abstract CmdbQueryByPath5Out CmdbQueryByPath_11(CmdbQueryByPath7In request);

    public abstract CmdbDeleteMultipleInstances5Out CmdbDeleteMultipleInstances_11(CmdbDeleteMultipleInstances5In request);

    public abstract CmdbCreateMultipleInstances5Out CmdbCreateMultipleInstances_11(CmdbCreateMultipleInstances5In request);

    public abstract CmdbSetMultipleInstances5Out CmdbSetMultipleInstances_11(CmdbSetMultipleInstances5In request);

    /**
     * The version 11 CmdbGraphWalkNext handler keeps CmdbGraphWalkNext7In and
     * CmdbGraphWalkNext5Out.
     */
    public abstract CmdbGraphWalkNext5Out CmdbGraphWalkNext_11(CmdbGraphWalkNext7In request);

    public abstract CmdbCreateImpact5Out CmdbCreateImpact_11(CmdbCreateImpact5In request);

    public abstract CmdbGetImpact5Out CmdbGetImpact_11(CmdbGetImpact5In request);

    public abstract CmdbSetImpact5Out CmdbSetImpact_11(CmdbSetImpact5In request);

    public abstract CmdbDeleteImpact5Out CmdbDeleteImpact_11(CmdbDeleteImpact5In request);

    /**
     * Version 11 keeps procedures 51 and 52 with the same record types introduced in version 9.
     */
    public abstract CmdbBeginClientManagedTransaction9Out CmdbBeginClientManagedTransaction_11(CmdbBeginClientManagedTransaction9In request);

    public abstract CmdbEndClientManagedTransaction9Out CmdbEndClientManagedTransaction_11(CmdbEndClientManagedTransaction9In request);

    /**
     * Last handler in the stub, for procedure 53 of version 11. Version 11 has 53 handlers in all,
     * matching the highest number its dispatch table accepts.
     */
    public abstract CmdbDeleteMultipleAttribute10Out CmdbDeleteMultipleAttribute_11(CmdbDeleteMultipleAttribute10In request);

}
