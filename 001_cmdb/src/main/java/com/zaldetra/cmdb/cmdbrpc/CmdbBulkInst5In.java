package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Carries a version-5 bulk instance request as a control block followed by a version-5 argument
 * list, and moves it to and from an ONC RPC XDR stream. The layout matches the version-3 request
 * except for the type of the list, whose entries can also hold multi-instance operations. Encoding
 * and decoding handle control first and argsList second. Both non-decoding constructors leave
 * neither field null.
 */
public class CmdbBulkInst5In extends ArRpcXdrIn implements XdrAble, Serializable
{
   private static final long serialVersionUID = 7430040323435607063L;
   public ArControlStruct12 control;
   public CmdbBulkInstanceArgsList5 argsList;

   public void setControl( ArControlStruct12 obj )
   {
      this.control = obj;
   }
   @Override
   public ArControlStruct12 getControl()
   {
      return this.control;
   }
   public void setArgsList( CmdbBulkInstanceArgsList5 obj )
   {
      this.argsList = obj;
   }
   public CmdbBulkInstanceArgsList5 getArgsList()
   {
      return this.argsList;
   }
   public CmdbBulkInst5In()
   {
      setControl( new ArControlStruct12() );
      setArgsList( new CmdbBulkInstanceArgsList5() );
   }
   public CmdbBulkInst5In( ArControlStruct12 control, CmdbBulkInstanceArgsList5 argsList )
   {
      // A null argument is replaced by an empty default, because xdrEncode calls through both
      // fields without checking for null.
      this.control = control == null ? new ArControlStruct12() : control;
      this.argsList = argsList == null ? new CmdbBulkInstanceArgsList5() : argsList;
   }

   // decoding constructor
   public CmdbBulkInst5In( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.xdrDecode( xdr );
   }

   /**
    * Writes control and then argsList; xdrDecode reads them back in that same order.
    */
   public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
   {
      control.xdrEncode( xdr );
      argsList.xdrEncode( xdr );
   }
   public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
   {
      this.control = new ArControlStruct12( xdr );
      this.argsList = new CmdbBulkInstanceArgsList5( xdr );
   }
}
