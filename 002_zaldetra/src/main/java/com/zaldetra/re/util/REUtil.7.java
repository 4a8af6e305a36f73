package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Helpers that read, write and delete rule entries on the RE:Qualification and RE:Precedence
 * forms. Every failure comes back as an REException carrying only the original message, with the
 * original exception not attached.
 */
public class REUtil {

	/**
	 * Reassigned on every getREQualificationRule call, so concurrent calls on one REUtil instance
	 * replace each other's ARUtil.
	 */
	private ARUtil arUtil;
	private static final Logger logger = Logger.getLogger(REUtil.class);

	public void deleteREQualificationRule(ARServerUser ctx, String entryID)
			throws REException {
				logger.debug("+ deleteREQualificationRule # ");
				try {
					// This REException is thrown inside the try, so it is caught below and
					// rethrown as a new REException with the same message.
					if (null == entryID || entryID.equals("")) {
						logger.debug("Please specify non empty entryId");
						throw new REException("Please specify non empty entryId");
					}

					ctx.deleteEntry("RE:Qualification", entryID, 0);

				} catch (Exception ex) {
					logger.debug("Exception in deleteREQualificationRule:" + ex.getMessage());
					throw new REException(ex.getMessage());
				}
				logger.debug("- deleteREQualificationRule # ");
			}

			/**
			 * Fetches one RE:Qualification entry by id. A null or empty id fails before any server
			 * call. Returns null only if an exception is raised, and in that case the REException
			 * propagates instead.
			 */
			public REQualificationRule getREQualificationRule(
					ARServerUser ctx, String entryID) throws REException {
				logger.debug("+ getREQualificationRule # ");
				REQualificationRule value = null;
				try {
					// 34 form-specific ids plus the four core ids 1, 3, 5 and 6 make 38. Growing
					// one group means resizing the array, or the trailing slots stay 0.
					int[] fields = new int[38];
					if (null == entryID || entryID.equals("")) {
						logger.debug("Please specify non empty entryId");
						throw new REException("Please specify non empty entryId");
					}

					fields[0] = REConstants.FIELD_ID_QUAL_RULE_CREATEDBY;
					fields[1] = REConstants.FIELD_ID_QUAL_RULE_ASSIGNED_TO;
					fields[2] = REConstants.FIELD_ID_QUAL_RULE_GROUP_STATUS;
					fields[3] = REConstants.FIELD_ID_QUAL_RULE_SHORT_DESC;
					fields[4] = REConstants.FIELD_ID_QUAL_RULE_GROUP_PERMISSION;
					fields[5] = REConstants.FIELD_ID_QUAL_RULE_INSTANCE_ID;
					fields[6] = REConstants.FIELD_ID_QUAL_RULE_CHANGE_HISTORY;
					fields[7] = REConstants.FIELD_ID_QUAL_RULE_HELP_HISTORY;
					fields[8] = REConstants.FIELD_ID_QUAL_RULE_ZTMPQUOTE;
					fields[9] = REConstants.FIELD_ID_QUAL_RULE_RECORD_STATUS;
					fields[10] = REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG;
					fields[11] = REConstants.FIELD_ID_QUAL_RULE_OPERATION;
					fields[12] = REConstants.FIELD_ID_QUAL_RULE_RESULT;
					fields[13] = REConstants.FIELD_ID_QUAL_RULE_SESSION_STATUS;
					fields[14] = REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS;
					fields[15] = REConstants.FIELD_ID_QUAL_RULE_TOPIC;
					fields[16] = REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL;
					fields[17] = REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION;
					fields[18] = REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID;
					fields[19] = REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID;
					fields[20] = REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION;
					fields[21] = REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM;
					fields[22] = REConstants.FIELD_ID_QUAL_RULE_FORM_NAME;
					fields[23] = REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION;
					fields[24] = REConstants.FIELD_ID_QUAL_RULE_QUALNAME;
					fields[25] = REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS;
					fields[26] = REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME;
					fields[27] = REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID;
					fields[28] = REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID;
					fields[29] = REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE;
					fields[30] = REConstants.FIELD_ID_QUAL_RULE_NAMESPACE;
					fields[31] = REConstants.FIELD_ID_QUAL_RULE_PENDINGID;
					fields[32] = REConstants.FIELD_ID_QUAL_RULE_DELETED;
					fields[33] = REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME;

					// Entry id, create date, last modifier and modify date.
					// getQualificationRuleObject reads these into entryId, createdDate,
					// lastModifiedBy and lastModifiedDate.
					fields[34] = 1;
					fields[35] = 3;
					fields[36] = 5;
					fields[37] = 6;

					Entry e = ctx.getEntry("RE:Qualification",
							entryID, fields);

					value = this.getQualificationRuleObject(e);

					// get the namespace value from the rule's class definition
					arUtil = new ARUtil();
					// The same field id names the column read from OBJSTR:Class and the key looked
					// up in each result row. The class's namespace overwrites the one read from
					// the rule entry. If no class matches, the entry's own value stays.
					int[] fields1 = { REConstants.FIELD_ID_QUAL_RULE_NAMESPACE };
					List list = new ArrayList();

					arUtil
					.queryEntrysByQual(
							ctx,
							"OBJSTR:Class",
							"'Class Name' = \""
							+ value.className
							+ "\"",
							fields1, list, true);
					// Only the first matching class row is used. Extra matches are ignored.
					if (list.size() > 0) {
						// Rows come back as maps keyed by field id, holding Value objects.
						HashMap map = (HashMap) list.get(0);
						if (map
								.containsKey(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE)) {
							value.namespace = ((Value) map
									.get(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE))
									.toString();
						}
					}

				} catch (Exception ex) {
					logger.debug("Exception in getREQualificationRule:" + ex.getMessage());
					throw new REException(ex.getMessage());
				}
				logger.debug("- getREQualificationRule # ");
				return value;
			}

