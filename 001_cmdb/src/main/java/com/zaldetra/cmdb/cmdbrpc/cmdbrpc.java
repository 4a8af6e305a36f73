/*
 * Holds the numbers that both sides of a remote call must agree on: one program number, the
 * version numbers 3 to 11, and 53 procedure numbers that run from 1 to 53 with no gaps and no
 * repeats. Each procedure has an unsuffixed constant plus one constant per version that lists it,
 * named with a _N suffix, and every suffixed copy has the same value as the unsuffixed one. The
 * suffixes show the procedure set growing by version: versions 3 and 4 list procedures 1 to 41,
 * versions 5 to 8 add 42 to 50, version 9 adds 51 and 52, and versions 10 and 11 add 53. Two
 * unsuffixed limits sit among them. Declaration order carries no meaning, since everything is
 * looked up by name.
 */
package com.zaldetra.cmdb.cmdbrpc;

/**
 * A constants-only interface with no methods; code reaches the values as cmdbrpc.Name or by
 * implementing it. Every field is a compile-time constant, so javac copies the value into each
 * class that reads it, and a changed value takes effect there only after that class is recompiled.
 */
public interface cmdbrpc {

	/**
	 * Procedure 2, listed for every version from 3 to 11. Because the bare name and each _N name
	 * hold the same number, a caller that picks the name by version sends the same code as one
	 * that uses the bare name.
	 */
	public static final int   CmdbSetClass = 2;

	public static final int   CmdbSetClass_9 = 2;

	public static final int   CmdbSetClass_8 = 2;

	/**
	 * Procedure 40, present in versions 3 to 11. With 41 it marks the top of what versions 3 and 4
	 * declare; both of those versions stop at 41.
	 */
	public static final int   CmdbImportDef = 40;

	public static final int   CmdbImportDef_11 = 40;

	/**
	 * Procedure 1 is the lowest code in the table. No constant uses 0, so numbering starts at 1 in
	 * every version, and class procedures take 1 to 5 in the order create, set, get, get list,
	 * delete.
	 */
	public static final int   CmdbCreateClass = 1;

	public static final int   CmdbCreateClass_9 = 1;

	public static final int   CmdbSetClass_7 = 2;

	/**
	 * Procedure 50 has copies only for versions 5 to 11, which makes it the highest code in
	 * versions 5 to 8. There is no CmdbDeleteImpact_3 or _4, so code that names one fails to
	 * compile instead of sending a code that version lacks.
	 */
	public static final int   CmdbDeleteImpact = 50;

	public static final int   CmdbDeleteImpact_11 = 50;

	public static final int   CmdbImportDef_10 = 40;

	public static final int   CmdbCreateClass_8 = 1;

	public static final int   CmdbSetClass_6 = 2;

	public static final int   CmdbDeleteImpact_10 = 50;

	public static final int   CmdbCreateClass_7 = 1;

	public static final int   CmdbSetClass_5 = 2;

	public static final int   CmdbCreateClass_6 = 1;

	public static final int   CmdbSetClass_4 = 2;

	public static final int   CmdbCreateClass_5 = 1;

	public static final int   CmdbSetClass_3 = 2;

	/**
	 * Procedure 39, in versions 3 to 11; it is the data half of the pair 38 and 39, whose import
	 * counterparts are 40 and 41.
	 */
	public static final int   CmdbExportData = 39;

	public static final int   CmdbExportData_11 = 39;

	public static final int   CmdbCreateClass_4 = 1;

	public static final int   CmdbExportData_10 = 39;

	public static final int   CmdbCreateClass_3 = 1;

	/**
	 * Procedure 45, declared only for versions 5 to 11, so versions 3 and 4 have no
	 * set-multiple-instances code. Example: a client on CMDBVERS4 has no
	 * CmdbSetMultipleInstances_4 to use.
	 */
	public static final int   CmdbSetMultipleInstances = 45;

	public static final int   CmdbSetMultipleInstances_9 = 45;

	public static final int   CmdbSetMultipleInstances_8 = 45;

	public static final int   CmdbSetMultipleInstances_7 = 45;

	public static final int   CmdbSetMultipleInstances_6 = 45;

	public static final int   CmdbSetMultipleInstances_5 = 45;

	/**
	 * Procedure 38, present from version 3 through 11, the definition half of the export pair 38
	 * and 39.
	 */
	public static final int   CmdbExportDef = 38;

	public static final int   CmdbExportDef_9 = 38;

	public static final int   CmdbExportDef_8 = 38;

	public static final int   CmdbExportDef_7 = 38;

	public static final int   CmdbExportDef_6 = 38;

	public static final int   CmdbExportDef_5 = 38;

	public static final int   CmdbExportDef_4 = 38;

	public static final int   CmdbExportDef_3 = 38;

	public static final int   CmdbImportDef_9 = 40;

	/**
	 * One of four codes, 33 to 36, whose names share the RE prefix; all four are listed for every
	 * version 3 to 11.
	 */
	public static final int   CmdbRECancelJobRun = 34;

