/*
 * Pairs an integer action type with a CmdbFederatedAccess union and carries both over XDR: the
 * action type first, then the union through its own xdrEncode. The constructors keep
 * federatedAccess non-null, while setFederatedAccess stores its argument as given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbFederatedActivateInfo3 implements XdrAble, Serializable {
    private static final long serialVersionUID = -4213861610909994879L;

    /*
     * @element
     */
    public int actionType;

    /*
     * @element
     */
    public CmdbFederatedAccess federatedAccess;

    /**
     * Set the value of action type
     * @param actionType
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Get the value of action type
     * @return
     */
    public int getActionType() {
        return actionType;
    }

    /**
     * Set the value for federated view information.
     * @param federatedAccess
     */
    public void setFederatedAccess(CmdbFederatedAccess federatedAccess) {
        this.federatedAccess = federatedAccess;
    }

    /**
     * Get the value for federated view informtion.
     * @return
     */
    public CmdbFederatedAccess getFederatedAccess() {
        return federatedAccess;
    }

    /**
     * actionType stays 0; only the union needs an object so that the field is never null after
     * construction.
     */
    public CmdbFederatedActivateInfo3() {
        setFederatedAccess(new CmdbFederatedAccess());
    }

    public CmdbFederatedActivateInfo3(
            int actionType,
            CmdbFederatedAccess federatedAccess) {
        this.actionType = actionType;
        // A null argument is replaced by a default union instead of being stored.
        this.federatedAccess =
                federatedAccess == null
                        ? new CmdbFederatedAccess()
                        : federatedAccess;
    }

    public CmdbFederatedActivateInfo3(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
            throws OncRpcException, IOException {
        // The int must come before the union, matching xdrDecode, because the reader takes fields
        // strictly by position.
        xdr.xdrEncodeInt(actionType);
        federatedAccess.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        actionType = xdr.xdrDecodeInt();
        federatedAccess = new CmdbFederatedAccess(xdr);
    }
}
