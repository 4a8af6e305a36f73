/*
 * Describes a federated relationship class, recording its relation type and link qualifier as
 * class characteristics 15 and 16 on the CMDBRelationship base. Every constructor except the
 * package-private full one sets class type 4 and fixes the relation type to the query value 1;
 * where a link qualifier is given, it is stored too. The public constructors also fix the base
 * class to the federated base relationship name and namespace, and fix the two role names to
 * Source and Destination. The relation type setter is private, so outside code can read the type
 * but can change only the qualifier.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import java.io.Serializable;

// ***************************************************************************
// CMDBFederatedRelationship Class Info
// This class represents the public & introspectable part 
// of the Description of an CMDB Relationship metaentity
// ---------------------------------------------------------------------------- 

public class CMDBFederatedRelationship extends CMDBRelationship implements Serializable {
	
	private static final long serialVersionUID = -3844788110332030338L;

	//--- Constants
	//Characteristic names special to federated relationships
		public static final int CMDB_CLASS_CHARAC_RELATION_TYPE			= 15;
		/**
		 * These are the allowed values of characteristic 15; this class writes only the query
		 * value.
		 */
		public static final int CMDB_CLASS_CHARAC_RELATION_TYPE_REGULAR = 0; 
		public static final int CMDB_CLASS_CHARAC_RELATION_TYPE_QUERY	= 1;
		
		
	// Base Class information specific to a federated relationship
		private static final String	CMDB_FEDERATED_BASE_RELATION_NAME = "BMC_FederatedBaseRelationship";
		private static final String	CMDB_FEDERATED_BASE_RELATION_NAMESPACE = "BMC.FED";
		private static final String	CMDB_FEDERATED_BASE_RELATION_CLASSID	= "BMC_FEDERATEDBASERELATIONSHIP";
	
		// RelationQualifier
		public static final int CMDB_CLASS_CHARAC_RELATION_LINK_QUALIFIER	= 16;
	
	//-- Constructors
    protected   CMDBFederatedRelationship() {
			// This constructor sets no link qualifier.
			super ();
			setClassType(4);
			setRelationType(CMDB_CLASS_CHARAC_RELATION_TYPE_QUERY);
	}
    
    // className, baseClassName, roleNames, RelationshipSidesClassNames, relationQualifier
    
    protected   CMDBFederatedRelationship( CMDBClassNameKey classNameId,
				 CMDBClassNameKey baseClassNameId, String[] roleNames,
				 CMDBClassNameKey[] classNameIds, String relationQualifier) {
			super ( classNameId, baseClassNameId, roleNames, classNameIds);
			setClassType(4);
			setRelationType(CMDB_CLASS_CHARAC_RELATION_TYPE_QUERY);
			setRelationLinkQualifier(relationQualifier);
    }
    
    
    // className, alias, baseClassName, roleNames, RelationshipSidesClassNames, relationQualifier
    
    protected   CMDBFederatedRelationship( CMDBClassNameKey classNameId,String classLabel,
				 CMDBClassNameKey baseClassNameId, String[] roleNames,
				 CMDBClassNameKey[] classNameIds, String relationQualifier) {
			super ( classNameId, classLabel, baseClassNameId, roleNames, classNameIds);
			setClassType(4);
			setRelationType(CMDB_CLASS_CHARAC_RELATION_TYPE_QUERY);
			setRelationLinkQualifier(relationQualifier);
    }
   
  
    // constructor with all arguments except the audit info
  CMDBFederatedRelationship(String classLabel,
				CMDBClassNameKey classNameId,
				int version, 
				CMDBClassNameKey baseClassNameId,
				CMDBCharacteristics srcCharac,
				CMDBCharacteristics calcCharac,
				CMDBAttribute[] attrArray,
				CMDBIndex[] indexArray,
				// Relation spec
				String[] roleNames,
				CMDBClassNameKey[] classNameIdArray,
				int upperBound, boolean relationshipPropagatedAttr,
				CMDBWeakPropagatedAttrs[] propagatedAttrArray,
				boolean propagatedRel) {
						// Unlike the other constructors, this one does not call setClassType,
						// setRelationType or setRelationLinkQualifier. Any such values come from
						// the arguments passed to the base constructor.
						super (classLabel,
								classNameId, version, baseClassNameId,
								srcCharac, calcCharac, attrArray, indexArray,
								roleNames, classNameIdArray, upperBound,
								relationshipPropagatedAttr, propagatedAttrArray,
								propagatedRel);
					}
    
	
    // class name, RelationshipSidesClassNames, relationQualifier
    public CMDBFederatedRelationship( CMDBClassNameKey classNameId, 
				  CMDBClassNameKey[] classNameIds, String relationQualifier) {
    		// The role names are fixed to Source and Destination, and the base class is fixed to
    		// the federated base relationship constants.
    		super ( classNameId, 
    			   new CMDBClassNameKey(CMDB_FEDERATED_BASE_RELATION_NAME,
    					   				CMDB_FEDERATED_BASE_RELATION_NAMESPACE),
				    new String[] { "Source", "Destination" },
					classNameIds);
						setClassType(4);
						setRelationType(CMDB_CLASS_CHARAC_RELATION_TYPE_QUERY);
						setRelationLinkQualifier(relationQualifier);
    }
 
    
    
    // class name, alias name, RelationshipSidesClassNames, relationQualifier
    public CMDBFederatedRelationship( CMDBClassNameKey classNameId, String classLabel, 
				  CMDBClassNameKey[] classNameIds, String relationQualifier) {
						// Uses the same fixed base class and roles as above, plus a display label
						// passed to the base constructor.
						super ( classNameId, classLabel, 
							   new CMDBClassNameKey(CMDB_FEDERATED_BASE_RELATION_NAME,
									   				CMDB_FEDERATED_BASE_RELATION_NAMESPACE),
							    new String[] { "Source", "Destination" },
								classNameIds);
						setClassType(4);
						setRelationType(CMDB_CLASS_CHARAC_RELATION_TYPE_QUERY);
						setRelationLinkQualifier(relationQualifier);
	}	    

	//--  Constructors END
 
	// --Public Members
    public String getRelationLinkQualifier() {
		return getStringClassCharact(CMDB_CLASS_CHARAC_RELATION_LINK_QUALIFIER);
    }

    /**
     * Reads characteristic 15. Every constructor that sets it stores 1, the query type.
     */
    public int getRelationType() {
		return (int) getIntClassCharact(CMDB_CLASS_CHARAC_RELATION_TYPE);
    }
    
    
    /**
     * Private, so only the constructors set the relation type, and each sets it to
     * CMDB_CLASS_CHARAC_RELATION_TYPE_QUERY.
     */
    private void setRelationType( int	relationType) {
		setClassCharact(CMDB_CLASS_CHARAC_RELATION_TYPE, new Value(relationType));
    }
    
    public void setRelationLinkQualifier(String relationQualifier) {

		 // The qualifier is wrapped in a Value as given; this method does no null or empty check.
		 setClassCharact(CMDB_CLASS_CHARAC_RELATION_LINK_QUALIFIER,
				 new Value(relationQualifier));
    }

    //-- Public Members END
}