	public static final int   CmdbRECancelJobRun_11 = 34;

	public static final int   CmdbImportDef_8 = 40;

	public static final int   CmdbRECancelJobRun_10 = 34;

	public static final int   CmdbImportDef_7 = 40;

	public static final int   CmdbImportDef_6 = 40;

	public static final int   CmdbImportDef_5 = 40;

	public static final int   CmdbImportDef_4 = 40;

	public static final int   CmdbImportDef_3 = 40;

	/**
	 * Procedure 30, present for versions 3 to 11; it sits next to procedure 29, and the two names
	 * share the FederatedInContext ending.
	 */
	public static final int   CmdbActivateFederatedInContext = 30;

	public static final int   CmdbActivateFederatedInContext_9 = 30;

	public static final int   CmdbActivateFederatedInContext_8 = 30;

	/**
	 * Procedure 10 ends the instance group 6 to 10, which repeats the class group's order one step
	 * up by five: create 6, set 7, get 8, get list 9, delete 10.
	 */
	public static final int   CmdbDeleteInstance = 10;

	public static final int   CmdbDeleteInstance_9 = 10;

	public static final int   CmdbActivateFederatedInContext_7 = 30;

	public static final int   CmdbDeleteInstance_8 = 10;

	public static final int   CmdbActivateFederatedInContext_6 = 30;

	public static final int   CmdbDeleteInstance_7 = 10;

	public static final int   CmdbActivateFederatedInContext_5 = 30;

	public static final int   CmdbDeleteInstance_6 = 10;

	public static final int   CmdbActivateFederatedInContext_4 = 30;

	public static final int   CmdbDeleteInstance_5 = 10;

	public static final int   CmdbActivateFederatedInContext_3 = 30;

	public static final int   CmdbDeleteInstance_4 = 10;

	public static final int   CmdbDeleteInstance_3 = 10;

	/**
	 * Procedure 37, listed for all versions from 3 to 11.
	 */
	public static final int   CmdbGetCMDBUIComponents = 37;

	public static final int   CmdbGetCMDBUIComponents_9 = 37;

	public static final int   CmdbGetCMDBUIComponents_8 = 37;

	public static final int   CmdbGetCMDBUIComponents_7 = 37;

	public static final int   CmdbGetCMDBUIComponents_6 = 37;

	public static final int   CmdbGetCMDBUIComponents_5 = 37;

	public static final int   CmdbGetCMDBUIComponents_4 = 37;

	public static final int   CmdbGetCMDBUIComponents_3 = 37;

	/**
	 * Procedure 29, present for versions 3 to 11; with 30 it forms the FederatedInContext pair.
	 */
	public static final int   CmdbGetRelatedFederatedInContext = 29;

	public static final int   CmdbGetRelatedFederatedInContext_11 = 29;

	public static final int   CmdbGetRelatedFederatedInContext_10 = 29;

	/**
	 * Procedure 7, the set step of the instance group, present in all versions 3 to 11.
	 */
	public static final int   CmdbSetInstance = 7;

	public static final int   CmdbSetInstance_11 = 7;

	public static final int   CmdbSetInstance_10 = 7;

	/**
	 * Procedure 23, in versions 3 to 11. The batch get for instances sits in the low range, while
	 * batch delete, create and set are 43, 44 and 45, so the multiple-instance codes are not
	 * contiguous.
	 */
	public static final int   CmdbGetMultipleInstances = 23;

	public static final int   CmdbGetMultipleInstances_11 = 23;

	public static final int   CmdbGetMultipleInstances_10 = 23;

	public static final int   CmdbExportData_9 = 39;

	/**
	 * Procedure 4, the get-list step of the class group, present in versions 3 to 11.
	 */
	public static final int   CmdbGetListClass = 4;

	public static final int   CmdbGetListClass_9 = 4;

	public static final int   CmdbGetListClass_8 = 4;

	public static final int   CmdbExportData_8 = 39;

	/**
	 * Procedure 53, the highest code, declared only for versions 10 and 11; version 9 and earlier
	 * have no name for it. It deletes in batch where 15, 16 and 17 create, set and get in batch.
	 */
	public static final int   CmdbDeleteMultipleAttribute = 53;

	public static final int   CmdbDeleteMultipleAttribute_11 = 53;

	public static final int   CmdbGetListClass_7 = 4;

	public static final int   CmdbExportData_7 = 39;

	public static final int   CmdbDeleteMultipleAttribute_10 = 53;

	public static final int   CmdbGetListClass_6 = 4;

	public static final int   CmdbExportData_6 = 39;

	public static final int   CmdbGetListClass_5 = 4;

	public static final int   CmdbExportData_5 = 39;

	public static final int   CmdbGetListClass_4 = 4;

	public static final int   CmdbExportData_4 = 39;

	public static final int   CmdbGetListClass_3 = 4;

	public static final int   CmdbExportData_3 = 39;

	public static final int   CmdbDeleteInstance_11 = 10;

	public static final int   CmdbDeleteInstance_10 = 10;

