package com.zaldetra.re.util;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Class EntityClassPair is the data type to carry the entity name and
 * Class Id associated with it.
 *
 */
public class EntityClassPair {

	/** The entity name. */
	private final String entityName;
	
	/** The class id. */
	private final String classId;
	
	/**
	 * Instantiates a new entity class pair.
	 *
	 * @param entityName the entity name
	 * @param classId the class id
	 */
	public EntityClassPair(String entityName, String classId) {
		this.entityName = entityName;
		this.classId = classId;
	}
	
	/**
	 * Gets the entity name.
	 *
	 * @return the entity name
	 */
	public String getEntityName() {
		return entityName;
	}

	/**
	 * Gets the class id.
	 *
	 * @return the class id
	 */
	public String getClassId() {
		return classId;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Both fields feed the hash, and null fields are accepted. Equal pairs therefore always
		// hash alike.
		HashCodeBuilder builder = new HashCodeBuilder(17,37);
		builder.append(entityName);
		builder.append(classId);
		return builder.toHashCode();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof EntityClassPair) {
			EntityClassPair eertObj = (EntityClassPair) obj;
			EqualsBuilder builder = new EqualsBuilder();
			// Comparing hash codes first lets most unequal pairs fail early. Equality still
			// requires the same entityName and classId, where two nulls count as equal.
			builder.append(hashCode(), eertObj.hashCode());
			builder.append(entityName, eertObj.getEntityName());
			builder.append(classId, eertObj.getClassId());
			return builder.isEquals();
		}
		return false;
	}
	
}
