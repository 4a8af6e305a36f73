/*
 * Carries the arguments of a graph query: a control block, a start class, dataset, extension and
 * instance, get and parm masks, a level count, a direction, two proceed flags and a query graph.
 * Callers fill it through the setters or the full constructor, and xdrEncode writes the twelve
 * fields in a fixed order. The decoding constructor runs xdrDecode, which reads them back in that
 * same order. Both non-decoding constructors give every object field an instance, so encoding a
 * freshly built request meets no null field.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArNameType8;

public class CmdbGraphQuery3In extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn
  implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{
  private static final long serialVersionUID = 9212155341505945761L;

  public void setControl(ArControlStruct12 control) { this.control = control; }
  @Override
  public ArControlStruct12 getControl() { return control; }
  public ArControlStruct12 control;

  public void setStartClassNameId(CmdbClassNameId3 startClassNameId) { this.startClassNameId = startClassNameId; }
  public CmdbClassNameId3 getStartClassNameId() { return startClassNameId; }
  public CmdbClassNameId3 startClassNameId;

  public void setDatasetId(ArNameType8 datasetId) { this.datasetId = datasetId; }
  public ArNameType8 getDatasetId() { return datasetId; }
  public ArNameType8 datasetId;

  /**
   * getMask and parmMask are plain ints with no checking here; each is written as one 4-byte XDR
   * integer at its fixed position.
   */
  public void setGetMask(int getMask) { this.getMask = getMask; }
  public int getGetMask() { return getMask; }
  public int getMask;

  public void setStartExtensionId(ArNameType8 startExtensionId) { this.startExtensionId = startExtensionId; }
  public ArNameType8 getStartExtensionId() { return startExtensionId; }
  public ArNameType8 startExtensionId;

  public void setStartInstanceId(ArNameType8 startInstanceId) { this.startInstanceId = startInstanceId; }
  public ArNameType8 getStartInstanceId() { return startInstanceId; }
  public ArNameType8 startInstanceId;

  /**
   * numLevels and direction are passed through as raw ints, negatives included, and nothing here
   * limits their range.
   */
  public void setNumLevels(int numLevels) { this.numLevels = numLevels; }
  public int getNumLevels() { return numLevels; }
  public int numLevels;

  public void setDirection(int direction) { this.direction = direction; }
  public int getDirection() { return direction; }
  public int direction;

  public void setNoMatchProceed(ArBoolean noMatchProceed) { this.noMatchProceed = noMatchProceed; }
  public ArBoolean getNoMatchProceed() { return noMatchProceed; }
  public ArBoolean noMatchProceed;

  public void setOnMatchProceed(ArBoolean onMatchProceed) { this.onMatchProceed = onMatchProceed; }
  public ArBoolean getOnMatchProceed() { return onMatchProceed; }
  public ArBoolean onMatchProceed;

  /**
   * The query graph is nested: on the wire it appears as an entry count followed by each
   * CmdbGraphStruct3, placed between the two proceed flags and parmMask.
   */
  public void setQueryGraph(CmdbGraphList3 queryGraph) { this.queryGraph = queryGraph; }
  public CmdbGraphList3 getQueryGraph() { return queryGraph; }
  public CmdbGraphList3 queryGraph;

  public void setParmMask(int parmMask) { this.parmMask = parmMask; }
  public int getParmMask() { return parmMask; }
  public int parmMask;

  /**
   * Object fields get empty default instances, while getMask, numLevels, direction and parmMask
   * keep the Java default 0 until set.
   */
  public CmdbGraphQuery3In()
  {
    setControl(new ArControlStruct12());
    setStartClassNameId(new CmdbClassNameId3());
    setDatasetId(new ArNameType8());
    setStartExtensionId(new ArNameType8());
    setStartInstanceId(new ArNameType8());
    setNoMatchProceed(new ArBoolean());
    setOnMatchProceed(new ArBoolean());
    setQueryGraph(new CmdbGraphList3());
  }


  /**
   * Any null object argument is replaced by a fresh default instance, so passing null for
   * queryGraph yields an empty graph that encodes as count 0; int arguments are copied as given.
   */
  public CmdbGraphQuery3In (
    ArControlStruct12 control,
    CmdbClassNameId3 startClassNameId,
    ArNameType8 datasetId,
    int getMask,
    ArNameType8 startExtensionId,
    ArNameType8 startInstanceId,
    int numLevels,
    int direction,
    ArBoolean noMatchProceed,
    ArBoolean onMatchProceed,
    CmdbGraphList3 queryGraph,
    int parmMask )
  {
    this.control = control != null ? control : new ArControlStruct12();
    this.startClassNameId = startClassNameId != null ? startClassNameId : new CmdbClassNameId3();
    this.datasetId = datasetId != null ? datasetId : new ArNameType8();
    this.getMask = getMask;
    this.startExtensionId = startExtensionId != null ? startExtensionId : new ArNameType8();
    this.startInstanceId = startInstanceId != null ? startInstanceId : new ArNameType8();
    this.numLevels = numLevels;
    this.direction = direction;
    this.noMatchProceed = noMatchProceed != null ? noMatchProceed : new ArBoolean();
    this.onMatchProceed = onMatchProceed != null ? onMatchProceed : new ArBoolean();
    this.queryGraph = queryGraph != null ? queryGraph : new CmdbGraphList3();
    this.parmMask = parmMask;
  }

  public CmdbGraphQuery3In(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    xdrDecode(xdr);
  }

  /**
   * This order must match xdrDecode exactly. No tags separate the fields, so swapping two int
   * writes such as numLevels and direction would make the reader take each as the other without
   * any error.
   */
  public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    control.xdrEncode(xdr);
    startClassNameId.xdrEncode(xdr);
    datasetId.xdrEncode(xdr);
    xdr.xdrEncodeInt(getMask);
    startExtensionId.xdrEncode(xdr);
    startInstanceId.xdrEncode(xdr);
    xdr.xdrEncodeInt(numLevels);
    xdr.xdrEncodeInt(direction);
    noMatchProceed.xdrEncode(xdr);
    onMatchProceed.xdrEncode(xdr);
    queryGraph.xdrEncode(xdr);
    xdr.xdrEncodeInt(parmMask);
  }

  /**
   * Fields are overwritten one by one, so if decoding fails partway, for example on a negative
   * graph count, the fields read before the failure already hold their new values.
   */
  public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    control = new ArControlStruct12(xdr);
    startClassNameId = new CmdbClassNameId3(xdr);
    datasetId = new ArNameType8(xdr);
    getMask = xdr.xdrDecodeInt();
    startExtensionId = new ArNameType8(xdr);
    startInstanceId = new ArNameType8(xdr);
    numLevels = xdr.xdrDecodeInt();
    direction = xdr.xdrDecodeInt();
    noMatchProceed = new ArBoolean(xdr);
    onMatchProceed = new ArBoolean(xdr);
    // This step throws RPC_CANTDECODEARGS if the nested graph count read from the stream is
    // negative.
    queryGraph = new CmdbGraphList3(xdr);
    parmMask = xdr.xdrDecodeInt();
  }
}
// End of CmdbGraphQuery3In.java
