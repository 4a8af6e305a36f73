/*
 * Holds an array of CmdbWeakPropagatedAttrs3 and moves it through an XDR stream as a counted
 * array: a signed int count followed by each element's own encoding in order. Decoding reads the
 * count, rejects a negative one, then builds one element per count from the same stream. The
 * element decoder must therefore consume exactly its own bytes, or every later element is misread.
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

public class CmdbWeakPropagatedAttrsList3
   implements XdrAble, Serializable{
   private static final long serialVersionUID = -4860397518803021162L;
   /**
    * Public and returned by getValue as the same array, not a copy; xdrEncode reads its length
    * each time, so the count written always matches the array at that moment.
    */
   public CmdbWeakPropagatedAttrs3 value[];
   /**
    * get the value of attribute value
    * @return value of attribute value as CmdbWeakPropagatedAttrs3[]
    */
   public CmdbWeakPropagatedAttrs3[] getValue() {
      return (value);
   }
   public CmdbWeakPropagatedAttrsList3 () {
      super();
      // An empty array rather than null, so a default instance encodes as a lone count of 0.
      value = new CmdbWeakPropagatedAttrs3[0];
   }
   public CmdbWeakPropagatedAttrsList3 (final CmdbWeakPropagatedAttrs3 value[]) {
      super();
      this.value = value;
   }
   public CmdbWeakPropagatedAttrsList3 (final XdrDecodingStream xdr)
            throws OncRpcException, IOException {
      super();
      xdrDecode(xdr);
   }
   public void xdrEncode(final XdrEncodingStream xdr)
          throws OncRpcException, IOException {
      int tmp$0[] = {value.length};
      xdr.xdrEncodeInt(tmp$0[0]);
      for (int i = 0; i < tmp$0[0]; ++i) {
         // For two elements the stream receives the int 2 and then the two element encodings back
         // to back.
         value[i].xdrEncode(xdr);
      }
   }
   public void xdrDecode(final XdrDecodingStream xdr)
          throws OncRpcException, IOException {
      int tmp$1[] = new int[1];
      tmp$1[0] = xdr.xdrDecodeInt();
      if (tmp$1[0] < 0) {
         throw new OncRpcException("invalid array length");
      }
      List<CmdbWeakPropagatedAttrs3> items = new ArrayList<CmdbWeakPropagatedAttrs3>();
      for (int i = 0; i < tmp$1[0]; ++i) {
         items.add(new CmdbWeakPropagatedAttrs3(xdr));
      }
      value = items.toArray(new CmdbWeakPropagatedAttrs3[items.size()]);
   }

}
// End of CmdbWeakPropagatedAttrsList3.java
