/*
 * Holds the per-transfer chunking state shared by the processors: a round counter, a done flag, a
 * compression flag and the server character set name. The round starts at 0, so the first
 * nextRound call makes it 1, which is what isFirstRound tests. hasNextRound is simply the negation
 * of the done flag. The overload of setChunkingDone that takes a control struct stores the flag
 * locally and copies it into the RPC control struct as a byte.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.xdr.ArRpcControlStruct;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.nio.ByteBuffer;

/**
 * Helper class used by the AR ApiTransport Chunker
 * 
 * 
 */
abstract class CMDBChunkProcessorBase implements CMDBIARChunkSendable
{
   /**
    * Starts at 0; a caller must call nextRound once before isFirstRound can return true.
    */
   private int round = 0;

   private boolean chunkingDone;

   private boolean compressed = false;

   protected ByteBuffer totalByteBuf;

   protected byte[] returnedByteArray;

   private String serverCharSetName;

   /**
    * Empty here, so the send interface is satisfied with a no-op.
    */
   public void loadOneChunkToParamIn(int procedure, ArRpcXdrIn paramIn) throws ARException
   {

   }

   public boolean hasNextRound()
   {
      return !isChunkingDone();
   }

   public void nextRound()
   {
      setRound(getRound() + 1);
   }

   public boolean isFirstRound()
   {
      return getRound() == 1;
   }

   /**
    * True only when the transfer finished within round 1.
    */
   protected boolean isOnlyOneRound()
   {
      return (getRound() == 1 && isChunkingDone());
   }

   public void init(Object argument)
   {
      // nothing to do now
   }

   public void end()
   {
      // nothing to do now
   }

   public int getRoundNumber()
   {
      return getRound();
   }

   public void setRoundNumber(int nRound)
   {
      setRound(nRound);
   }

   protected String getServerCharSetName()
   {
      return serverCharSetName;
   }

   public void setServerCharSetName(String charSetName)
   {
      this.serverCharSetName = charSetName;
   }

   protected void setCompressed(boolean compressed)
   {
      this.compressed = compressed;
   }

   protected boolean isChunkingDone()
   {
      return chunkingDone;
   }

   protected void setChunkingDone(boolean chunkingDone)
   {
      this.chunkingDone = chunkingDone;
   }

   /**
    * Keeps the local flag and the outgoing control struct's done field in agreement.
    */
   void setChunkingDone(boolean done, ArRpcControlStruct control)
   {
      // record the local state, then mirror it into the control struct
      setChunkingDone(done);
      ArBoolean b = null;

      // Done maps to byte 1 and not-done to byte 0; the receive side treats only 1 as done.
      if (done)
      {
         b = new ArBoolean((byte) 1);
      }
      else
      {
         b = new ArBoolean((byte) 0);
      }
      control.setDone(b);
   }

   protected int getRound()
   {
      return round;
   }

   protected void setRound(int round)
   {
      this.round = round;
   }

   protected boolean isCompressed()
   {
      return compressed;
   }

}
