package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.Map;

/**
 * Represents a CMDB relationship class.
 * The following table lists the attributes this class adds to its
 * parent class {@link CMDBClass}:
 * <table border="1" cellpadding="3" cellspacing="0">
 *	<tr bgcolor="#EEEEFF">
 *		<td>Attributes</td>
 *		<td>Description</td>
 *		<td>Possible Values</td>
 *		<td>Constructors</td>
 *		<td>Setter method</td>
 *		<td>Getter method</td> 
 *	</tr>
 *	<tr>
 *		<td><code>roleNames</code> (required)</td>
 *		<td>String[2]. The role names of the source and the target class.</td>
 *		<td>
 *		  <ul>
 *		    <li>Any non-null, non-zero-length string with maximum length of 254 characters.</li>
 *			</ul>
 *		</td>
 *		<td>Required, by all public constructors.</td>
 *		<td>Set by the constructors.</td>
 *		<td>{@link #getRoleNames}</td>
 *	</tr>
 *	<tr>
 *		<td><code>relClassNames</code></td>
 *		<td>Array of relationship class names.</td>
 *		<td>
 *		  <ul>
 *		    <li>Array of {@link CMDBClassNameKey}.</li>
 *			</ul>
 *		</td>
 *		<td>Constructors taking a <code>CMDBClassNameKey[]</code>.</td>
 *		<td>Set by the constructors.</td>
 *		<td>{@link #getRelationClassNames}</td>
 *	</tr>
 *	<tr>
 *		<td><code>cardinality</code></td>
 *		<td>The cardinality restriction for the relationship.</td>
 *		<td>
 *		  <ul>
 *		    <li><b>CMDB_CLASS_RELATIONSHIP_CARDINALITY_NONE</b></li>
 *		    <li><b>CMDB_CLASS_RELATIONSHIP_CARDINALITY_1_1</b></li>
 *		    <li><b>CMDB_CLASS_RELATIONSHIP_CARDINALITY_MANY_1</b></li>
 *		    <li><b>CMDB_CLASS_RELATIONSHIP_CARDINALITY_1_MANY</b></li>
 *				<li><b>CMDB_CLASS_RELATIONSHIP_CARDINALITY_MANY_MANY</b></li>
 *			</ul>
 *	  </td>
 *		<td>The constructors taking all attributes.</td>
 *		<td>{@link #setCardinality}</td>
 *		<td>{@link #getCardinality}</td>
 *	</tr>
 *	<tr>
 *		<td><code>role2WeakReference</code></td>
 *		<td>Whether instance relationships of this class take the role reference to be weak.
 *			The default is <code>false</code>.</td>
 *		<td>
 *		  <ul>
 *		    <li><b>false</b></li>
 *		    <li><b>true</b></li>
 *			</ul>
 *	  </td>
 *		<td>The constructors taking all attributes.</td>
 *		<td>{@link #setRole2WeakReference}</td>
 *		<td>{@link #isRole2WeakReference}</td>
 *	</tr>
 *	<tr>
 *		<td><code>weakAttrArray</code></td>
 *		<td>Array of attributes to propagate from nodes on role 2 to nodes on role 1.</td>
 *		<td>
 *		  <ul>
 *		    <li>Array of {@link CMDBWeakPropagatedAttrs}.</li>
 *			</ul>
 *	  </td>
 *		<td>The constructors taking all attributes.</td>
 *		<td>{@link #setWeakPropagatedAttrs}</td>
 *		<td>{@link #getWeakPropagatedAttrs}</td>
 *	</tr>
 *	<tr>
 *		<td><code>cascadeDelete</code></td>
 *		<td>Whether cascade delete is enabled. The default is <code>false</code>.</td>
 *		<td>
 *		  <ul>
 *		    <li><b>false</b>: do not cascade delete.</li>
 *		    <li><b>true</b>:  cascade-delete.</li>
 *			</ul>
 *	  </td>
 *		<td>The constructors taking all attributes.</td>
 *		<td>{@link #setCascadeDelete}</td>
 *		<td>{@link #isCascadeDelete}</td>
 *	</tr>
 * </table>
 *
 * @see CMDBClass
 */

