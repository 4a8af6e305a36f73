package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.List;

/**
 * A CMDBQueryObjectSelector selects the attributes returned for a query object alias.
 * 
 */
public class CMDBQueryObjectSelector implements Serializable {
	private String 		alias;
	/**
	 * Null when the selector is built with the alias-only constructor.
	 */
	private List<String> attributes;
	private static final long serialVersionUID = 335051375682912614L;

	/**
	 * Constructor with alias.
	 * 
	 * @param alias Alias.
	 */
	public CMDBQueryObjectSelector(String alias) {
		this.alias = alias;
	}

	/**
	 * Constructor with alias and list of attributes.
	 * 
	 * @param alias Alias.
	 * @param attributes Attribute list.
	 */
	public CMDBQueryObjectSelector(String alias, List<String> attributes) {
		this.alias = alias;
		// The caller's list is kept, not copied. Later changes to that list change the selected
		// attributes.
		this.attributes = attributes;
	}

	/**
	 * Get alias.
	 * 
	 * @return Alias.
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * Get list of attribute names.
	 * 
	 * @return Attribute list.
	 */
	public List<String> getAttributes() {
		// Returns the same list that was passed in. It may be null.
		return attributes;
	}

	/**
	 * Set alias.
	 * 
	 * @param alias Alias.
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Set list of attribute names.
	 * 
	 * @param attributes Attribute list.
	 */
	public void setAttributes(List<String> attributes) {
		this.attributes = attributes;
	}
}