			/**
			 * Copies each field only when the entry holds a Value for it. Absent fields keep the
			 * REQualificationRule defaults. Integer and Timestamp fields are cast directly, so a
			 * value of another type throws ClassCastException, which the caller rethrows as
			 * REException.
			 */
			private REQualificationRule getQualificationRuleObject(Entry e) {
				REQualificationRule value = new REQualificationRule();
				Value v = null;

				v = (Value) e.get(2);
				if (v != null)
					value.createdBy = v.toString();
				v = (Value) e.get(4);
				if (v != null)
					value.assignedTo = v.toString();
				v = (Value) e.get(7);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.activityStatus = (Integer) obj;
				}
				v = (Value) e.get(8);
				if (v != null)
					value.shortDesc = v.toString();
				v = (Value) e.get(112);
				if (v != null)
					value.groupPermission = v.toString();
				v = (Value) e.get(179);
				if (v != null)
					value.instanceId = v.toString();
				v = (Value) e.get(180);
				if (v != null)
					value.changeHistory = v.toString();
				v = (Value) e.get(181);
				if (v != null)
					value.helpText = v.toString();
				v = (Value) e.get(300059000);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.groupRecordStatus = (Integer) obj;
				}
				v = (Value) e.get(300060600);
				if (v != null)
					value.dirtyFlag = v.toString();
				v = (Value) e.get(300107200);
				if (v != null)
					value.operation = v.toString();
				v = (Value) e.get(300179400);
				if (v != null)
					value.result = v.toString();
				v = (Value) e.get(300207500);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.sessionStatus = (Integer) obj;
				}
				v = (Value) e.get(300363400);
				if (v != null)
					value.dirtyFlagAssociation = v.toString();
				v = (Value) e.get(300563100);
				if (v != null)
					value.topic = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL);
				if (v != null)
					value.zTmpReturnQual = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION);
				if (v != null)
					value.encodedQualification = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID);
				if (v != null)
					value.groupInstanceID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID);
				if (v != null)
					value.classInstanceID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION);
				if (v != null)
					value.qualification = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.algorithm = (Integer) obj;
				}
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME);
				if (v != null)
					value.formName = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION);
				if (v != null)
					value.qualDescription = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_QUALNAME);
				if (v != null)
					value.qualName = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.qualificationStatus = (Integer) obj;
				}
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME);
				if (v != null)
					value.referringClassName = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID);
				if (v != null)
					value.referringClassInstanceID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID);
				if (v != null)
					value.applicationGUID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE);
				if (v != null)
					value.propertyValue = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE);
				if (v != null)
					value.namespace = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_PENDINGID);
				if (v != null)
					value.pendingID = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_DELETED);
				if (v != null)
					value.deleted = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME);
				if (v != null)
					value.className = v.toString();

				// Core fields requested separately by getREQualificationRule. Fields 3 and 6 hold
				// Timestamps and are converted to java.util.Date.
				v = (Value) e.get(1);
				if (v != null)
					value.entryId = v.toString();
				v = (Value) e.get(3);
				if (v != null) {
					Timestamp time = (Timestamp) v.getValue();
					if (time != null)
						value.createdDate = time.toDate();
				}
				v = (Value) e.get(5);
				if (v != null)
					value.lastModifiedBy = v.toString();
				v = (Value) e.get(6);
				if (v != null) {
					Timestamp time = (Timestamp) v.getValue();
					if (time != null)
						value.lastModifiedDate = time.toDate();
				}
				return value;
			}

			public String createREMergeRule(ARServerUser ctx,
					String groupInstanceId, REMergeRule value) throws REException {
				logger.debug("+ createREMergeRule # ");
				String returnValue = "";
				try {
					// The argument replaces whatever groupInstanceID the caller's object held, and
					// it is set before validateMandatory so the check sees it. The caller's
					// REMergeRule is modified.
					value.groupInstanceID = groupInstanceId;
					value.validateMandatory();
					// Runs before the Entry is built, so anything it sets on value is included in
					// what gets written.
					value.fillCommonValues(ctx);

					Entry e = new Entry();
					e.put(2, new Value(value.createdBy));
					e.put(4, new Value(value.assignedTo));
					e.put(7, new Value(value.activityStatus));
					e.put(8, new Value(value.shortDesc));
					e.put(112, new Value(value.groupPermission));
					e.put(179, new Value(value.instanceId));
					e.put(180, new Value(value.changeHistory));
					e.put(181, new Value(value.helpText));
					e.put(300059000, new Value(value.groupRecordStatus));
					e.put(300060600, new Value(value.dirtyFlag));
					e.put(300107200, new Value(value.operation));
					e.put(300179400, new Value(value.result));
					e.put(300207500, new Value(value.sessionStatus));
					e.put(300363400, new Value(value.dirtyFlagAssociation));
					e.put(300563100, new Value(value.topic));

					e.put(301067300,
							new Value(value.groupInstanceID));

					e.put(301067600,
							new Value(value.classInstanceID));

					e.put(
							301067700,
							new Value(value.attributeInstanceID));

					e.put(301067800,
							new Value(value.precedenceWeight));

					e.put(301067900,
							new Value(value.precedenceStatus));

					e
					.put(
							301068000,
							new Value(value.precedenceDeferOnNullFlag));

					e
					.put(
							301068100,
							new Value(value.precedenceListCombineFlag));

					e
					.put(
							301084700,
							new Value(value.precedenceExplicitFlag));

					e.put(301087900,
							new Value(value.groupTypeFlag));

					e.put(301120300,
							new Value(value.valuesForLabels));

					e
					.put(
							301206100,
							new Value(value.zTmpCheckValidClassName));

					e.put(400009700,
							new Value(value.fieldName));

					e.put(400010000,
							new Value(value.zTmpSearchCriteria));

					e.put(400081600,
							new Value(value.applicationGUID));

					e.put(400081800,
							new Value(value.propertyValue));

					e.put(400109900,
							new Value(value.namespace));

					e.put(400109910,
							new Value(value.selectedNamespace));

					e.put(400118400,
							new Value(value.zTmpForeignKeyID));

					e.put(400123100,
							new Value(value.pendingID));

					e.put(490000200, new Value(
							value.deleted));

					e.put(490001100,
							new Value(value.className));

					// Returns the id the server assigns to the new RE:Precedence entry.
					returnValue = ctx.createEntry("RE:Precedence", e);

				} catch (Exception ex) {
					logger.debug("Exception in createREMergeRule:" + ex.getMessage());
					throw new REException(ex.getMessage());
				}
				logger.debug("- createREMergeRule # ");
				return returnValue;
			}

				public String updateREMergeRule(ARServerUser ctx,
						String groupInstanceId, REMergeRule value, String entryId)
					throws REException{
						logger.debug("+ updateREMergeRule # ");
						// Never reassigned, so both updateREMergeRule overloads always return an
						// empty string on success.
						String returnValue = "";
						try {
							value.groupInstanceID = groupInstanceId;
							value.validateMandatory();
							value.fillCommonValues(ctx);

							// Only the fields below are sent, so the stored values of fields 2 to
							// 300563100, 301067300, 400081600, 400081800, 400123100 and 490000200
							// are left unchanged. This holds even though groupInstanceID was just
							// set on value.
							Entry e = new Entry();
							e.put(301067600,
									new Value(value.classInstanceID));

							e.put(
									301067700,
									new Value(value.attributeInstanceID));

							e.put(301067800,
									new Value(value.precedenceWeight));

							e.put(301067900,
									new Value(value.precedenceStatus));

							e
							.put(
									301068000,
									new Value(value.precedenceDeferOnNullFlag));

							e
							.put(
									301068100,
									new Value(value.precedenceListCombineFlag));

							e
							.put(
									301084700,
									new Value(value.precedenceExplicitFlag));

							e.put(301087900,
									new Value(value.groupTypeFlag));

							e.put(301120300,
									new Value(value.valuesForLabels));

							e
							.put(
									301206100,
									new Value(value.zTmpCheckValidClassName));

							e.put(400009700,
									new Value(value.fieldName));

							e.put(400010000,
									new Value(value.zTmpSearchCriteria));

							e.put(400109900,
									new Value(value.namespace));

							e.put(400109910,
									new Value(value.selectedNamespace));

							e.put(400118400,
									new Value(value.zTmpForeignKeyID));
							e.put(490001100,
							new Value(value.className));

							ctx.setEntry("RE:Precedence",entryId , e, new Timestamp(),0);

						} catch (Exception ex) {
							logger.debug("Exception in updateREMergeRule:" + ex.getMessage());
							throw new REException(ex.getMessage());
						}
						logger.debug("- updateREMergeRule # ");
						return returnValue;
					}

					/**
					 * Same field set as the other overload, but value.groupInstanceID is left as
					 * the caller supplied it.
					 */
					public String updateREMergeRule(ARServerUser ctx, REMergeRule value,
							String entryId) throws REException {
						logger.debug("+ updateREMergeRule # ");
						String returnValue = "";
						try {
							value.validateMandatory();
							value.fillCommonValues(ctx);

							Entry e = new Entry();
							e.put(301067600,
									new Value(value.classInstanceID));

							e.put(
									301067700,
									new Value(value.attributeInstanceID));

							e.put(301067800,
									new Value(value.precedenceWeight));

							e.put(301067900,
									new Value(value.precedenceStatus));

							e
							.put(
									301068000,
									new Value(value.precedenceDeferOnNullFlag));

							e
							.put(
									301068100,
									new Value(value.precedenceListCombineFlag));

							e
							.put(
									301084700,
									new Value(value.precedenceExplicitFlag));

							e.put(301087900,
									new Value(value.groupTypeFlag));

							e.put(301120300,
									new Value(value.valuesForLabels));

							e
							.put(
									301206100,
									new Value(value.zTmpCheckValidClassName));

							e.put(400009700,
									new Value(value.fieldName));

							e.put(400010000,
									new Value(value.zTmpSearchCriteria));

							e.put(400109900,
									new Value(value.namespace));

							e.put(400109910,
									new Value(value.selectedNamespace));

							e.put(400118400,
									new Value(value.zTmpForeignKeyID));

							e.put(490001100,
							new Value(value.className));

							ctx.setEntry("RE:Precedence", entryId, e, new Timestamp(), 0);

						} catch (Exception ex) {
							logger.debug("Exception in updateREMergeRule:" + ex.getMessage());
							throw new REException(ex.getMessage());
						}
						logger.debug("- updateREMergeRule # ");
						return returnValue;
					}

						/**
						 * A null or empty id is rejected before deleteEntry is called. The
						 * rejection surfaces as a rewrapped REException, like the one in
						 * deleteREQualificationRule.
						 */
						public void deleteREMergeRule(ARServerUser ctx, String entryID)
								throws REException {
									logger.debug("+ deleteREMergeRule # ");
									try {
										if (null == entryID || entryID.equals("")) {
											logger.debug("Please specify non empty entryId");
											throw new REException("Please specify non empty entryId");
										}

										ctx.deleteEntry("RE:Precedence", entryID, 0);

									} catch (Exception ex) {
										logger.debug("Exception in deleteREMergeRule:" + ex.getMessage());
										throw new REException(ex.getMessage());
									}
									logger.debug("- deleteREMergeRule # ");
								}

								/**
								 * Fetches one RE:Precedence entry by id. Unlike
								 * getREQualificationRule, there is no follow-up namespace lookup
								 * from the class definition.
								 */
								public REMergeRule getREMergeRule(ARServerUser ctx,
										String entryID) throws REException {
									logger.debug("+ getREMergeRule # ");
									REMergeRule value = null;
									try {
										// 36 form fields, the same ids createREMergeRule writes,
										// plus the core ids 1, 3, 5 and 6, make 40.
										int[] fields = new int[40];
										if (null == entryID || entryID.equals("")) {
											logger.debug("Please specify non empty entryId");
											throw new REException("Please specify non empty entryId");
										}

										fields[0] = 2;
										fields[1] = 4;
										fields[2] = 7;
										fields[3] = 8;
										fields[4] = 112;
										fields[5] = 179;
										fields[6] = 180;
										fields[7] = 181;
										fields[8] = 300059000;
										fields[9] = 300060600;
										fields[10] = 300107200;
										fields[11] = 300179400;
										fields[12] = 300207500;
										fields[13] = 300363400;
										fields[14] = 300563100;
										fields[15] = 301067300;
										fields[16] = 301067600;
										fields[17] = 301067700;
										fields[18] = 301067800;
										fields[19] = 301067900;
										fields[20] = 301068000;
										fields[21] = 301068100;
										fields[22] = 301084700;
										fields[23] = 301087900;
										fields[24] = 301120300;
										fields[25] = 301206100;
										fields[26] = 400009700;
										fields[27] = 400010000;
										fields[28] = 400081600;
										fields[29] = 400081800;
										fields[30] = 400109900;
										fields[31] = 400109910;
										fields[32] = 400118400;
										fields[33] = 400123100;
										fields[34] = 490000200;
										fields[35] = 490001100;
										fields[36] = 1;
										fields[37] = 3;
										fields[38] = 5;
										fields[39] = 6;

										Entry e = ctx.getEntry("RE:Precedence", entryID,
												fields);

										value = this.getMergeRuleObject(e);

									} catch (Exception ex) {
										logger.debug("Exception in getREMergeRule:" + ex.getMessage());
										throw new REException(ex.getMessage());
									}
									logger.debug("- getREMergeRule # ");
									return value;
								}

}
