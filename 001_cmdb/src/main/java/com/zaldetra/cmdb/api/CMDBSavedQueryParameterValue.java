package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

/**
 * Class: CMDBSavedQueryParameterValue Methods:
 * 			public void setId(String anId)
 * 			public String getId()
 * 			public void setRightOperandValue(Value aValue)
 * 			public Value getRightOperandValue()
 * 			public void setOperator(int anoperator)
 * 			public int getOperator()
 * Member Variables:
 *			private String id
 *			private Value rightOperandValue
 *			private int operator
 */

public class CMDBSavedQueryParameterValue
{

	private String id;

	private Value rightOperandValue;

	private int operator;

	/**
	 * An int operator cannot tell "never set" apart from a real code such as 0, so this flag
	 * records whether setOperator was ever called.
	 */
	private boolean isOpSet = false;

	/**
	 * Constructor for CMDBSavedQueryParameterValue.
	 * 
	 */
	public CMDBSavedQueryParameterValue()
	{
	}

	/**
	 * Sets the id
	 * @param anId The id to set.
	 */
	public void setId(String anId)
	{
		id = anId;
	}

	/**
	 * Returns the id.
	 * @return the id.
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the rightOperandValue
	 * @param aValue The rightOperandValue to set.
	 */
	public void setRightOperandValue(Value aValue)
	{
		rightOperandValue = aValue;
	}

	/**
	 * Returns the rightOperandValue
	 * @return the rightOperandValue
	 */
	public Value getRightOperandValue()
	{
		return rightOperandValue;
	}

	/**
	 * Sets the operator.
	 * @param anoperator
	 *            The operator to set.
	 */
	public void setOperator(int anoperator)
	{
		operator = anoperator;
		// Once set, the flag is never cleared. Calling setOperator(0) still counts as set.
		isOpSet = true;
	}

	/**
	 * Checks whether operator is set.
	 * 
	 * @return boolean
	 * 			whether operator is set
	 */
	boolean isOpSet()
	{
		return isOpSet;
	}

	/**
	 * gets operator
	 * @return the operator set.
	 */
	public int getOperator()
	{
		return operator;
	}

}
