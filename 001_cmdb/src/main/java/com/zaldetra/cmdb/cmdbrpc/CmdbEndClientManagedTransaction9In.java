/*
 * Carries the request that ends a client-managed transaction: a control block plus one integer of
 * transaction options, written to and read from an XDR stream. Encoding emits the control block
 * and then the options as a single XDR int. Decoding consumes them in that order. The stream
 * constructor fills the object by calling xdrDecode.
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

public class CmdbEndClientManagedTransaction9In extends ArRpcXdrIn implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  /**
   * Sent as one 4-byte XDR int exactly as stored; no value is checked or restricted here.
   */
  public int transactionOptions;
  private static final long serialVersionUID = 8793436354768669712L;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return this.control;
  }

  public void setTransactionOptions(int transactionOptions)
  {
    this.transactionOptions = transactionOptions;
  }

  public int getTransactionOptions()
  {
    return this.transactionOptions;
  }

  /**
   * Only the control block is created; transactionOptions keeps the int default of 0.
   */
  public CmdbEndClientManagedTransaction9In()
  {
    setControl(new ArControlStruct12());
  }

  public CmdbEndClientManagedTransaction9In(ArControlStruct12 control, int transactionOptions)
  {
    // A null control is replaced by an empty one so that a later xdrEncode still has something to
    // write.
    this.control = (control == null ? new ArControlStruct12() : control);
    this.transactionOptions = transactionOptions;
  }

  public CmdbEndClientManagedTransaction9In(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * The control block comes first and the options int after it, matching the order xdrDecode
   * expects.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    this.control.xdrEncode(stream);
    stream.xdrEncodeInt(this.transactionOptions);
  }

  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(stream);
    // Read after the control block has consumed its own bytes, so the order here must match
    // xdrEncode.
    this.transactionOptions = stream.xdrDecodeInt();
  }
}
