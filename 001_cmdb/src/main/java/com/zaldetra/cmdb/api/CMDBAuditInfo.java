package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.QualifierInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the audit information for CMDB class 
 * <p>
 *
 * Class/attribute auditing is enabled by setting the auditType property for a 
 * CMDBClass/CMDBAttribute object. When you add or update a CMDBAttribute or 
 * CMDBClass object with auditing enabled, a trigger-action pair is attached to 
 * the CMDB class form in the AR System server. The trigger-action pair is tied 
 * to the appropriate form operations. For example, if CMDB_CLASS_AUDITTYPE_LOG 
 * style auditing is used, the trigger is tied to the Update, Create-or-Update, 
 * or a Multiple Create operation on the CMDB class form. Auditing is triggered 
 * only when you write out the CMDBClass or CMDBAttribute object to the CMDB 
 * database by calling either updateClass method or the updateAttributes method
 * <p>
 * 
 * CMDB class auditing is done using one of two ways:
 * <ol>
 * <li>The BMC Configuration Management Database (CMDB) class or attribute is 
 * copied to a log form every time a change is made to the class or the 
 * attribute, through the CMDBClass or CMDBAttribute objects. This is referred 
 * to as the CMDB_CLASS_AUDITTYPE_COPY style of auditing. An AR System qualifier
 * can be set up to enable audit logging at a class or attribute level.
 * <li>A structured log is written to a log form every time a change is made to 
 * the class or the attribute, through the CMDBClass or CMDBAttribute objects. 
 * This is referred to as the CMDB_CLASS_AUDITTYPE_LOG style of auditing. An AR
 * System qualifier can be set up to enable audit logging at a class or 
 * attribute level.
 * </ol>
 *
 * The information about which style of audit trail is to be maintained is 
 * stored by setting auditType property on a CMDBClass object. Based on this, 
 * the logging of the change or copying of the entire class or attribute to the 
 * log form is done in the corresponding update methods.
 * <p>
 *
 * Example:
 * <pre>
 * CMDBClassNameKey key = new CMDBClassNameKey("AR System", "Installation"); 
 * CMDBAuditInfo auditinfo = new CMDBAuditInfo(CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_COPY); 
 * CMDBClass cmdbClass = new CMDBClass(key, auditinfo); 
 * cmdbClass.updateClass(ctx, true);
 * </pre>
 * <p>
 *
 */
public class CMDBAuditInfo implements Serializable
{
    /**
     * Holds one of the CMDB_CLASS_AUDITTYPE_ values. Neither the constructors nor setType check
     * the range, so any int is stored as given.
     */
    private int type;
    private int auditChangeMask;
    /**
     * Says which qualifier is current: CMDB_QUAL_TYPE_STRING for qualString or
     * CMDB_QUAL_TYPE_STRUCT for qualObject. Setting one qualifier does not clear the other, so
     * both can be non-null at once. Readers must go by this value, not by which field is non-null.
     */
    private int qualType;
    private QualifierInfo qualObject;
    private String qualString;
    /**
     * Protected so that CMDBAuditLogInfo constructors can assign it directly. Every constructor
     * here starts it at CMDB_DEFAULT_AUDIT_LOG_FORM.
     */
    protected String logForm; // Log form name, could be null.
    
    // Constants for audit type
    public static final int CMDB_CLASS_AUDITTYPE_NONE   = 0;  // auditing is off for this class.
    /**
     * COPY style: the audited class or attribute is copied to a log form on each change.
     */
    public static final int CMDB_CLASS_AUDITTYPE_COPY   = 1;  // auditing is enabled for this class.
    /**
     * LOG style: a structured log entry is written to logForm on each change.
     */
    public static final int CMDB_CLASS_AUDITTYPE_LOG    = 2;  // auditing in log form is enabled for this class.
    /**
     * Used as the log form by every constructor of this class until setLogForm replaces it.
     */
    public static final String CMDB_DEFAULT_AUDIT_LOG_FORM  = "CMDB:DefaultAuditLog";  // the default audit log form name.            
    
    // Types of qualification possible for Audit Info
    public static final int CMDB_QUAL_TYPE_NONE    = 0;
    /**
     * Chosen automatically by setQualString.
     */
    public static final int CMDB_QUAL_TYPE_STRING  = 1;
    /**
     * Chosen automatically by setQualObject.
     */
    public static final int CMDB_QUAL_TYPE_STRUCT  = 2;
    
