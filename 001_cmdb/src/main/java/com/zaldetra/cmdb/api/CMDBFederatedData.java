/*
 * Describes a federated class whose data lives in an external vendor table. Its vendor name,
 * vendor table name, schema type, temp table count and query-qualifier flag are stored as numbered
 * class characteristics on the CMDBClass base, not as fields. Most constructors set class type 3,
 * mark the schema type as a vendor form, set 8 set criteria, record the vendor details and
 * attributes, then scan the attributes for the vendor key. The vendor key name is the one value
 * held in a field: it is the external name of the attribute whose field id is 1, and it is
 * refreshed whenever the attributes are set.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

//--------------------------------------------------------------------------
// Federated Data Class Definition
// This Class represents the schema data associated with a class
//--------------------------------------------------------------------------

public class CMDBFederatedData extends CMDBClass implements Serializable {

	private static final long serialVersionUID = 9125415172172248997L;

	//-- Constants

	//Characteristic names special to federated classes
		public static final int CMDB_CLASS_CHARAC_FEDERATION_SCHEMA_TYPE		= 12;
		/**
		 * These are the values of characteristic 12; setSchemaType writes only the vendor-form
		 * value.
		 */
		public static final int	CMDB_CLASS_CHARAC_SCHEMA_TYPE_REGULAR = 0;
		public static final int	CMDB_CLASS_CHARAC_SCHEMA_TYPE_AR_VENDOR_FORM = 1;
		public static final int CMDB_CLASS_CHARAC_FEDERATION_VENDOR_NAME		= 13;
		public static final int CMDB_CLASS_CHARAC_FEDERATION_VENDOR_TABLE_NAME	= 14;
		public static final int CMDB_CLASS_CHARAC_NUM_TEMP_TABLES		= 17;
		public static final int CMDB_CLASS_CHARAC_REQUIRES_QUALIFIER_FOR_QUERY		= 18;

	
		// For Federation the following characteristics are used
		static final int		NUM_FED_CLASS_SET_CRITERIA_USED	= 8;
		/**
		 * setVendorKeyName passes this index to setSetCriteriaParameter to mark the vendor key as
		 * set.
		 */
		static final int		SET_CRITERIA_VENDOR_KEY_ATTRIBUTE = 6;

		
		// -- Attribute for federation data class
		private String externalKeyColumnName;
		
		// -- Protected Constants
		private static final int CMDB_VENDOR_FORM_REQUESTID_ATTRIBUTE_FIELDID	= 1;

	// Base Class information specific to a federated class
		private static final String	CMDB_FEDERATED_BASE_ELEMENT_NAME = "BMC_FederatedBaseElement";
		private static final String	CMDB_FEDERATED_BASE_ELEMENT_NAMESPACE = "BMC.FED";
		private static final String	CMDB_FEDERATED_BASE_ELEMENT_CLASSID	= "BMC_FEDERATEDBASEELEMENT";
	
	// -- Constructors
	
    protected  CMDBFederatedData() {
		// Leaves the vendor details and attributes unset, so the vendor key name stays null until
		// setAttributes or setVendorKeyName runs.
		super();
		setClassType(3);
		setSchemaType();
		setFedClassesSetCriteria();
    }

	// className, baseClassName, attrs, vendorName, vendorTableName

    protected CMDBFederatedData (
    		CMDBClassNameKey classNameId, CMDBClassNameKey baseClassNameId,
    		Map attributes, String vendorName, String vendorTableName)
    {
		// Call the base class constructor
		super(classNameId, baseClassNameId);
		// Set characteristics
		setClassType(3);
		setSchemaType();
		setFedClassesSetCriteria();
		setVendorName(vendorName); 
		setVendorTableName(vendorTableName);
		// Attributes are set after the vendor characteristics. The overridden setAttributes
		// already scans for the vendor key, and the next call scans again.
		setAttributes(attributes);
		initVendorKeyAttribute();
	}
	// className, aliasName, baseClassName, attrs, vendorName, vendorTableName
	protected CMDBFederatedData (
			CMDBClassNameKey classNameId, String classLabel, CMDBClassNameKey baseClassNameId,
			Map attributes, String vendorName, String vendorTableName)
	{
		// Call the base class constructor
		super(classNameId, classLabel, baseClassNameId);
		// Set characteristics
		setClassType(3);
		setSchemaType();
		setFedClassesSetCriteria();
		setVendorName(vendorName); 
		setVendorTableName(vendorTableName);
		setAttributes(attributes);
		initVendorKeyAttribute();
	}
	
    // constructor with all parameters except the audit info
    protected   CMDBFederatedData(String classLabel,
				CMDBClassNameKey classNameId,
				int version, 
				CMDBClassNameKey baseClassNameId,
				CMDBCharacteristics srcCharac,
				CMDBCharacteristics calcCharac,
				CMDBAttribute[] attrArray,
				CMDBIndex[]	indexArray) {
		// Characteristics come from srcCharac and calcCharac, so class type and schema type are
		// not set here. After the base constructor, only the vendor key scan and the set criteria
		// count are applied.
		super (   classLabel,
				classNameId, version, baseClassNameId,
				srcCharac, calcCharac, attrArray, indexArray);
		initVendorKeyAttribute();
		setFedClassesSetCriteria();
    }

    // constructor with all parameters including the audit info
    CMDBFederatedData(String classLabel,
				CMDBClassNameKey classNameId,
				int version, 
				CMDBClassNameKey baseClassNameId,
				CMDBAuditInfo auditInfo,
				CMDBCharacteristics srcCharac,
				CMDBCharacteristics calcCharac,
				CMDBAttribute[] attrArray,
				CMDBIndex[]	indexArray) {
		// Same as the constructor above, with the audit info passed through to the base class.
		super (   classLabel,
				classNameId, version, baseClassNameId,auditInfo,
				srcCharac, calcCharac, attrArray, indexArray);
		initVendorKeyAttribute();
		setFedClassesSetCriteria();
    }

    
	// class name, attrs, vendor name, vendor table name
	public CMDBFederatedData (CMDBClassNameKey classNameId,
    		Map attributes, String vendorName, String vendorTableName)
	{
		// The base class is always the fixed federated base element name and namespace, so callers
		// name only the class itself.
		super( classNameId, 
			   new CMDBClassNameKey(CMDB_FEDERATED_BASE_ELEMENT_NAME,
					   				CMDB_FEDERATED_BASE_ELEMENT_NAMESPACE)
				);
		setClassType(3);
		setSchemaType();
		setFedClassesSetCriteria();
		setVendorName(vendorName); 
		setVendorTableName(vendorTableName);
		setAttributes(attributes);
		initVendorKeyAttribute();
	}

	// class name, alias name, attrs, vendor name, vendor table name
	public CMDBFederatedData (CMDBClassNameKey classNameId, String classLabel,
    		Map attributes, String vendorName, String vendorTableName)
	{
		super( classNameId, classLabel, 
			   new CMDBClassNameKey(CMDB_FEDERATED_BASE_ELEMENT_NAME,
					   				CMDB_FEDERATED_BASE_ELEMENT_NAMESPACE)
				);
		setClassType(3);
		setSchemaType();
		setFedClassesSetCriteria();
		setVendorName(vendorName); 
		setVendorTableName(vendorTableName);
		setAttributes(attributes);
		initVendorKeyAttribute();
	}

 
    public int getSchemaType() {
        return getIntClassCharact(CMDB_CLASS_CHARAC_FEDERATION_SCHEMA_TYPE);
    }

    public String getVendorName() {
        return getStringClassCharact(CMDB_CLASS_CHARAC_FEDERATION_VENDOR_NAME);
    }

    public String getVendorTableName() {
        return getStringClassCharact(CMDB_CLASS_CHARAC_FEDERATION_VENDOR_TABLE_NAME);
    }

    public String getVendorKeyName() {
    		return externalKeyColumnName;
    }
    public boolean getRequiresQualifierForQuery() {
   
    	// Any nonzero stored value counts as true; setRequiresQualifierForQuery writes only 1 or
    	// 0.
    	if (getIntClassCharact(CMDB_CLASS_CHARAC_REQUIRES_QUALIFIER_FOR_QUERY)== 0) {
    		return false;
    	}else {
    		return true;
    	}	
    }

    public int getNumTempTables() {
        return getIntClassCharact( CMDB_CLASS_CHARAC_NUM_TEMP_TABLES);
    }


    public void setVendorName(String vendorName) {
    		setClassCharact(CMDB_CLASS_CHARAC_FEDERATION_VENDOR_NAME, new Value(vendorName));
    }

    public void setVendorTableName(String vendorTableName) {
    		setClassCharact(CMDB_CLASS_CHARAC_FEDERATION_VENDOR_TABLE_NAME, new Value(vendorTableName));
    }

    public void setVendorKeyName(String externalKeyColumnName) {
    	this.externalKeyColumnName = externalKeyColumnName;
    	// Besides storing the name, this marks set-criteria entry 6 as in use.
    	// initVendorKeyAttribute fills the same field without doing this marking.
    	setSetCriteriaParameter(SET_CRITERIA_VENDOR_KEY_ATTRIBUTE, true);	
    }

    public void setRequiresQualifierForQuery(boolean requires) {
    	if (requires) {
    		setClassCharact(CMDB_CLASS_CHARAC_REQUIRES_QUALIFIER_FOR_QUERY, new Value(1));
    	}else
    		setClassCharact(CMDB_CLASS_CHARAC_REQUIRES_QUALIFIER_FOR_QUERY, new Value(0));     		
    }

    @Override
    public void setIndexes (CMDBIndex[]	indexes) {
    	// A null or empty array is ignored and the current indexes are kept, so this method cannot
    	// clear the indexes.
    	if (indexes != null && indexes.length >0) {
    		super.setIndexes(indexes);
    	}
    }
    
    public void setNumTempTables (int numTempTable ) {
    	setClassCharact(CMDB_CLASS_CHARAC_NUM_TEMP_TABLES, new Value(numTempTable));
    }

    
    @Override
    public void setAttributes(Map attributes) {
    	super.setAttributes(attributes);
    	// Rescans the new attributes for the vendor key. If no attribute has field id 1, the
    	// previous key name is kept.
    	initVendorKeyAttribute();
    }

    
	private void setSchemaType() {
    	this.setClassCharact(CMDB_CLASS_CHARAC_FEDERATION_SCHEMA_TYPE, 
				new Value (CMDB_CLASS_CHARAC_SCHEMA_TYPE_AR_VENDOR_FORM));
    }
	
    private void setFedClassesSetCriteria()
	{
		// Passes 8 to the base class as the number of set criteria used.
		this.setSetCriteria(NUM_FED_CLASS_SET_CRITERIA_USED);
	}

    
    // Initialize the external key attribute name if possible
    
    private void initVendorKeyAttribute() {
    		Map vendorAttrMap = this.getAttributes();
    		
    		if ( vendorAttrMap != null) {
    			
    			// Each map value is cast to CMDBAttribute, so a value of any other type throws
    			// ClassCastException. If several attributes have field id 1, the last one iterated
    			// wins, and that order depends on the map.
    			Iterator iter = vendorAttrMap.values().iterator();
    			while (iter.hasNext())
    			{
    				CMDBAttribute tmpAttr = (CMDBAttribute) iter.next();
    				if (tmpAttr.getFieldId()== CMDB_VENDOR_FORM_REQUESTID_ATTRIBUTE_FIELDID) {
    					externalKeyColumnName = tmpAttr.getExternalName();
    				}
    			}
    		}
    	
    }
}
