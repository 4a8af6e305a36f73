package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import java.io.Serializable;
import java.util.Map;

/**
 * The summary of a saved query as listed by the server: its name, description, category and
 * characteristics, without the graph query itself.
 */
public class CMDBSavedQueryObject implements Serializable
{
	private static final long serialVersionUID = 2714620386573590841L;

	private String queryName;
	private String description;
	private String categoryName;
	/**
	 * Keyed by characteristic id, as in CMDBSavedQuery.
	 */
	private Map<Integer, Value> characteristicMap;

	public CMDBSavedQueryObject()
	{
	}

	public CMDBSavedQueryObject(String queryName, String description, String categoryName, Map<Integer, Value> characteristicMap)
	{
		this.queryName = queryName;
		this.description = description;
		this.categoryName = categoryName;
		this.characteristicMap = characteristicMap;
	}

	public String getQueryName()
	{
		return queryName;
	}

	public void setQueryName(String queryName)
	{
		this.queryName = queryName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getCategoryName()
	{
		return categoryName;
	}

	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}

	public Map<Integer, Value> getCharacteristicMap()
	{
		return characteristicMap;
	}

	public void setCharacteristicMap(Map<Integer, Value> characteristicMap)
	{
		this.characteristicMap = characteristicMap;
	}
}
