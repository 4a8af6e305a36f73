/*
 * Holds one enum entry, a name string paired with an integer, and moves it through XDR as a string
 * followed by an int. The stream constructor delegates to xdrDecode.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbEnumItemStruct3 implements XdrAble, Serializable
{
  /**
   * Starts as an empty string, so a default instance encodes without a null name.
   */
  public String itemName = "";
  public int itemNumber;
  private static final long serialVersionUID = -4484746829940357613L;

  public void setItemName(String itemName)
  {
    this.itemName = itemName;
  }

  public String getItemName()
  {
    return this.itemName;
  }

  public void setItemNumber(int itemNumber)
  {
    this.itemNumber = itemNumber;
  }

  public int getItemNumber()
  {
    return this.itemNumber;
  }

  public CmdbEnumItemStruct3()
  {
  }

  public CmdbEnumItemStruct3(String itemName, int itemNumber)
  {
    // A null name is stored as an empty string, which keeps the value encodable.
    this.itemName = (itemName == null ? "" : itemName);
    this.itemNumber = itemNumber;
  }

  public CmdbEnumItemStruct3(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * Per XDR, the name is written as a length and its bytes padded to a multiple of 4, so a
   * 5-character name takes 12 bytes, followed by the 4-byte int.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    stream.xdrEncodeString(this.itemName);
    stream.xdrEncodeInt(this.itemNumber);
  }

  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    this.itemName = stream.xdrDecodeString();
    this.itemNumber = stream.xdrDecodeInt();
  }
}
