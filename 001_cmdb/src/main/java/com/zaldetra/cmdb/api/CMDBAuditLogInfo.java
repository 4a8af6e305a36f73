package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.QualifierInfo;

/**
 * CMDBAuditLogInfo is derived from the CMDBAuditInfo class and carries,
 * in addition to the audit settings, a custom log form name.
 * <p>
 */
public class CMDBAuditLogInfo extends CMDBAuditInfo
{
    /**
     * Kept separate from the superclass value. Changing it breaks reading of instances serialized
     * earlier.
     */
    static final long serialVersionUID = -2954534889315552402L;
    
    /**
     * Constructs a CMDBAuditLogInfo object with the default audit settings
     * and an empty custom log form name.
     */
    public CMDBAuditLogInfo()
    {
        // The implicit super() has already set CMDB_DEFAULT_AUDIT_LOG_FORM. This constructor
        // replaces that with an empty name, unlike every other constructor.
        this.logForm = "";
    }
    
    /**
     * Constructs a CMDBAuditLogInfo object with the default audit settings
     * and the supplied form name as the audit log form name.
     *
     * @param logFormName The name of the form to be used for recording audit 
     *        trail entries.
     */
    public CMDBAuditLogInfo(String logFormName) 
    {
        // The implicit super() runs first with auditing off and the default form. The supplied
        // name then replaces the default, including when it is null.
        setLogForm(logFormName);
    }

    /**
     * Constructs a CMDBAuditLogInfo object with the specified
     * audit type, and the supplied form name as 
     * the audit log form name.
     *
     * @param type  Audit type:<br>
     *              CMDB_CLASS_AUDITTYPE_NONE (0) - auditing is off, <br>
     *              CMDB_CLASS_AUDITTYPE_COPY (1) - automatic
     *              class-based auditing is on, and <br> 
     *              CMDB_CLASS_AUDITTYPE_LOG (2) - the custom 
     *              audit log based auditing is on.
     * @param logFormName The name of the form to be used for recording audit 
     *        trail entries.
     */
    public CMDBAuditLogInfo(int type, String logFormName) 
    {
        // super(type) sets the default log form. It is overwritten on the next line, so the
        // supplied name wins.
        super(type);
        // Must come after the super call, otherwise the default form name would replace the
        // supplied one.
        setLogForm(logFormName);
    }

    /**
     * Constructs a CMDBAuditLogInfo object with the specified
     * audit type, change mask and the supplied form name as 
     * the audit log form name.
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
     * @param logFormName The name of the form to be used for recording audit 
     *        trail entries.
     */
    public CMDBAuditLogInfo(int type, int changeMask, String logFormName) 
    {
        // The superclass stores the type and mask unchecked and sets the default form, which the
        // next line replaces.
        super(type, changeMask);
        setLogForm(logFormName);
    }
    
    /**
     * Constructs a CMDBAuditLogInfo object with the specified
     * audit type, the AR System QualifierInfo object indicating the fields and 
     * their values that determine whether audit logging needs to be enabled for
     * the CMDB class or attribute, and the supplied form name as the 
     * audit log form name.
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
     * @param logFormName The name of the form to be used for recording audit 
     *        trail entries.
     */
    CMDBAuditLogInfo(int type, QualifierInfo qualObject, String logFormName) 
    {
        // This constructor has no access modifier, so only code in com.zaldetra.cmdb.api can call it.
        // The qualifier type ends as STRUCT.
        super(type, qualObject);
        // Runs after the superclass constructor so the supplied name replaces the default form.
        setLogForm(logFormName);
    }

    /**
     * Constructs a CMDBAuditLogInfo object with the specified
     * audit type, change mask, the AR System QualifierInfo object indicating the fields and 
     * their values that determine whether audit logging needs to be enabled for
     * the CMDB class or attribute, and the supplied form name as the 
     * audit log form name.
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
     * @param logFormName The name of the form to be used for recording audit 
     *        trail entries.
     */
    CMDBAuditLogInfo(int type, int changeMask, QualifierInfo qualObject, String logFormName) 
    {
        // Package-private like the three-argument QualifierInfo overload. Type, mask and qualifier
        // are set by the superclass, and the qualifier type ends as STRUCT.
        super(type, changeMask, qualObject);
        setLogForm(logFormName);
    }

    /**
     * Constructs a CMDBAuditLogInfo object with the specified
     * audit type, the AR System Qualification string indicating the fields and 
     * their values that determine whether audit logging needs to be enabled for
     * the CMDB class or attribute, and the supplied form name as the 
     * audit log form name.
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
     * @param logFormName The name of the form to be used for recording audit 
     *        trail entries.
     */
    public CMDBAuditLogInfo(int type, String qualString, String logFormName) 
    {
        // Calls the qualifier-string superclass constructor, so the qualifier type ends as STRING
        // and the log form is then replaced.
        super(type, qualString);
        setLogForm(logFormName);
    }

    /**
     * Constructs a CMDBAuditLogInfo object with the specified
     * audit type, change mask, the AR System Qualification string indicating the fields and 
     * their values that determine whether audit logging needs to be enabled for
     * the CMDB class or attribute, and the supplied form name as the 
     * audit log form name.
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
     * @param logFormName The name of the form to be used for recording audit 
     *        trail entries.
     */
    public CMDBAuditLogInfo(int type, int changeMask, String qualString, String logFormName) 
    {
        // Type and mask are stored unchecked. The qualifier type ends as STRING.
        super(type, changeMask, qualString);
        // The log form name is applied last, overriding the default set by the superclass.
        setLogForm(logFormName);
    }
    
    /* 
     * Retrieves the audit log form name that determines where the audit log
     * information is to be saved.
     *
     * @return The audit log form name.
     */
    @Override
    public String getLogForm()                          { return logForm;                                               }

    /* 
     * Saves the audit log form name to be used for determining where the 
     * audit log information is to be saved
     *
     * @param logForm The name of the form to be used for recording 
     *        audit trail entries.
     */
    @Override
    public void setLogForm(String logForm)              { this.logForm = logForm;                                       }    
}
