/*
 * A list of graph walk objects that also carries an array of class name keys, with a toString
 * built through the configured ToStringBuilder style.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBGraphWalkObjectList extends ArrayList<CMDBGraphWalkObject> implements Serializable
{
	private static final long serialVersionUID = -38707131434818884L;

	private CMDBClassNameKey[] classNameIdList;

	public CMDBClassNameKey[] getClassNameIdList() {
		return classNameIdList;
	}

	public CMDBGraphWalkObjectList() {
	}

	public CMDBGraphWalkObjectList(CMDBClassNameKey[] classNameIdList) {
		this.classNameIdList = classNameIdList;
	}

	/**
	 * @param classNameIdList the classNameIdList to set
	 */
	public void setClassNameIdList(CMDBClassNameKey[] classNameIdList) {
		this.classNameIdList = classNameIdList;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// The output style comes from the CMDBConfig singleton, so changing its setting changes
		// how this list prints.
		ToStringBuilder theString = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
		
		Iterator<CMDBGraphWalkObject> iterator = iterator();
		
		while(iterator.hasNext())
		{
			// Every element is appended under the same field name, and the class name array
			// follows after the loop.
			theString.append("CMDBGraphWalkObject", iterator.next());
		}
		
		return theString.append("classNameIdList", classNameIdList).toString();
	}
}
