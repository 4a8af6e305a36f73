/*
 * Groups a class identifier, a list of attribute names and a qualification into one XDR record,
 * and serves as the element type of CmdbGraphWalkSelectorAndFilterList5. Encoding and decoding
 * hand each part to that part's own codec in the fixed order classNameId, attributes,
 * qualification.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameList8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkSelectorAndFilterStruct5 implements XdrAble, Serializable
{
	private static final long serialVersionUID = 229551688702079121L;

	public CmdbClassNameId3 classNameId;
	public ArNameList8 attributes;
	public CmdbQualifierStruct3 qualification;

	public void setClassNameId(CmdbClassNameId3 val) {
		this.classNameId = val;
	}

	public CmdbClassNameId3 getClassNameId() {
		return this.classNameId;
	}

	public void setAttributes(ArNameList8 val) {
		this.attributes = val;
	}

	public ArNameList8 getAttributes() {
		return this.attributes;
	}

	public void setQualification(CmdbQualifierStruct3 val) {
		this.qualification = val;
	}

	public CmdbQualifierStruct3 getQualification() {
		return this.qualification;
	}

	/**
	 * Fills every field with an empty instance so xdrEncode can run on a freshly built object.
	 */
	public CmdbGraphWalkSelectorAndFilterStruct5() {
		this.setClassNameId(new CmdbClassNameId3());
		this.setAttributes(new ArNameList8());
		this.setQualification(new CmdbQualifierStruct3());
	}

	/**
	 * A null argument is replaced by a new empty instance, so no field is null after this
	 * constructor.
	 */
	public CmdbGraphWalkSelectorAndFilterStruct5(CmdbClassNameId3 $classNameId, ArNameList8 $attributes, CmdbQualifierStruct3 $qualification) {
		this.classNameId = ($classNameId == null) ? (new CmdbClassNameId3()) : $classNameId;
		this.attributes = ($attributes == null) ? (new ArNameList8()) : $attributes;
		this.qualification = ($qualification == null) ? (new CmdbQualifierStruct3()) : $qualification;
	}

	/**
	 * Sets no defaults first and relies on xdrDecode to assign all three fields from the stream.
	 */
	public CmdbGraphWalkSelectorAndFilterStruct5(XdrDecodingStream xdr) throws OncRpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
		(this.classNameId).xdrEncode(xdr);
		(this.attributes).xdrEncode(xdr);
		(this.qualification).xdrEncode(xdr);
	
	}

	/**
	 * The read order must match xdrEncode exactly, because XDR carries no field tags and a swap
	 * would misread every later field.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
		this.classNameId = new CmdbClassNameId3(xdr);
		this.attributes = new ArNameList8(xdr);
		this.qualification = new CmdbQualifierStruct3(xdr);
	}

}
