package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Represents a literal value used as a qualifier operand.
 */

public class CMDBQueryQualifierValueTypeValue extends CMDBQueryQualifierValue {

	/**
	 * Provides the version of this class
	 */

	private static final long serialVersionUID = 4806211958377210563L;

	private Value value;

	/**
	 * Default Constructor
	 */

	public CMDBQueryQualifierValueTypeValue() {
		// Both constructors pass the same value 1 to the superclass, so keep them in step.
		super(1);
	}

	/**
	 * Constructor taking in the value
	 */

	public CMDBQueryQualifierValueTypeValue(Value value) {
		super(1);
		this.value = value;
	}

	/**
	 * Getter method to retrieve the value
	 * @return value
	 */

	public Value getValue() {
		return value;
	}

	/**
	 * Setter method to set the value
	 * @param value
	 */

	public void setValue(Value value) {
		this.value = value;
	}

	/**
	 * Overriding toString() to include the value at the time of logging
	 */

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("value", getValue())
		.toString();
	}
}
