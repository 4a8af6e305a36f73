package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.Config;
import com.zaldetra.arsys.apitransport.ApiRpcClientStubI;
import com.zaldetra.arsys.apitransport.ApiUserContextI;
import com.zaldetra.arsys.apitransport.ApiValueBase;
import com.zaldetra.arsys.apitransport.arxdrenc.ArApiRpcTcpClient;
import com.zaldetra.arsys.apitransport.session.ApiRpcClientStubBase;
import com.zaldetra.arsys.arencrypt.AREncryptionException;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.arsys.log.Logger;
import com.zaldetra.cmdb.api.CMDBConfig;
import com.zaldetra.cmdb.api.Log4jConfigurator;
import com.zaldetra.cmdb.api.RpcHandConverter;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetVersions3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetVersions3Out;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

/**
 * CMDB RPC adapter to the ARRPC stub
 */
public class CMDBRpcClient extends ApiRpcClientStubBase implements ApiRpcClientStubI
{

	/**
	 * Version of the rpc server CMDB protocol
	 */
	private int cmdbServerRpcVersion;
	/**
	 * For Datatype conversion
	 */
	protected RpcHandConverter converter = null;

	/**
	 * Mapper for v3 server
	 */
	private CMDBRpcMapperV3 v3Mapper = new CMDBRpcMapperV3();

	/**
	 * Mapper for v4 server
	 */
	private CMDBRpcMapperV4 v4Mapper = new CMDBRpcMapperV4();

	/**
	 * Mapper for v5 server
	 */
	private CMDBRpcMapperV5 v5Mapper = new CMDBRpcMapperV5();
	
	/**
	 * Mapper for v6 server
	 */
	private CMDBRpcMapperV6 v6Mapper = new CMDBRpcMapperV6();
	
	/**
	 * Mapper for v7 server
	 */
	private CMDBRpcMapperV7 v7Mapper = new CMDBRpcMapperV7();
	
	/**
	 * Mapper for v8 server
	 */
	private CMDBRpcMapperV8 v8Mapper = new CMDBRpcMapperV8();

	/**
	 * Mapper for v9 server
	 */
	private CMDBRpcMapperV9 v9Mapper = new CMDBRpcMapperV9();

	/**
	 * Mapper for v10 server
	 */
	private CMDBRpcMapperV10 v10Mapper = new CMDBRpcMapperV10();

	/**
	 * Lowest server RPC version the client accepts, taken from the CMDB configuration
	 */
	private static int cmdbMinimumSupportedServerRpcVersion = CMDBConfig.getInstance().getMinimumSupportedCMDBRpcVersion();

	/**
	 * RPC Program IDs - should be [390696 - 390699]
	 */
	private static final long CMDB_RPC_PROGRAM_NUM_STANDARD = 390696;
	/**
	 * Both ends of each range are inclusive. When the session holds no CMDB program number,
	 * cmdbCall falls back to the low end of the standard range, 390696.
	 */
	private static final long CMDB_RPC_PROGRAM_NUM_MIN = CMDB_RPC_PROGRAM_NUM_STANDARD;
	private static final long CMDB_RPC_PROGRAM_NUM_MAX = 390699;

	/**
	 * Further accepted RPC Program IDs: [300867 - 300886]
	 */
	private static final long CMDB_NEW_RPC_PROGRAM_NUM_MIN = 300867;
	private static final long CMDB_NEW_RPC_PROGRAM_NUM_MAX = 300886;

	/**
	 * The current CMDB_CLIENT_RPC_VERSION (backward compatible)
	 */
	private static final int CMDB_CLIENT_RPC_VERSION = 11;

	
	/** Enable logging */
	private static Logger logger;

	static
	{
	    logger = Log4jConfigurator.getLogger(CMDBRpcClient.class);
	}
	
