package com.zaldetra.cmdb.api;

/**
 * A CMDBQueryObjectRelationship is a relationship CMDB query class object.
 * 
 */
public class CMDBQueryObjectRelationship extends CMDBQueryObject {
	/**
	 * Defaults to 0, which is CMDB_RELATIONSHIP_DIRECTION_OUT, for the constructors that take no
	 * direction.
	 */
	private int direction;

	/**
	 * A default of (1, unlimited) is created here. Each constructor also assigns a fresh default
	 * instance.
	 */
	private CMDBQueryCardinality downstreamCardinality = new CMDBQueryCardinality();
	private boolean isSelfLink = false;
	
	private static final long serialVersionUID = -9053977735669861726L;

	public static final int CMDB_RELATIONSHIP_DIRECTION_OUT = 0;
	public static final int CMDB_RELATIONSHIP_DIRECTION_IN  = 1;
	
	/**
	 * False unless the five-argument constructor or setIsImpactQuery sets it.
	 */
	private boolean isImpactQuery;
	
	/**
	 * Constructor with class name.
	 * 
	 * @param classNameKey Class name key.
	 */
	public CMDBQueryObjectRelationship(CMDBClassNameKey classNameKey) {
		// super(classNameKey) leaves the alias, qualification and join qualifier null, and the
		// join type NONE.
		super(classNameKey);
		setObjectType(CMDB_QUERY_OBJECT_TYPE_RELATIONSHIP);
		this.downstreamCardinality = new CMDBQueryCardinality();
	}

	/**
	 * Constructor with class name key, alias and qualifier.
	 * 
	 * @param classNameKey Class name key.
	 * @param alias Alias.
	 * @param qualifier Qualifier.
	 */
	public CMDBQueryObjectRelationship(CMDBClassNameKey classNameKey, String alias, CMDBQueryQualifier qualifier) {
		super(classNameKey, alias, qualifier);
		setObjectType(CMDB_QUERY_OBJECT_TYPE_RELATIONSHIP);
		this.downstreamCardinality = new CMDBQueryCardinality();
	}

	/**
	 * Constructor with class name key, alias, qualifier and direction.
	 * 
	 * @param classNameKey Class name key.
	 * @param alias Alias.
	 * @param qualifier Qualifier.
	 * @param direction Direction.
	 */
	public CMDBQueryObjectRelationship(CMDBClassNameKey classNameKey, String alias, CMDBQueryQualifier qualifier, int direction) {
		super(classNameKey, alias, qualifier);
		// The direction is stored as given. It is not checked against the OUT and IN constants.
		this.direction = direction;
		setObjectType(CMDB_QUERY_OBJECT_TYPE_RELATIONSHIP);
		this.downstreamCardinality = new CMDBQueryCardinality();
	}

	/**
	 * Constructor with class name key, alias, qualifier, direction and impact query flag.
	 * 
	 * @param classNameKey Class name key.
	 * @param alias Alias.
	 * @param qualifier Qualifier.
	 * @param direction Direction.
	 * @param impactQuery Impact query.
	 */
	public CMDBQueryObjectRelationship(CMDBClassNameKey classNameKey, String alias, CMDBQueryQualifier qualifier, int direction, boolean impactQuery) {
		super(classNameKey, alias, qualifier);
		this.direction = direction;
		this.setIsImpactQuery(impactQuery);
		setObjectType(CMDB_QUERY_OBJECT_TYPE_RELATIONSHIP);
		this.downstreamCardinality = new CMDBQueryCardinality();
	}

	/**
	 * Get direction.
	 * 
	 * @return Direction.
	 */
	public int getDirection() {
		return this.direction;
	}
	
	/**
	 * Set direction.
	 * 
	 * @param direction Direction.
	 */
	public void setDirection(int direction) {
		this.direction = direction;
	}

	/**
	 * Get impact query flag.
	 * 
	 * @return Impact query flag.
	 */
	public boolean getIsImpactQuery() {
		return isImpactQuery;
	}

	/**
	 * Set impact query flag.
	 * 
	 * @param isImpactQuery Impact query flag.
	 */
	public void setIsImpactQuery(boolean isImpactQuery) {
		this.isImpactQuery = isImpactQuery;
	}

	/**
	 * Set downstream cardinality. A null value is ignored.
	 * 
	 * @param downstreamCardinality Downstream cardinality.
	 */
	public void setDownstreamCardinality(CMDBQueryCardinality downstreamCardinality) {
		// A null argument keeps the current cardinality. Because of this the field never becomes
		// null through this setter.
		if (downstreamCardinality != null)
			this.downstreamCardinality = downstreamCardinality;
	}

	/**
	 * Get downstream cardinality.
	 * 
	 * @return Downstream cardinality.
	 */
	public CMDBQueryCardinality getDownstreamCardinality() {
		
		// Returns the stored instance. Changes made through it change this relationship's
		// cardinality.
		return this.downstreamCardinality;
		
	}

	/**
	 * Set self link flag.
	 * 
	 * @param isSelfLink Self link flag.
	 */
	public void setIsSelfLink(boolean isSelfLink) {
		
		this.isSelfLink = isSelfLink;
		
	}

	/**
	 * Get self link flag.
	 * 
	 * @return Self link flag.
	 */
	public boolean getIsSelfLink() {

		return this.isSelfLink;
		
	}

}
