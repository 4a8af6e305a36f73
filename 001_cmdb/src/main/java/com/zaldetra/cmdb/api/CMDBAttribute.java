package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.CriteriaFlags;
import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.Value;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The Class CMDBAttribute.
 */
public class CMDBAttribute implements Serializable
{

	/** The total set criterias. */
	private static final int TOTAL_SET_CRITERIAS = 6;

	/** The set criteria to indicate that name has been set. */
	private static final int SET_CRITERIA_NAME = 0;

	/** The set criteria to indicate that entry mode has been set. */
	private static final int SET_CRITERIA_ENTRY_MODE = 1;

	/** The set criteria to indicate that default value has been set. */
	private static final int SET_CRITERIA_DEFAULT_VALUE = 2;

	/** The set criteria to indicate that limit has been set. */
	private static final int SET_CRITERIA_LIMIT = 3;

	/** The set criteria to indicate that characteristics has been set. */
	private static final int SET_CRITERIA_CHARAC = 4;

	/** The set criteria to indicate that custom characteristics has been set. */
	private static final int SET_CRITERIA_CUSTOM_CHARAC = 5;

	/** The Data member to keep track of any changes made to a CMDBAttribute during update operation. */
	private CriteriaFlags setCriteria = new CriteriaFlags(TOTAL_SET_CRITERIAS);

	/* Constants that define the entry mode types */
	/** The Constant CMDB_ATTR_ENTRYMODE_NONE.
	 * value for no entry mode
	 *
	 */
	public static final int CMDB_ATTR_ENTRYMODE_NONE = 0;

	/** The Constant CMDB_ATTR_ENTRYMODE_REQUIRED. value for required */
	public static final int CMDB_ATTR_ENTRYMODE_REQUIRED = 1;

	/** The Constant CMDB_ATTR_ENTRYMODE_OPTIONAL. value for optional */
	public static final int CMDB_ATTR_ENTRYMODE_OPTIONAL = 2;

	/** The Constant CMDB_ATTR_ENTRYMODE_DISPLAY_ONLY. value for display only. */
	public static final int CMDB_ATTR_ENTRYMODE_DISPLAY_ONLY = 4;

	/* Constants to define the attribute type */
	/**
	 * Constant indicating unintialized attribute type.
	 */
	public static final int CMDB_ATTR_TYPE_NONE = 0;

	/**
	 * Constant indicating attribute is a Core Internal ARS Field.
	 */
	public static final int CMDB_ATTR_TYPE_CORE_INTERNAL = 1;

	/**
	 * Constant indicating attribute is a Core ARS Field.
	 */
	public static final int CMDB_ATTR_TYPE_CORE = 2;

	/**
	 * Constant indicating attribute is a Regular ARS Field.
	 */
	public static final int CMDB_ATTR_TYPE_REGULAR = 3;

	/* Constants to define the characteristics types */
	/** The Constant CMDB_ATTR_CHARAC_NONE. value for no characteristics */
	private static final int CMDB_ATTR_CHARAC_NONE = 0;

	/** The Constant CMDB_ATTR_CHARAC_VIEW_PERMS. value for view permission */
	public static final int CMDB_ATTR_CHARAC_VIEW_PERMS = 1;

	/** The Constant CMDB_ATTR_CHARAC_CHANGE_PERMS. value for update permission */
	public static final int CMDB_ATTR_CHARAC_CHANGE_PERMS = 2;

	/** The Constant CMDB_ATTR_CHARAC_HIDDEN. value for hidden field */
	public static final int CMDB_ATTR_CHARAC_HIDDEN = 3;

	/** The Constant CMDB_ATTR_CHARAC_PRIMARY_KEY. value for primary key */
	public static final int CMDB_ATTR_CHARAC_PRIMARY_KEY = 4;

	/**
	 * The Constant CMDB_ATTR_CHARAC_PROPAGATED_OWNER. value for Owner object
	 * type
	 */
	public static final int CMDB_ATTR_CHARAC_PROPAGATED_OWNER = 5;

	/** The Constant CMDB_ATTR_CHARAC_CREATE_MODE. value for create mode */
	public static final int CMDB_ATTR_CHARAC_CREATE_MODE = 6;

	/** The Constant CMDB_ATTR_CHARAC_AUDIT_OPTION. value for audit option */
	public static final int CMDB_ATTR_CHARAC_AUDIT_OPTION = 7;

	/** The Constant CMDB_ATTR_CHARAC_NAMESPACE. value for name space */
	public static final int CMDB_ATTR_CHARAC_NAMESPACE = 8;

	/** The Constant CMDB_ATTR_CHARAC_DESCRIPTION. value for description */
	public static final int CMDB_ATTR_CHARAC_DESCRIPTION = 9;