    // Constants for audit change mask
    public static final int CMDB_CLASS_AUDITCHANGE_DEFAULT    = 0; // use default system behavior
    /**
     * Forces auditing of the change.
     */
    public static final int CMDB_CLASS_AUDITCHANGE_YES        = 1; // enforce auditing
    /**
     * Turns off auditing of the change.
     */
    public static final int CMDB_CLASS_AUDITCHANGE_NO         = 2; //disable auditing

    /**
     * Changing this value makes instances serialized earlier unreadable.
     */
    static final long serialVersionUID = -6635607480716468160L;

    /**
     * Constructs a CMDBAuditInfo object with default type as 0 - auditing 
     * turned off.
     */
    public CMDBAuditInfo()
    {
        // Auditing off, default change handling, no qualifier and the default log form. qualObject
        // and qualString both stay null.
        this.type = CMDB_CLASS_AUDITTYPE_NONE;
        this.auditChangeMask = CMDB_CLASS_AUDITCHANGE_DEFAULT;    
        // With CMDB_QUAL_TYPE_NONE, neither qualifier field is meant to be read.
        setQualType(CMDB_QUAL_TYPE_NONE);
        this.logForm = CMDB_DEFAULT_AUDIT_LOG_FORM;
    }

    /**
     * Constructs a CMDBAuditInfo object with the supplied audit type.
     *
     * @param type  Audit type:<br>
     *              CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *              CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *              class-based auditing is on, and <br> 
     *              CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *              audit log based auditing is on.
     */
    public CMDBAuditInfo(int type)
    {
        // The type is stored unchecked. The remaining settings match the no-argument constructor.
        this.type = type;
        this.auditChangeMask = CMDB_CLASS_AUDITCHANGE_DEFAULT;    
        // No qualifier is attached for this overload.
        setQualType(CMDB_QUAL_TYPE_NONE);
        this.logForm = CMDB_DEFAULT_AUDIT_LOG_FORM;
    }

    /**
     * Constructs a CMDBAuditInfo object with the supplied audit type and 
     * changeMask.
     *
     * @param type  Audit type:<br>
     *              CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *              CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *              class-based auditing is on, and <br> 
     *              CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *              audit log based auditing is on.
     * @param changeMask Change mask type for determining whether to audit the 
     *                   change or not.
     *                   <br>CMDB_CLASS_AUDITCHANGE_DEFAULT(0) - default
     *                   <br>CMDB_CLASS_AUDITCHANGE_YES(1) - yes always audit
     *                   <br>CMDB_CLASS_AUDITCHANGE_NO(2) - don't audit
     */     
    public CMDBAuditInfo(int type, int changeMask)
    {
        // Both type and changeMask are stored unchecked.
        this.type = type;
        this.auditChangeMask = changeMask;    
        setQualType(CMDB_QUAL_TYPE_NONE);
        this.logForm = CMDB_DEFAULT_AUDIT_LOG_FORM;
    }

    /**
     * Constructs a CMDBAuditInfo object with the supplied audit type and 
     * the AR System QualifierInfo object indicating the fields and their values 
     * that determine whether audit logging needs to be enabled for the CMDB 
     * class or attribute.
     *
     * @param type  Audit type:<br>
     *              CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *              CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *              class-based auditing is on, and <br> 
     *              CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *              audit log based auditing is on.
     * @param qualObject Qualifier object to be saved along and used by the 
     *                   the audit trigger code to determine if the CMDB 
     *                   class or attribute needs to be audit logged.
     *                   The qualifier string arguments must be delimited with 
     *                   the $ symbol. For example:
     *                   <br><b>'Field ID' = "$Name$" AND 'Class Id' = "$cls_id$".</b>
     */     
    public CMDBAuditInfo(int type, QualifierInfo qualObject)
    {
        // setQualObject below sets CMDB_QUAL_TYPE_STRUCT again, so the qualifier type ends as
        // STRUCT even when qualObject is null.
        setQualType(CMDB_QUAL_TYPE_STRUCT);
        setType(type);
        this.auditChangeMask = CMDB_CLASS_AUDITCHANGE_DEFAULT;    
        // A null qualObject is stored as given. The qualifier type still reads STRUCT.
        setQualObject(qualObject);
        this.logForm = CMDB_DEFAULT_AUDIT_LOG_FORM;
    }

