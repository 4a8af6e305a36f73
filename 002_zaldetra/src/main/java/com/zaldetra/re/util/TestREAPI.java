/*
 * Command-line entry point that logs into an AR server and runs one named REUtil operation. main
 * checks for five arguments (method, server, user, password, port), sets an empty port to 0, and
 * turns a literal pair of double quotes into an empty password. It then builds a logged-in
 * ARServerUser through createContext. The method name selects one of five REUtil calls, and any
 * exception from that call is rethrown as an REException carrying the cause's message. The two
 * calls that return a status also throw when they return false. A method name that matches no
 * constant runs no branch, so main returns after login.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

public class TestREAPI {
	
	//Must Call Methods
	private static final String RegenerateStdRule = "RegenerateStdRule";
	private static final String SetReconMergeStatusFlag = "SetReconMergeStatusFlag";
	
	
	//RE Swift Specific Methods
	private static final String PerformOverlapping = "PerformOverlapping";
	private static final String PerformClassicToSwiftTransition = "PerformClassicToSwiftTransition";
	private static final String PerformDatasetAttrChanges = "PerformDatasetAttrChanges";
	
	

	public static void main(String[] args) {
		
		// Exactly five positional arguments are needed, in the order the message lists; any other
		// count fails before anything is trimmed or parsed.
		if (args.length != 5){
			throw new REException("REAPI: Required Arguments not passed. MethodName, ServerName, UserName, Password, Port. Received Arguments:" + args.length);
		}
		
		String methodNameToInvoke = args[0].trim();
		String serverName = args[1].trim();
		String userName = args[2].trim();
		String password = args[3].trim();
		String port = args[4].trim();
		
		if( methodNameToInvoke == null ||  methodNameToInvoke.equals("") || methodNameToInvoke.length() == 0){
			throw new REException("REAPI: Method to call is not specified");
		}
			
		if( serverName == null ||  serverName.equals("") || serverName.length() == 0){
			throw new REException("REAPI: Server Name is not specified");
		}
		
		if( userName == null ||  userName.equals("") || userName.length() == 0){
			throw new REException("REAPI: User Name is not specified");
		}
		
		// An empty port becomes "0", which reaches setPort as 0; a non-numeric port such as "abc"
		// fails here, before any connection is tried, while "2020" passes.
		if( port == null ||  port.equals("") || port.length() == 0){
			port = "0";
		}else{
			try{
				Integer.parseInt(port);
			}catch (Exception e){
				throw new REException("REAPI: Provide Port as a number");
			}
		}
			
		
		// An argument made of just two double-quote characters stands for an empty password, so an
		// empty value can still fill the fourth position.
		if(password.equals("\"\"")){
			password = "";
		}
		
		ARServerUser context = createContext(serverName, userName, password, port);
		
		if (context == null){
			throw new REException( "REAPI: Cannot Connect to the AR Server. ARServerUser Object is Null");
		}
		
		boolean status = false;
		
		// Each branch catches any exception from its REUtil call and reports it as an REException
		// whose text names the failed task.
		if (methodNameToInvoke.equals(RegenerateStdRule)){
			
			try{
				status = new REUtil().regenerateStandardRules(context);
			}catch (Exception e){
				throw new REException("REAPI: Failed to regenerate Standard Jobs and their Rules. Exception : " +  e.getMessage()); 
			}
			
			if (!status){
				throw new REException("REAPI: Regenerate Std Rule return with false value"); 
			}
			
		}else if (methodNameToInvoke.equals(SetReconMergeStatusFlag)){
			
			try{
				status = new REUtil().setReconMergeStatusFlag(context);
			}catch (Exception e){
				throw new REException("REAPI: Failed to set ReMergeStatusFlag. Exception : " +  e.getMessage()); 
			}
			
			if (!status){
				throw new REException("REAPI: Set operation on ReMergeStatusFlag did not succeed"); 
			}
			
			
		}else if(methodNameToInvoke.equals(PerformOverlapping)){
			try{
				new REUtil().triggerOverlapFunctionality(context);
			}catch (Exception e){
				throw new REException("REAPI: Failed to execute overlapping task. Exception : " +  e.getMessage()); 
			}
		}else if(methodNameToInvoke.equals(PerformClassicToSwiftTransition)){
			try{
				new REUtil().performClassicToSwiftTransition(context);
			}catch (Exception e){
				throw new REException("REAPI: Failed to execute transition task. Exception : " +  e.getMessage()); 
			}
		}else if(methodNameToInvoke.equals(PerformDatasetAttrChanges)){
			try{
				new REUtil().performDatasetAttrChanges(context);
			}catch (Exception e){
				throw new REException("REAPI: Failed to make attribute related changes for BMC_Dataset . Exception : " +  e.getMessage()); 
			}
		}
	
		
	}
	

	
	/**
	 * Sets server, user, password and numeric port on a new session and logs in. The result is
	 * either the logged-in object or an REException naming server, user and port, with the cause's
	 * message. That includes a port that does not parse as an integer.
	 */
	private static ARServerUser createContext(String serverName,
			String userName, String password, String port) {
		
		ARServerUser serverObj = null;
		try {
			serverObj = new ARServerUser();
			serverObj.setServer(serverName);
			serverObj.setUser(userName);
			serverObj.setPassword(password);
			serverObj.setPort(Integer.parseInt(port));
			serverObj.login();
		}catch (Exception e){
			throw new REException("REAPI: Failed to create AR User Context with serverName:" + serverName + ": userName:" + userName +": port:" +port
					+ ": Exception :" + e.getMessage());
		}
		return serverObj;
	}

}
