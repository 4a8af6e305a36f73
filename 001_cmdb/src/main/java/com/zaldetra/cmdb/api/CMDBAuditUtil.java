package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Static helpers that read audit history for a CMDB item. LOG style history is queried straight
 * from the audit log form. COPY style history is fetched through a CMDB proxy.
 */
public class CMDBAuditUtil 
{
    /**
     * Field IDs on the audit log form. The query field list and the dispatch in
     * convertToAuditValueList both depend on these exact IDs.
     */
    private static final int FIELDID_Audit_Date          = 452;
    private static final int FIELDID_Action              = 454;
    private static final int FIELDID_User                = 455;
    private static final int FIELDID_Fields_Changed      = 456;
    private static final int FIELDID_GUID_Field          = 458;
    private static final int FIELDID_Log                 = 459;
    private static final int FIELDID_FORMNAME            = 457;
    /**
     * Get the audit data for the given CMDB item, using the audit style of the
     * first class in the superclass chain that has auditing enabled.
     * 
     * @param clientCtx client context
     * @param baseClassNameKey CMDB base class 
     * @param folderId Folder Identifier
     * @param qualif qualification
     * @return CMDBAuditValueList[] 
     *          An array of CMDBAuditValueList objects, each holding information 
     *          of a logged action on the given CMDB item.         
     *          Otherwise, null will be returned.
     * @throws ARException if no class in the chain has auditing enabled
     */
    public static CMDBAuditValueList[] CMDBGetAuditData(ARServerUser clientCtx, CMDBClassNameKey baseClassNameKey, String folderId, QualifierInfo qualif) throws ARException
    {
        // The audit style is taken from the first class, walking up from the base class, whose
        // audit type is not NONE.
        CMDBClass       baseCl              = null;
        CMDBAuditInfo   audit               = null;
        CMDBAuditValueList[] auditResponse  = null;
        int             auditType           = CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_NONE;
        String          auditFormName       = null;
        CMDBClassNameKey currClassKey       = baseClassNameKey;
        
        // loop through each on the base classes to find the audit style it uses
        while(currClassKey != null)
        {
            // Each class is looked up without inheritance and without attributes, since only its
            // audit settings are needed here.
            baseCl      = CMDBClass.findByKey(clientCtx, currClassKey, false, false);
            audit       = baseCl.getAuditInfo();
            
            // keep traversing if the audit is not defined
            if (audit.getType() == CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_NONE)
            {
                // When the root class is passed, its superclass key is null. The loop then ends
                // with auditType still NONE.
                currClassKey = baseCl.getSuperclassKey();
                continue;
            }
            
            // now we found it, remember the auditype style
            auditType = audit.getType();

            if (auditType == CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_LOG)
            {
                // A form name is only needed for LOG style. COPY style works from the class key
                // instead.
                auditFormName = audit.getLogForm();
            }
            
            // Leaves currClassKey on the class that defines auditing. The COPY branch below relies
            // on that key.
            break;                        
        }
        
        // if the audit type is COPY then look for all the attributes with Audit Type enabled
        if (auditType == CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_COPY)
        {
            // now find out all the attributes with Audit Type turned on
            String[] attributeList = findAuditEnabledAttributes(clientCtx, currClassKey);
            
            // When no attribute has auditing on, the result stays null and no error is raised.
            if (attributeList != null)
            {
                // Queries the class that defines COPY auditing, not necessarily the base class
                // passed in.
                auditResponse = CMDBGetCopyAuditData(clientCtx, currClassKey, folderId, qualif, attributeList);
            }
        }
        else if (auditType == CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_LOG)
        {
            // Uses the base class key, whose form name picks the preferred record in
            // removeDuplicateAuditRecord. The form name comes from the ancestor that defines LOG
            // auditing.
            auditResponse = CMDBGetLogAuditData(clientCtx, baseClassNameKey, folderId, qualif, auditFormName);
        }
        else
        {
            // no class in the chain has COPY or LOG based auditing, raise an error.
            String className = baseClassNameKey.getClassNamespace() + ":" + baseClassNameKey.getClassName();
            // Reached only when no class in the chain has auditing enabled. The class name is
            // passed with a leading space as the message argument.
            throw CMDBMessageHelper.ARExceptionForCMDBError(1, 
                                                            120115, 
                                                            " " + className, 
                                                            clientCtx.getLocale());            
        }
        
        return auditResponse;
    }

