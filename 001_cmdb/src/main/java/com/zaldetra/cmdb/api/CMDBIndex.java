package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBIndex implements Serializable
{
	private String indexName;
	private boolean unique;
	private boolean primaryKey;
	private String[] attributeNames;

	/**
	 * Upper bound for attributeNames: 16 names are accepted, 17 throw IllegalArgumentException.
	 */
	public final static int AR_MAX_INDEX_ATTRIBUTES = 16;
	/**
	 * Changing this breaks reading of instances serialized with the current value.
	 */
	static final long serialVersionUID = 2332823368985160402L;

	/**
	 * This and the one-argument constructor skip the checks in setIndexName; only the
	 * four-argument constructor and the setters validate.
	 */
	public CMDBIndex() {
		this.indexName = "";
	}

	/**
	 * Create CMDBIndex object with only index name set; the name is stored without validation
	 * @param indexName
	 */
	public CMDBIndex(String indexName)
	{
		this.indexName = indexName;
	}

	/**
	 * Create CMDBIndex object with all the information
	 * @param indexName , value cannot be null or empty string otherwise IllegalArgumentException will be thrown
	 * @param unique
	 * @param primaryKey
	 * @param attributeNames value cannot have more than number specified by AR_MAX_INDEX_ATTRIBUTES otherwise IllegalArgumentException will be thrown
	 */
	public CMDBIndex(String indexName, boolean unique, boolean primaryKey,
			String[] attributeNames) {
		// Name is checked first, so a bad name throws before the attribute count is looked at.
		this.setIndexName(indexName);
		this.setAttributeNames(attributeNames);
		this.setPrimaryKey(primaryKey);
		this.unique = unique;
	}

	/**
	 *
	 * @return the name of the index
	 */
	public String getIndexName() {
		return indexName;
	}
	/**
	 * Indicate whether there are unique values for all non null values for attributes in index.
	 * @return
	 */
	public boolean isUnique() {
		return unique;
	}
	/**
	 * Indicate if index on primary key
	 * @return
	 */
	public boolean isPrimaryKey() {
		return primaryKey;
	}
	/**
	 *
	 * @return attribute names of all the attributes in the index
	 */
	public String[] getAttributeNames() {
		return attributeNames;
	}
	/**
	 *
	 * @param indexName , value cannot be null, empty or longer than 254 characters otherwise IllegalArgumentException will be thrown
	 */
	public void setIndexName(String indexName) {

		// Length counts UTF-16 chars: 254 is accepted, 255 throws.
		if ((indexName == null) ||(indexName.length() == 0)) {
			throw new IllegalArgumentException("index name can not be empty");
		} else if (indexName.length() > 254)
		{
			throw new IllegalArgumentException("index name longer than 254");
		}

		this.indexName = indexName;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	public void setPrimaryKey(boolean primaryKey) {
		this.primaryKey = primaryKey;
	}
	/**
	 *
	 * @param attributeNames , value cannot have more than number specified by AR_MAX_INDEX_ATTRIBUTES otherwise IllegalArgumentException will be thrown
	 */
	public void setAttributeNames(String[] attributeNames) {
		// Null is accepted and stored; only a non-null array over the limit is rejected.
		if ((attributeNames != null) && (attributeNames.length > CMDBIndex.AR_MAX_INDEX_ATTRIBUTES))
		{
			throw new IllegalArgumentException("the number of attributes in an index is more than the allowed number " + CMDBIndex.AR_MAX_INDEX_ATTRIBUTES);
		}
		this.attributeNames = attributeNames;
	}

	public String toString()
	{
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        return toStringBuilder
                .append("Name", indexName)
                .append("Is Unique", unique)
                .append("On Primary Key", primaryKey)
                .append("Attribute Names", attributeNames)
                .toString();
	}
}