	/**
	 * CMDB RPC stub adapter
	 *
	 * @param userContextI
	 *            User context
	 * @param aport
	 *            port
	 * @param xdrSize
	 *            xdrSize
	 * @param arRpcVersion
	 *            arRpcVersion
	 *
	 * @throws OncRpcException
	 * @throws IOException
	 * @throws AREncryptionException 
	 * @throws ARException 
	 */
	public CMDBRpcClient(ApiUserContextI userContextI, int aport, int xdrSize, int arRpcVersion) throws OncRpcException, IOException, AREncryptionException, ARException 
	{
		// The handshake below uses this.client, so it can only run after the base constructor.
		super(userContextI.getServer(), aport, xdrSize, arRpcVersion);
		
		logger.debug("CMDBRpcClient enter ****** port=" + aport + ", xdrSize=" + xdrSize + 
				", lowerSvrRpcVersionBy=" + arRpcVersion);
		logger.debug("CMDBRpcClient initialization (constructor) - Begin");
		// Still the default 0 here; cmdbHandShake sets the negotiated version.
		logger.debug("CMDBRpcClient initialization (constructor) - cmdbServerRpcVersion is now=" + this.cmdbServerRpcVersion );
		// Runs in the constructor so every cmdbCall on a built client uses a negotiated version.
		// On failure the handshake closes the client and rethrows, so no instance is returned.
		cmdbHandShake(userContextI, xdrSize);
		logger.debug("CMDBRpcClient initialization (constructor) - End");
	}


	/**
	 * this is the new cmdbCall for allowing calls to be mapped between versions
	 * of the CMDB server. If the version of the CMDB server is the same as the
	 * version in this library (CMDB_CLIENT_RPC_VERSION) then the CMDB call is
	 * made as defined in the library. If the version of the CMDB server is
	 * lower than the version of this library (CMDB_CLIENT_RPC_VERSION) then the
	 * proc is mapped to the version of the CMDB server and then the result is
	 * converted back to the version in use by this library.
	 *
	 * If the server version is higher than the client version of this library,
	 * the call is made without any mapping.
	 *
	 * @param proc
	 * @param vin
	 * @param vout
	 * @throws OncRpcException
	 */
	public void cmdbCall(int proc, ArRpcXdrIn vin, ArRpcXdrOut vout) throws OncRpcException {
		logger.debug("CMDBRpcClient - cmdbCall() - Begin");		
		XdrAble inargs = vin;

		try {

			int timeOutValue = 0;
			ApiValueBase rpcTimeOutValue = null;

			// Determine the timeout value for this procedure
			timeOutValue = getTimeOutSetting(proc);

			// Set on every call because the value depends on the procedure; otherwise the timeout
			// from an earlier call would stay in force.
			rpcTimeOutValue = new ApiValueBase(timeOutValue);

			// 12: RPC timeout session variable
			getArRpcCallContext().setSessionVariable(12, rpcTimeOutValue);

			// 5: AR_SESS_LOCK_TO_SOCKET_NUMBER session variable; lock it to a
			// CMDB RPC program number unless it already holds one
			ApiValueBase sockLockValue = getArRpcCallContext().getSessionVariable(5);

			// A lock value inside either CMDB program range is left as is. A missing value, or any
			// other value including 0, is replaced with 390696.
			if (sockLockValue != null && ((sockLockValue.getIntValue() >= CMDB_RPC_PROGRAM_NUM_MIN && sockLockValue.getIntValue() <= CMDB_RPC_PROGRAM_NUM_MAX)
					|| (sockLockValue.getIntValue() >= CMDB_NEW_RPC_PROGRAM_NUM_MIN && sockLockValue.getIntValue() <= CMDB_NEW_RPC_PROGRAM_NUM_MAX))) {
				// we are good if above condition is true
			} else {
				// Used only for the log message; a missing variable is shown as 0.
				int sessVar = (sockLockValue == null ? 0 : sockLockValue.getIntValue());

				logger.debug("CMDBRpcClient - cmdbCall() setting AR_SESS_LOCK_TO_SOCKET_NUMBER to " + CMDB_RPC_PROGRAM_NUM_MIN + ",...current value=" + sessVar);

				getArRpcCallContext().setSessionVariable(5, new ApiValueBase(CMDB_RPC_PROGRAM_NUM_MIN));
			}
		} catch (ARException argh) {
			logger.debug("CMDBRpcClient - cmdbCall() - ARException: " + argh.toString());
			// cmdbCall only declares OncRpcException, so session-variable failures are rethrown as
			// that type, carrying the ARException text.
			throw new OncRpcException(argh.toString());
		}

		// The handshake only counts down from getCMDBClientRpcVersion(). So the else branch runs
		// only at exactly CMDB_CLIENT_RPC_VERSION, unless a subclass starts the handshake higher.
		if (cmdbServerRpcVersion < CMDB_CLIENT_RPC_VERSION) {
			logger.debug("CMDBRpcClient - cmdbCall() - Server rpc version=" + cmdbServerRpcVersion 
					+ " is < client rpc version=" + CMDB_CLIENT_RPC_VERSION);
			logger.debug("CMDBRpcClient - cmdbCall() - Procedure No is: " + proc);
			  
			// The argument is rebuilt in the server's shape. The holder below is either a fresh
			// server-shaped object or vout itself when the shapes match.
			inargs = mapCMDBRpcArgument(proc, vin);
			ArRpcXdrOut cmdbCallResult = mapCMDBRpcResult(proc, vout);
			logger.debug("CMDBRpcClient - cmdbCall() - client.call()");
			// Encoded with the negotiated server version, not the client's.
			this.client.call(proc, cmdbServerRpcVersion, inargs, cmdbCallResult);
			logger.debug("CMDBRpcClient - cmdbCall() - mapCMDBRpcResult() - Before");
			// Copies the server-shaped reply into vout; where the holder already was vout, nothing
			// is copied.
			mapCMDBRpcResult(proc, cmdbCallResult, vout);
			logger.debug("CMDBRpcClient - cmdbCall() - mapCMDBRpcResult() - After");
		} else {
			logger.debug("CMDBRpcClient - cmdbCall() - Server rpc version=" + cmdbServerRpcVersion 
					+ " is >= client rpc version=" + CMDB_CLIENT_RPC_VERSION);
			 this.client.call(proc, cmdbServerRpcVersion, inargs, vout);
			 logger.debug("CMDBRpcClient - cmdbCall() - End");
		}
	}

