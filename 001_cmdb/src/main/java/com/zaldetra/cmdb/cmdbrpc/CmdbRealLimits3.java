/*
 * Holds a numeric range, a low and a high bound as doubles, plus an int precision. It is encoded
 * in XDR as two doubles and then an int, and decoded in the same order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbRealLimits3 implements XdrAble, Serializable {

  private static final long serialVersionUID = 6642449901630797102L;

  public void setRangeLow(double rangeLow) {
    this.rangeLow = rangeLow;
  }

  public double getRangeLow() {
    return this.rangeLow;
  }

  public double rangeLow;

  public void setRangeHigh(double rangeHigh) {
    this.rangeHigh = rangeHigh;
  }

  public double getRangeHigh() {
    return this.rangeHigh;
  }

  public double rangeHigh;

  public void setPrecision(int precision) {
    this.precision = precision;
  }

  public int getPrecision() {
    return this.precision;
  }

  public int precision;

  /**
   * All three values stay at Java's default of zero.
   */
  public CmdbRealLimits3() {
  }

  /**
   * Stored as given; no check ensures that rangeLow is at most rangeHigh.
   */
  public CmdbRealLimits3(double rangeLow, double rangeHigh, int precision) {
    this.rangeLow = rangeLow;
    this.rangeHigh = rangeHigh;
    this.precision = precision;
  }

  public CmdbRealLimits3(XdrDecodingStream xdr) throws OncRpcException,
      IOException {
    xdrDecode(xdr);
  }

  /**
   * XDR encodes a double in 8 bytes and an int in 4, so one instance takes 8 + 8 + 4 = 20 bytes on
   * the wire.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
      IOException {
    xdr.xdrEncodeDouble(this.rangeLow);
    xdr.xdrEncodeDouble(this.rangeHigh);
    xdr.xdrEncodeInt(this.precision);
  }

  /**
   * Reads must match xdrEncode's order, low before high, or the two bounds come back swapped.
   */
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
      IOException {
    this.rangeLow = xdr.xdrDecodeDouble();
    this.rangeHigh = xdr.xdrDecodeDouble();
    this.precision = xdr.xdrDecodeInt();
  }
}
