/*
 * Carries one UI component result over ONC RPC XDR: an instance id, the CmdbUIComponentInfo3 that
 * describes it, and its data both as a string and as an attachment. xdrEncode writes the four
 * parts in a fixed order, and xdrDecode reads them back in that same order, handing the nested
 * parts to their own XDR constructors on the shared stream. Every constructor other than the
 * stream one leaves all four fields non-null, so the object can be encoded straight away.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArAttachStruct8;

import org.acplt.oncrpc.XdrAble;

public class CmdbUIComponentResult3
    implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = -6964908313748555602L;
	
	public String instanceId = ""; // UI component instance Id
	public CmdbUIComponentInfo3 componentInfo; // UI component information
	public String dataString = ""; // String-form UI component data
	public ArAttachStruct8 attachVal; // Binary-form UI component data

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
	
	public String getInstanceId() {
		return this.instanceId;
	}
	
	public void setComponentInfo(CmdbUIComponentInfo3 componentInfo) {
		this.componentInfo = componentInfo;
	}
	
	public CmdbUIComponentInfo3 getComponentInfo() {
		return this.componentInfo;
	}
	
	public void setDataString(String dataString) {
		this.dataString = dataString;
	}
	
	public String getDataString() {
		return this.dataString;
	}

	public void setAttachVal(ArAttachStruct8 attachVal) {
		this.attachVal = attachVal;
	}
	
	public ArAttachStruct8 getAttachVal() {
		return this.attachVal;
	}
	
	public CmdbUIComponentResult3()
    {
        // xdrEncode calls componentInfo and attachVal directly, so the no-argument constructor
        // fills them with empty objects instead of leaving them null.
        setComponentInfo(new com.zaldetra.cmdb.cmdbrpc.CmdbUIComponentInfo3());
        setAttachVal(new com.zaldetra.arsys.arrpc.ArAttachStruct8());
    }
	
    /**
     * Construct a fully initialized object.
     * 
     * @param instanceId UI component instance Id
     * @param componentInfo UI component information
     * @param dataString String-form UI component data
     * @param attachVal Binary-form UI component data
     */
    public CmdbUIComponentResult3(String instanceId, CmdbUIComponentInfo3 componentInfo, 
    		String dataString, ArAttachStruct8 attachVal)
    {
    	// Unlike the setters, which store whatever they are given, this constructor swaps each
    	// null for an empty string or a fresh empty object.
    	this.instanceId = instanceId == null ? "" : instanceId;
    	this.componentInfo = componentInfo == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbUIComponentInfo3() : componentInfo;
    	this.dataString = dataString == null ? "" : dataString;
    	this.attachVal = attachVal == null ? new com.zaldetra.arsys.arrpc.ArAttachStruct8() : attachVal;
    }

    public CmdbUIComponentResult3(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	// This write order is the wire layout and must match xdrDecode field for field; moving one
    	// line would shift every later field on the reader's side.
    	xdr.xdrEncodeString(instanceId);
    	componentInfo.xdrEncode(xdr);
    	xdr.xdrEncodeString(dataString);
    	attachVal.xdrEncode(xdr);    	
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	instanceId = xdr.xdrDecodeString();
    	// The nested constructor consumes the whole component-info record, from class id through
    	// encoded qualification, before dataString is read.
    	componentInfo = new CmdbUIComponentInfo3(xdr);
    	dataString = xdr.xdrDecodeString();
    	attachVal = new com.zaldetra.arsys.arrpc.ArAttachStruct8(xdr);
    }
}
