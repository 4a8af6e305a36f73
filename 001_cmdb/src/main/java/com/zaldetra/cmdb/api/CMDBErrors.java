/*
 * Defines the integer codes that the CMDB server publishes to clients for errors, warnings and
 * information messages. Each one is a public static final int compile-time constant. The codes run
 * from 120000 to 120488, inside the bounds 120000 and 129999 that two of the constants declare.
 * Related codes sit in blocks grouped by name prefix, with unassigned or reserved numbers between
 * some blocks. Because they are compile-time constants, the compiler copies each value into every
 * class that uses it, so renumbering a code means recompiling those classes or they keep the old
 * number.
 */
package com.zaldetra.cmdb.api;

/**
 *  This is the list of error numbers that will be published by the CMDB server
 *  to client applications.
 */
public class CMDBErrors
{
	/**
	 * Lower bound of the CMDB code range, inclusive. It has the same value as
	 * CMDB_ERROR_SYSTEM_NOT_INITIALIZED, so the lowest bound is also a real code. With both bounds
	 * inclusive, a check BEGIN <= n <= END accepts 120000 and 120488 but rejects 119999 and
	 * 130000.
	 */
	public static final int CMDB_ERROR_NUMBERS_BEGIN						= 120000;
	/**
	 * Upper bound of the range, inclusive. The range holds 129999 - 120000 + 1 = 10000 numbers.
	 * The highest code below is 120488, so nearly all of the range is still unassigned.
	 */
	public static final int CMDB_ERROR_NUMBERS_END							= 129999;
	/**
	 * Shares 120000 with CMDB_ERROR_NUMBERS_BEGIN. A Java switch that uses both constants as case
	 * labels will not compile, because the two labels have the same value. Code that maps numbers
	 * back to names sees two names for this value.
	 */
	public static final int CMDB_ERROR_SYSTEM_NOT_INITIALIZED				= 120000;
	public static final int CMDB_ERROR_SYSTEM_CANNOT_BE_INITIALIZED			= 120001;
	public static final int CMDB_ERROR_NO_SUCH_CLASS						= 120002;
	public static final int CMDB_ERROR_REQUIRED_PARAM_EMPTY					= 120003;
	public static final int CMDB_ERROR_NO_SUCH_ATTRIBUTE					= 120004;
	public static final int CMDB_ERROR_UNSUPPORTED_ATTRIBUTE_DATA_TYPE		= 120005;
	public static final int CMDB_ERROR_INSTANCE_NOT_FOUND					= 120006;
	/**
	 * Codes 120000 through 120046 run with no gaps. A new code added to this first block must
	 * still take a number that is not already used anywhere in the class, because the blocks below
	 * reuse no numbers from this run.
	 */
	public static final int CMDB_ERROR_SYSTEM_ERROR							= 120007;
	public static final int CMDB_ERROR_DATASET_NOT_EMPTY					= 120008;
	public static final int CMDB_ERROR_CLASS_NAME_ID_NOT_UNIQUE				= 120009;
	public static final int CMDB_ERROR_CLASS_META_DATA_INVALID				= 120010;
	public static final int CMDB_ERROR_CLASS_ALREADY_EXISTS					= 120011;
	public static final int CMDB_ERROR_CLASS_DOES_NOT_EXIST					= 120012;
	public static final int CMDB_ERROR_INVALID_ABSTRACT_CLASS				= 120013;
	public static final int CMDB_ERROR_ATTRIBUTE_NAME_NOT_UNIQUE			= 120014;
	public static final int CMDB_ERROR_ATTRIBUTE_ALREADY_EXISTS				= 120015;
	public static final int CMDB_ERROR_INVALID_ENUM_DEFAULT					= 120016;
	public static final int CMDB_ERROR_INVALID_LIST_FORMAT					= 120017;
	public static final int CMDB_ERROR_EXCEED_MAX_LIST_ITEMS				= 120018;
	public static final int CMDB_ERROR_ROLE_NAMES_MUST_BE_DIFFERENT		  	= 120019;
	public static final int CMDB_ERROR_INVALID_CARDINALITY_VALUE		  	= 120020;
	public static final int CMDB_ERROR_SUPERCLASS_MUST_BE_REL_CLASS			= 120021;
	public static final int CMDB_ERROR_ROLE_NAME_DOES_NOT_MATCH_SUPERCLASS	= 120022;
	public static final int CMDB_ERROR_CLASS_ROLE_NOT_SUPERCLASS_DERIVED	= 120023;
	public static final int CMDB_ERROR_SUBCLASS_CARDINALITY_LESS_RESTRICTIVE= 120024;
	public static final int CMDB_ERROR_RELATIONSHIP_PARAM_CANNOT_BE_CHANGED	= 120025;
	public static final int CMDB_ERROR_INVALID_CLASS_TYPE                   = 120026;
	public static final int CMDB_ERROR_CLASS_TYPE_CANNOT_BE_CHANGED         = 120027;
	public static final int CMDB_ERROR_ATTRIBUTE_CANNOT_BE_SET	          	= 120028;
	public static final int CMDB_ERROR_ATTRIBUTE_INFO_CORRUPT               = 120029;
	public static final int CMDB_ERROR_INVALID_ABSTRACT_CLASS_INST_OPERATION = 120030;
	public static final int CMDB_ERROR_INVALID_CATEGORAIZATION_SUBCLASS     = 120031;
	public static final int CMDB_ERROR_INVALID_FINAL_CLASS                  = 120032;
	public static final int CMDB_ERROR_INVALID_SINGLETON_CLASS              = 120033;
	/**
	 * Severity is shown only by the name prefix (ERROR, WARN, WARNING, INFO). The numbers form one
	 * sequence: this warning sits between error codes 120033 and 120035. A client therefore cannot
	 * tell severity from the range a number falls in.
	 */
	public static final int CMDB_WARN_INVALID_EXPORT_ITEM_TYPE              = 120034;
	public static final int CMDB_ERROR_PERMISSION_LIST_INVALID              = 120035;
	public static final int CMDB_ERROR_QUERY_GRAPH_HAS_NO_STARTNODE			= 120036;
	public static final int CMDB_ERROR_QUERY_GRAPH_HAS_AMBIGUOUS_NODE		= 120037;
	public static final int CMDB_ERROR_INVALID_SINGLETON_CLASS_INST_OPERATION = 120038;
	public static final int CMDB_ERROR_RELATION_CARDINALITY_CHECK			  = 120039;
	public static final int CMDB_ERROR_RELATION_END_PT_DOES_NOT_EXIST		  = 120040;
	public static final int CMDB_ERROR_CATSUBCLASS_REQD_ATTR_NOT_ALLOWED	  = 120041;
	public static final int CMDB_ERROR_SUBCLASS_MUST_BE_RS_WEAK_REFERENCE	  = 120042;
    public static final int CMDB_ERROR_INVALID_CARDINALITY_FOR_WEAK_REFERENCE = 120043;
    public static final int CMDB_ERROR_WEAK_INSTANCE_ALREADY_ASSOCIATED = 120044;
    public static final int CMDB_ERROR_NO_WEAK_RELATION_ABSTRACT_CLASS_ALLOWED = 120045;
    public static final int CMDB_ERROR_SETTING_LEAD_CLASS_REF_DISALLOWED  = 120046;
    /**
     * The sequence skips from 120046 to 120048. No constant in this class has the value 120047.
     */
    public static final int CMDB_ERROR_CANNOT_MODIFY_PRIMARY_KEY_ON_ATTRIBUTE  = 120048;
    public static final int CMDB_ERROR_PRIMARY_KEY_ISNT_UNIQUE  	            = 120049;
    public static final int CMDB_ERROR_MORE_THAN_ONE_PRIMARY_KEY_DISALLOWED  = 120050;
    public static final int CMDB_ERROR_NO_RHS_CATSUBCLASS_FOR_WEAK_REFERENCE  = 120051;
    /**
     * No constant here has the value 120052. Numbering picks up again at 120053, so counting
     * declarations does not give the next free value.
     */
    public static final int CMDB_ERROR_DELETE_CLASS_FAILED_DATA_EXISTS  = 120053;
    public static final int CMDB_ERROR_DELETE_CLASS_FAILED_DEPENDECIES_EXISTS = 120054;
    public static final int CMDB_WARN_DELETE_CLASS_FAILED_DEP_REG_CLASS = 120055;
    public static final int CMDB_WARN_DELETE_CLASS_FAILED_DEP_REL_CLASS = 120056;
    public static final int CMDB_WARN_DELETE_CLASS_FAILED_DEP_WEAK_REF_CLASS = 120057;
    public static final int CMDB_ERROR_NO_SUCH_SOURCE_ATTRIBUTE_FOR_WEAK_REL = 120058;
    public static final int CMDB_ERROR_NO_SUCH_TARGET_ATTRIBUTE_FOR_WEAK_REL = 120059;
    public static final int CMDB_ERROR_ATTRIBUTE_DATATYPE_MISMATCH_FOR_WEAK_REL = 120060;
    public static final int CMDB_ERROR_TARGET_WEAK_ATTR_CANNOT_DERIVED_ATTR = 120061;
    /**
     * The weak-relationship codes from 120058 to 120061 come just before this one. Each value is
     * still unique across the whole class.
     */
    public static final int CMDB_ERROR_CATGORIZATION_SUB_PERM_LIST_INVALID = 120062;
    public static final int CMDB_ERROR_INSTANCE_DELETE_ON_FORM_DISALLOWED = 120063;
    public static final int CMDB_ERROR_CREATE_GUID_FAILED = 120064;
    public static final int CMDB_WARN_NO_SUCH_ATTACHMENT_POOL = 120065;
    public static final int CMDB_ERROR_SYSTEM_INIT_LICENSE_MODE = 120066;
    public static final int CMDB_ERROR_IMPORT_ITEM_ITEM = 120067;
    public static final int CMDB_ERROR_MISMATCHING_ATTR_DATATYPE = 120068;
    public static final int CMDB_ERROR_ATTRIBUTE_VALUE_OUT_OF_LIMITS = 120069;
    public static final int CMDB_ERROR_INVALID_INDEX_LIST = 120070;
    public static final int CMDB_ERROR_SETTING_FORM_NAME_CHARAC_DISALLOWED = 120071;
    public static final int CMDB_ERROR_INVALID_DATATYPE_FOR_CLASS_CHARAC = 120072;
    public static final int CMDB_ERROR_NAMESPACE_NAME_TOO_LONG = 120073;
    public static final int CMDB_ERROR_CLASS_NAME_TOO_LONG = 120074;
    public static final int CMDB_ERROR_SUBCLASS_SUPERCLASS_NAMESPACE_MISMATCH = 120075;
    public static final int CMDB_ERROR_REQUIRED_ATTRIBUTE_VALUE_MISSING = 120076;
    public static final int CMDB_ERROR_MODIFY_NAMESPACE_NAME_IS_DISALLOWED = 120077;
    public static final int CMDB_ERROR_CHARACTER_DISALLOWED_IN_NAME = 120078;
    public static final int CMDB_ERROR_ATTRIBUTE_NAME_TOO_LONG = 120079;
    public static final int CMDB_ERROR_INVALID_ATTRIBUTE_ENTRY_MODE = 120080;
    public static final int CMDB_ERROR_ATTR_FIELD_ID_NOT_UNIQUE	= 120081;
    public static final int CMDB_ERROR_INVALID_DATATYPE_FOR_ATTR_CHARAC = 120082;
    public static final int CMDB_ERROR_SETTING_PRIMARY_KEY_CHARAC_DISALLOWED = 120083;
    public static final int CMDB_ERROR_SETTING_PROP_OWNER_CHARAC_DISALLOWED = 120084;
    public static final int CMDB_ERROR_REL_END_POINT_CLASS_NAMESPACE_MISMATCH = 120085;
    public static final int CMDB_ERROR_ENUM_NAME_INVALID = 120086;
    public static final int CMDB_ERROR_ATTRIBUTE_ID_NOT_UNIQUE = 120087;
    public static final int CMDB_ERROR_INVALID_ATTR_LIMIT_DATA_TYPE = 120088;
    public static final int CMDB_ERROR_NO_ACCESS_TO_CLASS = 120089;
    public static final int CMDB_ERROR_NO_ACCESS_TO_ATTRIBUTE = 120090;
    /**
     * The numbering jumps from 120090 to 120092. No constant here takes the value 120091.
     */
    public static final int CMDB_ERROR_DATASET_ID_RECON_ID_NOT_UNIQUE = 120092;
    public static final int CMDB_ERROR_INVALID_CLASS_ID					= 120093;
    public static final int CMDB_ERROR_QUERY_GRAPH_INVALID_DIRECTION		= 120094;
    public static final int CMDB_ERROR_CURRENT_API_IS_DEPRECATED			= 120095;
    public static final int CMDB_WARN_IMPORT_INST_SKIPPED			= 120096;
    /**
     * An INFO code that shares the sequence with errors and warnings. A client that treats every
     * number in the range as a failure would also report this summary code as an error.
     */
    public static final int CMDB_INFO_IMPORT_INST_SUMMARY			= 120097;
    public static final int CMDB_ERROR_INVALID_DELETE_OPTION = 120098;
    public static final int CMDB_ERROR_INVALID_META_DATA_STATUS = 120099;
    public static final int CMDB_ERROR_INVALID_REL_ENDPOINT_CLASS_ID = 120100;
    public static final int CMDB_ERROR_ACCESS_TLS_BLOCK_FAILED              = 120101;
    public static final int CMDB_ERROR_UNRECOGNIZED_VERSION_PATCH_STRING = 120102;
    public static final int CMDB_ERROR_INVALID_CASCADE_DELETE_VALUE             = 120103;
    /**
     * The CMDBRE prefix starts here and runs through 120112. These codes take numbers from the
     * same sequence as the CMDB_ codes, so both prefixes must avoid each other's values.
     */
    public static final int CMDBRE_ERROR_START_JOB_RUN_FAILED = 120104;
    public static final int CMDBRE_ERROR_CANCEL_JOB_RUN_FAILED = 120105;
    public static final int CMDBRE_ERROR_JOB_ALREADY_QUEUED = 120106;
    public static final int CMDBRE_ERROR_JOB_NOT_RUNNING = 120107;
    public static final int CMDBRE_ERROR_JOB_LOOKUP = 120108;
    public static final int CMDBRE_ERROR_INACTIVE_JOB_START = 120109;
    public static final int CMDBRE_ERROR_JOB_NOT_EXIST = 120110;
    public static final int CMDBRE_ERROR_JOB_ALREADY_RUN = 120111;
    public static final int CMDBRE_ERROR_GETTING_JOBRUNID = 120112;
    public static final int CMDB_ERROR_ENUM_ID_VALUE_LEN_MISMATCH = 120113;
    public static final int CMDB_ERROR_ENUM_ID_INVALID = 120114;
    public static final int CMDB_ERROR_AUDIT_NOT_ENABLED = 120115;
    public static final int CMDB_ERROR_INVALID_AUDIT_COPY_TYPE = 120116;
    /**
     * Last code before the reserved numbers 120118 and 120119. Those two values are not assigned
     * to any constant, and the comment that follows keeps them out of use.
     */
    public static final int CMDB_ERROR_INVALID_AUDIT_LOG_TYPE = 120117;
    /**
	 * Reserved 120118-120119
	 */
    public static final int CMDB_ERROR_INVALID_DATASET_ID = 120120;
    /**
     * Numbering picks up at 120120, right after the reserved pair. It then runs with no gaps to
     * 120134.
     */
    public static final int CMDB_ERROR_NO_SUCH_DATASET = 120121;
    public static final int CMDB_ERROR_DATASET_OVERLAY_SOURCE_MISSING = 120122;
    public static final int CMDB_ERROR_DATASET_UNDERLAY_INTERNAL_ERROR = 120123;
    public static final int CMDB_ERROR_DATASET_NO_PROPER_ACCESS = 120124;
    public static final int CMDB_WARNING_DATASET_CACHE_LOADING = 120125;
    public static final int CMDB_WARNING_FOREIGN_KEY_EXPAND_FAILED = 120126;
    public static final int CMDB_ERROR_BULK_TRAN_API_SESSION_ID_BAD = 120127;
    public static final int CMDB_ERROR_BULK_TRAN_ALREADY_BEGUN	= 120128;
    public static final int CMDB_ERROR_BULK_TRAN_NOT_BEGUN = 120129;
    public static final int CMDB_ERROR_SUPERCLASS_OF_TYPE_ABSTRACT = 120130;
    public static final int CMDB_ERROR_FEDLINK_LAUNCH_FAILED = 120131;
    public static final int CMDB_ERROR_SUPER_CLASS_NOT_FOUND = 120132;
    public static final int CMDB_ERROR_RPC_SOCKET_RANGE = 120133;
    /**
     * The next value, 120135, is reserved by the comment below and left unassigned. Numbering
     * picks up again at 120136.
     */
    public static final int CMDB_ERROR_FAILED_TO_RUN_QUALIFICATION = 120134;
    /**
     * Reserved 120135
     */
    public static final int CMDB_WARNING_REQUESTED_IMPORT_OBJECT_NOT_FOUND = 120136;
    public static final int CMDB_ERROR_IMP_INSTANCE_ID_ALREADY_EXISTS = 120137;
    public static final int CMDB_ERROR_INVALID_DATA_IMPORT_OPTION = 120138;
    public static final int CMDB_ERROR_DUPLICATE_DATASET_ID = 120139;
    public static final int CMDB_ERROR_ATTRIBUTE_BELONGS_TO_SUPERCLASS = 120140;
    public static final int CMDB_ERROR_REL_ENDPOINT_MARK_AS_DELETED = 120141;
    public static final int CMDB_ERROR_NO_AUDIT_COPY_CLASS = 120142;
    public static final int CMDB_ERROR_MODIFYING_REL_ENDPOINT_VAL_DISALLOWED = 120143;
    public static final int CMDB_WARN_DELETE_CLASS_FAILED_AUDIT_DATA = 120144;
    public static final int CMDB_ERROR_START_JOB_RUN_INFO_EXCEED_LIMIT = 120145;
    public static final int CMDB_ERROR_DUPLICATE_INSTANCE_ID = 120146;
    public static final int CMDB_ERROR_ATTRIBUTE_BAD_DECIMAL_VALUE = 120147;
    public static final int CMDB_ERROR_MODIFYING_INSTANCE_ID_VAL_DISALLOWED = 120148;
    public static final int CMDB_ERROR_OUT_OF_MEMORY = 120149;
    public static final int CMDB_ERROR_ZERO_BTYE_MEMORY_ALLOCATION = 120150;
    public static final int CMDB_ERROR_STRUCT_EXPORT_ITEM_EMPTY = 120151;
    public static final int CMDB_ERROR_QUERY_INVALID_OBJECT_SEQUENCE = 120152;
    public static final int CMDB_ERROR_INVALID_QUERY_QUAL_OP = 120153;
    public static final int CMDB_ERROR_INVALID_ALIAS_IN_SELECTOR_LIST = 120154;
    public static final int CMDB_ERROR_INVALID_ALIAS_IN_SORT_LIST = 120155;
    public static final int CMDB_ERROR_ALIAS_MISMATCH = 120156;
    public static final int CMDB_ERROR_INVALID_VALUESET_QUERY_SELECTOR = 120157;
    public static final int CMDB_ERROR_QUERY_SORTING_NOT_SUPPORTED = 120158;
    public static final int CMDB_ERROR_QUERY_DISALLOWED_FOR_CLASS = 120159;
    // Abstract view errors
    public static final int CMDB_WARN_ABSTRACTVIEW_NO_SUBCLASS_FOR_VIEW = 120160;
    /**
     * Because these reserved names hold real values, a new code must not reuse 120161 through
     * 120165. Giving one of these a new meaning means renaming the constant while keeping its
     * value.
     */
    public static final int CMDB_ERROR_ABSTRACTVIEW_RESERVED_61 = 120161;
    public static final int CMDB_ERROR_ABSTRACTVIEW_RESERVED_62 = 120162;
    public static final int CMDB_ERROR_ABSTRACTVIEW_RESERVED_63 = 120163;
    public static final int CMDB_ERROR_ABSTRACTVIEW_RESERVED_64 = 120164;
    public static final int CMDB_ERROR_ABSTRACTVIEW_RESERVED_65 = 120165;
    // end abstract view errors
    public static final int CMDB_ERROR_QUERY_JOIN_QUALIFICATION_NOT_SUPPORTED = 120166;
    /**
     * The query codes pick up right after the abstract view block at 120166 and run to 120171 with
     * no gaps.
     */
    public static final int CMDB_ERROR_QUERY_INTERNAL = 120167;
    public static final int CMDB_ERROR_INVALID_QUERY_VALUESET_TYPE = 120168;
    public static final int CMDB_ERROR_INVALID_QUERY_SIMPLEOP = 120169;
    public static final int CMDB_ERROR_QUERY_JOIN_QUALIFICATION_NOT_ALLOWED = 120170;
    public static final int CMDB_ERROR_INVALID_IMPACT_QUERY = 120171;
    //ciViewer
    public static final int CMDB_ERROR_CIVIEWER_GRAPH_QUERY_LIMIT_EXCEEDED = 120172;
    /**
     * The ciViewer codes take 120172 and 120173. The federation block starts at the very next
     * number.
     */
    public static final int CMDB_ERROR_NULL_STRING_POINTER_OPERATION = 120173;