public class CMDBRelationship extends CMDBClass
					       implements Serializable
{

		/** class version id */
		private static final long serialVersionUID = -5876318778606814006L;

    /**
     * Cardinality values are plain ints from 0 to 4. setCardinality stores whatever int it is
     * given, and the protected constructor starts at NONE (0).
     */
    public static final int CMDB_CLASS_RELATIONSHIP_CARDINALITY_NONE = (0);

    public static final int CMDB_CLASS_RELATIONSHIP_CARDINALITY_1_1    = (1);

    public static final int CMDB_CLASS_RELATIONSHIP_CARDINALITY_MANY_1 = (2);

    public static final int CMDB_CLASS_RELATIONSHIP_CARDINALITY_1_MANY = (3);

    public static final int CMDB_CLASS_RELATIONSHIP_CARDINALITY_MANY_MANY = (4);

  /**
   * These are indexes of the set-criteria flags this class adds. Each setter below marks its own
   * flag through setSetCriteriaParameter.
   */
  static final int SET_CARDINALITY       = 7;
  static final int SET_WEAK_REF          = 8;
  static final int SET_WEAK_PROP_ATTR    = 9;
  static final int SET_CASCADE_DEL       = 10;

  /**
   * Keep this one more than SET_CASCADE_DEL, the highest flag index used here. Every constructor
   * passes it to setSetCriteria.
   */
  static final int NUM_REL_SET_CRITERIA_USED    = 11;

	/**
	 * Only the protected constructor keeps this default. Public constructors replace it through
	 * setRoleNames, which rejects empty names, and the internal constructor assigns its argument
	 * directly.
	 */
	private String[] roleNames = { "", "" };
  /**
   * Public constructors set exactly one of relClassNames and relClassIds; the other stays null
   * until setRelClassIds is called.
   */
  private CMDBClassNameKey[] relClassNames;
	private String[] relClassIds;
	private int cardinality;
	private boolean role2WeakReference;
	private CMDBWeakPropagatedAttrs[] weakAttrArray;
	private boolean cascadeDelete;

	/**
	 * An empty constructor which creates an empty object.
	 *
	 */
	protected CMDBRelationship()
	{
		// Fields are assigned directly rather than through the setters, so this constructor marks
		// none of the flags 7 to 10.
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		// Every constructor except the internal one sets class type 2. The internal one passes
		// srcClsType to the parent instead.
		setClassType(2);
		cardinality = 0;
    // This is an array of two null entries, not null. relClassIds stays null here.
    relClassNames = new CMDBClassNameKey[2];
		role2WeakReference = false;
		cascadeDelete = false;
	}

	/**
	 * Constructor that creates an object with role names and relationship classes.
	 * @param src_key		the CMDB key identifying the class.
	 * @param tgt_key		the second CMDB key passed to the parent class.
	 * @param roles		   the names of the two roles.
	 * @param relClasses a list of relationship classes.
	 * @throws IllegalArgumentException if a role name is empty or longer than 254 characters
	 */
	public CMDBRelationship(CMDBClassNameKey src_key,
						  CMDBClassNameKey tgt_key,
						  String[] roles,
						  CMDBClassNameKey[] relClasses)
	{
		// Constructors without a cardinality argument leave cardinality 0, both booleans false and
		// weakAttrArray null, and do not mark their flags.
		super(src_key, tgt_key);
		// This comes before any setter, so the flags the setters mark in the full constructors are
		// set after the criteria count is in place.
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		setClassType(2);
		// This can throw IllegalArgumentException before relClassNames is assigned. The roles
		// array is kept by reference, so later changes by the caller show through getRoleNames.
		setRoleNames(roles);
		// Stored as given, without a copy. Null is accepted.
		relClassNames = relClasses;
	}

	/**
	 * Constructor that creates an object with role names and relationship class ids.
	 * @param src_key		the CMDB key identifying the class.
	 * @param tgt_key		the second CMDB key passed to the parent class.
	 * @param roles		   the names of the two roles.
	 * @param rel_class_ids a list of relationship class ids.
	 * @throws IllegalArgumentException if a role name is empty or longer than 254 characters
	 */
	public CMDBRelationship(CMDBClassNameKey src_key,
						  CMDBClassNameKey tgt_key,
						  String[] roles,
						  String[] rel_class_ids)
	{
		super(src_key, tgt_key);
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		setClassType(2);
		setRoleNames(roles);
		// Built this way, getRelationClassNames returns null; the ids are reached only through
		// getRelClassIds.
		relClassIds = rel_class_ids;
	}

	/**
	 * Constructor that creates an object with a class id, role names and relationship classes.
	 * @param src_key		the CMDB key identifying the class.
	 * @param src_class_id  the CMDB class id.
	 * @param tgt_key		the second CMDB key passed to the parent class.
	 * @param roles		   the names of the two roles.
	 * @param relClasses a list of relationship classes.
	 * @throws IllegalArgumentException if a role name is empty or longer than 254 characters
	 */
	public CMDBRelationship(CMDBClassNameKey src_key,
						  String src_class_id,
						  CMDBClassNameKey tgt_key,
						  String[] roles,
						  CMDBClassNameKey[] relClasses)
	{
		// Same as the first constructor, but the class id also goes to the parent.
		super(src_key, src_class_id, tgt_key);
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		setClassType(2);
		setRoleNames(roles);
		relClassNames = relClasses;
	}

	/**
	 * Constructor that creates an object with a class id, role names and relationship class ids.
	 * @param src_key		the CMDB key identifying the class.
	 * @param src_class_id  the CMDB class id.
	 * @param tgt_key		the second CMDB key passed to the parent class.
	 * @param roles		   the names of the two roles.
	 * @param rel_class_ids a list of relationship class ids.
	 * @throws IllegalArgumentException if a role name is empty or longer than 254 characters
	 */
	public CMDBRelationship(CMDBClassNameKey src_key,
						  String src_class_id,
						  CMDBClassNameKey tgt_key,
						  String[] roles,
						  String[] rel_class_ids)
	{
		super(src_key, src_class_id, tgt_key);
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		setClassType(2);
		setRoleNames(roles);
		relClassIds = rel_class_ids;
	}

	/**
	 * Constructor that creates an object with all possible attributes.
	 * @param src_key		the CMDB key identifying the class.
	 * @param tgt_key		the second CMDB key passed to the parent class.
	 * @param attributes the attributes map of the relationship.
	 * @param indexes		an array of indexes to be applied to this
	 *                   relationship class.
	 * @param roles		   the names of the two roles.
	 * @param relClasses a list of relationship classes.
	 * @param cardinality	the cardinality of the relationship, one of
	 *                   the <CODE>CMDB_CLASS_RELATIONSHIP_CARDINALITY_*</CODE> constants.
	 * @param role2WeakReference      If this is <CODE>true</CODE>, then instance
	 *                   relationships of this class take the
	 *                   role reference to be weak.
	 * @param weakAttrArray      A CMDBWeakPropagatedAttrs array of
	 *                   attributes to propagate from nodes on role 2 to
	 *                   nodes on role 1.
	 * @param cascadeDelete      whether cascade delete is enabled.
	 * @throws IllegalArgumentException if a role name is empty or longer than 254 characters
	 */
	public CMDBRelationship(CMDBClassNameKey src_key,
											    CMDBClassNameKey tgt_key,
											    Map attributes,
											    CMDBIndex[] indexes,
											    String[] roles,
											    CMDBClassNameKey[] relClasses,
											    int cardinality,
											    boolean role2WeakReference,
											    CMDBWeakPropagatedAttrs[] weakAttrArray,
							            boolean cascadeDelete)
	{
		// Attributes and indexes are handed to the parent unchanged.
		super(src_key, tgt_key, attributes, indexes);
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		setClassType(2);
		setRoleNames(roles);
		relClassNames = relClasses;
		// Using the setters rather than direct assignment marks SET_CARDINALITY, SET_WEAK_REF,
		// SET_WEAK_PROP_ATTR and SET_CASCADE_DEL, even when the values equal the defaults.
		setCardinality(cardinality);
		setRole2WeakReference(role2WeakReference);
		setWeakPropagatedAttrs(weakAttrArray);
		setCascadeDelete(cascadeDelete);
	}

	/**
	 * Constructor that creates an object with all possible attributes.
	 * @param src_key		the CMDB key identifying the class.
	 * @param tgt_key		the second CMDB key passed to the parent class.
	 * @param attributes the attributes map of the relationship.
	 * @param indexes		an array of indexes to be applied to this
	 *                   relationship class.
	 * @param roles		   the names of the two roles.
	 * @param rel_class_ids a list of relationship class ids.
	 * @param cardinality	the cardinality of the relationship, one of
	 *                   the <CODE>CMDB_CLASS_RELATIONSHIP_CARDINALITY_*</CODE> constants.
	 * @param role2WeakReference      If this is <CODE>true</CODE>, then instance
	 *                   relationships of this class take the
	 *                   role reference to be weak.
	 * @param weakAttrArray      A CMDBWeakPropagatedAttrs array of
	 *                   attributes to propagate from nodes on role 2 to
	 *                   nodes on role 1.
	 * @param cascadeDelete      whether cascade delete is enabled.
	 * @throws IllegalArgumentException if a role name is empty or longer than 254 characters
	 */
	public CMDBRelationship(CMDBClassNameKey src_key,
								  CMDBClassNameKey tgt_key,
								  Map attributes,
								  CMDBIndex[] indexes,
								  String[] roles,
								  String[] rel_class_ids,
								  int cardinality,
								  boolean role2WeakReference,
								  CMDBWeakPropagatedAttrs[] weakAttrArray,
							    boolean cascadeDelete)
	{
		super(src_key, tgt_key, attributes, indexes);
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		setClassType(2);
		setRoleNames(roles);
		relClassIds = rel_class_ids;
		setCardinality(cardinality);
		setRole2WeakReference(role2WeakReference);
		setWeakPropagatedAttrs(weakAttrArray);
		setCascadeDelete(cascadeDelete);
	}

	/**
	 * For internal use only. Stores the values as given, without validation.
	 */
	CMDBRelationship(String class_id,
													  CMDBClassNameKey src_key,
													  int srcClsType,
													  CMDBClassNameKey tgt_key,
													  CMDBCharacteristics src_characteristics,
													  CMDBCharacteristics tgt_characteristics,
													  CMDBAttribute[] srcAttrs,
													  CMDBIndex[] srcIndexes,
													  String[] roles,
													  CMDBClassNameKey[] relClasses,
													  int cardinality,
													  boolean role2WeakReference,
											      CMDBWeakPropagatedAttrs[] weakAttrArray,
							              boolean cascadeDelete)

	{
		// The class type comes from srcClsType instead of setClassType(2).
		super(class_id, src_key, srcClsType, tgt_key, src_characteristics, tgt_characteristics, srcAttrs, srcIndexes);
		// No setters run after this, so the flags 7 to 10 are not marked, and the role names skip
		// the checks in setRoleNames. Null roles are accepted here.
		setSetCriteria(NUM_REL_SET_CRITERIA_USED);
		roleNames = roles;
		relClassNames = relClasses;
		this.cardinality = cardinality;
		this.role2WeakReference = role2WeakReference;
		this.weakAttrArray = weakAttrArray;
		this.cascadeDelete = cascadeDelete;
	}

	/**
	 * Gets the relationship role names.
	 * @return the relationship role names
	 * @see #getRelationClassNames
	 */
	public String[] getRoleNames() { return roleNames; }

	/**
	 * Gets the relationship class names.
	 * @return relationship class names
	 */
	public CMDBClassNameKey[] getRelationClassNames()  { return relClassNames; }

	/**
	 * Gets the cardinality restriction for this class of relationships.
	 * @return cardinality
	 * @see #setCardinality
	 */
	public int getCardinality() { return cardinality; }

	/**
	 * Gets whether relationship instances take the role reference to be weak.
	 * @return <code>true</code> for weak role
	 *        reference, <code>false</code> for strong role
	 *        reference
	 */
	public boolean isRole2WeakReference() { return role2WeakReference; }

	/**
	 * Gets the weakly propagated attributes of this relationship class.
	 * @return list of weak attributes
	 */
	public CMDBWeakPropagatedAttrs[] getWeakPropagatedAttrs() { return weakAttrArray; }

	/**
	 * Gets whether cascade delete is enabled for this relationship class.
	 * @return <code>true</code> for
	 *         cascadeDelete, <code>false</code> for not cascadeDelete
	 */
	public boolean isCascadeDelete() { return cascadeDelete; }

	/**
	 * Sets whether the relationship instances take the role reference to be weak,
	 * and marks this attribute as set.
	 * @param role2WeakReference      <CODE>true</CODE> for a weak, <CODE>false</CODE>
	 *                   for a strong role reference.
	 */
	public void setRole2WeakReference(boolean role2WeakReference)
									{
									this.role2WeakReference = role2WeakReference;
									// The flag is marked on every call, even when the value does
									// not change.
									setSetCriteriaParameter(SET_WEAK_REF, true);
									}

	/**
	 * Sets the weakly propagated attributes of this relationship class,
	 * and marks this attribute as set.
	 * @param weakAttrArray new list of weak attributes
	 */
	public void setWeakPropagatedAttrs(CMDBWeakPropagatedAttrs[] weakAttrArray)
									{ this.weakAttrArray = weakAttrArray; setSetCriteriaParameter(SET_WEAK_PROP_ATTR, true); }

	/**
	 * Sets whether cascade delete is enabled for this relationship class,
	 * and marks this attribute as set.
	 * @param cascadeDelete whether cascade delete is enabled
	 */
	public void setCascadeDelete(boolean cascadeDelete)
									{
									this.cascadeDelete = cascadeDelete;
									setSetCriteriaParameter(SET_CASCADE_DEL, true);
									}

	/**
	 * Sets the instance cardinality for this class of relationships,
	 * and marks this attribute as set.
	 * @param cardinality the cardinality, one of <UL>
	 *                   <LI><CODE>CMDB_CLASS_RELATIONSHIP_CARDINALITY_NONE</CODE>
	 *                   <LI><CODE>CMDB_CLASS_RELATIONSHIP_CARDINALITY_1_1</CODE>
	 *                   <LI><CODE>CMDB_CLASS_RELATIONSHIP_CARDINALITY_MANY_1</CODE>
	 *                   <LI><CODE>CMDB_CLASS_RELATIONSHIP_CARDINALITY_1_MANY</CODE>
	 *                   <LI><CODE>CMDB_CLASS_RELATIONSHIP_CARDINALITY_MANY_MANY</CODE>
	 *                   </UL>
	 */
	public void setCardinality(int cardinality)
            {
            this.cardinality = cardinality;
            // Like the other setters, this marks the flag on every call.
            setSetCriteriaParameter(SET_CARDINALITY, true);
            }

	/**
	 * Sets the relationship role names.
	 * @param roles the relationship role names
	 * @throws IllegalArgumentException if one of the first two names is empty,
	 *         or a name is longer than 254 characters
	 */
	private void setRoleNames(String[] roles)
							{
							// This rejects a null array, an array with fewer than two entries, or
							// a null or empty name in either of the first two slots. For example,
							// {"Source", ""} fails here.
							if (roles == null ||
								  roles.length < 2 ||
								  roles[0] == null ||
								  roles[0].length() == 0 ||
								  roles[1] == null ||
								  roles[1].length() == 0 )
								throw new IllegalArgumentException("role name is empty");

							// Every entry is checked for length. A 254-character name passes; a
							// 255-character one throws.
							for (int i= 0; i < roles.length; i++)
								{
								if (roles[i].length() > 254)
									throw new IllegalArgumentException("role name longer than 254");
								}

							// Assigned only after every check passes, so a failed call leaves the
							// previous role names in place.
							roleNames = roles;
							}

	/**
	 * Sets the relationship class ids.
	 * @param relClassIds a list of relationship class ids.
	 */
	void setRelClassIds(String[] relClassIds) {this.relClassIds = relClassIds; }

	/**
	 * Gets the relationship class ids.
	 * @return relationship class IDs of this class
	 * @see #getRelationClassNames
	 */
	public String[] getRelClassIds() {return relClassIds; }
}
