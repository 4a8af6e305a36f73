/*
 * Carries the export request: a control block, the list of items to export, a format code, a
 * directory path and a parameter mask. xdrEncode writes these five fields in that order, and
 * xdrDecode reads them back in the same order, so the two must change together. The constructors
 * guard against nulls in the object fields and the path, so a freshly built request can be
 * encoded. The integer fields pass through unchanged, without any checks here.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbExport3In extends ArRpcXdrIn implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public CmdbExportItemList3 exportItemList;
  public int exportFormat;
  /**
   * Starts as an empty string, so encoding never meets a null path on a default instance.
   */
  public String directoryPath = "";
  public int parmMask;
  private static final long serialVersionUID = 6686688336568114659L;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return this.control;
  }

  public void setExportItemList(CmdbExportItemList3 exportItemList)
  {
    this.exportItemList = exportItemList;
  }

  public CmdbExportItemList3 getExportItemList()
  {
    return this.exportItemList;
  }

  public void setExportFormat(int exportFormat)
  {
    this.exportFormat = exportFormat;
  }

  public int getExportFormat()
  {
    return this.exportFormat;
  }

  public void setDirectoryPath(String directoryPath)
  {
    this.directoryPath = directoryPath;
  }

  public String getDirectoryPath()
  {
    return this.directoryPath;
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
   * Creates only the object fields; exportFormat and parmMask stay 0 and directoryPath stays
   * empty.
   */
  public CmdbExport3In()
  {
    setControl(new ArControlStruct12());
    setExportItemList(new CmdbExportItemList3());
  }

  /**
   * Null control, item list or path are replaced with empty values, while both ints are stored
   * exactly as given.
   */
  public CmdbExport3In(ArControlStruct12 control, CmdbExportItemList3 exportItemList, int exportFormat, String directoryPath, int parmMask)
  {
    this.control = (control == null ? new ArControlStruct12() : control);
    this.exportItemList = (exportItemList == null ? new CmdbExportItemList3() : exportItemList);
    this.exportFormat = exportFormat;
    this.directoryPath = (directoryPath == null ? "" : directoryPath);
    this.parmMask = parmMask;
  }

  public CmdbExport3In(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * The layout is control, item list, format int, path string, mask int; each of the two ints
   * takes 4 bytes.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    this.control.xdrEncode(stream);
    this.exportItemList.xdrEncode(stream);
    stream.xdrEncodeInt(this.exportFormat);
    // Written as an XDR string: a length, then the bytes padded to a multiple of 4.
    stream.xdrEncodeString(this.directoryPath);
    stream.xdrEncodeInt(this.parmMask);
  }

  /**
   * Reads the fields in the exact order xdrEncode wrote them, and builds each object field anew
   * from the stream.
   */
  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(stream);
    this.exportItemList = new CmdbExportItemList3(stream);
    this.exportFormat = stream.xdrDecodeInt();
    this.directoryPath = stream.xdrDecodeString();
    this.parmMask = stream.xdrDecodeInt();
  }
}
