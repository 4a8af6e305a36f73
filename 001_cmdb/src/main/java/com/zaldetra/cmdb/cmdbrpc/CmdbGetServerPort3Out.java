/*
 * Carries an ArControlStruct12, two int port numbers and an ArStatusList6, and converts them to
 * and from XDR. xdrEncode writes control, TCP port, RPC port and status in that order, and
 * xdrDecode reads the same sequence, so the two ints must stay between the control and status
 * blocks. Both ports stay zero when a constructor does not set them.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetServerPort3Out extends ArRpcXdrOut
  implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public int tcpPort;
  public int rpcPort;
  public ArStatusList6 status;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control; }

  @Override
  public ArControlStruct12 getControl() {
    return this.control;
  }

  public void setTcpPort(int tcpPort) {
    this.tcpPort = tcpPort; }

  public int getTcpPort() {
    return this.tcpPort;
  }

  public void setRpcPort(int rpcPort) {
    this.rpcPort = rpcPort; }

  public int getRpcPort() {
    return this.rpcPort;
  }

  public void setStatus(ArStatusList6 status) {
    this.status = status; }

  @Override
  public ArStatusList6 getStatus() {
    return this.status;
  }

  private static final long serialVersionUID = -4530221309332052566L;

  public CmdbGetServerPort3Out() {
    setControl(new ArControlStruct12());
    setStatus(new ArStatusList6());
  }

  public CmdbGetServerPort3Out(ArControlStruct12 control, int tcpPort, int rpcPort, ArStatusList6 status)
  {
    this.control = (control != null ? control : new ArControlStruct12());
    this.tcpPort = tcpPort;
    this.rpcPort = rpcPort;
    // Null control or status arguments become fresh defaults; the ports are kept as given,
    // including zero or negative values.
    this.status = (status != null ? status : new ArStatusList6());
  }

  public CmdbGetServerPort3Out(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
    this.control.xdrEncode(xdr);
    // tcpPort is written before rpcPort; swapping these lines without swapping the reads in
    // xdrDecode would exchange the two values at the receiver.
    xdr.xdrEncodeInt(this.tcpPort);
    xdr.xdrEncodeInt(this.rpcPort);
    this.status.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(xdr);
    this.tcpPort = xdr.xdrDecodeInt();
    this.rpcPort = xdr.xdrDecodeInt();
    this.status = new ArStatusList6(xdr);
  }
}
