/*
 * Holds a control struct, twelve lists and a status list, and converts all fourteen fields to and
 * from XDR. xdrEncode writes the fields in declaration order, from control through the twelve
 * lists to status, and xdrDecode reads them back in exactly that order. Each field's own type
 * encodes or decodes it, so this class only sets the sequence. The no-argument and field
 * constructors both leave every field as a non-null object, because xdrEncode calls a method on
 * each one without checking. The decoding constructor relies entirely on xdrDecode to set every
 * field.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBooleanList;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArInternalIdList;
import com.zaldetra.arsys.arrpc.ArPropListList;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.ArUnsignedIntList;
import com.zaldetra.arsys.arrpc.ArValueList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetMultipleAttribute3Out
  extends ArRpcXdrOut
  implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  /**
   * Like every list field here, it is a separate object with its own XDR encoding. Nothing in this
   * class checks that the lists have matching lengths.
   */
  public ArBooleanList existList;
  public ArTextStringList attributeNameList;
  public ArTextStringList attributeIdList;
  /**
   * Three fields share the ArUnsignedIntList type: this one, attributeTypeList and entryModeList.
   * Only their position in the encode order tells them apart on the wire.
   */
  public ArUnsignedIntList dataTypeList;
  public ArUnsignedIntList attributeTypeList;
  /**
   * A Cmdb-specific list type, encoded in seventh position between the attribute type list and the
   * internal id list.
   */
  public CmdbClassNameIdList3 baseClassNameIdList;
  public ArInternalIdList arFieldIdList;
  public ArUnsignedIntList entryModeList;
  public CmdbAttributeLimitList3 attributeLimitList;
  public ArValueList defaultValueList;
  /**
   * This field and customCharacListList have the same type and sit next to each other in the
   * stream, so swapping their order would raise no error and would silently exchange their
   * contents.
   */
  public ArPropListList characListList;
  public ArPropListList customCharacListList;
  /**
   * Always the final field written and read, after every list.
   */
  public ArStatusList6 status;
  private static final long serialVersionUID = 2304355203994743228L;

  public void setControl(ArControlStruct12 value)
  {
    this.control = value;
  }

  public ArControlStruct12 getControl() {
    return this.control;
  }

  public void setExistList(ArBooleanList value) {
    this.existList = value;
  }

  public ArBooleanList getExistList() {
    return this.existList;
  }

  public void setAttributeNameList(ArTextStringList value) {
    this.attributeNameList = value;
  }

  public ArTextStringList getAttributeNameList() {
    return this.attributeNameList;
  }

  public void setAttributeIdList(ArTextStringList value) {
    this.attributeIdList = value;
  }

  public ArTextStringList getAttributeIdList() {
    return this.attributeIdList;
  }

  public void setDataTypeList(ArUnsignedIntList value) {
    this.dataTypeList = value;
  }

  public ArUnsignedIntList getDataTypeList() {
    return this.dataTypeList;
  }

  public void setAttributeTypeList(ArUnsignedIntList value) {
    this.attributeTypeList = value;
  }

  public ArUnsignedIntList getAttributeTypeList() {
    return this.attributeTypeList;
  }

  public void setBaseClassNameIdList(CmdbClassNameIdList3 value) {
    this.baseClassNameIdList = value;
  }

  public CmdbClassNameIdList3 getBaseClassNameIdList() {
    return this.baseClassNameIdList;
  }

  public void setArFieldIdList(ArInternalIdList value) {
    this.arFieldIdList = value;
  }

  public ArInternalIdList getArFieldIdList() {
    return this.arFieldIdList;
  }

  public void setEntryModeList(ArUnsignedIntList value) {
    this.entryModeList = value;
  }

  public ArUnsignedIntList getEntryModeList() {
    return this.entryModeList;
  }

  public void setAttributeLimitList(CmdbAttributeLimitList3 value) {
    this.attributeLimitList = value;
  }

  public CmdbAttributeLimitList3 getAttributeLimitList() {
    return this.attributeLimitList;
  }

  public void setDefaultValueList(ArValueList value) {
    this.defaultValueList = value;
  }

  public ArValueList getDefaultValueList() {
    return this.defaultValueList;
  }

  public void setCharacListList(ArPropListList value) {
    this.characListList = value;
  }

  public ArPropListList getCharacListList() {
    return this.characListList;
  }

  public void setCustomCharacListList(ArPropListList value) {
    this.customCharacListList = value;
  }

  public ArPropListList getCustomCharacListList() {
    return this.customCharacListList;
  }

  public void setStatus(ArStatusList6 value) {
    this.status = value;
  }

  public ArStatusList6 getStatus() {
    return this.status;
  }

  /**
   * Creates an empty default for all fourteen fields so a new instance can be encoded without a
   * null dereference in xdrEncode.
   */
  public CmdbGetMultipleAttribute3Out() {
    setControl(new ArControlStruct12());
    setExistList(new ArBooleanList());
    setAttributeNameList(new ArTextStringList());
    setAttributeIdList(new ArTextStringList());
    setDataTypeList(new ArUnsignedIntList());
    setAttributeTypeList(new ArUnsignedIntList());
    setBaseClassNameIdList(new CmdbClassNameIdList3());
    setArFieldIdList(new ArInternalIdList());
    setEntryModeList(new ArUnsignedIntList());
    setAttributeLimitList(new CmdbAttributeLimitList3());
    setDefaultValueList(new ArValueList());
    setCharacListList(new ArPropListList());
    setCustomCharacListList(new ArPropListList());
    setStatus(new ArStatusList6());
  }

  /**
   * Swaps each null argument for a new default of the matching type. Non-null arguments are stored
   * by reference, so later changes to a caller's list show up here.
   */
  public CmdbGetMultipleAttribute3Out(ArControlStruct12 control, ArBooleanList existList, ArTextStringList attributeNameList, ArTextStringList attributeIdList, ArUnsignedIntList dataTypeList, ArUnsignedIntList attributeTypeList, CmdbClassNameIdList3 baseClassNameIdList, ArInternalIdList arFieldIdList, ArUnsignedIntList entryModeList, CmdbAttributeLimitList3 attributeLimitList, ArValueList defaultValueList, ArPropListList characListList, ArPropListList customCharacListList, ArStatusList6 status)
  {
    this.control = 
      (control == null ? new ArControlStruct12() : control);
    this.existList = 
      (existList == null ? new ArBooleanList() : existList);
    this.attributeNameList = 
      (attributeNameList == null ? new ArTextStringList() : attributeNameList);
    this.attributeIdList = 
      (attributeIdList == null ? new ArTextStringList() : attributeIdList);
    this.dataTypeList = 
      (dataTypeList == null ? new ArUnsignedIntList() : dataTypeList);
    this.attributeTypeList = 
      (attributeTypeList == null ? new ArUnsignedIntList() : attributeTypeList);
    this.baseClassNameIdList = 
      (baseClassNameIdList == null ? new CmdbClassNameIdList3() : baseClassNameIdList);
    this.arFieldIdList = 
      (arFieldIdList == null ? new ArInternalIdList() : arFieldIdList);
    this.entryModeList = 
      (entryModeList == null ? new ArUnsignedIntList() : entryModeList);
    this.attributeLimitList = 
      (attributeLimitList == null ? new CmdbAttributeLimitList3() : attributeLimitList);
    this.defaultValueList = 
      (defaultValueList == null ? new ArValueList() : defaultValueList);
    this.characListList = 
      (characListList == null ? new ArPropListList() : characListList);
    this.customCharacListList = 
      (customCharacListList == null ? new ArPropListList() : customCharacListList);
    this.status = 
      (status == null ? new ArStatusList6() : status);
  }

  /**
   * Sets fields only through xdrDecode; no defaults are applied first, so any field that decoding
   * does not reach stays null.
   */
  public CmdbGetMultipleAttribute3Out(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * The write order is control, exist, name, id, data type, attribute type, base class, field id,
   * entry mode, limit, default value, characteristics, custom characteristics, status. Any change
   * here must be made in xdrDecode as well.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException
  {
    this.control.xdrEncode(xdr);
    this.existList.xdrEncode(xdr);
    this.attributeNameList.xdrEncode(xdr);
    this.attributeIdList.xdrEncode(xdr);
    this.dataTypeList.xdrEncode(xdr);
    this.attributeTypeList.xdrEncode(xdr);
    this.baseClassNameIdList.xdrEncode(xdr);
    this.arFieldIdList.xdrEncode(xdr);
    this.entryModeList.xdrEncode(xdr);
    this.attributeLimitList.xdrEncode(xdr);
    this.defaultValueList.xdrEncode(xdr);
    this.characListList.xdrEncode(xdr);
    this.customCharacListList.xdrEncode(xdr);
    this.status.xdrEncode(xdr);
  }

  /**
   * Reads the same fourteen fields in the same order as xdrEncode, creating a new object for each
   * one. Stream errors propagate as OncRpcException or IOException.
   */
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
    this.control = new ArControlStruct12(xdr);
    this.existList = new ArBooleanList(xdr);
    this.attributeNameList = new ArTextStringList(xdr);
    this.attributeIdList = new ArTextStringList(xdr);
    this.dataTypeList = new ArUnsignedIntList(xdr);
    this.attributeTypeList = new ArUnsignedIntList(xdr);
    this.baseClassNameIdList = new CmdbClassNameIdList3(xdr);
    this.arFieldIdList = new ArInternalIdList(xdr);
    this.entryModeList = new ArUnsignedIntList(xdr);
    this.attributeLimitList = new CmdbAttributeLimitList3(xdr);
    this.defaultValueList = new ArValueList(xdr);
    this.characListList = new ArPropListList(xdr);
    this.customCharacListList = new ArPropListList(xdr);
    // Decoded last, so a reader gets the status only after successfully consuming every list
    // before it.
    this.status = new ArStatusList6(xdr);
  }
}
