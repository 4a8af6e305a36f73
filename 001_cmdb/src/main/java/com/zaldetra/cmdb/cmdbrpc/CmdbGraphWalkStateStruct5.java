/*
 * Bundles a CmdbGraphWalkQueryStruct5, a walked-object list, an ArBoolean and four integers into
 * one XDR record. xdrEncode writes the three nested records through their own codecs and then the
 * four ints. xdrDecode reads them back in the same sequence. The constructors give the three
 * object fields non-null values, while the ints keep whatever they are given or Java's default of
 * zero.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkStateStruct5 implements XdrAble, Serializable
{
	private static final long serialVersionUID = 4259254769820991000L;

	public CmdbGraphWalkQueryStruct5 queryStruct;
	public CmdbGraphWalkObjectList5 walkedObjectList;
	public ArBoolean hasNextChunk;
	public int firstRetrieve;
	public int nextObjectIndex;
	public int level;
	public int walkRelationIndex;

	public void setQueryStruct(CmdbGraphWalkQueryStruct5 val) {
		this.queryStruct = val;
	}

	public CmdbGraphWalkQueryStruct5 getQueryStruct() {
		return this.queryStruct;
	}

	public void setWalkedObjectList(CmdbGraphWalkObjectList5 val) {
		this.walkedObjectList = val;
	}

	public CmdbGraphWalkObjectList5 getWalkedObjectList() {
		return this.walkedObjectList;
	}

	public void setHasNextChunk(ArBoolean val) {
		this.hasNextChunk = val;
	}

	public ArBoolean getHasNextChunk() {
		return this.hasNextChunk;
	}

	public void setFirstRetrieve(int val) {
		this.firstRetrieve = val;
	}

	public int getFirstRetrieve() {
		return this.firstRetrieve;
	}

	public void setNextObjectIndex(int val) {
		this.nextObjectIndex = val;
	}

	public int getNextObjectIndex() {
		return this.nextObjectIndex;
	}

	public void setLevel(int val) {
		this.level = val;
	}

	public int getLevel() {
		return this.level;
	}

	public void setWalkRelationIndex(int val) {
		this.walkRelationIndex = val;
	}

	public int getWalkRelationIndex() {
		return this.walkRelationIndex;
	}

	/**
	 * Leaves firstRetrieve, nextObjectIndex, level and walkRelationIndex at zero and gives each
	 * object field an empty instance, so a default object can be encoded at once.
	 */
	public CmdbGraphWalkStateStruct5() {
		this.setQueryStruct(new CmdbGraphWalkQueryStruct5());
		this.setWalkedObjectList(new CmdbGraphWalkObjectList5());
		this.setHasNextChunk(new ArBoolean());
	}

	/**
	 * Null object arguments become empty instances. The four ints are stored as passed, with no
	 * range check, so negative values reach the wire unchanged.
	 */
	public CmdbGraphWalkStateStruct5(CmdbGraphWalkQueryStruct5 $queryStruct, CmdbGraphWalkObjectList5 $walkedObjectList, ArBoolean $hasNextChunk, int $firstRetrieve, int $nextObjectIndex, int $level, int $walkRelationIndex) {
		this.queryStruct = ($queryStruct == null) ? (new CmdbGraphWalkQueryStruct5()) : $queryStruct;
		this.walkedObjectList = ($walkedObjectList == null) ? (new CmdbGraphWalkObjectList5()) : $walkedObjectList;
		this.hasNextChunk = ($hasNextChunk == null) ? (new ArBoolean()) : $hasNextChunk;
		this.firstRetrieve = $firstRetrieve;
		this.nextObjectIndex = $nextObjectIndex;
		this.level = $level;
		this.walkRelationIndex = $walkRelationIndex;
	}

	public CmdbGraphWalkStateStruct5(XdrDecodingStream xdr) throws OncRpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
		(this.queryStruct).xdrEncode(xdr);
		(this.walkedObjectList).xdrEncode(xdr);
		(this.hasNextChunk).xdrEncode(xdr);
		// The four integers follow the nested records, each as a 4-byte XDR int, so a reader must
		// consume all of queryStruct, walkedObjectList and hasNextChunk before it reaches
		// firstRetrieve.
		xdr.xdrEncodeInt(this.firstRetrieve);
		xdr.xdrEncodeInt(this.nextObjectIndex);
		xdr.xdrEncodeInt(this.level);
		xdr.xdrEncodeInt(this.walkRelationIndex);
	
	}

	/**
	 * The read order mirrors xdrEncode field for field. Each nested record is rebuilt through its
	 * stream constructor, so this object never shares those instances with a previous decode.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
		this.queryStruct = new CmdbGraphWalkQueryStruct5(xdr);
		this.walkedObjectList = new CmdbGraphWalkObjectList5(xdr);
		this.hasNextChunk = new ArBoolean(xdr);
		this.firstRetrieve = xdr.xdrDecodeInt();
		this.nextObjectIndex = xdr.xdrDecodeInt();
		this.level = xdr.xdrDecodeInt();
		this.walkRelationIndex = xdr.xdrDecodeInt();
	}

}
