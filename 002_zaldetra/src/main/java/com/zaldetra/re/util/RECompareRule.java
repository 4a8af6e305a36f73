/*
 * Holds one comparison rule record, which names a class attribute by namespace, class name and
 * attribute name, and renders it as field values keyed by numeric field id. Callers set the three
 * names through the public setters, and validateMandatory checks them along with
 * activityInstanceID. fillCommonValues then generates missing ids, resolves the class and
 * attribute ids on the server, and builds a search expression over the class and its superclass
 * chain. getData renders each field for output from the shared package-private fields, so
 * fillCommonValues must run first for the derived ids and criteria to be non-blank.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;

import java.util.Date;

import org.apache.log4j.Logger;

public class RECompareRule {
    
    private Logger logger = Logger.getLogger(RECompareRule.class);
    /**
     * Defaults come from REConstants. String fields start at the blank default, so
     * validateMandatory and fillCommonValues can detect unset values with equals. assignedTo,
     * groupPermission and the entry metadata fields below start as null instead.
     */
    String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
    String assignedTo;
    int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
    String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
    String groupPermission;
    String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
    String changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
    String helpText = REConstants.RE_DEFAULT_BLANK_STRING;
    int groupRecordStatus = REConstants.RECORD_STATUS_ACTIVE;
    String dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
    String operation = REConstants.RE_DEFAULT_BLANK_STRING;
    String result = REConstants.RE_DEFAULT_BLANK_STRING;
    int sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
    /**
     * Starts at the string-zero default rather than blank, so getData emits that value even when
     * nothing sets it.
     */
    String dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
    String topic = REConstants.RE_DEFAULT_BLANK_STRING;
    String jobInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * classInstanceID and attributeInstanceID are overwritten by fillCommonValues from the server
     * lookup. activityInstanceID is not, and validateMandatory rejects it while it is blank, so
     * code in the package must assign it directly.
     */
    String classInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
    String attributeInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
    String activityInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
    int includeExcludeFlg = REConstants.SESSION_STATUS_JUST_CREATED;
    String fieldName = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * Rebuilt from scratch on each fillCommonValues call, so repeated calls replace the expression
     * rather than append to it; getData escapes it before quoting.
     */
    String zTmpSearchCriteria = REConstants.RE_DEFAULT_BLANK_STRING;
    String applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
    String propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
    String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
    String zTmpForeignKeyID = REConstants.RE_DEFAULT_BLANK_STRING;
    String pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
    String deleted = REConstants.RE_DEFAULT_BLANK_STRING;
    String className = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * These four stay null until assigned elsewhere in the package; getData writes a quoted blank
     * for any of them that is null.
     */
    String entryId;
    Date createdDate;
    String lastModifiedBy;
    Date lastModifiedDate;
    
    /**
     * The attribute name is stored in fieldName, which validateMandatory checks, fillCommonValues
     * looks up on the class, and getData emits under id 400009700.
     */
    public void setAttributeName(String fieldName) {
        this.fieldName = fieldName;        
    }
    
    public void setNamespace(String namespace) {
        this.namespace = namespace;        
    }
    
    public void setClassName(String className) {
        this.className = className;        
    } 
   
    /**
     * Checks namespace, class name, attribute name and activity instance id in that order. It
     * throws REException naming the first one still equal to the blank default, so only one
     * missing field is reported per call. The fields must be non-null, because each check calls
     * equals on them.
     */
    void validateMandatory()
    {
        if(this.namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Namespace");            
        } 
        if(this.className.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Class Name");            
        }
        if(this.fieldName.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Attribute Name");            
        }
        if(this.activityInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Activity Instance ID");            
        }
    } 
    void fillCommonValues(ARServerUser user)
    {
        logger.debug("Calling method fillCommonValues()");        
        // getSearchCriteria reuses this key, so it must hold the class name and namespace before
        // that call.
        CMDBClassNameKey classNameKey=new CMDBClassNameKey();
        try{
            // Ids are generated only while they are still blank, so calling this method again
            // keeps the ids from the first call.
            if(this.instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING))
            {
                this.instanceId = REUtil.generateREGUID();                                        
            }
           
            if (this.pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING))
            {
                this.pendingID = REUtil.generateREGUID();                                        
            }
            
            classNameKey.setClassName(this.className);
            classNameKey.setClassNamespace(this.namespace);
            
            // Resolves the class from namespace and class name. Its id becomes classInstanceID,
            // and the id of its attribute named by fieldName becomes attributeInstanceID.
            CMDBClass cmdbClassObject = CMDBClass.findByKey(user, classNameKey, true, true, null);
            
            this.attributeInstanceID = (cmdbClassObject.getAttributeByName(this.fieldName)).getId();
            this.classInstanceID = cmdbClassObject.getId();
            // The expression is a fixed condition ANDed with the parenthesised class chain. For a
            // class with id C whose superclass has id P and no further superclass, it becomes
            // ('300059000' = 0) AND (('400079600' = "C") OR ('400079600' = "P")). The literal
            // 300059000 is the same id that getData maps to groupRecordStatus.
            zTmpSearchCriteria = "('300059000' = 0) AND ("; 
            zTmpSearchCriteria = zTmpSearchCriteria + getSearchCriteria(user, classNameKey);
            zTmpSearchCriteria = zTmpSearchCriteria + ")";
        }
        catch (Exception e)
        {
            // Any failure, including one from getSearchCriteria or the server lookup, is logged at
            // debug level and rethrown as REException carrying only the message, so the original
            // exception type and stack trace are not kept.
            logger.debug("Exception in method fillCommonValues:"+ e.getMessage());            
            throw new REException(e.getMessage());            
            
        }
        
    }
    /**
     * Builds an OR chain of equality tests of the literal field 400079600 against class ids. It
     * starts at the given class and recurses through getSuperclassKey until that returns null,
     * emitting one term per class, most derived first. Each level repeats the server lookup, and a
     * failure at any depth is wrapped in REException, then wrapped again with the same message by
     * each outer level.
     */
    String getSearchCriteria(ARServerUser user, CMDBClassNameKey classNameKey)
    {
        logger.debug("Calling method getSearchCriteria()");       
        
        String zrdClassArrayChildren = "";
        try{
            
            CMDBClass cmdbClassObject = CMDBClass.findByKey(user, classNameKey, true, true, null);
            
            // The class id is placed inside double quotes without escaping; getData escapes the
            // whole expression when it is emitted.
            zrdClassArrayChildren = "('400079600' = \"" + cmdbClassObject.getId();
            zrdClassArrayChildren = zrdClassArrayChildren + "\")";
            CMDBClassNameKey classNameKeySuper=cmdbClassObject.getSuperclassKey();
            if(classNameKeySuper!=null)
            {
                zrdClassArrayChildren = zrdClassArrayChildren + " OR ";
                zrdClassArrayChildren = zrdClassArrayChildren + getSearchCriteria(user, classNameKeySuper);
                
            }            
        }
        catch (Exception e)
        {
            logger.debug("Exception in method getSearchCriteria:"+ e.getMessage());
            throw new REException(e.getMessage());            
           
        }
        
        return zrdClassArrayChildren;
    }
    public String getCreatedBy() {
        return this.createdBy;        
    }
    public String getInstanceId() {
        return this.instanceId;        
    }
    public String getPendingID() {
        return this.pendingID;        
    }
    /**
     * @returns the entryId
     */
    public String getEntryId() {
        return entryId;
    }
    /**
     * @returns the createdDate
     */
    public Date getCreatedDate() {
        return createdDate;
    }
    /**
     * @returns the lastModifiedBy
     */
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }
    /**
     * @returns the lastModifiedDate
     */
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }
    public String getAttributeName() {
        return this.fieldName;        
    }
    
    public String getNamespace() {
        return this.namespace;        
    }
    public String getClassName() {
        return this.className;        
    } 
    
    /**
     * Renders one field, chosen by numeric id. String fields are wrapped in double quotes, with
     * null turned into a blank. Int fields are written unquoted, so a status of 2 gives 2. An
     * unknown id returns an empty string. Only the search criteria field is escaped; other strings
     * go in as they are.
     */
    String getData(int fieldId) {
        String retStr = "";
        String temp = "";
        switch (fieldId) {
        case 1:
            if(null != this.entryId)
                temp = entryId;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 2:
            if(null != this.createdBy)
                temp = createdBy;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 3:
            if(null != this.createdDate){
                // Times above 1000 ms are turned into whole seconds by integer division, so 1700
                // ms gives 1, while 999 ms is emitted as 999 unchanged. A null date gives a pair
                // of quotes with nothing between them.
                if(createdDate.getTime() > 1000){
                    retStr = retStr + "" + (createdDate.getTime() / 1000);
                }else{
                    retStr = retStr + "" + createdDate.getTime();
                }
            }else{
                retStr = retStr + "\"" + "" + "\"";
            }
            break;
        case 4:
            if(null != this.assignedTo)
                temp = assignedTo;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 5:
            if(null != this.lastModifiedBy)
                temp = lastModifiedBy;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 6:
            if(null != this.lastModifiedDate){
                // Same seconds conversion as for createdDate.
                if(lastModifiedDate.getTime() > 1000){
                    retStr = retStr + "" + (lastModifiedDate.getTime() / 1000);
                }else{
                    retStr = retStr + "" + lastModifiedDate.getTime();
                }
            }else{
                retStr = retStr + "\"" + "" + "\"";
            }
            break;
        case 7:
            retStr = retStr + "" + this.activityStatus;
            break;
        case 8:
            if(null != this.shortDesc)
                temp = shortDesc;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 112:
            if(null != this.groupPermission)
                temp = groupPermission;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 179:
            if(null != this.instanceId)
                temp = instanceId;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 180:
            if(null != this.changeHistory)
                temp = changeHistory;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 181:
            if(null != this.helpText)
                temp = helpText;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 300059000:
            retStr = retStr + "" + this.groupRecordStatus;
            break;
        case 300060600:
            if(null != this.dirtyFlag)
                temp = dirtyFlag;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 300107200:
            if(null != this.operation)
                temp = operation;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 300179400:
            if(null != this.result)
                temp = result;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 300207500:
            retStr = retStr + "" + this.sessionStatus;
            break;
        case 300363400:
            if(null != this.dirtyFlagAssociation)
                temp = dirtyFlagAssociation;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 300563100:
            if(null != this.topic)
                temp = topic;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 301066000:
            if(null != this.jobInstanceID)
                temp = jobInstanceID;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 301067600:
            if(null != this.classInstanceID)
                temp = classInstanceID;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 301067700:
            if(null != this.attributeInstanceID)
                temp = attributeInstanceID;
            retStr = retStr + "\""+ temp + "\"";
            break;
         case 301071100:
             if(null != this.activityInstanceID)
                temp = activityInstanceID;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 301084600:
            retStr = retStr + "" + this.includeExcludeFlg;
            break;
        case 400009700:
            if(null != this.fieldName)
                temp = fieldName;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 400010000:
            if(null != this.zTmpSearchCriteria)
                temp = zTmpSearchCriteria.replace("\\", "\\\\").replace("\"", "\\\"");
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 400081600:
            if(null != this.applicationGUID)
                temp = applicationGUID;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 400081800:
            if(null != this.propertyValue)
                temp = propertyValue;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 400109900:
            if(null != this.namespace)
                temp = namespace;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 400123100:
            // instanceId (case 179) and pendingID hold generated ids only after fillCommonValues
            // has run; before that they are the blank default.
            if(null != this.pendingID)
                temp = pendingID;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 490000200:
            if(null != this.deleted)
                temp = deleted;
            retStr = retStr + "\""+ temp + "\"";
            break;
        case 490001100:
            if(null != this.className)
                temp = className;
            retStr = retStr + "\""+ temp + "\"";
            break;
       default:
            break;
        }
        return retStr;      
    }

}