    //Federation
    public static final int CMDB_ERROR_FEDERATED_ATTRIBUTE_DEFAULT_NOT_ALLOWED = 120174;
    public static final int CMDB_ERROR_MISSING_RELATIONSHIP_LINK_QUALIFICATION = 120175;
    public static final int CMDB_ERROR_FEDERATED_ATTRIBUTE_CREATE_NOT_ALLOWED = 120176;
    public static final int CMDB_ERROR_FEDERATED_SUBCLASSING_NON_ALLOWED = 120177;
    // Reserved extra 120178
    public static final int CMDB_ERROR_FEDERATED_INDEX_NOT_ALLOWED = 120179;
    public static final int CMDB_ERROR_FEDERATED_AUDIT_NOT_ALLOWED = 120180;
    public static final int CMDB_ERROR_FEDERATED_INVALID_CHARACTERISTIC = 120181;
    public static final int CMDB_ERROR_FEDERATED_WEAK_RELATION_NOT_ALLOWED = 120182;
    public static final int CMDB_ERROR_FEDERATED_MORE_THAN_ONE_INTERFACE_MATCH = 120183;
    public static final int CMDB_ERROR_FEDERATED_NOT_LAUNCHABLE_FEDERATION = 120184;
    public static final int CMDB_ERROR_FEDERATED_OPERATION_NOT_ALLOWED = 120185;
    public static final int CMDB_ERROR_FEDERATED_NO_SUCH_VENDOR = 120186;
    public static final int CMDB_ERROR_FEDERATED_NO_SUCH_VENDOR_TABLE = 120187;
    public static final int CMDB_ERROR_FEDERATED_NO_SUCH_VENDOR_FIELD = 120188;
    public static final int CMDB_ERROR_FEDERATED_ATTRIBUTE_DATATYPE_MISMATCH = 120189;
    public static final int CMDB_ERROR_FEDERATED_EXCEEDS_EXTERNAL_LIMIT = 120190;
    public static final int CMDB_ERROR_FEDERATED_PLUGIN_SERVER_NOT_RUNNING = 120191;
    public static final int CMDB_ERROR_FEDERATED_INVALID_QUERY_OBJECT_INDEX = 120192;
    public static final int CMDB_ERROR_FEDERATED_FEDREL_MISSING_SOURCE_DEST = 120193;
    public static final int CMDB_ERROR_FEDERATED_ACCESS_METHOD_MUST_BE_CLASS = 120194;
    public static final int CMDB_ERROR_FEDERATED_ACTION_TYPE_MUST_BE_DATA = 120195;
    public static final int CMDB_ERROR_FEDERATED_QUERY_NO_RESTRICTIVE_QUAL = 120196;
    public static final int CMDB_ERROR_FEDERATION_CLASSES_NOT_SUPPORTED = 120197;
    /**
     * Last code of the federation block. No constant here has the value 120199; the next code
     * below starts at 120200.
     */
    public static final int CMDB_WARNING_FEDERATED_MISMATCH_EXTERNAL_LIMIT = 120198;
    //end federation
    public static final int CMDB_ERROR_SUPER_SUB_TYPE_MISMATCH					= 120200;
    /**
     * Value 120201. Its name starts with the prefix CMBD, so a search for the CMDB_ prefix will
     * not find it.
     */
    public static final int CMBD_ERROR_IMPACT_ALREADY_EXIST						= 120201;
    public static final int CMDB_ERROR_GW_INVALID_GRAPH_STATE_STRUCTURE			= 120202;
    public static final int CMDB_WARN_GW_NO_MORE_CHUNK							= 120203;
    /* The class is not a relationship class */
    public static final int CMDB_ERROR_GW_CLASS_NOT_RELATIONSHIP_TYPE			= 120204;
    /* A class was ignored from the list of classes to fetch the properties from. */
    public static final int CMDB_WARN_GW_CLASS_IGNORED_FROM_LIST				= 120205;
    public static final int CMDB_WARN_EXCEED_MAXIMUM_QUERY_RESULTS_LIMIT		= 120206;
    public static final int CMDB_ERROR_GW_OP_OR_TAG_NOT_SUPPORTED_FED_RELSHIP	= 120207;
    public static final int CMDB_ERROR_EXCEED_MAXIMUM_QUAL_NESTING_LEVEL		= 120208;
    public static final int CMDB_ERROR_CONFIGURATION_LABEL_NOT_FILLED			= 120209;
    /**
     * Declaration order is not value order here. 120211 is declared before 120210, so the highest
     * code in use must be found by comparing values rather than by reading the last line of a
     * block.
     */
    public static final int CMDB_ERROR_GRAPH_QUERY_RECURSION_LIMIT_EXCEEDED    = 120211;
    /**
     * Value 120210 sits between 120209 above and 120211 on the previous line. Together they fill
     * the run from 120200 to 120216 with no gaps.
     */
    public static final int CMDB_WARN_DELETE_CLASS_FAILED_DEP_DEPRECATED_CLASS = 120210;
    public static final int CMDB_ERROR_IMPACT_GRAPHWALK_NOT_SUPPORTED 			= 120212;
    public static final int CMDB_ERROR_QBP_GRAPH_FORMAT_NOT_SUPPORTED 			= 120213;
    public static final int CMDB_WARN_DELETE_GLOBAL_BUSINESS_SERVICE_FAILED		= 120214;
    public static final int CMDB_WARN_DELETE_GLOBAL_SERVICE_OFFERING_FAILED     = 120215;
    /**
     * Last code of the main block. The next code is 120400, so the 183 values from 120217 to
     * 120399 are left unassigned.
     */
    public static final int CMDB_ERROR_NO_DATASET_PRIVILEDGES = 120216;

