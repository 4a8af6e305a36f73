/*
 * Carries a data-export query: a control block, the class and dataset being exported, a qualifier,
 * the attributes to fetch, a sort list, the first and maximum retrieval values and a parameter
 * mask. xdrEncode writes the nine fields in declaration order, and xdrDecode reads them back in
 * the same order. Each object field encodes itself, and the three ints go out as plain XDR ints at
 * the end. Both ordinary constructors make sure every object field is non-null, so an instance
 * built either way can be encoded without a null. The stream constructor fills every field by
 * calling xdrDecode.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbExportData3In extends ArRpcXdrIn implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public CmdbClassNameId3 classNameId;
  public ArNameType8 datasetId;
  public CmdbQualifierStruct3 qualifier;
  public ArTextStringList attributeGetList;
  public CmdbSortList3 sortList;
  /**
   * Sent as given; no range or ordering check against maxRetrieve is made here.
   */
  public int firstRetrieve;
  /**
   * Stored and encoded exactly as given, with no bound applied in this class.
   */
  public int maxRetrieve;
  /**
   * Carried through unchanged as the last int of the encoding.
   */
  public int parmMask;
  private static final long serialVersionUID = -6996317119948799900L;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return this.control;
  }

  public void setClassNameId(CmdbClassNameId3 classNameId)
  {
    this.classNameId = classNameId;
  }

  public CmdbClassNameId3 getClassNameId()
  {
    return this.classNameId;
  }

  public void setDatasetId(ArNameType8 datasetId)
  {
    this.datasetId = datasetId;
  }

  public ArNameType8 getDatasetId()
  {
    return this.datasetId;
  }

  public void setQualifier(CmdbQualifierStruct3 qualifier)
  {
    this.qualifier = qualifier;
  }

  public CmdbQualifierStruct3 getQualifier()
  {
    return this.qualifier;
  }

  public void setAttributeGetList(ArTextStringList attributeGetList)
  {
    this.attributeGetList = attributeGetList;
  }

  public ArTextStringList getAttributeGetList()
  {
    return this.attributeGetList;
  }

  public void setSortList(CmdbSortList3 sortList)
  {
    this.sortList = sortList;
  }

  public CmdbSortList3 getSortList()
  {
    return this.sortList;
  }

  public void setFirstRetrieve(int firstRetrieve)
  {
    this.firstRetrieve = firstRetrieve;
  }

  public int getFirstRetrieve()
  {
    return this.firstRetrieve;
  }

  public void setMaxRetrieve(int maxRetrieve)
  {
    this.maxRetrieve = maxRetrieve;
  }

  public int getMaxRetrieve()
  {
    return this.maxRetrieve;
  }

  public void setParmMask(int parmMask)
  {
    this.parmMask = parmMask;
  }

  public int getParmMask()
  {
    return this.parmMask;
  }

  /**
   * Creates an empty instance of each of the six object fields, while firstRetrieve, maxRetrieve
   * and parmMask keep the int default of 0.
   */
  public CmdbExportData3In()
  {
    setControl(new ArControlStruct12());
    setClassNameId(new CmdbClassNameId3());
    setDatasetId(new ArNameType8());
    setQualifier(new CmdbQualifierStruct3());
    setAttributeGetList(new ArTextStringList());
    setSortList(new CmdbSortList3());
  }

  /**
   * Each of the six object arguments is replaced with a new empty instance when null, and the
   * three ints are copied as they are.
   */
  public CmdbExportData3In(ArControlStruct12 control, CmdbClassNameId3 classNameId, ArNameType8 datasetId, CmdbQualifierStruct3 qualifier, ArTextStringList attributeGetList, CmdbSortList3 sortList, int firstRetrieve, int maxRetrieve, int parmMask)
  {
    this.control = (control == null ? new ArControlStruct12() : control);
    this.classNameId = (classNameId == null ? new CmdbClassNameId3() : classNameId);
    this.datasetId = (datasetId == null ? new ArNameType8() : datasetId);
    this.qualifier = (qualifier == null ? new CmdbQualifierStruct3() : qualifier);
    this.attributeGetList = (attributeGetList == null ? new ArTextStringList() : attributeGetList);
    this.sortList = (sortList == null ? new CmdbSortList3() : sortList);
    this.firstRetrieve = firstRetrieve;
    this.maxRetrieve = maxRetrieve;
    this.parmMask = parmMask;
  }

  public CmdbExportData3In(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * The order is control, class name id, dataset id, qualifier, attribute list, sort list, then
   * the three ints; any reordering breaks agreement with xdrDecode.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    this.control.xdrEncode(stream);
    this.classNameId.xdrEncode(stream);
    this.datasetId.xdrEncode(stream);
    this.qualifier.xdrEncode(stream);
    this.attributeGetList.xdrEncode(stream);
    this.sortList.xdrEncode(stream);
    // The three trailing ints take 12 bytes together, always in the order first, max, mask.
    stream.xdrEncodeInt(this.firstRetrieve);
    stream.xdrEncodeInt(this.maxRetrieve);
    stream.xdrEncodeInt(this.parmMask);
  }

  /**
   * Each object field is rebuilt through its stream constructor, which consumes its own bytes
   * before the next field is read.
   */
  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(stream);
    this.classNameId = new CmdbClassNameId3(stream);
    this.datasetId = new ArNameType8(stream);
    this.qualifier = new CmdbQualifierStruct3(stream);
    this.attributeGetList = new ArTextStringList(stream);
    this.sortList = new CmdbSortList3(stream);
    // The ints are read only after all six object fields, matching the encoding order.
    this.firstRetrieve = stream.xdrDecodeInt();
    this.maxRetrieve = stream.xdrDecodeInt();
    this.parmMask = stream.xdrDecodeInt();
  }
}
