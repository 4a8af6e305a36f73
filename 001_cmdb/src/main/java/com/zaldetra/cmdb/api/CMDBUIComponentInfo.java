package com.zaldetra.cmdb.api;

import org.apache.commons.lang.builder.ToStringBuilder;

/** Class: CMDBUIComponentInfo
 * Description: Represents metadata information for a launchpad component including the type, how to apply it
 * (qualification), locale and data used to specify its content.
 * Methods:
 * 			public CMDBUIComponentInfo()
 * 			public CMDBUIComponentInfo(String aClassId, String aLocale, int aComponentType, String aComponentId,
 *			   String aTag1, String aTag2, String aTag3, String aTag4, String aTag5, String aTag6, String aTag7,
 *			   String anEncodedQual)
 * 			public CMDBUIComponentInfo(String aClassId, String aLocale, int aComponentType, String aTag1, String aTag2,
 *			   String aTag3, String aTag4, String aTag5, String anEncodedQual)
 * 			public String getClassId()
 * 			public String getLocale()
 * 			public int getComponentType()
 * 			public String getTag1()
 * 			public String getTag2()
 * 			public String getTag3()
 * 			public String getTag4()
 * 			public String getTag5()
 * 			public String getComponentId()
 * 			public void setComponentId(String componentId)
 * 			public String getTag6()
 * 			public void setTag6(String tag6)
 * 			public String getTag7()
 * 			public void setTag7(String tag7)
 * 			public String getEncodedQual()
 * 			public void setClassId(String aClassId)
 * 			public void setLocale(String aLocale)
 * 			public void setComponentType(int aComponentType)
 * 			public void setTag1(String aTag)
 * 			public void setTag2(String aTag)
 * 			public void setTag3(String aTag)
 * 			public void setTag4(String aTag)
 * 			public void setTag5(String aTag)
 * 			public void setEncodedQual(String aEncodedQual)
 * Static Member Variables:
 * 			public static final int CMDB_COMPONENT_TYPE_NONE
 * 			public static final int CMDB_COMPONENT_TYPE_ICON
 * 			public static final int CMDB_COMPONENT_TYPE_LOCALIZED_LABEL
 * 			public static final int CMDB_COMPONENT_TYPE_TOOLTIP
 * 			public static final int CMDB_COMPONENT_TYPE_LINE
 * 			public static final int CMDB_COMPONENT_TYPE_SAVED_QUERY
 * 			public static final int CMDB_COMPONENT_TYPE_CI_SCOPE_SAVED_QUERY
 * Member Variables:
 * 			private String classId
 * 			private String locale
 * 			private int componentType
 * 			private String componentId
 * 			private String tag1
 * 			private String tag2
 * 			private String tag3
 * 			private String tag4
 * 			private String tag5
 * 			private String tag6
 * 			private String tag7
 * 			private String encodedQual
 */

public class CMDBUIComponentInfo
{

	// ///////////////////////////////////////////////////////////////////////////
	//
	// PRIVATE
	//
	// ///////////////////////////////////////////////////////////////////////////

	// Identifies the class (e.g. BMC_ComputerSystem) to which the component
	// applies.
	private String classId;

	// Identifies the locale (e.g. en_US).
	private String locale;

	// Identifies the type of launchpad component
	private int componentType;

	// An ID field, specified as an arbitrary number in the table display
	// schema for sorting components in the dashboard
	private String componentId;

	// Tag/metadata for the data string used in specifying the content of the
	// component for display in the launchpad dashboard (for components of
	// types,
	// ICON, TOOLTIP, and LINE).
	// For example pointers to attributes that are used for icon selection.
	private String tag1;

	private String tag2;

	private String tag3;

	/**
	 * For ICON and TOOLTIP components, CMDBUIComponentResult.compareTo parses tag4 as an integer
	 * to order components. Text that is not a number makes two components compare equal on this
	 * tag.
	 */
	private String tag4;

	private String tag5;

	// Tag6 stores the attribute name which we set the state of this component
	// enable/disable.
	private String tag6;

	// Tag7 stores the value of the attrbute set in Tag6 which will enable this
	// component.
	private String tag7;

	// The encoded qualification to be applied to the component (for example to
	// combine certain
	// values of attributes to select the icon to be applied), or empty
	// (meaning, no further qualification to be applied on the tag values of
	// the attributes.)
	private String encodedQual;