    /**
     * Gets the COPY style audit data for the given attributes through the CMDB proxy.
     * 
     * @param clientCtx client context
     * @param baseClKey CMDB base class
     * @param folderId Folder Identifier
     * @param qualif qualification
     * @param attrList names of the audited attributes
     * @return the audit records returned by the proxy
     * @throws ARException
     */
    public static CMDBAuditValueList[] CMDBGetCopyAuditData(ARServerUser clientCtx, CMDBClassNameKey baseClKey, String folderId, QualifierInfo qualif, String[] attrList) throws ARException
    {
        CMDBProxy proxy = null;
        try
        {
            // A proxy is taken per call. The finally block releases it even when the call fails,
            // and receives null if getProxy itself threw.
            proxy = CMDBProxyManager.getProxy(clientCtx);
            return (proxy.CMDBGetCopyAuditData(clientCtx, 
                                                baseClKey, 
                                                folderId,
                                                "",
                                                qualif,
                                                attrList));
        }
        catch(ARException ex)
        {    System.out.println("ERROR:" + ex.toString());
            // The exception is rethrown unchanged, so callers see the server error after it is
            // printed.
            throw ex;
        }  
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, clientCtx);
        }

    }
    
    /**
     * Get the audit data for the given CMDB item from the audit log form.
     * 
     * This methods works only if the base class passed in, or one of its 
     * parent classes, has the audit style set to 'LOG'. Otherwise null is 
     * returned.
     * <p>
     * 
     * @param clientCtx client context
     * @param baseClKey CMDB base class 
     * @param folderId Folder Identifier
     * @param qualif qualification
     * @return CMDBAuditValueList[] 
     *          An array of CMDBAuditValueList objects, each holding information 
     *          of a logged action on the given CMDB item.         
     *          Otherwise, null will be returned.
     * @throws ARException 
     */
    public static CMDBAuditValueList[] CMDBGetLogAuditData(ARServerUser clientCtx, CMDBClassNameKey baseClKey, String folderId, QualifierInfo qualif) throws ARException
    {
        // Resolves the form by walking the superclass chain. This yields null when auditing is off
        // throughout the chain or when COPY style is met first.
        String auditFormName = getAuditLogFormName(clientCtx, baseClKey);
        if (auditFormName == null )
        {
            System.out.println("ERROR: CMDBGetLogAuditData(): Failed to get Audit Log Form name for " + baseClKey.toString());
        }
        else 
        {
            return CMDBGetLogAuditData(clientCtx, baseClKey, folderId, qualif, auditFormName);
        }
        
        // Null here means no LOG form could be found. No exception is raised for that case.
        return null;

    }
    
    /**
     * Get the audit data for the given CMDB item from the given audit log form.
     * <p>
     * 
     * @param clientCtx client context
     * @param baseClKey CMDB base class 
     * @param folderId Folder Identifier
     * @param qualif qualification
     * @param sAuditLogFormName name of the audit log form
     * @return CMDBAuditValueList[] 
     *          An array of CMDBAuditValueList objects, each holding information 
     *          of a logged action on the given CMDB item.         
     *          Otherwise, null will be returned.
     * @throws ARException 
     */    
    private static CMDBAuditValueList[] CMDBGetLogAuditData(ARServerUser clientCtx, CMDBClassNameKey baseClKey, String folderId, QualifierInfo qualif, String sAuditLogFormName) throws ARException
    {
        /* Field ids to be retrieved.
         * NOTE: constants defined at the top of this file */
        int fieldIds_loop[] = {FIELDID_Audit_Date, FIELDID_Action,  FIELDID_User, FIELDID_Fields_Changed, FIELDID_GUID_Field, FIELDID_Log, FIELDID_FORMNAME};
        CMDBAuditValueList[] auditResponse = null;
        
        // The public overload never passes null, because it checks the resolved name first.
        if (sAuditLogFormName == null)
        {
           throw new IllegalArgumentException("sAudtiLogFormName cannot be null");            
        }
        
        // get all the properties from the base class.
        CMDBClass baseClassInfo = CMDBClass.findByKey(clientCtx, baseClKey, false, false);
        // Restricts the log rows to those whose GUID field equals folderId.
        QualifierInfo relQual = new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
                                                                            new ArithmeticOrRelationalOperand(FIELDID_GUID_Field),   
                                                                            new ArithmeticOrRelationalOperand(new Value(folderId))));
        
        // now append to this qualification, any additional qualification entered by the user.
        if (qualif != null)
        {
            // The caller's qualification can only narrow the folderId match, never widen it.
            relQual = new QualifierInfo(1, relQual, qualif); // AND
        }
        
        // now get the data from the server.
        List tempList = clientCtx.getListEntryObjects(sAuditLogFormName, //form
                                                    relQual,
                                                    0, // chunk
                                                    1000, //max limit
                                                    null, //sorting
                                                    fieldIds_loop, // field ids
                                                    false, //use locale   
                                                    null); //AppSvrName
        // The query above reads at most 1000 entries from the start, in the server's default
        // order. A null or empty result leaves the response null rather than an empty array.
        if ((tempList != null) && (tempList.size() > 0))
        {
            // Each entry becomes exactly one CMDBAuditValueList, in the order the server returned
            // them.
            ArrayList tempLogs = convertToAuditValueList(tempList);
            // The base class's form name decides which record of a matching group is kept.
            auditResponse = removeDuplicateAuditRecord(tempLogs, baseClassInfo.getClassFormName());
        }
        
        return auditResponse;
    }
    
    /**
     * Two records that share operation, user (ignoring case) and audit date, one of them with the
     * class form name and the other not, are one change: the one with the class form name is kept
     * and the other removed. The records left are returned in list order.
     */
    private static CMDBAuditValueList[] removeDuplicateAuditRecord(ArrayList<CMDBAuditValueList> avlObjList ,String classFormName)
    {
        ArrayList<CMDBAuditValueList> varListTemp = null;
        CMDBAuditValueList obj = null;
       
        // A copy: records are removed from it while the loops walk avlObjList.
        varListTemp = new ArrayList<CMDBAuditValueList>(avlObjList);
        
        //Find the object,and remove from the list.
         for(int i=0;i<avlObjList.size();i++) 
         {
            obj = (CMDBAuditValueList)avlObjList.get(i);
            
            for(int j=i+1;j<avlObjList.size();j++)
            {
                CMDBAuditValueList temp = (CMDBAuditValueList)avlObjList.get(j);
                //compare 
                if(obj.getOperation() != -1 && temp.getOperation() != -1)
                {
                    if(obj.getOperation()==temp.getOperation())
                    {
                        if(obj.getChangedBy().equalsIgnoreCase(temp.getChangedBy()))
                        {
                            if(obj.getAuditDate() != null && temp.getAuditDate() != null)
                            {
                                // Dates are compared as java.util.Date values, so they must be
                                // equal at that resolution. Records of one form are distinct changes.
                                if((obj.getAuditDate().toDate().compareTo(temp.getAuditDate().toDate()))==0
                                        && !obj.getFormName().equalsIgnoreCase(temp.getFormName()))
                                {
                                    // The record from the class form is preferred. The other
                                    // record is used only if it is the one with the class form
                                    // name.
                                    if(obj.getFormName().equalsIgnoreCase(classFormName))
                                    {
                                        varListTemp.remove(temp);
                                        // Only the first match ends the inner scan for this
                                        // record.
                                        break;
                                    }
                                    else if(temp.getFormName().equalsIgnoreCase(classFormName))
                                    {
                                        varListTemp.remove(obj);
                                        break;
                                    }    
                                }
                            }
                        }
                    }
                        
                }
                
            }
            System.out.println("Test");
         }
        return varListTemp.toArray(new CMDBAuditValueList[varListTemp.size()]);
    }
    
    /**
     * Get the audit log form name that is applicable to the base class provided
     * as a parameter.
     * 
     * The method may return: 
     * a) a non-null value if the baseclass is enabled for 'LOG' style auditing.
     * b) a null value in all other cases of erros and case when the auditing is not defined
     *    or is set to 'COPY' based auditing.
     * 
     * @param clientCtx client context
     * @param baseClassNameKey CMDB base class 
     * @return String the log form name        
     *          Otherwise, null will be returned.
     * @throws ARException 
     */    
    private static String getAuditLogFormName(ARServerUser clientCtx, CMDBClassNameKey baseClassNameKey) throws ARException
    {
        CMDBClass baseCl    = null;
        CMDBAuditInfo audit = null;
        String strResponse  = null;
        CMDBClassNameKey currClassKey = baseClassNameKey;// don't modify incoming data
        
        // The search stops at the first class with a LOG form name, or when the chain runs out.
        while(strResponse == null && currClassKey != null)
        {
            baseCl = CMDBClass.findByKey(clientCtx, currClassKey, false, false);
            
            audit = baseCl.getAuditInfo();
            
            // A LOG class whose log form is null does not end the search. The walk continues to
            // its superclass.
            if (audit.getType() == CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_LOG)
            {
                strResponse = audit.getLogForm();
            }
            else if (audit.getType() == CMDBAuditInfo.CMDB_CLASS_AUDITTYPE_COPY)
            {
                System.out.println("ERROR: getAuditLogFormName(): Cannot get Audit Log Form name since COPY style auditing is used for " + baseClassNameKey.toString() + " or one of its parent classes.");
                // COPY style ends the search with null, even if an ancestor further up uses LOG
                // style.
                break;
            }
            
            // Only moves up while no form name has been found, keeping baseCl tied to the class
            // last read.
            if (strResponse == null)
                currClassKey = baseCl.getSuperclassKey();
        }
        
        return strResponse ;
    }

    
    /**
     * Converts a List of com.zaldetra.arsys.api.Entry objects to 
     * CMDB CMDBAuditValueList objects. 
     * 
     * @param _entryList List of com.zaldetra.arsys.api.Entry objects
     * @return ArrayList of CMDBAuditValueList objects. There is a one to one 
     *         mapping between the com.zaldetra.arsys.api.Entry object and it's 
     *         counterpart CMDBAuditValueList objects.
     */
    private static ArrayList<CMDBAuditValueList> convertToAuditValueList(List<Entry> _entryList)
    {
        // Null or empty input yields null, not an empty list.
        ArrayList<CMDBAuditValueList> retObj = null;
        
        if ((_entryList != null) && (_entryList.size() > 0))
        {
            int len = _entryList.size();
            retObj = new ArrayList<CMDBAuditValueList>(len);
            
            for(int i=0; i<len; i++)
            {
                Entry currLog =  _entryList.get(i);
                CMDBAuditValueList cmdbAuditValue = new CMDBAuditValueList();
                // Added before its fields are read, so every entry yields an element even if all
                // of its fields are NULL.
                retObj.add(cmdbAuditValue);
                
                for(Iterator iter = currLog.keySet().iterator(); iter.hasNext();)
                {
                    Integer fieldId = (Integer)iter.next();
                    Value val = (Value)currLog.get(fieldId);
                    // Absent or NULL fields are skipped. The element keeps its defaults: operation
                    // NONE and null for the other fields.
                    if (val == null || val.getDataType() == DataType.NULL)
                        continue;
                    
                    int currFieldId = fieldId;
                    
                    if (currFieldId == FIELDID_Audit_Date)
                    {
                        cmdbAuditValue.setAuditDate((Timestamp)val.getValue());
                    }
                    else if (currFieldId == FIELDID_Action)
                    {
                        // The Action field is read as a string and parsed. A non-numeric value
                        // throws NumberFormatException from Integer.valueOf.
                        cmdbAuditValue.setOperation(Integer.valueOf((String)val.getValue()));
                    }
                    else if(currFieldId == FIELDID_FORMNAME)
                    {
                        cmdbAuditValue.setFormName((String)val.getValue());
                    }
                    else if (currFieldId == FIELDID_User)
                    {
                        cmdbAuditValue.setChangedBy((String)val.getValue());
                    }
                    else if (currFieldId == FIELDID_Fields_Changed)
                    {
                        String sTemp = (String)val.getValue();
                        if (sTemp != null)
                        {
                            // The changed-field list is semicolon-separated. Blank pieces are
                            // dropped, but kept pieces are not trimmed; for example, "a; ;b;"
                            // gives ["a", "b"], and "a; b" gives ["a", " b"].
                            String[] tempArr = sTemp.split(";");
                            if (tempArr != null)
                            {
                                Vector temp = new Vector();
                                for(int m=0; m<tempArr.length; m++)
                                {
                                    if (tempArr[m].trim().length() != 0)
                                        temp.add(tempArr[m]);
                                }
                                // A zero-length String[] makes toArray return a correctly typed
                                // array of the right size.
                                String[] ret = new String[0];
                                ret = (String[])temp.toArray(ret);
                                cmdbAuditValue.setAttrNameChange(ret);
                            }
                        }
                    }
                    else if (currFieldId == FIELDID_Log)
                    {
                        // The log text is parsed into name/value pairs. A blank log gives null.
                        cmdbAuditValue.setAttributeList(getLogAsAttributeList((String)val.getValue()));
                    }
                }
            }
        }
        
        return retObj;
    }
    
    /**
     * Converts a String object containing the CMDB attribute values (in the 
     * form log) into an array of CMDBAttributeValue objects. 
     * 
     * Each line of the log holds one entry of the form
     * <br>NAME: VALUE<br>
     * and lines without a colon are skipped.
     * 
     * @param sLogField CMDB attribute values in log form
     * @return An array of CMDBAttributeValue[] representing 
     *           each attribute name and value pair, or null if there are none.
     */
    private static CMDBAttributeValue[] getLogAsAttributeList(String sLogField)
    {
        CMDBAttributeValue[] attrList = null;
        Vector temp = new Vector();
        CMDBAttributeValue tempAttrVal = null;
        BufferedReader sr = null;
        
        if((sLogField != null) && (sLogField.trim().length() > 0))
        {
            String sCurrAttr        = null;
            String sCurrAttrName    = null;
            String sCurrAttrValue   = null;
            
            // Reads the log one line at a time. Line terminators are handled by BufferedReader.
            sr = new BufferedReader(new StringReader(sLogField));
            
            try
            {
                while((sCurrAttr=sr.readLine()) != null)
                {
                    // split the line into attribute name and value
                    if(sCurrAttr.length() > 0)
                    {
                        // Splits at the first colon only, so values may contain colons. For
                        // example, "Name: a:b" gives name "Name" and value "a:b". The name is not
                        // trimmed.
                        int index = sCurrAttr.indexOf(':');
                        if(index != -1)
                        {
                            sCurrAttrName  = sCurrAttr.substring(0, index);
                            // Only the value is trimmed. The value is always stored as a string,
                            // whatever the attribute's type.
                            sCurrAttrValue = sCurrAttr.substring(index+1).trim();
                            tempAttrVal = new CMDBAttributeValue(sCurrAttrName,
                                                                 new Value(sCurrAttrValue));
                            temp.add(tempAttrVal);                                                     
                        }
                    }
                }
            }
            catch(IOException ioEx)
            {
                // On a read error, pairs parsed so far are still returned.
                System.out.println("ERROR: getLogAsAttributeList(): Error reading the audit log: " + sLogField);
            }
        }
        
        // Null is returned when no line held a colon, not an empty array.
        if(temp.size() > 0)
        {
            attrList = new CMDBAttributeValue[0];
            attrList = (CMDBAttributeValue[])temp.toArray(attrList);
        }

        return attrList;
    }

    /**
     * Retrieves the attributes that are to be audited based on the 
     * auditing specification set for these attributes for a given CMDB class.
     * 
     * @param clientCtx client context
     * @param clKey CMDB baseclass 
     * @return String[] conatining the name of the CMDB attributes
     */
    private static String[] findAuditEnabledAttributes(ARServerUser clientCtx, CMDBClassNameKey clKey) throws ARException
    {
        String[] response = null;
        CMDBAttribute currAttr = null;
        
        // Inheritance and attributes are both requested, so inherited attributes are checked for
        // auditing too.
        CMDBClass clObj = CMDBClass.findByKey(clientCtx, 
                                              clKey, 
                                              true, //inheritance 
                                              true);//includeAttr
        
        if (clObj != null)
        {
            Map attributes = clObj.getAttributes();
            if (attributes != null)
            {
                String currAttrName = null;
                Vector temp = new Vector();
                
                for(Iterator _iterator = attributes.keySet().iterator(); _iterator.hasNext();)
                {
                    currAttrName =(String)_iterator.next();
                    currAttr = (CMDBAttribute)attributes.get(currAttrName);
                    
                    // 0 means auditing is off for the attribute
                    if (currAttr.getAuditType() != 0)
                    {
                        temp.add(currAttrName);
                    }
                }
                
                // Null when no attribute is audited, which CMDBGetAuditData treats as no data to
                // fetch.
                if (temp.size() > 0)
                {
                    response = new String[0];
                    response = (String[])temp.toArray(response);
                }
            }// end - attribute list != null
        }// end - base class not null
        
        return response;
    }
}
