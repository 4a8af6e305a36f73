/*
 * Carries an array of CmdbXmlExportItemStruct3 across XDR as a length-prefixed sequence, each
 * element encoded in array order after the count. The decoder mirrors this: it reads the count,
 * refuses a negative value, then constructs elements one by one straight from the stream. Encode
 * and decode must stay in step, since nothing but the leading count marks where the list ends.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbXmlExportItemList3 implements XdrAble, Serializable {
   private static final long serialVersionUID = -1439936444337082307L;
   public CmdbXmlExportItemStruct3 value[];
   /**
    * get the value of attribute value
    * @return value of attribute value as
    * CmdbXmlExportItemStruct3[]
    */
   public CmdbXmlExportItemStruct3[] getValue() {
      return (value);
   }
   public CmdbXmlExportItemList3() {
      super();
      // Starts empty, not null, so encoding a default instance writes only a count of 0.
      value = new CmdbXmlExportItemStruct3[0];
   }
   public CmdbXmlExportItemList3(final CmdbXmlExportItemStruct3 value[]) {
      super();
      this.value = value;
   }
   public CmdbXmlExportItemList3(final XdrDecodingStream xdr)
            throws OncRpcException,
            IOException {
      super();
      xdrDecode(xdr);
   }
   public void xdrEncode(final XdrEncodingStream xdr) throws OncRpcException,
            IOException {
      int tmp$0[] = { value.length };
      xdr.xdrEncodeInt(tmp$0[0]);
      for (int i = 0; i < tmp$0[0]; ++i) {
         // Each element writes its own bytes directly after the previous one, with no separator
         // between them.
         value[i].xdrEncode(xdr);
      }
   }
   public void xdrDecode(final XdrDecodingStream xdr) throws OncRpcException,
            IOException {
      int tmp$1[] = new int[1];
      tmp$1[0] = xdr.xdrDecodeInt();
      if (tmp$1[0] < 0) {
         throw new OncRpcException("invalid array length");
      }
      List<CmdbXmlExportItemStruct3> items = new ArrayList<CmdbXmlExportItemStruct3>();
      for (int i = 0; i < tmp$1[0]; ++i) {
         // Elements collect in a growable list and are copied into an exactly sized array at the
         // end; an element that fails to decode throws and leaves value unchanged.
         items.add(new CmdbXmlExportItemStruct3(xdr));
      }
      value = items.toArray(new CmdbXmlExportItemStruct3[items.size()]);
   }

}
// End of CmdbXmlExportItemList3.java
