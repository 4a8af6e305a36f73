package com.zaldetra.cmdb.cmdbrpc;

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
 * Reply whose class-name-id list sits between the control struct and the status list. Decode must
 * read the three in exactly that order.
 */
public class CmdbSynchMetaData3Out extends ArRpcXdrOut implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = 3235921787341230804L;

	/**
	 * Sets the member variable control
	 */
	public void setControl( ArControlStruct12 control )
	{
		this.control = control;
	}
	/**
	 * @return the member variable control
	 */
	public ArControlStruct12 getControl( )
	{
		return control;
	}
	public ArControlStruct12 control;

	/**
	 * Sets the member variable classNameIdList
	 */
	public void setClassNameIdList( CmdbClassNameIdList3 classNameIdList )
	{
		// Null is stored as given here, and xdrEncode would then fail on this field.
		this.classNameIdList = classNameIdList;
	}
	/**
	 * @return the member variable classNameIdList
	 */
	public CmdbClassNameIdList3 getClassNameIdList( )
	{
		return classNameIdList;
	}
	public CmdbClassNameIdList3 classNameIdList;

	/**
	 * Sets the member variable status
	 */
	public void setStatus( ArStatusList6 status )
	{
		this.status = status;
	}
	/**
	 * @return the member variable status
	 */
	public ArStatusList6 getStatus( )
	{
		return status;
	}
	public ArStatusList6 status;

	/**
	 * No-argument constructor
	 */
	public CmdbSynchMetaData3Out( )
	{
		// All three fields start as empty objects, so a fresh reply can be encoded without setting
		// anything.
		setControl( new ArControlStruct12( ) );
		setClassNameIdList( new CmdbClassNameIdList3( ) );
		setStatus( new ArStatusList6( ) );
	}

	/**
	 * Constructor
	 * @param control
	 * @param classNameIdList
	 * @param status
	 */
	public CmdbSynchMetaData3Out( ArControlStruct12 control, 
		 CmdbClassNameIdList3 classNameIdList, 
		 ArStatusList6 status)
	{
		 // Each null argument is swapped for a fresh empty object, keeping every field non-null
		 // for xdrEncode.
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
 		this.classNameIdList = 
			( classNameIdList != null ) ? classNameIdList : new CmdbClassNameIdList3(  );
 		this.status = 
			( status != null ) ? status : new ArStatusList6(  );
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSynchMetaData3Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		classNameIdList.xdrEncode( xdr );
		status.xdrEncode( xdr );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		// A throw while reading the list or the status leaves earlier fields already replaced.
		control = new ArControlStruct12( xdr );
		classNameIdList = new CmdbClassNameIdList3( xdr );
		status = new ArStatusList6( xdr );
	}
} // class CmdbSynchMetaData3Out