	/**
	 * Procedure 22, present for versions 3 to 11.
	 */
	public static final int   CmdbBulkInst = 22;

	public static final int   CmdbBulkInst_11 = 22;

	public static final int   CmdbBulkInst_10 = 22;

	/**
	 * Procedure 36, the last of the RE-prefixed codes 33 to 36, listed in every version 3 to 11.
	 */
	public static final int   CmdbREGetListJobRun = 36;

	public static final int   CmdbREGetListJobRun_9 = 36;

	public static final int   CmdbREGetListJobRun_8 = 36;

	public static final int   CmdbREGetListJobRun_7 = 36;

	public static final int   CmdbREGetListJobRun_6 = 36;

	public static final int   CmdbREGetListJobRun_5 = 36;

	public static final int   CmdbREGetListJobRun_4 = 36;

	/**
	 * Procedure 6 begins the instance group and appears in all versions from 3 to 11.
	 */
	public static final int   CmdbCreateInstance = 6;

	public static final int   CmdbCreateInstance_9 = 6;

	public static final int   CmdbREGetListJobRun_3 = 36;

	public static final int   CmdbGetMultipleInstances_9 = 23;

	public static final int   CmdbCreateInstance_8 = 6;

	public static final int   CmdbGetMultipleInstances_8 = 23;

	public static final int   CmdbCreateInstance_7 = 6;

	public static final int   CmdbGetMultipleInstances_7 = 23;

	public static final int   CmdbCreateInstance_6 = 6;

	public static final int   CmdbGetMultipleInstances_6 = 23;

	public static final int   CmdbCreateInstance_5 = 6;

	public static final int   CmdbGetMultipleInstances_5 = 23;

	public static final int   CmdbCreateInstance_4 = 6;

	public static final int   CmdbGetMultipleInstances_4 = 23;

	public static final int   CmdbGetListClass_11 = 4;

	public static final int   CmdbCreateInstance_3 = 6;

	public static final int   CmdbGetMultipleInstances_3 = 23;

	public static final int   CmdbGetListClass_10 = 4;

	/**
	 * Procedure 3, the get step of the class group, in versions 3 to 11.
	 */
	public static final int   CmdbGetClass = 3;

	public static final int   CmdbGetClass_9 = 3;

	public static final int   CmdbGetClass_8 = 3;

	public static final int   CmdbGetClass_7 = 3;

	public static final int   CmdbGetClass_6 = 3;

	public static final int   CmdbGetClass_5 = 3;

	public static final int   CmdbGetClass_4 = 3;

	public static final int   CmdbGetClass_3 = 3;

	/**
	 * Procedure 21 pairs with Export at 20 and is separate from ImportDef and ImportData at 40 and
	 * 41; all three import codes exist in versions 3 to 11.
	 */
	public static final int   CmdbImport = 21;

	public static final int   CmdbImport_9 = 21;

	public static final int   CmdbImport_8 = 21;

	public static final int   CmdbImport_7 = 21;

	/**
	 * Procedure 48. The impact group 47 to 50 runs create, get, set, delete, unlike the class and
	 * instance groups where set comes before get, so codes cannot be derived from the other
	 * groups' order.
	 */
	public static final int   CmdbGetImpact = 48;

	public static final int   CmdbGetImpact_11 = 48;

	public static final int   CmdbImport_6 = 21;

	public static final int   CmdbGetImpact_10 = 48;

	public static final int   CmdbImport_5 = 21;

	public static final int   CmdbImport_4 = 21;

	public static final int   CmdbImport_3 = 21;

	/**
	 * Written as 20*2, which Java folds to the constant 40 at compile time. It has no _N copies
	 * and is not a procedure code, so it is the same under every version.
	 */
	public static final int   Ar_GUID_BUF_LEN = 20*2;

	public static final int   CmdbActivateFederatedInContext_11 = 30;

	public static final int   CmdbActivateFederatedInContext_10 = 30;

	/**
	 * Procedure 28, in every version from 3 to 11.
	 */
	public static final int   CmdbGetVersions = 28;

	public static final int   CmdbGetVersions_11 = 28;

	public static final int   CmdbGetVersions_10 = 28;

	/**
	 * Procedure 33, the first RE-prefixed code, present for versions 3 to 11.
	 */
	public static final int   CmdbREStartJobRun = 33;

	public static final int   CmdbREStartJobRun_9 = 33;

	public static final int   CmdbREStartJobRun_8 = 33;

	public static final int   CmdbREStartJobRun_7 = 33;

	public static final int   CmdbREStartJobRun_6 = 33;

	public static final int   CmdbREStartJobRun_5 = 33;

	public static final int   CmdbREStartJobRun_4 = 33;

	public static final int   CmdbREStartJobRun_3 = 33;

	/**
	 * Each version constant equals its own suffix, so CMDBVERS11 is 11 and the _11 names belong to
	 * it. The series declares 3 through 11 only; there is no CMDBVERS1 or CMDBVERS2.
	 */
	public static final int   CMDBVERS11 = 11;

	public static final int   CMDBVERS10 = 10;

