/*
 * Holds the settings of one qualification rule, checks that its required values are present,
 * resolves its class on the server, and renders each stored value as a text token keyed by a
 * numeric field id. Setters fill the user-facing values, and validateMandatory rejects a rule
 * missing any of six required values. fillCommonValues takes a server session, assigns IDs, and
 * derives the form name, class ID and encoded qualification from the looked-up class. getData
 * reads these members, so the derived values come out as their blank defaults unless
 * fillCommonValues ran first. Most fields start at blank or constant defaults; the few that start
 * null are rendered by getData as an empty quoted pair.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;

import org.apache.log4j.Logger;

public class REQualificationRule 
{
    /**
     * Used only for debug messages in fillCommonValues.
     */
    private Logger logger = Logger.getLogger(REQualificationRule.class);
	/**
	 * Defaults come from REConstants. A blank-string default marks a value as not yet given, and
	 * that is what validateMandatory and fillCommonValues test for with equals.
	 */
	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
	String groupPermission;
	String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
	String changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
	String helpText = REConstants.RE_DEFAULT_BLANK_STRING;
	String zTmpQuote = REConstants.RE_DEFAULT_BLANK_STRING; 
	int groupRecordStatus = REConstants.RECORD_STATUS_ACTIVE;
	String dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
	String operation = REConstants.RE_DEFAULT_BLANK_STRING;
	String result = REConstants.RE_DEFAULT_BLANK_STRING;
	int sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
	String dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
	String topic = REConstants.RE_DEFAULT_BLANK_STRING; 
	String zTmpReturnQual = REConstants.RE_DEFAULT_BLANK_STRING;
	String encodedQualification = REConstants.RE_DEFAULT_BLANK_STRING;
	String groupInstanceID = REConstants.RE_DEFAULT_BLANK_STRING; 
	String classInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String qualification = REConstants.RE_DEFAULT_BLANK_STRING; 
	int algorithm = REConstants.RE_SELECTION_NO_SELECTION;
	String formName = REConstants.RE_DEFAULT_BLANK_STRING; 
	String qualDescription = REConstants.RE_DEFAULT_BLANK_STRING;
	String qualName = REConstants.RE_DEFAULT_BLANK_STRING; 
	int qualificationStatus  = REConstants.RE_SELECTION_NO_SELECTION;
	String referringClassName = REConstants.RE_DEFAULT_BLANK_STRING;
	String referringClassInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
	String propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
	String namespace = REConstants.RE_DEFAULT_BLANK_STRING; 
	String pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
	String deleted = REConstants.RE_DEFAULT_BLANK_STRING;
	String className = REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * entryId, the two dates and lastModifiedBy start null and have no setter here; being
	 * package-private, they can be assigned only by code in this package.
	 */
	String entryId;
	java.util.Date createdDate, lastModifiedDate;
	String lastModifiedBy;
	/**
	 * Numeric field ids that getData switches on. Each selects one member to render, and an id not
	 * listed here makes getData return an empty string.
	 */
	private static final int QUAL_RULE_RE_ALGORITHM = 301068300;
	private static final int QUAL_RULE_APPLICATION_GUID = 400081600;
	private static final int QUAL_RULE_ASSIGNED_TO = 4;
	private static final int QUAL_RULE_GROUP_PERMISSION = 112;
	private static final int QUAL_RULE_CLASS_INSTANCE_ID = 301067600;
	private static final int QUAL_RULE_CLASS_NAME = 490001100;
	private static final int QUAL_RULE_CREATE_DATE = 3;
	private static final int QUAL_RULE_DELETED = 490000200;
	private static final int QUAL_RULE_QUALDESCRIPTION = 301115800;
	private static final int QUAL_RULE_DIRTY_FLAG = 300060600;
	private static final int QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS = 300363400;
	private static final int QUAL_RULE_ENCODED_QUALIFICATION = 300636400;
	private static final int QUAL_RULE_INSTANCE_ID = 179;
	private static final int QUAL_RULE_FORM_NAME = 301086200;
	private static final int QUAL_RULE_LASTMODIFIEDBY = 5;
	private static final int QUAL_RULE_LASTMODIFIED_DATE = 6;
	private static final int QUAL_RULE_QUALNAME= 301115900;
	private static final int QUAL_RULE_NAMESPACE = 400109900;
	private static final int QUAL_RULE_OPERATION = 300107200;
	private static final int QUAL_RULE_PENDINGID = 400123100;
	private static final int QUAL_RULE_ID = 1;
	private static final int QUAL_RULE_PROPERTY_VALUE = 400081800;
	private static final int QUAL_RULE_RE_QUALIFICATION = 301068200;
	private static final int QUAL_RULE_RE_GROUP_INSTANCE_ID = 301067300;
	private static final int QUAL_RULE_RECORD_STATUS = 300059000;
	private static final int QUAL_RULE_REFERRING_CLASS_INSTANCE_ID = 301168300;
	private static final int QUAL_RULE_REFERRING_CLASS_NAME = 301168200; 
	private static final int QUAL_RULE_RESULT = 300179400;
	private static final int QUAL_RULE_SESSION_STATUS = 300207500; 
	private static final int QUAL_RULE_SHORT_DESC = 8;
	private static final int QUAL_RULE_GROUP_STATUS = 7; 
	private static final int QUAL_RULE_QUALIFICATION_STATUS=301135000;
	private static final int QUAL_RULE_CREATEDBY = 2;
    private static final int QUAL_RULE_TOPIC = 300563100;
    
    /**
     * Checks required values in a fixed order and throws on the first missing one, so a rule
     * lacking both name and status reports only Name. Text values count as missing when equal to
     * the blank default, and status counts as missing while it is still the no-selection value.
     * Description, referring class and the derived values are not checked.
     */
    void validateMandatory() 
    {
        if (qualName.equals(REConstants.RE_DEFAULT_BLANK_STRING)) 
        {
            throw new REException("Please specify all mandatory fields. Name");
        } 
        else if (qualificationStatus == REConstants.RE_SELECTION_NO_SELECTION) 
        {
            throw new REException("Please specify all mandatory fields. Status");
        } 
        else if(namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Namespace");
        }
        else if(className.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Class Name");
        }
        else if(qualification.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Qualification");
        }
        else if(groupInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Group Instance ID");
        }
    }
    public void setQualificationName(String qualName) 
    {
        this.qualName = qualName;
    }
    public void setQualification(String qualification) 
    {
        this.qualification = qualification;
    }
    public void setQualificationStatus(int qualificationStatus) 
    {
        this.qualificationStatus = qualificationStatus;
    }
    public void setNamespace(String namespace) 
    {
        this.namespace = namespace;
    }
    public void setClassName(String className) 
    {
        this.className = className;
    }
    public void setQualDescription(String qualDescription) 
    {
        this.qualDescription = qualDescription;
    }
    public void setReferringClassName(String referringClassName) 
    {
        this.referringClassName = referringClassName;
    }
    /**
     * Fills the derived values needed before the rule is rendered. It relies on qualification,
     * namespace, and className or referringClassName already being set, because they drive the
     * lookup and the parse.
     */
    void fillCommonValues(ARServerUser user) 
    {
        logger.debug("Calling method fillCommonValues()");
        CMDBClassNameKey key = new CMDBClassNameKey();
        // This working copy of the qualification is what gets parsed here and passed to the server
        // process below.
        zTmpReturnQual = qualification;
        String processPrefix = "Application-Parse-Qual-SField ";
        CMDBClass cmdbc = null;
        try 
        {
            // IDs are generated only while blank, so a second call keeps the IDs from the first.
            if (instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)) 
            {
                instanceId = REUtil.generateREGUID();
            }

            if (pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) 
            {
                pendingID = REUtil.generateREGUID();
            }
            // When a referring class is given it replaces className in the lookup key; the
            // namespace is used in both cases.
            if ((null != referringClassName) && !referringClassName.equals("")) 
            {
                key.setClassName(referringClassName);
            } 
            else 
            {
                key.setClassName(className);
            }
            key.setClassNamespace(namespace);
            // The returned class supplies the abstract flag, form name and ID used below.
            cmdbc = CMDBClass.findByKey(user, key, true, true, null);
            // An abstract class (flag 1) is refused. This throw lands in the catch below and is
            // rethrown there with its message only.
            if (1 == cmdbc.getAbstract()) 
            {
            	logger.debug("Please specify non abstract class name for qualification : " + className);
                throw new REException("Please specify non abstract class name for qualification : " + className);
            }
            // These overwrite any earlier form name and class instance ID with the looked-up
            // class's values.
            formName = cmdbc.getClassFormName();
            classInstanceID = cmdbc.getId();
            // The text is parsed against the class's form, and the server's encoded form of it is
            // stored. Parsing needs formName, so this must follow the lookup.
            encodedQualification = user.encodeQualification(user.parseQualification(formName,zTmpReturnQual));
            // With a referring class, the encoded qualification is replaced by the output of a
            // server process. The command line is the prefix, the form name twice, then the raw
            // qualification. The referring instance ID is set to the looked-up class ID.
            if ((null != referringClassName) && !referringClassName.equals(REConstants.RE_DEFAULT_BLANK_STRING)) 
            {
                encodedQualification = user.executeProcess(processPrefix + formName+ " " + formName + " " + zTmpReturnQual, true).getOutput();
                referringClassInstanceID = cmdbc.getId();
            }
        } 
        catch (Exception e) 
        {
        	logger.debug("Exception in method fillCommonValues:" + e.getMessage());
            throw new REException(e.getMessage());
        }
    }
    public String getCreatedBy() 
    {
        return createdBy;
    }
    public String getInstanceId() 
    {
        return instanceId;
    }
    public String getPendingID() 
    {
        return pendingID;
    }
    public String getEntryId() 
    {
        return entryId;
    }
    public java.util.Date getCreatedDate() 
    {
        return createdDate;
    }
    public String getLastModifiedBy() 
    {
        return lastModifiedBy;
    }
    public java.util.Date getLastModifiedDate() 
    {
        return lastModifiedDate;
    }
    public String getQualificationName() 
    {
        return qualName;
    }
    public String getQualification() 
    {
        return qualification;
    }
    public int getQualificationStatus() 
    {
        return qualificationStatus;
    }
    public String getNamespace() 
    {
        return namespace;
    }
    public String getClassName() 
    {
        return className;
    }
    public String getQualDescription() 
    {
        return qualDescription;
    }
    public String getReferringClassName() 
    {
        return referringClassName;
    }
    /**
     * Renders one member as a token for the given field id. Text members are wrapped in double
     * quotes, with null written as an empty pair of quotes; int members and result are written
     * bare. For example, QUAL_RULE_QUALNAME with qualName Foo gives "Foo", with the quotes
     * included.
     */
    String getData(int fieldId) {
        String data = "";
        String value = "";

        switch (fieldId) {
            case QUAL_RULE_RE_ALGORITHM: 
                // An algorithm of -1 is written as an empty quoted pair; any other value is
                // written as bare digits.
                if (-1 == algorithm) 
                {
                    data = data + "\"" + "" + "\"";
                } 
                else 
                {
                    data = data + "" + algorithm;
                }
                break;
            case QUAL_RULE_APPLICATION_GUID: 
                if (null != applicationGUID) 
                {
                    value = applicationGUID;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_ASSIGNED_TO:
                if (null != assignedTo) 
                {
                    value = assignedTo;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_GROUP_PERMISSION:
                if (null != groupPermission) 
                {
                    value = groupPermission;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_CLASS_INSTANCE_ID: 
                if (null != classInstanceID) 
                {
                    value = classInstanceID;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_CLASS_NAME: 
                if (null != className) 
                {
                    value = className;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_CREATE_DATE:
                // A missing created date is written as an empty quoted pair, and a present one as
                // bare digits.
                if (null == createdDate) 
                {
                    data = data + "\"" + "" + "\"";
                } 
                else 
                {
                    // Times above 1000 ms become whole seconds by integer division, so
                    // 1700000000999 gives 1700000000. Values of 1000 or less are written unchanged
                    // in milliseconds, so 900 gives 900 and 1000 gives 1000.
                    if (createdDate.getTime() > 1000) 
                    {
                        long longTime = (long) (createdDate.getTime() / 1000);
                        data = data + "" + longTime;
                    } 
                    else 
                    {
                        data = data + "" + createdDate.getTime();
                    }
                }
                break;
            case QUAL_RULE_CREATEDBY:
                if (null != createdBy) 
                {
                    value = createdBy;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_DELETED: 
                if (null != deleted) 
                {
                    value = deleted;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_QUALDESCRIPTION: 
                if (null != qualDescription) 
                {
                    value = qualDescription;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_DIRTY_FLAG: 
                if (null != dirtyFlag) 
                {
                    value = dirtyFlag;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS: 
                if (null != dirtyFlagAssociation) 
                {
                    value = dirtyFlagAssociation;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_ENCODED_QUALIFICATION:
                if (null != encodedQualification) 
                {
                    value = encodedQualification;
                }
                // Every backslash is doubled, so a\b becomes a\\b inside the quotes. The loop
                // walks from the end, so each insert shifts only characters already handled, and
                // index i still matches the same character in value and buffer.
                if (null != value) 
                {
                    StringBuffer buffer = new StringBuffer(value);
                    for (int i = value.length() - 1; i >= 0; --i) 
                    {
                        if (value.charAt(i) == '\\') 
                        {
                            buffer.insert(i, '\\');
                        }
                    }
                    value = buffer.toString();
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_INSTANCE_ID:
                if (null != instanceId) 
                {
                    value = instanceId;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_FORM_NAME: 
                if (null != formName) 
                {
                    value = formName;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_LASTMODIFIED_DATE:
                if (null == lastModifiedDate) 
                {
                    data = data + "\"" + "" + "\"";
                } 
                else 
                {
                    // Same seconds-or-milliseconds rule as the created date.
                    if (lastModifiedDate.getTime() > 1000) 
                    {
                        long longTime = (long) (lastModifiedDate.getTime() / 1000);
                        data = data + "" + longTime;
                    } 
                    else 
                    {
                        data = data + "" + lastModifiedDate.getTime();
                    }
                }
                break;
            case QUAL_RULE_LASTMODIFIEDBY:
                if (null != lastModifiedBy) 
                {
                    value = lastModifiedBy;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_QUALNAME:
                if (null != qualName) 
                {
                    value = qualName;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_NAMESPACE:
                if (null != namespace) 
                {
                    value = namespace;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_OPERATION: 
                if (null != operation) 
                {
                    value = operation;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_PENDINGID:
                if (null != pendingID) 
                {
                    value = pendingID;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_ID: 
                // Field id 1 renders entryId, which is an empty quoted pair until something
                // assigns it.
                if (null != entryId) 
                {
                    value = entryId;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_PROPERTY_VALUE:
                if (null != propertyValue)
                {
                    value = propertyValue;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_RE_QUALIFICATION:
                if (null != qualification) {
                    value = qualification;
                }
                // Escapes in two passes: backslashes are doubled first, then each double quote
                // gets a backslash in front. Doing it the other way round would double the
                // backslashes added for quotes. Example: Name = "a\b" becomes Name = \"a\\b\" and
                // is then wrapped in quotes.
                if (null != value) {
                    StringBuffer buffer = new StringBuffer(value);
                    for (int i = value.length() - 1; i >= 0; --i) {
                        if (value.charAt(i) == '\\') {
                            buffer.insert(i, '\\');
                        }
                    }
                    value = buffer.toString();
                    StringBuffer str = new StringBuffer();
                    String newQual = "";
                    for (int i = 0; i < value.length(); i++) {
                        char c = value.charAt(i);
                        if (c == '\"') {
                            str.append('\\').append('\"');
                        } else {
                            str.append(c);
                        }

                    }
                    newQual = str.toString();
                    value = newQual;
                }

                data = data + "\"" + value + "\"";
                break;
            // Int members are written without quotes, so a qualificationStatus of 3 gives 3.
            case QUAL_RULE_QUALIFICATION_STATUS:
                data = data + "" + qualificationStatus;
                break;
            case QUAL_RULE_RE_GROUP_INSTANCE_ID:
                if (null != groupInstanceID) {
                    value = groupInstanceID;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_RECORD_STATUS:
                // The record-status id renders groupRecordStatus.
                data = data + "" + groupRecordStatus;
                break;
            case QUAL_RULE_REFERRING_CLASS_INSTANCE_ID: 
                if (null != referringClassInstanceID) 
                {
                    value = referringClassInstanceID;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_REFERRING_CLASS_NAME: 
                if (null != referringClassName) 
                {
                    value = referringClassName;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_RESULT: 
                // result is a string but is written without quotes when non-null; only null
                // becomes an empty quoted pair.
                if (null == result) 
                {
                    data = data + "\"" + "" + "\"";
                } 
                else 
                {
                    data = data + "" + result;
                }
                break;
            case QUAL_RULE_SESSION_STATUS:
                data = data + "" + sessionStatus;
                break;
            case QUAL_RULE_SHORT_DESC: 
                if (null != shortDesc) 
                {
                    value = shortDesc;
                }
                data = data + "\"" + value + "\"";
                break;
            case QUAL_RULE_GROUP_STATUS:
                // The group-status id renders activityStatus.
                data = data + "" + activityStatus;
                break;
            case QUAL_RULE_TOPIC:
                if (null != topic) 
                {
                    value = topic;
                }
                data = data + "\"" + value + "\"";
                break;
        }
        return data;
    }
}
