/*
 * Provides the shared connection and call machinery for CMDB proxies that talk to the server over
 * ONC RPC. getRpcClient opens one CMDBRpcClient per proxy instance on first use, retrying failed
 * connections, and then builds the charset-based converter and validator. cmdbCall serializes
 * calls on a per-instance lock when connection pooling is off. It sends either one plain RPC or a
 * chunked series of rounds, and retries once after certain RPC failures. In a finally block it
 * copies the reply's control data and status back into the ARServerUser. Thread-local storage,
 * created in the static block, carries the chunking object between rounds.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Config;
import com.zaldetra.arsys.api.MethodValidator;
import com.zaldetra.arsys.api.ProxyManager;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.apitransport.ApiProxyI;
import com.zaldetra.arsys.apitransport.ApiUserContextI;
import com.zaldetra.arsys.apitransport.ApiValueBase;
import com.zaldetra.arsys.apitransport.chunking.IARChunkable;
import com.zaldetra.arsys.apitransport.session.ARServerContext;
import com.zaldetra.arsys.apitransport.session.ApiThreadLocalStorageBlock;
import com.zaldetra.arsys.apitransport.session.ArRpcCallContext;
import com.zaldetra.arsys.apitransport.session.ArStatusInfo;
import com.zaldetra.arsys.arencrypt.AREncryptionException;
import com.zaldetra.arsys.arencrypt.JCECheck;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropStruct;
import com.zaldetra.arsys.arrpc.ArTimestamp;
import com.zaldetra.arsys.arrpc.xdr.ArRpcControlStruct;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.arsys.log.Logger;
import com.zaldetra.arsys.utils.ProcessUtil;
import com.zaldetra.cmdb.apitransport.chunking.CMDBChunkProcessorFactory;
import com.zaldetra.cmdb.apitransport.chunking.CMDBIARChunkReceivable;
import com.zaldetra.cmdb.apitransport.chunking.CMDBIARChunkSendable;
import com.zaldetra.cmdb.apitransport.session.CMDBRpcClient;
import com.zaldetra.cmdb.apitransport.session.CmdbRpcTimeOut;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext7In;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.acplt.oncrpc.OncRpcAuthenticationException;
import org.acplt.oncrpc.OncRpcException;

abstract class CMDBProxyJRpcBase implements ApiProxyI {

  private static Logger logger = Logger.getLogger(CMDBProxyJRpcBase.class);

  /**
   * Cached client for this proxy; null until getRpcClient succeeds, and set back to null by
   * closeConnection, which makes the next getRpcClient reconnect.
   */
  private CMDBRpcClient rpcClient = null;
  protected MethodValidator validator = null;
  protected RpcHandConverter converter = null;
  /**
   * Read once at class load; through connectionTry, getRpcClient makes at most
   * connectionMaxRetries + 1 attempts for counted failures.
   */
  private static int connectionMaxRetries = Config.getInstance().getConnectionMaxRetries();
  private static int timeLagBetweenRetriesMillSec = Config.getInstance()
      .getTimeLagBetweenRetriesMillSec();
  /**
   * Taken around each public cmdbCall only when connection pooling is off, so threads sharing this
   * instance's client do not interleave calls.
   */
  ReentrantLock lock = new ReentrantLock();

  static {
    // Runs once at class load, before any proxy method calls getTLB.
    ApiThreadLocalStorageBlock.createTLB();
  }

  /**
   * Returns the cached client, or connects and initializes one. Each attempt builds a client from
   * the XDR size given by getInitialXdrSize and the current offset; on success it calls
   * initialization and leaves the loop. A failure either retries through connectionTry, retries
   * with a larger offset, or is converted to an ARException and thrown.
   */
  public CMDBRpcClient getRpcClient(ApiUserContextI userContext) throws ARException {
    logger.debug("CMDBProxyJRpcBase.getRpcClient() - Begin getRpcClient()");
    // Calls init(null) on this thread's storage block on every call, even when a client is already
    // cached.
    initThreadLocalBlock();
    if (rpcClient == null) {
      int haveTriedTimes = 0;
      // Incremented on reason 9 and passed to the client constructor; those retries do not advance
      // haveTriedTimes.
      int xdrSizeOffset = 0;
      StringBuilder msg = null;
      while (haveTriedTimes <= connectionMaxRetries) {
        logger
            .debug("CMDBProxyJRpcBase.getRpcClient() -- ****WHILE loop start " + "haveTriedTimes="
                + haveTriedTimes + ", connectionMaxRetries=" + connectionMaxRetries);
        // The message buffer exists only with debug logging on; the catch blocks skip it when it
        // is null.
        if (logger.isDebugEnabled()) {
          msg = new StringBuilder();
        }

        try {
          logger.debug("CMDBProxyJRpcBase.getRpcClient() - Before calling CMDBRpcClient()");
          this.rpcClient = new CMDBRpcClient(userContext, userContext.getPort(),
              getInitialXdrSize(userContext), xdrSizeOffset);
          logger.debug("CMDBProxyJRpcBase.getRpcClient() - After calling CMDBRpcClient()");
          initialization();
          logger.debug("CMDBProxyJRpcBase.getRpcClient() - initialization() - Done");
          break;
        } catch (OncRpcException rpcException) {
          logger.debug("CMDBProxyJRpcBase.getRpcClient() - initialization() - Done");
          if (msg != null) {
            msg.append("Rpc connection to ").append(userContext.getServer())
                .append(" failed w reason : ").append(rpcException.getMessage());
            logger.debug(msg.toString());
          }
          // Reason codes 8, 14 and 15 are counted retries: connectionTry closes any client, sleeps
          // and counts the attempt, or throws once the limit is reached.
          if ((rpcException.getReason() == 8) || (rpcException.getReason() == 15)
              || (rpcException.getReason() == 14)) {
            logger.debug(
                "CMDBProxyJRpcBase.getRpcClient() - onRpcException - RPC_PROGUNAVAIL OR RPC_PROGNOTREGISTERED");
            haveTriedTimes = connectionTry(userContext, haveTriedTimes, rpcException);
          } else if (rpcException.getReason() == 9) {
            logger.debug(
                "CMDBProxyJRpcBase.getRpcClient() - onRpcException - RPC_PROGUNAVAIL OR RPC_PROGNOTREGISTERED");
            logger.debug("Attempting to lower RPC version and try again.");
            // Reason 9 retries at once without sleeping, and the next CMDBRpcClient gets the
            // incremented offset.
            xdrSizeOffset++;
          } else {
            logger.debug(
                "CMDBProxyJRpcBase.getRpcClient() - throw convertException exception");
            // Any other reason ends the loop; convertException is called with procNumber 0, so the
            // per-procedure timeout mapping does not apply here.
            throw convertException(rpcException);
          }
          logger.debug("CMDBProxyJRpcBase.getRpcClient() - Exit onRpcException");
        } catch (IOException e) {
          logger.debug("CMDBProxyJRpcBase.getRpcClient() - entry IOException");
          if (msg != null) {
            msg.append("Rpc connection ").append(this).append(" to ")
                .append(userContext.getServer()).append(" failed w reason : ")
                .append(e.getLocalizedMessage());
            logger.debug(msg.toString());
          }
          // An unknown host is not retried; it fails immediately with error 90 naming the server.
          if (e instanceof UnknownHostException) {
            logger.debug(
                "CMDBProxyJRpcBase.getRpcClient() - IOException - unknownHostException");
            throw new ARException(2, 90, userContext.getServer());
          } else {
            logger.debug("CMDBProxyJRpcBase.getRpcClient() - IOException - connectionTry() ");
            // Other I/O failures take the same counted retry as the RPC reasons above.
            haveTriedTimes = connectionTry(userContext, haveTriedTimes, e);
            logger.debug("CMDBProxyJRpcBase.getRpcClient() - exit IOException");
          }
        } catch (AREncryptionException areException) {
          logger
              .debug("CMDBProxyJRpcBase.getRpcClient() - entry AREncryptionException", areException);
          // For 9010 and 9011 the JCE state is also printed when debugging.
          if ((areException.getErrorNum() == 9010)
              || (areException.getErrorNum() == 9011)) {
            logger.debug(
                "CMDBProxyJRpcBase.getRpcClient() - AREncryptionException - 9010 OR 9011");
            if (logger.isDebugEnabled()) {
              JCECheck.printJCE(false, true);
            }
          }
          // Encryption failures are never retried: codes of 9010 and above keep the appended text,
          // while lower codes are thrown with the number alone.
          if (areException.getErrorNum() >= 9010) {
            logger.error(
                "CMDBProxyJRpcBase.getRpcClient() - AREncryptionException - >= 9010 ",
                areException);
            throw new ARException(2,
                areException.getErrorNum(), areException.getAppendedText());
          } else {
            logger.error(
                "CMDBProxyJRpcBase.getRpcClient() - AREncryptionException - else ARException for "
                    + "error no:" + areException.getErrorNum());
            throw new ARException(2,
                areException.getErrorNum());
          }
        }
      }
    }
    logger.debug("CMDBProxyJRpcBase.getRpcClient() - End getRpcClient()");
    return this.rpcClient;
  }

  private void initThreadLocalBlock() {
    ApiThreadLocalStorageBlock.getTLB().init(null);
  }

  /**
   * Uses the buffer size last recorded in the shared ARServerContext for this server and port. It
   * falls back to 500128 when none is found or the value lies outside 4096..10000000. Example: a
   * recorded 2048 gives 500128; a recorded 65536 is used as is.
   */
  private int getInitialXdrSize(ApiUserContextI userContext) {
    ARServerContext daoServerContext = null;

    int xdrSize = 0;
    try {
      // A failed lookup is ignored and leaves the context null, so the default size applies.
      daoServerContext = ProxyManager.getARServerContext(
          userContext.getServer(), userContext.getPort());
    }
    catch (ARException e) {}

    if (daoServerContext != null) {
      xdrSize = daoServerContext.getCurrentXDRBufferSize();
    }

    if ((xdrSize == 0) || (xdrSize < 4096) || (xdrSize > 10000000)) {
      xdrSize = 500128;
    }

    return xdrSize;
  }

  /**
   * Counts one retry. Below the limit it closes the current client, sleeps
   * timeLagBetweenRetriesMillSec and returns haveTriedTimes + 1; at the limit it throws error 90
   * with the failure text and server. Example: with a limit of 2, calls with 0 and 1 return 1 and
   * 2, and the call with 2 throws.
   */
  private int connectionTry(ApiUserContextI userContext, int haveTriedTimes, Exception e)
      throws ARException {
    if (haveTriedTimes < connectionMaxRetries) {
      closeConnection();
      try {
        Thread.sleep(timeLagBetweenRetriesMillSec);
      } catch (InterruptedException ignore) {
        // Restores the interrupt flag; the retry still proceeds after the cut-short sleep.
        Thread.currentThread().interrupt();
      }
      haveTriedTimes++;
    } else {
      throw new ARException(2, 90,
              e.getLocalizedMessage() + ' ' + userContext.getServer());
    }
    return haveTriedTimes;
  }

  /**
   * Entry point for one CMDB procedure call. With pooling off, the instance lock is held for the
   * whole call, including any retry, so only one thread uses this proxy's client at a time.
   */
  protected void cmdbCall(ARServerUser user, int procNumber, ArRpcXdrIn in, ArRpcXdrOut out)
      throws ARException {
    boolean useLock = !CMDBProxyManager.isUseConnectionPooling();

    // Stays null when no lock was taken, so finally unlocks only what it locked.
    ReentrantLock lockOfLocal = null;

    try {
      if (useLock) {
        lockOfLocal = this.lock;
        lockOfLocal.lock();
      }
      cmdbCall(user, procNumber, in, out, false);
    }
    finally {
      if (lockOfLocal != null) {
        lockOfLocal.unlock();
      }
    }
  }

  /**
   * Sends the call once, chunked or plain, and on an OncRpcException retries itself once with
   * isSecondCall true; a failure on that second pass closes the connection and throws. The finally
   * block always writes the reply control data into user and throws ARException when the reply
   * status has an error, so a server-side error surfaces even when the RPC itself succeeded.
   */
  private void cmdbCall(ARServerUser user, int procNumber, ArRpcXdrIn in, ArRpcXdrOut out,
      boolean isSecondCall) throws ARException {
    // Holds the walked-state buffer, control and query struct taken from the procedure 46 input
    // before chunking starts; the retry for 46 sends this object instead of in.
    CmdbGraphWalkNext7In cmdbWalkNextIn = new CmdbGraphWalkNext7In();
    long startTime = System.currentTimeMillis();
    StringBuilder eventParam = (logger.isDebugEnabled()) ? new StringBuilder() : null;
    boolean callSuc = false;
    if (eventParam != null) {
      eventParam.append("ProcNumber ").append(procNumber).append(" to ARServer: ").append(
          user.getServer());
    }
    try {
      // Procedures the factory marks as chunkable go through arChunkingCall, which may make
      // several round trips; others are one call on the cached client after the user's session
      // variables are copied in.
      if (CMDBChunkProcessorFactory.isChunkingSupportedCall(procNumber)) {
        if (eventParam != null) {
          eventParam.append(", with chunking ");
        }
        if (procNumber == 46) {
          cmdbWalkNextIn.setWalkedStateBuf(((CmdbGraphWalkNext7In) in).getWalkedStateBuf());
          cmdbWalkNextIn.setControl(((CmdbGraphWalkNext7In) in).getControl());
          cmdbWalkNextIn.setQueryStruct(((CmdbGraphWalkNext7In) in).getQueryStruct());
        }
        int roundCall = arChunkingCall(user, procNumber, in, out);
        if ((roundCall > 0) && (eventParam != null)) {
          eventParam.append(roundCall).append(" round call")
              .append((roundCall > 1) ? "s, " : ",");
        }
      } else {
        CMDBRpcClient rpcClient = getRpcClient(user);
        setUserSession(user, rpcClient);
        rpcClient.cmdbCall(procNumber, in, out);
      }

      callSuc = true;
    }
    catch (OncRpcException rpcException) {
      if (!isSecondCall) {
        boolean connectionReopen = true;
        boolean neeHandShark = false;
        // Reason 7 with an authentication exception adjusts the existing client instead of
        // reconnecting: status 1 turns call encryption off, 5 turns it on, and 2 requests a new
        // handshake; any other status falls through to a reconnect.
        if ((rpcException.getReason() == 7)
            && ((rpcException instanceof OncRpcAuthenticationException))) {
          switch (((OncRpcAuthenticationException) rpcException).getAuthStatus()) {
            case 1:
              getRpcClient(user).enableAPICallEncryption(false);
              connectionReopen = false;
              break;
            case 2:
              connectionReopen = false;
              neeHandShark = true;
              break;
            case 5:
              getRpcClient(user).enableAPICallEncryption(true);
              connectionReopen = false;
              break;
            default:
          }
        } else if ((rpcException.getReason() == 11) || (rpcException.getReason() == 2)
            || (rpcException.getReason() == 1) || (rpcException.getReason() == 10)
            || (rpcException.getReason() == 5) || (isArException(rpcException))) {
          // These reasons and encryption-caused failures are not retried. procNumber is passed so
          // that a reason-5 failure gets that procedure's timeout code.
          throw convertException(rpcException, procNumber);
        }

        if (neeHandShark) {
          try {
            // If the handshake itself fails, the code falls back to dropping the connection.
            getRpcClient(user).handShake(user.getServer(), false, 0, 0);
          } catch (Exception e) {
            connectionReopen = true;
          }
        }

        if (connectionReopen) {
          if (eventParam != null) {
            eventParam.append("Connection ").append(this).append(" to ").append(
                user.getServer()).append(" re-established w reason : ").append(
                rpcException.getLocalizedMessage());
            logger.debug(eventParam.toString());
          }
          // Dropping the client makes the retry's getRpcClient open a fresh connection.
          closeConnection();
        }

        // Graph walk calls are retried with a copy of the original input
        if (procNumber == 46) {
          cmdbCall(user, procNumber, cmdbWalkNextIn, out, true);
        } else {
          cmdbCall(user, procNumber, in, out, true);
        }
      } else {
        // Second failure: the connection is closed so the next caller reconnects, and the error is
        // thrown.
        closeConnection();
        throw convertException(rpcException, procNumber);
      }
    }
    finally {
      updateUserContext(user, out);
      verifyStatus(user, out);
      if (eventParam != null) {
        // Reports an error when the call threw or the reply status carries one.
        if ((!callSuc) || (out.getStatus().hasError())) {
          eventParam.append(" returned error, ").append(new ARException(new ArStatusInfo(
              out.getStatus())).getLocalizedMessage());
        } else {
          eventParam.append(" succeed,");
        }

        ProcessUtil.getInstance().PrintProcessTime(startTime, eventParam.toString());
      }
    }
  }

  /**
   * Copies every entry of the user's session map into the client's call context by integer id. It
   * then sets variable 5 to this user's CMDB server RPC queue number, which replaces any user
   * entry with id 5.
   */
  private void setUserSession(ARServerUser user, CMDBRpcClient rpcClient1) throws ARException {
    ArRpcCallContext arRpcCallContext = rpcClient1.getArRpcCallContext();

    for (Integer sessionKey : (Set<Integer>) (Set) user.userSession.keySet()) {
      int sessionId = sessionKey;
      arRpcCallContext.setSessionVariable(sessionId, (ApiValueBase) user.userSession
          .get(sessionId));
    }
    arRpcCallContext.setSessionVariable(5, new ApiValueBase((long) CMDBProxy
        .getCMDBServerRpcQueueNumber(user)));
  }

  /**
   * True only for reason 16 with an AREncryptionException cause; convertException then reports the
   * encryption error number rather than an RPC error.
   */
  private boolean isArException(OncRpcException rpcException) {
    boolean isArException = false;
    if ((rpcException.getReason() == 16)
        && ((rpcException.getCause() instanceof AREncryptionException))) {
      isArException = true;
    }
    return isArException;
  }

  /**
   * Drives the chunk processor for procNumber round by round until it reports no more rounds or a
   * reply carries an error. Each round may load the next input chunk, calls the server, adds the
   * reply status to totalStatus and may collect output data. The reply's cache id and request id
   * are copied into the input's control object, so the next round continues the same server
   * request. Returns the processor's round count.
   */
  private int arChunkingCall(ARServerUser user, int procNumber, ArRpcXdrIn in, ArRpcXdrOut out)
      throws ARException, OncRpcException {
    ArRpcControlStruct controlForProcess = in.getControl();
    ArStatusInfo totalStatus = new ArStatusInfo();
    IARChunkable processor = CMDBChunkProcessorFactory.createProcessor(procNumber);
    // The processor starts from the chunking object stored in this thread's storage block.
    processor.init(getInternalObj(user));
    try {
      while (processor.hasNextRound()) {
        processor.nextRound();
        // Send-chunked procedures load the next piece of input into in, using the integer value of
        // session variable 1 from the call context.
        if (CMDBChunkProcessorFactory.isSendChunkingOnInputParamCall(procNumber)) {
          ((CMDBIARChunkSendable) processor).loadOneChunkToParamIn(
              getArRpcCallContext(user).getSessionVariable(1).getIntValue(), in);
        }

        CMDBRpcClient rpcClient = getRpcClient(user);
        setUserSession(user, rpcClient);
        rpcClient.cmdbCall(procNumber, in, out);

        totalStatus.add(out.getStatus());
        if (out.getStatus().hasError()) {
          // An error stops further rounds; the error status stays in out for verifyStatus to
          // raise.
          break;
        }
        if (CMDBChunkProcessorFactory.isReceiveChunkingOnOutputParamCall(procNumber)) {
          ((CMDBIARChunkReceivable) processor).retrieveChunkingData(user, out, procNumber);
        }
        controlForProcess.setCacheId(out.getControl().getCacheId());
        controlForProcess.setRequestId(out.getControl().getRequestId());
      }
    }
    finally {
      // end and clearing the thread's chunking object run even if a round throws, so the stored
      // object is not left set after the call.
      processor.end();

      cleanUpTL();
    }

    // Post-processing of received chunks runs only when the loop ended without an exception,
    // including after an error break.
    if (CMDBChunkProcessorFactory.isReceiveChunkingOnOutputParamCall(procNumber)) {
      ((CMDBIARChunkReceivable) processor).postProcess(out, procNumber);
      logger.debug("Done with postProcess");
    }

    return processor.getRoundNumber();
  }

  /**
   * Closes and forgets the cached client; if close fails, the ARException is thrown and the field
   * keeps the old client.
   */
  protected void closeConnection() throws ARException {
    if (this.rpcClient != null) {
      try {
        this.rpcClient.close();
        this.rpcClient = null;
      } catch (OncRpcException e) {
        throw convertException(e);
      }
    }
  }

  /**
   * Builds the converter and validator from the server charset on the first connection; later
   * reconnects keep the existing ones. getServerCharSetName goes back through getRpcClient with a
   * null user, so this must run after rpcClient is assigned, when the cached client is returned.
   */
  private void initialization() throws ARException {
    logger.debug("CMDBProxyJRpcBase.initialization() :: initialization() - Begin ");
    String serverCharSetName = getServerCharSetName(null);
    if (this.converter == null) {
      this.converter = new RpcHandConverter(serverCharSetName);
    }
    if (this.validator == null) {
      this.validator = new MethodValidator(serverCharSetName);
    }
    logger.debug("CMDBProxyJRpcBase.initialization() :: initialization() - End ");
  }

  /**
   * Copies server-returned state from the reply control into the user. The cache id goes to the
   * impersonated slot when an impersonated user is named, otherwise to the normal slot.
   */
  protected void updateUserContext(ARServerUser user, ArRpcXdrOut out) {
    if ((out != null) && (user != null)) {
      ArRpcControlStruct control = out.getControl();
      if (control != null) {
        if ((user.getImpersonatedUser() != null) && (user.getImpersonatedUser().length() != 0)) {
          user.setImpersonatedCacheId(control.getCacheId());
        } else {
          user.setCacheId(control.getCacheId());
        }
        ArTimestamp operationTime = control.getOperationTime();
        if (operationTime != null) {
          user.setOperationTime(new Timestamp(operationTime.value));
        }
        // The previous-IP override and the service status message are cleared after each reply
        // that carries control data.
        if (user.getOverridePrevIP()) {
          user.setOverridePrevIP(false);
        }
        if (user.getServiceStatMsg() != null) {
          user.setServiceStatMsg(null);
        }
        // For version-12 control structs, reserved properties set user fields: 3 is the auth
        // token, 5 is validate-with-token, 6 is the trace core id, 7 is the trace counter and 8 is
        // counter-locked; flags are true only for value 1.
        if ((control instanceof ArControlStruct12)) {
          for (ArPropStruct property : ((ArControlStruct12) control).getReservedPropList()
              .getValue()) {
            if (property.prop == 3) {
              user.setAuthToken(property.getValue().charVal);
            }
            if (property.prop == 6) {
              user.setTRCoreId(property.getValue().charVal);
            }
            if (property.prop == 7) {
              user.setTRCounter(property.getValue().intVal);
            }
            if (property.prop == 8) {
              user.setTRCounterLocked(property.getValue().intVal == 1);
            }
            if (property.prop == 5) {
              user.setValidateWithAuthToken(property.getValue().intVal == 1);
            }
          }
        }
      }
    }
  }

  /**
   * Records a copy of the reply status as the user's last status whether or not it holds an error,
   * then throws an ARException built from it when it does.
   */
  protected void verifyStatus(ARServerUser user, ArRpcXdrOut out) throws ARException {
    if ((user != null) && (out != null) && (out.getStatus() != null)) {
      ArStatusInfo status = new ArStatusInfo(out.getStatus());
      user.setLastStatus(status);
      if (out.getStatus().hasError()) {
        logger.debug(status.toString());
        throw new ARException(new ArStatusInfo(out.getStatus()));
      }
    }
  }

  private ARException convertException(OncRpcException rpcException) {
    return convertException(rpcException, 0);
  }

  /**
   * Maps an RPC failure to ARException error numbers. Encryption causes keep their own number and
   * message. Reason 5 with a positive procNumber uses CmdbRpcTimeOut's code for that procedure,
   * reason 10 becomes 341, and everything else becomes 91. Example: reason 5 from the connect
   * path, with procNumber 0, becomes 91.
   */
  private ARException convertException(OncRpcException rpcException, int procNumber) {
    ARException ae = null;
    if (isArException(rpcException)) {
      ae = new ARException(2,
          ((AREncryptionException) rpcException.getCause())
                  .getErrorNum(),
          ((AREncryptionException) rpcException.getCause())
          .getMessage());
    } else if ((rpcException.getReason() == 5) && (procNumber > 0)) {
      ae = new ARException(2,
          CmdbRpcTimeOut.getErrorCode(procNumber), rpcException.getLocalizedMessage());
    } else if (rpcException.getReason() == 10) {
      ae = new ARException(2,
          341, rpcException.getLocalizedMessage());
    } else {
      ae = new ARException(2,
          91, rpcException.getLocalizedMessage());
    }
    return ae;
  }

  /**
   * The user is only passed through to getArRpcCallContext, where it matters only if no client is
   * cached yet.
   */
  protected String getServerCharSetName(ARServerUser user) throws ARException {
    logger.debug(
        "CMDBProxyJRpcBase.getServerCharSetName() :: getServerCharSetName()");
    return getArRpcCallContext(user).getServerCharSetName();
  }

  /**
   * Chunking state lives in the thread's storage block; the user argument is not used here or in
   * setInternalObj.
   */
  protected Object getInternalObj(ARServerUser user) throws ARException {
    return ApiThreadLocalStorageBlock.getTLB().getInternalChunkingObj();
  }

  protected void setInternalObj(ARServerUser user, Object chunkingObj) throws ARException {
    ApiThreadLocalStorageBlock.getTLB().setInternalChunkingObj(chunkingObj);
  }

  /**
   * Clears the chunking object only when a block exists for this thread.
   */
  protected void cleanUpTL() {
    if (ApiThreadLocalStorageBlock.isTLBExist()) {
      ApiThreadLocalStorageBlock.getTLB().setInternalChunkingObj(null);
    }
  }

  protected ArRpcCallContext getArRpcCallContext(ARServerUser user) throws ARException {
    logger.debug("CMDBProxyJRpcBase.getServerCharSetName() :: 1 ::"
        + " getArRpcCallContext() return ArRpcCallContext");
    return getRpcClient(user).getArRpcCallContext();
  }

  /**
   * Establish time and last-used time are not tracked here: the getters return 0 and the setter
   * does nothing.
   */
  public long getEstablishTime() {
    return 0L;
  }

  public long getLastUsed() {
    return 0L;
  }

  public void setLastUsed(long lastUsed) {
  }
}
