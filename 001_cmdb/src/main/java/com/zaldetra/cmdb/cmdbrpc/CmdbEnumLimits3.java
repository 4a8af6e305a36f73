/*
 * Models a tagged choice of enum limits: listStyle picks which list, if any, carries the data.
 * Style 1 uses regularList, style 2 uses customList, and any other style has no list. The same
 * switch drives the constructor, getElement, xdrEncode and xdrDecode, so a new style must be added
 * to all four.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArTextStringList;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbEnumLimits3 implements XdrAble, Serializable
{
  public int listStyle;
  public ArTextStringList regularList;
  public CmdbEnumItemList3 customList;
  private static final long serialVersionUID = -7881958474719507702L;

  public CmdbEnumLimits3()
  {
  }

  /**
   * element is cast to the list type that matches listStyle; an object of the wrong type throws
   * ClassCastException.
   */
  public CmdbEnumLimits3(int listStyle, Object element)
  {
    this.listStyle = listStyle;
    switch (listStyle)
    {
    case 1:
      this.regularList = ((ArTextStringList)element); break;
    case 2:
      this.customList = ((CmdbEnumItemList3)element); break;
    // For any other style, both lists stay null.
    default:

    }
  }

  public int getListStyle()
  {
    return this.listStyle;
  }

  /**
   * Returns the list that matches the current style, or null for any other style, even if a list
   * field is set.
   */
  public Object getElement()
  {
    switch (this.listStyle)
    {
    case 1:
      return this.regularList;
    case 2:
      return this.customList;
    }
    return null;
  }

  public CmdbEnumLimits3(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * For style 2 the stream gets the int 2 and then the custom list; for an unknown style only the
   * int is written.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    stream.xdrEncodeInt(this.listStyle);
    switch (this.listStyle)
    {
    case 1:
      this.regularList.xdrEncode(stream); break;
    case 2:
      this.customList.xdrEncode(stream); break;
    default:

    }
  }

  /**
   * Decoding sets only the field for the style it reads, and the field for the other style keeps
   * whatever it held before.
   */
  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    this.listStyle = stream.xdrDecodeInt();
    switch (this.listStyle)
    {
    case 1:
      this.regularList = new ArTextStringList(stream); break;
    case 2:
      this.customList = new CmdbEnumItemList3(stream); break;
    default:
    }
  }
}