	/**
	 * CMDB2ASSET errors
	 */
	public static final int CMDB_ERROR_CMDB2ASSET_BAD_ARGUMENT_LIST				= 120400;
	/* Some classes (either source or endpoint) are in pending state.  */
	public static final int CMDB_ERROR_CMDB2ASSET_CLASSES_IN_PENDING_STATE		= 120401;
	public static final int CMDB_WARN_CMDB2ASSET_NO_UPDATES_SINCE_TIMESTAMP		= 120402;

    /** BOL ERRORS **/
	public static final int BOL_ERROR_UNKNOWN										= 120410;
    public static final int BOL_ERROR_UNKNOWN_WITH_CAUSE							= 120411;
    public static final int BOL_ERROR_CLASS_INVALID									= 120412;
    public static final int BOL_ERROR_INSTANCE_NOTFOUND								= 120413;
    public static final int BOL_ERROR_FIND_QUERY_INVALID								= 120414;
    public static final int BOL_ERROR_CLASS_INVALID_INSTANTIATE						= 120415;
    /** End BOL ERRORS **/

    /**Data Exchange**/
    public static final int CMDB_ERROR_DEP_EMPTY_DEP_CLASS					= 120440;
    public static final int CMDB_ERROR_DEP_EMPTY_MAPPED_CLASS				= 120441;
    public static final int CMDB_ERROR_DEP_ABSTRACT_CLASS					= 120442;
    public static final int CMDB_ERROR_DEP_FED_CLASS						= 120443;
    public static final int CMDB_ERROR_DEP_ABSTRACT_CLASS_MAPPED			= 120444;
    public static final int CMDB_ERROR_DEP_FED_CLASS_MAPPED					= 120445;
    public static final int CMDB_ERROR_DEP_MISMATCH_CLASSES					= 120446;
    public static final int CMDB_ERROR_DEP_MISMATCH_EP_RELATION				= 120447;
    public static final int CMDB_ERROR_DEP_MISMATCH_CARD_RELATION			= 120448;
    public static final int CMDB_ERROR_DEP_DIFF_HIER_CLASSES				= 120449;
    public static final int CMDB_ERROR_DEP_SUPER_MAPPED_CLASS				= 120450;
    public static final int CMDB_ERROR_DEP_MAPPING_NOT_EXIST				= 120451;
    public static final int CMDB_ERROR_DEP_MAPPED_ATTR_EMPTY				= 120452;
    public static final int CMDB_ERROR_DEP_EMPTY_CLASS_ATTR					= 120453;
    public static final int CMDB_ERROR_DEP_EMPTY_ATTR						= 120454;
    public static final int CMDB_ERROR_DEP_MISMATCH_DATATYPES				= 120455;
    public static final int CMDB_ERROR_DEP_RESRV_ATTR						= 120456;
    /**
     * Last data exchange code. The 18 values from 120458 to 120475 are unassigned before the graph
     * query block.
     */
    public static final int CMDB_ERROR_DEP_EMPTY_OP_TYPE					= 120457;
    /** End Data Exchange **/

