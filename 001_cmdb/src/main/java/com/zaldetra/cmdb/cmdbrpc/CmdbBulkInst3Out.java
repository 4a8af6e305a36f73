package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBulkEntryReturnList12;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Carries the reply to a version-3 bulk instance call: a control block, a status list and a list
 * of per-entry results, moved to and from an ONC RPC XDR stream. Encoding and decoding handle the
 * three fields in the fixed order control, status, results, and the two sides must agree on it.
 * The no-argument and three-argument constructors fill every field with a non-null value, and the
 * decoding constructor fills each one from the stream.
 */
public class CmdbBulkInst3Out extends ArRpcXdrOut implements XdrAble, Serializable
{
   private static final long serialVersionUID = 3012713803413217306L;
   public ArControlStruct12 control;
   public ArStatusList6 status;
   public ArBulkEntryReturnList12 results;

   public void setControl( ArControlStruct12 obj )
   {
      this.control = obj;
   }
   @Override
   public ArControlStruct12 getControl()
   {
      return this.control;
   }
   public void setStatus( ArStatusList6 obj )
   {
      this.status = obj;
   }
   @Override
   public ArStatusList6 getStatus()
   {
      return this.status;
   }
   public void setResults( ArBulkEntryReturnList12 obj )
   {
      this.results = obj;
   }
   public ArBulkEntryReturnList12 getResults()
   {
      return this.results;
   }
   public CmdbBulkInst3Out()
   {
      setControl( new ArControlStruct12() );
      setStatus( new ArStatusList6() );
      setResults( new ArBulkEntryReturnList12() );
   }
   public CmdbBulkInst3Out( ArControlStruct12 control, ArStatusList6 status, ArBulkEntryReturnList12 results )
   {
      // Each null argument is replaced by an empty default, so xdrEncode can call through all
      // three fields.
      this.control = control == null ? new ArControlStruct12() : control;
      this.status = status == null ? new ArStatusList6() : status;
      this.results = results == null ? new ArBulkEntryReturnList12() : results;
   }

   // decoding constructor
   public CmdbBulkInst3Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.xdrDecode( xdr );
   }

   /**
    * The order control, status, results must match xdrDecode, or the fields would be read from the
    * wrong part of the stream.
    */
   public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
   {
      control.xdrEncode( xdr );
      status.xdrEncode( xdr );
      results.xdrEncode( xdr );
   }
   public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      // Each field is built directly from the stream, which replaces any value set earlier.
      this.control = new ArControlStruct12( xdr );
      this.status = new ArStatusList6( xdr );
      this.results = new ArBulkEntryReturnList12( xdr );
   }
}
