/*
 * Pairs an instance name and a propagation-model name with four integers, and converts them to and
 * from XDR. The order is instanceId, impactWeight, hasImpact, impactPropagationModel, impactType,
 * direction. Names go through ArNameType8's own codec, and each int is a 4-byte XDR integer.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbImpactInfoStruct5 implements XdrAble, Serializable
{
	private static final long serialVersionUID = 1642115018521959693L;

	public ArNameType8 instanceId;
	public int impactWeight;
	/**
	 * Carried as a plain int on the wire rather than an ArBoolean. The code sets no allowed values
	 * for this field, impactType or direction.
	 */
	public int hasImpact;
	public ArNameType8 impactPropagationModel;
	public int impactType;
	public int direction;

	public void setInstanceId(ArNameType8 val) {
		this.instanceId = val;
	}

	public ArNameType8 getInstanceId() {
		return this.instanceId;
	}

	public void setImpactWeight(int val) {
		this.impactWeight = val;
	}

	public int getImpactWeight() {
		return this.impactWeight;
	}

	public void setHasImpact(int val) {
		this.hasImpact = val;
	}

	public int getHasImpact() {
		return this.hasImpact;
	}

	public void setImpactPropagationModel(ArNameType8 val) {
		this.impactPropagationModel = val;
	}

	public ArNameType8 getImpactPropagationModel() {
		return this.impactPropagationModel;
	}

	public void setImpactType(int val) {
		this.impactType = val;
	}

	public int getImpactType() {
		return this.impactType;
	}

	public void setDirection(int val) {
		this.direction = val;
	}

	public int getDirection() {
		return this.direction;
	}

	/**
	 * Only the two name fields get empty instances, and the four integers start at zero.
	 */
	public CmdbImpactInfoStruct5() {
		this.setInstanceId(new ArNameType8());
		this.setImpactPropagationModel(new ArNameType8());
	}

	/**
	 * Null names become empty ArNameType8 instances, and the integers are stored without range
	 * checks.
	 */
	public CmdbImpactInfoStruct5(ArNameType8 $instanceId, int $impactWeight, int $hasImpact, ArNameType8 $impactPropagationModel, int $impactType, int $direction) {
		this.instanceId = ($instanceId == null) ? (new ArNameType8()) : $instanceId;
		this.impactWeight = $impactWeight;
		this.hasImpact = $hasImpact;
		this.impactPropagationModel = ($impactPropagationModel == null) ? (new ArNameType8()) : $impactPropagationModel;
		this.impactType = $impactType;
		this.direction = $direction;
	}

	public CmdbImpactInfoStruct5(XdrDecodingStream xdr) throws OncRpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Names and integers alternate here, so adding a field anywhere but the end shifts every later
	 * value for a reader that uses the old order.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
		(this.instanceId).xdrEncode(xdr);
		xdr.xdrEncodeInt(this.impactWeight);
		xdr.xdrEncodeInt(this.hasImpact);
		(this.impactPropagationModel).xdrEncode(xdr);
		xdr.xdrEncodeInt(this.impactType);
		xdr.xdrEncodeInt(this.direction);
	
	}

	/**
	 * Reads back in exactly the interleaved order xdrEncode writes, creating a fresh ArNameType8
	 * for each name.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
		this.instanceId = new ArNameType8(xdr);
		this.impactWeight = xdr.xdrDecodeInt();
		this.hasImpact = xdr.xdrDecodeInt();
		this.impactPropagationModel = new ArNameType8(xdr);
		this.impactType = xdr.xdrDecodeInt();
		this.direction = xdr.xdrDecodeInt();
	}

}
