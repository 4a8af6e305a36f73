package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbClassRelationship11.
 * 
 * This class is used to define the relationship attributes 
 * of a relationship class.
 *
 */
public class CmdbClassRelationship11 implements XdrAble, Serializable {

	/**
	 * Changing this value makes previously serialized instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -177636777247990316L;

	/**
	 * Contains the name and id of the superclasses from which
     * the current relationship class is inherited. 
     */

	public CmdbClassNameId3[] relClassNames;

	/**
     * Represents the id of the source attribute of the relationship 
     * from which the relationship class is derived. This member is 
     * applicable only for derived relationships.
     */

	public String relClassId1 = "";

	/**
     * Represents the id of source attribute of the relationship 
     * from which the relationship class is derived. This member is 
     * applicable only for derived relationships.
     */

	public String relClassId2 = "";

	/**
     * Represents the role name of 1-2 side
     */

	public String roleNames1 = "";

	/**
     * Represents the role name of 2-1 side
     */

	public String roleNames2 = "";

	/**
     * Represents a value that specifies the relationship cardinality.
     * Cardinality can one of following:
     *
     * CMDB_ONETOMANY
     * CMDB_ONETOONE
     * CMDB_MANYTOMANY
     */

	public int cardinality;

	/**
     * Represents whether class 2 is a weak reference class.
     * The default value is FALSE.
     */

	public ArBoolean isRole2WeakReference;

	/**
     * Specifies the propagated attributes.
     * (By default, no attributes are propagated.)
     */

	public CmdbWeakPropagatedAttrsList3 weakPropagatedAttrsList;

	/**
     * Specifies the cascade delete for weak relationship.
     * The default value is FALSE.
     */

	public ArBoolean cascadeDelete;

	/**
	 * Set value of public member relClassNames.
	 * @param value value to be set.
	 */
	public void setRelClassNames(CmdbClassNameId3[] value)
	{
		// Stores the caller's array as is, with no null check. xdrEncode later needs at least two
		// non-null entries in it.
		this.relClassNames = value;
	}

	/**
	 * Set value of public member relClassNames.
	 * @param index index of the value to be set.
	 * @param value value to be set.
	 */
	public void setRelClassNames(int index, CmdbClassNameId3 value)
	{
		// Writes into the current array and never grows it. After the default constructor the
		// array has length 0, so any index throws until a full array is set.
		this.relClassNames[index] = value;
	}

	/**
	 * Get value of public member relClassNames.
	 * @return   value of public member relClassNames.
	 */
	public CmdbClassNameId3[] getRelClassNames(){
		// Returns the stored array itself, not a copy, so changes made through it change this
		// object.
		return relClassNames;
	}

	/**
	 * Get value of public member relClassNames.
	 * @param	index	index of the element that is requested.
	 * @return   element of public member relClassNames.
	 */
	public CmdbClassNameId3 getRelClassNames(int index){
		// Throws ArrayIndexOutOfBoundsException for an index outside the current array.
		return relClassNames[index];
	}

	/**
	 * Set value of public member relClassId1.
	 * @param value value to be set.
	 */
	public void setRelClassId1(String value)
	{
		// Unlike the field constructor, the setters do not replace null with an empty string or a
		// new object. xdrEncode writes every member, so none may be null when it runs.
		this.relClassId1 = value;
	}

	/**
	 * Get value of public member relClassId1.
	 * @return   value of public member relClassId1.
	 */
	public String getRelClassId1(){
		return relClassId1;
	}

	/**
	 * Set value of public member relClassId2.
	 * @param value value to be set.
	 */
	public void setRelClassId2(String value)
	{
		this.relClassId2 = value;
	}

	/**
	 * Get value of public member relClassId2.
	 * @return   value of public member relClassId2.
	 */
	public String getRelClassId2(){
		return relClassId2;
	}

	/**
	 * Set value of public member roleNames1.
	 * @param value value to be set.
	 */
	public void setRoleNames1(String value)
	{
		this.roleNames1 = value;
	}

	/**
	 * Get value of public member roleNames1.
	 * @return   value of public member roleNames1.
	 */
	public String getRoleNames1(){
		return roleNames1;
	}

	/**
	 * Set value of public member roleNames2.
	 * @param value value to be set.
	 */
	public void setRoleNames2(String value)
	{
		this.roleNames2 = value;
	}

	/**
	 * Get value of public member roleNames2.
	 * @return   value of public member roleNames2.
	 */
	public String getRoleNames2(){
		return roleNames2;
	}

	/**
	 * Set value of public member cardinality.
	 * @param value value to be set.
	 */
	public void setCardinality(int value)
	{
		this.cardinality = value;
	}

	/**
	 * Get value of public member cardinality.
	 * @return   value of public member cardinality.
	 */
	public int getCardinality(){
		return cardinality;
	}

	/**
	 * Set value of public member isRole2WeakReference.
	 * @param value value to be set.
	 */
	public void setIsRole2WeakReference(ArBoolean value)
	{
		this.isRole2WeakReference = value;
	}

	/**
	 * Get value of public member isRole2WeakReference.
	 * @return   value of public member isRole2WeakReference.
	 */
	public ArBoolean getIsRole2WeakReference(){
		return isRole2WeakReference;
	}