    /**
     * Constructs a CMDBAuditInfo object with the supplied audit type and changeMask
     * indicating the fields and their values that determine whether audit 
     * logging needs to be enabled for the CMDB class or attribute.
     *
     * @param type  Audit type:<br>
     *              CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *              CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *              class-based auditing is on, and <br> 
     *              CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *              audit log based auditing is on.
     * @param changeMask Change mask type for determining whether to audit the 
     *                   change or not.
     *                   <br>CMDB_CLASS_AUDITCHANGE_DEFAULT(0) - default
     *                   <br>CMDB_CLASS_AUDITCHANGE_YES(1) - yes always audit
     *                   <br>CMDB_CLASS_AUDITCHANGE_NO(2) - don't audit
     * @param qualObject Qualifier object to be saved along and used by the 
     *                   the audit trigger code to determine if the CMDB 
     *                   class or attribute needs to be audit logged.
     *                   The qualifier string arguments must be delimited with 
     *                   the $ symbol. For example:
     *                   <br><b>'Field ID' = "$Name$" AND 'Class Id' = "$cls_id$".</b>
     */     
    public CMDBAuditInfo(int type, int changeMask, QualifierInfo qualObject)
    {
        // The qualifier type ends as STRUCT whatever qualObject holds, because setQualObject sets
        // it again.
        setQualType(CMDB_QUAL_TYPE_STRUCT);
        setType(type);
        this.auditChangeMask = changeMask;    
        setQualObject(qualObject);
        this.logForm = CMDB_DEFAULT_AUDIT_LOG_FORM;
    }

    /**
     * Constructs a CMDBAuditInfo object with the supplied audit type and the 
     * AR System qualification string indicating the fields and their values 
     * that determine whether audit logging needs to be enabled for the CMDB 
     * class/attribute.
     *
     * @param type  Audit type:<br>
     *              CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *              CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *              class-based auditing is on, and <br> 
     *              CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *              audit log based auditing is on.
     * @param qualString Qualification string to be saved along and used by 
     *                   the audit trigger code to determine if the CMDB 
     *                   class/attribute needs to be audit logged.
     *                   The qualifier string arguments must be delimited with 
     *                   the $ symbol. For example:
     *                   <br><i>'Field ID' = "$Name$" AND 'Class Id' = "$cls_id$".</i>
     */     
    public CMDBAuditInfo(int type, String qualString)
    {
        // setQualString below sets CMDB_QUAL_TYPE_STRING again, so the qualifier type ends as
        // STRING even for a null string.
        setQualType(CMDB_QUAL_TYPE_STRING);
        setType(type);
        this.auditChangeMask = CMDB_CLASS_AUDITCHANGE_DEFAULT;    
        // The string is stored as given. It is not parsed or checked against the server's length
        // limit here.
        setQualString(qualString);
        this.logForm = CMDB_DEFAULT_AUDIT_LOG_FORM;
    }

    /**
     * Constructs a CMDBAuditInfo object with the supplied audit type and changeMask
     * indicating the fields and their values that determine whether audit 
     * logging needs to be enabled for the CMDB class/attribute.
     *
     * @param type  Audit type:<br>
     *              CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *              CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *              class-based auditing is on, and <br> 
     *              CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *              audit log based auditing is on.
     * @param changeMask Change mask type for determining whether to audit the 
     *                   change or not.
     *                   <br>CMDB_CLASS_AUDITCHANGE_DEFAULT(0) - default
     *                   <br>CMDB_CLASS_AUDITCHANGE_YES(1) - yes always audit
     *                   <br>CMDB_CLASS_AUDITCHANGE_NO(2) - don't audit
     * @param qualString Qualification string to be saved along and used by 
     *                   the audit trigger code to determine if the CMDB 
     *                   class/attribute needs to be audit logged.
     *                   The qualifier string arguments must be delimited with 
     *                   the $ symbol. For example:
     *                   <br><i>'Field ID' = "$Name$" AND 'Class Id' = "$cls_id$".</i>
     */     
    public CMDBAuditInfo(int type, int changeMask, String qualString)
    {
        // The qualifier type ends as STRING whatever qualString holds, because setQualString sets
        // it again.
        setQualType(CMDB_QUAL_TYPE_STRING);
        setType(type);
        this.auditChangeMask = changeMask;    
        // The string is stored unparsed. Only the server validates it.
        setQualString(qualString);
        this.logForm = CMDB_DEFAULT_AUDIT_LOG_FORM;
    }
    
    /**
     * Retrieves the audit type information held in this object.
     *
     * @return Audit type:
     *          CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *          CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *          class-based auditing is on, <br>
     *          CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *          audit log based auditing is on.
     */
    public int getType()                                { return this.type;             }
    
    /**
     * Retrieves the audit change mask held in this object.
     *
     * @return Audit change mask type:
     *         <br>CMDB_CLASS_AUDITCHANGE_DEFAULT(0) - default (system behavior)
     *         <br>CMDB_CLASS_AUDITCHANGE_YES(1) - yes always audit
     *         <br>CMDB_CLASS_AUDITCHANGE_NO(2) - doesn't audit
     */
    public int getChangeMask()                         { return this.auditChangeMask;  }

