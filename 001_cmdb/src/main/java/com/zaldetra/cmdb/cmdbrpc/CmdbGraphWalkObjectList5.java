/*
 * Holds an array of CmdbGraphWalkObjectStruct5 entries and moves it over XDR as an entry count
 * followed by each entry in array order, which xdrDecode reads back in the same order.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbGraphWalkObjectList5 implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{
  /**
   * Array order is wire order; the no-arg constructor starts it empty, so that instance encodes as
   * the single count 0.
   */
  public CmdbGraphWalkObjectStruct5[] value;
  private static final long serialVersionUID = 7798341205100742533L;

  public CmdbGraphWalkObjectList5() {
    value = new CmdbGraphWalkObjectStruct5[0];
  }

  public CmdbGraphWalkObjectList5(CmdbGraphWalkObjectStruct5[] value) {
    this.value = value;
  }

  public CmdbGraphWalkObjectStruct5[] getValue() {
    return value;
  }

  public CmdbGraphWalkObjectList5(org.acplt.oncrpc.XdrDecodingStream xdr)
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
    // A negative count throws RPC_CANTDECODEARGS before anything is allocated. The initial
    // capacity is min(count, 64), so a count of 5 reserves 5 slots and a count of 500 reserves 64.
    // The list grows only as entries really decode, and a stream that ends early fails inside the
    // loop.
    int len = xdr.xdrDecodeInt();
    if (len < 0) {
      throw new org.acplt.oncrpc.OncRpcException(org.acplt.oncrpc.OncRpcException.RPC_CANTDECODEARGS);
    }
    java.util.List<CmdbGraphWalkObjectStruct5> items = new java.util.ArrayList<CmdbGraphWalkObjectStruct5>(Math.min(len, 64));

    for (int i = 0; i < len; i++) {
     items.add(new CmdbGraphWalkObjectStruct5(xdr));
    }
    value = items.toArray(new CmdbGraphWalkObjectStruct5[items.size()]);
  }
}
// End of CmdbGraphWalkObjectList5.java
