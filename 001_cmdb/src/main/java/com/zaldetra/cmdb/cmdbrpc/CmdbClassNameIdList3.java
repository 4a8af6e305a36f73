/*
 * Encodes a variable-length array of namespace and class name pairs as an XDR count followed by
 * each pair in turn. Decoding reads the count, then reads that many pairs one after another. A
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

public class CmdbClassNameIdList3 implements XdrAble, Serializable
{
   private static final long serialVersionUID =  -1196076222382048647L;
   public CmdbClassNameId3[] value;

   public CmdbClassNameIdList3()
   {
      this.value = new CmdbClassNameId3[0];
   }

   /**
    * The array is stored as given. xdrEncode reads its length and each entry, so the array and its
    * entries must be non-null before encoding.
    */
   public CmdbClassNameIdList3( CmdbClassNameId3[] arg )
   {
      this.value = arg;
   }

   public CmdbClassNameId3[] getValue()
   {
      return this.value;
   }

   // decoding constructor
   public CmdbClassNameIdList3( XdrDecodingStream xdr ) throws OncRpcException, IOException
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
      // A negative count throws OncRpcException before anything else is read. For example, a count
      // of 2 reads two pairs, four strings in all, into an array of length 2.
      int n = xdr.xdrDecodeInt();
      if ( n < 0 )
      {
         throw new OncRpcException( "invalid array length: " + n );
      }
      List<CmdbClassNameId3> list = new ArrayList<CmdbClassNameId3>();
      for ( int i = 0; i < n; i++ )
      {
         list.add( new CmdbClassNameId3( xdr ) );
      }
      this.value = list.toArray( new CmdbClassNameId3[list.size()] );
   }
}
