package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * Class: CMDBSavedQueryQualifierSimpleOp
 * Description: CMDBSimpleQueryQualifier represents simple qualifier (<left hand value> <operation> <>
 * 		<right hand value>). CMDBSavedQuery represents simple query qualification for saved queries
 * and only differs from its superclass by the inclusion of an optional parameter.
 * 
 * Methods:
 * 			CMDBSavedQueryQualifierSimpleOp()
 * 			CMDBSavedQueryQualifierSimpleOp(int aLhOperation, String aLhAttributeName, CMDBQueryQualifierValue aRhValue)
 * 			CMDBSavedQueryQualifierSimpleOp(int aLhOperation, String aLhClassName, CMDBQueryQualifierValue aRhValue,
 * 			CMDBSavedQueryParameter parameter)
 * 			public void setParameter(CMDBSavedQueryParameter parameter)
 * 			public CMDBSavedQueryParameter getParameter()
 * Member Variables:
 * 			private static final long serialVersionUID
 * 			private CMDBSavedQueryParameter parameter
 */
public class CMDBSavedQueryQualifierSimpleOp extends CMDBQueryQualifierSimpleOp implements Serializable
{
	private static final long serialVersionUID = 6635134716371923701L;

	/**
	 * Optional. It stays null unless it is passed to the four-argument constructor or set through
	 * setParameter.
	 */
	private CMDBSavedQueryParameter parameter;

	/**
	 * Constructor.
	 * 
	 * @param aLhOperation
	 *            Left hand operation
	 * @param aLhAttributeName
	 *            Left hand attribute name
	 * @param aRhValue
	 *            Right hand value
	 */
	public CMDBSavedQueryQualifierSimpleOp(int aLhOperation, String aLhAttributeName, CMDBQueryQualifierValue aRhValue)
	{
		// Leaves parameter null, so this qualifier carries no replaceable part.
		super(aLhOperation, aLhAttributeName, aRhValue);
	}

	/**
	 * Constructor.
	 * 
	 * @param aLhOperation
	 *            Left hand operation
	 * @param aLhClassName
	 *            Left hand class name
	 * @param aRhValue
	 *            Right hand value
	 * @param aParameter
	 *            Parameter
	 */
	public CMDBSavedQueryQualifierSimpleOp(int aLhOperation, String aLhClassName, CMDBQueryQualifierValue aRhValue,
			CMDBSavedQueryParameter aParameter)
	{
		// aLhClassName is passed in the same superclass position as aLhAttributeName in the
		// three-argument constructor.
		super(aLhOperation, aLhClassName, aRhValue);
		// Goes through the public setter, so an override of setParameter in a subclass also runs
		// during construction. A null argument is accepted.
		setParameter(aParameter);
	}

	/**
	 * Constructor.
	 * 
	 */
	public CMDBSavedQueryQualifierSimpleOp()
	{
	}

	/**
	 * Sets the parameter.
	 * 
	 * @param aParameter
	 *            The parameter to set.
	 */
	public void setParameter(CMDBSavedQueryParameter aParameter)
	{
		parameter = aParameter;
	}

	/**
	 * Retrieves the parameter.
	 * 
	 * @return parameter.
	 */
	public CMDBSavedQueryParameter getParameter()
	{
		return parameter;
	}

}
