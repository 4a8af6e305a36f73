package com.zaldetra.reswift.data;

/**
 * A business entity as stored in the RE:Business_Entity form: its name, the qualification that
 * selects its instances, and the id of its class.
 */
public class REBusinessEntityDAO {
	
	private String entityName;
	private String qualification;
	private String classId;
	
	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getQualification() {
		return qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

}
