/*
 * Request record for an export call, carrying a control block, an item list and an integer
 * parameter mask, and moving them to and from the ONC RPC XDR wire format. xdrEncode and xdrDecode
 * walk the three fields in one fixed order: control, item list, then mask, so both sides must
 * agree on that order. The no-argument and full constructors keep the two object fields non-null,
 * while the setters store whatever they are given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbExportDef3In extends ArRpcXdrIn implements XdrAble, Serializable {
    private static final long serialVersionUID = 5618812339879387222L;

    /*
     * @element
     */
    public ArControlStruct12 control;
    /*
     * @element
     */
    public CmdbXmlExportItemList3 exportItemList;
    /*
     * @element
     */
    public int parmMask;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    @Override
    public ArControlStruct12 getControl() {
        return control;
    }

    /**
     * Set value of export item List
     * @param exportItemList
     */
    public void setExportItemList(CmdbXmlExportItemList3 exportItemList) {
        this.exportItemList = exportItemList;
    }

    /**
     * Get value of export item List
     * @return
     */
    public CmdbXmlExportItemList3 getExportItemList() {
        return exportItemList;
    }

    /**
     * Set value of parameter mask
     * @param parmMask
     */
    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }

    /**
     * Get value of parameter mask
     * @return
     */
    public int getParmMask() {
        return parmMask;
    }

    /**
     * Leaves parmMask at 0, and gives both object fields fresh defaults so that encoding right
     * after construction does not hit a null.
     */
    public CmdbExportDef3In() {
        setControl(new ArControlStruct12());
        setExportItemList(new CmdbXmlExportItemList3());
    }

    /**
     * A null argument is swapped for a new default instead of being kept, so that encode never
     * dereferences null for these fields.
     */
    public CmdbExportDef3In(ArControlStruct12 control,
                            CmdbXmlExportItemList3 exportItemList,
                            int parmMask) {
        this.control = control == null ? new ArControlStruct12() : control;
        this.exportItemList = exportItemList == null ? new CmdbXmlExportItemList3() : exportItemList;
        this.parmMask = parmMask;
    }

    public CmdbExportDef3In(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        // Fields are filled straight from the stream, and each decoded object replaces the old
        // reference.
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // The order here must mirror xdrDecode, because swapping two lines would shift every later
        // field on the reader's side.
        control.xdrEncode(xdr);
        exportItemList.xdrEncode(xdr);
        xdr.xdrEncodeInt(parmMask);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        control = new ArControlStruct12(xdr);
        exportItemList = new CmdbXmlExportItemList3(xdr);
        parmMask = xdr.xdrDecodeInt();
    }

}
