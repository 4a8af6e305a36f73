/*
 * Wraps a single CmdbXmlExportItemTypeInfo3 so it can travel as an XDR struct. Encoding and
 * decoding both delegate wholly to that nested value and add no bytes of their own. The default
 * and value constructors leave the field non-null, using an empty info whose itemType is 0 when
 * nothing is supplied.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbXmlExportItemStruct3 implements XdrAble, Serializable {
   private static final long serialVersionUID = 1428585972639207852L;
   public CmdbXmlExportItemTypeInfo3 exportItemTypeInfo;
   public void setExportItemTypeInfo(final CmdbXmlExportItemTypeInfo3 exportItemTypeInfo) {
      // Stores the argument as given; unlike the value constructor, it does not put an empty info
      // in place of null.
      this.exportItemTypeInfo = exportItemTypeInfo;
   }
   public CmdbXmlExportItemTypeInfo3 getExportItemTypeInfo() {
      return (exportItemTypeInfo);
   }
   public CmdbXmlExportItemStruct3() {
      super();
      setExportItemTypeInfo(new CmdbXmlExportItemTypeInfo3());
   }
   public CmdbXmlExportItemStruct3(final CmdbXmlExportItemTypeInfo3 exportItemTypeInfo) {
      super();
      // A null argument becomes an empty info, so xdrEncode always has an object to delegate to.
      this.exportItemTypeInfo = exportItemTypeInfo == null ? new CmdbXmlExportItemTypeInfo3()
               : exportItemTypeInfo;
   }
   public CmdbXmlExportItemStruct3(final XdrDecodingStream xdr)
            throws OncRpcException, IOException {
      super();
      xdrDecode(xdr);
   }
   public void xdrEncode(final XdrEncodingStream xdr) throws OncRpcException,
            IOException {
      exportItemTypeInfo.xdrEncode(xdr);
   }
   public void xdrDecode(final XdrDecodingStream xdr) throws OncRpcException,
            IOException {
      // Replaces the field with a freshly decoded instance instead of filling the existing one in
      // place.
      exportItemTypeInfo = new CmdbXmlExportItemTypeInfo3(xdr);
   }

}
// End of CmdbXmlExportItemStruct3.java