	// ///////////////////////////////////////////////////////////////////////////
	//
	// PUBLIC
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor for CMDBUIComponentInfo. Note that this constructor should only be used to create component information of type
	 * CMDB_COMPONENT_TYPE_ICON, CMDB_COMPONENT_TYPE_TOOLTIP and CMDB_COMPONENT_TYPE_LINE.
	 * 
	 * @param aClassId
	 *            the provided classid.
	 * @param aLocale
	 *            the provided locale.
	 * @param aComponentType
	 *            the provided componenttype.
	 * @param aTag1
	 *            the provided tag1.
	 * @param aTag2
	 *            the provided tag2.
	 * @param aTag3
	 *            the provided tag3.
	 * @param aTag4
	 *            the provided tag4.
	 * @param aTag5
	 *            the provided tag5.
	 * @param anEncodedQual
	 *            the provided encodedqual.
	 */
	public CMDBUIComponentInfo(String aClassId, String aLocale, int aComponentType, String aTag1, String aTag2, String aTag3,
			String aTag4, String aTag5, String anEncodedQual)
	{
		// componentId, tag6 and tag7 are not set by this constructor and remain null.
		setClassId(aClassId);
		setLocale(aLocale);
		setComponentType(aComponentType);
		setTag1(aTag1);
		setTag2(aTag2);
		setTag3(aTag3);
		setTag4(aTag4);
		setTag5(aTag5);
		setEncodedQual(anEncodedQual);
	}

	/**
	 * Constructor for CMDBUIComponentInfo. Note that this constructor can be used to create component information of type
	 * CMDB_COMPONENT_TYPE_NONE, CMDB_COMPONENT_TYPE_ICON, CMDB_COMPONENT_TYPE_LOCALIZED_LABEL, CMDB_COMPONENT_TYPE_TOOLTIP and
	 * CMDB_COMPONENT_TYPE_LINE.
	 * 
	 * @param aClassId
	 *            the provided classid.
	 * @param aLocale
	 *            the provided locale.
	 * @param aComponentType
	 *            the provided componenttype.
	 * @param aComponentId
	 *            the provided componentid.
	 * @param aTag1
	 *            the provided tag1.
	 * @param aTag2
	 *            the provided tag2.
	 * @param aTag3
	 *            the provided tag3.
	 * @param aTag4
	 *            the provided tag4.
	 * @param aTag5
	 *            the provided tag5.
	 * @param aTag6
	 *            the provided tag6.
	 * @param aTag7
	 *            the provided tag7.
	 * @param anEncodedQual
	 *            the provided encodedqual.
	 */
	public CMDBUIComponentInfo(String aClassId, String aLocale, int aComponentType, String aComponentId, String aTag1, String aTag2,
			String aTag3, String aTag4, String aTag5, String aTag6, String aTag7, String anEncodedQual)
	{
		// Every field is assigned through its public setter, so any override of those setters also
		// runs during construction.
		setClassId(aClassId);
		setLocale(aLocale);
		setComponentType(aComponentType);
		setComponentId(aComponentId);
		setTag1(aTag1);
		setTag2(aTag2);
		setTag3(aTag3);
		setTag4(aTag4);
		setTag5(aTag5);
		setTag6(aTag6);
		setTag7(aTag7);
		setEncodedQual(anEncodedQual);
	}

	/**
	 * Constructor for CMDBUIComponentInfo.
	 */
	public CMDBUIComponentInfo()
	{
	}

	// ///////////////////////////////////////////////////////////////////////////
	//
	// Accessors
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns classId.
	 * 
	 * @return the classId.
	 */
	public String getClassId()
	{
		return classId;
	}

	/**
	 * Returns locale.
	 * 
	 * @return the locale.
	 */
	public String getLocale()
	{
		return locale;
	}

	/**
	 * Returns ComponentType.
	 * 
	 * @return the ComponentType.
	 */
	public int getComponentType()
	{
		return componentType;
	}

	/**
	 * Returns Tag1.
	 * 
	 * @return the Tag1.
	 */
	public String getTag1()
	{
		return tag1;
	}

	/**
	 * Returns Tag2.
	 * 
	 * @return the Tag2.
	 */
	public String getTag2()
	{
		return tag2;
	}

	/**
	 * Returns Tag3.
	 * 
	 * @return the Tag3.
	 */
	public String getTag3()
	{
		return tag3;
	}

	/**
	 * Returns the Tag4.
	 * 
	 * @return the Tag4.
	 */
	public String getTag4()
	{
		return tag4;
	}

	/**
	 * Returns Tag5.
	 * 
	 * @return the Tag5.
	 */
	public String getTag5()
	{
		return tag5;
	}

	/**
	 * Returns ComponentId.
	 * 
	 * @return the componentId.
	 */
	public String getComponentId()
	{
		return componentId;
	}

	/**
	 * Sets ComponentId.
	 * 
	 * @param aComponentId
	 *            The componentId to set.
	 */
	public void setComponentId(String aComponentId)
	{
		// Kept as text. Nothing in this class parses or checks it as a number.
		componentId = aComponentId;
	}

	/**
	 * Returns Tag6.
	 * 
	 * @return the tag6.
	 */
	public String getTag6()
	{
		return tag6;
	}

