/*
 * Encodes a variable-length array of version-5 bulk operations as an XDR count followed by each
 * element in turn. Decoding reads the count, then reads that many elements one after another. A
 * negative count is rejected, and a count of zero gives an empty array.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbBulkInstanceArgsList5 implements XdrAble, Serializable
{
   private static final long serialVersionUID = 6400852731417698942L;
   public CmdbBulkInstanceArgs5[] value;

   public CmdbBulkInstanceArgsList5()
   {
      this.value = new CmdbBulkInstanceArgs5[0];
   }
   /**
    * The array is stored as given. xdrEncode reads its length and every entry, so the array and
    * its elements must be non-null before encoding.
    */
   public CmdbBulkInstanceArgsList5( CmdbBulkInstanceArgs5[] arg )
   {
      this.value = arg;
   }

   public CmdbBulkInstanceArgs5[] getValue() 
   {
      return this.value;
   }

   // decoding constructor
   public CmdbBulkInstanceArgsList5( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.xdrDecode( xdr );
   }

   public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
   {
      int n = this.value.length;
      xdr.xdrEncodeInt( n );
      for ( int i = 0; i < n; i++ )
      {
         this.value[i].xdrEncode( xdr );
      }
   }

   public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      // A negative count throws OncRpcException before any element is read. For example, a count
      // of 3 reads three CmdbBulkInstanceArgs5 structs in sequence into an array of length 3.
      int n = xdr.xdrDecodeInt();
      if ( n < 0 )
      {
         throw new OncRpcException( "invalid array length: " + n );
      }
      List<CmdbBulkInstanceArgs5> list = new ArrayList<CmdbBulkInstanceArgs5>();
      for ( int i = 0; i < n; i++ )
      {
         list.add( new CmdbBulkInstanceArgs5( xdr ) );
      }
      this.value = list.toArray( new CmdbBulkInstanceArgs5[list.size()] );
   }
}