	public static final int   CmdbImport_11 = 21;

	public static final int   CmdbImport_10 = 21;

	/**
	 * Procedure 47 opens the impact group and, like 48 to 50, has copies only for versions 5 to
	 * 11.
	 */
	public static final int   CmdbCreateImpact = 47;

	public static final int   CmdbCreateImpact_9 = 47;

	public static final int   CmdbCreateImpact_8 = 47;

	public static final int   CmdbCreateImpact_7 = 47;

	public static final int   CmdbCreateImpact_6 = 47;

	public static final int   CmdbCreateImpact_5 = 47;

	/**
	 * Procedure 14, the get step of the attribute group, in all versions 3 to 11.
	 */
	public static final int   CmdbGetAttribute = 14;

	public static final int   CmdbGetAttribute_11 = 14;

	public static final int   CmdbGetAttribute_10 = 14;

	/**
	 * Procedure 51, declared only for versions 9, 10 and 11, and paired with End at 52. A client
	 * using CMDBVERS8 or lower has no name for either code.
	 */
	public static final int   CmdbBeginClientManagedTransaction = 51;

	public static final int   CmdbBeginClientManagedTransaction_11 = 51;

	public static final int   CmdbBeginClientManagedTransaction_10 = 51;

	/**
	 * Procedure 16, the set step of the batch attribute trio 15, 16, 17, present in versions 3 to
	 * 11.
	 */
	public static final int   CmdbSetMultipleAttribute = 16;

	public static final int   CmdbSetMultipleAttribute_9 = 16;

	public static final int   CmdbSetMultipleAttribute_8 = 16;

	public static final int   CmdbSetMultipleAttribute_7 = 16;

	public static final int   CmdbSetMultipleAttribute_6 = 16;

	public static final int   CmdbSetMultipleAttribute_5 = 16;

	public static final int   CmdbSetMultipleAttribute_4 = 16;

	public static final int   CmdbSetMultipleAttribute_3 = 16;

	public static final int   CmdbSetMultipleInstances_11 = 45;

	public static final int   CmdbSetMultipleInstances_10 = 45;

	public static final int   CmdbSetAttribute = 13;

	public static final int   CmdbSetAttribute_11 = 13;

	public static final int   CmdbSetAttribute_10 = 13;

	public static final int   CmdbCreateClass_11 = 1;

	public static final int   CmdbCreateClass_10 = 1;

	/**
	 * Procedure 26, present for versions 3 through 11.
	 */
	public static final int   CmdbSystemInit = 26;

	public static final int   CmdbSystemInit_11 = 26;

	public static final int   CmdbSystemInit_10 = 26;

	/**
	 * Procedure 17 ends the batch attribute trio and is listed for versions 3 to 11.
	 */
	public static final int   CmdbGetMultipleAttribute = 17;

	public static final int   CmdbGetMultipleAttribute_9 = 17;

	/**
	 * Procedure 32, in versions 3 to 11; it sits beside 31, and the two names share the AuditData
	 * ending.
	 */
	public static final int   CmdbGetLogAuditData = 32;

	public static final int   CmdbGetLogAuditData_9 = 32;

	public static final int   CmdbGetMultipleAttribute_8 = 17;

	public static final int   CmdbGetMultipleAttribute_7 = 17;

	public static final int   CmdbGetLogAuditData_8 = 32;

	public static final int   CmdbGetMultipleAttribute_6 = 17;

	public static final int   CmdbGetLogAuditData_7 = 32;

	public static final int   CmdbGetMultipleAttribute_5 = 17;

	public static final int   CmdbGetLogAuditData_6 = 32;

	public static final int   CmdbGetMultipleAttribute_4 = 17;

	public static final int   CmdbGetLogAuditData_5 = 32;

	public static final int   CmdbGetMultipleAttribute_3 = 17;

	public static final int   CmdbGetLogAuditData_4 = 32;

	public static final int   CmdbGetLogAuditData_11 = 32;

	/**
	 * Procedure 24, listed for all versions from 3 to 11.
	 */
	public static final int   CmdbCreateGuid = 24;

	public static final int   CmdbCreateGuid_11 = 24;

	public static final int   CmdbGetLogAuditData_3 = 32;

	public static final int   CmdbGetLogAuditData_10 = 32;

	public static final int   CmdbCreateGuid_10 = 24;

	public static final int   CmdbSetInstance_9 = 7;

	public static final int   CmdbSetInstance_8 = 7;

	public static final int   CmdbSetInstance_7 = 7;

	public static final int   CmdbSetInstance_6 = 7;

	public static final int   CmdbSetInstance_5 = 7;

	public static final int   CmdbSetInstance_4 = 7;

	public static final int   CmdbSetInstance_3 = 7;

	public static final int   CmdbGetAttribute_9 = 14;

	public static final int   CmdbGetAttribute_8 = 14;

	/**
	 * Procedure 49, the set step of the impact group, which comes after get at 48; versions 5 to
	 * 11 only.
	 */
	public static final int   CmdbSetImpact = 49;

