/*
 * Holds two range bounds kept as text plus an integer precision, serialized to and from XDR in
 * that order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbDecimaLimits3 implements XdrAble, Serializable
{
  // Data members
  public String rangeLow;
  public String rangeHigh;
  public int precision;

  // Mutator and access methods
  public void setRangeLow(String rangeLow)
  {
    this.rangeLow = rangeLow;
  }

  public String getRangeLow()
  {
    return rangeLow;
  }

  public void setRangeHigh(String rangeHigh)
  {
    this.rangeHigh = rangeHigh;
  }

  public String getRangeHigh()
  {
    return rangeHigh;
  }

  public void setPrecision(int precision)
  {
    this.precision = precision;
  }

  public int getPrecision()
  {
    return precision;
  }

  /**
   * Bounds start as empty strings so that encoding a new object does not pass null to
   * xdrEncodeString; precision stays 0.
   */
  public CmdbDecimaLimits3() { 
    rangeLow = "";
    rangeHigh = "";
  }  

  /**
   * Null bounds become empty strings; precision is stored as given.
   */
  public CmdbDecimaLimits3(String rangeLow,
       String rangeHigh,
          int precision) { 
    this.rangeLow = ( (rangeLow == null)
      ? "" :
          rangeLow);
    this.rangeHigh = ( (rangeHigh == null)
      ? "" :
          rangeHigh);
    this.precision = precision;
  }

  // XDR encoding and decoding
  public CmdbDecimaLimits3(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    xdrDecode(_xdr);
  }

  /**
   * Strings are length-prefixed and padded to four bytes, so rangeLow "1.5" takes 4 + 3 + 1 = 8
   * bytes before rangeHigh begins; precision follows as one 4-byte integer.
   */
  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    _xdr.xdrEncodeString(rangeLow);
    _xdr.xdrEncodeString(rangeHigh);
    _xdr.xdrEncodeInt(precision);
  }

  /**
   * Reads back in write order; the bounds are not parsed or compared.
   */
  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    rangeLow = _xdr.xdrDecodeString();
    rangeHigh = _xdr.xdrDecodeString();
    precision = _xdr.xdrDecodeInt();
  }

  private static final long serialVersionUID = -1040790246600915080L;

}
