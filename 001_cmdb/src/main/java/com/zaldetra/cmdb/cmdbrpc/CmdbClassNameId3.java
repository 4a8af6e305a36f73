/*
 * Pairs a namespace name with a class name, and moves the pair to and from an XDR stream as two
 * strings, namespace first. Both fields default to empty strings, and the two-argument constructor
 * turns a null argument into an empty string. The setters store their argument as given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbClassNameId3 implements XdrAble, Serializable
{
   private static final long serialVersionUID =  -7543967065359324762L;
   public String namespaceName = "";
   public String className = "";

   public void setNamespaceName( String obj )
   {
      this.namespaceName = obj;
   }

   public String getNamespaceName()
   {
      return this.namespaceName;
   }

   public void setClassName( String obj )
   {
      this.className = obj;
   }

   public String getClassName()
   {
      return this.className;
   }

   public CmdbClassNameId3()
   {
   }

   public CmdbClassNameId3( String namespaceName, String className )
   {
      this.namespaceName = namespaceName == null ? "" : namespaceName;
      this.className = className == null ? "" : className;
   }

   // decoding constructor
   public CmdbClassNameId3( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.xdrDecode( xdr );
   }

   public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
   {
      // Namespace is written before class name; xdrDecode relies on that order.
      xdr.xdrEncodeString( this.namespaceName );
      xdr.xdrEncodeString( this.className );
   }

   public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.namespaceName = xdr.xdrDecodeString();
      this.className = xdr.xdrDecodeString();
   }
}
