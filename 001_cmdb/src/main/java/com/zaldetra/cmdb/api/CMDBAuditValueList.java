package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Timestamp;

/**
 * This class represents a single logged action on CMDB instance at a particular
 * point of time.
 * <p>
 */
public class CMDBAuditValueList
{
    /**
     * Holds one of the CMDB_AUDIT_OPERATION_ values, parsed from the log's Action field. The value
     * -1 excludes a record from duplicate matching.
     */
    private int                    operation;      // int.
    private String                 changedBy;      // CMDB style audit - string of user name who made the change. can be "".
    private Timestamp               auditDate;      // CMDB style audit - actual datetime of the change.
    private String[]               attrNameChange; // CMDB style audit - string array holding list of attr names changed.
    /**
     * Read by CMDBAuditUtil to prefer the record logged against the class form. Neither
     * constructor sets it, so it is null until setFormName is called.
     */
    private String                formName; //Holds the class Form name which is fetched from the Log data.				
    private CMDBAttributeValue[]   attributeList;  // CMDB style audit - array of CMDBAttributeValues holding the attr names/value before and after.

    /**
     * Logged action is invalid.
     */
    public static final int CMDB_AUDIT_OPERATION_NONE   = 0;
    /**
     * It denotes an Update or Create/Update operation.
     */
    public static final int CMDB_AUDIT_OPERATION_SET    = 2;
    /**
     * CMDB instance is created.
     */
    public static final int CMDB_AUDIT_OPERATION_CREATE = 4;
    /**
     * CMDB instance is deleted.
     */
    public static final int CMDB_AUDIT_OPERATION_DELETE = 8;
    /**
     * It denotes a Merge operation.
     */
    public static final int CMDB_AUDIT_OPERATION_MERGE  = 16;

    /**
     * Constructs a CMDBAuditValueList object.
     */
    public CMDBAuditValueList()
    {
        // formName is not set here and stays null.
        operation      = CMDB_AUDIT_OPERATION_NONE;
        changedBy      = null;
        auditDate      = null;
        attrNameChange = null;
        attributeList  = null;
    }

    /**
     * Constructs a CMDBAuditValueList object and initializes 
     * members with the specified values
     *
     * @param operation        Logged action. One of the following: 
     *                          <br>CMDB_AUDIT_OPERATION_NONE(0)
     *                          <br>CMDB_AUDIT_OPERATION_SET(2)
     *                          <br>CMDB_AUDIT_OPERATION_CREATE(4) 
     *                          <br>CMDB_AUDIT_OPERATION_DELETE(8) 
     *                          <br>CMDB_AUDIT_OPERATION_MERGE(16)
     * @param user             User who performed the logged action.
     * @param auditDate        The date the action was logged.
     * @param attrNameChange   Attribute names that were changed.
     * @param attributeList    Attribute names and values.
     */
    public CMDBAuditValueList(int operation, String user, Timestamp auditDate, String[] attrNameChange, CMDBAttributeValue[] attributeList)
    {
        // Values are stored as given, without checks, including an operation outside the listed
        // constants.
        setOperation(operation);
        setChangedBy(user);
        setAuditDate(auditDate);
        setAttrNameChange(attrNameChange);
        setAttributeList(attributeList);
    }

    /**
     * Retrieves the logged action held by this instance.
     *
     * @return Logged action. One of the following:
     *            <br>CMDB_AUDIT_OPERATION_NONE(0)
     *            <br>CMDB_AUDIT_OPERATION_SET(2)
     *            <br>CMDB_AUDIT_OPERATION_CREATE(4) 
     *            <br>CMDB_AUDIT_OPERATION_DELETE(8) 
     *            <br>CMDB_AUDIT_OPERATION_MERGE(16)
     */
    public int getOperation()                           { return operation;       }

    /**
     * Retrieves the login name of the user who performed the logged action.
     *
     * @return Login name of the user who performed the logged action.
     */
    public String getChangedBy()                               { return changedBy;       }

    /**
     * Retrieves the date the logged action was performed.
     *
     * @return The Timestamp when the logged action was performed.
     */
    public Timestamp getAuditDate()                            { return auditDate;       }
    
    /**
     * Retrieves the attributes that were set by the logged action.
     *
     * @return An array of strings containing the names of the attributes.
     */
    public String[] getAttrNameChange()                 { return attrNameChange;  }
    
    /** 
     * Retrieves the name-value pairs of the attributes before and after
     * the action was performed.
     *
     * @return A list of <i>CMDBAttributeValue</i> objects containing the names
     *         and values of the attributes.
     */
    public CMDBAttributeValue[] getAttributeList()      { return attributeList;   }
    
    /**
     * Saves the logged action information into this instance.
     *
     * @param operation Set this parameter to one of the following:
     *                          <br>CMDB_AUDIT_OPERATION_NONE(0)
     *                          <br>CMDB_AUDIT_OPERATION_SET(2)
     *                          <br>CMDB_AUDIT_OPERATION_CREATE(4) 
     *                          <br>CMDB_AUDIT_OPERATION_DELETE(8) 
     *                          <br>CMDB_AUDIT_OPERATION_MERGE(16)        
     */
    public void setOperation(int operation)                         { this.operation = operation;           }
    
    /**
     * Saves the login name of the user who performed the logged action into 
     * this instance.
     *
     * @param changedBy Login name of the user who performed the logged action.
     */
    public void setChangedBy(String changedBy)                             { this.changedBy = changedBy;           }

    /**
     * Saves the date the logged action was performed into this instance.
     * 
     * @param auditDate The Timestamp when the logged action was performed.
     */
    public void setAuditDate(Timestamp auditDate)                          { this.auditDate = auditDate;           }
    
    /**
     * Saves the names of the attributes set by the logged action into this
     * instance.
     *
     * @param nameList the names of the attributes.
     */
    public void setAttrNameChange(String[] nameList)    { this.attrNameChange = nameList;       }
    
    /**
     * Save the name-value pairs of the attributes before and after
     * the action was performed into this instance.
     *
     * @param attrList The list of name-value pairs.
     */
    public void setAttributeList(CMDBAttributeValue[] attrList)         { this.attributeList = attrList;        }    

    /**
     * Retrieves the name of the associated Class form.
     *
     * @return the class form name
     */
    public String getFormName() {
		return formName;
	}
        /**
     * Sets the name of the associated Class form.
     *
     * @param formName the class form name
     */
    public void setFormName(String formName) {
		this.formName = formName;
    }
}
