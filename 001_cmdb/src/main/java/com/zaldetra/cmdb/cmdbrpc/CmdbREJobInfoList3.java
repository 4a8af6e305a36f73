/*
 * Wraps an array of job-info structs as an XDR variable-length array: an int count followed by
 * that many encoded elements, read back the same way on decode.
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

public class CmdbREJobInfoList3 implements XdrAble, Serializable {

  private static final long serialVersionUID = 3484689885336047155L;
  public CmdbREJobInfoStruct3 value[];
  /**
   * An empty array encodes as the single count 0.
   */
  public CmdbREJobInfoList3() {
    this.value = new CmdbREJobInfoStruct3[0];
  }
  
  /**
   * Stored as given; for xdrEncode to succeed the array must be non-null and hold no null
   * elements.
   */
  public CmdbREJobInfoList3(CmdbREJobInfoStruct3[] value) {
    this.value = value;
  }
  
  public CmdbREJobInfoStruct3[] getValue() {
    return this.value;
  }
  

  public CmdbREJobInfoList3(XdrDecodingStream xdr)
	  throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
	  throws OncRpcException, IOException {
    int $value_item_count = this.value.length;
    xdr.xdrEncodeInt($value_item_count);
    for(int i = 0; i < $value_item_count; i++)
      this.value[i].xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
	  throws OncRpcException, IOException {
    // A negative count throws OncRpcException before any element is read; a count of 2 reads two
    // structs and yields an array of length 2.
    int $value_item_count = xdr.xdrDecodeInt();
    if ($value_item_count < 0)
      throw new OncRpcException("invalid item count: " + $value_item_count);
    List<CmdbREJobInfoStruct3> items = new ArrayList<CmdbREJobInfoStruct3>();
    for(int i = 0; i < $value_item_count; i++)
      items.add(new CmdbREJobInfoStruct3(xdr));
    // Elements are gathered in a list first, then copied into an exactly sized array.
    this.value = items.toArray(new CmdbREJobInfoStruct3[items.size()]);
  }
}

// End of CmdbREJobInfoList3.java
