/*
 * Carries an instance-list request over an ONC RPC XDR stream. It holds ten fields: a control
 * structure, a class name/id, a dataset id string, getMask, a qualifier structure, an attribute
 * name list, a sort list and three trailing ints. xdrEncode and xdrDecode walk these in
 * declaration order, which is the wire layout. The no-argument and field constructors give each
 * object field a default-constructed value, so the request can be encoded without every part being
 * set.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbGetListInstance3In.
 */
public class CmdbGetListInstance3In extends ArRpcXdrIn 
                       implements XdrAble, java.io.Serializable
{

	public ArControlStruct12 control;
	public CmdbClassNameId3 classNameId;
	/**
	 * Starts as the empty string in every constructor; only the setter can make it null, and
	 * decoding overwrites it.
	 */
	public String datasetId = "";
	/**
	 * Sent directly after datasetId as a plain int; it is 0 after the no-argument constructor.
	 */
	public int getMask;
	public CmdbQualifierStruct3 qualifier;
	public ArTextStringList attributeGetList;
	public CmdbSortList3 sortList;
	/**
	 * firstRetrieve, maxRetrieve and parmMask are three adjacent ints with nothing on the wire to
	 * tell them apart, so a swap between them in encode or decode order goes unnoticed until the
	 * values are used.
	 */
	public int firstRetrieve;
	public int maxRetrieve;
	public int parmMask;

    public void setControl(ArControlStruct12 _control) {
        this.control = _control;
    }

    public ArControlStruct12 getControl() {
        return control;
    }

    public void setClassNameId(CmdbClassNameId3 _classNameId) {
        this.classNameId = _classNameId;
    }

    public CmdbClassNameId3 getClassNameId() {
        return classNameId;
    }

    public void setDatasetId(String _datasetId) {
        this.datasetId = _datasetId;
    }

    public String getDatasetId() {
        return datasetId;
    }

    public void setGetMask(int _getMask) {
        this.getMask = _getMask;
    }

    public int getGetMask() {
        return getMask;
    }

    public void setQualifier(CmdbQualifierStruct3 _qualifier) {
        this.qualifier = _qualifier;
    }

    public CmdbQualifierStruct3 getQualifier() {
        return qualifier;
    }

    public void setAttributeGetList(ArTextStringList _attributeGetList) {
        this.attributeGetList = _attributeGetList;
    }

    public ArTextStringList getAttributeGetList() {
        return attributeGetList;
    }

    public void setSortList(CmdbSortList3 _sortList) {
        this.sortList = _sortList;
    }

    public CmdbSortList3 getSortList() {
        return sortList;
    }

    public void setFirstRetrieve(int _firstRetrieve) {
        this.firstRetrieve = _firstRetrieve;
    }

    public int getFirstRetrieve() {
        return firstRetrieve;
    }

    public void setMaxRetrieve(int _maxRetrieve) {
        this.maxRetrieve = _maxRetrieve;
    }

    public int getMaxRetrieve() {
        return maxRetrieve;
    }

    public void setParmMask(int _parmMask) {
        this.parmMask = _parmMask;
    }

    public int getParmMask() {
        return parmMask;
    }

    /**
     * Sets the five object fields to default-constructed values. datasetId stays "" and the four
     * ints stay 0.
     */
    public CmdbGetListInstance3In() {

    	setControl(new ArControlStruct12());
    	setClassNameId(new CmdbClassNameId3());
    	setQualifier(new CmdbQualifierStruct3());
    	setAttributeGetList(new ArTextStringList());
    	setSortList(new CmdbSortList3());
    }

    /**
     * Construct a CmdbGetListInstance3In.
     */
    public CmdbGetListInstance3In(
        ArControlStruct12 _control, 
        CmdbClassNameId3 _classNameId, 
        String _datasetId, 
        int _getMask, 
        CmdbQualifierStruct3 _qualifier, 
        ArTextStringList _attributeGetList, 
        CmdbSortList3 _sortList, 
        int _firstRetrieve, 
        int _maxRetrieve, 
        int _parmMask
    ) {
        // Null object arguments are replaced by default-constructed ones and a null datasetId
        // becomes "". The ints are stored unchanged, and non-null objects are kept as the caller's
        // references.
        this.control = _control == null ? new ArControlStruct12() : _control;
        this.classNameId = _classNameId == null ? new CmdbClassNameId3() : _classNameId;
        this.datasetId = _datasetId == null ? "" : _datasetId;
        this.getMask = _getMask;
        this.qualifier = _qualifier == null ? new CmdbQualifierStruct3() : _qualifier;
        this.attributeGetList = _attributeGetList == null ? new ArTextStringList() : _attributeGetList;
        this.sortList = _sortList == null ? new CmdbSortList3() : _sortList;
        this.firstRetrieve = _firstRetrieve;
        this.maxRetrieve = _maxRetrieve;
        this.parmMask = _parmMask;
    }

    /**
     * Construct a CmdbGetListInstance3In by decoding/xdr it from the 
     * supplied XdrDecodingStream.
     */
    public CmdbGetListInstance3In(XdrDecodingStream _xdr) throws OncRpcException, IOException {
        // Every field is read from the stream. A failure partway leaves the unread fields null, or
        // "" or 0 for the string and int fields.
        xdrDecode(_xdr);
    }

    /**
     * Encode/XDR object to XdrEncodingStream.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
           throws OncRpcException, IOException {
		// xdrDecode relies on this exact sequence. Reordering the three trailing ints here alone
		// would make the peer read each value into the wrong field. A null object field throws
		// NullPointerException on its xdrEncode call.
		control.xdrEncode(_xdr);
		classNameId.xdrEncode(_xdr);
		_xdr.xdrEncodeString(datasetId);
		_xdr.xdrEncodeInt(getMask);
		qualifier.xdrEncode(_xdr);
		attributeGetList.xdrEncode(_xdr);
		sortList.xdrEncode(_xdr);
		_xdr.xdrEncodeInt(firstRetrieve);
		_xdr.xdrEncodeInt(maxRetrieve);
		_xdr.xdrEncodeInt(parmMask);
    }

    /**
     * Decode(create) object from XdrDecodingStream.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
           throws OncRpcException, IOException {
  		// Each stream constructor consumes its structure before the next read starts. The fields
  		// are replaced with new objects, so references a caller held to the old ones are no longer
  		// read or written by this object.
  		control = new ArControlStruct12( _xdr );
  		classNameId = new CmdbClassNameId3( _xdr );
  		datasetId = _xdr.xdrDecodeString();
  		getMask = _xdr.xdrDecodeInt();
  		qualifier = new CmdbQualifierStruct3( _xdr );
  		attributeGetList = new ArTextStringList( _xdr );
  		sortList = new CmdbSortList3( _xdr );
  		firstRetrieve = _xdr.xdrDecodeInt();
  		maxRetrieve = _xdr.xdrDecodeInt();
  		parmMask = _xdr.xdrDecodeInt();
    }

    /**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 6482358264390021099L;
}
// End of CmdbGetListInstance3In.java
