/*
 * Holds a minimum and a maximum integer and writes them to or reads them from XDR as two 4-byte
 * values, minimum first.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbDateLimits3 implements XdrAble, Serializable
{
  // Data members
  public int minDate;
  public int maxDate;

  // Mutator and access methods
  public void setMinDate(int minDate)
  {
    this.minDate = minDate;
  }

  public int getMinDate()
  {
    return minDate;
  }

  public void setMaxDate(int maxDate)
  {
    this.maxDate = maxDate;
  }

  public int getMaxDate()
  {
    return maxDate;
  }

  /**
   * Both values stay 0, so a fresh object encodes as eight zero bytes.
   */
  public CmdbDateLimits3() { 
  }  

  /**
   * Values are stored as given; nothing here requires minDate to be at most maxDate.
   */
  public CmdbDateLimits3(int minDate, int maxDate) { 
    this.minDate = minDate;
    this.maxDate = maxDate;
  }

  // XDR encoding and decoding
  public CmdbDateLimits3(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    xdrDecode(_xdr);
  }

  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    _xdr.xdrEncodeInt(minDate);
    _xdr.xdrEncodeInt(maxDate);
  }

  /**
   * Must read in the same order xdrEncode writes.
   */
  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    minDate = _xdr.xdrDecodeInt();
    maxDate = _xdr.xdrDecodeInt();
  }

  private static final long serialVersionUID = 1607907066878395486L;

}