    /**
     * Retrieves the names of the CMDB class or attribute fields that must 
     * be considered for audit logging.
     *
     * @return The QualifierInfo object containing the audit qualification
     *         information.
     */
    public QualifierInfo getQualObject()               { return qualObject;            }

    /**
     * Retrieves the qualification string that determines whether audit logging
     * is turned on for a CMDB class or attribute.
     *
     * @return The qualification string held by this object
     */
    public String getQualString()                      { return this.qualString;       }

    /**
     * Gets qulification object type.
     *
     * @return The following values are valid:
     *         <br>CMDB_QUAL_TYPE_NONE
     *         <br>CMDB_QUAL_TYPE_STRING
     *         <br>CMDB_QUAL_TYPE_STRUCT
     */
    public int getQualType()                           { return this.qualType;         }

    /**
     * Gets the log form name saved along and used by the audit trigger code for
     * recording changes to a CMDB class or attribute.
     *
     * @return The name of the form to be used for recording audit trail 
     *         entries.
     */
    public String getLogForm()                         { return logForm;               }
    
    /**
     * Saves the audit type information into this instance.
     *
     * @param type Audit type. 
     *             <br>Set this parameter to either CMDB_CLASS_AUDITTYPE_NONE 
     *             (0), CMDB_CLASS_AUDITTYPE_COPY (1), or CMDB_CLASS_AUDITTYPE_LOG (2).
     */
    public void setType(int type)                       { this.type = type;                            }

    /**
     * Saves the audit change mask information into this instance.
     *
     * @param changeMask Audit change mask. 
     *                   <br>Set this parameter to either 
     *                   CMDB_CLASS_AUDITCHANGE_DEFAULT, 
     *                   CMDB_CLASS_AUDITCHANGE_YES, or CMDB_CLASS_AUDITCHANGE_NO.
     */
    public void setChangeMask(int changeMask)           { this.auditChangeMask = changeMask;   }

    /**
     * Saves the qualification object information to be used for determining 
     * whether to audit log the changes to the CMDB object this audit info is 
     * associated with.
     *
     * @param qualObject The qualification information.<br>
     */    
    public void setQualObject( QualifierInfo qualObject) 
    { 
        // qualString is left untouched. The qualifier type switching to STRUCT is what marks this
        // object as the current qualifier.
        this.qualObject = qualObject;
        // Placed after the assignment. The type reads STRUCT for any argument, null included.
        setQualType(CMDB_QUAL_TYPE_STRUCT);
    }

    /**
     * Saves the qualification string to be used for determining whether to 
     * audit log the changes to the CMDB object this audit info is 
     * associated with.
     *
     * @param qualString The qualification string.<br>
     *               The qualification string must be valid and parsable by 
     *               the AR System server. The qualification string should not
     *               be too long, due to the qualification length limitation in
     *               the AR System server.
     *               The qualifier string arguments must be delimited with 
     *               the $ symbol. For example:
     *               <br><i>'Field ID' = "$Name$" AND 'Class Id' = "$cls_id$".</i>
     */
    public void setQualString(String qualString)       
    { 
        // qualObject is left untouched. The qualifier type switching to STRING is what marks this
        // string as the current qualifier.
        this.qualString = qualString;
        // The type reads STRING for any argument, null included.
        setQualType(CMDB_QUAL_TYPE_STRING);
    }
    
    /**
     * Sets the type of qualifier.
     * 
     * @param type Qualifier type.
     *             The following values are valid: 
     *              <br>CMDB_QUAL_TYPE_NONE
     *              <br>CMDB_QUAL_TYPE_STRING
     *              <br>CMDB_QUAL_TYPE_STRUCT
     */
    public void setQualType(int type)                    { this.qualType = type;     } 

    /**
     * Saves the custom log form name information into this instance.
     *
     * @param logForm Log form name. 
     *                <br>The form name that is used for recording 
     *                audit log entries.
     */
    public void setLogForm(String logForm)              { this.logForm = logForm;       }

    /**
     * Output layout follows the style held by the CMDBConfig singleton, so it changes with global
     * configuration. qualType is not included in the output.
     */
    @Override
    public String toString()
    {
        // Every field except qualType is appended, so a stale qualifier field still shows even
        // when qualType says it is not current.
        ToStringBuilder sb = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        sb.append("Type", type).
           append("AuditChangeMask", auditChangeMask).
           append("QualifierInfo", qualObject).  
           append("Qualifier String", qualString).
           append("Log Form", logForm);
           
        return sb.toString();
    }
    
}