	public static final int   CmdbSetImpact_9 = 49;

	public static final int   CmdbGetAttribute_7 = 14;

	/**
	 * Procedure 8, the get step of the instance group, present in versions 3 to 11.
	 */
	public static final int   CmdbGetInstance = 8;

	public static final int   CmdbGetInstance_9 = 8;

	public static final int   CmdbGetAttribute_6 = 14;

	public static final int   CmdbSetImpact_8 = 49;

	public static final int   CmdbGetInstance_8 = 8;

	public static final int   CmdbGetAttribute_5 = 14;

	public static final int   CmdbSetImpact_7 = 49;

	public static final int   CmdbGetInstance_7 = 8;

	public static final int   CmdbGetAttribute_4 = 14;

	public static final int   CmdbSetImpact_6 = 49;

	public static final int   CmdbGetInstance_6 = 8;

	public static final int   CmdbGetAttribute_3 = 14;

	public static final int   CmdbSetImpact_5 = 49;

	public static final int   CmdbGetInstance_5 = 8;

	public static final int   CmdbGetInstance_4 = 8;

	public static final int   CmdbGetInstance_3 = 8;

	public static final int   CmdbBeginClientManagedTransaction_9 = 51;

	/**
	 * Procedure 44, in the middle of the batch instance codes 43 to 45, with copies for versions 5
	 * to 11 only.
	 */
	public static final int   CmdbCreateMultipleInstances = 44;

	public static final int   CmdbCreateMultipleInstances_11 = 44;

	public static final int   CmdbCreateMultipleInstances_10 = 44;

	/**
	 * Procedure 35, an RE-prefixed code between start at 33 and get list at 36, in all versions 3
	 * to 11.
	 */
	public static final int   CmdbREGetJobRun = 35;

	public static final int   CmdbREGetJobRun_11 = 35;

	public static final int   CmdbREGetJobRun_10 = 35;

	public static final int   CmdbSystemInit_9 = 26;

	public static final int   CmdbSystemInit_8 = 26;

	public static final int   CmdbSystemInit_7 = 26;

	public static final int   CmdbSystemInit_6 = 26;

	public static final int   CmdbSystemInit_5 = 26;

	public static final int   CmdbSystemInit_4 = 26;

	public static final int   CmdbSystemInit_3 = 26;

	public static final int   CmdbSetClass_11 = 2;

	public static final int   CmdbSetClass_10 = 2;

	public static final int   CmdbDeleteImpact_9 = 50;

	public static final int   CmdbDeleteImpact_8 = 50;

	public static final int   CmdbDeleteImpact_7 = 50;

	public static final int   CmdbDeleteImpact_6 = 50;

	public static final int   CmdbGetVersions_9 = 28;

	public static final int   CmdbDeleteImpact_5 = 50;

	public static final int   CmdbGetVersions_8 = 28;

	public static final int   CmdbGetVersions_7 = 28;

	public static final int   CmdbGetVersions_6 = 28;

	public static final int   CmdbGetVersions_5 = 28;

	public static final int   CmdbGetVersions_4 = 28;

	public static final int   CmdbREGetJobRun_9 = 35;

	public static final int   CmdbGetVersions_3 = 28;

	public static final int   CmdbREGetJobRun_8 = 35;

	public static final int   CmdbREGetJobRun_7 = 35;

	public static final int   CmdbREGetJobRun_6 = 35;

	public static final int   CmdbREGetJobRun_5 = 35;

	public static final int   CmdbREGetJobRun_4 = 35;

	public static final int   CmdbREGetJobRun_3 = 35;

	/**
	 * The single program number, with no per-version copies. A call is identified by this value
	 * together with one CMDBVERS value and one procedure code from the table above.
	 */
	public static final int   CMDBPROG = 390696;

	/**
	 * Procedure 11 sits between the instance group 6 to 10 and the attribute group 12 to 18, and
	 * is present in versions 3 to 11.
	 */
	public static final int   CmdbSynchMetaData = 11;

	public static final int   CmdbSynchMetaData_9 = 11;

	public static final int   CmdbSynchMetaData_8 = 11;

	public static final int   CmdbSynchMetaData_7 = 11;

	public static final int   CmdbSynchMetaData_6 = 11;

	public static final int   CmdbSynchMetaData_5 = 11;

	public static final int   CmdbSynchMetaData_4 = 11;

	public static final int   CmdbSynchMetaData_3 = 11;

	/**
	 * Procedure 20, in every version 3 to 11; it is the counterpart of Import at 21.
	 */
	public static final int   CmdbExport = 20;

	public static final int   CmdbExport_11 = 20;

	public static final int   CmdbExport_10 = 20;

	public static final int   CmdbExportDef_11 = 38;

	public static final int   CmdbExportDef_10 = 38;

	public static final int   CmdbCreateMultipleInstances_9 = 44;

	public static final int   CmdbCreateMultipleInstances_8 = 44;

	public static final int   CmdbCreateMultipleInstances_7 = 44;

	public static final int   CmdbCreateMultipleInstances_6 = 44;

