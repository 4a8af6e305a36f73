/*
 * Holds the arguments of one remote request: a control block, a dataset identifier string and an
 * instance list, converted to and from XDR in that order. The no-argument and full constructors
 * leave no field null, using an empty string for the identifier, and the stream constructor
 * assigns all three by decoding.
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

public class CmdbCreateMultipleInstances5In extends ArRpcXdrIn
implements XdrAble, Serializable
{
  // Data members
  public ArControlStruct12 control;
  /**
   * Encoded as an XDR string: a 4-byte length, the bytes, then zero padding to a multiple of four,
   * so an identifier of 6 ASCII characters takes 4 + 6 + 2 = 12 bytes.
   */
  public String datasetId;
  public CmdbInstanceList5 instances;

  // Mutator and access methods
  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return control;
  }

  public void setDatasetId(String datasetId)
  {
    this.datasetId = datasetId;
  }

  public String getDatasetId()
  {
    return datasetId;
  }

  public void setInstances(CmdbInstanceList5 instances)
  {
    this.instances = instances;
  }

  public CmdbInstanceList5 getInstances()
  {
    return instances;
  }

  public CmdbCreateMultipleInstances5In() { 
    setControl(new ArControlStruct12());
    datasetId = "";
    setInstances(new CmdbInstanceList5());
  }  

  public CmdbCreateMultipleInstances5In(ArControlStruct12 control,
         String datasetId,
         CmdbInstanceList5 instances) { 
    this.control = ( (control == null)
      ? new ArControlStruct12() :
         control);
    // A null identifier becomes the empty string, so this constructor never leaves xdrEncodeString
    // a null to write.
    this.datasetId = ( (datasetId == null)
      ? "" :
         datasetId);
    this.instances = ( (instances == null)
      ? new CmdbInstanceList5() :
         instances);
  }

  // XDR encoding and decoding
  public CmdbCreateMultipleInstances5In(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    xdrDecode(_xdr);
  }

  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    control.xdrEncode(_xdr);
    _xdr.xdrEncodeString(datasetId);
    instances.xdrEncode(_xdr);
  }

  /**
   * Reads in the same order xdrEncode writes.
   */
  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    control = new ArControlStruct12(_xdr);
    datasetId = _xdr.xdrDecodeString();
    instances = new CmdbInstanceList5(_xdr);
  }

  private static final long serialVersionUID = 189255982740592873L;

}
