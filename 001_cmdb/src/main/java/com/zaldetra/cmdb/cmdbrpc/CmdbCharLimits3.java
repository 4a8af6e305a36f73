/*
 * Holds a set of character limits, three ints and three strings, and moves them to and from an XDR
 * stream in a fixed field order. The string fields start as empty strings, and the full
 * constructor replaces a null argument with an empty string. The setters store their argument as
 * given, including null.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCharLimits3 implements XdrAble, Serializable
{
   private static final long serialVersionUID = 1856032401374755316L;
   public int maxLength;
   /**
    * The string fields default to an empty string, so a default-built object encodes without a
    * null string.
    */
   public String format = "";
   public int menuStyle;
   public String charMenu = "";
   public String pattern = "";
   public int qbeMatchOperation;

   public void setMaxLength( int obj )
   {
      this.maxLength = obj;
   }

   public int getMaxLength()
   {
      return this.maxLength;
   }

   public void setFormat( String obj )
   {
      this.format = obj;
   }

   public String getFormat()
   {
      return this.format;
   }

   public void setMenuStyle( int obj )
   {
      this.menuStyle = obj;
   }

   public int getMenuStyle()
   {
      return this.menuStyle;
   }

   public void setCharMenu( String obj )
   {
      this.charMenu = obj;
   }

   public String getCharMenu()
   {
      return this.charMenu;
   }

   public void setPattern( String obj )
   {
      this.pattern = obj;
   }

   public String getPattern()
   {
      return this.pattern;
   }

   public void setQbeMatchOperation( int obj )
   {
      this.qbeMatchOperation = obj;
   }

   public int getQbeMatchOperation()
   {
      return this.qbeMatchOperation;
   }

   public CmdbCharLimits3()
   {
   }

   /**
    * Null string arguments become empty strings here. The int arguments are stored unchanged.
    */
   public CmdbCharLimits3( int maxLength, String format, int menuStyle, String charMenu, String pattern, int qbeMatchOperation )
   {
      this.maxLength = maxLength;
      this.format = format == null ? "" : format;
      this.menuStyle = menuStyle;
      this.charMenu = charMenu == null ? "" : charMenu;
      this.pattern = pattern == null ? "" : pattern;
      this.qbeMatchOperation = qbeMatchOperation;
   }

   // decoding constructor
   public CmdbCharLimits3( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.xdrDecode( xdr );
   }

   public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
   {
      // The wire order is int, string, int, string, string, int. xdrDecode must read in exactly
      // this sequence, or later fields would be read from the wrong position.
      xdr.xdrEncodeInt( this.maxLength );
      xdr.xdrEncodeString( this.format );
      xdr.xdrEncodeInt( this.menuStyle );
      xdr.xdrEncodeString( this.charMenu );
      xdr.xdrEncodeString( this.pattern );
      xdr.xdrEncodeInt( this.qbeMatchOperation );
   }

   public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      // Reads the fields back in the same order that xdrEncode writes them, and overwrites every
      // field.
      this.maxLength = xdr.xdrDecodeInt();
      this.format = xdr.xdrDecodeString();
      this.menuStyle = xdr.xdrDecodeInt();
      this.charMenu = xdr.xdrDecodeString();
      this.pattern = xdr.xdrDecodeString();
      this.qbeMatchOperation = xdr.xdrDecodeInt();
   }
}
