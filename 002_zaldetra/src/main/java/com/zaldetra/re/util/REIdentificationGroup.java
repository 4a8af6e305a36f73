package com.zaldetra.re.util;

/**
 * An instance of this class is used to represent an Identification group
 *
 */
public class REIdentificationGroup extends REGroup{

	/**
	 * Sets the class name for this identification group
	 * @param className
	 */
	public void setClassName(String className)
	{
		this.className = className;
	}

	/**
	 * Validates the mandatory fields of this identification group object
	 */
	@Override
	void validateMandatory()
	{
		validateCommonMandatory();
		// className defaults to null, so an unset name throws NullPointerException before this
		// REException.
		if(className.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
			throw new REException("Please specify all mandatory fields. Class Name");
		}

		// A specific namespace is required; the all-namespace value is refused.
		if(namespace.equals(REConstants.RE_DEFAULT_ALL_NAMESPACE)){
			throw new REException("Please specify exact namespace");
		}

	}

		public String getClassName()
	{
		return this.className;
	}
}
