/*
 * Carries the request for one graph walk step: a control block, a walk query structure and a
 * walked-state byte buffer. xdrEncode writes them in that order, and xdrDecode, which the decoding
 * constructor also runs, reads them back in that order. The state buffer travels as XDR opaque
 * bytes, and nothing here inspects or changes its contents.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;

public class CmdbGraphWalkNext5In extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn
  implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{
  private static final long serialVersionUID = -3683470848263023099L;

  public void setControl(ArControlStruct12 control) { this.control = control; }
  @Override
  public ArControlStruct12 getControl() { return control; }
  public ArControlStruct12 control;

  public void setQueryStruct(CmdbGraphWalkQueryStruct5 queryStruct) { this.queryStruct = queryStruct; }
  public CmdbGraphWalkQueryStruct5 getQueryStruct() { return queryStruct; }
  public CmdbGraphWalkQueryStruct5 queryStruct;

  public void setWalkedStateBuf(byte[] walkedStateBuf) { this.walkedStateBuf = walkedStateBuf; }
  /**
   * The indexed accessors touch one byte of the current buffer in place and throw
   * ArrayIndexOutOfBoundsException for any i outside it, including every i on the empty default.
   */
  public void setWalkedStateBuf(int i, byte to) { walkedStateBuf[i] = to; }
  public byte[] getWalkedStateBuf() { return walkedStateBuf; }
  public byte getWalkedStateBuf(int i) { return walkedStateBuf[i]; }
  public byte[] walkedStateBuf;

  public CmdbGraphWalkNext5In()
  {
    setControl(new ArControlStruct12());
    setQueryStruct(new CmdbGraphWalkQueryStruct5());
    // An empty buffer encodes as length 0 with no payload bytes.
    walkedStateBuf = new byte[0]; 
  }


  public CmdbGraphWalkNext5In (
    ArControlStruct12 control,
    CmdbGraphWalkQueryStruct5 queryStruct,
    byte[] walkedStateBuf )
  {
    this.control = control != null ? control : new ArControlStruct12();
    this.queryStruct = queryStruct != null ? queryStruct : new CmdbGraphWalkQueryStruct5();
    // Control and query structure fall back to defaults when null, but the buffer is kept exactly
    // as passed.
    this.walkedStateBuf = walkedStateBuf;
  }

  public CmdbGraphWalkNext5In(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    xdrDecode(xdr);
  }

  public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    control.xdrEncode(xdr);
    queryStruct.xdrEncode(xdr);
    // The buffer goes last as a 4-byte length plus bytes padded to a multiple of four, so a 6-byte
    // state takes 12 bytes.
    xdr.xdrEncodeDynamicOpaque(walkedStateBuf);
  }

  public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    control = new ArControlStruct12(xdr);
    queryStruct = new CmdbGraphWalkQueryStruct5(xdr);
    // The decoded buffer replaces the field wholesale instead of being copied into the old array.
    walkedStateBuf = xdr.xdrDecodeDynamicOpaque();
  }
}
// End of CmdbGraphWalkNext5In.java
