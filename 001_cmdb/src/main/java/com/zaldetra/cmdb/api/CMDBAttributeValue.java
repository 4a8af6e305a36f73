package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;
import org.apache.commons.lang.builder.ToStringBuilder;

import java.io.Serializable;

/**
 * The CMDBAttributeValue class is a thin wrapper to store the name-value pair of an attribute to represent CMDB Instances
 * <p> It holds the minimum information needed to store the name value pair.</p>
 *
 */

public class CMDBAttributeValue implements Serializable
{

	/** The name of the attribute */
	private String attriName;

	/** The Ars Value of the attribute */
	private Value attriVal;

	/** The serial version uid, needed for serialization/deserialization  */
	private static final long serialVersionUID = -6357284239737223966L;

	/**
	 * This starts with an empty name, which setAttributeName itself would reject, and a null
	 * value.
	 */
	public CMDBAttributeValue()
	{
		super();
		this.attriName = "";
	}

	public CMDBAttributeValue( String attriName, Value attriVal )
	{
		super();
		// The name is validated (1 to 254 characters); the value may be null.
		setAttributeName( attriName );
		setAttributeValue( attriVal );
	}

	/**
	 * Returns attributeName
	 *
	 * @return attributeName
	 */
	public String getAttributeName()
	{
		return attriName;
	}

	/**
	 * Returns attributeValue
	 *
	 * @return attributeValue
	 */
	public Value getAttributeValue()
	{
		return attriVal;
	}

	/**
	 * This API allows the user to change the name of the Attribute represented by this
	 * CMDBAttributeValue.
	 * <p>The <code>name</code> should never be
	 * <code>null</code> or less than 1 or greater than 254 in length</p>
	 *
	 * @param name the name string
	 * @throws IllegalArgumentException throws this exception when the <code>name</code> is <code>null</code>, blank or more than
	 * 254
	 */
	public void setAttributeName( String name )
	{
		if( ( name == null ) || ( name.length() == 0 ) )
			throw new IllegalArgumentException( "the attribute name is empty" );
		else if( name.length() > 254 )
			throw new IllegalArgumentException( "attribute name longer than 254" );
		else
			this.attriName = name;
	}

	/**
	 * Sets attributeValue
	 *
	 * @param attriVal new value of attributeValue
	 */
	public void setAttributeValue( Value attriVal )
	{
		this.attriVal = attriVal;
	}

	/**
	 * String representation of the object.
	 * @return stringRepresentation
	 */
	@Override
	public String toString()
	{
		// Only the value is shown; the attribute name is not included.
		return( new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).append( attriVal ).toString() );
	}
}
