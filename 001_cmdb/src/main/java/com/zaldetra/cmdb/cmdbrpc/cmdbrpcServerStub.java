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
 * Server side of the cmdbrpc interface over ONC/RPC. The constructors set up the registration list
 * and the listening TCP transport. dispatchOncRpcCall decodes each call's arguments and hands them
 * to one handler per version and procedure. Each handler is named after the operation with the
 * version as suffix, for example CmdbCreateClass_3 for procedure 1 in version 3. Procedure numbers
 * keep the same operation in every version that has them: 1 is always CreateClass, 22 always
 * BulkInst, 50 always DeleteImpact.
 */
public abstract class cmdbrpcServerStub extends OncRpcServerStub implements OncRpcDispatchable {

  /**
   * Uses port 0, which by the usual socket rule leaves the choice of a free port to the system.
   * The bind address stays null, so the server listens on all local addresses.
   */
  public cmdbrpcServerStub()
       throws OncRpcException, IOException { 
         this(0); 
  }

  /**
   * Passes a null bind address, which makes the listening socket accept connections on every local
   * address rather than one interface.
   */
  public cmdbrpcServerStub(int port)
       throws OncRpcException, IOException { 
         this(null, port); 
  }

  /**
   * bindAddr and port go to the TCP transport unchanged. A null bindAddr means all local
   * addresses, and port 0 means a port chosen by the system. The declared exceptions come from
   * creating that transport.
   */
  public cmdbrpcServerStub(InetAddress bindAddr, int port)
       throws OncRpcException, IOException {
    // All nine entries name the same program number, one entry per version from 3 to 11. This list
    // and the version cases of dispatchOncRpcCall must cover the same versions. A version listed
    // here but absent there gets failProgramUnavailable. A version handled there but absent here
    // is not in the registration list.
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
    // One TCP transport serves every version in info. No UDP transport is built, so calls reach
    // this server only over TCP. info is assigned first because the transport receives it here;
    // building the transport first would hand it whatever info held before. 32768 is the
    // transport's buffer size in bytes, that is 32 KiB.
    transports = new OncRpcServerTransport [] {
      new OncRpcTcpServerTransport (this, bindAddr, port, info, 32768)
    };
  }