	public static final int   CmdbCreateMultipleInstances_5 = 44;

	public static final int   CmdbExport_9 = 20;

	public static final int   CmdbExport_8 = 20;

	public static final int   CmdbExport_7 = 20;

	/**
	 * Procedure 5, the last step of the class group, present for versions 3 to 11.
	 */
	public static final int   CmdbDeleteClass = 5;

	public static final int   CmdbDeleteClass_9 = 5;

	public static final int   CmdbExport_6 = 20;

	public static final int   CmdbDeleteClass_8 = 5;

	public static final int   CmdbExport_5 = 20;

	public static final int   CmdbDeleteClass_7 = 5;

	public static final int   CmdbExport_4 = 20;

	public static final int   CmdbDeleteClass_6 = 5;

	public static final int   CmdbExport_3 = 20;

	public static final int   CmdbDeleteClass_5 = 5;

	public static final int   CmdbDeleteClass_4 = 5;

	public static final int   CmdbDeleteClass_3 = 5;

	public static final int   CmdbREGetListJobRun_11 = 36;

	public static final int   CmdbREGetListJobRun_10 = 36;

	/**
	 * Procedure 9, the get-list step of the instance group, listed in versions 3 to 11.
	 */
	public static final int   CmdbGetListInstance = 9;

	public static final int   CmdbGetListInstance_9 = 9;

	public static final int   CmdbGetListInstance_8 = 9;

	public static final int   CmdbGetListInstance_7 = 9;

	public static final int   CmdbGetListInstance_6 = 9;

	public static final int   CmdbGetListInstance_5 = 9;

	public static final int   CmdbGetListInstance_4 = 9;

	public static final int   CmdbGetListInstance_3 = 9;

	/**
	 * Procedure 27, present in all versions from 3 to 11.
	 */
	public static final int   CmdbUpgrade = 27;

	public static final int   CmdbUpgrade_9 = 27;

	public static final int   CmdbSynchMetaData_11 = 11;

	public static final int   CmdbUpgrade_8 = 27;

	public static final int   CmdbSynchMetaData_10 = 11;

	public static final int   CmdbUpgrade_7 = 27;

	public static final int   CmdbUpgrade_6 = 27;

	public static final int   CmdbUpgrade_5 = 27;

	public static final int   CmdbUpgrade_4 = 27;

	public static final int   CmdbUpgrade_3 = 27;

	public static final int   CmdbGetInstance_11 = 8;

	public static final int   CmdbGetInstance_10 = 8;

	public static final int   CmdbBulkInst_9 = 22;

	public static final int   CmdbBulkInst_8 = 22;

	public static final int   CmdbBulkInst_7 = 22;

	public static final int   CmdbBulkInst_6 = 22;

	public static final int   CmdbBulkInst_5 = 22;

	public static final int   CmdbBulkInst_4 = 22;

	public static final int   CmdbBulkInst_3 = 22;

	/**
	 * Procedure 25, listed for every version 3 to 11.
	 */
	public static final int   CmdbGetInstanceBLOB = 25;

	public static final int   CmdbGetInstanceBLOB_9 = 25;

	public static final int   CmdbGetInstanceBLOB_8 = 25;

	public static final int   CmdbGetInstanceBLOB_7 = 25;

	public static final int   CmdbGetInstanceBLOB_6 = 25;

	public static final int   CmdbGetInstanceBLOB_5 = 25;

	public static final int   CmdbGetInstanceBLOB_4 = 25;

	public static final int   CmdbGetInstanceBLOB_3 = 25;

	/**
	 * Procedure 52 closes the transaction pair that begins at 51. Like 51 it has copies for
	 * versions 9 to 11 only, so version 9 is the lowest version with either code.
	 */
	public static final int   CmdbEndClientManagedTransaction = 52;

	public static final int   CmdbEndClientManagedTransaction_9 = 52;

	/**
	 * Equals 16, the same number as CmdbSetMultipleAttribute. It has no _N copies and belongs to
	 * no version, so it must not be used as a procedure code.
	 */
	public static final int   Ar_MAX_INDEX_FIELDS = 16;

	public static final int   CmdbDeleteClass_11 = 5;

	public static final int   CmdbDeleteClass_10 = 5;

	public static final int   CmdbGetMultipleAttribute_11 = 17;

	public static final int   CmdbGetMultipleAttribute_10 = 17;

	/**
	 * Procedure 12 opens the attribute group, whose single-item steps are 12, 13, 14 and 18, with
	 * batch steps 15 to 17 between them.
	 */
	public static final int   CmdbCreateAttribute = 12;

	public static final int   CmdbCreateAttribute_11 = 12;

	public static final int   CmdbCreateAttribute_10 = 12;

	/**
	 * Procedure 19, present for versions 3 to 11. GraphWalkNext at 46 shares the Graph prefix but
	 * exists only from version 5.
	 */
	public static final int   CmdbGraphQuery = 19;

	public static final int   CmdbGraphQuery_11 = 19;

	public static final int   CmdbGraphQuery_10 = 19;

