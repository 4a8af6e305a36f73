package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.OutputInteger;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.arsys.api.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * 
 * ARUtil class for maintaining ARServerUser related methods which can be
 * reused.
 * 
 */
public class ARUtil {

	/**
	 * One logger per ARUtil instance. All query methods log at debug level only.
	 */
	private Logger logger = Logger.getLogger(ARUtil.class);

	/**
	 * Querys for the given Entry for the given AR form name
	 * 
	 * @param arUser
	 * @param formName
	 * @param qualification
	 * @param fieldIds
	 * @param values
	 * @throws REException
	 */
	public void queryEntrysByQual(ARServerUser arUser, String formName,
			String qualification, int[] fieldIds, HashMap<Integer, Value> values)
			throws REException {
		// Merges every field of every matching entry into one caller-supplied map, keyed by field
		// id. Entries come sorted by field 1 ascending, so on a repeated field id the entry with
		// the highest field 1 value wins. Existing keys in the map are overwritten, not cleared.
		logger.debug("Calling method queryEntrysByQual()");
		try {
			QualifierInfo condition = arUser.parseQualification(formName,
					qualification);
			// A null or empty qualification is replaced by "1 = 1", so every entry of the form
			// matches.
			if (qualification == null || qualification.equals(""))
				condition = arUser.parseQualification(formName, "1 = 1");
			OutputInteger matchCount = new OutputInteger();
			List sortList = new ArrayList();
			// sort on field 1, ascending
			sortList.add(new SortInfo(1, 1));
			// First and max retrieve of 0 ask for everything from the start. The server's own max
			// entries limit can still shorten the list, and unlike getListEntries no further
			// batches are fetched.
			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			logger.debug("Query : " + condition);
			logger.debug("Query returned " + matchCount + " matches.");

			// matchCount is the server's total match count and can be larger than
			// entryList.size(). The loop is bounded by the list actually returned.
			if (matchCount.intValue() > 0) {
				// Retrieve entries that matches the query.
				for (int i = 0; i < entryList.size(); i++) {
					Entry entry = (Entry) entryList.get(i);
					Set keySet = entry.keySet();

					for (Iterator iter = keySet.iterator(); iter.hasNext();) {
						Integer field = (Integer) iter.next();
						Value value = (Value) entry.get(field);

						values.put(field.intValue(), value);

					}
				}
			}
		} catch (Exception e) {
			// Every failure, including a parse error, reaches the caller as REException carrying
			// only the message text.
			logger.debug("Exception in method queryEntrysByQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Queries for the given Entry for the given AR form name with the input
	 * qualification and the operator to be used to merge the 2 qualificatoin
	 * strings.
	 * 
	 * @param arUser
	 * @param formName
	 * @param qualification1
	 * @param qualification2
	 * @param operator
	 * @param fieldIds
	 * @param values
	 * @throws REException
	 */
	public void queryEntrysByDualQual(ARServerUser arUser, String formName,
			String qualification1, String qualification2, int operator,
			int[] fieldIds, HashMap<Integer, Value> values)
			throws REException {
		// Both qualifications are joined under one operator. Per the log text below, 1 is AND and
		// 2 is OR. The results are merged into a single map as in the first queryEntrysByQual.
		logger.debug("Calling method queryEntrysByDualQual()");
		try {
			QualifierInfo qInfo1 = arUser.parseQualification(formName,
					qualification1);
			QualifierInfo qInfo2 = arUser.parseQualification(formName,
					qualification2);

			QualifierInfo condition = new QualifierInfo(operator, qInfo1, qInfo2);
			// Only when both qualifications are null or empty is the joined condition replaced by
			// "1 = 1".
			if ((qualification1 == null || qualification1.equals(""))
					&& (qualification2 == null || qualification2.equals("")))
				condition = arUser.parseQualification(formName, "1 = 1");

			OutputInteger matchCount = new OutputInteger();
			List sortList = new ArrayList();
			// sort on field 1, ascending
			sortList.add(new SortInfo(1, 1));

			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			// The operator only chooses the log wording here. The query itself already uses it in
			// condition.
			switch (operator) {

			// AND
			case 1:
				logger.debug("Query : " + qualification1 + " AND "
						+ qualification2);
				break;
			// OR
			case 2:
				logger.debug("Query : " + qualification1 + " OR "
						+ qualification2);
				break;
			default:
				logger.debug("Query : " + qualification1 + " with "
						+ qualification2);
				break;
			}

			logger.debug("Query returned " + matchCount + " matches.");

			if (matchCount.intValue() > 0) {
				// Retrieve entries that matches the query.
				for (int i = 0; i < entryList.size(); i++) {
					Entry entry = (Entry) entryList.get(i);
					Set keySet = entry.keySet();

					for (Iterator iter = keySet.iterator(); iter.hasNext();) {
						Integer field = (Integer) iter.next();
						Value value = (Value) entry.get(field);

						values.put(field.intValue(), value);

					}

				}

			}
		} catch (Exception e) {
			logger.debug("Exception in method queryEntrysByDualQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Querys for the given Entry for the given AR form name
	 * 
	 * 
	 * @param qualification
	 * @param fieldIds
	 * @param resultList
	 * @throws REException
	 */
	public void queryEntrysByQual(ARServerUser arUser, String formName,
			String qualification, int[] fieldIds,
			List resultList, boolean clearContext)
			throws REException {
		// Returns one map per matching entry. The maps are appended in field 1 order after
		// anything resultList already holds.
		logger.debug("Calling method queryEntrysByQual()");
		try {
			QualifierInfo condition = null;
			if (qualification == null || qualification.equals(""))
				condition = arUser.parseQualification(formName, "1 = 1");
			else
				condition = arUser.parseQualification(formName, qualification);

			OutputInteger matchCount = new OutputInteger();
			List sortList = new ArrayList();
			// sort on field 1, ascending
			sortList.add(new SortInfo(1, 1));

			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			logger.debug("Query : " + condition);
			logger.debug("Query returned " + matchCount + " matches.");

			if (matchCount.intValue() > 0) {
				// Retrieve entries that matches the query.
				for (int i = 0; i < entryList.size(); i++) {
					Entry entry = (Entry) entryList.get(i);
					Set keySet = entry.keySet();

					HashMap<Integer, Value> tempValues = new HashMap<Integer, Value>();
					for (Iterator iter = keySet.iterator(); iter.hasNext();) {
						Integer field = (Integer) iter.next();
						Value value = (Value) entry.get(field);

						tempValues.put(field.intValue(), value);

					}
					resultList.add(tempValues);

				}
			}
		} catch (Exception e) {
			logger.debug("Exception in method queryEntrysByQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Querys for the given Entry for the given AR form name
	 * 
	 * 
	 * @param condition
	 * @param fieldIds
	 * @param resultList
	 * @throws REException
	 */
	public void queryEntrysByQual(ARServerUser arUser, String formName,
			QualifierInfo condition, int[] fieldIds,
			List<HashMap<Integer, Value>> resultList, boolean clearContext)
			throws REException {
		logger.debug("Calling method queryEntrysByQual()");
		try {

			// The "1 = 1" condition is built as an object, so no parseQualification round trip to
			// the server is needed.
			if (condition == null) {
				// no condition given: build "1 = 1"
				ArithmeticOrRelationalOperand arithmeticOrRelationalOperand1 = new ArithmeticOrRelationalOperand(
						new Value(1));
				ArithmeticOrRelationalOperand arithmeticOrRelationalOperand2 = new ArithmeticOrRelationalOperand(
						new Value(1));
				RelationalOperationInfo relationalOperationInfo = new RelationalOperationInfo(
						1,
						arithmeticOrRelationalOperand1,
						arithmeticOrRelationalOperand2);
				condition = new QualifierInfo(relationalOperationInfo);

			}

			OutputInteger matchCount = new OutputInteger();
			List sortList = new ArrayList();
			// sort on field 1, ascending
			sortList.add(new SortInfo(1, 1));

			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			logger.debug("Query : " + condition);
			logger.debug("Query returned " + matchCount + " matches.");

			if (matchCount.intValue() > 0) {
				// Retrieve entries that matches the query.
				for (int i = 0; i < entryList.size(); i++) {
					Entry entry = (Entry) entryList.get(i);
					Set keySet = entry.keySet();

					HashMap<Integer, Value> tempValues = new HashMap<Integer, Value>();
					for (Iterator iter = keySet.iterator(); iter.hasNext();) {
						Integer field = (Integer) iter.next();
						Value value = (Value) entry.get(field);

						tempValues.put(field.intValue(), value);

					}
					resultList.add(tempValues);

				}
			}
		} catch (Exception e) {
			logger.debug("Exception in method queryEntrysByQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Querys for the given Entry for the given AR form name
	 * 
	 * 
	 * @param qualification
	 * @param fieldIds
	 * @param resultList
	 * @param sortList
	 * @throws REException
	 */
	public void queryEntrysByQual(ARServerUser arUser, String formName,
			String qualification, int[] fieldIds,
			List<HashMap<Integer, Value>> resultList, boolean clearContext,
			List<SortInfo> sortList) throws REException {
		// Same as the overload above, but the caller's sortList is passed through as given instead
		// of sorting on field 1.
		logger.debug("Calling method queryEntrysByQual()");
		try {
			QualifierInfo condition = null;
			if (qualification == null || qualification.equals(""))
				condition = arUser.parseQualification(formName, "1 = 1");
			else
				condition = arUser.parseQualification(formName, qualification);

			OutputInteger matchCount = new OutputInteger();

			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			logger.debug("Query : " + condition);
			logger.debug("Query returned " + matchCount + " matches.");

			if (matchCount.intValue() > 0) {
				// Retrieve entries that matches the query.
				for (int i = 0; i < entryList.size(); i++) {
					Entry entry = (Entry) entryList.get(i);
					Set keySet = entry.keySet();

					HashMap<Integer, Value> tempValues = new HashMap<Integer, Value>();
					for (Iterator iter = keySet.iterator(); iter.hasNext();) {
						Integer field = (Integer) iter.next();
						Value value = (Value) entry.get(field);

						tempValues.put(field.intValue(), value);

					}
					resultList.add(tempValues);

				}
			}
		} catch (Exception e) {
			logger.debug("Exception in method queryEntrysByQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Querys for the given Entry for the given AR form name
	 * 
	 * 
	 * @param arUser
	 * @param formName
	 * @param qualifications
	 * @param operator
	 * @param fieldIds
	 * @param resultList
	 * @param clearContext
	 * @throws REException
	 */
	public void queryEntrysByMultiQual(ARServerUser arUser, String formName,
			ArrayList<String> qualifications, int operator, int[] fieldIds,
			List<HashMap<Integer, Value>> resultList, boolean clearContext)
			throws REException {
		logger.debug("Calling method queryEntrysByMultiQual()");
		// Checked before the try, so this REException is thrown without the debug log entry.
		if (qualifications.size() < 1) {
			throw new REException("Atleast one Qualifier must be specified");
		}

		try {
			QualifierInfo condition = null;
			// Folds the qualifications left to right under one operator. For example, q0, q1, q2
			// with operator 1 give ((q0 AND q1) AND q2).
			condition = arUser.parseQualification(formName, qualifications
					.get(0));
			for (int i = 1; i <= qualifications.size() - 1; i++) {

				QualifierInfo qInfo1 = arUser.parseQualification(formName,
						qualifications.get(i));

				condition = new QualifierInfo(operator, condition, qInfo1);
			}

			if (condition == null)
				condition = arUser.parseQualification(formName, "1 = 1");

			OutputInteger matchCount = new OutputInteger();
			List sortList = new ArrayList();
			// sort on field 1, ascending
			sortList.add(new SortInfo(1, 1));

			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			logger.debug("Query returned " + matchCount + " matches.");

			if (matchCount.intValue() > 0) {
				// Retrieve entries that matches the query.
				for (int i = 0; i < entryList.size(); i++) {
					Entry entry = (Entry) entryList.get(i);
					Set keySet = entry.keySet();

					HashMap<Integer, Value> tempValues = new HashMap<Integer, Value>();
					for (Iterator iter = keySet.iterator(); iter.hasNext();) {
						Integer field = (Integer) iter.next();
						Value value = (Value) entry.get(field);

						tempValues.put(field.intValue(), value);

					}
					resultList.add(tempValues);

				}
			}
		} catch (Exception e) {
			logger.debug("Exception in method queryEntrysByMultiQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Querys for the given Entry for the given AR form name
	 * 
	 * 
	 * @param arUser
	 * @param formName
	 * @param condition
	 * @param operator
	 * @param fieldIds
	 * @param resultList
	 * @param clearContext
	 * @throws REException
	 */
	public void queryEntrysByMultiQual(ARServerUser arUser, String formName,
			QualifierInfo condition, int operator, int[] fieldIds,
			List<HashMap<Integer, Value>> resultList, boolean clearContext)
			throws REException {
		// A null condition is rejected up front. Otherwise the given condition is queried as is
		// and operator plays no part.
		logger.debug("Calling method queryEntrysByMultiQual()");
		if (condition == null) {
			throw new REException("Atleast one Qualifier must be specified");
		}

		try {

			if (condition == null)
				condition = arUser.parseQualification(formName, "1 = 1");

			OutputInteger matchCount = new OutputInteger();
			List sortList = new ArrayList();
			// sort on field 1, ascending
			sortList.add(new SortInfo(1, 1));

			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			logger.debug("Query returned " + matchCount + " matches.");

			if (matchCount.intValue() > 0) {
				// Retrieve entries that matches the query.
				for (int i = 0; i < entryList.size(); i++) {
					Entry entry = (Entry) entryList.get(i);
					Set keySet = entry.keySet();

					HashMap<Integer, Value> tempValues = new HashMap<Integer, Value>();
					for (Iterator iter = keySet.iterator(); iter.hasNext();) {
						Integer field = (Integer) iter.next();
						Value value = (Value) entry.get(field);

						tempValues.put(field.intValue(), value);

					}
					resultList.add(tempValues);

				}
			}
		} catch (Exception e) {
			logger.debug("Exception in method queryEntrysByMultiQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * getListEntries that keeps fetching further batches while the server's
	 * max entries limit is reported.
	 * 
	 * @param arUser
	 * @param formName
	 * @param qualifier
	 * @param firstRetrieve
	 * @param maxRetrieve
	 * @param sortList
	 * @param fieldIds
	 * @param useLocale
	 * @param numMatches
	 * @return the retrieved entries
	 * @throws ARException
	 */
	public static List<Entry> getListEntries(ARServerUser arUser,
			String formName, QualifierInfo qualifier, int firstRetrieve,
			int maxRetrieve, List<SortInfo> sortList, int[] fieldIds, boolean useLocale,
			OutputInteger numMatches) throws ARException {

		// get the first batch
		List entryList = arUser.getListEntryObjects(formName, qualifier,
				firstRetrieve, maxRetrieve, sortList, fieldIds, useLocale,
				numMatches);

		// in case the server max entries limit is reported, add
		// all remaining items to the list (in batches)
		boolean maxServerRetrieved = exceededMaxServerEntries(arUser);

		// Further batches are fetched only if the first call returned entries and the server
		// flagged its max entries limit.
		if (entryList != null && entryList.size() > 0 && maxServerRetrieved) {
			// Each further batch starts after the entries already held and asks for what is left
			// of maxRetrieve. For example, firstRetrieve 0, maxRetrieve 500 and a first batch of
			// 200 give newFirst 200 and newMax 300.
			int newFirst = firstRetrieve + entryList.size();
			int newMax = (maxRetrieve == 0 ? 0 : (maxRetrieve - entryList
					.size()));

			/*
			 * while maxRetrieve is still relatively unbounded AND
			 * maxRetrieveExceeded condition is still true
			 */
			while (maxServerRetrieved == true
					&& ((maxRetrieve == 0) || (newMax != 0))) {

				// numMatches is passed only on the first call. The count it holds comes from that
				// call alone.
				List otherList = arUser.getListEntryObjects(formName,
						qualifier, newFirst, newMax, sortList, fieldIds, useLocale,
						null);

				// check max server again
				maxServerRetrieved = exceededMaxServerEntries(arUser);

				// add to entry list
				entryList.addAll(otherList);

				// adjust arguments for another batch
				newFirst = newFirst + otherList.size();
				// A maxRetrieve of 0 stays 0 on every batch, meaning no client-side cap. Only the
				// server flag then ends the loop.
				newMax = (maxRetrieve == 0 ? 0 : (newMax - otherList.size()));

			}
		}
		return entryList;
	}

	/**
	 * private method to check does the last status info list contain the
	 * message (number 72) that signifies that the server max entries have been
	 * triggered. If yes remove it from the list and return true.
	 * 
	 * @param arUser
	 */
	private static boolean exceededMaxServerEntries(ARServerUser arUser) {
		// Message number 72 is the marker this check looks for in the last status list.
		boolean returnVal = false;

		// get the status list from last method call.
		List<StatusInfo> statusList = (List<StatusInfo>) arUser.getLastStatus();
		List<StatusInfo> retList = null;

		// With no status, the result is false and the user's last status is left untouched.
		if (statusList != null && statusList.size() > 0) {
			retList = new ArrayList<StatusInfo>(statusList.size());
			for (StatusInfo i : statusList) {
				// if status info is 72, set returnVal to true and DON'T add
				// it to list
				if (i.getMessageNum() == 72) {
					returnVal = true;
				} else {
					retList.add(i);
				}
			}

			// The remaining statuses are written back, so callers reading getLastStatus afterwards
			// no longer see the max entries marker.
			arUser.setLastStatus(retList);
		}

		return returnVal;
	}

	/**
	 * Querys for the given Entry for the given AR form name
	 * 
	 * 
	 * @param qualification
	 * @param fieldIds
	 * @param sortList
	 * @throws REException
	 */
	public List<Entry> queryEntrysByQual(ARServerUser arUser, String formName,
			String qualification, int[] fieldIds, boolean clearContext,
			List<SortInfo> sortList) throws REException {
		// Returns the Entry objects as the server gave them. When nothing matches, a new empty
		// list is returned, never null.
		logger.debug("Calling method queryEntrysByQual()");
		try {
			QualifierInfo condition = null;
			if (qualification == null || qualification.equals(""))
				condition = arUser.parseQualification(formName, "1 = 1");
			else
				condition = arUser.parseQualification(formName, qualification);

			OutputInteger matchCount = new OutputInteger();
			List entryList = arUser.getListEntryObjects(formName, condition, 0,
					0, sortList, fieldIds, true, matchCount);
			logger.debug("Form Name : " + formName);
			logger.debug("Query : " + condition);
			logger.debug("Query returned " + matchCount + " matches.");

			if (matchCount.intValue() > 0) {
				return entryList;
			}
		} catch (Exception e) {
			logger.debug("Exception in method queryEntrysByQual:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
		return new ArrayList<Entry>();
	}

}
