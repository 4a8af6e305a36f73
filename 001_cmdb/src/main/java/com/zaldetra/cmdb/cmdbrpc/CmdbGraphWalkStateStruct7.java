/*
 * Has the same layout and behaviour as CmdbGraphWalkStateStruct5, except that queryStruct is a
 * CmdbGraphWalkQueryStruct7. The walked-object list is still a CmdbGraphWalkObjectList5. On the
 * wire only the leading query record differs: it is followed by the object list, the ArBoolean and
 * four 4-byte integers, and decoding reads them back in that order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkStateStruct7 implements XdrAble, Serializable
{
	private static final long serialVersionUID = -483404513332323674L;

	public CmdbGraphWalkQueryStruct7 queryStruct;
	/**
	 * Shares its type with CmdbGraphWalkStateStruct5, so a walked-object list decoded from either
	 * record can be moved to the other without conversion.
	 */
	public CmdbGraphWalkObjectList5 walkedObjectList;
	public ArBoolean hasNextChunk;
	public int firstRetrieve;
	public int nextObjectIndex;
	public int level;
	public int walkRelationIndex;

	public void setQueryStruct(CmdbGraphWalkQueryStruct7 val) {
		this.queryStruct = val;
	}

	public CmdbGraphWalkQueryStruct7 getQueryStruct() {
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
	 * Builds empty nested records and leaves the four integer fields at zero, which is what
	 * xdrEncode writes for a default instance.
	 */
	public CmdbGraphWalkStateStruct7() {
		this.setQueryStruct(new CmdbGraphWalkQueryStruct7());
		this.setWalkedObjectList(new CmdbGraphWalkObjectList5());
		this.setHasNextChunk(new ArBoolean());
	}

	/**
	 * Substitutes an empty instance for each null object argument. The integers are copied as
	 * given, and nothing checks them against each other or against the size of walkedObjectList.
	 */
	public CmdbGraphWalkStateStruct7(CmdbGraphWalkQueryStruct7 $queryStruct, CmdbGraphWalkObjectList5 $walkedObjectList, ArBoolean $hasNextChunk, int $firstRetrieve, int $nextObjectIndex, int $level, int $walkRelationIndex) {
		this.queryStruct = ($queryStruct == null) ? (new CmdbGraphWalkQueryStruct7()) : $queryStruct;
		this.walkedObjectList = ($walkedObjectList == null) ? (new CmdbGraphWalkObjectList5()) : $walkedObjectList;
		this.hasNextChunk = ($hasNextChunk == null) ? (new ArBoolean()) : $hasNextChunk;
		this.firstRetrieve = $firstRetrieve;
		this.nextObjectIndex = $nextObjectIndex;
		this.level = $level;
		this.walkRelationIndex = $walkRelationIndex;
	}

	public CmdbGraphWalkStateStruct7(XdrDecodingStream xdr) throws OncRpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
		(this.queryStruct).xdrEncode(xdr);
		(this.walkedObjectList).xdrEncode(xdr);
		(this.hasNextChunk).xdrEncode(xdr);
		// Writes the integers after all three nested encodings in the order firstRetrieve,
		// nextObjectIndex, level, walkRelationIndex, which xdrDecode must follow.
		xdr.xdrEncodeInt(this.firstRetrieve);
		xdr.xdrEncodeInt(this.nextObjectIndex);
		xdr.xdrEncodeInt(this.level);
		xdr.xdrEncodeInt(this.walkRelationIndex);
	
	}

	/**
	 * Decoding a CmdbGraphWalkQueryStruct7 here means a stream written by
	 * CmdbGraphWalkStateStruct5 cannot be read by this method, because the query record comes
	 * first and sets the layout of everything after it.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
		this.queryStruct = new CmdbGraphWalkQueryStruct7(xdr);
		this.walkedObjectList = new CmdbGraphWalkObjectList5(xdr);
		this.hasNextChunk = new ArBoolean(xdr);
		this.firstRetrieve = xdr.xdrDecodeInt();
		this.nextObjectIndex = xdr.xdrDecodeInt();
		this.level = xdr.xdrDecodeInt();
		this.walkRelationIndex = xdr.xdrDecodeInt();
	}

}
