/*
 * Holds the arguments of one remote request: a control block, a class identifier, an attribute
 * name string and an integer option, encoded to and read from XDR in that order. The no-argument
 * and full constructors give the object fields fresh empty instances and use an empty string for
 * the name in place of null, so xdrEncode can run straight away. The stream constructor assigns
 * all four fields by decoding.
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

public class CmdbDeleteAttribute3In extends ArRpcXdrIn
implements XdrAble, Serializable
{
  // Data members
  public ArControlStruct12 control;
  public CmdbClassNameId3 classNameId;
  public String attributeName;
  /**
   * Not interpreted here; it stays 0 after the no-argument constructor and is written last as a
   * 4-byte integer.
   */
  public int deleteOption;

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

  public void setAttributeName(String attributeName)
  {
    this.attributeName = attributeName;
  }

  public String getAttributeName()
  {
    return attributeName;
  }

  public void setDeleteOption(int deleteOption)
  {
    this.deleteOption = deleteOption;
  }

  public int getDeleteOption()
  {
    return deleteOption;
  }

  public CmdbDeleteAttribute3In() { 
    setControl(new ArControlStruct12());
    setClassNameId(new CmdbClassNameId3());
    attributeName = "";
  }  

  /**
   * Null object and string arguments get empty defaults; deleteOption is stored as given.
   */
  public CmdbDeleteAttribute3In(ArControlStruct12 control,
          CmdbClassNameId3 classNameId,
                 String attributeName,
                    int deleteOption) { 
    this.control = ( (control == null)
      ? new ArControlStruct12() :
         control);
    this.classNameId = ( (classNameId == null)
      ? new CmdbClassNameId3() :
          classNameId);
    this.attributeName = ( (attributeName == null)
      ? "" :
          attributeName);
    this.deleteOption = deleteOption;
  }

  // XDR encoding and decoding
  public CmdbDeleteAttribute3In(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    xdrDecode(_xdr);
  }

  /**
   * The name is written as an XDR string between the class identifier and the option, so an
   * attribute name of 5 ASCII characters adds 4 + 5 + 3 = 12 bytes.
   */
  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    control.xdrEncode(_xdr);
    classNameId.xdrEncode(_xdr);
    _xdr.xdrEncodeString(attributeName);
    _xdr.xdrEncodeInt(deleteOption);
  }

  /**
   * Reads the four parts in the order xdrEncode writes them, replacing each field with a newly
   * decoded value.
   */
  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    control = new ArControlStruct12(_xdr);
    classNameId = new CmdbClassNameId3(_xdr);
    attributeName = _xdr.xdrDecodeString();
    deleteOption = _xdr.xdrDecodeInt();
  }

  private static final long serialVersionUID = 3795103886208308516L;

}
