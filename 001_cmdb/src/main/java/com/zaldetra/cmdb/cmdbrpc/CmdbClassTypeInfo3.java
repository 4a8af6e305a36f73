package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * <p>
 * Class CmdbClassTypeInfo3.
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
public class CmdbClassTypeInfo3 implements XdrAble, Serializable {

	private static final long serialVersionUID = 458989148248820878L;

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
	public CmdbClassTypeInfo3()
	{
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their given.
	 */
	public CmdbClassTypeInfo3(int _d, Object arg_value)
	{
		this.classType = _d;
		// Only discriminator 2 carries a body here. Unlike CmdbClassTypeInfo5 and
		// CmdbClassTypeInfo11, a value of 4 keeps no arg_value. Other values ignore arg_value.
		switch ((int) _d)
		{
		case 2 :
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
		// Returns null for any discriminator except 2.
		switch (classType)
		{
		case 0:
		case 1:
			return null ;
		case 2:
			return relationshipInfo ;
		}
		return null;

	}

	/**
	 * Public constructor. 
	 * All members will be initialized by the given XDR stream.
	 */
	public CmdbClassTypeInfo3(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		xdrDecode(_xdr);
	}

	// XDR filters
	public void xdrEncode(XdrEncodingStream _xdr)
		   throws OncRpcException, IOException
	{
		_xdr.xdrEncodeInt(classType);
		// Only 2 writes relationshipInfo, which must then be non-null. Any other value, including
		// 4, writes just the int.
		switch (classType)
		{
		case 2 :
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
		// A value of 4 reads no body here. A stream where 4 is followed by a relationship body is
		// therefore not decoded correctly by this class.
		switch (classType)
		{
		case 2 :
			relationshipInfo = new CmdbClassRelationship3(_xdr);
			break;
		default:
			break;
		}
	}

}