	/** The Constant CMDB_ATTR_CHARAC_FEDERATION_EXTERNAL_NAME. */
	public static final int CMDB_ATTR_CHARAC_FEDERATION_EXTERNAL_NAME = 10;

	/** The Constant CMDB_ATTR_CHARAC_DEPRECATED. value for mark as deprecated */
	public static final int CMDB_ATTR_CHARAC_DEPRECATED = 11;

	/** The Constant to represent the PropertyId for Mapped Class Id field. */
	public static final int CMDB_ATTR_CHARAC_MAPPED_CLASS_ID = 12;

	/** The Constant to represent the PropertyId for Mapped Attribute Id field. */
	public static final int CMDB_ATTR_CHARAC_MAPPED_ATTRIBUTE_ID = 13;

	/** The Constant to represent the PropertyId for Deprecated By field. */
	public static final int CMDB_ATTR_CHARAC_DEPRECATED_BY = 14;

	/** The Constant to represent the PropertyId for Deprecated in Version field. */
	public static final int CMDB_ATTR_CHARAC_DEPRECATED_IN_VER = 15;

	/* Constants to define the supported create modes direct mapped to the
	 *  createMode characteristic */
	/** * The Constant CMDB_ATTR_CREATE_MODE_OPEN. value for open create mode */
	public static final int CMDB_ATTR_CREATE_MODE_OPEN = 1;

	/** * The Constant CMDB_ATTR_CREATE_MODE_PROTECTED. value for protected create mode */
	public static final int CMDB_ATTR_CREATE_MODE_PROTECTED = 2;

	/* Constants to define the supported flags for audits to the auditType
	 * attribute to the CMDB Attribute Characteristics */
	/**
	 * Constant indicating no auditing or copying in effect for this Attribute.
	 */
	public static final int CMDB_ATTR_AUDITTYPE_NONE = 0;

	/**
	 * Constant indicating Auditing is in effect for this Attribute.
	 */
	public static final int CMDB_ATTR_AUDITTYPE_AUDIT = 1;

	/**
	 * Constant indicating Copying is in effect for this Attribute.
	 */
	public static final int CMDB_ATTR_AUDITTYPE_COPY = 2;

	/**
	 * Constant indicating Auditing and Copying is in effect for this Attribute.
	 */
	public static final int CMDB_ATTR_AUDITTYPE_AUDIT_AND_COPY = 3;

	/** The Name of the Attribute, this is the unique identification method. */
	private String name;

	/** The New Name of the Attribute. */
	private String newName;

	/** The Unique id for the field represented by this CMDBAttribute. */
	private String id;

	/** The Unique field id to the aspc field id for the field represented by this
	 * CMDBAttribute. */
	private long fieldId;

	/** The mode supported while updating the value of the field represented by this CMDBAttribute. */
	private int entryMode;

	/** The attribute type represented by this CMDBAttribute. */
	private int type = CMDB_ATTR_TYPE_NONE; // TYPE of the attribute

	/** The class key which this attribute extends. */
	private CMDBClassNameKey baseClassName;

	/** The default value for the field represented by this CMDBAttribute. */
	private Value defaultValue;

	/** The limit for the field represented by this CMDBAttribute. */
	private CMDBAttributeLimit limit;

	/** The characteristics for the field represented by this CMDBAttribute. */
	private CMDBCharacteristics charac = new CMDBCharacteristics();

	/** The custom characteristics for the field. */
	private CMDBCharacteristics customCharac = new CMDBCharacteristics();

	/** The serial version uid, needed for serialization/deserialization  */
	static final long serialVersionUID = 502371458384406143L;

