package com.zaldetra.cmdb.api;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Class: CMDBSavedQueryParameter
 * Description: CMDBSavedQueryParameter represents meta data for a replaceable parameter of a Saved Query.
 * 				CMDBSavedQueryParameter is used when a query qualifier's right operand or operator, or both, should be
 * 				replaced with a value at runtime.
 * Methods:
 * 			CMDBSavedQueryParameter()
 * 			public String toString()
 * 			public String getId()
 * 			public void setId(String id)
 * 			public QueryOption getQueryOption()
 * 			public void setQueryOption(QueryOption queryOption)
 * 			public ParameterType getParameterType()
 * 			public void setParameterType(ParameterType parameterType)
 * Member Variables:
 *          private QueryOption queryOption
 * 			private ParamterType parameterType
 *			private String id
 */
public class CMDBSavedQueryParameter
{

	/**
	 * Decides what happens to a replaceable qualifier when no value is supplied at runtime. The
	 * values are stored and exchanged as integer codes 0 to 2, in declaration order.
	 */
	public static enum QueryOption
	{
		USE_VALUE_AS_IN_QUERY_IF_NO_RUNTIME_VALUE,
		IGNORE_QUAL_IF_NO_RUNTIME_VALUE,
		ERROR_IF_NO_RUNTIME_VALUE;

		/**
		 * Any code outside 0 to 2 falls back to USE_VALUE_AS_IN_QUERY_IF_NO_RUNTIME_VALUE instead
		 * of throwing. For example, fromInt(2) gives ERROR_IF_NO_RUNTIME_VALUE, while fromInt(7)
		 * and fromInt(-1) both give the first value.
		 */
		public static QueryOption fromInt(int i)
		{
			switch (i)
			{
			case 0:
				return USE_VALUE_AS_IN_QUERY_IF_NO_RUNTIME_VALUE;
			case 1:
				return IGNORE_QUAL_IF_NO_RUNTIME_VALUE;
			case 2:
				return ERROR_IF_NO_RUNTIME_VALUE;
			default:
				return USE_VALUE_AS_IN_QUERY_IF_NO_RUNTIME_VALUE;
			}
		}
	};

	/**
	 * Says which part of the qualifier is replaced at runtime: 0 is the right operand, 1 is the
	 * operator and 2 is both.
	 */
	public static enum ParameterType
	{
		CMDB_QUERY_PARAMETER_TYPE_RIGHT_OPERAND,
		CMDB_QUERY_PARAMETER_TYPE_OPERATOR,
		CMDB_QUERY_PARAMETER_TYPE_BOTH;

		/**
		 * Unknown codes fall back to CMDB_QUERY_PARAMETER_TYPE_RIGHT_OPERAND. This is not the same
		 * default as the no-argument constructor, which uses BOTH.
		 */
		public static ParameterType fromInt(int i)
		{
			switch (i)
			{
			case 0:
				return CMDB_QUERY_PARAMETER_TYPE_RIGHT_OPERAND;
			case 1:
				return CMDB_QUERY_PARAMETER_TYPE_OPERATOR;
			case 2:
				return CMDB_QUERY_PARAMETER_TYPE_BOTH;
			default:
				return CMDB_QUERY_PARAMETER_TYPE_RIGHT_OPERAND;
			}
		}
	};

	private String id;

	private ParameterType parameterType;

	private QueryOption queryOption;

	/**
	 * Constructor for CMDBSavedQueryParameter.
	 *
	 * @param aID
	 *            the provided parameter Id.
	 * @param aParameterType
	 *            the provided parameter type
	 * @param aQueryOption
	 *            the provided query option
	 */
	public CMDBSavedQueryParameter(String aID, ParameterType aParameterType, QueryOption aQueryOption)
	{
		id = aID;
		queryOption = aQueryOption;
		parameterType = aParameterType;
	}

	/**
	 * Constructor for CMDBSavedQueryParameter.
	 *
	 * @param aQueryOption
	 *            the provided quehry option
	 * @param aParameterType
	 *            the provided parameter type
	 */
	public CMDBSavedQueryParameter(QueryOption aQueryOption, ParameterType aParameterType)
	{
		// id is not assigned here and stays null until setId is called.
		queryOption = aQueryOption;
		parameterType = aParameterType;
	}

	/**
	 * Constructor for CMDBSavedQueryParameter.
	 * 
	 */
	public CMDBSavedQueryParameter()
	{
		id = null;
		queryOption = QueryOption.USE_VALUE_AS_IN_QUERY_IF_NO_RUNTIME_VALUE;
		// The default type is BOTH, not the fromInt fallback of RIGHT_OPERAND.
		parameterType = ParameterType.CMDB_QUERY_PARAMETER_TYPE_BOTH;
	}

	/**
	 * Returns the String representation of qualifier value.
	 * @return String representation of qualifier value
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The output layout follows the style configured in CMDBConfig, not a fixed format.
		return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
				.append("Id", id)
				.append("Parameter Type", parameterType)
				.append("Query Option", queryOption)
				.toString();
	}

	/**
	 * Returns the queryOption
	 * @return the queryOption.
	 */
	public QueryOption getQueryOption()
	{
		return queryOption;
	}

	/**
	 * Sets queryOption.
	 * @param aQueryOption
	 *            The query option to set.
	 */
	public void setQueryOption(QueryOption aQueryOption)
	{
		queryOption = aQueryOption;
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
	 * Sets id.
	 * @param aId The id to set.
	 */
	public void setId(String aId)
	{
		id = aId;
	}

	/** Returns the parameterType.
	 * @return the parameterType.
	 */
	public ParameterType getParameterType()
	{
		return parameterType;
	}

	/**
	 * Sets parameterType.
	 * @param aParameterType
	 *            The parameterType to set.
	 */
	public void setParameterType(ParameterType aParameterType)
	{
		parameterType = aParameterType;
	}
}
