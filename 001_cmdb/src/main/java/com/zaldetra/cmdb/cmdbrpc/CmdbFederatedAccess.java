/*
 * XDR union describing how a federated resource is reached, keyed by accessType. Type 0 carries a
 * nested CmdbFederatedARInfo3 record, types 1 through 6 share one string member, and any other
 * type carries only the discriminant. The constructor, getElement, xdrEncode and xdrDecode switch
 * over the same cases, so they must stay in step.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbFederatedAccess implements XdrAble, Serializable {
    private static final long serialVersionUID = 4342006061654633880L;

    /*
     * @discriminant
     */
    public int accessType;

    /*
     * @element
     */
    public CmdbFederatedARInfo3 arInfo;

    /*
     * @element
     */
    public String accessString;

    public CmdbFederatedAccess() {
    }

    /**
     * value is cast to the member for the given type: a CmdbFederatedARInfo3 for 0 and a String
     * for 1 to 6. Other types ignore it.
     */
    public CmdbFederatedAccess(int accessType, Object value) {
        this.accessType = accessType;
        switch (accessType) {
            case 0 :
                this.arInfo = (CmdbFederatedARInfo3) value;
                break;

            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                this.accessString = (String) value;
                break;
        }
    }

    /**
     * Returns the discriminant
     * @return discriminant
     */
    public int getAccessType() {
        return accessType;
    }

    /**
     * Get the element whose type is determined by the
     *   current discriminant value.
     * @return union element
     */
    public Object getElement() {
        // Only the member picked by accessType is returned; the other field may still hold an
        // earlier value, but it is never reported here.
        switch (accessType) {
            case 0 :
                return arInfo;

            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                return accessString;

            default :
                return null;
        }
    }

    public CmdbFederatedAccess(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
            throws OncRpcException, IOException {
        // The discriminant goes first so the reader knows which member to expect. For example,
        // type 3 with "x" writes 3 and then the string, while type 9 writes just 9.
        xdr.xdrEncodeInt(accessType);
        switch (accessType) {
            case 0 :
                arInfo.xdrEncode(xdr);
                break;

            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                xdr.xdrEncodeString(accessString);
                break;
        }
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        accessType = xdr.xdrDecodeInt();
        // Only the active member is overwritten, and the other keeps whatever it held before.
        switch (accessType) {
            case 0 :
                arInfo = new CmdbFederatedARInfo3(xdr);
                break;

            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                accessString = xdr.xdrDecodeString();
                break;
        }
    }
}