	/**
	 * Determine the timeout value
	 * 
	 * @param proc
	 * @return
	 */
	private int getTimeOutSetting(int proc) 
	{
		int timeOutValue = 0;
		
		// For classes 2 to 4, a configured value of 0 means unset and falls back to the session
		// variable with the same number as the class. Class 5 falls back to a fixed 72 hours. Any
		// other class is treated as class 2.
		int timeOut = CmdbRpcTimeOut.getTimeOut(proc);

		switch (timeOut)
		{
			case 2:
			case 3:
			case 4:

				timeOutValue	= CMDBConfig.getInstance().getTimeoutValue(timeOut);
	
				if (timeOutValue == 0)
				{
					timeOutValue = getArRpcCallContext().getSessionVariable(timeOut).getIntValue();
				}
				break;
				
			case 5:
				timeOutValue	= CMDBConfig.getInstance().getTimeoutValue(5);
				if (timeOutValue == 0)
				{
					// 72*60*60 = 259200, the 72 hours counted in seconds.
					timeOutValue = 72*60*60; // 72hrs
				}
				break;
				
			default:
				timeOutValue	= CMDBConfig.getInstance().getTimeoutValue(2);
				if (timeOutValue == 0)
				{
					timeOutValue = getArRpcCallContext().getSessionVariable(2).getIntValue();
				}
				break;	
	
		}

		return timeOutValue;
	}

