package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <b>CMDBRelationshipResultList</b> - This class is the wrapper for a query
 * result list of relationship instances.
 *
 * @see CMDBInstance
 * @see CMDBRelationshipResult
 */
public class CMDBRelationshipResultList extends CMDBQueryResultList implements Serializable
{
  /** class version id .*/
  private static final long serialVersionUID = 3322868829169842916L;

  /**
    * Default Constructor for <code>CMDBRelationshipResultList</code>.
    */
  public CMDBRelationshipResultList()
    { super(); }

  /**
    * Constructor with an ID, which creates a
		* <code>CMDBRelationshipResultList</code> with an empty list of
   	* relationship instances.
		*
		* @param id list identifier
    * @see #CMDBRelationshipResultList(String, ArrayList)
    */
  public CMDBRelationshipResultList(String id)
    {
		// id and list are fields inherited from CMDBQueryResultList. A fresh empty list here means
		// getRelationshipList returns an empty list rather than null.
		this.id = id;
		list = new ArrayList<>();
    }

  /**
    * Constructor which creates a
  	* <code>CMDBRelationshipResultList</code> with an ID
		* and a list of relationship instances.
		* @param id list identifier
		* @param rrList list of relationship instances
    * @see #CMDBRelationshipResultList(String)
    * @see #setRelationshipList
    */
  public CMDBRelationshipResultList(String id, ArrayList<CMDBRelationshipResult> rrList)
		{
		this.id = id;
		// The list is kept by reference, so later changes by the caller show up here. A null list
		// is stored as is.
		this.list = rrList;
		}


  /**
	 * Sets the relationship instances list for this object.
	 *
   * @param rrList relationship instances list
    * @see #CMDBRelationshipResultList(String, ArrayList)
    * @see #getRelationshipList
    */
  public void setRelationshipList(ArrayList<CMDBRelationshipResult> rrList)
    { this.list = rrList; }


  /**
	 * Gets the relationship instances list for this object.
	 *
   * @return relationship instances list
    * @see #CMDBRelationshipResultList(String, ArrayList)
    * @see #setRelationshipList
    */
  public ArrayList<CMDBRelationshipResult> getRelationshipList()
    { return (ArrayList<CMDBRelationshipResult>) list; }

}
