package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbClassRelationship3.
 * 
 * This class is used to define the relationship attributes 
 * of a relationship class.
 *
 */
public class CmdbClassRelationship3 implements XdrAble, Serializable {

	/**
	 * Changing this value makes previously serialized instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -5668412099697346873L;

	/**
	 * Contains the name and id of the superclasses from which
     * the current relationship class is inherited. 
     */

	public CmdbClassNameId3[] relClassNames;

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
     * Represents whether class 2 is a weak reference class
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
		// Stores the caller's array with no null check. xdrEncode needs at least two non-null
		// entries.
		this.relClassNames = value;
	}

	/**
	 * Set value of public member relClassNames.
	 * @param index index of the value to be set.
	 * @param value value to be set.
	 */
	public void setRelClassNames(int index, CmdbClassNameId3 value)
	{
		// Writes into the current array without growing it. After the default constructor its
		// length is 0.
		this.relClassNames[index] = value;
	}

	/**
	 * Get value of public member relClassNames.
	 * @return   value of public member relClassNames.
	 */
	public CmdbClassNameId3[] getRelClassNames(){
		// Returns the stored array itself, not a copy.
		return relClassNames;
	}

	/**
	 * Get value of public member relClassNames.
	 * @param	index	index of the element that is requested.
	 * @return   element of public member relClassNames.
	 */
	public CmdbClassNameId3 getRelClassNames(int index){
		return relClassNames[index];
	}

	/**
	 * Set value of public member roleNames1.
	 * @param value value to be set.
	 */
	public void setRoleNames1(String value)
	{
		// Setters do not substitute "" or default objects for null. xdrEncode dereferences or
		// writes every member.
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
	public CmdbClassRelationship3()
	{
		// The role names stay "" and cardinality stays 0. Two class-name entries must be set
		// before encoding.
		relClassNames = new CmdbClassNameId3[ 0 ];
		setIsRole2WeakReference(new ArBoolean());
		setWeakPropagatedAttrsList(new CmdbWeakPropagatedAttrsList3());
		setCascadeDelete(new ArBoolean());
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their given.
	 */
	public CmdbClassRelationship3(CmdbClassNameId3[] arg_relClassNames, String arg_roleNames1, String arg_roleNames2, int arg_cardinality, ArBoolean arg_isRole2WeakReference, CmdbWeakPropagatedAttrsList3 arg_weakPropagatedAttrsList, ArBoolean arg_cascadeDelete)
	{
		// The array is not null-checked. The other reference arguments fall back to "" or new
		// default objects when null.
		this.relClassNames = arg_relClassNames;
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
	public CmdbClassRelationship3(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		xdrDecode(_xdr);
	}

	// XDR filters
	public void xdrEncode(XdrEncodingStream _xdr)
		   throws OncRpcException, IOException
	{
		// the relationship always carries exactly two class names
		int $iter$2 = 2;
		for (int	$i = 0; $i < $iter$2; ++$i )
		{
			// Only indexes 0 and 1 are written. Fewer than two entries, or a null entry, throws.
			this.relClassNames[ $i ].xdrEncode(_xdr);
		}

		// Unlike CmdbClassRelationship11, no relClassId strings follow the class names. The two
		// layouts cannot be read with each other's decoder.
		_xdr.xdrEncodeString(roleNames1);
		_xdr.xdrEncodeString(roleNames2);
		_xdr.xdrEncodeInt(cardinality);
		isRole2WeakReference.xdrEncode(_xdr);
		weakPropagatedAttrsList.xdrEncode(_xdr);
		cascadeDelete.xdrEncode(_xdr);
	}

	public void xdrDecode(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		int $iter$3 = 2;
		// Always allocates a new array of two, replacing any earlier array.
		relClassNames = new CmdbClassNameId3[ $iter$3 ];

		for (int	$i = 0; $i < $iter$3; ++$i )
		{
			this.relClassNames[ $i ] = new CmdbClassNameId3(_xdr);

		}

		// Must stay in the same order as xdrEncode.
		roleNames1 = _xdr.xdrDecodeString();
		roleNames2 = _xdr.xdrDecodeString();
		cardinality = _xdr.xdrDecodeInt();
		isRole2WeakReference = new ArBoolean(_xdr);
		weakPropagatedAttrsList = new CmdbWeakPropagatedAttrsList3(_xdr);
		cascadeDelete = new ArBoolean(_xdr);
	}

}
