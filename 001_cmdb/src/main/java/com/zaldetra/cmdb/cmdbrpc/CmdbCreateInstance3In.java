/*
 * Packs the arguments for creating one instance into an XdrAble record: a control structure, a
 * class name id, a dataset id string, an attribute value list and an int mask. xdrEncode emits
 * them in that order, and xdrDecode, which the stream constructor invokes, consumes them in that
 * order, so the two methods must stay aligned field for field.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateInstance3In
	extends ArRpcXdrIn
	implements XdrAble, Serializable
{
	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId;
	/**
	 * Begins as an empty string, which is what lets the no-arg constructor skip it; an empty
	 * string encodes as a zero length and no data bytes, 4 bytes in all.
	 */
	public String datasetId = "";
	public com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 attributeValueList;
	public int parmMask;

	private static final long serialVersionUID = -571954240261888634L;

	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 value){
		control = value;
	}

	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl(){
		return control;
	}

	public void setClassNameId(com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 value){
		classNameId = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 getClassNameId(){
		return classNameId;
	}

	public void setDatasetId(String value){
		datasetId = value;
	}

	public String getDatasetId(){
		return datasetId;
	}

	public void setAttributeValueList(com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 value){
		attributeValueList = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 getAttributeValueList(){
		return attributeValueList;
	}

	public void setParmMask(int value){
		parmMask = value;
	}

	public int getParmMask(){
		return parmMask;
	}

	/**
	 * Creates empty instances for the three nested structures only; datasetId already holds an
	 * empty string and parmMask holds 0, so every field is encodable.
	 */
	public CmdbCreateInstance3In(){
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3());
		setAttributeValueList(new com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3());
	}

	/**
	 * Null arguments fall back to empty instances or an empty string, and non-null ones are kept
	 * by reference.
	 */
	public CmdbCreateInstance3In
	(
		com.zaldetra.arsys.arrpc.ArControlStruct12 value1,
		com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 value2,
		String value3,
		com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 value4,
		int value5
	){
		control = (value1 == null ? new com.zaldetra.arsys.arrpc.ArControlStruct12() : value1); 
		classNameId = (value2 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3() : value2); 
		datasetId = (value3 == null ? "" : value3); 
		attributeValueList = (value4 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3() : value4); 
		parmMask = value5; 
	}

	public CmdbCreateInstance3In(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
		 throws OncRpcException, IOException
	{
		control.xdrEncode(xdr);
		classNameId.xdrEncode(xdr);
		// Sent as an XDR string between the class name id and the attribute list; for example, a
		// 5-character ASCII id takes 4 + 5 + 3 padding = 12 bytes.
		xdr.xdrEncodeString(datasetId);
		attributeValueList.xdrEncode(xdr);
		xdr.xdrEncodeInt(parmMask);
	}

	public void xdrDecode(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(xdr);
		classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3(xdr);
		datasetId = xdr.xdrDecodeString();
		attributeValueList = new com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3(xdr);
		parmMask = xdr.xdrDecodeInt();
	}

}

// End of CmdbCreateInstance3In.java
