package com.zaldetra.cmdb.api;

import org.apache.commons.lang.builder.ToStringBuilder;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An abstract class <code>CMDBAttributeLimit</code> contains the data type of the limit and a hashmap to store key/pair values.
 *
 */
public abstract class CMDBAttributeLimit implements Serializable
{

	/** The data type for the limit. */
	private int dataType;

	/** The limit map to store the key/value pairs for the limit. */
	private Map limitMap;

	/* Constants used to set the key-value pairs for the various limit types */
	/**
	 * Constant indicating Minimum limit.
	 */
	protected static final String CMDB_ATTR_LIMIT_MIN = "min";

	/**
	 * Constant indicating Maximum limit.
	 */
	protected static final String CMDB_ATTR_LIMIT_MAX = "max";

	/**
	 * Constant indicating Precision.
	 */
	protected static final String CMDB_ATTR_LIMIT_PRECISION = "precision";

	/**
	 * Constant indicating Format.
	 */
	protected static final String CMDB_ATTR_LIMIT_FORMAT = "format";

	/**
	 * Constant indicating Detailed info.
	 */
	protected static final String CMDB_ATTR_LIMIT_DETAIL = "detail";

	/**
	 * Constant indicating enum style.
	 */
	protected static final String CMDB_ATTR_ENUM_STYLE = "listStyle";

	/**
	 * Constant indicating enum style regular.
	 */
	protected static final String CMDB_ATTR_ENUM_REGULAR = "regular";

	/**
	 * Constant indicating enum style custom.
	 */
	protected static final String CMDB_ATTR_ENUM_CUSTOM = "custom";

	/* Constants used to set the data type for Limit portion of a class. */
	/**
	 * Constant indicating data type Null.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_NULL = 0;

	/**
	 * Constant indicating data type Integer.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_INTEGER = 2;

	/**
	 * Constant indicating data type Real.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_REAL = 3;

	/**
	 * Constant indicating data type Character.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_CHAR = 4;

	/**
	 * Constant indicating data type Diary.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_DIARY = 5;

	/**
	 * Constant indicating data type Enum.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_ENUM = 6;

	/**
	 * Constant indicating data type Time.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_TIME = 7;

	/**
	 * Constant indicating data type Decimal.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_DECIMAL = 10;

	/**
	 * Constant indicating data type Attach.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_ATTACH = 11;

	/**
	 * Constant indicating data type Currency.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_CURRENCY = 12;

	/**
	 * Constant indicating data type Date.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_DATE = 13;

	/**
	 * Constant indicating data type Time of Day.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_TIME_OF_DAY = 14;

	/**
	 * Constant indicating data type Attach Pool.
	 */
	public static final int CMDB_ATTR_DATA_TYPE_ATTACH_POOL = 37;

	/**
	 * Constructor to create the limit map.
	 */
	protected CMDBAttributeLimit()
	{
		// With this constructor dataType stays 0, which is CMDB_ATTR_DATA_TYPE_NULL.
		super();

		// The synchronized wrapper keeps concurrent putLimit and getLimitByKey calls on one limit
		// from corrupting the underlying HashMap.
		Map map = Collections.synchronizedMap( new HashMap() );

		setLimitMap( map );
	}

	/**
	 * Constructor to create the limit map.
	 * @param type the data type.
	 */
	protected CMDBAttributeLimit( int type )
	{
		super();

		Map map = Collections.synchronizedMap( new HashMap() );

		setLimitMap( map );

		// The type is stored as given, without checking it against the data type constants.
		dataType = type;
	}

	/**
	 * This method returns the Object related to the key in a LimitMap The key being one of the
	 * following: CMDB_ATTR_LIMIT_MIN CMDB_ATTR_LIMIT_MAX CMDB_ATTR_LIMIT_PRECISION In case
	 * of failure the method returns null.
	 *
	 * @param key the key
	 * @return the object
	 */
	protected Object getLimitByKey( String key )
	{

		// Returns null both when the map is missing and when the key is absent.
		if( limitMap == null )
			return( null );
		else
			return( limitMap.get( key ) );
	}

	/**
	 * This method allows the user to get the data type for the limit of an CMDBAttribute.
	 *
	 * @return the data type for this attribute.
	 */
	public int getDataType()
	{
		return( dataType );
	}

	/**
	 * Sets the limit map information.
	 *
	 * @param limitMapUpd the new limit map
	 */
	private void setLimitMap( Map limitMapUpd )
	{
		limitMap = limitMapUpd;
	}

	/**
	 * Method to add key,pair value objects to the LimitMap.
	 * Nothing is added when the key or the value is <code>null</code>.
	 *
	 * @param key - the key
	 * @param value - the value
	 */
	protected void putLimit( String key, Object value )
	{

		// Null keys and null values are dropped without an error. A null result from getLimitByKey
		// therefore means the key was never stored.
		if( ( limitMap != null ) && ( key != null ) && ( value != null ) )
			limitMap.put( key, value );
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return( new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).append( "Data Type", dataType ).append(
			"LimitMap", limitMap ).toString() );
	}
}
