package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.Map;

/**
 * <b>CMDBRelationshipResult</b> - This class represents a single CMDB
 * relationship result: the attributes of the relationship instance
 * plus the IDs of its source and target instances.
 *
 * @see CMDBInstance
 * @see CMDBRelationshipResultList
 */
public class CMDBRelationshipResult extends CMDBInstance implements Serializable
{

	/**
   * Default Constructor for <code>CMDBRelationshipResult</code>.
    */
	public CMDBRelationshipResult(){}

  /**
    * Constructor for a relationship result of a CMDB class.
    *
    * @param classKey The CMDB class key to which this instance belongs.
    */
	public CMDBRelationshipResult(CMDBClassNameKey classKey)
	{
		// Source and target instance IDs stay null until the setters are called.
		super(classKey);
	}


	/**
	 * Constructor 
	 *
	 * @param classKey The CMDB class key to which this instance belongs
	 * @param attrs The attributes of the relationship.
	 *
	 * @see CMDBInstance#getAttributes
	 */
	public CMDBRelationshipResult(CMDBClassNameKey classKey,
							Map attrs)
	{
		super(classKey, attrs);
	}

  /**
    * Constructor for a relationship result of a CMDB class with
    * source and target instance IDs.
    *
    * @param classKey The CMDB class key to which this instance belongs.
    * @param srcInstanceId Instance ID for the source node.
    * @param targetInstanceId Instance ID for the target node.
    */
	public CMDBRelationshipResult(CMDBClassNameKey classKey,
														String srcInstanceId,
														String targetInstanceId )
	{
		super(classKey);
		// Both IDs are stored as given, with no check; null is accepted.
		this.srcInstanceId= srcInstanceId;
		this.targetInstanceId  = targetInstanceId;
	}

	/**
	 * Constructor 
	 *
	 * @param classKey The CMDB class key to which this instance belongs.
	 * @param attrs The attributes of the relationship.
	 * @param srcInstanceId Instance ID for the source node.
	 * @param targetInstanceId Instance ID for the target node.
	 *
	 * @see CMDBInstance#getAttributes
	 */
	public CMDBRelationshipResult(CMDBClassNameKey classKey,
							Map attrs,
							String srcInstanceId,
							String targetInstanceId)
	{
		// Same as above, with the relationship attributes also handed to CMDBInstance.
		super(classKey, attrs);
		this.srcInstanceId = srcInstanceId;
		this.targetInstanceId = targetInstanceId;
	}

  /**
    * Sets the source node instance ID.
		* @param srcInstanceId instance ID for the source node
		* @see #getSrcInstanceId
    */
  public void setSrcInstanceId(String srcInstanceId)
    { this.srcInstanceId= srcInstanceId;}

  /**
    * Gets the source node instance ID.
		* @return  instance ID for the source node
		* @see #setSrcInstanceId
    */
  public String getSrcInstanceId()
    { return srcInstanceId; }

	/**
    * Sets the target node instance ID.
		* @param targetInstanceId instance ID for the target node
		* @see #getTargetInstanceId
    */
  public void setTargetInstanceId(String targetInstanceId)
    { this.targetInstanceId= targetInstanceId;}

  /**
    * Gets the target node instance ID.
		* @return  instance ID for the target node
		* @see #setTargetInstanceId
    */
  public String getTargetInstanceId()
    { return targetInstanceId; }                   
	/**
	 * Null unless set by a constructor or setter. getSrcInstanceId returns it unchanged.
	 */
	private String srcInstanceId;
	
	/**
	 * Null unless set by a constructor or setter.
	 */
	private String targetInstanceId;

	/** class version id */
	private static final long serialVersionUID = -4863040626350434187L;
}