	/**
	 * Sets Tag6.
	 * 
	 * @param aTag6
	 *            The Tag6 to set.
	 */
	public void setTag6(String aTag6)
	{
		// Holds an attribute name. It is only stored here, and its value is not checked against
		// the class.
		tag6 = aTag6;
	}

	/**
	 * Returns Tag7.
	 * 
	 * @return the Tag7.
	 */
	public String getTag7()
	{
		return tag7;
	}

	/**
	 * Sets Tag7.
	 * 
	 * @param aTag7
	 *            The Tag7 to set.
	 */
	public void setTag7(String aTag7)
	{
		// Read together with tag6. Nothing here checks that tag6 is set when tag7 is.
		tag7 = aTag7;
	}

	/**
	 * Returns encodedQual.
	 * 
	 * @return the encodedQual.
	 */
	public String getEncodedQual()
	{
		return encodedQual;
	}

	/**
	 * Sets classId.
	 * 
	 * @param aClassId
	 *            The classId to set.
	 */
	public void setClassId(String aClassId)
	{
		classId = aClassId;
	}

	/**
	 * Sets locale.
	 * 
	 * @param aLocale
	 *            The locale to set.
	 */
	public void setLocale(String aLocale)
	{
		locale = aLocale;
	}

	/**
	 * Sets ComponentType.
	 * 
	 * @param aComponentType
	 *            The componentType to set.
	 */
	public void setComponentType(int aComponentType)
	{
		// Any int is accepted, including values outside the CMDB_COMPONENT_TYPE_ constants.
		componentType = aComponentType;
	}

	/**
	 * Sets Tag1.
	 * 
	 * @param aTag
	 *            The Tag1 to set.
	 */
	public void setTag1(String aTag)
	{
		tag1 = aTag;
	}

	/**
	 * Sets Tag2.
	 * 
	 * @param aTag
	 *            The Tag2 to set.
	 */
	public void setTag2(String aTag)
	{
		tag2 = aTag;
	}

	/**
	 * Sets Tag3.
	 * 
	 * @param aTag
	 *            The Tag3 to set.
	 */
	public void setTag3(String aTag)
	{
		tag3 = aTag;
	}

	/**
	 * Sets Tag4.
	 * 
	 * @param aTag
	 *            The Tag4 to set.
	 */
	public void setTag4(String aTag)
	{
		tag4 = aTag;
	}

	/**
	 * Sets Tag5.
	 * 
	 * @param aTag
	 *            The Tag5 to set.
	 */
	public void setTag5(String aTag)
	{
		tag5 = aTag;
	}

	/**
	 * Sets encodedQual.
	 * 
	 * @param aEncodedQual
	 *            The explicit qualifier to set.
	 */
	public void setEncodedQual(String aEncodedQual)
	{
		// CMDBUIComponentResult passes this string to CMDBUtil.CMDBRunQualificationForCI. Its
		// compareTo treats null and whitespace-only text as empty.
		encodedQual = aEncodedQual;
	}

	/**
	 * Returns the String representation of componentInfo.
	 * @return String representation of componentInfo.
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The layout follows the style configured in CMDBConfig.
		return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
				.append("ClassId", classId)
				.append("locale", locale)
				.append("ComponentId", componentId)
				.append("tag1", tag1)
				.append("tag2", tag2)
				.append("ComponentType", componentType)
				.append("tag3", tag3)
				.append("tag4", tag4)
				.append("tag5", tag5)
				.append("tag6", tag6)
				.append("tag7", tag7)
				.append("encodedQual", encodedQual)
				.toString();
	}

	// ///////////////////////////////////////////////////////////////////////////
	//
	// Properties
	//
	// ///////////////////////////////////////////////////////////////////////////

	public static final int CMDB_COMPONENT_TYPE_NONE = 0;

	/**
	 * CMDBUIComponentResult.compareTo sorts by these numeric values first, so NONE (0) comes
	 * before ICON (1), and so on up to LINE (4). Renumbering these constants changes that order.
	 */
	public static final int CMDB_COMPONENT_TYPE_ICON = 1;

	/**
	 * compareTo treats LOCALIZED_LABEL like NONE: two components of this type always compare
	 * equal.
	 */
	public static final int CMDB_COMPONENT_TYPE_LOCALIZED_LABEL = 2;

	/**
	 * TOOLTIP shares the ICON tie-break in compareTo, which uses tag4 and then encodedQual.
	 */
	public static final int CMDB_COMPONENT_TYPE_TOOLTIP = 3;

	/**
	 * compareTo applies no tie-break to LINE components of the same type.
	 */
	public static final int CMDB_COMPONENT_TYPE_LINE = 4;

	/**
	 * 101 and 102 sort after all the display types. compareTo has no case for them, so two
	 * components of the same saved-query type compare equal.
	 */
	public static final int CMDB_COMPONENT_TYPE_SAVED_QUERY = 101;

	public static final int CMDB_COMPONENT_TYPE_CI_SCOPE_SAVED_QUERY = 102;
}
