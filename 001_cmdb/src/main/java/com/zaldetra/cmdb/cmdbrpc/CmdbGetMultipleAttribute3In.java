/*
 * Holds a control struct, a CmdbClassNameId3, two ArBoolean flags, a list of text strings, a
 * property list and an integer mask, and serializes them as XDR. xdrEncode writes the seven fields
 * in declaration order, and xdrDecode reads them back in the same order. Each object field
 * delegates to its own type's encoder or decoding constructor. The mask is the only primitive and
 * is written directly as an int. Both non-decoding constructors make sure every object field is
 * non-null before any encode.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetMultipleAttribute3In extends ArRpcXdrIn implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public CmdbClassNameId3 classNameId;
  /**
   * Carried as an ArBoolean object rather than a primitive, so it is encoded by its own xdrEncode
   * and must be non-null when this object is encoded.
   */
  public ArBoolean getHiddenAttrs;
  public ArBoolean getDerivedAttrs;
  public ArTextStringList nameList;
  public ArPropList attrCharacQueryList;

  /**
   * A plain int encoded after all the object fields; it starts at 0, and no constructor path
   * leaves it unset.
   */
  public int parmMask = 0;

  private static final long serialVersionUID = -4105490618529540326L;

  public void setControl(ArControlStruct12 value)
  {
    this.control = value;
  }

  public ArControlStruct12 getControl() {
    return this.control;
  }

  public void setClassNameId(CmdbClassNameId3 value) {
    this.classNameId = value;
  }

  public CmdbClassNameId3 getClassNameId() {
    return this.classNameId;
  }

  public void setGetHiddenAttrs(ArBoolean value) {
    this.getHiddenAttrs = value;
  }

  public ArBoolean getGetHiddenAttrs() {
    return this.getHiddenAttrs;
  }

  public void setGetDerivedAttrs(ArBoolean value) {
    this.getDerivedAttrs = value;
  }

  public ArBoolean getGetDerivedAttrs() {
    return this.getDerivedAttrs;
  }

  public void setNameList(ArTextStringList value) {
    this.nameList = value;
  }

  public ArTextStringList getNameList() {
    return this.nameList;
  }

  public void setAttrCharacQueryList(ArPropList value) {
    this.attrCharacQueryList = value;
  }

  public ArPropList getAttrCharacQueryList() {
    return this.attrCharacQueryList;
  }

  public void setParmMask(int value)
  {
    this.parmMask = value;
  }

  public int getParmMask()
  {
    return this.parmMask;
  }

  /**
   * Fills each object field with an empty default so a freshly built instance can be encoded right
   * away. The mask keeps its initializer value of 0.
   */
  public CmdbGetMultipleAttribute3In() {
    setControl(new ArControlStruct12());
    setClassNameId(new CmdbClassNameId3());
    setGetHiddenAttrs(new ArBoolean());
    setGetDerivedAttrs(new ArBoolean());
    setNameList(new ArTextStringList());
    setAttrCharacQueryList(new ArPropList());
  }

  /**
   * Each null argument becomes a new default instance of its type, while parmMask is stored as
   * given. Passing all nulls and 0 gives the same state as the no-argument constructor.
   */
  public CmdbGetMultipleAttribute3In(ArControlStruct12 control, CmdbClassNameId3 classNameId, ArBoolean getHiddenAttrs, ArBoolean getDerivedAttrs, ArTextStringList nameList, ArPropList attrCharacQueryList, int parmMask)
  {
    this.control = 
      (control == null ? new ArControlStruct12() : control);
    this.classNameId = 
      (classNameId == null ? new CmdbClassNameId3() : classNameId);
    this.getHiddenAttrs = 
      (getHiddenAttrs == null ? new ArBoolean() : getHiddenAttrs);
    this.getDerivedAttrs = 
      (getDerivedAttrs == null ? new ArBoolean() : getDerivedAttrs);
    this.nameList = 
      (nameList == null ? new ArTextStringList() : nameList);
    this.attrCharacQueryList = 
      (attrCharacQueryList == null ? new ArPropList() : attrCharacQueryList);
    this.parmMask = parmMask;
  }

  public CmdbGetMultipleAttribute3In(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * Seven items in a fixed order: control, class id, hidden flag, derived flag, name list, query
   * list, then mask. Swapping any two would shift every later field for the reader.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException
  {
    this.control.xdrEncode(xdr);
    this.classNameId.xdrEncode(xdr);
    this.getHiddenAttrs.xdrEncode(xdr);
    this.getDerivedAttrs.xdrEncode(xdr);
    this.nameList.xdrEncode(xdr);
    this.attrCharacQueryList.xdrEncode(xdr);
    xdr.xdrEncodeInt(this.parmMask);
  }

  /**
   * Mirrors xdrEncode step by step. A failure partway through leaves earlier fields already
   * replaced and later ones holding their previous values.
   */
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
    this.control = new ArControlStruct12(xdr);
    this.classNameId = new CmdbClassNameId3(xdr);
    this.getHiddenAttrs = new ArBoolean(xdr);
    this.getDerivedAttrs = new ArBoolean(xdr);
    this.nameList = new ArTextStringList(xdr);
    this.attrCharacQueryList = new ArPropList(xdr);
    this.parmMask = xdr.xdrDecodeInt();
  }
}
