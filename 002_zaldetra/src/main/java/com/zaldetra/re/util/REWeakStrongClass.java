/*
 * Reads every entry of the RE:Weak_And_Strong_Class form whose entry-ID field passes the filter
 * built below, and turns each one into an REWeakStrongClassDAO. Three field values are fetched per
 * entry and copied into the DAO as strings, together with the entry's own ID as the request ID. A
 * null session is refused at once, and a server error during the query is rethrown as REException.
 * On a normal return the list is non-null and empty when no entries match.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.reswift.data.REWeakStrongClassDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class REWeakStrongClass {

    private Logger logger = Logger.getLogger(REWeakStrongClass.class);
	
	public List<REWeakStrongClassDAO> getWeakAndStrongClassList(ARServerUser user) throws REException {

		if(user == null)
		{
			throw new REException("ARServerUser is null");
		}
		
		List<Entry> resultList = null;
		List<REWeakStrongClassDAO> returnList = new ArrayList<REWeakStrongClassDAO>();
		REWeakStrongClassDAO inputObj = null;
		
		// These field IDs are fetched for each entry, and the loop reads the same three IDs back,
		// so both places must be changed together.
		int fieldToReturn[] = {400079600, 
							   530071636, 
								490000100};

		RelationalOperationInfo relOperationInfo =  new RelationalOperationInfo();
		// 6: "not equal" relational operation
		relOperationInfo.setOperation(6);
		// The filter compares the entry-ID field with a value built from the string NULL.
		relOperationInfo.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_ENTRY_ID));
		relOperationInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value("NULL")));
		QualifierInfo qualListQualifier = new QualifierInfo(relOperationInfo);
		
		
		try {
            resultList = ARUtil.getListEntries(user, "RE:Weak_And_Strong_Class", qualListQualifier , 0, 0, null, fieldToReturn, true, null);
		} catch (ARException e) {
            logger.error("Error while querying RE:Weak_And_Strong_Class form " + e);
			throw new REException("Error while querying RE:Weak_And_Strong_Class form " + e);
		}

		for (Entry indEntry : resultList) {
			inputObj = new REWeakStrongClassDAO();
			
			String weakClassId = null, parentEntityName = null, parentClassId = null; 
			// A field whose value is null stays null in the DAO; any other value is stored as its
			// toString text.
			weakClassId = ((Value)indEntry.get(400079600)).getValue()!= null ? weakClassId = ((Value)indEntry.get(400079600)).getValue().toString() : null;
			parentEntityName = ((Value)indEntry.get(530071636)).getValue()!= null ? parentEntityName = ((Value)indEntry.get(530071636)).getValue().toString() : null;
			parentClassId = ((Value)indEntry.get(490000100)).getValue()!= null ? parentClassId = ((Value)indEntry.get(490000100)).getValue().toString() : null;
			
			inputObj.setWeakClassId(weakClassId);
			inputObj.setParentEntityName(parentEntityName);
			inputObj.setParentClassId(parentClassId);
			inputObj.setRequestId(indEntry.getEntryId());
			
			returnList.add(inputObj);
		}
		
		return returnList;
	}

}
