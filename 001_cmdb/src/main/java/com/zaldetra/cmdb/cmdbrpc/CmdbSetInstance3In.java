package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Input data for the CMDB setInstance (version 3) RPC call, encoded and
 * decoded through XDR in field declaration order.
 */
public class CmdbSetInstance3In extends ArRpcXdrIn
                                    implements XdrAble, Serializable {

    /**
     * An instance of control info mapping to
     * the Remedy AR System RPC control structure.
     */
    public ArControlStruct12 control;

    public CmdbClassNameId3 classNameId;

    /**
     * Starts as an empty string, which is why the default constructor does not set it.
     * setDatasetId can still store null.
     */
    public String datasetId = "";

    /**
     * Has the same empty-string default as datasetId, and is written right after it as an XDR
     * string.
     */
    public String instanceId = "";

    public CmdbAttributeValueList3 attributeValueList;

    public int parmMask;


    /**
     * Sets a new value for the control info.
     */
    public void setControl(ArControlStruct12 control) {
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
     * Sets a new value for the datasetId field.
     */
    public void setDatasetId(String datasetId) {
        this.datasetId = datasetId;
    }


    /**
     * Retrieves the current value for the datasetId field.
     */
    public String getDatasetId() {
		return datasetId;
    }


    /**
     * Sets a new value for the instanceId field.
     */
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }


    /**
     * Retrieves the current value for the instanceId field.
     */
    public String getInstanceId() {
		return instanceId;
    }


    /**
     * Sets a new value for the attributeValueList field.
     */
    public void setAttributeValueList(CmdbAttributeValueList3 attributeValueList) {
        this.attributeValueList = attributeValueList;
    }


    /**
     * Retrieves the current value for the attributeValueList field.
     */
    public CmdbAttributeValueList3 getAttributeValueList() {
		return attributeValueList;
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
    public CmdbSetInstance3In() {
        super();

        // datasetId and instanceId are left out because their initializers already give empty
        // strings. parmMask stays 0.
        setControl(new ArControlStruct12());
        setClassNameId(new CmdbClassNameId3());
        setAttributeValueList(new CmdbAttributeValueList3());
    }


    /**
     * Constructor using existing instances of all member variables.  If for
     * any reason, a <code>null</code> value is passed, an empty instance of
     * that type will be supplied instead.
     */
    public CmdbSetInstance3In(ArControlStruct12 control,
                              CmdbClassNameId3 classNameId,
                              String datasetId,
                              String instanceId,
                              CmdbAttributeValueList3 attributeValueList,
                              int parmMask) {
        super();

        this.control = (control == null)? new ArControlStruct12() : control;
        this.classNameId = (classNameId == null)? new CmdbClassNameId3() : classNameId;
        // Null strings become empty strings, matching the field defaults.
        this.datasetId = (datasetId == null)? "" : datasetId;
        this.instanceId = (instanceId == null)? "" : instanceId;
        this.attributeValueList = (attributeValueList == null)? new CmdbAttributeValueList3() : attributeValueList;
        this.parmMask = parmMask;
    }


    /**
     * Constructor using an encoded stream of ONC/RPC data.
     */
    public CmdbSetInstance3In(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {
        super();

        // Field initializers run before this, so datasetId and instanceId are empty strings, not
        // null, if decoding fails before reaching them.
        xdrDecode(xdr);
    }


   /**
     * Required method for ONC/RPC encoding thru XDR.
     */
    public void xdrEncode(XdrEncodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // This is the wire order, shared with xdrDecode and the peer. The two strings have the
        // same type, so swapping them here would not be caught at compile time. A null object
        // field set through a setter makes this throw NullPointerException.
        control.xdrEncode(xdr);
        classNameId.xdrEncode(xdr);
        xdr.xdrEncodeString(datasetId);
        xdr.xdrEncodeString(instanceId);
        attributeValueList.xdrEncode(xdr);
        xdr.xdrEncodeInt(parmMask);
    }


    /**
     * Required method for ONC/RPC decoding thru XDR.
     */
    public void xdrDecode(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // Decoded strings replace the defaults. The other fields get new instances, read in
        // xdrEncode order.
        control = new ArControlStruct12(xdr);
        classNameId = new CmdbClassNameId3(xdr);
        datasetId = xdr.xdrDecodeString();
        instanceId = xdr.xdrDecodeString();
        attributeValueList = new CmdbAttributeValueList3(xdr);
        parmMask = xdr.xdrDecodeInt();
    }

    /**
     * Fixed to keep existing serialized instances readable.
     */
    private static final long serialVersionUID = 5606914993002715767L;

}