	/**
	 * This is the handshake function for CMDB: the version of the CMDB
	 * server must be determined before any other CMDB calls are made
	 *
	 * @param userContextI
	 *            user context object
	 * @param xdrSize
	 *            size of xdr this client is expecting
	 * @throws ARException
	 * @throws IOException
	 * @throws AREncryptionException 
	 * @throws OncRpcException 
	 */
	protected void cmdbHandShake(ApiUserContextI userContextI, int xdrSize) throws ARException, IOException, AREncryptionException, OncRpcException 
	{
		boolean pingSucceed = false;

		// Negotiation starts at the client's own version and only counts down. Example with
		// minimum 9: the server refuses 11 with a retryable reason and answers at 10, so 10 is
		// kept. A server that answers only at 8 is tried at 11, 10 and 9; the version then drops
		// to 8, the loop ends and ARException 8203 is thrown.
		this.cmdbServerRpcVersion = getCMDBClientRpcVersion();

		logger.debug("CMDBRpcClient.cmdbHandShake() :: 1 :: CMDB Server RPC Version: " + cmdbServerRpcVersion);
		// The minimum is read from CMDBConfig once, when the class loads; later configuration
		// changes do not reach it unless a subclass overrides this getter.
		logger.debug("CMDBRpcClient.cmdbHandShake() :: 2 :: Minimum Supported Server RPC Version: " + getCMDBMinimumSupportedServerRpcVersion());

		// If the minimum is above the starting version, the loop never runs and the check after it
		// throws without any ping.
		while ( !pingSucceed && cmdbServerRpcVersion >= getCMDBMinimumSupportedServerRpcVersion())
		{
			logger.debug("CMDBRpcClient.cmdbHandShake() WHILE loop start....cmdbServerRpcVersion=" + cmdbServerRpcVersion);
			try
			{
				// The transport is switched to the version under test before the ping. The cast
				// requires this.client to be an ArApiRpcTcpClient.
				logger.debug("CMDBRpcClient.cmdbHandShake() :: 3 :: setRpcVersoin");
				
				// set the CMDB RPC version directly on the underlying TCP client
				((ArApiRpcTcpClient)this.client).setRpcVersion(cmdbServerRpcVersion);

				// make the CMDBGetVersion call to test the validity of our CMDB Server RPC version...
				logger.debug("CMDBRpcClient.cmdbHandShake() :: 4 :: cmdbPingCall");
				// The ping goes through cmdbCall, so its argument is mapped for the version under
				// test.
				cmdbPingCall(userContextI);
				//no error so pingSucceed is true
				pingSucceed = true;
				logger.debug("CMDBRpcClient.cmdbHandShake() :: 5 :: cmdbPingCall - Success");
			} catch (OncRpcException rpc_err)
			{
				logger.debug("CMDBRpcClient.cmdbHandShake() :: 6 :: catch OncRpcException" + rpc_err.toString());
                    
				int minus = 0;
				// Only these three reasons step the version down; any other reason ends the
				// handshake with the original exception.
				if (rpc_err.getReason() == 9 || 
					rpc_err.getReason() == 10  ||
					rpc_err.getReason() == 8  
				)  
				{
					// program/procedure not handled by versions - or server
					// version bigger - try again with 1 less
					minus = 1;
					cmdbServerRpcVersion--;
				    logger.debug("CMDBRpcClient.cmdbHandShake() :: 7 :: catch OncRpcException - RETRY - Lower RPC version to: " + cmdbServerRpcVersion);
				}

				// if minus on version is zero then this is an unhandled
				// exception, so throw it to the caller
				if (minus == 0) 
				{
					logger.debug("CMDBRpcClient.cmdbHandShake() :: 8 :: throw Exception - Reason is:" + rpc_err.getReason());
					logger.debug("Error is: " + rpc_err.toString());
					// Closed before rethrowing because the constructor fails, and no caller gets
					// an object through which to close it.
					this.client.close();
					throw rpc_err;
				}

			} 
			catch (ARException rpc_ar) 
			{
				logger.debug("CMDBRpcClient.cmdbHandShake() :: 9 :: throw ARException ");
				this.client.close();
				throw rpc_ar;
			}
		}

		// Reached only after every version down to the minimum was refused.
		if (cmdbServerRpcVersion < getCMDBMinimumSupportedServerRpcVersion()) // that is, we reached the end of the loop and still no cigar
		{
			logger.debug("CMDBRpcClient.cmdbHandShake() :: 10 :: Server RPC version is lower then minimum support version - ARException (8203)");
			this.client.close();
			throw new ARException(2, 8203, userContextI.getServer());
		}
		
		logger.debug("CMDBRpcClient.cmdbHandShake() :: 11 :: cmdb hand shake Successful..! ");
	}

