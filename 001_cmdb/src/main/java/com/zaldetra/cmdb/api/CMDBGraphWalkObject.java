package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBGraphWalkObject implements Serializable
{
	private static final long serialVersionUID = -7356864020509855527L;

	private int classNameIdIndex;
	private String instanceId;
	private boolean bNeedToWalkFurther;
	private int level;
	
	public CMDBGraphWalkObject() {
	}

	/**
	 * level is not set here and stays 0 until setLevel is called.
	 */
	public CMDBGraphWalkObject(int classNameIdIndex, String instanceId, boolean bNeedToWalkFurther) {
		this.classNameIdIndex = classNameIdIndex;
		this.instanceId = instanceId;
		this.bNeedToWalkFurther = bNeedToWalkFurther;
	}

	/**
	 * @return the classNameIdIndex
	 */
	public int getClassNameIdIndex() {
		return classNameIdIndex;
	}

	/**
	 * @param classNameIdIndex the classNameIdIndex to set
	 */
	public void setClassNameIdIndex(int classNameIdIndex) {
		this.classNameIdIndex = classNameIdIndex;
	}

	/**
	 * @return the instanceId
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * @param instanceId the instanceId to set
	 */
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * @return the bNeedToWalkFurther
	 */
	public boolean needToWalkFurther() {
		return bNeedToWalkFurther;
	}

	/**
	 * @param bNeedToWalkFurther the bNeedToWalkFurther to set
	 */
	public void setNeedToWalkFurther(boolean bNeedToWalkFurther) {
		this.bNeedToWalkFurther = bNeedToWalkFurther;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * @param level the level to set
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public String toString() {
		// The output leaves out level. The style comes from CMDBConfig.
		return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
		         .append("classNameIdIndex", classNameIdIndex)
		         .append("instanceId", instanceId)
		         .append("bNeedToWalkFurther", bNeedToWalkFurther)
		         .toString();
	}
}
