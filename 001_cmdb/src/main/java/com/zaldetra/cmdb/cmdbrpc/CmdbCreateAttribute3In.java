package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArInternalId;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbCreateAttribute3In.
 * 
 * This class represents the input argument structure for the 
 * CmdbCreateAttribute() operation.
 *
 * 
 */
public class CmdbCreateAttribute3In extends ArRpcXdrIn implements XdrAble, Serializable {

	/**
	 * Changing this value makes previously serialized instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -8265903317972688795L;

	/**
	 * Specifies the context information. 
	 */

	public ArControlStruct12 control;

	/**
	 * ClassNameId represents the class name and id of the attribute 
	 * to be created on. 
	 */

	public CmdbClassNameId3 classNameId;

	/**
	 * AttributeName represents the name for the attribute. 
	 * If the attribute name is not specified, an default
	 * name is created by “Attr”+attribute Id.
	 */

	public String attributeName = "";

	/**
	 * AttributeId represents the id for the attribute. 
	 * If the attribute id is not specified, an default
	 * id is created.
	 */

	public String attributeId = "";

	/**
     * Represents the data type of the attribute. It can 
     * be the following values:
     *	 AR_DATA_TYPE_NULL
     *   AR_DATA_TYPE_KEYWORD    
     *   AR_DATA_TYPE_INTEGER    
     *   AR_DATA_TYPE_REAL       
     *   AR_DATA_TYPE_CHAR       
     *   AR_DATA_TYPE_DIARY      
     *   AR_DATA_TYPE_ENUM       
     *   AR_DATA_TYPE_TIME       
     *   AR_DATA_TYPE_BITMASK    
     *   AR_DATA_TYPE_BYTES       
     *   AR_DATA_TYPE_DECIMAL     
     *   AR_DATA_TYPE_ATTACH  
     *   AR_DATA_TYPE_ULONG       
     *   AR_DATA_TYPE_COORDS  
     *   AR_DATA_TYPE_TIME_HMS    
     *   AR_DATA_TYPE_TABLE       
     *   AR_DATA_TYPE_COLUMN      
     *   AR_DATA_TYPE_DATE
     *   AR_DATA_TYPE_ULONG64     
     * 	 AR_DATA_TYPE_DISPLAY    
     *   AR_DATA_TYPE_TREE       
     *   AR_DATA_TYPE_VENDOR 
     *   CMDB_DATA_TYPE_LEVEL       
     *  
     */

	public int dataType;

	/**
     * Represents a 32-bit field identifier used by the form. 
     */

	public ArInternalId arFieldId;

	/**
     * Represents the entry mode of this field and can contain one 
     * of the following values: 
     *    AR_FIELD_REQUIRED 
     *    AR_FIELD_OPTIONAL 
     *    AR_FIELD_READONLY 
     *    AR_FIELD_DISPLAY_ONLY
     */

	public int entryMode;

	/**
     * Represents the limitation imposed on the attribute’s data. 
     */

	public CmdbAttributeLimit3 attributeLimit;

	/**
     * Represents the default value for this attribute.
     */

	public ArValueStruct defaultValue;

	/**
     * Represents an optional list of field option variables passed 
     * during the create operation. The format of the property
     * list must be:
     *   AR_PROPLIST_CREATE_OPTION  AR_VALUE_STRUCT
     *   AR_VALUE_STRUCT is a structure containing the following
     *   characteristics
     *    AR_CPROP_OVERLAY_GROUP (maps to fieldGroupID variable and 
     *                             valueCHAR) 
     *    AR_CPROP_OVERLAY_PERMISSION (maps to permission flag and 
     *                                 valueCHAR) 
     *    AR_CPROP_OVERLAY_MAPPING (maps to column field variable 
     *                              and valueULONG) 
     *    AR_CPROP_OVERLAY_NAME (maps to the name of the object and
     *                          valueCHAR) 
     *    AR_CPROP_OVERLAY_DISPLAY_PROPERTIES
     */

	public ArPropList characList;

	/**
     * Represents a list of application specific data variables passed 
     * during the create operation. The format of the property list must be
     *
     *   AR_PROPLIST_CUST_MEMO  AR_VALUE_STRUCT
     *   AR_VALUE_STRUCT is a structure containing the following
     *    AR_CPROP_CUST_MEMO (maps to filetypeCHAR, filenameCHAR,
     *    compressedULONG, filesizeULONG, filepathCHAR and valueBYTES)
     *    AR_CPROP_CUST_LABEL (maps to valueCHAR)
     *    AR_CPROP_CUST_HELP (maps to valueCHAR) 
     *    AR_CPROP_CUST_FIXED_SIZE (maps to valueULONG)
     *                  
     */

