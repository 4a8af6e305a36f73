/*
 * Wraps an array of enum items as an XDR variable-length list, written as a count followed by each
 * item. Decoding reads the count, rejects a negative one, and then reads that many items through
 * the item's stream constructor.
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

public class CmdbEnumItemList3 implements XdrAble, Serializable
{
  public CmdbEnumItemStruct3[] value;
  private static final long serialVersionUID = 3741529959651540035L;

  public CmdbEnumItemList3()
  {
    // An empty array, not null, so a default list encodes as just a count of 0.
    this.value = new CmdbEnumItemStruct3[0];
  }

  public CmdbEnumItemList3(CmdbEnumItemStruct3[] value)
  {
    // Keeps the passed array itself, not a copy, so later changes to that array show up in what
    // gets encoded.
    this.value = value;
  }

  public CmdbEnumItemStruct3[] getValue()
  {
    return this.value;
  }

  public CmdbEnumItemList3(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * For two items, the stream receives the int 2 and then the encoding of item 0 followed by item
   * 1.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    int count = this.value.length;
    stream.xdrEncodeInt(count);
    for (int index = 0; index < count; index++)
      this.value[index].xdrEncode(stream);
  }

  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    int count = stream.xdrDecodeInt();
    // A negative count is refused before any item is read, and the stream is left partly consumed.
    if (count < 0)
      throw new OncRpcException("Invalid enum item count: " + count);
    // The list grows one decoded item at a time instead of being sized up front from the count.
    List<CmdbEnumItemStruct3> items = new ArrayList<CmdbEnumItemStruct3>();
    for (int index = 0; index < count; index++)
      items.add(new CmdbEnumItemStruct3(stream));
    // The resulting array has exactly as many entries as were decoded.
    this.value = items.toArray(new CmdbEnumItemStruct3[items.size()]);
  }
}