	public static final int   CmdbUpgrade_11 = 27;

	public static final int   CmdbUpgrade_10 = 27;

	public static final int   CmdbCreateAttribute_9 = 12;

	public static final int   CmdbCreateAttribute_8 = 12;

	public static final int   CmdbCreateAttribute_7 = 12;

	/**
	 * Procedure 43, the delete step of the batch instance codes, with copies for versions 5 to 11
	 * only.
	 */
	public static final int   CmdbDeleteMultipleInstances = 43;

	public static final int   CmdbDeleteMultipleInstances_11 = 43;

	public static final int   CmdbCreateAttribute_6 = 12;

	public static final int   CmdbDeleteMultipleInstances_10 = 43;

	public static final int   CmdbCreateAttribute_5 = 12;

	public static final int   CmdbCreateAttribute_4 = 12;

	public static final int   CmdbCreateAttribute_3 = 12;

	public static final int   CmdbGetImpact_9 = 48;

	public static final int   CmdbGetImpact_8 = 48;

	public static final int   CmdbGetImpact_7 = 48;

	public static final int   CmdbGetImpact_6 = 48;

	public static final int   CmdbGetImpact_5 = 48;

	public static final int   CmdbSetImpact_11 = 49;

	public static final int   CmdbSetImpact_10 = 49;

	/**
	 * Procedure 46, declared for versions 5 to 11, so no name for it exists under versions 3 and
	 * 4.
	 */
	public static final int   CmdbGraphWalkNext = 46;

	public static final int   CmdbGraphWalkNext_11 = 46;

	/**
	 * Version 9 is the first to list 51 and 52 and the last without 53; counting its suffixed
	 * names gives 52 procedures.
	 */
	public static final int   CMDBVERS9 = 9;

	public static final int   CmdbGetListInstance_11 = 9;

	public static final int   CmdbGraphWalkNext_10 = 46;

	public static final int   CMDBVERS8 = 8;

	public static final int   CmdbGetListInstance_10 = 9;

	public static final int   CMDBVERS7 = 7;

	public static final int   CMDBVERS6 = 6;

	public static final int   CMDBVERS5 = 5;

	public static final int   CmdbGetClass_11 = 3;

	public static final int   CMDBVERS4 = 4;

	public static final int   CmdbGetClass_10 = 3;

	public static final int   CMDBVERS3 = 3;

	/**
	 * Procedure 41, the highest code versions 3 and 4 list. Example: CmdbImportData_3 exists but
	 * no _3 name has a value above 41.
	 */
	public static final int   CmdbImportData = 41;

	public static final int   CmdbImportData_9 = 41;

	public static final int   CmdbImportData_8 = 41;

	public static final int   CmdbImportData_7 = 41;

	public static final int   CmdbImportData_6 = 41;

	public static final int   CmdbImportData_5 = 41;

	public static final int   CmdbImportData_4 = 41;

	public static final int   CmdbImportData_3 = 41;

	public static final int   CmdbImportData_11 = 41;

	public static final int   CmdbImportData_10 = 41;

	public static final int   CmdbGraphWalkNext_9 = 46;

	public static final int   CmdbGraphWalkNext_8 = 46;

	public static final int   CmdbGraphWalkNext_7 = 46;

	public static final int   CmdbGraphWalkNext_6 = 46;

	public static final int   CmdbGraphWalkNext_5 = 46;

	public static final int   CmdbRECancelJobRun_9 = 34;

	public static final int   CmdbRECancelJobRun_8 = 34;

	public static final int   CmdbRECancelJobRun_7 = 34;

	public static final int   CmdbRECancelJobRun_6 = 34;

	public static final int   CmdbRECancelJobRun_5 = 34;

	public static final int   CmdbRECancelJobRun_4 = 34;

	public static final int   CmdbCreateImpact_11 = 47;

	public static final int   CmdbRECancelJobRun_3 = 34;

	public static final int   CmdbCreateImpact_10 = 47;

	/**
	 * Procedure 15, the create step of the batch attribute trio, present for versions 3 to 11.
	 */
	public static final int   CmdbCreateMultipleAttribute = 15;

	public static final int   CmdbCreateMultipleAttribute_9 = 15;

	public static final int   CmdbCreateMultipleAttribute_8 = 15;

	public static final int   CmdbCreateMultipleAttribute_7 = 15;

	public static final int   CmdbCreateMultipleAttribute_6 = 15;

	public static final int   CmdbCreateMultipleAttribute_5 = 15;

	public static final int   CmdbSetAttribute_9 = 13;

	public static final int   CmdbCreateMultipleAttribute_4 = 15;

	public static final int   CmdbSetAttribute_8 = 13;

	public static final int   CmdbCreateMultipleAttribute_3 = 15;

	public static final int   CmdbSetAttribute_7 = 13;

	public static final int   CmdbSetAttribute_6 = 13;

	public static final int   CmdbSetAttribute_5 = 13;

	public static final int   CmdbSetAttribute_4 = 13;

	public static final int   CmdbSetAttribute_3 = 13;

