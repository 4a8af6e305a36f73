/*
 * Holds one operation of a version-5 bulk call as a tagged union over six request fields, selected
 * by callType. Tags 1 to 3 reuse the version-3 single-instance create, set and delete types. Tags
 * 4 to 6 add the version-5 multiple-instance create, set and delete types. The factory
 * constructor, getElement, xdrEncode and xdrDecode switch on the same tag values, so adding a case
 * means changing all four. On the wire the int tag comes first, followed by just the matching
 * struct.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbBulkInstanceArgs5 implements XdrAble, Serializable
{
   private static final long serialVersionUID = -5524508484509642747L;
   public int callType;
   public CmdbCreateInstance3In createInstance;
   public CmdbSetInstance3In setInstance;
   public CmdbDeleteInstance3In deleteInstance;
   public CmdbCreateMultipleInstances5In createMultipleInstances;
   public CmdbSetMultipleInstances5In setMultipleInstances;
   public CmdbDeleteMultipleInstances5In deleteMultipleInstances;

   public CmdbBulkInstanceArgs5()
   {
   }

   // factory constructor

   public CmdbBulkInstanceArgs5( int arg_callType, Object element )
   {
      // The element is cast to the type that the tag selects. For example, tag 5 expects a
      // CmdbSetMultipleInstances5In, and any other type throws ClassCastException. An unknown tag
      // is stored with no element.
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
      case 4:
         this.createMultipleInstances = (CmdbCreateMultipleInstances5In) element;
         break;
      case 5:
         this.setMultipleInstances = (CmdbSetMultipleInstances5In) element;
         break;
      case 6:
         this.deleteMultipleInstances = (CmdbDeleteMultipleInstances5In) element;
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
      // Returns the field that the tag points to. Tag 0 and any tag outside 1 to 6 give null.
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
      case 4:
         return this.createMultipleInstances;
      case 5:
         return this.setMultipleInstances;
      case 6:
         return this.deleteMultipleInstances;

      default:
         return null;
      }
   }

   // decoding constructor
   public CmdbBulkInstanceArgs5( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.xdrDecode( xdr );
   }

   public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
   {
      // The tag goes out first so that the decoder can choose the matching type. The selected
      // field must be non-null, because it is encoded without a check. For any other tag, only the
      // int is written.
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
      case 4:
         this.createMultipleInstances.xdrEncode( xdr );
         break;
      case 5:
         this.setMultipleInstances.xdrEncode( xdr );
         break;
      case 6:
         this.deleteMultipleInstances.xdrEncode( xdr );
         break;

      default:
         break;
      }
   }

   public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      // Reads the tag and then decodes only the struct for that tag. For example, tag 4 fills
      // createMultipleInstances and leaves the other five fields unset. For an unknown tag,
      // nothing more is read from the stream.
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
      case 4:
         this.createMultipleInstances = new CmdbCreateMultipleInstances5In( xdr );
         break;
      case 5:
         this.setMultipleInstances = new CmdbSetMultipleInstances5In( xdr );
         break;
      case 6:
         this.deleteMultipleInstances = new CmdbDeleteMultipleInstances5In( xdr );
         break;

      default:
         break;
      }
   }
}
