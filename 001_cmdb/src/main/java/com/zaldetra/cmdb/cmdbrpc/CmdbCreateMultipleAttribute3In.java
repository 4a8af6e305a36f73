/*
 * Holds the arguments of one remote request: a control block, a class identifier, nine list-valued
 * fields and an integer mask, converted to and from XDR. The no-argument and full constructors
 * leave every object field non-null, while the stream constructor assigns all twelve fields by
 * decoding. xdrEncode and xdrDecode walk the fields in one fixed order, and that order is the
 * whole wire layout. Both sides of the exchange must agree on it, and the two methods must be
 * changed together.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArInternalIdList;
import com.zaldetra.arsys.arrpc.ArPropListList;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.ArUnsignedIntList;
import com.zaldetra.arsys.arrpc.ArValueList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateMultipleAttribute3In extends ArRpcXdrIn
implements XdrAble, Serializable
{
  // Data members
  public ArControlStruct12 control;
  /**
   * Every field is public, so code can assign it directly and skip both the setters and the null
   * defaults of the constructors; xdrEncode dereferences each object field, so none may be null
   * when it runs.
   */
  public CmdbClassNameId3 classNameId;
  public ArTextStringList attributeNameList;
  public ArTextStringList attributeIdList;
  public ArUnsignedIntList dataTypeList;
  public ArInternalIdList arFieldIdList;
  public ArUnsignedIntList entryModeList;
  public CmdbAttributeLimitList3 attributeLimitList;
  public ArValueList defaultValueList;
  public ArPropListList characListList;
  public ArPropListList customCharacListList;
  /**
   * A plain int, left at 0 by the no-argument constructor; it goes on the wire last as a 4-byte
   * big-endian XDR integer, so a value of 5 is sent as the bytes 00 00 00 05.
   */
  public int parmMask;

  // Mutator and access methods
  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return control;
  }

  public void setClassNameId(CmdbClassNameId3 classNameId)
  {
    this.classNameId = classNameId;
  }

  public CmdbClassNameId3 getClassNameId()
  {
    return classNameId;
  }

  public void setAttributeNameList(ArTextStringList attributeNameList)
  {
    this.attributeNameList = attributeNameList;
  }

  public ArTextStringList getAttributeNameList()
  {
    return attributeNameList;
  }

  public void setAttributeIdList(ArTextStringList attributeIdList)
  {
    this.attributeIdList = attributeIdList;
  }

  public ArTextStringList getAttributeIdList()
  {
    return attributeIdList;
  }

  public void setDataTypeList(ArUnsignedIntList dataTypeList)
  {
    this.dataTypeList = dataTypeList;
  }

  public ArUnsignedIntList getDataTypeList()
  {
    return dataTypeList;
  }

  public void setArFieldIdList(ArInternalIdList arFieldIdList)
  {
    this.arFieldIdList = arFieldIdList;
  }

  public ArInternalIdList getArFieldIdList()
  {
    return arFieldIdList;
  }

  public void setEntryModeList(ArUnsignedIntList entryModeList)
  {
    this.entryModeList = entryModeList;
  }

  public ArUnsignedIntList getEntryModeList()
  {
    return entryModeList;
  }

  public void setAttributeLimitList(CmdbAttributeLimitList3 attributeLimitList)
  {
    this.attributeLimitList = attributeLimitList;
  }

  public CmdbAttributeLimitList3 getAttributeLimitList()
  {
    return attributeLimitList;
  }

  public void setDefaultValueList(ArValueList defaultValueList)
  {
    this.defaultValueList = defaultValueList;
  }

  public ArValueList getDefaultValueList()
  {
    return defaultValueList;
  }

  public void setCharacListList(ArPropListList characListList)
  {
    this.characListList = characListList;
  }

  public ArPropListList getCharacListList()
  {
    return characListList;
  }

  public void setCustomCharacListList(ArPropListList customCharacListList)
  {
    this.customCharacListList = customCharacListList;
  }

  public ArPropListList getCustomCharacListList()
  {
    return customCharacListList;
  }

  public void setParmMask(int parmMask)
  {
    this.parmMask = parmMask;
  }

  public int getParmMask()
  {
    return parmMask;
  }

  /**
   * Gives each of the eleven object fields a fresh empty instance so a new request can be encoded
   * without a null dereference; parmMask keeps the Java default of 0.
   */
  public CmdbCreateMultipleAttribute3In() { 
    setControl(new ArControlStruct12());
    setClassNameId(new CmdbClassNameId3());
    setAttributeNameList(new ArTextStringList());
    setAttributeIdList(new ArTextStringList());
    setDataTypeList(new ArUnsignedIntList());
    setArFieldIdList(new ArInternalIdList());
    setEntryModeList(new ArUnsignedIntList());
    setAttributeLimitList(new CmdbAttributeLimitList3());
    setDefaultValueList(new ArValueList());
    setCharacListList(new ArPropListList());
    setCustomCharacListList(new ArPropListList());
  }  

  /**
   * Replaces each null object argument with a fresh empty instance, so passing null for, say,
   * defaultValueList still yields a field that encodes; non-null arguments are kept by reference,
   * and parmMask is taken as given.
   */
  public CmdbCreateMultipleAttribute3In(ArControlStruct12 control,
      CmdbClassNameId3 classNameId,
    ArTextStringList attributeNameList,
    ArTextStringList attributeIdList,
    ArUnsignedIntList dataTypeList,
    ArInternalIdList arFieldIdList,
    ArUnsignedIntList entryModeList,
    CmdbAttributeLimitList3 attributeLimitList,
    ArValueList defaultValueList,
    ArPropListList characListList,
    ArPropListList customCharacListList,
      int parmMask) { 
        this.control = ((control == null)
      ? new ArControlStruct12():
        control);
        this.classNameId = ( (classNameId == null)
      ? new CmdbClassNameId3() :
        classNameId);
        this.attributeNameList = ( (attributeNameList == null)
      ? new ArTextStringList() :
        attributeNameList);
        this.attributeIdList = ( (attributeIdList == null)
      ? new ArTextStringList() :
        attributeIdList);
        this.dataTypeList = ( (dataTypeList == null)
      ? new ArUnsignedIntList() :
        dataTypeList);
        this.arFieldIdList = ( (arFieldIdList == null)
      ? new ArInternalIdList() :
        arFieldIdList);
        this.entryModeList = ( (entryModeList == null)
      ? new ArUnsignedIntList() :
        entryModeList);
        this.attributeLimitList = ( (attributeLimitList == null)
      ? new CmdbAttributeLimitList3() :
        attributeLimitList);
        this.defaultValueList = ( (defaultValueList == null)
      ? new ArValueList() :
        defaultValueList);
        this.characListList = ( (characListList == null)
      ? new ArPropListList() :
        characListList);
        this.customCharacListList = ( (customCharacListList == null)
      ? new ArPropListList() :
        customCharacListList);
        this.parmMask = parmMask;
  }

  // XDR encoding and decoding
  public CmdbCreateMultipleAttribute3In(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    // Sets no defaults first because xdrDecode assigns every field; if decoding throws, this
    // constructor throws too and no partly built object reaches the caller.
    xdrDecode(_xdr);
  }

  /**
   * Writes the fields back to back in declaration order with no field tags between them, so a
   * reader can only separate them by decoding in exactly this sequence.
   */
  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    control.xdrEncode(_xdr);
    classNameId.xdrEncode(_xdr);
    attributeNameList.xdrEncode(_xdr);
    attributeIdList.xdrEncode(_xdr);
    dataTypeList.xdrEncode(_xdr);
    arFieldIdList.xdrEncode(_xdr);
    entryModeList.xdrEncode(_xdr);
    attributeLimitList.xdrEncode(_xdr);
    defaultValueList.xdrEncode(_xdr);
    characListList.xdrEncode(_xdr);
    customCharacListList.xdrEncode(_xdr);
    _xdr.xdrEncodeInt(parmMask);
  }

  /**
   * Replaces each field with a newly decoded object rather than refilling the current one, so
   * references taken earlier from the getters still point at the old values.
   */
  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    control = new ArControlStruct12(_xdr);
    classNameId = new CmdbClassNameId3(_xdr);
    attributeNameList = new ArTextStringList(_xdr);
    attributeIdList = new ArTextStringList(_xdr);
    dataTypeList = new ArUnsignedIntList(_xdr);
    arFieldIdList = new ArInternalIdList(_xdr);
    entryModeList = new ArUnsignedIntList(_xdr);
    attributeLimitList = new CmdbAttributeLimitList3(_xdr);
    defaultValueList = new ArValueList(_xdr);
    characListList = new ArPropListList(_xdr);
    customCharacListList = new ArPropListList(_xdr);
    // Read last, matching its place in xdrEncode.
    parmMask = _xdr.xdrDecodeInt();
  }

  /**
   * Java serialization rejects a stream written with a different identifier, so changing this
   * value stops previously serialized requests from being read.
   */
  private static final long serialVersionUID = 7419941072714416470L;

}