	public ArPropList customCharacList;

	/**
     * Represents a parameters mask which indicates whether or not 
     * certain CmdbAttributeInfo attributes included in the 
     * operation are valid. The values are <p>
     *
     * CMDB_VALID_CLASSNAME
     * CMDB_VALID_ATTRIBUTENAME
     * CMDB_VALID_ATTRIBUTEID 
     * CMDB_VALID_DATATYPE
     * CMDB_VALID_ARFIELDID
     * CMDB_VALID_ENTRYMODE 
     * CMDB_VALID_ATTRIBUTELIMIT 
     * CMDB_VALID_DEFAULTVALUE
     * CMDB_VALID_CHARACTLIST 
	 * CMDB_VALID_CUSTOMCHARACTLIST 
     * CMDB_VALID_PARMMASK
     */

	public int parmMask;

	/**
	 * Set value of public member control.
	 * @param value value to be set.
	 */
	public void setControl(ArControlStruct12 value)
	{
		// Setters store the argument as is, including null. xdrEncode dereferences every object
		// member, so a null set here makes encoding throw.
		this.control = value;
	}

	/**
	 * Get value of public member control.
	 * @return   value of public member control.
	 */
	@Override
	public ArControlStruct12 getControl(){
		// Overrides the accessor declared by ArRpcXdrIn, so code working through the base type
		// reads this field.
		return control;
	}

	/**
	 * Set value of public member classNameId.
	 * @param value value to be set.
	 */
	public void setClassNameId(CmdbClassNameId3 value)
	{
		this.classNameId = value;
	}

	/**
	 * Get value of public member classNameId.
	 * @return   value of public member classNameId.
	 */
	public CmdbClassNameId3 getClassNameId(){
		return classNameId;
	}

	/**
	 * Set value of public member attributeName.
	 * @param value value to be set.
	 */
	public void setAttributeName(String value)
	{
		// Null is not replaced with "" here, unlike in the field constructor.
		this.attributeName = value;
	}

	/**
	 * Get value of public member attributeName.
	 * @return   value of public member attributeName.
	 */
	public String getAttributeName(){
		return attributeName;
	}

	/**
	 * Set value of public member attributeId.
	 * @param value value to be set.
	 */
	public void setAttributeId(String value)
	{
		this.attributeId = value;
	}

	/**
	 * Get value of public member attributeId.
	 * @return   value of public member attributeId.
	 */
	public String getAttributeId(){
		return attributeId;
	}

	/**
	 * Set value of public member dataType.
	 * @param value value to be set.
	 */
	public void setDataType(int value)
	{
		this.dataType = value;
	}

	/**
	 * Get value of public member dataType.
	 * @return   value of public member dataType.
	 */
	public int getDataType(){
		return dataType;
	}

	/**
	 * Set value of public member arFieldId.
	 * @param value value to be set.
	 */
	public void setArFieldId(ArInternalId value)
	{
		this.arFieldId = value;
	}

	/**
	 * Get value of public member arFieldId.
	 * @return   value of public member arFieldId.
	 */
	public ArInternalId getArFieldId(){
		return arFieldId;
	}

	/**
	 * Set value of public member entryMode.
	 * @param value value to be set.
	 */
	public void setEntryMode(int value)
	{
		this.entryMode = value;
	}

	/**
	 * Get value of public member entryMode.
	 * @return   value of public member entryMode.
	 */
	public int getEntryMode(){
		return entryMode;
	}

	/**
	 * Set value of public member attributeLimit.
	 * @param value value to be set.
	 */
	public void setAttributeLimit(CmdbAttributeLimit3 value)
	{
		this.attributeLimit = value;
	}

	/**
	 * Get value of public member attributeLimit.
	 * @return   value of public member attributeLimit.
	 */
	public CmdbAttributeLimit3 getAttributeLimit(){
		return attributeLimit;
	}

	/**
	 * Set value of public member defaultValue.
	 * @param value value to be set.
	 */
	public void setDefaultValue(ArValueStruct value)
	{
		this.defaultValue = value;
	}

	/**
	 * Get value of public member defaultValue.
	 * @return   value of public member defaultValue.
	 */
	public ArValueStruct getDefaultValue(){
		return defaultValue;
	}

	/**
	 * Set value of public member characList.
	 * @param value value to be set.
	 */
	public void setCharacList(ArPropList value)
	{
		this.characList = value;
	}

	/**
	 * Get value of public member characList.
	 * @return   value of public member characList.
	 */
	public ArPropList getCharacList(){
		return characList;
	}

