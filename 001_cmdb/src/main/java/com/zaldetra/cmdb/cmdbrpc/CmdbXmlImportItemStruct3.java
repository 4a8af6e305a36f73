/*
 * Wraps one CmdbXmlImportItemTypeInfo3 as an XDR struct whose wire form is exactly that nested
 * value's encoding. Both directions delegate straight to the nested type, so the layout of this
 * struct changes only when that type's layout changes. The default and value constructors never
 * leave the field null, falling back to an empty info with itemType 0.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbXmlImportItemStruct3
   implements XdrAble, Serializable {
   private static final long serialVersionUID = -3517377529887138183L;
   public CmdbXmlImportItemTypeInfo3 importItemTypeInfo;
   public void setImportItemTypeInfo(final CmdbXmlImportItemTypeInfo3 importItemTypeInfo) {
      // Accepts null as given; only the value constructor replaces null with an empty info.
      this.importItemTypeInfo = importItemTypeInfo;
   }
   public CmdbXmlImportItemTypeInfo3 getImportItemTypeInfo() {
      return (importItemTypeInfo);
   }
   public CmdbXmlImportItemStruct3 () {
      super();
      setImportItemTypeInfo(new CmdbXmlImportItemTypeInfo3());
   }
   public CmdbXmlImportItemStruct3 (final CmdbXmlImportItemTypeInfo3
                                    importItemTypeInfo) {
      super();
      // For null, an empty info is used, which encodes as just the tag 0.
      this.importItemTypeInfo = importItemTypeInfo==null ? new CmdbXmlImportItemTypeInfo3() :
                                    importItemTypeInfo;
   }
   public CmdbXmlImportItemStruct3 (final XdrDecodingStream xdr)
            throws OncRpcException, IOException {
      super();
      xdrDecode(xdr);
   }
   public void xdrEncode(final XdrEncodingStream xdr)
          throws OncRpcException, IOException {
      importItemTypeInfo.xdrEncode(xdr);
   }
   public void xdrDecode(final XdrDecodingStream xdr)
          throws OncRpcException, IOException {
      // Decodes into a new instance and replaces the field, discarding the previous object.
      importItemTypeInfo=new CmdbXmlImportItemTypeInfo3 (xdr);
   }

}
// End of CmdbXmlImportItemStruct3.java
