/*
 * Holds two range bounds as strings, an integer precision and two currency detail lists, and
 * converts them to and from XDR in exactly that order. The no-argument and full constructors make
 * the two strings empty rather than null and give each list a fresh empty instance, so xdrEncode
 * can run at once. The stream constructor sets every field by decoding. The bounds are kept as
 * text and are never parsed or compared here.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArCurrencyDetailList;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCurrentcyLimits3 implements XdrAble, Serializable
{
  // Data members
  public String rangeLow;
  public String rangeHigh;
  /**
   * Stays 0 after the no-argument constructor, which does not assign it.
   */
  public int precision;
  public ArCurrencyDetailList functionalCurrencies;
  public ArCurrencyDetailList allowableCurrencies;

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

  public void setFunctionalCurrencies(ArCurrencyDetailList functionalCurrencies)
  {
    this.functionalCurrencies = functionalCurrencies;
  }

  public ArCurrencyDetailList getFunctionalCurrencies()
  {
    return functionalCurrencies;
  }

  public void setAllowableCurrencies(ArCurrencyDetailList allowableCurrencies)
  {
    this.allowableCurrencies = allowableCurrencies;
  }

  public ArCurrencyDetailList getAllowableCurrencies()
  {
    return allowableCurrencies;
  }

  public CmdbCurrentcyLimits3() { 
    rangeLow = "";
    rangeHigh = "";
    setFunctionalCurrencies(new ArCurrencyDetailList());
    setAllowableCurrencies(new ArCurrencyDetailList());
  }  

  /**
   * Null strings become empty and null lists become empty instances; precision is stored as given,
   * so a negative value goes out as a two's-complement XDR integer.
   */
  public CmdbCurrentcyLimits3(String rangeLow,
     String rangeHigh,
        int precision,
   ArCurrencyDetailList functionalCurrencies,
    ArCurrencyDetailList allowableCurrencies) { 
    this.rangeLow = ( (rangeLow == null)
      ? "" :
          rangeLow);
    this.rangeHigh = ( (rangeHigh == null)
      ? "" :
          rangeHigh);
    this.precision = precision;
    this.functionalCurrencies = ( (functionalCurrencies == null)
      ? new ArCurrencyDetailList() :
         functionalCurrencies);
    this.allowableCurrencies = ( (allowableCurrencies == null)
      ? new ArCurrencyDetailList() :
         allowableCurrencies);
  }

  // XDR encoding and decoding
  public CmdbCurrentcyLimits3(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    xdrDecode(_xdr);
  }

  /**
   * Writes both strings, then precision as a 4-byte integer, then the two lists; for rangeLow "10"
   * and rangeHigh "99" each string takes 8 bytes (4 for the length, 2 characters, 2 padding).
   */
  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    _xdr.xdrEncodeString(rangeLow);
    _xdr.xdrEncodeString(rangeHigh);
    _xdr.xdrEncodeInt(precision);
    functionalCurrencies.xdrEncode(_xdr);
    allowableCurrencies.xdrEncode(_xdr);
  }

  /**
   * Builds new list objects from the stream instead of refilling the old ones.
   */
  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    rangeLow = _xdr.xdrDecodeString();
    rangeHigh = _xdr.xdrDecodeString();
    precision = _xdr.xdrDecodeInt();
    functionalCurrencies = new ArCurrencyDetailList(_xdr);
    allowableCurrencies = new ArCurrencyDetailList(_xdr);
  }

  private static final long serialVersionUID = -7838593669383461340L;

}