	/**
	 * Method to map the CMDB argument to a version supported by the server
	 *
	 * @param procedure
	 * @param cmdbCallArgument
	 * @return
	 * @throws OncRpcException
	 */
	public XdrAble mapCMDBRpcArgument(int procedure, XdrAble cmdbCallArgument) throws OncRpcException {
		// Returns null for versions without a mapper, including 11. cmdbCall calls this only when
		// the server version is below the client's.
		XdrAble cmdbCallResult = null;

		switch (cmdbServerRpcVersion) {
		case 3:
			// they want a version 3 cmdb call argument so convert
			cmdbCallResult = v3Mapper.map(procedure, cmdbCallArgument);
			break;
			
		case 4:
			// they want a version 4 cmdb call argument so convert
			cmdbCallResult = v4Mapper.map(procedure, cmdbCallArgument);
			break;
			
		case 5:
			// they want a version 5 cmdb call argument so convert
			cmdbCallResult = v5Mapper.map(procedure, cmdbCallArgument);
			break;			
		
		case 6:
			// they want a version 6 cmdb call argument so convert
			cmdbCallResult = v6Mapper.map(procedure, cmdbCallArgument);
			break;	
			
		case 7:
			// they want a version 7 cmdb call argument so convert
			cmdbCallResult = v7Mapper.map(procedure, cmdbCallArgument);
			break;				
		
		case 8:
			// they want a version 8 cmdb call argument so convert
			cmdbCallResult = v8Mapper.map(procedure, cmdbCallArgument);
			break;

		case 9:
			// they want a version 9 cmdb call argument so convert
			cmdbCallResult = v9Mapper.map(procedure, cmdbCallArgument); 
			break;

		case 10:
			// they want a version 10 cmdb call argument so convert
			cmdbCallResult = v10Mapper.map(procedure, cmdbCallArgument); 
			break;
			
		case 11:
			//we currently dont care if more than one version is on the way up...
		default:
			// no mapper for this version
			break;
		}
		return cmdbCallResult;
	}

	/**
	 * Get the result object matching the version of the server, to be filled
	 * by the call and mapped back to the client version afterwards.
	 *
	 * @param procedure
	 * @param cmdbCallResult
	 * @return
	 */
	public ArRpcXdrOut mapCMDBRpcResult(int procedure,
			ArRpcXdrOut cmdbCallResult) {
		// Returns the object the server reply is decoded into: a fresh older-shaped object, or the
		// given one when the mapper keeps it. Returns null for versions without a mapper.
		ArRpcXdrOut returnResult = null;

		switch (cmdbServerRpcVersion) {

		case 3:
			// they want a version 3 cmdb call argument so convert
			returnResult = v3Mapper.map(procedure, cmdbCallResult);
			break;
		case 4:
			// they want a version 4 cmdb call argument so convert
			returnResult = v4Mapper.map(procedure, cmdbCallResult);
			break;
		case 5:
			// they want a version 5 cmdb call argument so convert
			returnResult = v5Mapper.map(procedure, cmdbCallResult);
			break;			
		
		case 6:
			// they want a version 6 cmdb call argument so convert
			returnResult = v6Mapper.map(procedure, cmdbCallResult);
			break;	
			
		case 7:
			// they want a version 7 cmdb call argument so convert
			returnResult = v7Mapper.map(procedure, cmdbCallResult);
			break;				
		
		case 8:
			// they want a version 8 cmdb call argument so convert
			returnResult = v8Mapper.map(procedure, cmdbCallResult);
			break;

		case 9:
			// they want a version 9 cmdb call argument so convert
			returnResult = v9Mapper.map(procedure, cmdbCallResult);
			break;

		case 10:
			// they want a version 10 cmdb call argument so convert
			returnResult = v10Mapper.map(procedure, cmdbCallResult);
			break;

		case 11:
			//we currently dont care if more than one version is on the way up...
			//dont break here it will be ok if it falls through this statement to default
		default:
			break;

                }

		return returnResult;
	}

