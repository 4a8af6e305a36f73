package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Version record for one application: two names followed by four version ints.
 */
public class CmdbVersionInfo3
    implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = -1529083933781115148L;
	
	public ArNameType8 applicationId;		//the unique identifier of the application
	public ArNameType8 applicationName;	//the application's name
	public int majorVer;	//the application's major version number
	public int minorVer;	//the application's minor version number
	public int maintenanceVer;	//the application's maintenance version number	
	public int patchNum;	//the application's patch number.

	public void setApplicationId(ArNameType8 applicationId) {
		this.applicationId = applicationId;
	}
	
	public ArNameType8 getApplicationId() {
		return this.applicationId;
	}
	
	public void setApplicationName(ArNameType8 applicationName) {
		this.applicationName = applicationName;
	}
	
	public ArNameType8 getApplicationName() {
		return this.applicationName;
	}
	
	public void setMajorVer(int majorVer) {
		this.majorVer = majorVer;
	}
	
	public int getMajorVer() {
		return this.majorVer;
	}
	
	public void setMinorVer(int minorVer) {
		this.minorVer = minorVer;
	}
	
	public int getMinorVer() {
		return this.minorVer;
	}	

	
	public void setMaintenanceVer(int maintenanceVer) {
		this.maintenanceVer = maintenanceVer;
	}
	
	public int getMaintenanceVer() {
		return this.maintenanceVer;
	}
	
	public void setPatchNum(int patchNum) {
		this.patchNum = patchNum;
	}
	
	public int getPatchNum() {
		return this.patchNum;
	}
	
	/**
	 * The ints default to 0, so a record with only defaults encodes as version 0.0.0 patch 0 with
	 * empty names.
	 */
	public CmdbVersionInfo3()
    {
        setApplicationId(new com.zaldetra.arsys.arrpc.ArNameType8());
        setApplicationName(new com.zaldetra.arsys.arrpc.ArNameType8());
    }
	
    /**
     * Construct a fully initialized object.
     * 
     * @param applicationId the unique identifier of the application
     * @param applicationName the application's name
     * @param majorVer the application's major version number
     * @param minorVer the application's minor version number
     * @param maintenanceVer the application's maintenance version number
     * @param patchNum the application's patch number
     */
    public CmdbVersionInfo3(ArNameType8 applicationId, ArNameType8 applicationName, int majorVer, 
    						int minorVer, int maintenanceVer, int patchNum)
    {
    	// The names fall back to new empty objects. The ints are copied unchecked, so negative
    	// values pass through.
    	this.applicationId = applicationId == null ? new com.zaldetra.arsys.arrpc.ArNameType8() : applicationId;
    	this.applicationName = applicationName == null ? new com.zaldetra.arsys.arrpc.ArNameType8() : applicationName;
    	this.majorVer = majorVer;
    	this.minorVer = minorVer;
    	this.maintenanceVer = maintenanceVer;
    	this.patchNum = patchNum;
    }
    
    public CmdbVersionInfo3(XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    /**
     * Layout is applicationId, applicationName, majorVer, minorVer, maintenanceVer, patchNum. For
     * example, version 8.1.0 patch 2 is written as the ints 8, 1, 0, 2 after the two names.
     */
    public void xdrEncode(XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	applicationId.xdrEncode(xdr);
    	applicationName.xdrEncode(xdr);
    	xdr.xdrEncodeInt(majorVer);
    	xdr.xdrEncodeInt(minorVer);
    	xdr.xdrEncodeInt(maintenanceVer);
    	xdr.xdrEncodeInt(patchNum);
    }

    /**
     * Reads in the same order as xdrEncode. The names are rebuilt as new objects from the stream.
     */
    public void xdrDecode(XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	applicationId = new ArNameType8(xdr);
    	applicationName = new ArNameType8(xdr);
    	majorVer = xdr.xdrDecodeInt();
    	minorVer = xdr.xdrDecodeInt();
    	maintenanceVer = xdr.xdrDecodeInt();
    	patchNum = xdr.xdrDecodeInt();
    }

}