	/**
	 * Set value of public member weakPropagatedAttrsList.
	 * @param value value to be set.
	 */
	public void setWeakPropagatedAttrsList(CmdbWeakPropagatedAttrsList3 value)
	{
		this.weakPropagatedAttrsList = value;
	}

	/**
	 * Get value of public member weakPropagatedAttrsList.
	 * @return   value of public member weakPropagatedAttrsList.
	 */
	public CmdbWeakPropagatedAttrsList3 getWeakPropagatedAttrsList(){
		return weakPropagatedAttrsList;
	}

	/**
	 * Set value of public member cascadeDelete.
	 * @param value value to be set.
	 */
	public void setCascadeDelete(ArBoolean value)
	{
		this.cascadeDelete = value;
	}

	/**
	 * Get value of public member cascadeDelete.
	 * @return   value of public member cascadeDelete.
	 */
	public ArBoolean getCascadeDelete(){
		return cascadeDelete;
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their defaults.
	 */
	public CmdbClassRelationship11()
	{
		// The strings keep their "" initializers and cardinality stays 0. The array has length 0,
		// so two entries must be supplied before encoding.
		relClassNames = new CmdbClassNameId3[ 0 ];
		setIsRole2WeakReference(new ArBoolean());
		setWeakPropagatedAttrsList(new CmdbWeakPropagatedAttrsList3());
		setCascadeDelete(new ArBoolean());
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their given.
	 */
	public CmdbClassRelationship11(CmdbClassNameId3[] arg_relClassNames, String arg_relClassId1, String arg_relClassId2, String arg_roleNames1, String arg_roleNames2, int arg_cardinality, ArBoolean arg_isRole2WeakReference, CmdbWeakPropagatedAttrsList3 arg_weakPropagatedAttrsList, ArBoolean arg_cascadeDelete)
	{
		// The array is stored as given, even if null. Every other reference argument that is null
		// is replaced by an empty string or a new default object.
		this.relClassNames = arg_relClassNames;
		this.relClassId1 = (arg_relClassId1 == null) ? "" : arg_relClassId1;
		this.relClassId2 = (arg_relClassId2 == null) ? "" : arg_relClassId2;
		this.roleNames1 = (arg_roleNames1 == null) ? "" : arg_roleNames1;
		this.roleNames2 = (arg_roleNames2 == null) ? "" : arg_roleNames2;
		this.cardinality = arg_cardinality;
		this.isRole2WeakReference = (arg_isRole2WeakReference == null) ? new ArBoolean() : arg_isRole2WeakReference;
		this.weakPropagatedAttrsList = (arg_weakPropagatedAttrsList == null) ? new CmdbWeakPropagatedAttrsList3() : arg_weakPropagatedAttrsList;
		this.cascadeDelete = (arg_cascadeDelete == null) ? new ArBoolean() : arg_cascadeDelete;
	}

	/**
	 * Public constructor. 
	 * All members will be initialized by the given XDR stream.
	 */
	public CmdbClassRelationship11(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		// The field initializers run first. xdrDecode then overwrites every field from the stream.
		xdrDecode(_xdr);
	}

	// XDR filters
	public void xdrEncode(XdrEncodingStream _xdr)
		   throws OncRpcException, IOException
	{
		// the relationship always carries exactly two class names
		int $iter$2 = 2;
		// Only indexes 0 and 1 are written, whatever the array length. Extra entries are dropped,
		// and fewer than two entries, or a null entry, throws.
		for (int	$i = 0; $i < $iter$2; ++$i )
		{
			this.relClassNames[ $i ].xdrEncode(_xdr);
		}

		// Fields must be written in exactly the order xdrDecode reads them. The two relClassId
		// strings sit between the class names and the role names, so this layout differs from
		// CmdbClassRelationship3.
		_xdr.xdrEncodeString(relClassId1);
		_xdr.xdrEncodeString(relClassId2);
		_xdr.xdrEncodeString(roleNames1);
		_xdr.xdrEncodeString(roleNames2);
		_xdr.xdrEncodeInt(cardinality);
		// These three objects are dereferenced without a null check.
		isRole2WeakReference.xdrEncode(_xdr);
		weakPropagatedAttrsList.xdrEncode(_xdr);
		cascadeDelete.xdrEncode(_xdr);
	}

	/**
	 * Reads the fields in the same order xdrEncode writes them. Reordering either method breaks
	 * the wire format.
	 */
	public void xdrDecode(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		int $iter$3 = 2;
		// Always allocates a new array of two, replacing whatever array was held before.
		relClassNames = new CmdbClassNameId3[ $iter$3 ];

		for (int	$i = 0; $i < $iter$3; ++$i )
		{
			this.relClassNames[ $i ] = new CmdbClassNameId3(_xdr);

		}

		relClassId1 = _xdr.xdrDecodeString();
		relClassId2 = _xdr.xdrDecodeString();
		roleNames1 = _xdr.xdrDecodeString();
		roleNames2 = _xdr.xdrDecodeString();
		cardinality = _xdr.xdrDecodeInt();
		isRole2WeakReference = new ArBoolean(_xdr);
		weakPropagatedAttrsList = new CmdbWeakPropagatedAttrsList3(_xdr);
		cascadeDelete = new ArBoolean(_xdr);
	}

}
