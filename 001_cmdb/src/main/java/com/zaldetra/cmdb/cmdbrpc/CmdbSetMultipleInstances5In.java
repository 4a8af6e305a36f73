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
 * Request body with a control struct, a dataset id and an instance list. XDR has no field tags, so
 * xdrEncode and xdrDecode must keep this same field order.
 */
public class CmdbSetMultipleInstances5In extends ArRpcXdrIn implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = -7256002658432323000L;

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
	 * Sets the member variable datasetId
	 */
	public void setDatasetId( String datasetId )
	{
		this.datasetId = datasetId;
	}
	/**
	 * @return the member variable datasetId
	 */
	public String getDatasetId( )
	{
		return datasetId;
	}
	public String datasetId = "";

	/**
	 * Sets the member variable instances
	 */
	public void setInstances( CmdbInstanceList5 instances )
	{
		this.instances = instances;
	}
	/**
	 * @return the member variable instances
	 */
	public CmdbInstanceList5 getInstances( )
	{
		return instances;
	}
	public CmdbInstanceList5 instances;

	/**
	 * No-argument constructor
	 */
	public CmdbSetMultipleInstances5In( )
	{
		// datasetId keeps its "" initializer here, so every object field is non-null before
		// xdrEncode runs.
		setControl( new ArControlStruct12( ) );
		setInstances( new CmdbInstanceList5( ) );
	}

	/**
	 * Constructor
	 * @param control
	 * @param datasetId
	 * @param instances
	 */
	public CmdbSetMultipleInstances5In( ArControlStruct12 control, 
		 String datasetId, 
		 CmdbInstanceList5 instances)
	{
		 // Null arguments become fresh defaults, so xdrEncode never dereferences null.
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
 		this.datasetId = 
			( datasetId != null ) ? datasetId : "";
 		this.instances = 
			( instances != null ) ? instances : new CmdbInstanceList5(  );
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSetMultipleInstances5In( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		xdr.xdrEncodeString( datasetId );
		instances.xdrEncode( xdr );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		// Fields are read back in the order xdrEncode wrote them. A throw part-way leaves earlier
		// fields replaced and later ones untouched.
		control = new ArControlStruct12( xdr );
		datasetId = xdr.xdrDecodeString( );
		instances = new CmdbInstanceList5( xdr );
	}
} // class CmdbSetMultipleInstances5In
