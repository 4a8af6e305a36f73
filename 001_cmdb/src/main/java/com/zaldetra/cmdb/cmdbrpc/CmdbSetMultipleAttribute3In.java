package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropListList;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.ArUnsignedIntList;
import com.zaldetra.arsys.arrpc.ArValueList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Input data for the CMDB setMultipleAttribute (version 3) RPC call,
 * encoded and decoded through XDR in field declaration order.
 */
public class CmdbSetMultipleAttribute3In extends ArRpcXdrIn
                                    implements XdrAble, Serializable {

    /**
     * An instance of control info mapping to
     * the Remedy AR System RPC control structure.
     */
    public ArControlStruct12 control;

    public CmdbClassNameId3 classNameId;

    /**
     * attributeNameList and newAttributeNameList share a type and sit next to each other on the
     * wire, so the compiler cannot catch a swap of their order.
     */
    public ArTextStringList attributeNameList;

    public ArTextStringList newAttributeNameList;

    /**
     * Each of these lists is encoded with its own contents. Nothing in this class ties their sizes
     * to attributeNameList.
     */
    public ArUnsignedIntList entryModeList;

    public CmdbAttributeLimitList3 attributeLimitList;

    public ArValueList defaultValueList;

    /**
     * characListList and customCharacListList also share a type and are adjacent, so swapping them
     * still compiles.
     */
    public ArPropListList characListList;

    public ArPropListList customCharacListList;

    /**
     * It is 0 unless set, and it is sent last as one 4-byte XDR integer.
     */
    public int parmMask;


    /**
     * Sets a new value for the control info.
     */
    public void setControl(ArControlStruct12 control) {
        // Stores null as given; only the full constructor substitutes empty instances.
        this.control = control;
    }


    /**
     * Retrieves the current value for the control info.
     */
    @Override
    public ArControlStruct12 getControl() {
		return control;
    }


    /**
     * Sets a new value for the classNameId field.
     */
    public void setClassNameId(CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }


    /**
     * Retrieves the current value for the classNameId field.
     */
    public CmdbClassNameId3 getClassNameId() {
		return classNameId;
    }


    /**
     * Sets a new value for the attributeNameList field.
     */
    public void setAttributeNameList(ArTextStringList attributeNameList) {
        this.attributeNameList = attributeNameList;
    }


    /**
     * Retrieves the current value for the attributeNameList field.
     */
    public ArTextStringList getAttributeNameList() {
		return attributeNameList;
    }


    /**
     * Sets a new value for the newAttributeNameList field.
     */
    public void setNewAttributeNameList(ArTextStringList newAttributeNameList) {
        this.newAttributeNameList = newAttributeNameList;
    }


    /**
     * Retrieves the current value for the newAttributeNameList field.
     */
    public ArTextStringList getNewAttributeNameList() {
		return newAttributeNameList;
    }


    /**
     * Sets a new value for the entryModeList field.
     */
    public void setEntryModeList(ArUnsignedIntList entryModeList) {
        this.entryModeList = entryModeList;
    }


    /**
     * Retrieves the current value for the entryModeList field.
     */
    public ArUnsignedIntList getEntryModeList() {
		return entryModeList;
    }


    /**
     * Sets a new value for the attributeLimitList field.
     */
    public void setAttributeLimitList(CmdbAttributeLimitList3 attributeLimitList) {
        this.attributeLimitList = attributeLimitList;
    }


    /**
     * Retrieves the current value for the attributeLimitList field.
     */
    public CmdbAttributeLimitList3 getAttributeLimitList() {
		return attributeLimitList;
    }


    /**
     * Sets a new value for the defaultValueList field.
     */
    public void setDefaultValueList(ArValueList defaultValueList) {
        this.defaultValueList = defaultValueList;
    }


    /**
     * Retrieves the current value for the defaultValueList field.
     */
    public ArValueList getDefaultValueList() {
		return defaultValueList;
    }


    /**
     * Sets a new value for the characListList field.
     */
    public void setCharacListList(ArPropListList characListList) {
        this.characListList = characListList;
    }


    /**
     * Retrieves the current value for the characListList field.
     */
    public ArPropListList getCharacListList() {
		return characListList;
    }


    /**
     * Sets a new value for the customCharacListList field.
     */
    public void setCustomCharacListList(ArPropListList customCharacListList) {
        this.customCharacListList = customCharacListList;
    }


    /**
     * Retrieves the current value for the customCharacListList field.
     */
    public ArPropListList getCustomCharacListList() {
		return customCharacListList;
    }


    /**
     * Sets a new value for the parmMask field.
     */
    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }


    /**
     * Retrieves the current value for the parmMask field.
     */
    public int getParmMask() {
		return parmMask;
    }


    /**
     * Default constructor.  Creates empty instances of all member variables.
     */
    public CmdbSetMultipleAttribute3In() {
        super();

        // Every list starts as a new empty instance, so an unset list is encoded as empty rather
        // than failing. parmMask stays 0.
        setControl(new ArControlStruct12());
        setClassNameId(new CmdbClassNameId3());
        setAttributeNameList(new ArTextStringList());
        setNewAttributeNameList(new ArTextStringList());
        setEntryModeList(new ArUnsignedIntList());
        setAttributeLimitList(new CmdbAttributeLimitList3());
        setDefaultValueList(new ArValueList());
        setCharacListList(new ArPropListList());
        setCustomCharacListList(new ArPropListList());
    }


    /**
     * Constructor using existing instances of all member variables.  If for
     * any reason, a <code>null</code> value is passed, an empty instance of
     * that type will be supplied instead.
     */
    public CmdbSetMultipleAttribute3In(ArControlStruct12 control,
                                       CmdbClassNameId3 classNameId,
                                       ArTextStringList attributeNameList,
                                       ArTextStringList newAttributeNameList,
                                       ArUnsignedIntList entryModeList,
                                       CmdbAttributeLimitList3 attributeLimitList,
                                       ArValueList defaultValueList,
                                       ArPropListList characListList,
                                       ArPropListList customCharacListList,
                                       int parmMask) {
        super();

        // Null arguments are replaced by empty instances. The rest are stored by reference, so the
        // caller's later edits to a list show up when encoding.
        this.control = (control == null)? new ArControlStruct12() : control;
        this.classNameId = (classNameId == null)? new CmdbClassNameId3() : classNameId;
        this.attributeNameList = (attributeNameList == null)? new ArTextStringList() : attributeNameList;
        this.newAttributeNameList = (newAttributeNameList == null)? new ArTextStringList() : newAttributeNameList;
        this.entryModeList = (entryModeList == null)? new ArUnsignedIntList() : entryModeList;
        this.attributeLimitList = (attributeLimitList == null)? new CmdbAttributeLimitList3() : attributeLimitList;
        this.defaultValueList = (defaultValueList == null)? new ArValueList() : defaultValueList;
        this.characListList = (characListList == null)? new ArPropListList() : characListList;
        this.customCharacListList = (customCharacListList == null)? new ArPropListList() : customCharacListList;
        this.parmMask = parmMask;
    }


    /**
     * Constructor using an encoded stream of ONC/RPC data.
     */
    public CmdbSetMultipleAttribute3In(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {
        super();

        // Fields are null until decoded, and a failure partway leaves the later fields null.
        xdrDecode(xdr);
    }


   /**
     * Required method for ONC/RPC encoding thru XDR.
     */
    public void xdrEncode(XdrEncodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // This order defines the wire format: nine structures, then parmMask, matched one for one
        // by xdrDecode and the peer. Inserting or moving a field shifts every field after it. A
        // field set to null through a setter makes this throw NullPointerException.
        control.xdrEncode(xdr);
        classNameId.xdrEncode(xdr);
        attributeNameList.xdrEncode(xdr);
        newAttributeNameList.xdrEncode(xdr);
        entryModeList.xdrEncode(xdr);
        attributeLimitList.xdrEncode(xdr);
        defaultValueList.xdrEncode(xdr);
        characListList.xdrEncode(xdr);
        customCharacListList.xdrEncode(xdr);
        xdr.xdrEncodeInt(parmMask);
    }


    /**
     * Required method for ONC/RPC decoding thru XDR.
     */
    public void xdrDecode(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // Reads in xdrEncode order, creating fresh instances. On an existing object, earlier
        // fields are already replaced when a later one fails.
        control = new ArControlStruct12(xdr);
        classNameId = new CmdbClassNameId3(xdr);
        attributeNameList = new ArTextStringList(xdr);
        newAttributeNameList = new ArTextStringList(xdr);
        entryModeList = new ArUnsignedIntList(xdr);
        attributeLimitList = new CmdbAttributeLimitList3(xdr);
        defaultValueList = new ArValueList(xdr);
        characListList = new ArPropListList(xdr);
        customCharacListList = new ArPropListList(xdr);
        parmMask = xdr.xdrDecodeInt();
    }

    /**
     * Fixed to keep previously serialized instances readable.
     */
    private static final long serialVersionUID = -8993685591027952131L;

}
