/*
 * Describes one node of a query graph: a class name id, an extension id and an adjacency list.
 * These are encoded to XDR in that order and decoded in the same order. CmdbGraphList3 writes and
 * reads an array of these nodes back to back, so each node's encoding must consume exactly what
 * its own encode wrote.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbGraphStruct3 implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{
  private static final long serialVersionUID = -7624347339546756854L;

  public void setClassNameId(CmdbClassNameId3 classNameId) { this.classNameId = classNameId; }
  public CmdbClassNameId3 getClassNameId() { return classNameId; }
  public CmdbClassNameId3 classNameId;

  public void setExtensionId(CmdbArNameType3 extensionId) { this.extensionId = extensionId; }
  public CmdbArNameType3 getExtensionId() { return extensionId; }
  public CmdbArNameType3 extensionId;

  public void setAdjacentList(CmdbGraphAdjacentList3 adjacentList) { this.adjacentList = adjacentList; }
  public CmdbGraphAdjacentList3 getAdjacentList() { return adjacentList; }
  public CmdbGraphAdjacentList3 adjacentList;

  /**
   * Each field gets a fresh empty instance, so xdrEncode can run on a node built this way without
   * any setter being called first.
   */
  public CmdbGraphStruct3()
  {
    setClassNameId(new CmdbClassNameId3());
    setExtensionId(new CmdbArNameType3());
    setAdjacentList(new CmdbGraphAdjacentList3());
  }

  /**
   * A null argument is replaced by a default instance rather than stored, which keeps xdrEncode
   * from meeting a null field on a node built here.
   */
  public CmdbGraphStruct3 (
    CmdbClassNameId3 classNameId,
    CmdbArNameType3 extensionId,
    CmdbGraphAdjacentList3 adjacentList )
  {
    this.classNameId = classNameId != null ? classNameId : new CmdbClassNameId3();
    this.extensionId = extensionId != null ? extensionId : new CmdbArNameType3();
    this.adjacentList = adjacentList != null ? adjacentList : new CmdbGraphAdjacentList3();
  }

  public CmdbGraphStruct3(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    xdrDecode(xdr);
  }

  /**
   * The three parts carry no length or tag, so the reader relies on position alone; this order
   * must stay identical to xdrDecode.
   */
  public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    classNameId.xdrEncode(xdr);
    extensionId.xdrEncode(xdr);
    adjacentList.xdrEncode(xdr);
  }

  public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    // Decoding builds new objects for all three fields and overwrites whatever the node held
    // before.
    classNameId = new CmdbClassNameId3(xdr);
    extensionId = new CmdbArNameType3(xdr);
    adjacentList = new CmdbGraphAdjacentList3(xdr);
  }
}
// End of CmdbGraphStruct3.java
