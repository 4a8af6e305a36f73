/*
 * Holds how a federated link is activated: an action type, an access type, and either an AR info
 * object or an access string, each taken from the int constants below. The no-arg constructor
 * fills every field with defaults, while the other constructors set only some fields and leave the
 * rest null or zero. Only setAccessString checks its input, and it rejects null with
 * IllegalArgumentException.
 */
package com.zaldetra.cmdb.api;

// -- This class encapsulate the activate information for federatedRelationship

public class CMDBFederatedActivateInfo{

	private int actionType;
	private int accessType;
	private CMDBFederatedARInfo arInfo;
	private String accessString;
	
	// Action type
	public static final int		CMDB_FEDERATED_ACTION_LAUNCH = 0;
	public static final int		CMDB_FEDERATED_ACTION_DATA_RETURN = 1;

	// Federation Activation types
    public static final int      CMDB_FEDERATION_ACTIVATION_NONE = 0;
    public static final int      CMDB_FEDERATION_ACTIVATION_EXPAND = 1;
    public static final int      CMDB_FEDERATION_ACTIVATION_LAUNCH = 2;

	// Access Type Values
	public static final int CMDB_FEDERATED_ACCESS_TYPE_AR = 0;
	public static final int CMDB_FEDERATED_ACCESS_TYPE_URL = 1;
	public static final int CMDB_FEDERATED_ACCESS_TYPE_WEBSERVICE = 2;
	public static final int CMDB_FEDERATED_ACCESS_TYPE_PROCESS = 3;
	public static final int CMDB_FEDERATED_ACCESS_TYPE_MANUAL = 4;
	public static final int CMDB_FEDERATED_ACCESS_TYPE_DATA_STORE = 5;
	public static final int CMDB_FEDERATED_ACCESS_TYPE_CLASS = 6;

	public static final int CMDB_FEDERATED_ACCESS_TYPE_AR_URL = 0;
	public static final int CMDB_FEDERATED_ACCESS_TYPE_AR_PROCESS = 1;

	// Link Type Values
	public static final int CMDB_FEDERATED_LINK_TYPE_CLASS = 0;
	public static final int CMDB_FEDERATED_LINK_TYPE_INSTANCE = 1;
	
	/**
	 * Both types default to 0, which matches ACTION_LAUNCH and ACCESS_TYPE_AR. The access string
	 * defaults to empty and the AR info to a new CMDBFederatedARInfo.
	 */
	public CMDBFederatedActivateInfo(){
		this.actionType = 0;
		this.accessType = 0;
		this.accessString = "";
		this.arInfo = new CMDBFederatedARInfo();
	}
	
	/**
	 * Only the action type is set here, so accessType stays 0 and accessString and arInfo stay
	 * null.
	 */
	public CMDBFederatedActivateInfo( int action) {

		this.actionType = action;
	}
	/**
	 * accessString stays null here, because only the AR info is given.
	 */
	public CMDBFederatedActivateInfo( int actionType, int accessType, CMDBFederatedARInfo arInfo) {

		this.setActionType(actionType);
		this.setAccessType(accessType);
		this.setArInfo(arInfo);
	}
	/**
	 * Goes through setAccessString, so a null string throws IllegalArgumentException. arInfo stays
	 * null.
	 */
	public CMDBFederatedActivateInfo( int actionType, int accessType, String accessString) {

		this.setActionType(actionType);
		this.setAccessType(accessType);
		this.setAccessString(accessString);
	}

	public int getActionType() {
		return actionType;
	}

	public int getAccessType() {
		return accessType;
	}

	public CMDBFederatedARInfo getArInfo() {
		return arInfo;
	}

	public String getAccessString() {
		return accessString;
	}
	
	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public void setAccessType(int accessType) {
		this.accessType = accessType;
	}

	public void setArInfo(CMDBFederatedARInfo arInfo) {
		this.arInfo = arInfo;
	}

	public void setAccessString(String accessString) {
		
		// Only null is rejected; an empty string passes this check and is stored.
		if (accessString == null) {
			throw new IllegalArgumentException ("the Access String is empty");
		}
		else {
			this.accessString = accessString;
		}
	}
}