	/**
	 * Set value of public member customCharacList.
	 * @param value value to be set.
	 */
	public void setCustomCharacList(ArPropList value)
	{
		this.customCharacList = value;
	}

	/**
	 * Get value of public member customCharacList.
	 * @return   value of public member customCharacList.
	 */
	public ArPropList getCustomCharacList(){
		return customCharacList;
	}

	/**
	 * Set value of public member parmMask.
	 * @param value value to be set.
	 */
	public void setParmMask(int value)
	{
		this.parmMask = value;
	}

	/**
	 * Get value of public member parmMask.
	 * @return   value of public member parmMask.
	 */
	public int getParmMask(){
		return parmMask;
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their defaults.
	 */
	public CmdbCreateAttribute3In()
	{
		// Every object member is given a new default instance, so a default-constructed request
		// can be encoded as is. Strings stay "" and the int fields stay 0.
		setControl(new ArControlStruct12());
		setClassNameId(new CmdbClassNameId3());
		setArFieldId(new ArInternalId());
		setAttributeLimit(new CmdbAttributeLimit3());
		setDefaultValue(new ArValueStruct());
		setCharacList(new ArPropList());
		setCustomCharacList(new ArPropList());
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their given.
	 */
	public CmdbCreateAttribute3In(ArControlStruct12 arg_control, CmdbClassNameId3 arg_classNameId, String arg_attributeName, String arg_attributeId, int arg_dataType, ArInternalId arg_arFieldId, int arg_entryMode, CmdbAttributeLimit3 arg_attributeLimit, ArValueStruct arg_defaultValue, ArPropList arg_characList, ArPropList arg_customCharacList, int arg_parmMask)
	{
		// Null object arguments become new default instances and null strings become "". This
		// keeps every member non-null for xdrEncode.
		this.control = (arg_control == null) ? new ArControlStruct12() : arg_control;
		this.classNameId = (arg_classNameId == null) ? new CmdbClassNameId3() : arg_classNameId;
		this.attributeName = (arg_attributeName == null) ? "" : arg_attributeName;
		this.attributeId = (arg_attributeId == null) ? "" : arg_attributeId;
		this.dataType = arg_dataType;
		this.arFieldId = (arg_arFieldId == null) ? new ArInternalId() : arg_arFieldId;
		this.entryMode = arg_entryMode;
		this.attributeLimit = (arg_attributeLimit == null) ? new CmdbAttributeLimit3() : arg_attributeLimit;
		this.defaultValue = (arg_defaultValue == null) ? new ArValueStruct() : arg_defaultValue;
		this.characList = (arg_characList == null) ? new ArPropList() : arg_characList;
		this.customCharacList = (arg_customCharacList == null) ? new ArPropList() : arg_customCharacList;
		this.parmMask = arg_parmMask;
	}

	/**
	 * Public constructor. 
	 * All members will be initialized by the given XDR stream.
	 */
	public CmdbCreateAttribute3In(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		// Field initializers run first. xdrDecode then overwrites every field.
		xdrDecode(_xdr);
	}

	// XDR filters
	public void xdrEncode(XdrEncodingStream _xdr)
		   throws OncRpcException, IOException
	{
		// Members are written in declaration order, with control first and parmMask last.
		// xdrDecode must read them in exactly this order.
		control.xdrEncode(_xdr);
		classNameId.xdrEncode(_xdr);
		_xdr.xdrEncodeString(attributeName);
		_xdr.xdrEncodeString(attributeId);
		_xdr.xdrEncodeInt(dataType);
		arFieldId.xdrEncode(_xdr);
		_xdr.xdrEncodeInt(entryMode);
		attributeLimit.xdrEncode(_xdr);
		defaultValue.xdrEncode(_xdr);
		characList.xdrEncode(_xdr);
		customCharacList.xdrEncode(_xdr);
		// parmMask is written last, after all the members it describes.
		_xdr.xdrEncodeInt(parmMask);
	}

	public void xdrDecode(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		// Must match the order in xdrEncode. Each nested object is built directly from the stream
		// in turn.
		control = new ArControlStruct12(_xdr);
		classNameId = new CmdbClassNameId3(_xdr);
		attributeName = _xdr.xdrDecodeString();
		attributeId = _xdr.xdrDecodeString();
		dataType = _xdr.xdrDecodeInt();
		arFieldId = new ArInternalId(_xdr);
		entryMode = _xdr.xdrDecodeInt();
		attributeLimit = new CmdbAttributeLimit3(_xdr);
		defaultValue = new ArValueStruct(_xdr);
		characList = new ArPropList(_xdr);
		customCharacList = new ArPropList(_xdr);
		parmMask = _xdr.xdrDecodeInt();
	}

}
