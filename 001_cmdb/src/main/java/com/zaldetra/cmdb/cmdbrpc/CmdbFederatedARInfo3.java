package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Holds access type, server, form, view, qualifier and url; xdrEncode and xdrDecode keep exactly
 * that field order.
 */
public class CmdbFederatedARInfo3 implements XdrAble, Serializable {
    private static final long serialVersionUID = -3623575676500895080L;
    /*
     * @element
     */
    public int arAccessType;
    /*
     * @element
     */
    public ArNameType8 server;
    /*
     * @element
     */
    public ArNameType8 form;
    /*
     * @element
     */
    public ArNameType8 view;
    /*
     * @element
     */
    public String qualifier = "";
    /*
     * @element
     */
    public String url = "";

    /**
     * Set value for view access type
     * @param arAccessType
     */
    public void setArAccessType(int arAccessType) {
        this.arAccessType = arAccessType;
    }

    /**
     * Get value for view access type
     * @return
     */
    public int getArAccessType() {
        return arAccessType;
    }

    /**
     * Set value for server
     * @param server
     */
    public void setServer(ArNameType8 server) {
        this.server = server;
    }

    /**
     * Get value for server
     * @return
     */
    public ArNameType8 getServer() {
        return server;
    }

    /**
     * Set value for view form
     * @param form
     */
    public void setForm(ArNameType8 form) {
        this.form = form;
    }

    /**
     * Get value for view form
     * @return
     */
    public ArNameType8 getForm() {
        return form;
    }

    /**
     * Set value for view of form
     * @param view
     */
    public void setView(ArNameType8 view) {
        this.view = view;
    }

    /**
     * Get value for view of form
     * @return
     */
    public ArNameType8 getView() {
        return view;
    }

    /**
     * Set value for qualifier
     * @param qualifier
     */
    public void setQualifier(String qualifier) {
        // Unlike the constructor, null is stored as given and later passed to xdrEncodeString.
        this.qualifier = qualifier;
    }

    /**
     * Get value for qualifier
     * @return
     */
    public String getQualifier() {
        return qualifier;
    }

    /**
     * Set value for url
     * @param url
     */
    public void setUrl(String url) {
        // Null is stored as given here too, not turned into "".
        this.url = url;
    }

    /**
     * Get value for url
     * @return
     */
    public String getUrl() {
        return url;
    }

    /**
     * The three name fields get empty instances. qualifier and url already default to "" and
     * arAccessType is 0, so a default instance encodes without nulls.
     */
    public CmdbFederatedARInfo3() {
        setServer(new ArNameType8());
        setForm(new ArNameType8());
        setView(new ArNameType8());
    }

    public CmdbFederatedARInfo3(int arAccessType,
                                ArNameType8 server,
                                ArNameType8 form,
                                ArNameType8 view,
                                String qualifier,
                                String url) {
        this.arAccessType = arAccessType;
        this.server = server == null ? new ArNameType8() : server;
        this.form = form == null ? new ArNameType8() : form;
        this.view = view == null ? new ArNameType8() : view;
        // Null strings become "", matching the field defaults.
        this.qualifier = qualifier == null ? "" : qualifier;
        this.url = url == null ? "" : url;
    }

    public CmdbFederatedARInfo3(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // Each field has a fixed position on the wire, so adding or reordering a field here needs
        // the same change in xdrDecode.
        xdr.xdrEncodeInt(arAccessType);
        server.xdrEncode(xdr);
        form.xdrEncode(xdr);
        view.xdrEncode(xdr);
        xdr.xdrEncodeString(qualifier);
        xdr.xdrEncodeString(url);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        // Must read in the same order as xdrEncode writes.
        arAccessType = xdr.xdrDecodeInt();
        server = new ArNameType8(xdr);
        form = new ArNameType8(xdr);
        view = new ArNameType8(xdr);
        qualifier = xdr.xdrDecodeString();
        url = xdr.xdrDecodeString();
    }
}
