/*
 * Holds an array of CmdbGraphStruct3 entries and moves it over XDR as a count followed by each
 * entry in array order, which xdrDecode reads back in that same order.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbGraphList3 implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{
  /**
   * Array order is wire order; the no-arg constructor starts it empty, so encoding that instance
   * writes only the count 0.
   */
  public CmdbGraphStruct3[] value;
  private static final long serialVersionUID = 4447709289979019705L;

  public CmdbGraphList3() {
    value = new CmdbGraphStruct3[0];
  }

  public CmdbGraphList3(CmdbGraphStruct3[] value) {
    this.value = value;
  }

  public CmdbGraphStruct3[] getValue() {
    return value;
  }

  public CmdbGraphList3(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    xdrDecode(xdr);
  }

  public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    int len = value.length;
    xdr.xdrEncodeInt(len);
    for (int i = 0; i < len; i++) {
      value[i].xdrEncode(xdr);
    }
  }

   public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    // A negative count is rejected with RPC_CANTDECODEARGS. Capacity is capped at 64, so a count
    // of 1000000 read from the stream reserves only 64 slots, and the list grows only as entries
    // actually decode.
    int len = xdr.xdrDecodeInt();
    if (len < 0) {
      throw new org.acplt.oncrpc.OncRpcException(org.acplt.oncrpc.OncRpcException.RPC_CANTDECODEARGS);
    }
    java.util.List<CmdbGraphStruct3> items = new java.util.ArrayList<CmdbGraphStruct3>(Math.min(len, 64));

    for (int i = 0; i < len; i++) {
     items.add(new CmdbGraphStruct3(xdr));
    }
    value = items.toArray(new CmdbGraphStruct3[items.size()]);
  }
}
// End of CmdbGraphList3.java