	/**
	 * Version conversion for the client calls
	 *
	 * @param procedure
	 * @param server
	 * @param client
	 */
	public void mapCMDBRpcResult(int procedure, ArRpcXdrOut server, ArRpcXdrOut client) {
		// Must receive the holder that the two-argument mapCMDBRpcResult returned for the same
		// procedure, because the mappers cast it to the server-shaped type.
		switch (cmdbServerRpcVersion)
		{
			case 3:
				v3Mapper.map(procedure, server, client);
				break;
				
			case 4:
				v4Mapper.map(procedure, server, client);
				break;	
				
			case 5:
				v5Mapper.map(procedure, server, client);
				break;						
			
			case 6:
				v6Mapper.map(procedure, server, client);
				break;		
				
			case 7:
				v7Mapper.map(procedure, server, client);
				break;				
			
			case 8:
				v8Mapper.map(procedure, server, client);
				break;

			case 9:
				v9Mapper.map(procedure, server, client);
				break;

			case 10:
				v10Mapper.map(procedure, server, client);
				break;

			case 11:
				//we currently dont care if more than one version is on the way up...
				//dont break here it will be ok if it falls through this statement to default
			default:
				break;
		}
	}

	/**
	 * Method to return the version of the CMDB server in use by this client
	 *
	 * @return
	 */
	public int getCMDBServerRpcVersion() {
		return cmdbServerRpcVersion;
	}

	/**
	 * Method to get the RPC version in use by the CMDB protocol, this method
	 * may be overridden by subclasses of this class.
	 *
	 * @return the client CMDB RPC version
	 */
	protected int getCMDBClientRpcVersion() {
		// Starting point of the handshake; overriding it changes the highest version tried.
		return CMDB_CLIENT_RPC_VERSION;
	}
	
	/**
	 * Method to get the Minimum Supported Server RPC version
	 * @return
	 */
	protected int getCMDBMinimumSupportedServerRpcVersion() {
		return cmdbMinimumSupportedServerRpcVersion;
	}

	/**
	 * Method to get a "version" of the server using the CMDBGetVersion call
	 *
	 * @param userContext
	 * @throws OncRpcException
	 * @throws ARException
	 */
	private void cmdbPingCall(ApiUserContextI userContext) throws OncRpcException, ARException {
		logger.debug("CMDBRpcClient.cmdbPingCall() :: 1 :: Begin");
		CmdbGetVersions3In args = new CmdbGetVersions3In();
		CmdbGetVersions3Out vers = new CmdbGetVersions3Out();
		
		// 28: GetVersions procedure number
		args.setControl(
				 getArRpcCallContext().loadRpcControlStruct(userContext, 28));
		
		logger.debug("CMDBRpcClient.cmdbPingCall() :: 2 :: Initialize AR Context");
		
		String[] appIdList = {new String("APP_ID_PLACEHOLDER")};
		converter = new RpcHandConverter();
		args.setAppIdList(
				converter.toRpcArTextStringList(appIdList));

		logger.debug("CMDBRpcClient.cmdbPingCall() :: 3 :: Make CMDB call - cmdbCall()");
		cmdbCall(28, args, vers);
		logger.debug("CMDBRpcClient.cmdbPingCall() :: 4 :: CMDB call - cmdbCall() - Successful...!");
		// The reply status is checked as well. An ARException from verifyStatus closes the client
		// and ends the handshake.
		verifyStatus(vers);
	}
	
	 /**
      * Get the default client RPC version
      */
	 public int getClientRpcVersion()
	 {
	     // Reads the AR system Config, not CMDBConfig, so it is independent of the CMDB values
	     // used in the handshake.
	     return Config.getInstance().getClientRpcVersion();
	 }
	
	 /**
      * Get the default Minimum Supported Server RPC version
      */
	 public int getMinimumSupportedServerRpcVersion()
	 {
	     return Config.getInstance().getMinimumSupportedServerRpcVersion();
	 }
}
