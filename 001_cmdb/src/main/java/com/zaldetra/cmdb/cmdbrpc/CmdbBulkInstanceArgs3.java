/*
 * Holds one operation of a version-3 bulk call as a tagged union: callType selects which one of
 * three request fields carries data. The factory constructor, getElement, xdrEncode and xdrDecode
 * all switch on the same tags, 1 for the create field, 2 for the set field and 3 for the delete
 * field. On the wire the int tag comes first, followed by just the one matching struct.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbBulkInstanceArgs3 implements XdrAble, Serializable
{
   private static final long serialVersionUID = -5228623825183210681L;
   public int callType;
   public CmdbCreateInstance3In createInstance;
   public CmdbSetInstance3In setInstance;
   public CmdbDeleteInstance3In deleteInstance;

   public CmdbBulkInstanceArgs3()
   {
   }

   // factory constructor

   public CmdbBulkInstanceArgs3( int arg_callType, Object element )
   {
      // The element is cast to the type that the tag selects, so a mismatched element throws
      // ClassCastException. An unknown tag is still stored, but no element is kept.
      this.callType = arg_callType;
      switch ( arg_callType )
      {
      case 1:
         this.createInstance = (CmdbCreateInstance3In) element;
         break;
      case 2:
         this.setInstance = (CmdbSetInstance3In) element;
         break;
      case 3:
         this.deleteInstance = (CmdbDeleteInstance3In) element;
         break;

      default:
         break;
      }
   }

   public int getCallType()
   {
      return callType;
   }

   public Object getElement()
   {
      // Tag 0 and any tag outside 1 to 3 return null, as do the default cases elsewhere.
      switch ( this.callType )
      {
      case 0:
         return null;
      case 1:
         return this.createInstance;
      case 2:
         return this.setInstance;
      case 3:
         return this.deleteInstance;

      default:
         return null;
      }
   }

   // decoding constructor
   public CmdbBulkInstanceArgs3( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.xdrDecode( xdr );
   }

   public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
   {
      // The tag is written first so that the decoder knows which struct follows it. For a tag
      // outside 1 to 3, only the int goes out.
      xdr.xdrEncodeInt( this.callType );
      switch ( this.callType )
      {
      case 1:
         this.createInstance.xdrEncode( xdr );
         break;
      case 2:
         this.setInstance.xdrEncode( xdr );
         break;
      case 3:
         this.deleteInstance.xdrEncode( xdr );
         break;

      default:
         break;
      }
   }

   public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      // Reads the tag and then exactly one nested struct. For example, tag 2 decodes only
      // setInstance and leaves the other two fields unset.
      this.callType = xdr.xdrDecodeInt();
      switch ( this.callType )
      {
      case 1:
         this.createInstance = new CmdbCreateInstance3In( xdr );
         break;
      case 2:
         this.setInstance = new CmdbSetInstance3In( xdr );
         break;
      case 3:
         this.deleteInstance = new CmdbDeleteInstance3In( xdr );
         break;

      default:
         break;
      }
   }
}