	/**
	 * Instantiates a new cMDB attribute.
	 */
	public CMDBAttribute()
	{
		// All set-criteria flags start false, and the name stays null until setName is called.
		super();
		entryMode	 = CMDB_ATTR_ENTRYMODE_NONE; //Initialize to NONE
		type		 = CMDB_ATTR_TYPE_NONE; // Initialize to NONE
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than
	 * 254
	 */
	public CMDBAttribute( String name )
	{
		super();
		// The name goes through setName, so the same length rules apply, but no set-criteria flag
		// is raised.
		setName( name );
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param fieldId the unique field id to specify a field in the ARS server
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than 254
	 */
	public CMDBAttribute( String name, long fieldId )
	{
		super();
		setName( name );
		this.fieldId = fieldId;
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param id the id of the field represented by this CMDBAttribute.
	 * @param fieldId the field id to specify a field in the ARS server
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than
	 * 254
	 */
	public CMDBAttribute( String name, String id, long fieldId )
	{
		super();
		setName( name );
		this.id      = id;
		this.fieldId = fieldId;
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param id the id of the field represented by this CMDBAttribute.
	 */
	public CMDBAttribute( String name, String id )
	{
		super();
		setName( name );
		this.id = id;
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param entryMode the entry mode of the field represented by this CMDBAttribute.
	 * @param limit the limit for this attribute.
	 * @param defaultValue the default value for this attribute.
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than 254
	 */
	public CMDBAttribute( String name, int entryMode, CMDBAttributeLimit limit, Value defaultValue )
	{
		// A field id of 0 leaves the field id unset, so setFieldId can still assign it later.
		this( name, 0L, entryMode, limit, defaultValue );
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param fieldId the ARS field id to specify a field in the ARS server
	 * @param entryMode the entry mode of the field represented by this CMDBAttribute.
	 * @param limit the limit for this attribute.
	 * @param defaultValue the default value for this attribute.
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than 254
	 */
	public CMDBAttribute( String name, long fieldId, int entryMode, CMDBAttributeLimit limit, Value defaultValue )
	{
		this( name, "", fieldId, entryMode, limit, defaultValue );
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param id the id of the field represented by this CMDBAttribute.
	 * @param fieldId ARS field id to specify a field in the ARS server
	 * @param entryMode the entry mode of the field represented by this CMDBAttribute.
	 * @param limit the limit for this attribute.
	 * @param defaultValue the default value for this attribute.
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than 254
	 */
	public CMDBAttribute( String name, String id, long fieldId, int entryMode, CMDBAttributeLimit limit, Value defaultValue )
	{
		// id and fieldId are stored first. setEntryMode, setLimit and setDefaultValue then each
		// raise their set-criteria flag. An attribute built here therefore already reports
		// isAttributeSet and isEntryModeSet as true, even when the limit or default value is null.
		super();
		this.id = id;
		this.fieldId = fieldId;
		setName( name );
		setEntryMode( entryMode );
		setLimit( limit );
		setDefaultValue( defaultValue );
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param id the id of the field represented by this CMDBAttribute.
	 * @param entryMode the entry mode of the field represented by this CMDBAttribute.
	 * @param limit the limit for this attribute.
	 * @param defaultValue the default value for this attribute.
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than 254
	 */
	public CMDBAttribute( String name, String id, int entryMode, CMDBAttributeLimit limit, Value defaultValue )
	{
		this( name, id, 0L, entryMode, limit, defaultValue );
	}

	/**
	 * Instantiates a new cMDB attribute.
	 *
	 * @param name the name of the field represented by this CMDBAttribute.
	 * @param id the id of the field represented by this CMDBAttribute.
	 * @param fieldId the field id
	 * @param entryMode the entry mode supported by the field represented by this CMDBAttribute.
	 * @param limit the limit for this attribute.
	 * @param type the type of the attribute represented by this CMDBAttribute.
	 * @param baseClassName the CMDBClassNameKey.
	 * @param defaultValue the default value for this attribute.
	 * @param charac the characteristics of the field represented by this attribute.
	 * @param customCharac the custom characteristics supported by the field represented by this attribute.
	 */
	CMDBAttribute( String name, String id, long fieldId, int entryMode, CMDBAttributeLimit limit, int type,
				   CMDBClassNameKey baseClassName,
				   Value defaultValue, CMDBCharacteristics charac, CMDBCharacteristics customCharac )
	{
		// Fields are assigned directly. The name skips the setName checks, and no set-criteria
		// flag is raised, so isAttributeSet stays false until a setter runs. A null charac or
		// customCharac passed here replaces the non-null defaults.
		this.name           = name;
		this.fieldId			= fieldId;
		this.id             = id;
		this.entryMode      = entryMode;
		this.limit          = limit;
		this.type           = type;
		this.baseClassName  = baseClassName;
		this.defaultValue   = defaultValue;
		this.charac         = charac;
		this.customCharac   = customCharac;
	}

	/**
	 * This method adds the custom charcate.
	 *
	 * @param charId the char id
	 * @param value the value
	 */
	public void addCustomCharacteristic( int charId, Value value )
	{
		// The id is passed with the custom range 300000 to 399999, and the custom characteristics
		// are then marked as changed.
		customCharac.putCustomCharact( charId, value, 300000, 399999 );
		setCriteria.setParameter( SET_CRITERIA_CUSTOM_CHARAC, true );

	}

	// Get methods

	/**
	 * This method returns the unique id for this field represented by this CMDBAttribute.
	 *
	 * @return the id for this attribute.
	 */
	public String getId()
	{
		return( id );
	}

	/**
	 * This method returns the attributes name field represented by this CMDBAttribute.
	 *
	 * @return the name for this attribute.
	 */
	public String getName()
	{
		return( name );
	}

	/**
	 * This method returns the name to be used for this field represented by this CMDBAttribute.
	 *
	 * @return the name for this attribute.
	 */
	public String getNewName()
	{
		return( newName );
	}

	/**
	 * This method returns the field id for this field represented by this CMDBAttribute.
	 *
	 * @return the field id for this attribute.
	 */
	public long getFieldId()
	{
		return fieldId;
	}

	/**
	 * Returns the supported entry modes for the field represented by this CMDBAttribute.
	 *
	 * @return the supported entry modes for this attribute.
	 */
	public int getEntryMode()
	{
		return( entryMode );
	}

	/**
	 * Returns the supported data type for the field represented by this CMDBAttribute.
	 *
	 * @return the supported data types for this attribute.
	 */
	public int getDataType()
	{
		// With no limit the data type is 0, the same value as
		// CMDBAttributeLimit.CMDB_ATTR_DATA_TYPE_NULL.
		int dataType = 0;

		if( limit != null )
			dataType = limit.getDataType();

		return( dataType );
	}

	/**
	 * Returns the type of this attribute.
	 *
	 * @return the type of this attribute.
	 */
	public int getAttributeType()
	{
		// An unset type (NONE) is reported as REGULAR, so callers never get NONE from this method.
		if( type == CMDB_ATTR_TYPE_NONE )
			return( CMDB_ATTR_TYPE_REGULAR );
		else
			return( type );
	}

	/**
	 * This API allows the user to set the attribute type associated with the field represented by this CMDBAttribute.
	 *
	 * @param type the type of this attribute.
	 * @throws IllegalArgumentException throws this exception when the type is not a regular type
	 */
	public void setAttributeType( int type )
	{
		// The only type the user may set is a regular type.
		if( type == CMDB_ATTR_TYPE_REGULAR )
			this.type = type;
		else
			throw new IllegalArgumentException( "invalid attribute type" );
	}

	/**
	 * This API allows the user to get the base class key which this attribute extends.
	 *
	 * @return the base class key for this attribute.
	 */
	public CMDBClassNameKey getBaseClassName()
	{
		return( baseClassName );
	}

	/**
	 * Returns the default value for the field represented by this CMDBAttribute.
	 *
	 * @return the default value for this attribute.
	 */
	public Value getDefaultValue()
	{
		return( defaultValue );
	}

	/**
	 * Returns the attributes limit info for the field represented by this CMDBAttribute.
	 *
	 * @return the limit info for this attribute.
	 */
	public CMDBAttributeLimit getLimitInfo()
	{
		return( limit );
	}

	/**
	 * Returns the attributes limit info for the field represented by this CMDBAttribute.
	 *
	 * @return the limit info for this attribute.
	 */
	public CMDBAttributeLimit getLimit()
	{
		return( limit );
	}

	/**
	 * Gets the sets the criteria.
	 *
	 * @return the sets the criteria
	 */
	private CriteriaFlags getSetCriteria()
	{

		return setCriteria;
	}

	/**
	 * Checks if is attribute set.
	 *
	 * @return true, if is attribute set
	 */
	boolean isAttributeSet()
	{
		// Returns true once any of the six set-criteria flags has been raised by a setter.
		if( setCriteria == null )
			return false;

		boolean[] criterias = setCriteria.getParameters();
		if( criterias == null )
			return false;

		for( int i = 0; i < criterias.length; i++ )
		{
			if( criterias[i] )
				return true;
		}

		return false;
	}

	/**
	 * Checks if is entry mode set.
	 *
	 * @return true, if is entry mode set
	 */
	boolean isEntryModeSet()
	{
		boolean[] criterias = setCriteria.getParameters();
		boolean   found     = false;

		// The length check stops a shorter flag array from throwing
		// ArrayIndexOutOfBoundsException; a missing flag counts as unset.
		if( criterias != null && criterias.length > SET_CRITERIA_ENTRY_MODE )

			found = criterias[SET_CRITERIA_ENTRY_MODE];

		return found;
	}

	/**
	 * Checks if is custom characteristics set.
	 *
	 * @return true, if is custom characteristics set
	 */
	boolean isCustomCharacteristicsSet()
	{

		boolean[] criterias = setCriteria.getParameters();
		boolean   found     = false;

		// A flag array too short to hold the custom-characteristics slot counts as not set.
		if( criterias != null && criterias.length > SET_CRITERIA_CUSTOM_CHARAC )

			found = criterias[SET_CRITERIA_CUSTOM_CHARAC];

		return found;
	}

	/**
	 * This method calls get the value of the view permission field characteristics of this field represented by this
	 * CMDBAttribute.
	 *
	 * @return the view permission which can be defined for this attribute
	 */
	public String getViewPermission()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_VIEW_PERMS ) );
	}

	/**
	 * This method calls get the value of the change permission field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the change permissions which can be defined for this attribute.
	 */
	public String getChangePermission()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_CHANGE_PERMS ) );
	}

	/**
	 * This method calls get the value of the hidden field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return <code>true</code> - if hidden
	 * <code>false</code> - otherwise
	 */
	public boolean getHidden()
	{
		return( charac.getBooleanCharact( CMDB_ATTR_CHARAC_HIDDEN ) );
	}

	/**
	 * This method calls get the value of the primary key field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return <code>true</code> - if the field represented by this attribute is a primary key field.
	 * <code>false</code> - otherwise
	 */
	public boolean getPrimaryKey()
	{
		return( charac.getBooleanCharact( CMDB_ATTR_CHARAC_PRIMARY_KEY ) );
	}

	/**
	 * This method calls get the value of the create mode field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the create mode supported for this attribute.
	 */
	public int getCreateMode()
	{
		int createMode = 0;
		createMode = charac.getIntCharact( CMDB_ATTR_CHARAC_CREATE_MODE );
		return( createMode );
	}

	/**
	 * This method calls get the value of the propagated owner field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the string owner name.
	 */
	public String getPropagatedOwner()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_PROPAGATED_OWNER ) );
	}

	/**
	 * This method calls get the value of the audit type field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return 0 - if auditing and copying for this attribute is off.
	 * 1 - for just auditing is on
	 * 2 - for just copying
	 * 3 - for both auditing and coping
	 */
	public int getAuditType()
	{
		return( charac.getIntCharact( CMDB_ATTR_CHARAC_AUDIT_OPTION ) );
	}

	/**
	 * This method calls get the value of the namespace field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the name space which this field in this attribute is a part of.
	 */
	public String getNamespace()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_NAMESPACE ) );
	}

	/**
	 * This method calls get the value of the description field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the description for this field in this attribute.
	 */
	public String getDescription()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_DESCRIPTION ) );
	}

	/**
	 * This method calls get the value of the external name field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the external name for this field in this attribute.
	 */
	public String getExternalName()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_FEDERATION_EXTERNAL_NAME ) );
	}

	/**
	 * This method calls get the value of the deprecated field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return <code>true</code> - if this field in this attribute is deprecated.
	 * <code>false</code> - otherwise
	 */
	public boolean isDeprecated()
	{
		return( charac.getBooleanCharact( CMDB_ATTR_CHARAC_DEPRECATED ) );
	}

	/**
	 * This method calls get the value of the mapped class field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the mapped class value
	 */

	public String getMappedClass()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_MAPPED_CLASS_ID ) );
	}

	/**
	 * Gets the value of the mapped attribute field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the mapped attribute value
	 */
	public String getMappedAttribute()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_MAPPED_ATTRIBUTE_ID ) );
	}

	/**
	 * Gets the value of the deprecated by field characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the deprecated by value
	 */
	public String getDeprecatedBy()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_DEPRECATED_BY ) );
	}

	/**
	 * This method returns the deprecated in version characteristics of this field represented by this CMDBAttribute.
	 *
	 * @return the deprecated in version value
	 */
	public String getDeprecatedInVer()
	{
		return( charac.getStringCharact( CMDB_ATTR_CHARAC_DEPRECATED_IN_VER ) );
	}

	/**
	 * This method calls get the custom charactist filed value of the field represented by this CMDBAttribute.
	 *
	 * @param charId the custom char id
	 * @return the custom characteristic value for the field represented by this attribute.
	 */
	public Value getCustomCharacteristic( int charId )
	{
		return customCharac.getCustomCharact( charId, 300000, 399999 );
	}

	/**
	 * This method calls get the custom characteristic map filed value of the
	 * field represented by this CMDBAttribute.
	 *
	 * @return the custom CharacteristicMap for this attribute.
	 */
	public Map getCustomCharacteristicMap()
	{
		return customCharac.getCustomCharactMap();
	}

	/**
	 * This API allows the user to set the characteristics associated with the field represented by this CMDBAttribute.
	 *
	 * @param map the new charateristics map for this attribute.
	 * @deprecated use setCustomCharacteristicMap(Map)
	 */
	@Deprecated
	public void setCustomCharateristicsMap( Map map )
	{
		customCharac.setCustomCharacMap( map );
	}

	/**
	 * This API allows the user to set the characteristics associated with the field represented by this CMDBAttribute.
	 *
	 * @param map the new charateristic map for this attribute.
	 * @deprecated use setCustomCharacteristicMap(Map)
	 */
	@Deprecated
	public void setCustomCharateristicMap( Map map )
	{
		customCharac.setCustomCharacMap( map );
		setCriteria.setParameter( SET_CRITERIA_CUSTOM_CHARAC, true );
	}


	/**
	 * This API allows the user to set the custom characteristic map associated with the field represented by this CMDBAttribute.
	 *
	 * @param valuesMap the new charateristic map for this attribute.
	 * <p> The map is key value pairs with key being the integer representation of the
	 * characteristic type, and value being the value to be associated
	 */
	public void setCustomCharacteristicMap( Map<Integer, Value> valuesMap )
	{
		// A null valuesMap is a no-op; removeAllCustomCharacteristic clears the map.
		if( null == valuesMap ) {
			return;
		}

		// Each value is wrapped in a PropInfo under the same integer key. The result replaces the
		// whole custom map, so characteristics missing from valuesMap are dropped, not kept.
		Map<Object, Object> internalCoreCustomCharMap = new HashMap<Object, Object>();
		Iterator<Map.Entry<Integer, Value>> iterator = valuesMap.entrySet().iterator();
		while ( iterator.hasNext() ) {
			Map.Entry<Integer,Value> entry = iterator.next();
			PropInfo info = new PropInfo(entry.getKey(), entry.getValue() );
			internalCoreCustomCharMap.put(entry.getKey(), info);
		}

		customCharac.setCustomCharacMap( internalCoreCustomCharMap );
		setCriteria.setParameter( SET_CRITERIA_CUSTOM_CHARAC, true );
	}


	/**
	 * <p> this method add any missing entry(ies) from the characteristics map passed to the custom characteristic map of cmdb attribute.
	 * <p> Putting the entry(ies) with null Value() so that these missess persists during entry update operation.
	 * @param map key-value pairs which is retrieved from the server
	 */
	void mergeCustomCharacteristics( Map map )
	{
		// Merging happens only when the custom characteristics were changed on this attribute;
		// otherwise nothing is added.
		if( !isCustomCharacteristicsSet() ) {
			return;
		}

		if( map == null ) {
			return;
		}

		Map customMap = customCharac.getCustomCharactMap();

		// This empty map only lets containsKey run when there is no custom map yet. It is not
		// stored; new entries go in through customCharac.putCharact.
		if( customMap == null ){
			customMap = new HashMap();
		}

		// Example: if the server map has keys 300001 and 300002 and the local custom map has only
		// 300001, then 300002 is added holding an empty Value, and 300001 keeps its local value.
		// Keys are cast to Integer, so a key of any other type throws ClassCastException.
		for( Object anObj : map.keySet() ) {
			if( !customMap.containsKey( anObj ) )  // not yet part of custom char map
			{
				// add any missing custom characteristics with null so that they may persist when there is an update.

				customCharac.putCharact( (Integer) anObj, new Value() );

			}
		}
	}
	/**
	 * This method gets the characteristics for the field represented by this CMDBAttribute.
	 *
	 * @return the characteristics for this attribute.
	 */
	private CMDBCharacteristics getCharacteristics()
	{
		return( charac );
	}

	/**
	 * This method calls get the characteristic map filed value of the field represented by this CMDBAttribute.
	 *
	 * @return the CharacteristicMap for this attribute.
	 */
	Map getCharacteristicMap()
	{
		// This reads the map of the standard characteristics, not the custom ones.
		return( charac.getCustomCharactMap() );
	}

	/**
	 * Gets the custom characteristics for this attribute.
	 *
	 * @return the custom characteristics
	 */
	private CMDBCharacteristics getCustomCharacteristics()
	{
		return( customCharac );
	}

	public void removeCustomCharacteristic( int charId )
	{
		// Raising the flag records the removal as a change, the same as an add.
		customCharac.removeCustomCharact( charId, 300000, 399999 );
		setCriteria.setParameter( SET_CRITERIA_CUSTOM_CHARAC, true );
	}

	
	public void removeAllCustomCharacteristic()
	{
		// Clearing everything also counts as a change to the custom characteristics.
		customCharac.removeAllCustomCharact( );
		setCriteria.setParameter( SET_CRITERIA_CUSTOM_CHARAC, true );
	}
	
	// Basic SET Methods

	/**
	 * This API allows the user to set the unique id representing the field in for this attribute.
	 *
	 * @param id the id for this attribute.
	 */
	public void setId( String id )
	{
		this.id = id;
	}

	/**
	 * This API allows the user to change the name of the field represented by this CMDBAttribute.
	 *
	 * @param name the name string
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than
	 * 254
	 */
	public void setName( String name )
	{
		// Names of 1 to 254 characters are accepted: a 254-character name is kept, and a
		// 255-character name throws.
		if( ( name == null ) || ( name.length() == 0 ) )
			throw new IllegalArgumentException( "the attribute name is empty" );
		else if( name.length() > 254 )
			throw new IllegalArgumentException( "attribute name longer than 254" );
		else
		{
			this.name = name;
		}
	}

	/**
	 * This API allows the user to change the name of the field represented by this CMDBAttribute.
	 *
	 * @param name the name string
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than
	 * 254
	 */
	public void setNewName( String name )
	{
		if( ( name == null ) || ( name.length() == 0 ) )
			throw new IllegalArgumentException( "the new attribute name is empty" );
		else if( name.length() > 254 )
			throw new IllegalArgumentException( "new attribute name longer than 254" );
		else
		{
			this.newName = name;
			// Only the new name raises the name flag. The original name stays as it was and still
			// drives equals and hashCode.
			setCriteria.setParameter( SET_CRITERIA_NAME, true );
		}
	}

	/**
	 * This API allows the user to set the base class key for the field represented by this CMDBAttribute.
	 *
	 * @param baseClassName the base class name for this attribute.
	 */
	public void setBaseClassName( CMDBClassNameKey baseClassName )
	{
		this.baseClassName = baseClassName;
	}

	/**
	 * This API allows the user to change the field id of this attribute.
	 * <p>The <code>field id</code> can only be set while it is still zero.</p>
	 *
	 * @param fieldId the field id
	 *
	 * @throws IllegalArgumentException throws this exception when the <code>field id</code> is not zero and the id is set
	 */
	public void setFieldId( long fieldId )
	{
		// The field id can be assigned only while it is zero. Once it is nonzero, every call
		// throws, even one passing the same id. Assigning zero leaves the field open to be set
		// again.
		if( this.fieldId == 0 ) {
			this.fieldId = fieldId;
		} else {
			throw new IllegalArgumentException( "cannot change field ID" );
		}
	}

	/**
	 * This API allows the user to set the entry modes for the field represented by this CMDBAttribute.
	 *
	 * @param entryMode the entry mode
	 */
	public void setEntryMode( int entryMode )
	{
		// The flag is raised on every call, even when the mode is unchanged.
		this.entryMode = entryMode;

		/*Set the entrymode mutable flag*/
		setCriteria.setParameter( SET_CRITERIA_ENTRY_MODE, true );
	}

	/**
	 * This API allows the user to set the default value for this attribute.
	 *
	 * @param defaultValue the default value
	 */
	public void setDefaultValue( Value defaultValue )
	{
		// A null default value still raises the flag.
		this.defaultValue = defaultValue;
		setCriteria.setParameter( SET_CRITERIA_DEFAULT_VALUE, true );
	}

	/**
	 * This API allows the user set the attribute's Limit Info value for the field represented by this CMDBAttribute.
	 *
	 * @param limit the limits to be kept for this attribute on the field
	 */
	public void setLimit( CMDBAttributeLimit limit )
	{
		// A null limit also raises the flag, after which getDataType returns 0.
		this.limit = limit;
		setCriteria.setParameter( SET_CRITERIA_LIMIT, true );
	}

	// The characteristics assigns

	/**
	 * Sets the attributes view permission property directly mapped to the field "viewPermissions" characteristics.
	 *
	 * @param viewPermission the new view permission to be set for this field characteristics.
	 */
	public void setViewPermission( String viewPermission )
	{
		// Every characteristic setter except setPrimaryKey raises SET_CRITERIA_CHARAC.
		charac.putCharact( CMDB_ATTR_CHARAC_VIEW_PERMS, new Value( viewPermission ) );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API sets the attribute's change permission property directly mapped to the field "changePermissions"
	 * characteristics.
	 *
	 * @param changePermission the new change permission to be set for this field characteristics.
	 */
	public void setChangePermission( String changePermission )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_CHANGE_PERMS, new Value( changePermission ) );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows the user to set the hidden property directly mapped to the field characteristics for this attribute's field.
	 *
	 * @param hidden the hidden property. Set to true to mark this field as hidden, false otherwise
	 */
	public void setHidden( boolean hidden )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_HIDDEN, hidden );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows the attributes primary key property directly mapped to the field characteristics for this attribute.
	 * It does not mark the characteristics as changed.
	 *
	 * @param primaryKey the primary key property. Set to true to mark this field as primary key
	 */
	public void setPrimaryKey( boolean primaryKey )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_PRIMARY_KEY, primaryKey );
	}

	/**
	 * This API allows setting the create mode values directly mapped to the field characteristics which is supported for this attribute.
	 *
	 * @param createMode the supported create mode which is to be kept for this field of this attribute.
	 * valid modes-
	 * CMDB_ATTR_CREATE_MODE_OPEN = 1;
	 * CMDB_ATTR_CREATE_MODE_PROTECTED = 2;
	 */
	public void setCreateMode( int createMode )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_CREATE_MODE, new Value( createMode ) );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows setting the audit type for this field directly mapped to the field characteristics supported for this attribute.
	 *
	 * @param auditType the current setting on the type of audit which needs to be associated with this field on this attribute
	 */
	public void setAuditType( int auditType )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_AUDIT_OPTION, new Value( auditType ) );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows associating a namespace directly mapped to the field characteristics for this field of this attribute.
	 *
	 * @param space the name space which is to be associated to the field for this attribute
	 */
	public void setNamespace( String space )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_NAMESPACE, new Value( space ) );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows the user to set the description directly mapped to the field characteristics for this attribute's field.
	 *
	 * @param description the text representing the description for this field of this attribute.
	 */

	public void setDescription( String description )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_DESCRIPTION, new Value( description ) );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows the user to set the external name directly mapped to the field characteristics for this attribute's field.
	 *
	 * @param externalName the text representing the external name for this field of this attribute.
	 */
	public void setExternalName( String externalName )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_FEDERATION_EXTERNAL_NAME, new Value( externalName ) );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows the user to set the deprecate property directly mapped to the field characteristics for this attribute's field.
	 *
	 * @param deprecate the deprecation property. Set to true to deprecate this field, false otherwise
	 */
	public void setDeprecation( boolean deprecate )
	{
		charac.putCharact( CMDB_ATTR_CHARAC_DEPRECATED, deprecate );
		setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
	}

	/**
	 * This API allows the user to set the MappedClass property directly mapped to the field characteristics for this attribute's field.
	 *
	 * @param mappedClass the class to which this field maps to this class
	 */
	public void setMappedClass( String mappedClass )
	{
		// A null mapped class is stored as an empty Value rather than skipped. The characteristic
		// is cleared and still marked as changed.
		if( mappedClass != null )
		{
			charac.putCharact( CMDB_ATTR_CHARAC_MAPPED_CLASS_ID, new Value( mappedClass ) );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
		else
		{
			charac.putCharact( CMDB_ATTR_CHARAC_MAPPED_CLASS_ID, new Value() );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
	}

	/**
	 * Sets the value of a mapped attribute property.
	 *
	 * @param mappedAttribute the mapped attribute
	 */
	public void setMappedAttribute( String mappedAttribute )
	{

		// A null mapped attribute clears the characteristic with an empty Value and still raises
		// the flag.
		if( mappedAttribute != null )
		{
			charac.putCharact( CMDB_ATTR_CHARAC_MAPPED_ATTRIBUTE_ID, new Value( mappedAttribute ) );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
		else
		{
			charac.putCharact( CMDB_ATTR_CHARAC_MAPPED_ATTRIBUTE_ID, new Value() );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
	}

	/**
	 *
	 * @param deprecatedBy the deprecate by
	 */
	public void setDeprecatedBy( String deprecatedBy )
	{
		// A null value clears the characteristic with an empty Value and still raises the flag.
		if( deprecatedBy != null )
		{
			charac.putCharact( CMDB_ATTR_CHARAC_DEPRECATED_BY, new Value( deprecatedBy ) );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
		else
		{
			charac.putCharact( CMDB_ATTR_CHARAC_DEPRECATED_BY, new Value() );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
	}

	/**
	 * Sets the deprecated in version characteristic.
	 *
	 * @param deprecatedInVersion the deprecated in version
	 */
	public void setDeprecatedInVer( String deprecatedInVersion )
	{
		// A null version clears the characteristic with an empty Value and still raises the flag.
		if( deprecatedInVersion != null )
		{
			charac.putCharact( CMDB_ATTR_CHARAC_DEPRECATED_IN_VER, new Value( deprecatedInVersion ) );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
		else
		{
			charac.putCharact( CMDB_ATTR_CHARAC_DEPRECATED_IN_VER, new Value() );
			setCriteria.setParameter( SET_CRITERIA_CHARAC, true );
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals( Object arg )
	{
		// Equality compares only the base class key, the namespace and the name. Attributes that
		// differ in id, field id, new name, limit or default value still compare equal. The
		// namespace is read from the characteristics, so setNamespace also changes equality.
		if( !( arg instanceof CMDBAttribute ) )
			return( false );

		CMDBAttribute attr = (CMDBAttribute) arg;

		return( new EqualsBuilder().append( this.getBaseClassName(), attr.getBaseClassName() ).append( this.getNamespace(), attr.getNamespace() ).append( this.getName(), attr.getName() ).isEquals() );

	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{

		// This hashes exactly the fields that equals compares, so keep the two lists in step.
		// setName and setNamespace change these fields, so changing them while the attribute is in
		// a hash-based collection leaves it filed under its old hash.
		return( new HashCodeBuilder().append( this.getBaseClassName() ).append( this.getNamespace() ).append( this.getName() ).toHashCode() );
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The string leaves out newName, defaultValue and the custom characteristics.
		return( new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).append( "Name", name ).append( "id", id ).append(
			"Field Id", fieldId ).append( "ClassKey", baseClassName ).append( "CMDBAttributeLimit", limit ).append( "Characteristics",
			charac ).toString() );
	}
}