	public static final int   CmdbCreateInstance_11 = 6;

	public static final int   CmdbCreateInstance_10 = 6;

	/**
	 * Procedure 42, the lowest of the codes listed only from version 5; versions 5 to 8 therefore
	 * cover 1 to 50.
	 */
	public static final int   CmdbQueryByPath = 42;

	public static final int   CmdbQueryByPath_9 = 42;

	public static final int   CmdbQueryByPath_8 = 42;

	public static final int   CmdbQueryByPath_7 = 42;

	public static final int   CmdbQueryByPath_6 = 42;

	public static final int   CmdbQueryByPath_5 = 42;

	public static final int   CmdbSetMultipleAttribute_11 = 16;

	public static final int   CmdbSetMultipleAttribute_10 = 16;

	public static final int   CmdbEndClientManagedTransaction_11 = 52;

	public static final int   CmdbEndClientManagedTransaction_10 = 52;

	public static final int   CmdbREStartJobRun_11 = 33;

	public static final int   CmdbGetCMDBUIComponents_11 = 37;

	public static final int   CmdbREStartJobRun_10 = 33;

	public static final int   CmdbGetCMDBUIComponents_10 = 37;

	/**
	 * Procedure 31, listed for versions 3 to 11 and paired by name with 32.
	 */
	public static final int   CmdbGetCopyAuditData = 31;

	public static final int   CmdbGetCopyAuditData_11 = 31;

	public static final int   CmdbGetCopyAuditData_10 = 31;

	public static final int   CmdbDeleteMultipleInstances_9 = 43;

	public static final int   CmdbDeleteMultipleInstances_8 = 43;

	public static final int   CmdbDeleteMultipleInstances_7 = 43;

	public static final int   CmdbDeleteMultipleInstances_6 = 43;

	public static final int   CmdbDeleteMultipleInstances_5 = 43;

	public static final int   CmdbCreateMultipleAttribute_11 = 15;

	public static final int   CmdbCreateGuid_9 = 24;

	public static final int   CmdbCreateMultipleAttribute_10 = 15;

	public static final int   CmdbCreateGuid_8 = 24;

	public static final int   CmdbCreateGuid_7 = 24;

	public static final int   CmdbCreateGuid_6 = 24;

	public static final int   CmdbCreateGuid_5 = 24;

	public static final int   CmdbCreateGuid_4 = 24;

	public static final int   CmdbCreateGuid_3 = 24;

	public static final int   CmdbGetInstanceBLOB_11 = 25;

	public static final int   CmdbGetInstanceBLOB_10 = 25;

	public static final int   CmdbGetRelatedFederatedInContext_9 = 29;

	public static final int   CmdbGetRelatedFederatedInContext_8 = 29;

	public static final int   CmdbGraphQuery_9 = 19;

	public static final int   CmdbGetRelatedFederatedInContext_7 = 29;

	public static final int   CmdbGraphQuery_8 = 19;

	public static final int   CmdbGetRelatedFederatedInContext_6 = 29;

	public static final int   CmdbGraphQuery_7 = 19;

	public static final int   CmdbGetRelatedFederatedInContext_5 = 29;

	public static final int   CmdbGraphQuery_6 = 19;

	public static final int   CmdbGetRelatedFederatedInContext_4 = 29;

	public static final int   CmdbGraphQuery_5 = 19;

	public static final int   CmdbGetRelatedFederatedInContext_3 = 29;

	public static final int   CmdbGraphQuery_4 = 19;

	public static final int   CmdbGraphQuery_3 = 19;

	public static final int   CmdbQueryByPath_11 = 42;

	public static final int   CmdbQueryByPath_10 = 42;

	public static final int   CmdbGetCopyAuditData_9 = 31;

	public static final int   CmdbGetCopyAuditData_8 = 31;

	public static final int   CmdbGetCopyAuditData_7 = 31;

	public static final int   CmdbGetCopyAuditData_6 = 31;

	public static final int   CmdbGetCopyAuditData_5 = 31;

	public static final int   CmdbGetCopyAuditData_4 = 31;

	public static final int   CmdbGetCopyAuditData_3 = 31;

	/**
	 * Procedure 18 closes the attribute group 12 to 18 and appears in every version 3 to 11.
	 */
	public static final int   CmdbDeleteAttribute = 18;

	public static final int   CmdbDeleteAttribute_11 = 18;

	public static final int   CmdbDeleteAttribute_10 = 18;

	public static final int   CmdbDeleteAttribute_9 = 18;

	public static final int   CmdbDeleteAttribute_8 = 18;

	public static final int   CmdbDeleteAttribute_7 = 18;

	public static final int   CmdbDeleteAttribute_6 = 18;

	public static final int   CmdbDeleteAttribute_5 = 18;

	public static final int   CmdbDeleteAttribute_4 = 18;

	/**
	 * Version 3's copy; like every _3 name, it holds a code in the range 1 to 41.
	 */
	public static final int   CmdbDeleteAttribute_3 = 18;

} // end public interface cmdbrpc