    /** Graph Query Errors**/
    public static final int CMDB_ERROR_GRAPH_AS_QUERY_INPUT_NOT_SUPPORTED				= 120476;
    public static final int CMDB_ERROR_GRAPH_QUERY_INTERNAL								= 120477;
    public static final int CMDB_ERROR_QUERY_CARDINALITY_NOT_SUPPORTED                  = 120478;
    public static final int CMDB_ERROR_QUERY_SELFLINK_NOT_SUPPORTED                     = 120479;
    /** End Graph Query errors  **/

    /** Saved Query Errors **/
    public static final int CMDB_ERROR_SAVED_QUERY_INTERNAL                           = 120480;
    public static final int CMDB_ERROR_PARSING_CMDB_SAVED_QUERY_XML                   = 120481;
    public static final int CMDB_ERROR_CREATING_CMDB_SAVED_QUERY_XML                  = 120482;
    public static final int CMDB_ERROR_INVALID_RUNTIME_PARAMETER                      = 120483;
    public static final int CMDB_ERROR_INVALID_RUNTIME_PARAMETER_VALUE                = 120484;
    public static final int CMDB_ERROR_INVALID_CMDB_SAVED_QUERY_CI_SCOPE              = 120485;
    public static final int CMDB_ERROR_CMDB_SAVED_QUERY_NOT_SUPPORTED                 = 120486;
    public static final int CMDB_ERROR_GRAPH_QUERY_NOT_SUPPORTED                      = 120487;
    /**
     * Highest code in the class at 120488, still far below CMDB_ERROR_NUMBERS_END at 129999. The
     * next free value after it is 120489. A new code placed in one of the unassigned ranges
     * further up must be checked against every existing value first.
     */
    public static final int CMDB_ERROR_QUERY_NUMBER_OF_MATCHES_NOT_SUPPORTED          = 120488;


}