  /**
   * Called once per incoming call with its program, version and procedure numbers. The outer
   * switch picks the version and the inner one the procedure. Each known pair decodes its argument
   * class, runs its handler and replies. Any other pair gets an error reply without any arguments
   * being read. Exceptions from decoding, from a handler or from sending the reply propagate to
   * the caller of this method.
   */
  public void dispatchOncRpcCall(OncRpcCallInformation call, int program, int version, int procedure)
         throws OncRpcException, IOException {
    // Routing depends on the version alone. The program argument is not read anywhere in this
    // method, so every call passed in is treated as a call to this interface. The versions handled
    // here, 3 through 11, are the same nine listed in the registration array built by the
    // constructor. A version registered there but given no case here falls to the outer default
    // and gets the program-unavailable reply.
    switch ( version ) {
    // Version 3 answers procedures 1 to 41, and every argument class in this branch carries the
    // 3In suffix. Later versions reuse many of these classes unchanged. For example,
    // CmdbGetClass3In is decoded by versions 3 through 10, and CmdbDeleteClass3In by every version
    // from 3 to 11. Altering one of these classes therefore changes the request format for every
    // version that decodes with it.
    case 3:
      switch ( procedure ) {
      // Every procedure case takes the same three steps with its own argument class. It builds an
      // empty argument object, fills it from the call, then passes it to the handler for this
      // version and procedure and sends back what the handler returns. A new object per call keeps
      // decoded values from one request out of the next. The argument class fixes how the request
      // bytes are read, so it has to match what clients of this version send.
      case 1: {
        CmdbCreateClass3In args$ = new CmdbCreateClass3In();
        // retrieveCall decodes the XDR argument body into args$, so it must run before the handler
        // that reads args$. If the body cannot be decoded, the exception propagates out of this
        // method. The handler is then never called and no reply is sent from here.
        call.retrieveCall(args$);
        // The handler's result is encoded as the reply only after the handler returns. An
        // exception thrown by the handler propagates before reply is reached, so this method sends
        // nothing for that call.
        call.reply(CmdbCreateClass_3(args$));
        // Leaving a case without its break runs the next case. That means a second retrieveCall on
        // the same call, a handler for a different procedure, and a second reply. Every case in
        // every version ends this way for that reason.
        break;
      }
      case 2: {
        CmdbSetClass3In args$ = new CmdbSetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_3(args$));
        break;
      }
      case 3: {
        CmdbGetClass3In args$ = new CmdbGetClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_3(args$));
        break;
      }
      case 4: {
        CmdbGetListClass3In args$ = new CmdbGetListClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListClass_3(args$));
        break;
      }
      case 5: {
        CmdbDeleteClass3In args$ = new CmdbDeleteClass3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteClass_3(args$));
        break;
      }
      case 6: {
        CmdbCreateInstance3In args$ = new CmdbCreateInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateInstance_3(args$));
        break;
      }
      case 7: {
        CmdbSetInstance3In args$ = new CmdbSetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetInstance_3(args$));
        break;
      }
      case 8: {
        CmdbGetInstance3In args$ = new CmdbGetInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstance_3(args$));
        break;
      }
      case 9: {
        CmdbGetListInstance3In args$ = new CmdbGetListInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetListInstance_3(args$));
        break;
      }
      case 10: {
        CmdbDeleteInstance3In args$ = new CmdbDeleteInstance3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteInstance_3(args$));
        break;
      }
      case 11: {
        CmdbSynchMetaData3In args$ = new CmdbSynchMetaData3In();
        call.retrieveCall(args$);
        call.reply(CmdbSynchMetaData_3(args$));
        break;
      }
      case 12: {
        CmdbCreateAttribute3In args$ = new CmdbCreateAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateAttribute_3(args$));
        break;
      }
      case 13: {
        CmdbSetAttribute3In args$ = new CmdbSetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetAttribute_3(args$));
        break;
      }
      case 14: {
        CmdbGetAttribute3In args$ = new CmdbGetAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetAttribute_3(args$));
        break;
      }
      case 15: {
        CmdbCreateMultipleAttribute3In args$ = new CmdbCreateMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleAttribute_3(args$));
        break;
      }
      case 16: {
        CmdbSetMultipleAttribute3In args$ = new CmdbSetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleAttribute_3(args$));
        break;
      }
      case 17: {
        CmdbGetMultipleAttribute3In args$ = new CmdbGetMultipleAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleAttribute_3(args$));
        break;
      }
      case 18: {
        CmdbDeleteAttribute3In args$ = new CmdbDeleteAttribute3In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteAttribute_3(args$));
        break;
      }
      case 19: {
        CmdbGraphQuery3In args$ = new CmdbGraphQuery3In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphQuery_3(args$));
        break;
      }
      case 20: {
        CmdbExport3In args$ = new CmdbExport3In();
        call.retrieveCall(args$);
        call.reply(CmdbExport_3(args$));
        break;
      }
      case 21: {
        CmdbImport3In args$ = new CmdbImport3In();
        call.retrieveCall(args$);
        call.reply(CmdbImport_3(args$));
        break;
      }
      case 22: {
        CmdbBulkInst3In args$ = new CmdbBulkInst3In();
        call.retrieveCall(args$);
        call.reply(CmdbBulkInst_3(args$));
        break;
      }
      case 23: {
        CmdbGetMultipleInstances3In args$ = new CmdbGetMultipleInstances3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetMultipleInstances_3(args$));
        break;
      }
      case 24: {
        CmdbCreateGuid3In args$ = new CmdbCreateGuid3In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateGuid_3(args$));
        break;
      }
      case 25: {
        CmdbGetInstanceBLOB3In args$ = new CmdbGetInstanceBLOB3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetInstanceBLOB_3(args$));
        break;
      }
      case 26: {
        CmdbSystemInit3In args$ = new CmdbSystemInit3In();
        call.retrieveCall(args$);
        call.reply(CmdbSystemInit_3(args$));
        break;
      }
      case 27: {
        CmdbUpgrade3In args$ = new CmdbUpgrade3In();
        call.retrieveCall(args$);
        call.reply(CmdbUpgrade_3(args$));
        break;
      }
      case 28: {
        CmdbGetVersions3In args$ = new CmdbGetVersions3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetVersions_3(args$));
        break;
      }
      case 29: {
        CmdbGetRelatedFederatedInContext3In args$ = new CmdbGetRelatedFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetRelatedFederatedInContext_3(args$));
        break;
      }
      case 30: {
        CmdbActivateFederatedInContext3In args$ = new CmdbActivateFederatedInContext3In();
        call.retrieveCall(args$);
        call.reply(CmdbActivateFederatedInContext_3(args$));
        break;
      }
      case 31: {
        CmdbGetCopyAuditData3In args$ = new CmdbGetCopyAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCopyAuditData_3(args$));
        break;
      }
      case 32: {
        CmdbGetLogAuditData3In args$ = new CmdbGetLogAuditData3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetLogAuditData_3(args$));
        break;
      }
      case 33: {
        CmdbREStartJobRun3In args$ = new CmdbREStartJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREStartJobRun_3(args$));
        break;
      }
      case 34: {
        CmdbRECancelJobRun3In args$ = new CmdbRECancelJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbRECancelJobRun_3(args$));
        break;
      }
      case 35: {
        CmdbREGetJobRun3In args$ = new CmdbREGetJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetJobRun_3(args$));
        break;
      }
      case 36: {
        CmdbREGetListJobRun3In args$ = new CmdbREGetListJobRun3In();
        call.retrieveCall(args$);
        call.reply(CmdbREGetListJobRun_3(args$));
        break;
      }
      case 37: {
        CmdbGetCMDBUIComponents3In args$ = new CmdbGetCMDBUIComponents3In();
        call.retrieveCall(args$);
        call.reply(CmdbGetCMDBUIComponents_3(args$));
        break;
      }
      case 38: {
        CmdbExportDef3In args$ = new CmdbExportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportDef_3(args$));
        break;
      }
      case 39: {
        CmdbExportData3In args$ = new CmdbExportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbExportData_3(args$));
        break;
      }
      case 40: {
        CmdbImportDef3In args$ = new CmdbImportDef3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportDef_3(args$));
        break;
      }
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_3(args$));
        break;
      }
      // Any procedure number this branch does not list, 0 among them, gets a procedure-unavailable
      // reply. No arguments are decoded on this path, so the handler for the number is never
      // reached.
      default:
        call.failProcedureUnavailable();
      }
      // This break ends the version 3 branch. Without it, control would fall into the version 4
      // switch with the same procedure number. For a known procedure, that branch would decode
      // arguments from a call whose arguments were already read and send a second reply to the
      // same request. For an unknown procedure, it would send a second procedure-unavailable
      // reply.
      break;
    // Version 4 accepts exactly the procedures of version 3, 1 to 41, and decodes each with the
    // same argument class. Only the handler differs, the one with the _4 suffix, so version 3 and
    // version 4 clients send identical request bytes. Any difference in behavior or result between
    // the two versions comes from the handlers.
    case 4:
      switch ( procedure ) {
      // Procedure 1 of version 4 still reads CmdbCreateClass3In. A request encoded in the 5In form
      // and sent as version 4 would be decoded with the version 3 layout.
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
      // Version 4 has the same range as version 3, 1 to 41, so numbers 42 and above end here even
      // though version 5 accepts them.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 5 moves three procedures to 5In argument classes: 1 CreateClass, 2 SetClass and 22
    // BulkInst. It also adds procedures 42 to 50, nine more than version 4, for 50 in all. Every
    // other procedure decodes exactly as in versions 3 and 4.
    case 5:
      switch ( procedure ) {
      case 1: {
        // From version 5, CreateClass reads CmdbCreateClass5In instead of CmdbCreateClass3In.
        // Versions 5 and 6 share this class; version 7 replaces it.
        CmdbCreateClass5In args$ = new CmdbCreateClass5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_5(args$));
        break;
      }
      case 2: {
        // SetClass reads CmdbSetClass5In in versions 5 and 6 only. Versions 3 and 4 read the 3In
        // form, and versions 7 to 11 read the 7In form.
        CmdbSetClass5In args$ = new CmdbSetClass5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_5(args$));
        break;
      }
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
      case 22: {
        // BulkInst switches to CmdbBulkInst5In here and keeps that class in every later version
        // through 11.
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
      // Procedures 42 to 50 first appear in version 5. A version 3 or 4 client calling any of them
      // reaches that branch's default and gets the procedure-unavailable reply.
      case 42: {
        CmdbQueryByPath5In args$ = new CmdbQueryByPath5In();
        call.retrieveCall(args$);
        call.reply(CmdbQueryByPath_5(args$));
        break;
      }
      // The multiple-instance procedures, 43 to 45, decode their 5In classes unchanged in every
      // version from 5 to 11.
      case 43: {
        CmdbDeleteMultipleInstances5In args$ = new CmdbDeleteMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleInstances_5(args$));
        break;
      }
      case 44: {
        CmdbCreateMultipleInstances5In args$ = new CmdbCreateMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateMultipleInstances_5(args$));
        break;
      }
      case 45: {
        CmdbSetMultipleInstances5In args$ = new CmdbSetMultipleInstances5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetMultipleInstances_5(args$));
        break;
      }
      case 46: {
        CmdbGraphWalkNext5In args$ = new CmdbGraphWalkNext5In();
        call.retrieveCall(args$);
        call.reply(CmdbGraphWalkNext_5(args$));
        break;
      }
      // The impact procedures, 47 to 50, also keep their 5In argument classes from version 5
      // through version 11.
      case 47: {
        CmdbCreateImpact5In args$ = new CmdbCreateImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateImpact_5(args$));
        break;
      }
      case 48: {
        CmdbGetImpact5In args$ = new CmdbGetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbGetImpact_5(args$));
        break;
      }
      case 49: {
        CmdbSetImpact5In args$ = new CmdbSetImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbSetImpact_5(args$));
        break;
      }
      case 50: {
        CmdbDeleteImpact5In args$ = new CmdbDeleteImpact5In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteImpact_5(args$));
        break;
      }
      // For version 5 the valid range is 1 to 50. Any other number, 51 and above included, lands
      // here, and no argument bytes are read.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 6 mirrors version 5: procedures 1 to 50 with the same argument classes, handled by
    // the _6 methods.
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
      // Version 6 has the same range as version 5, so the same numbers end up here.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 7 keeps the range 1 to 50 but moves five procedures to 7In argument classes. These
    // are 1 CreateClass, 2 SetClass, 37 GetCMDBUIComponents, 42 QueryByPath and 46 GraphWalkNext.
    // The rest decode as in version 6.
    case 7:
      switch ( procedure ) {
      case 1: {
        // CreateClass moves to CmdbCreateClass7In. Versions 7 to 10 share this class, and version
        // 11 replaces it with CmdbCreateClass11In.
        CmdbCreateClass7In args$ = new CmdbCreateClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_7(args$));
        break;
      }
      case 2: {
        // CmdbSetClass7In is decoded for SetClass from here through version 11, the only class in
        // procedures 1 and 2 to outlast version 10.
        CmdbSetClass7In args$ = new CmdbSetClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_7(args$));
        break;
      }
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
      // Up to version 6, GetCMDBUIComponents reads CmdbGetCMDBUIComponents3In. From here through
      // version 11 it reads the 7In form.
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
      case 41: {
        CmdbImportData3In args$ = new CmdbImportData3In();
        call.retrieveCall(args$);
        call.reply(CmdbImportData_7(args$));
        break;
      }
      // QueryByPath moves from the 5In to the 7In form here. Versions 5 and 6 still decode
      // CmdbQueryByPath5In, and versions 3 and 4 do not accept procedure 42 at all.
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
      // GraphWalkNext likewise moves to CmdbGraphWalkNext7In and keeps it through version 11.
      // Versions 5 and 6 decode the 5In form.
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
      // The valid range for version 7 is still 1 to 50.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 8 mirrors version 7 exactly in range and argument classes; the _8 handlers are the
    // only difference.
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
      // Version 8, like version 7, stops at procedure 50.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 9 reuses every version 8 argument class unchanged and adds procedures 51 and 52, for
    // 52 in all.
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
      // Procedures 51 and 52 exist from version 9 on. Each arrives as a separate call, and this
      // method keeps no state between a begin call and the end call that follows it.
      case 51: {
        CmdbBeginClientManagedTransaction9In args$ = new CmdbBeginClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbBeginClientManagedTransaction_9(args$));
        break;
      }
      case 52: {
        CmdbEndClientManagedTransaction9In args$ = new CmdbEndClientManagedTransaction9In();
        call.retrieveCall(args$);
        call.reply(CmdbEndClientManagedTransaction_9(args$));
        break;
      }
      // For version 9, 53 and above land here.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 10 is version 9 plus procedure 53, for 53 in all. Every procedure it shares with
    // version 9 decodes with the same class.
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
      // Procedure 53 starts at version 10. A client of versions 3 to 9 that calls it gets that
      // branch's procedure-unavailable reply.
      case 53: {
        CmdbDeleteMultipleAttribute10In args$ = new CmdbDeleteMultipleAttribute10In();
        call.retrieveCall(args$);
        call.reply(CmdbDeleteMultipleAttribute_10(args$));
        break;
      }
      // Version 10 accepts 1 to 53; anything else ends here.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // Version 11 keeps procedures 1 to 53. It changes the argument classes of procedures 1, 3 and
    // 4 to 11In forms. SetClass, procedure 2, keeps CmdbSetClass7In, so from here on CreateClass
    // and SetClass no longer decode classes with the same version suffix.
    case 11:
      switch ( procedure ) {
      // CreateClass reads CmdbCreateClass11In only in this version. Versions 7 to 10 read the 7In
      // form.
      case 1: {
        CmdbCreateClass11In args$ = new CmdbCreateClass11In();
        call.retrieveCall(args$);
        call.reply(CmdbCreateClass_11(args$));
        break;
      }
      case 2: {
        // SetClass still decodes CmdbSetClass7In, as in versions 7 to 10, although CreateClass
        // just above moved to an 11In class. A change to CmdbSetClass7In affects versions 7
        // through 11 together.
        CmdbSetClass7In args$ = new CmdbSetClass7In();
        call.retrieveCall(args$);
        call.reply(CmdbSetClass_11(args$));
        break;
      }
      // GetClass reads CmdbGetClass3In in versions 3 to 10 and switches to CmdbGetClass11In only
      // here.
      case 3: {
        CmdbGetClass11In args$ = new CmdbGetClass11In();
        call.retrieveCall(args$);
        call.reply(CmdbGetClass_11(args$));
        break;
      }
      // GetListClass likewise changes from CmdbGetListClass3In to CmdbGetListClass11In in this
      // version only.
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
      // Version 11 has the same range as version 10, 1 to 53.
      default:
        call.failProcedureUnavailable();
      }
      break;
    // A version outside 3 to 11 gets the reply from failProgramUnavailable rather than a
    // procedure-level error. No arguments are read on this path.
    default:
      call.failProgramUnavailable();
    }
  }
}
