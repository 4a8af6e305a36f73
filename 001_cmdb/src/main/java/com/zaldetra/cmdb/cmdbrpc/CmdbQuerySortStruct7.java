/*
 * Pairs an alias and an attribute name with an integer sort order. The three are serialized in a
 * fixed order: alias, attribute name, then order. xdrDecode reads them in the same order, so
 * reordering fields in one method but not the other would misalign every later value in the
 * stream.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQuerySortStruct7 implements XdrAble, Serializable {

    private static final long serialVersionUID = -4587858609334502248L;
    
    public ArNameType8 alias;
    public ArNameType8 attributeName;
    public int sortOrder;

    public void setAlias(ArNameType8 alias) {
        this.alias = alias;
    }

    public ArNameType8 getAlias() {
        return alias;
    }

    public void setAttributeName(ArNameType8 attributeName) {
        this.attributeName = attributeName;
    }

    public ArNameType8 getAttributeName() {
        return attributeName;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Both name fields start as empty ArNameType8 instances, so a default-built entry can be
     * encoded without null checks.
     */
    public CmdbQuerySortStruct7() {
        this.setAlias(new ArNameType8());
        this.setAttributeName(new ArNameType8());
    }

    public CmdbQuerySortStruct7(ArNameType8 $alias,
            ArNameType8 $attributeName, int $sortOrder) {
        // Null names are replaced with empty ones. sortOrder is stored unchanged, with no range
        // check.
        alias = $alias == null ? new ArNameType8() : $alias;
        attributeName = $attributeName == null ? new ArNameType8()
                : $attributeName;
        sortOrder = $sortOrder;
    }

    public CmdbQuerySortStruct7(XdrDecodingStream $_xdrs)
            throws OncRpcException, IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        alias.xdrEncode($_xdrs);
        attributeName.xdrEncode($_xdrs);
        $_xdrs.xdrEncodeInt(sortOrder);
    }

    public void xdrDecode(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Each name constructor consumes its own bytes from the stream before the next field is
        // read.
        alias = new ArNameType8($_xdrs);
        attributeName = new ArNameType8($_xdrs);
        sortOrder = $_xdrs.xdrDecodeInt();
    }

}
// End of CmdbQuerySortStruct7.java
