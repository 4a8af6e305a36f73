package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * <p>
 * Class CmdbClassTypeInfo5.
 * 
 * This class is a CHOICE, which facilitates polymorphism. Class type is actual the discriminator
 * of the CHOICE. This class is defined in the CMDBService interface.
 * This inteface is defining ONC/RPC or XDR enabled structures of type DumbClass.
 * These structures are used to identify an object and related set of attributes.
 * The XDR filters are mindfull about the proper type of the selected element.
 * All ONC/RPC stub methods need to use this class while calling into the server part.
 * When this class is a rturn parameter it needs to be properly cast.  
 *
 * 
 */
public class CmdbClassTypeInfo5 implements XdrAble, Serializable {

	private static final long serialVersionUID = -1138453304906433482L;

	/**
     * Represents the class type
     * 
     * CMDB_CLASS_BASE means this class is a ordinary class
     * CMDB_CLASS_REL means this class is a relationship class
     * CMDB_CLASS_DEL means this class is a deleted class
     */

	public int classType;

	/**
     * Represents relationship information for source class
     * relationship class,it contains the information of relationship class
     */

	public CmdbClassRelationship3 relationshipInfo;

	/**
	 * Public constructor. 
	 * All members will be inizialized to their defaults.
	 */
	public CmdbClassTypeInfo5()
	{
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their given.
	 */
	public CmdbClassTypeInfo5(int _d, Object arg_value)
	{
		this.classType = _d;
		// Same discriminators as CmdbClassTypeInfo11, 2 and 4, but the value must be a
		// CmdbClassRelationship3, otherwise a ClassCastException is thrown.
		switch ((int) _d)
		{
		case 2 :
		case 4 :
			relationshipInfo = (CmdbClassRelationship3)arg_value;
			break;
		default:
			break;
		}
	}

	/**
	 * Get value of public member classType.
	 * @return   value of public member classType.
	 */
	public int getClassType(){
		return classType;
	}

	/**
	 * Get value of selected element.
	 * @return   the object of selected element.
	 */

	public Object getElement(){
		// Returns null for any discriminator other than 2 or 4.
		switch (classType)
		{
		case 0:
		case 1:
		case 3:
			return null ;
		case 2:
		case 4:
			return relationshipInfo ;
		}
		return null;

	}

	/**
	 * Public constructor. 
	 * All members will be initialized by the given XDR stream.
	 */
	public CmdbClassTypeInfo5(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		xdrDecode(_xdr);
	}

	// XDR filters
	public void xdrEncode(XdrEncodingStream _xdr)
		   throws OncRpcException, IOException
	{
		_xdr.xdrEncodeInt(classType);
		// For 2 and 4, relationshipInfo must be non-null. Other values write only the int.
		switch (classType)
		{
		case 2 :
		case 4 :
			relationshipInfo.xdrEncode(_xdr);
			break;
		default:
			break;
		}
	}

	public void xdrDecode(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		classType = _xdr.xdrDecodeInt();
		// Values other than 2 and 4 read nothing further and leave relationshipInfo unchanged.
		switch (classType)
		{
		case 2 :
		case 4 :
			relationshipInfo = new CmdbClassRelationship3(_xdr);
			break;
		default:
			break;
		}
	}

}
