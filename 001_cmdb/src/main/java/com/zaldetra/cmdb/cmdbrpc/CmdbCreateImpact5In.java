/*
 * Bundles a control structure, two ArNameType8 identifiers, an impact info structure and an int
 * options value for XDR transport. xdrEncode writes them in exactly that sequence, and xdrDecode,
 * which the stream constructor calls, reads them back in the same sequence. Each nested type
 * handles its own bytes. Any reordering in one method must be mirrored in the other, since fields
 * are matched purely by position.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateImpact5In
	extends ArRpcXdrIn
	implements XdrAble, Serializable
{
	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
	public com.zaldetra.arsys.arrpc.ArNameType8 datasetId;
	public com.zaldetra.arsys.arrpc.ArNameType8 relationshipId;
	public com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 impactInfo;
	/**
	 * Encoded last as a 4-byte XDR integer; the no-arg constructor leaves it 0.
	 */
	public int options;

	private static final long serialVersionUID = -2182447272087311849L;

	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 value){
		control = value;
	}

	/**
	 * Overrides the supertype accessor, so code holding only an ArRpcXdrIn reaches this control
	 * structure.
	 */
	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl(){
		return control;
	}

	public void setDatasetId(com.zaldetra.arsys.arrpc.ArNameType8 value){
		datasetId = value;
	}

	public com.zaldetra.arsys.arrpc.ArNameType8 getDatasetId(){
		return datasetId;
	}

	public void setRelationshipId(com.zaldetra.arsys.arrpc.ArNameType8 value){
		relationshipId = value;
	}

	public com.zaldetra.arsys.arrpc.ArNameType8 getRelationshipId(){
		return relationshipId;
	}

	public void setImpactInfo(com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 value){
		impactInfo = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 getImpactInfo(){
		return impactInfo;
	}

	public void setOptions(int value){
		options = value;
	}

	public int getOptions(){
		return options;
	}

	/**
	 * Fills all four object fields with empty instances, because xdrEncode dereferences each one
	 * and a null would throw NullPointerException.
	 */
	public CmdbCreateImpact5In(){
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setDatasetId(new com.zaldetra.arsys.arrpc.ArNameType8());
		setRelationshipId(new com.zaldetra.arsys.arrpc.ArNameType8());
		setImpactInfo(new com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5());
	}

	/**
	 * Null arguments become fresh empty instances, matching the no-arg constructor, while non-null
	 * ones are stored by reference rather than copied.
	 */
	public CmdbCreateImpact5In
	(
		com.zaldetra.arsys.arrpc.ArControlStruct12 value1,
		com.zaldetra.arsys.arrpc.ArNameType8 value2,
		com.zaldetra.arsys.arrpc.ArNameType8 value3,
		com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 value4,
		int value5
	){
		control = (value1 == null ? new com.zaldetra.arsys.arrpc.ArControlStruct12() : value1); 
		datasetId = (value2 == null ? new com.zaldetra.arsys.arrpc.ArNameType8() : value2); 
		relationshipId = (value3 == null ? new com.zaldetra.arsys.arrpc.ArNameType8() : value3); 
		impactInfo = (value4 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5() : value4); 
		options = value5; 
	}

	public CmdbCreateImpact5In(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
		 throws OncRpcException, IOException
	{
		control.xdrEncode(xdr);
		datasetId.xdrEncode(xdr);
		relationshipId.xdrEncode(xdr);
		impactInfo.xdrEncode(xdr);
		xdr.xdrEncodeInt(options);
	}

	/**
	 * datasetId and relationshipId share a type, so swapping their two reads here or their two
	 * writes in xdrEncode would still decode without error but would put each value in the other
	 * field.
	 */
	public void xdrDecode(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(xdr);
		datasetId = new com.zaldetra.arsys.arrpc.ArNameType8(xdr);
		relationshipId = new com.zaldetra.arsys.arrpc.ArNameType8(xdr);
		impactInfo = new com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5(xdr);
		options = xdr.xdrDecodeInt();
	}

}

// End of CmdbCreateImpact5In.java
