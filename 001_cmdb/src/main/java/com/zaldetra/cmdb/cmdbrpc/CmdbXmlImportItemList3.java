/*
 * Sends and receives an array of CmdbXmlImportItemStruct3 over XDR as an int count followed by the
 * elements in array order. Reading reverses this: the count comes first and is rejected when
 * negative, then that many elements are decoded in turn from the same stream. The count is the
 * only boundary marker, so each element must read back exactly what it wrote.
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

public class CmdbXmlImportItemList3
   implements XdrAble, Serializable {
   private static final long serialVersionUID = -8453662460780014280L;
   /**
    * Returned as is by getValue; its length at encode time is the count sent.
    */
   public CmdbXmlImportItemStruct3 value[];
   /**
    * get the value of attribute value
    * @return value of attribute value as CmdbXmlImportItemStruct3[]
    */
   public CmdbXmlImportItemStruct3[] getValue() {
      return (value);
   }
   public CmdbXmlImportItemList3 () {
      super();
      // A zero-length array keeps xdrEncode working on a default instance, which then writes just
      // the count 0.
      value = new CmdbXmlImportItemStruct3[0];
   }
   public CmdbXmlImportItemList3 (final CmdbXmlImportItemStruct3 value[]) {
      super();
      this.value = value;
   }
   public CmdbXmlImportItemList3 (final XdrDecodingStream xdr)
            throws OncRpcException, IOException {
      super();
      xdrDecode(xdr);
   }
   public void xdrEncode(final XdrEncodingStream xdr)
          throws OncRpcException, IOException {
      int tmp$0[] = {value.length};
      xdr.xdrEncodeInt(tmp$0[0]);
      for (int i = 0; i < tmp$0[0]; ++i) {
         value[i].xdrEncode(xdr);
      }
   }
   public void xdrDecode(final XdrDecodingStream xdr)
          throws OncRpcException, IOException {
      int tmp$1[] = new int[1];
      tmp$1[0] = xdr.xdrDecodeInt();
      if (tmp$1[0] < 0) {
         // Any negative count stops decoding before an element is read; a count of 0 yields an
         // empty array.
         throw new OncRpcException("invalid array length");
      }
      List<CmdbXmlImportItemStruct3> items = new ArrayList<CmdbXmlImportItemStruct3>();
      for (int i = 0; i < tmp$1[0]; ++i) {
         items.add(new CmdbXmlImportItemStruct3(xdr));
      }
      // The list is turned into an array sized to the number of elements actually read.
      value = items.toArray(new CmdbXmlImportItemStruct3[items.size()]);
   }

}
// End of CmdbXmlImportItemList3.java
