/*
 * Converts between the client's CMDB model objects (queries, instances, classes, attributes,
 * limits, audit settings, import and export items, graph walks) and the numbered RPC structs the
 * server exchanges. Outbound builders work top-down: toRpcCmdbQuery hands the main and optional
 * object chains to toRpcCmdbQueryObjectList, which calls toRpcCmdbQueryQualifierStruct and
 * toRpcQueryArithOpStruct recursively for qualifier trees. Inbound replies are unpacked field by
 * field; replies that arrive as raw byte buffers go to CMDBDeserializeBuffer together with
 * serverCharSet. AR-level pieces such as names, values, prop lists and qualifier structs come from
 * RpcHandConverter helpers. The only field declared here is serverCharSet, fixed when the
 * converter is built.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.CurrencyDetail;
import com.zaldetra.arsys.api.EnumItem;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArBooleanList;
import com.zaldetra.arsys.arrpc.ArCurrencyDetailList;
import com.zaldetra.arsys.arrpc.ArCurrencyDetailStruct;
import com.zaldetra.arsys.arrpc.ArInternalId;
import com.zaldetra.arsys.arrpc.ArInternalIdList;
import com.zaldetra.arsys.arrpc.ArNameList8;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArPropListList;
import com.zaldetra.arsys.arrpc.ArPropStruct;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.ArUnsignedIntList;
import com.zaldetra.arsys.arrpc.ArValueList;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.cmdb.apitransport.CMDBDeserializeBuffer;
import com.zaldetra.cmdb.apitransport.CMDBSerializeBuffer;
import com.zaldetra.cmdb.cmdbrpc.CMDBQueryObjectRelationship7;
import com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAttachLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAttributeGetStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAttributeLimit3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAttributeLimitList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbAuditTypeInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInstanceArgs5;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInstanceArgsList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbCharLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassNameIdList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassRelationship11;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassRelationship3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo11;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass11In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateMultipleAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateMultipleInstances5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCurrentcyLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbDateLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbDecimaLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteMultipleInstances5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbEnumItemList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbEnumItemStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbEnumLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportItemList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportItemStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportItemTypeInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbFederatedARInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbFederatedAccess;
import com.zaldetra.cmdb.cmdbrpc.CmdbFederatedActivateInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass11Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass7Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListClass11Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphAdjacentList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphAdjacentStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkQueryStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkRelation7;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkRelationList7;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkSelectorAndFilterList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkSelectorAndFilterStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportItemList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportItemStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbIndexStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbInstanceStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbIntegerLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbItemTypeAttributeStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbItemTypeClassStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbNestedQueryStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQualifierStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryArithOpStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryAttributeName5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObject7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObjectList7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObjectSelector5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObjectSelectorInfoList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObjectSelectorList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObjectUnion7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierAndOrStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierSetOpStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierSimpleOpStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierValueSetStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierValueSetUnion5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierValueSetUnion7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierValueStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQuerySortList7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQuerySortStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbREClassQualList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREClassQualStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREDatasetList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREDatasetPair3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREJobRunInfoList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREJobRunInfoStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbRealLimits3;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetClass7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetMultipleAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetMultipleInstances5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSortList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbSortStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbVersionInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbVersionInfoList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbWeakPropagatedAttrs3;
import com.zaldetra.cmdb.cmdbrpc.CmdbWeakPropagatedAttrsList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbXmlExportItemList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbXmlExportItemStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbXmlExportItemTypeInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbXmlImportItemList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbXmlImportItemStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbXmlImportItemTypeInfo3;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Package-private, so only code in this package builds it. Most members are protected and are
 * called by the surrounding API code, or by each other, while a request or reply is being built.
 */
class CMDBRpcHandConverter extends RpcHandConverter {

    /**
     * Charset name that toArNameType8 uses to encode names and that every CMDBDeserializeBuffer
     * call receives. It is set only in the constructor, so one converter always uses one charset.
     */
    private String serverCharSet = "utf-8";

    /**
     * 
     * 创建一个默认utf-8编码的rpc类型转换
     */
    protected CMDBRpcHandConverter() {
        // Delegates to the String constructor, so the rule for the charset is kept in one place.
        this("utf-8");
    }

    /**
     * 
     * 创建一个指定编码的rpc类型转换（本地类型-->远程rpc内部类型）
     * 
     * @param serverCharSet
     *            传输编码
     */
    public CMDBRpcHandConverter(String serverCharSet) {
        // A null argument keeps the default utf-8. Every buffer decoder below is handed this
        // value.
        if (serverCharSet != null) {
            this.serverCharSet = serverCharSet;
        }
    }

    /**
     * Builds one CMDBVersionInfo from a wire entry and its matching existence flag. The
     * application id is always copied through byteArrayToString. The name is copied only when it
     * is non-empty, so an empty wire name leaves the model's default in place.
     */
    protected CMDBVersionInfo fromRpcCmdbVersionInfo(ARServerUser user,
            CmdbVersionInfo3 rpcCmdbVersionInfo3, ArBoolean isExist)
            throws ARException {
        CMDBVersionInfo cmdbVersionInfo = new CMDBVersionInfo();

        cmdbVersionInfo.setApplicationId(byteArrayToString(rpcCmdbVersionInfo3
                .getApplicationId().getValue()));
        String name = byteArrayToString(rpcCmdbVersionInfo3
                .getApplicationName().getValue());
        // An empty string and a null string are treated alike here: neither reaches
        // setApplicationName.
        if (name != null && name.length() > 0) {
            cmdbVersionInfo.setApplicationName(name);
        }
        cmdbVersionInfo.setmaintenanceVer(rpcCmdbVersionInfo3
                .getMaintenanceVer());
        cmdbVersionInfo.setmajorVer(rpcCmdbVersionInfo3.getMajorVer());
        cmdbVersionInfo.setminorVer(rpcCmdbVersionInfo3.getMinorVer());
        cmdbVersionInfo.setpatchNum(rpcCmdbVersionInfo3.getPatchNum());
        // Any non-zero flag byte counts as true. For example, 0x01 and 0x7F both give true, and
        // only 0 gives false.
        cmdbVersionInfo.setIsExist(isExist.value == 0 ? false : true);
        return cmdbVersionInfo;
    }

    public CMDBVersionInfo[] fromRpcCmdbVersionInfoList(ARServerUser user,
            ArBooleanList isExistList, CmdbVersionInfoList3 cmdbVersionInfoList3)
            throws ARException {
        // A null or empty value array returns null, not an empty array, so callers must check for
        // null before they iterate.
        int cnt = cmdbVersionInfoList3.value == null ? 0
                : cmdbVersionInfoList3.value.length;
        if (cnt == 0) {
            return null;
        }

        CMDBVersionInfo[] retCmdbVersionInfo = new CMDBVersionInfo[cmdbVersionInfoList3.value.length];
        // The existence flags are read at the same index as the version entries. isExistList must
        // hold at least cnt flags, or getValue()[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < cnt; ++i) {
            retCmdbVersionInfo[i] = this.fromRpcCmdbVersionInfo(user,
                    cmdbVersionInfoList3.value[i], isExistList.getValue()[i]);
        }

        return retCmdbVersionInfo;
    }

    /**
     * There is no null guard, so the array must be non-null. Output index i always comes from
     * input index i.
     */
    protected CmdbVersionInfoList3 toRpcCmdbVersionInfoList(ARServerUser user,
            CMDBVersionInfo[] cmdbVersionInfo) throws ARException {
        CmdbVersionInfo3[] cmdbVersionInfo3 = new CmdbVersionInfo3[cmdbVersionInfo.length];
        for (int i = 0; i < cmdbVersionInfo3.length; ++i) {
            cmdbVersionInfo3[i] = toRpcCmdbVersionInfo(user,
                    cmdbVersionInfo[i]);
        }

        return new CmdbVersionInfoList3(cmdbVersionInfo3);
    }

    /**
     * The application id and name are passed through toString() before toRpcArNameType8, so both
     * must be non-null. The four version numbers are copied as they are.
     */
    protected CmdbVersionInfo3 toRpcCmdbVersionInfo(ARServerUser user,
            CMDBVersionInfo cmdbVersionInfo) throws ARException {
        CmdbVersionInfo3 retCmdbVersionInfo3 = new CmdbVersionInfo3();
        retCmdbVersionInfo3.setApplicationId(super
                .toRpcArNameType8(cmdbVersionInfo.getApplicationID().toString()));
        retCmdbVersionInfo3.setApplicationName(super
                .toRpcArNameType8(cmdbVersionInfo.getApplicationName()
                        .toString()));
        retCmdbVersionInfo3.setMaintenanceVer(cmdbVersionInfo
                .getmaintenanceVer());
        retCmdbVersionInfo3.setMajorVer(cmdbVersionInfo.getmajorVer());
        retCmdbVersionInfo3.setMinorVer(cmdbVersionInfo.getminorVer());
        retCmdbVersionInfo3.setPatchNum(cmdbVersionInfo.getpatchNum());

        return retCmdbVersionInfo3;
    }

    /**
     * The propagation model is optional: a null model keeps the model object's default. The
     * instance id is always read.
     */
    protected CMDBImpactInfo fromRpcCmdbImpactInfo(
            CmdbImpactInfoStruct5 impactInfoStruct) throws ARException {
        CMDBImpactInfo impactInfo = new CMDBImpactInfo();

        impactInfo.setDirection(impactInfoStruct.getDirection());
        impactInfo.setHasImpact(impactInfoStruct.getHasImpact());
        if (impactInfoStruct.getImpactPropagationModel() != null) {
            impactInfo.setImpactPropagationModel(impactInfoStruct
                    .getImpactPropagationModel().toString());
        }
        impactInfo.setImpactType(impactInfoStruct.getImpactType());
        impactInfo.setImpactWeight(impactInfoStruct.getImpactWeight());
        // Unlike the propagation model, this field has no null check. The wire struct must carry
        // an instance id.
        impactInfo.setInstanceId(impactInfoStruct.getInstanceId().toString());

        return impactInfo;
    }

    /**
     * Mirrors fromRpcCmdbImpactInfo, but it is null-tolerant. A null argument returns an empty
     * struct, so the caller always has an object to send.
     */
    protected CmdbImpactInfoStruct5 toRpcCmdbImpactInfo(CMDBImpactInfo impactInfo)
            throws ARException {
        CmdbImpactInfoStruct5 impactInfoStruct = new CmdbImpactInfoStruct5();

        // With a null argument the struct's numeric fields stay at their constructor defaults.
        if (impactInfo == null) {
            return impactInfoStruct;
        }

        impactInfoStruct.setDirection(impactInfo.getDirection());
        impactInfoStruct.setHasImpact(impactInfo.getHasImpact());
        if (impactInfo.getImpactPropagationModel() != null) {
            impactInfoStruct.setImpactPropagationModel(toRpcArNameType8(impactInfo
                    .getImpactPropagationModel()));
        }
        impactInfoStruct.setImpactType(impactInfo.getImpactType());
        impactInfoStruct.setImpactWeight(impactInfo.getImpactWeight());
        // The instance id is converted only when it is present. Otherwise the struct keeps
        // whatever default its constructor set.
        if (impactInfo.getInstanceId() != null) {
            impactInfoStruct.setInstanceId(toRpcArNameType8(impactInfo.getInstanceId()));
        }

        return impactInfoStruct;
    }
    
    /**
     * A null array gives a list wrapping a zero-length array, never null. The elements themselves
     * must be non-null, because toRpcCmdbReDatasetPair dereferences them.
     */
    protected CmdbREDatasetList3 toRpcCmdbReDatasetList(
            CMDBREDatasetPair[] cmdbReDatasetPairList) throws ARException {
        CmdbREDatasetPair3[] reDatasetArray = null;
        int reDatasetCnt = (cmdbReDatasetPairList == null ? 0
                : cmdbReDatasetPairList.length);
        reDatasetArray = new CmdbREDatasetPair3[reDatasetCnt];
        for (int i = 0; i < reDatasetCnt; ++i) {
            reDatasetArray[i] = toRpcCmdbReDatasetPair(cmdbReDatasetPairList[i]);
        }

        return new CmdbREDatasetList3(reDatasetArray);
    }

    /**
     * Copies the dataset and its working dataset unchanged. The pair argument must be non-null.
     */
    protected CmdbREDatasetPair3 toRpcCmdbReDatasetPair(
            CMDBREDatasetPair cmdbReDatasetPair) throws ARException {
        CmdbREDatasetPair3 reDatasetPair = new CmdbREDatasetPair3();

        reDatasetPair.setDataset(cmdbReDatasetPair.getDataset());
        reDatasetPair.setWorkingDataset(cmdbReDatasetPair.getWorkingDataset());

        return reDatasetPair;
    }

    /**
     * A null array gives an empty list. Each element is converted by toRpcCmdbREClassQualStruct in
     * its original order.
     */
    protected CmdbREClassQualList3 toRpcCmdbReClassQualList(
            CMDBClassQual[] cmdbReClassQualList) throws ARException {
        CmdbREClassQualStruct3[] reClassQualArray = null;
        int reClassQualCnt = (cmdbReClassQualList == null ? 0
                : cmdbReClassQualList.length);
        reClassQualArray = new CmdbREClassQualStruct3[reClassQualCnt];
        for (int i = 0; i < reClassQualCnt; ++i) {
            reClassQualArray[i] = toRpcCmdbREClassQualStruct(cmdbReClassQualList[i]);
        }
        return new CmdbREClassQualList3(reClassQualArray);
    }

    /**
     * The qualifier type picks the payload: 1 carries the qualifier string, 2 carries the
     * qualifier object, and 0 carries none. Any other type leaves qual null, and the struct is
     * sent with only the class id.
     */
    protected CmdbREClassQualStruct3 toRpcCmdbREClassQualStruct(
            CMDBClassQual cmdbReClassQual) throws ARException {
        CmdbREClassQualStruct3 reClassQual = new CmdbREClassQualStruct3();
        CmdbQualifierStruct3 qual = null;
        // These codes match those used by toRpcCmdbQualifierStruct: type 1 with a string and type
        // 2 with a structured qualifier.
        if (cmdbReClassQual.getQualType() == 1) {
            qual = new CmdbQualifierStruct3(cmdbReClassQual.getQualType(),
                    cmdbReClassQual.getQualStr());
        } else if (cmdbReClassQual.getQualType() == 2) {
            qual = new CmdbQualifierStruct3(cmdbReClassQual.getQualType(),
                    cmdbReClassQual.getQualifier());
        } else if (cmdbReClassQual.getQualType() == 0) {
            qual = new CmdbQualifierStruct3(cmdbReClassQual.getQualType(), null);
        }

        reClassQual.setQual(qual);
        reClassQual.setClassId(cmdbReClassQual.getClassId());

        return reClassQual;
    }

    /**
     * The list wrapper must be non-null. A null inner array gives a zero-length result array, not
     * null, which differs from fromCmdbSortList and fromCmdbInstanceList.
     */
    protected CMDBREJobRunInfo[] fromCmdbREJobRunInfoList3(
            CmdbREJobRunInfoList3 cmdbReJobRunInfoList) throws ARException {
        CmdbREJobRunInfoStruct3[] reJobRunInfoStructList = cmdbReJobRunInfoList.getValue();
        int reJobRunInfoStructListCnt = reJobRunInfoStructList == null ? 0 : reJobRunInfoStructList.length;
        CMDBREJobRunInfo[] retCmdbReJobRunInfo = null;
        retCmdbReJobRunInfo = new CMDBREJobRunInfo[reJobRunInfoStructListCnt];
        for (int i = 0; i < reJobRunInfoStructListCnt; ++i) {
            retCmdbReJobRunInfo[i] = fromCmdbREJobRunInfoStruct3(reJobRunInfoStructList[i]);
        }
        return retCmdbReJobRunInfo;
    }

    /**
     * A null struct yields a null element in the result array. Start and end times are unwrapped
     * with getValue(), so both must be present on a non-null struct.
     */
    protected CMDBREJobRunInfo fromCmdbREJobRunInfoStruct3(
            CmdbREJobRunInfoStruct3 cmdbReJobRunInfoStruct) throws ARException {
        CMDBREJobRunInfo retCmdbREJobRunInfo = null;
        if (cmdbReJobRunInfoStruct != null) {
            retCmdbREJobRunInfo = new CMDBREJobRunInfo();
            // Times are stored as the raw values the wire time wrapper holds, with no conversion.
            retCmdbREJobRunInfo.setEndTime(cmdbReJobRunInfoStruct.getEndTime().getValue());
            retCmdbREJobRunInfo.setJobInstanceId(cmdbReJobRunInfoStruct.getJobInstanceId());
            retCmdbREJobRunInfo.setJobName(cmdbReJobRunInfoStruct.getJobName());
            retCmdbREJobRunInfo.setJobRunId(cmdbReJobRunInfoStruct.getJobRunId());
            retCmdbREJobRunInfo.setJobRunStatus(cmdbReJobRunInfoStruct.getJobRunStatus());
            retCmdbREJobRunInfo.setStartTime(cmdbReJobRunInfoStruct.getStartTime().getValue());
        }
        
        return retCmdbREJobRunInfo;
    }
    /**
     * Builds the full query request. A null query returns an empty struct. Otherwise the main
     * object chain is converted first, because the state of its last node decides how the optional
     * chain joins back to it.
     */
    protected CmdbQueryStruct7 toRpcCmdbQuery(CMDBQuery cmdbQuery) throws ARException {
        CmdbQueryStruct7 retStruct = new CmdbQueryStruct7();
        if (cmdbQuery == null) {
            return retStruct;
        }
        // The struct is filled here and assigned to retStruct only at the end. The early-return
        // path therefore always hands back a bare struct.
        CmdbQueryStruct7 cmdbQueryStruct = new CmdbQueryStruct7();
        cmdbQueryStruct.setDatasetId(toRpcArNameType8(cmdbQuery.getDatasetId()));
        cmdbQueryStruct.setDatasetMask(cmdbQuery.getDatasetMask());
        
        // Paging values are copied as given. The server interprets the first-row offset and the
        // row cap.
        cmdbQueryStruct.setFirstRetrieve(cmdbQuery.getFirstRetrieve());
        cmdbQueryStruct.setMaxRetrieve(cmdbQuery.getMaxRetrieve());
        
        //formatType
        cmdbQueryStruct.setQueryMask(1 << cmdbQuery.getFormatType());
        //numMaches
        if (cmdbQuery.getNumMatchesMask())
        {
        	// The mask starts as a single bit for the format type, 1 << formatType; for example,
        	// format 2 gives 0x04. Asking for the match count ORs in 0x40, so format 2 with
        	// counting sends 0x44.
        	cmdbQueryStruct.setQueryMask(cmdbQueryStruct.getQueryMask() | 0x40);
        }
        
        //join的attr
        String alias = null;
        // For the main chain these stay null, false and 0. toRpcCmdbQueryObjectList reads them
        // only when it builds an optional chain.
        boolean isimpact = false;
        int direction = 0;
        CMDBQueryObjectList tmpObjList = cmdbQuery != null ? cmdbQuery.getQueryObjects() : null;
        CmdbQueryObjectList7 objectlist7 = toRpcCmdbQueryObjectList(tmpObjList, false, alias, isimpact, direction);
        cmdbQueryStruct.setQueryObjects(objectlist7);
        
        // After the main chain is converted, its last object's alias is captured. When that object
        // is a relationship (object type 2), its impact flag and direction are captured too. The
        // optional chain's first object is joined against these.
        int objcnt = tmpObjList != null ? tmpObjList.size() : 0;
        if (objcnt != 0)
        {
        alias = tmpObjList.get(objcnt - 1).getAlias();
        // Object type 2 is always cast to CMDBQueryObjectRelationship, here and in
        // toRpcCmdbQueryObjectList.
        if (tmpObjList.get(objcnt - 1).getObjectType() == 2)
        {
        	CMDBQueryObjectRelationship queryRel = (CMDBQueryObjectRelationship)tmpObjList.get(objcnt - 1);
        	isimpact = queryRel.getIsImpactQuery();
        	direction = queryRel.getDirection();
        }
        }
        
        // The optional objects are converted with isOptionalQueryObject true. Their first object
        // may then get a generated join to the main chain's last alias, and later impact joins use
        // join type 1.
        objectlist7 = toRpcCmdbQueryObjectList(cmdbQuery.getOptionalQueryObjects(), true, alias, isimpact, direction);
        cmdbQueryStruct.setQueryObjectsOptional(objectlist7);
        
        // The selector list decides which attributes come back for each alias. A null list still
        // produces a default selector info struct.
        CmdbQueryObjectSelectorInfoList5 objectInfoList5 = toRpcCmdbQueryObjectSelectorInfoList(cmdbQuery.getQueryObjectsSelector());
        cmdbQueryStruct.setQueryObjectsToSelect(objectInfoList5);
        
        // A null sort array gives an empty sort list, so setQuerySortList always receives a
        // non-null value.
        CmdbQuerySortList7 sortList7 = toRpcCmdbQuerySortList(cmdbQuery.getQuerySortArray());
        cmdbQueryStruct.setQuerySortList(sortList7);
        
        retStruct = cmdbQueryStruct;

        return retStruct;
    }

    /**
     * A null array gives a zero-length list. Null elements become empty sort structs through
     * toRpcCmdbQuerySortStruct.
     */
    protected CmdbQuerySortList7 toRpcCmdbQuerySortList(
            CMDBQuerySort[] cmdbQuerySortArray) throws ARException {
        int sortCnt = 0;
        sortCnt = (cmdbQuerySortArray == null ? 0 : cmdbQuerySortArray.length);

        CmdbQuerySortStruct7[] querySortStructArray = new CmdbQuerySortStruct7[sortCnt];

        for (int i = 0; i < sortCnt; ++i) {
            querySortStructArray[i] = toRpcCmdbQuerySortStruct(cmdbQuerySortArray[i]);
        }

        return new CmdbQuerySortList7(querySortStructArray);
    }

    /**
     * A null sort entry returns a default struct, so the list never holds null slots. Otherwise
     * the attribute name, alias and order are copied.
     */
    protected CmdbQuerySortStruct7 toRpcCmdbQuerySortStruct(
            CMDBQuerySort cmdbQuerySort) throws ARException {
        CmdbQuerySortStruct7 querySortStruct = new CmdbQuerySortStruct7();

        if (cmdbQuerySort == null) {
            return querySortStruct;
        }

        querySortStruct.setAttributeName(toRpcArNameType8(cmdbQuerySort
                .getAttributeName()));
        querySortStruct
                .setAlias(toRpcArNameType8(cmdbQuerySort.getAlias()));
        querySortStruct.setSortOrder(cmdbQuerySort.getSortOrder());

        return querySortStruct;
    }

    /**
     * Builds one selector per entry, casting each entry to CMDBQueryObjectSelector to read its
     * attributes. The list's flags are sent only for a non-null list. For a null list a
     * default-constructed CmdbQueryObjectSelectorInfoList5 is returned, and the empty selector
     * list built above is not attached to it.
     */
    protected CmdbQueryObjectSelectorInfoList5 toRpcCmdbQueryObjectSelectorInfoList(CMDBQueryObjectSelectorList cmdbQueryObjectSelectorList ) throws ARException {
        CmdbQueryObjectSelector5[] querySelectorStruct = null;
        CmdbQueryObjectSelectorList5 querySelectorList = null;
        CmdbQueryObjectSelectorInfoList5 querySelectorInfoList = null;
        int objCnt = cmdbQueryObjectSelectorList == null ? 0 : cmdbQueryObjectSelectorList.size();
        querySelectorStruct = new CmdbQueryObjectSelector5[objCnt];

        for (int i = 0; i < objCnt; i++) {
            // The alias is read through the list's element type, but the attribute list needs the
            // CMDBQueryObjectSelector cast. Any other element type throws ClassCastException.
            querySelectorStruct[i] = toRpcCmdbQueryObjectSelector(cmdbQueryObjectSelectorList.get(i).getAlias(),
                    ((CMDBQueryObjectSelector)cmdbQueryObjectSelectorList.get(i)).getAttributes());
        }
        querySelectorList = new CmdbQueryObjectSelectorList5(querySelectorStruct);

        // The flags belong to the whole selector list, not to single selectors, so they are read
        // once from the list object.
        if (cmdbQueryObjectSelectorList != null) {
            querySelectorInfoList = new CmdbQueryObjectSelectorInfoList5(querySelectorList, cmdbQueryObjectSelectorList.getFlags());
        } else {
            querySelectorInfoList = new CmdbQueryObjectSelectorInfoList5();
        }
        return querySelectorInfoList;
    }

    /**
     * Names pass through the superclass converters toRpcArNameType8 and toRpcArNameList8, not
     * through this class's toArNameType8 and toArNameList8.
     */
    protected CmdbQueryObjectSelector5 toRpcCmdbQueryObjectSelector(String alias,
            List<String> attributes) throws ARException {
        CmdbQueryObjectSelector5 querySelector = new CmdbQueryObjectSelector5();
        ArNameType8 aliasName = null;
        aliasName = toRpcArNameType8(alias);
        querySelector.setAlias(aliasName);

        ArNameList8 attrNameList = toRpcArNameList8(attributes);
        querySelector.setAttributes(attrNameList);

        return querySelector;
    }

    /**
     * Converts one ordered chain of query objects. Each entry first gets its class key, alias,
     * source alias, join type and qualifications copied. Impact relationships and nodes that
     * follow them then get a generated join qualification that matches InstanceId against the
     * ImpactSourceId or ImpactDestinationId attributes. ialias, iimpact and ndir describe the main
     * chain's last object, and they are read only when isOptionalQueryObject is true.
     */
    protected CmdbQueryObjectList7 toRpcCmdbQueryObjectList(CMDBQueryObjectList queryObject, boolean isOptionalQueryObject, String ialias, 
    		boolean iimpact, int ndir) throws ARException {
    	
        CmdbQueryObject7[] objArray = null;
        CmdbQueryObjectUnion7 queryUnion = null;
        CMDBQueryObjectRelationship queryRelationship = null;
        // Holds each alias seen so far and its object. Because the current object is added at the
        // start of each pass, a lookup at index i can find objects 0 through i. A repeated alias
        // replaces the earlier entry.
        HashMap<String, CMDBQueryObject> relaAlias = new HashMap<String, CMDBQueryObject>();
        int objCnt = queryObject == null ? 0 : queryObject.size();
        
        objArray = new CmdbQueryObject7[objCnt];
        // Output order matches input order. Later entries depend on earlier ones through relaAlias
        // and through the previous object's alias.
        for (int i = 0; i < objCnt; ++i) {
        	relaAlias.put(queryObject.get(i).getAlias(), queryObject.get(i));
            objArray[i] = new CmdbQueryObject7();
            objArray[i].setClassNameId(toRpcCmdbClassNameId(queryObject.get(i).getClassNameKey()));
            objArray[i].setAlias(toRpcArNameType8(queryObject.get(i).getAlias()));
            objArray[i].setSourceNodeAlias(toRpcArNameType8(queryObject.get(i).getSourceNodeAlias()));
            // The caller's join type and join qualification are copied first. The impact rules
            // below may overwrite both for the same entry.
            objArray[i].setJoinType(queryObject.get(i).getJoinType());
            if (queryObject.get(i).getJoinQualification() != null) 
            {
            	objArray[i].setJoinQualification(toRpcCmdbQueryQualifierStruct(queryObject.get(i).getJoinQualification()));
            }
            
            // A relationship flagged as an impact query gets an extra simple test, operation code
            // 1 on the HasImpact attribute against the constant Value(5), so its rows are filtered
            // even when the caller gave no qualification.
            if (queryObject.get(i).getObjectType() == 2)
            {
            	//impact关系只匹配带有HasImpact的记录
            	if (((CMDBQueryObjectRelationship)queryObject.get(i)).getIsImpactQuery()) {
            		//Impact query has impact
            		CMDBQueryQualifierSimpleOp hasImpact = new CMDBQueryQualifierSimpleOp(1, 
            				"HasImpact", new CMDBQueryQualifierValueTypeValue(new Value(5)));
            		// The generated HasImpact test becomes the left operand of an AND, and the
            		// caller's qualification becomes the right operand. Without a caller
            		// qualification, the test alone is sent.
            		if (queryObject.get(i).getQualification() != null)
                    {
                        objArray[i].setQualification(toRpcCmdbQueryQualifierStruct(new CMDBQueryQualifierOpAnd(hasImpact, queryObject.get(i).getQualification())));
                    } else {
                    	objArray[i].setQualification(toRpcCmdbQueryQualifierStruct(hasImpact));
                    }
            	} else {
				// A relationship that is not an impact query sends only the caller's
				// qualification, unchanged.
				if (queryObject.get(i).getQualification() != null) {
					objArray[i].setQualification(toRpcCmdbQueryQualifierStruct(queryObject.get(i).getQualification()));
				}
           		}
            }
			else 
			{
				//query node
				if (queryObject.get(i).getQualification() != null) 
				{
					// A regular node object never gets the HasImpact test; only its own
					// qualification is sent.
					objArray[i].setQualification(toRpcCmdbQueryQualifierStruct(queryObject.get(i).getQualification()));
            	}
			}
            
            //join type
            if (queryObject.get(i).getObjectType() == 2)
            {
            	// Join rewriting for relationship objects. Only impact relationships are changed;
            	// every other relationship keeps the join copied above.
            	CMDBQueryObjectRelationship relaObj = (CMDBQueryObjectRelationship)queryObject.get(i);
	            // The first object of an optional chain is an impact relationship. Its join
	            // qualification ties the relationship's impact id to the InstanceId of the main
	            // chain's last alias, and its join type is forced to 1, whatever the object held.
	            if (i == 0 && isOptionalQueryObject && relaObj.getIsImpactQuery())
	            {
	                // iimpact true means the main chain already ends in an impact relationship.
	                // Two impact relationships may not meet at the start of an optional chain, so
	                // this combination throws IllegalArgumentException.
	                if (iimpact)
	                {
	                    throw new IllegalArgumentException("");
	                }
	                
	                CMDBQueryQualifierSimpleOp impQue = new CMDBQueryQualifierSimpleOp();
	                impQue.setOperation(1);
	                
	                CMDBQueryQualifierValueTypeAttributeName processTarget = new CMDBQueryQualifierValueTypeAttributeName(ialias, "InstanceId");
	                impQue.setOperandRight(processTarget);
	                // Direction 0 compares the relationship's ImpactSourceId, and any other
	                // direction compares ImpactDestinationId. For example, a direction-0
	                // relationship after main alias "A" gets ImpactSourceId = A.InstanceId.
	                if (relaObj.getDirection() == 0) {
	                	impQue.setAttribute("ImpactSourceId");
	                }
	                else {
	                	impQue.setAttribute("ImpactDestinationId");
	                }
	
	                objArray[i].setJoinQualification(toRpcCmdbQueryQualifierStruct(impQue));
	                objArray[i].setJoinType(1);
	            }
	            else if (i > 0 && relaObj.getIsImpactQuery())
	            {
	                // A later impact relationship joins to its source node. That is the declared
	                // source alias, or the previous object's alias when none is declared. In an
	                // optional chain the previous object's alias is always used, even when a
	                // source alias is declared.
	                String sourceNodeAlias = relaObj.getSourceNodeAlias();
	                // Example: in a main chain [A, R], where R is an impact relationship with
	                // direction 0 and no source alias, R gets ImpactSourceId = A.InstanceId and
	                // join type 0.
	                if (sourceNodeAlias == null || isOptionalQueryObject) {
	                    sourceNodeAlias = queryObject.get(i-1).getAlias();
	                }
	                
	                CMDBQueryQualifierSimpleOp impQue = new CMDBQueryQualifierSimpleOp();
	                impQue.setOperation(1);
	                CMDBQueryQualifierValueTypeAttributeName processTarget = new CMDBQueryQualifierValueTypeAttributeName(sourceNodeAlias, "InstanceId");
	                impQue.setOperandRight(processTarget);
	                if (relaObj.getDirection() == 0) {
	                    impQue.setAttribute("ImpactSourceId");
	                } else {
	                    impQue.setAttribute("ImpactDestinationId");
	                }

	                objArray[i].setJoinQualification(toRpcCmdbQueryQualifierStruct(impQue));
	                // Main-chain links keep join type 0 and optional-chain links get join type 1,
	                // the same split the node branch below uses.
	                if (isOptionalQueryObject)
	                    objArray[i].setJoinType(1);
	                else
	                    objArray[i].setJoinType(0);
	            }
            }
            else if (queryObject.get(i).getObjectType() == 1)
            {
            	// A node (object type 1) that opens an optional chain, after a main chain ending
            	// in an impact relationship, gets InstanceId matched to ialias.ImpactSourceId when
            	// ndir is 1, and to ialias.ImpactDestinationId otherwise. Its join type is set to
            	// 1.
            	if (i == 0 && isOptionalQueryObject && ialias != null && iimpact)
                {
                    CMDBQueryQualifierSimpleOp impQue = new CMDBQueryQualifierSimpleOp();
                    impQue.setOperation(1);
                    
                    impQue.setAttribute("InstanceId");
                    // The direction rule is the reverse of the one used on the relationship side.
                    // A relationship with direction 0 matches its source id to the previous node,
                    // so the node after it reads the relationship's destination id.
                    if (ndir == 1) {
                    	CMDBQueryQualifierValueTypeAttributeName processTarget = new CMDBQueryQualifierValueTypeAttributeName(ialias, "ImpactSourceId");
    	                impQue.setOperandRight(processTarget);
                    } else {
                    	CMDBQueryQualifierValueTypeAttributeName processTarget = new CMDBQueryQualifierValueTypeAttributeName(ialias, "ImpactDestinationId");
    	                impQue.setOperandRight(processTarget);
                    }

                    objArray[i].setJoinQualification(toRpcCmdbQueryQualifierStruct(impQue));
                    objArray[i].setJoinType(1);
                } else if (i > 0) {
                	// The source alias is chosen by the same rule as for impact relationships: in
                	// an optional chain, or when none is declared, it is the previous object's
                	// alias.
                	String sourceNodeAlias = queryObject.get(i).getSourceNodeAlias();
                    if (sourceNodeAlias == null || isOptionalQueryObject) {
                        sourceNodeAlias = queryObject.get(i-1).getAlias();
                    }
                    // The alias lookup only finds objects from this chain. A source alias that
                    // exists only in the main chain gives null here, and the copied join is kept.
                    CMDBQueryObject lastNode = relaAlias.get(sourceNodeAlias);

                    if (lastNode != null) {
                    	// Only a source that is an impact relationship changes the node's join.
                    	// After a plain node or a non-impact relationship, the copied join stays
                    	// as it was.
                    	if (lastNode.getObjectType() == 2) {
                    		CMDBQueryObjectRelationship lasnode = (CMDBQueryObjectRelationship) lastNode;
                    		if (lasnode.getIsImpactQuery()) {
	                            CMDBQueryQualifierSimpleOp impQue = new CMDBQueryQualifierSimpleOp();
	                            impQue.setOperation(1);
	                            
	                            impQue.setAttribute("InstanceId");
	                            // Worked example: in main chain [A, R, B], where R is an impact
	                            // relationship with direction 0, B gets InstanceId =
	                            // R.ImpactDestinationId. If R's direction were 1, B would match
	                            // R.ImpactSourceId. The join type is 0 in both cases.
	                            if (lasnode.getDirection() == 1) {
	                            	CMDBQueryQualifierValueTypeAttributeName processTarget = new CMDBQueryQualifierValueTypeAttributeName(sourceNodeAlias, "ImpactSourceId");
	        	                	impQue.setOperandRight(processTarget);
	                            } else {
	                            	CMDBQueryQualifierValueTypeAttributeName processTarget = new CMDBQueryQualifierValueTypeAttributeName(sourceNodeAlias, "ImpactDestinationId");
	        	                	impQue.setOperandRight(processTarget);
	                            }
	
	                            objArray[i].setJoinQualification(toRpcCmdbQueryQualifierStruct(impQue));
	                            // As for relationships, an optional chain uses join type 1 and the
	                            // main chain uses join type 0.
	                            if (isOptionalQueryObject)
	                                objArray[i].setJoinType(1);
	                            else
	                                objArray[i].setJoinType(0);
                            }
                    	} 
                    	
                    }
                }
            }
            
            // Cleared on each pass, so a relationship from an earlier index is never reused for a
            // regular object.
            queryRelationship = null;
            // The type info is chosen by Java class, not by getObjectType().
            // CMDBQueryObjectRegular becomes union tag 1 with no payload. Every other object is
            // cast to CMDBQueryObjectRelationship and becomes tag 2.
            if (queryObject.get(i) instanceof CMDBQueryObjectRegular) {
                queryUnion = new CmdbQueryObjectUnion7(1, null);
            } else {
                queryRelationship = (CMDBQueryObjectRelationship) queryObject.get(i);
                CMDBQueryObjectRelationship7 cmdbRelaStruct = new CMDBQueryObjectRelationship7();

                // downStreamCardinality is written through directly, so a new
                // CMDBQueryObjectRelationship7 must already hold that sub-object. The minimum and
                // maximum counts come from the model's downstream cardinality, which must be
                // non-null.
                cmdbRelaStruct.direction = new Integer(queryRelationship.getDirection());
                cmdbRelaStruct.downStreamCardinality.minCount = new Integer(queryRelationship.getDownstreamCardinality().getMinCount());
                cmdbRelaStruct.downStreamCardinality.maxCount = new Integer(queryRelationship.getDownstreamCardinality().getMaxCount());
                cmdbRelaStruct.setIsSelfLink(toARBoolean(queryRelationship.getIsSelfLink()));
                queryUnion = new CmdbQueryObjectUnion7(2, cmdbRelaStruct);
            }

            objArray[i].setQueryObjectTypeInfo(queryUnion);
        }
        return new CmdbQueryObjectList7(objArray);
    }
    
    /**
     * Converts a qualifier tree recursively. getType() selects the cast and the tag: 4 is a
     * CMDBQueryQualifierSimpleOp, 1 is a CMDBQueryQualifierOpAnd, 2 is a CMDBQueryQualifierOpOr, 3
     * is a CMDBQueryQualifierOpNot, 5 is a CMDBQueryQualifierSetOp, and 0 is an empty tag. Any
     * other type returns null.
     */
    protected CmdbQueryQualifierStruct7 toRpcCmdbQueryQualifierStruct(
            CMDBQueryQualifier qualifier) throws ARException {
    	CmdbQueryQualifierStruct7 nestQua = null;

        // A null qualifier returns null. A null child of AND, OR or NOT therefore becomes a null
        // operand inside its parent struct.
        if (qualifier == null)
        {
        	return nestQua;
        }

        // A simple operation is converted inline, with the same operand rules as
        // toRpcQueryQualifierSimpleOpStruct, and then wrapped with the qualifier's own type tag.
        if (qualifier.getType() == 4) {
            CmdbQueryQualifierSimpleOpStruct5 qqsosStruct = new CmdbQueryQualifierSimpleOpStruct5();
            CmdbQueryQualifierValueStruct5 valRightStruct = null;
            
            CMDBQueryQualifierSimpleOp qualSimple = (CMDBQueryQualifierSimpleOp) qualifier;
            qqsosStruct.setOperation(qualSimple.getOperation());
            qqsosStruct.setAttribute(toRpcArNameType8(qualSimple.getAttribute()));
            // The right operand type picks the payload: 1 is a literal value, 2 is an
            // alias-qualified attribute name, and 3 is an arithmetic expression. Any other operand
            // type leaves the operand null. The operand itself must be non-null.
            if (qualSimple.getOperandRight().getType() == 1) {
                CMDBQueryQualifierValueTypeValue cmdbQueryValue = (CMDBQueryQualifierValueTypeValue) qualSimple.getOperandRight();
                valRightStruct = new CmdbQueryQualifierValueStruct5(1,
                        toRpcArValueStruct(cmdbQueryValue.getValue()));
            } else if (qualSimple.getOperandRight().getType() == 2) {
                CMDBQueryQualifierValueTypeAttributeName cmdbQueryAttrName = (CMDBQueryQualifierValueTypeAttributeName) qualSimple.getOperandRight();
                valRightStruct = new CmdbQueryQualifierValueStruct5(2,
                        toRpcCmdbQueryAttributeName(cmdbQueryAttrName));
            } else if (qualSimple.getOperandRight().getType() == 3) {
                CMDBQueryQualifierValueTypeArithExpr qualArith = (CMDBQueryQualifierValueTypeArithExpr) qualSimple.getOperandRight();
                valRightStruct = new CmdbQueryQualifierValueStruct5(3,
                        toRpcQueryArithOpStruct(qualArith));
            }
            qqsosStruct.setOperandRight(valRightStruct);
            nestQua = new  CmdbQueryQualifierStruct7(qualifier.getType(), qqsosStruct);
	
        } else if (qualifier.getType() == 1) {
            // Both sides are converted before the AND struct is built, so the recursion depth
            // equals the depth of the tree. OR below follows the same pattern and uses the same
            // AND/OR struct class.
            CMDBQueryQualifierOpAnd qualAnd = (CMDBQueryQualifierOpAnd) qualifier;

            CMDBQueryQualifier qqsLeftQualifier = qualAnd.getOperandLeft();
            CMDBQueryQualifier qqsRightQualifier = qualAnd.getOperandRight();
            CmdbQueryQualifierStruct7 qqsLeftStruct = toRpcCmdbQueryQualifierStruct(qqsLeftQualifier);
            CmdbQueryQualifierStruct7 qqsRightStruct = toRpcCmdbQueryQualifierStruct(qqsRightQualifier);

            CmdbQueryQualifierAndOrStruct7 querierStruct = new CmdbQueryQualifierAndOrStruct7(qqsLeftStruct, qqsRightStruct);
            
            nestQua = new CmdbQueryQualifierStruct7(qualifier.getType(), querierStruct);
        } else if (qualifier.getType() == 2) {
            CMDBQueryQualifierOpOr qualOr = (CMDBQueryQualifierOpOr) qualifier;

            CMDBQueryQualifier qqsLeftQualifier = qualOr.getOperandLeft();
            CMDBQueryQualifier qqsRightQualifier = qualOr.getOperandRight();
            CmdbQueryQualifierStruct7 qqsLeftStruct = toRpcCmdbQueryQualifierStruct(qqsLeftQualifier);
            CmdbQueryQualifierStruct7 qqsRightStruct = toRpcCmdbQueryQualifierStruct(qqsRightQualifier);

            CmdbQueryQualifierAndOrStruct7 querierStruct = new CmdbQueryQualifierAndOrStruct7(qqsLeftStruct, qqsRightStruct);
            nestQua = new CmdbQueryQualifierStruct7(qualifier.getType(), querierStruct);
        } else if (qualifier.getType() == 3) {
            // NOT wraps the converted child directly, with no intermediate operator struct.
            CMDBQueryQualifierOpNot qualNot = (CMDBQueryQualifierOpNot) qualifier;
            CMDBQueryQualifier qualNotQua = qualNot.getNotQual();
            CmdbQueryQualifierStruct7 qualNotStruct = toRpcCmdbQueryQualifierStruct(qualNotQua);
            nestQua = new CmdbQueryQualifierStruct7(qualifier.getType(), qualNotStruct);
        } else if (qualifier.getType() == 5) {
        	// A set operation compares one attribute against either a literal value set or a
        	// nested query. The tag and payload are chosen below.
        	CmdbQueryQualifierSetOpStruct7 qsosStruct = new CmdbQueryQualifierSetOpStruct7();
            CmdbQueryQualifierValueSetUnion7 valSetUnion = null;

            CMDBQueryQualifierSetOp qualSet = (CMDBQueryQualifierSetOp) qualifier;
            CMDBQueryQualifierValueSet cmdbQueryValueSet7 = qualSet.getOperandRight();
            // Value-set type 1: getValueSet() is cast to ArrayList, so it must return an
            // ArrayList<Value> or the cast throws ClassCastException.
            if (cmdbQueryValueSet7.getType() == 1) {
                CMDBQueryQualifierValueSetTypeValueSet vts = (CMDBQueryQualifierValueSetTypeValueSet) cmdbQueryValueSet7;
                ArrayList<Value> vs4 = (ArrayList<Value>) vts.getValueSet();
                ArValueList valueList = toRpcCmdbArrayValueList(vs4);

                valSetUnion = new CmdbQueryQualifierValueSetUnion7(cmdbQueryValueSet7.getType(), valueList);
            } else if (cmdbQueryValueSet7.getType() == 2) {
                // Value-set type 2 holds a nested query. It is built with the same steps as
                // toRpcCmdbQuery: the main chain, then the last object's alias and impact state,
                // then the optional chain. Its selector, however, is a single
                // CMDBQueryObjectSelector, not a selector list.
                CMDBQueryQualifierValueSetTypeQuery nestquery = (CMDBQueryQualifierValueSetTypeQuery) cmdbQueryValueSet7;
                CMDBNestedQuery ss = nestquery.getQuery();
                CmdbNestedQueryStruct7 ns = new CmdbNestedQueryStruct7();
                
                CMDBQueryObjectList queryObject = ss.getQueryObjects();
                CMDBQueryObjectList optionalQueryObject = ss.getOptionalQueryObjects();
                CMDBQueryObjectSelector querySelector5 = ss.getQueryObjectsSelector();
                
                //join的attr
                String alias = null;
                boolean isimpact = false;
                int direction = 0;
                // Parts of the nested query that are null are left unset on the nested struct,
                // where toRpcCmdbQuery would still send empty lists.
                if (queryObject != null)
                {
                	CmdbQueryObjectList7 objectlist7 = toRpcCmdbQueryObjectList(queryObject, false, alias, isimpact, direction);
                	ns.setQueryObjects(objectlist7);
                }
                
                // The alias, impact flag and direction are captured after the main chain is
                // converted and before the optional chain is built, as in toRpcCmdbQuery.
                int objcnt = queryObject != null ? queryObject.size() : 0;
                if (objcnt != 0)
                {
                alias = queryObject.get(objcnt - 1).getAlias();
                if (queryObject.get(objcnt - 1).getObjectType() == 2)
                {
                	CMDBQueryObjectRelationship queryRel = (CMDBQueryObjectRelationship)queryObject.get(objcnt - 1);
                	isimpact = queryRel.getIsImpactQuery();
                	direction = queryRel.getDirection();
                }
                }
                // The optional chain is built with isOptionalQueryObject true, so its first object
                // can join back to the captured alias.
                if (optionalQueryObject != null)
                {
                	CmdbQueryObjectList7 objectlist7 = toRpcCmdbQueryObjectList(optionalQueryObject, true, alias, isimpact, direction);
                	ns.setQueryObjectsOptional(objectlist7);
                }
                // The single selector becomes a single CmdbQueryObjectSelector5, through the same
                // helper that toRpcCmdbQueryObjectSelectorInfoList uses for each element.
                if (querySelector5 != null)
                {
                	CmdbQueryObjectSelector5 queryObjectSelector = toRpcCmdbQueryObjectSelector(querySelector5.getAlias(), querySelector5.getAttributes());
                	ns.setQueryObjectToSelect(queryObjectSelector);
                }
                
                valSetUnion = new CmdbQueryQualifierValueSetUnion7(cmdbQueryValueSet7.getType(), ns);
            }

            // For a value-set type other than 1 or 2, valSetUnion is still null, and the struct
            // wraps a null union.
            CmdbQueryQualifierValueSetStruct7 valSetStruct = new CmdbQueryQualifierValueSetStruct7(valSetUnion);
            qsosStruct.setOperation(qualSet.getOperation());
            qsosStruct.setAttribute(toRpcArNameType8(qualSet.getAttribute()));
            qsosStruct.setOperandRight(valSetStruct);

            nestQua = new CmdbQueryQualifierStruct7(qualifier.getType(), qsosStruct);
        } else if (qualifier.getType() == 0) {
            // Type 0 carries no payload, only the tag.
            nestQua = new CmdbQueryQualifierStruct7(qualifier.getType(), null);
        }

        return nestQua;
    }

    /**
     * A null list gives an empty ArValueList. Each value is converted by toRpcArValueStruct in
     * list order.
     */
    protected ArValueList toRpcCmdbArrayValueList(ArrayList<Value> values) throws ARException {
        int valueCnt = values == null ? 0 : values.size();
        ArValueStruct[] valueStructArray = new ArValueStruct[valueCnt];
        for (int i = 0; i < valueCnt; ++i) {
            valueStructArray[i] = new ArValueStruct();
            valueStructArray[i] = toRpcArValueStruct(values.get(i));
        }

        return new ArValueList(valueStructArray);
    }

    protected CmdbQueryQualifierValueSetUnion5 toRpcCmdbQueryQualifierValueSetTypeValueSet(
            CMDBQueryQualifierValueSetTypeValueSet valueSet) throws ARException {
        return new CmdbQueryQualifierValueSetUnion5();
    }

    /**
     * Stand-alone form of the simple-operation conversion that returns the version-5 struct
     * without the tag wrapper. Null input returns null, and the right operand must be non-null.
     */
    protected CmdbQueryQualifierSimpleOpStruct5 toRpcQueryQualifierSimpleOpStruct(
            CMDBQueryQualifierSimpleOp qualSimple) throws ARException {
        if (qualSimple == null) {
            return null;
        }

        CmdbQueryQualifierSimpleOpStruct5 qqsosStruct = new CmdbQueryQualifierSimpleOpStruct5();
        qqsosStruct.setOperation(qualSimple.getOperation());
        qqsosStruct.setAttribute(toRpcArNameType8(qualSimple.getAttribute()));

        CmdbQueryQualifierValueStruct5 valRightStruct = null;
        // Operand types 1, 2 and 3 map to the same tags as in toRpcCmdbQueryQualifierStruct. Any
        // other type sends a null operand.
        if (qualSimple.getOperandRight().getType() == 1) {
            CMDBQueryQualifierValueTypeValue cmdbQueryValue = (CMDBQueryQualifierValueTypeValue) qualSimple.getOperandRight();
            valRightStruct = new CmdbQueryQualifierValueStruct5(1, toRpcArValueStruct(cmdbQueryValue.getValue()));
        } else if (qualSimple.getOperandRight().getType() == 2) {
            CMDBQueryQualifierValueTypeAttributeName cmdbQueryAttrName = (CMDBQueryQualifierValueTypeAttributeName) qualSimple.getOperandRight();
            valRightStruct = new CmdbQueryQualifierValueStruct5(2, toRpcCmdbQueryAttributeName(cmdbQueryAttrName));
        } else if (qualSimple.getOperandRight().getType() == 3) {
            CMDBQueryQualifierValueTypeArithExpr qualArith = (CMDBQueryQualifierValueTypeArithExpr) qualSimple.getOperandRight();
            valRightStruct = new CmdbQueryQualifierValueStruct5(3, toRpcQueryArithOpStruct(qualArith));
        }
        qqsosStruct.setOperandRight(valRightStruct);

        return qqsosStruct;
    }

    /**
     * Both names go through toRpcArNameType8. The class alias says which query object's attribute
     * is meant, for example alias "A" with attribute "InstanceId".
     */
    protected CmdbQueryAttributeName5 toRpcCmdbQueryAttributeName(
            CMDBQueryQualifierValueTypeAttributeName cmdbQueryAttrName) throws ARException {
        CmdbQueryAttributeName5 queryAttrName = new CmdbQueryAttributeName5();
        queryAttrName.setAttributeName(toRpcArNameType8(cmdbQueryAttrName.getAttributeName()));
        queryAttrName.setClassAlias(toRpcArNameType8(cmdbQueryAttrName.getClassAlias()));

        return queryAttrName;
    }

    /**
     * Converts an arithmetic expression by converting each side and recursing when a side is
     * itself an expression. For example, (a + 2) * b becomes an outer struct whose left side is
     * tag 3, holding an inner struct with attribute a (tag 2) and the value 2 (tag 1), and whose
     * right side is attribute b (tag 2).
     */
    protected CmdbQueryArithOpStruct5 toRpcQueryArithOpStruct(
            CMDBQueryQualifierValueTypeArithExpr arithExpr) throws ARException {
        CmdbQueryQualifierValueStruct5 valLeftStruct = null;
        CmdbQueryQualifierValueStruct5 valRightStruct = null;

        // The left and right operands use the same three tags. An operand of any other type leaves
        // that side null.
        if (arithExpr.getLeftOperand().getType() == 1) {
            CMDBQueryQualifierValueTypeValue leftValue = (CMDBQueryQualifierValueTypeValue) arithExpr.getLeftOperand();
            valLeftStruct = new CmdbQueryQualifierValueStruct5(1, toRpcArValueStruct(leftValue.getValue()));
        } else if (arithExpr.getLeftOperand().getType() == 2) {
            CMDBQueryQualifierValueTypeAttributeName leftAttrName = (CMDBQueryQualifierValueTypeAttributeName) arithExpr.getLeftOperand();
            valLeftStruct = new CmdbQueryQualifierValueStruct5(2, toRpcCmdbQueryAttributeName(leftAttrName));
        } else if (arithExpr.getLeftOperand().getType() == 3) {
            CMDBQueryQualifierValueTypeArithExpr leftArith = (CMDBQueryQualifierValueTypeArithExpr) arithExpr.getLeftOperand();
            valLeftStruct = new CmdbQueryQualifierValueStruct5(3, toRpcQueryArithOpStruct(leftArith));
        }

        if (arithExpr.getRightOperand().getType() == 1) {
            CMDBQueryQualifierValueTypeValue rightValue = (CMDBQueryQualifierValueTypeValue) arithExpr.getRightOperand();
            valRightStruct = new CmdbQueryQualifierValueStruct5(1, toRpcArValueStruct(rightValue.getValue()));
        } else if (arithExpr.getRightOperand().getType() == 2) {
            CMDBQueryQualifierValueTypeAttributeName rightAttrName = (CMDBQueryQualifierValueTypeAttributeName) arithExpr.getRightOperand();
            valRightStruct = new CmdbQueryQualifierValueStruct5(2, toRpcCmdbQueryAttributeName(rightAttrName));
        } else if (arithExpr.getRightOperand().getType() == 3) {
            CMDBQueryQualifierValueTypeArithExpr rightArith = (CMDBQueryQualifierValueTypeArithExpr) arithExpr.getRightOperand();
            valRightStruct = new CmdbQueryQualifierValueStruct5(3, toRpcQueryArithOpStruct(rightArith));
        }

        // The operation code is passed through unchanged; this method neither checks nor
        // translates it.
        return new CmdbQueryArithOpStruct5(arithExpr.getOperation(), valLeftStruct, valRightStruct);
    }

    /**
     * A null sort returns an empty struct, not null, so sort lists built from it never hold null
     * slots.
     */
    protected CmdbSortStruct3 toRpcCmdbSortStruct(ARServerUser user, CMDBSort sort) throws ARException {
        CmdbSortStruct3 retSort = null;

        if (sort == null) {
            retSort = new CmdbSortStruct3();
            return retSort;
        }
        retSort = new CmdbSortStruct3();
        retSort.setAttributeName(sort.getAttributeName());
        retSort.setSortOrder(sort.getSortOrder());

        return retSort;
    }

    /**
     * The wire struct must be non-null. The name and order are copied into a new CMDBSort.
     */
    protected CMDBSort fromCmdbSortStruct(ARServerUser user, CmdbSortStruct3 cmdbSort) throws ARException {
        return new CMDBSort(cmdbSort.getAttributeName(), cmdbSort.getSortOrder());
    }

    /**
     * A null array gives an empty list. Each entry, null included, becomes a struct.
     */
    protected CmdbSortList3 toRpcCmdbSortList(ARServerUser user, CMDBSort[] sortStruct) throws ARException {
        int cnt = null == sortStruct ? 0 : sortStruct.length;
        CmdbSortStruct3[] sortStructArray = new CmdbSortStruct3[cnt];
        for (int i = 0; i < cnt; ++i) {
            sortStructArray[i] = toRpcCmdbSortStruct(user, sortStruct[i]);
        }

        return new CmdbSortList3(sortStructArray);
    }

    /**
     * The wrapper must be non-null. An empty or null value array returns null rather than an empty
     * array.
     */
    protected CMDBSort[] fromCmdbSortList(ARServerUser user, CmdbSortList3 cmdbSort) throws ARException {
        int sortCnt = cmdbSort.value == null ? 0 : cmdbSort.value.length;

        if (sortCnt == 0)
            return null;
        CMDBSort[] retCmdbSortArray = new CMDBSort[sortCnt];
        for (int i = 0; i < sortCnt; i++) {
            retCmdbSortArray[i] = fromCmdbSortStruct(user, cmdbSort.value[i]);
        }
        return retCmdbSortArray;
    }

    /**
     * Same conversion as toRpcCmdbInstanceList: a null array gives an empty list, and each element
     * must be non-null for toRpcCmdbInstanceStruct.
     */
    protected CmdbInstanceList5 toRpcCmdbInstanceLists(ARServerUser user,
            CMDBInstance[] cmdbInstances) throws ARException {
        CmdbInstanceStruct5[] instanceStructArray = null;
        int instanceStructCnt = cmdbInstances == null ? 0 : cmdbInstances.length;
        instanceStructArray = new CmdbInstanceStruct5[instanceStructCnt];
        for (int i = 0; i < instanceStructCnt; ++i) {
            instanceStructArray[i] = toRpcCmdbInstanceStruct(user, cmdbInstances[i]);
        }

        return new CmdbInstanceList5(instanceStructArray);
    }

    /**
     * Rebuilds one instance. If the class name id has neither a class name nor a namespace,
     * fromRpcCmdbClassNameId returns null, and this method also returns null without reading the
     * id or the attributes.
     */
    protected CMDBInstance fromCmdbInstanceStruct(ARServerUser user,
            CmdbInstanceStruct5 cmdbInstanceStruct) throws ARException {
        CMDBInstance retCmdbInstance = null;
        CMDBClassNameKey classKey = fromRpcCmdbClassNameId(cmdbInstanceStruct.getClassNameId());
        // With a class key present, the instance id is decoded with byteArrayToString, and
        // attribute values are keyed by attribute name.
        if (classKey != null) {
            retCmdbInstance = new CMDBInstance(classKey);
            retCmdbInstance.setId(byteArrayToString(cmdbInstanceStruct.getInstanceId().getValue()));
            CMDBAttributeValue[] retCmdbAttrValueList = null;
            retCmdbAttrValueList = fromRpcCmdbAttributeValueList(user, cmdbInstanceStruct.getAttributeValueList());

            // The array from fromRpcCmdbAttributeValueList may be null when the instance has no
            // values. The map helper turns that into an empty map, so the instance always gets a
            // map.
            Map<String, CMDBAttributeValue> attrValueMap = fromCmdbAttributeValueToMap(retCmdbAttrValueList);
            retCmdbInstance.setAttributeValues(attrValueMap);
        }

        return retCmdbInstance;
    }

    /**
     * Indexes the attribute values by name. Null entries are skipped, and when two entries share a
     * name the later one wins. Null or empty input gives an empty map, never null.
     */
    protected Map<String, CMDBAttributeValue> fromCmdbAttributeValueToMap(CMDBAttributeValue[] cmdbeAttributeValue) {
        int cnt = cmdbeAttributeValue == null ? 0 : cmdbeAttributeValue.length;
        Map<String, CMDBAttributeValue> map = null;

        // The map is wrapped with Collections.synchronizedMap, so each single call on it holds the
        // map's lock. Iterating over it still needs an explicit lock on the map.
        map = Collections.synchronizedMap(new HashMap<String, CMDBAttributeValue>());
        for (int i = 0; i < cnt; ++i) {
            if (cmdbeAttributeValue[i] != null) {
                map.put(cmdbeAttributeValue[i].getAttributeName(), cmdbeAttributeValue[i]);
            }
        }

        return map;
    }

    /**
     * Inverse of fromCmdbAttributeValueToMap. Null or empty input returns null. Otherwise the
     * values come out in the map's key-set iteration order, one per key.
     */
    protected CMDBAttributeValue[] fromCmdbMapToAttributeValue(Map<String, CMDBAttributeValue> map) {
        int cnt = (map == null) ? 0 : map.size();
        CMDBAttributeValue[] attrValue = null;
        CMDBAttributeValue[] attrValueList = null;

        if (0 == cnt) {
            return attrValue;
        } else {
            // The keys are read as objects and turned back into strings for lookup, so this relies
            // on the map's keys being Strings.
            Object[] arrStr = map.keySet().toArray();
            attrValueList = new CMDBAttributeValue[cnt];
            for (int i = 0; i < arrStr.length; i++) {
                attrValueList[i] = new CMDBAttributeValue();
                attrValueList[i] = map.get(arrStr[i].toString());
            }
            return attrValueList;
        }
    }

    /**
     * Converts a name-to-value map into a wire list in key-set order. An empty or null map returns
     * null, not an empty list.
     */
    protected CmdbAttributeValueList3 toRpcCmdbAttributeValueMap(ARServerUser user,
            Map<String, CMDBAttributeValue> attributeValueList)
            throws ARException {
        int cnt = (attributeValueList == null) ? 0 : attributeValueList.size();
        CmdbAttributeValueStruct3[] attrValueArray = null;
        CmdbAttributeValueList3 attrValueList = null;

        if (0 == cnt) {
            return attrValueList;
        } else {
            Object[] arrStr = attributeValueList.keySet().toArray();
            attrValueArray = new CmdbAttributeValueStruct3[cnt];
            for (int i = 0; i < arrStr.length; i++) {
                // A key that maps to null leaves that position of the array null, so the array
                // length always equals the map size.
                if (attributeValueList.get(arrStr[i].toString()) != null) {
                    attrValueArray[i] = toRpcCmdbAttributeValueStruct(user,
                            attributeValueList.get(arrStr[i].toString()));
                }
            }

            return new CmdbAttributeValueList3(attrValueArray);
        }
    }

    /**
     * A null array gives an empty list. Every element must be non-null, because
     * toRpcCmdbInstanceStruct reads its attribute map at once.
     */
    protected CmdbInstanceList5 toRpcCmdbInstanceList(ARServerUser user, CMDBInstance[] instance) throws ARException {
        int iCnt = instance == null ? 0 : instance.length;
        CmdbInstanceStruct5[] cmdbaInstance = new CmdbInstanceStruct5[iCnt];
        for (int i = 0; i < iCnt; i++) {
            cmdbaInstance[i] = toRpcCmdbInstanceStruct(user, instance[i]);
        }

        return new CmdbInstanceList5(cmdbaInstance);
    }

    /**
     * A null list returns null, and a non-null list must carry a non-null value array. An element
     * whose class key is empty becomes null in the result.
     */
    protected CMDBInstance[] fromCmdbInstanceList(ARServerUser user, CmdbInstanceList5 cmdbInstanceList) throws ARException {
        int cnt = cmdbInstanceList == null ? 0 : cmdbInstanceList.value.length;
        if (cnt == 0)
            return null;
        CMDBInstance[] retCmdbInstanceList = new CMDBInstance[cnt];

        for (int i = 0; i < cnt; ++i) {
            retCmdbInstanceList[i] = fromCmdbInstanceStruct(user, cmdbInstanceList.value[i]);
        }

        return retCmdbInstanceList;
    }

    /**
     * Flattens the instance's attribute map into an array in key-set order and converts it. The
     * map must be non-null. The class key is always sent, and the instance id only when one is
     * set, so a new instance can be sent without an id.
     */
    protected CmdbInstanceStruct5 toRpcCmdbInstanceStruct(ARServerUser user, CMDBInstance instance) throws ARException {
        CmdbInstanceStruct5 cmdbs = new CmdbInstanceStruct5();
        // The key-set snapshot fixes the array length. Each key is looked up again in the same
        // map, so values that are null in the map would reach toRpcCmdbAttributeValueStruct as
        // null.
        Object[] strArr = instance.getAttributeValues().keySet().toArray();
        CMDBAttributeValue[] attrvalue = new CMDBAttributeValue[strArr.length];
        Map<String, CMDBAttributeValue> attrmev = instance.getAttributeValues();
        for (int j = 0; j < strArr.length; j++) {
            attrvalue[j] = new CMDBAttributeValue();
            attrvalue[j] = attrmev.get(strArr[j].toString());
        }
        CmdbAttributeValueList3 aVList = toRpcCmdbAttributeValueList(user, attrvalue);
        cmdbs.setAttributeValueList(aVList);

        CmdbClassNameId3 classNameId3 = toRpcCmdbClassNameId(instance.getClassKey());
        cmdbs.setClassNameId(classNameId3);
        // The id goes through super.toRpcArNameType8, not this class's toArNameType8, so
        // serverCharSet is not applied here.
        if (instance.getId() != null) {
            cmdbs.setInstanceId(super.toRpcArNameType8(instance.getId().toString()));
        }

        return cmdbs;
    }

    /**
     * A null array gives an empty list. The elements must be non-null.
     */
    protected CmdbAttributeValueList3 toRpcCmdbAttributeValueList(ARServerUser user, CMDBAttributeValue[] attributeValueList)
            throws ARException {
        int cnt = 0;
        cnt = attributeValueList == null ? 0 : attributeValueList.length;

        CmdbAttributeValueStruct3[] attrValueArray = new CmdbAttributeValueStruct3[cnt];
        for (int i = 0; i < cnt; ++i) {
            attrValueArray[i] = toRpcCmdbAttributeValueStruct(user, attributeValueList[i]);
        }
        return new CmdbAttributeValueList3(attrValueArray);
    }

    /**
     * attributeValue must be non-null. The name is copied as is, and the value goes through
     * toRpcArValueStruct.
     */
    protected CmdbAttributeValueStruct3 toRpcCmdbAttributeValueStruct(ARServerUser user,
            CMDBAttributeValue attributeValue)
            throws ARException {
        CmdbAttributeValueStruct3 cmdbaValue = new CmdbAttributeValueStruct3();
        cmdbaValue.setAttributeName(attributeValue.getAttributeName());
        cmdbaValue.setAttributeValue(toRpcArValueStruct(attributeValue.getAttributeValue()));

        return cmdbaValue;
    }

    /**
     * A null list returns null, as does a non-null list with an empty array. A non-null list must
     * have a non-null value array.
     */
    protected CMDBAttributeValue[] fromRpcCmdbAttributeValueList(ARServerUser user,
            CmdbAttributeValueList3 cmdbAttributeValueList) throws ARException {
        int cnt = cmdbAttributeValueList == null ? 0 : cmdbAttributeValueList.value.length;
        if (cnt == 0)
            return null;
        CMDBAttributeValue[] retCmdbAttributeValueList = new CMDBAttributeValue[cnt];

        for (int i = 0; i < cnt; ++i) {
            retCmdbAttributeValueList[i] = fromCmdbAttributeValueStruct(user, cmdbAttributeValueList.value[i]);
        }

        return retCmdbAttributeValueList;
    }

    /**
     * The wire struct must be non-null. The value is decoded with the caller's user context
     * through fromRpcArValueStruct.
     */
    protected CMDBAttributeValue fromCmdbAttributeValueStruct(
            ARServerUser user, CmdbAttributeValueStruct3 cmdbAttributeValue) throws ARException {
        CMDBAttributeValue retCmdbAttributeValue = new CMDBAttributeValue();
        retCmdbAttributeValue.setAttributeName(cmdbAttributeValue.getAttributeName());
        retCmdbAttributeValue.setAttributeValue(fromRpcArValueStruct(user, cmdbAttributeValue.getAttributeValue()));

        return retCmdbAttributeValue;
    }

    /**
     * Graph-walk replies come back as a raw byte buffer. Decoding is delegated along with this
     * converter's charset.
     */
    protected CMDBGraphWalkOutput fromrpcGraphWalkOutput(byte[] rpcBufs) throws ARException {
        return CMDBDeserializeBuffer.getCMDBGraphWalkOutput(rpcBufs, this.serverCharSet);
    }

    /**
     * classKey, flags and numMatches are passed to the decoder as given, together with
     * serverCharSet.
     */
    protected CMDBInstance[] fromCmdbInstanceListBuffer(ARServerUser user, byte[] rpcBufs, CMDBClassNameKey classKey,
            boolean[] flags, CMDBInteger numMatches) throws ARException {
        return CMDBDeserializeBuffer.GetCMDBInstanceList(user, rpcBufs, this.serverCharSet, classKey, flags, numMatches);
    }

    /**
     * A fresh Integer 0 is handed to the decoder for the match count of a graph query.
     */
    protected CMDBGraphResult fromCmdbGraphQuery(ARServerUser user, byte[] rpcBufs, CMDBClassNameKey classKey)
            throws ARException {
        Integer numMatches = new Integer(0);
        return CMDBDeserializeBuffer.GetCMDBGraphResult(user, rpcBufs, classKey, this.serverCharSet, numMatches);
    }

    /**
     * Same delegation as fromCmdbInstanceListBuffer, but the decoder builds the instance base
     * type.
     */
    protected CMDBInstanceBase[] fromCmdbInstanceBaseListBuffer(ARServerUser user, byte[] rpcBufs,
            CMDBClassNameKey classKey, boolean[] flags, CMDBInteger numMatches) throws ARException {
        return CMDBDeserializeBuffer.GetCMDBInstanceBaseList(user, rpcBufs, this.serverCharSet, classKey, flags, numMatches);
    }

    /**
     * The export is written to exportPath by the decoder. Nothing is returned here.
     */
    protected void fromCmdbExportBuffer(ARServerUser user, byte[] rpcBufs, String exportPath) throws ARException {
        CMDBDeserializeBuffer.CMDBExport(user, rpcBufs, this.serverCharSet, exportPath);
    }

    /**
     * resultGraph, formatType and the match-count flag are forwarded, so the decoder can fill the
     * caller's graph in the requested format.
     */
    protected CMDBQueryResultGraph fromCmdbQueryByPathBuffer(ARServerUser user, byte[] rpcBufs,
            CMDBQueryResultGraph resultGraph, int formatType, boolean isNumMatches) throws ARException {
        return CMDBDeserializeBuffer.CMDBQueryByPath(user, rpcBufs, resultGraph, this.serverCharSet, formatType, isNumMatches);
    }

    /**
     * Audit copy data is decoded from the buffer with serverCharSet, with no user context.
     */
    protected CMDBAuditValueList[] fromCmdbGetCopyAuditData(byte[] rpcBufs) throws ARException {
        return CMDBDeserializeBuffer.CMDBGetCopyAuditData(rpcBufs, this.serverCharSet);
    }

    /**
     * A string qualifier is sent with tag 1. A null string gives a default struct instead of a
     * tag-1 struct with a null string.
     */
    protected CmdbQualifierStruct3 toRpcCmdbQualifierStruct(ARServerUser user, String qualString) throws ARException {
        if (qualString == null) {
            return new CmdbQualifierStruct3();
        }
        return new CmdbQualifierStruct3(1, qualString);
    }

    /**
     * A structured qualifier is sent with tag 2, after toRpcArQualifierStruct8 has converted it.
     * The user argument does not change the result.
     */
    protected CmdbQualifierStruct3 toRpcCmdbQualifierStruct(ARServerUser user, QualifierInfo qualInfo) throws ARException {
        return new CmdbQualifierStruct3(2, super.toRpcArQualifierStruct8(qualInfo));
    }

    /**
     * Same as the overload with a user, for callers that have no user context.
     */
    protected CmdbQualifierStruct3 toRpcCmdbQualifierStruct(QualifierInfo qualInfo) throws ARException {
        return new CmdbQualifierStruct3(2, super.toRpcArQualifierStruct8(qualInfo));
    }

    /**
     * Tags each bulk argument by its runtime class: single create 1, set 2, delete 3, multiple
     * create 4, multiple set 5, multiple delete 6. Any other object gets tag 0 but is still
     * attached. A null list gives an empty bulk list.
     */
    protected CmdbBulkInstanceArgsList5 toRpcCmdbBulkInstanceArgsList5(List<Object> bulkArgs) {
        int cnt = bulkArgs == null ? 0 : bulkArgs.size();
        CmdbBulkInstanceArgs5[] bulkArgsArray = new CmdbBulkInstanceArgs5[cnt];
        for (int i = 0; i < cnt; i++) {
            int argsType = 0;
            if (bulkArgs.get(i) instanceof CmdbCreateInstance3In) {
                argsType = 1;
            } else if (bulkArgs.get(i) instanceof CmdbDeleteInstance3In) {
                argsType = 3;
            } else if (bulkArgs.get(i) instanceof CmdbSetInstance3In) {
                argsType = 2;
            } else if (bulkArgs.get(i) instanceof CmdbCreateMultipleInstances5In) {
                argsType = 4;
            } else if (bulkArgs.get(i) instanceof CmdbSetMultipleInstances5In) {
                argsType = 5;
            } else if (bulkArgs.get(i) instanceof CmdbDeleteMultipleInstances5In) {
                argsType = 6;
            }
            // The original argument object is attached as the payload unchanged; only the tag
            // comes from the class checks.
            bulkArgsArray[i] = new CmdbBulkInstanceArgs5(argsType, bulkArgs.get(i));
        }

        return new CmdbBulkInstanceArgsList5(bulkArgsArray);
    }

    /**
     * Null input returns null, and a list built from it then holds a null slot. The class key and
     * import option are always copied.
     */
    protected CmdbImportItemStruct3 toRpcCmdbImportItemStruct3(ARServerUser user, CMDBItemBase item) throws ARException {
        if (item == null) {
            return null;
        }

        CmdbImportItemStruct3 importItem = new CmdbImportItemStruct3();
        importItem.setClassNameId(toRpcCmdbClassNameId(item.getClassNameId()));
        importItem.setImportOption(item.getOption());
        // Both instanceof checks run. An item of neither class keeps the struct's default item
        // type, and an item matching both ends with type 2.
        if (item instanceof CMDBMetadataItem) {
            importItem.setItemType(1);
        }
        if (item instanceof CMDBInstanceDataItem) {
            importItem.setItemType(2);
        }

        return importItem;
    }

    /**
     * A null array gives an empty list. Null items become null entries through
     * toRpcCmdbImportItemStruct3.
     */
    protected CmdbImportItemList3 toRpcCmdbImportItemList3(ARServerUser user, CMDBItemBase[] items) throws ARException {
        int cnt = items == null ? 0 : items.length;
        CmdbImportItemStruct3[] importItemArray = new CmdbImportItemStruct3[cnt];
        for (int i = 0; i < cnt; i++) {
            importItemArray[i] = toRpcCmdbImportItemStruct3(user, items[i]);
        }

        return new CmdbImportItemList3(importItemArray);
    }

    /**
     * A null array gives an empty list. Null items become null entries.
     */
    protected CmdbExportItemList3 toRpcCmdbExportItemList3(ARServerUser user, CMDBItemBase[] items) throws ARException {
        int cnt = items == null ? 0 : items.length;
        CmdbExportItemStruct3[] exportItemArray = new CmdbExportItemStruct3[cnt];
        for (int i = 0; i < cnt; i++) {
            exportItemArray[i] = toRpcCmdbExportItemStruct3(user, items[i]);
        }

        return new CmdbExportItemList3(exportItemArray);
    }

    /**
     * Null input returns null. Otherwise the class key and a type info chosen by the item's class
     * are attached.
     */
    protected CmdbExportItemStruct3 toRpcCmdbExportItemStruct3(ARServerUser user, CMDBItemBase item) throws ARException {
        if (item == null) {
            return null;
        }

        CmdbExportItemStruct3 exportItem = new CmdbExportItemStruct3();
        exportItem.setClassNameId(toRpcCmdbClassNameId(item.getClassNameId()));
        exportItem.setExportItemTypeInfo(toRpcCmdbExportItemTypeInfo3(user, item));

        return exportItem;
    }

    /**
     * Metadata items get type 1 and carry the export option. Instance-data items get type 2 and
     * carry a qualifier. Any other item gets a type info with its defaults.
     */
    protected CmdbExportItemTypeInfo3 toRpcCmdbExportItemTypeInfo3(ARServerUser user, CMDBItemBase item)
            throws ARException {
        if (item == null) {
            return null;
        }

        CmdbExportItemTypeInfo3 typeInfo = new CmdbExportItemTypeInfo3();
        if (item instanceof CMDBMetadataItem) {
            typeInfo.itemType = 1;
            typeInfo.exportOption = item.getOption();
        } else if (item instanceof CMDBInstanceDataItem) {
            typeInfo.itemType = 2;
            CMDBInstanceDataItem dataItem = (CMDBInstanceDataItem) item;
            // A missing qualifier is sent as an empty string, not null.
            if (dataItem.getQualifier() != null) {
                typeInfo.qualifier = dataItem.getQualifier();
            } else {
                typeInfo.qualifier = "";
            }
        }

        return typeInfo;
    }

    /**
     * The path is serialized to a string by CMDBSerializeBuffer and then packed by
     * toRpcArImportBuf. If serialization gives null, the method returns null.
     */
    protected byte[] toByteArrayCmdbImportPath(String importPath) throws ARException {
        byte[] out = null;
        String buff = CMDBSerializeBuffer.toStringImportFilePath(importPath);
        if (buff != null) {
            out = toRpcArImportBuf(buff.toString());
        }
        return out;
    }

    /**
     * A null array gives an empty list. Null items become null structs.
     */
    protected CmdbXmlExportItemList3 toRpcCmdbXMLExportItemList(CMDBXMLExportItem[] items) throws ARException {
        int cnt = items == null ? 0 : items.length;
        CmdbXmlExportItemStruct3[] exportItemArray = new CmdbXmlExportItemStruct3[cnt];
        for (int i = 0; i < cnt; i++) {
            exportItemArray[i] = toRpcCmdbXMLExportItemStruct(items[i]);
        }

        return new CmdbXmlExportItemList3(exportItemArray);
    }

    /**
     * A null item returns null. Otherwise the struct only wraps the type info.
     */
    protected CmdbXmlExportItemStruct3 toRpcCmdbXMLExportItemStruct(CMDBXMLExportItem item) throws ARException {
        CmdbXmlExportItemStruct3 exportItem = null;
        if (item != null) {
            exportItem = new CmdbXmlExportItemStruct3(toRpcCmdbXMLExportItemTypeInfo(item));
        }
        return exportItem;
    }

    /**
     * Item type 1 sends the class item and item type 2 sends the attribute item. Any other type
     * returns null, and the struct then wraps a null type info.
     */
    protected CmdbXmlExportItemTypeInfo3 toRpcCmdbXMLExportItemTypeInfo(CMDBXMLExportItem item) throws ARException {
        CmdbXmlExportItemTypeInfo3 typeInfo = null;
        if (item.getItemType() == 1) {
            typeInfo = new CmdbXmlExportItemTypeInfo3(1, toRpcCmdbItemTypeClass(item.getClassItem()));
        } else if (item.getItemType() == 2) {
            typeInfo = new CmdbXmlExportItemTypeInfo3(2, toRpcCmdbItemTypeAttribute(item.getAttributeItem()));
        }
        return typeInfo;
    }

    /**
     * Same shape as the export list, for import items.
     */
    protected CmdbXmlImportItemList3 toRpcCmdbXMLImportItemList(CMDBXMLImportItem[] items) throws ARException {
        int cnt = items == null ? 0 : items.length;
        CmdbXmlImportItemStruct3[] importItemArray = new CmdbXmlImportItemStruct3[cnt];
        for (int i = 0; i < cnt; i++) {
            importItemArray[i] = toRpcCmdbXMLImportItemStruct(items[i]);
        }

        return new CmdbXmlImportItemList3(importItemArray);
    }

    /**
     * A null item returns null. Otherwise the struct only wraps the type info.
     */
    protected CmdbXmlImportItemStruct3 toRpcCmdbXMLImportItemStruct(CMDBXMLImportItem item) throws ARException {
        CmdbXmlImportItemStruct3 importItem = null;
        if (item != null) {
            importItem = new CmdbXmlImportItemStruct3(toRpcCmdbXMLImportItemTypeInfo(item));
        }
        return importItem;
    }

    /**
     * The same type codes as the export side: 1 is a class item and 2 is an attribute item. Any
     * other type returns null.
     */
    protected CmdbXmlImportItemTypeInfo3 toRpcCmdbXMLImportItemTypeInfo(CMDBXMLImportItem item) throws ARException {
        CmdbXmlImportItemTypeInfo3 typeInfo = null;
        if (item.getItemType() == 1) {
            typeInfo = new CmdbXmlImportItemTypeInfo3(1, toRpcCmdbItemTypeClass(item.getClassItem()));
        } else if (item.getItemType() == 2) {
            typeInfo = new CmdbXmlImportItemTypeInfo3(2, toRpcCmdbItemTypeAttribute(item.getAttributeItem()));
        }
        return typeInfo;
    }

    /**
     * A null class item gives an empty struct instead of null.
     */
    protected CmdbItemTypeClassStruct3 toRpcCmdbItemTypeClass(CMDBItemTypeClass classItem) throws ARException {
        CmdbItemTypeClassStruct3 classStruct = new CmdbItemTypeClassStruct3();
        if (classItem != null) {
            classStruct.setClassNameId(toRpcCmdbClassNameId(classItem.getClassNameId()));
        }
        return classStruct;
    }

    /**
     * A null attribute item gives an empty struct. Otherwise the attribute names go through
     * toRpcArTextStringList and the class key through toRpcCmdbClassNameId.
     */
    protected CmdbItemTypeAttributeStruct3 toRpcCmdbItemTypeAttribute(CMDBItemTypeAttribute attributeItem)
            throws ARException {
        CmdbItemTypeAttributeStruct3 attributeStruct = new CmdbItemTypeAttributeStruct3();
        if (attributeItem != null) {
            attributeStruct.setAttributeNameList(toRpcArTextStringList(attributeItem.getAttributeNames()));
            attributeStruct.setClassNameId(toRpcCmdbClassNameId(attributeItem.getClassNameId()));
        }
        return attributeStruct;
    }

    /**
     * A null input returns null. The federated access part must be non-null, because its access
     * type is read directly.
     */
    protected CMDBFederatedActivateInfo fromRpcCmdbFederatedActivateInfo(CmdbFederatedActivateInfo3 rpcActivateInfo)
            throws ARException {
        if (rpcActivateInfo == null) {
            return null;
        }

        CMDBFederatedActivateInfo activateInfo = new CMDBFederatedActivateInfo();
        activateInfo.setActionType(rpcActivateInfo.getActionType());
        CmdbFederatedAccess federatedAccess = rpcActivateInfo.getFederatedAccess();
        activateInfo.setAccessType(federatedAccess.getAccessType());
        // Access type 0 holds an AR info struct in its element. Type 6 holds a String element.
        // Types 1, 3 and 4 use the accessString field instead. Any other type sets no access
        // details.
        if (federatedAccess.getAccessType() == 0) {
            activateInfo.setArInfo(fromRpcCmdbFederatedARInfo((CmdbFederatedARInfo3) federatedAccess.getElement()));
        } else if (federatedAccess.getAccessType() == 6) {
            activateInfo.setAccessString((String) federatedAccess.getElement());
        } else if (federatedAccess.getAccessType() == 1 || federatedAccess.getAccessType() == 4
                || federatedAccess.getAccessType() == 3) {
            // For these three types the element is not read; only the accessString field is
            // copied.
            activateInfo.setAccessString(federatedAccess.accessString);
        }

        return activateInfo;
    }

    /**
     * A null input returns null. The form, server and view are read through getValue(), and the
     * qualifier and url through getBytes(); all of them are decoded with byteArrayToString.
     */
    protected CMDBFederatedARInfo fromRpcCmdbFederatedARInfo(CmdbFederatedARInfo3 rpcArInfo) throws ARException {
        if (rpcArInfo == null) {
            return null;
        }

        CMDBFederatedARInfo arInfo = new CMDBFederatedARInfo();
        arInfo.setArAccessType(rpcArInfo.getArAccessType());
        arInfo.setForm(byteArrayToString(rpcArInfo.getForm().getValue()));
        // The qualifier and url are read through getBytes() rather than getValue(), so they take a
        // different path to bytes than the name fields.
        arInfo.setQualifier(byteArrayToString(rpcArInfo.getQualifier().getBytes()));
        arInfo.setServer(byteArrayToString(rpcArInfo.getServer().getValue()));
        arInfo.setUrl(byteArrayToString(rpcArInfo.getUrl().getBytes()));
        arInfo.setView(byteArrayToString(rpcArInfo.getView().getValue()));

        return arInfo;
    }

    /**
     * A null input returns null. Otherwise the action type is copied and the access is built from
     * the same activate info.
     */
    protected CmdbFederatedActivateInfo3 toRpcCmdbFederatedActivateInfo(CMDBFederatedActivateInfo activateInfo)
            throws ARException {
        if (activateInfo == null) {
            return null;
        }

        CmdbFederatedActivateInfo3 rpcActivateInfo = new CmdbFederatedActivateInfo3();
        rpcActivateInfo.setActionType(activateInfo.getActionType());
        rpcActivateInfo.setFederatedAccess(toRpcCmdbFederatedAccess(activateInfo));

        return rpcActivateInfo;
    }

    /**
     * Only access types 0 and 6 are encoded. For any other access type the method returns null,
     * and the struct carries no access.
     */
    protected CmdbFederatedAccess toRpcCmdbFederatedAccess(CMDBFederatedActivateInfo activateInfo) throws ARException {
        CmdbFederatedAccess federatedAccess = null;
        if (activateInfo == null) {
            return federatedAccess;
        }

        // Type 0 sends an AR info struct, and type 6 sends the access string as the element. This
        // is the reverse of the decoding in fromRpcCmdbFederatedActivateInfo.
        if (activateInfo.getAccessType() == 0) {
            federatedAccess = new CmdbFederatedAccess(activateInfo.getAccessType(), toRpcCmdbFederatedARInfo(activateInfo.getArInfo()));
        } else if (activateInfo.getAccessType() == 6) {
            federatedAccess = new CmdbFederatedAccess(activateInfo.getAccessType(), activateInfo.getAccessString());
        }

        return federatedAccess;
    }

    /**
     * A null input returns null. The form, server and view are encoded with toArNameType8 using
     * serverCharSet. The qualifier and url are passed as strings.
     */
    protected CmdbFederatedARInfo3 toRpcCmdbFederatedARInfo(CMDBFederatedARInfo arInfo) throws ARException {
        if (arInfo == null) {
            return null;
        }

        CmdbFederatedARInfo3 rpcArInfo = new CmdbFederatedARInfo3();
        rpcArInfo.setArAccessType(arInfo.getArAccessType());
        rpcArInfo.setForm(toArNameType8(arInfo.getForm()));
        rpcArInfo.setQualifier(arInfo.getQualifier());
        rpcArInfo.setServer(toArNameType8(arInfo.getServer()));
        rpcArInfo.setUrl(arInfo.getUrl());
        rpcArInfo.setView(toArNameType8(arInfo.getView()));

        return rpcArInfo;
    }

    /**
     * A null key gives an empty struct, and even empty names are copied. toCmdbClassNameId3
     * differs: it needs a non-null key and skips empty names.
     */
    protected CmdbClassNameId3 toRpcCmdbClassNameId(CMDBClassNameKey key) throws ARException {
        CmdbClassNameId3 retCmdbClassNameId = new CmdbClassNameId3();
        if (key != null) {
            retCmdbClassNameId.setClassName(key.getClassName());
            retCmdbClassNameId.setNamespaceName(key.getClassNamespace());
        }
        return retCmdbClassNameId;
    }

    /**
     * A null array gives an empty list. Each graph element must be non-null. A missing extension
     * id is sent as an empty name.
     */
    public CmdbGraphList3 toRpcCMDBGraph(ARServerUser user, CMDBGraph[] graphs) throws ARException {
        int cnt = graphs == null ? 0 : graphs.length;
        CmdbGraphStruct3[] gStruct = new CmdbGraphStruct3[cnt];
        for (int i = 0; i < cnt; i++) {
            gStruct[i] = new CmdbGraphStruct3();
            gStruct[i].setClassNameId(toRpcCmdbClassNameId(graphs[i].getClassNameId()));
            // An empty string takes the place of null, so every struct carries an extension id.
            if (graphs[i].getExtensionId() != null)
                gStruct[i].setExtensionId(new CmdbArNameType3(graphs[i].getExtensionId()));
            else
                gStruct[i].setExtensionId(new CmdbArNameType3(""));
            gStruct[i].setAdjacentList(toRpcCMDBGraphAdjacency(user, graphs[i].getAdjacencyList()));
        }
        return new CmdbGraphList3(gStruct);
    }

    /**
     * Converts each adjacency entry for the object side and then for the relation side. A null
     * array gives an empty list.
     */
    public CmdbGraphAdjacentList3 toRpcCMDBGraphAdjacency(ARServerUser user, CMDBGraphAdjacency[] adjacencys) throws ARException {
        int cnt = adjacencys == null ? 0 : adjacencys.length;
        CmdbGraphAdjacentStruct3[] gaStruct = new CmdbGraphAdjacentStruct3[cnt];
        for (int i = 0; i < cnt; i++) {
            gaStruct[i] = new CmdbGraphAdjacentStruct3();
            if (adjacencys[i].getExtensionId() != null)
                gaStruct[i].setExtensionId(new CmdbArNameType3(adjacencys[i].getExtensionId()));
            else
                gaStruct[i].setExtensionId(new CmdbArNameType3(""));
            gaStruct[i].setObjClassNameId(toRpcCmdbClassNameId(adjacencys[i].getObjectClassName()));
            // Attribute type 1 sends the names as an ArNameList8 built by toArNameList8. Any other
            // attribute type passes the raw names array to the struct unchanged.
            if (adjacencys[i].getObjectAttributeType() == 1)
                gaStruct[i].setObjGetAttribute(new CmdbAttributeGetStruct3(adjacencys[i].getObjectAttributeType(),
                        toArNameList8(Arrays.asList(adjacencys[i].getObjectAttributeNames()))));
            else
                gaStruct[i].setObjGetAttribute(new CmdbAttributeGetStruct3(adjacencys[i].getObjectAttributeType(), adjacencys[i]
                        .getObjectAttributeNames()));
            // Query type 1 passes the object query as is. Type 2 casts it to QualifierInfo and
            // converts it. Any other query type leaves the object qualifier unset.
            if (adjacencys[i].getObjectQueryType() == 1)
                gaStruct[i].setObjQual(new CmdbQualifierStruct3(adjacencys[i].getObjectQueryType(), adjacencys[i].getObjectQuery()));
            else if (adjacencys[i].getObjectQueryType() == 2)
                gaStruct[i].setObjQual(new CmdbQualifierStruct3(adjacencys[i].getObjectQueryType(), toRpcArQualifierStruct8((QualifierInfo) adjacencys[i]
                        .getObjectQuery())));
            gaStruct[i].setRelClassNameId(toRpcCmdbClassNameId(adjacencys[i].getRelationClassName()));
            // The relation side follows the same rules as the object side: type 1 sends a name
            // list, and other types pass the raw array.
            if (adjacencys[i].getRelationAttributeType() == 1) {
                gaStruct[i].setRelGetAttribute(new CmdbAttributeGetStruct3(adjacencys[i].getRelationAttributeType(), toArNameList8(Arrays
                        .asList(adjacencys[i].getRelationAttributeNames()))));
            } else
                gaStruct[i].setRelGetAttribute(new CmdbAttributeGetStruct3(adjacencys[i].getRelationAttributeType(), adjacencys[i]
                        .getRelationAttributeNames()));
            // The relation query uses the same codes: 1 as is, 2 through a QualifierInfo cast.
            // Other types leave it unset.
            if (adjacencys[i].getRelationQueryType() == 1)
                gaStruct[i].setRelQual(new CmdbQualifierStruct3(adjacencys[i].getRelationQueryType(), adjacencys[i].getRelationQuery()));
            else if (adjacencys[i].getRelationQueryType() == 2)
                gaStruct[i].setRelQual(new CmdbQualifierStruct3(adjacencys[i].getRelationQueryType(), toRpcArQualifierStruct8((QualifierInfo) adjacencys[i]
                        .getRelationQuery())));
        }

        return new CmdbGraphAdjacentList3(gaStruct);
    }

    /**
     * Both graphWalkState and its graph-walk query must be non-null. The selector and filter list
     * and the relation list are converted by the two helpers below.
     */
    public CmdbGraphWalkQueryStruct7 toCmdbGraphWalkQueryStruct7(
    		CMDBGraphWalkState graphWalkState) throws ARException
    {
    	CmdbGraphWalkQueryStruct7 cmdbQueryStruct = new CmdbGraphWalkQueryStruct7();
    	cmdbQueryStruct.setDatasetId(toRpcArNameType8(graphWalkState.getGraphWalkQuery().getDatasetId()));
    	cmdbQueryStruct.setDatasetMask(graphWalkState.getGraphWalkQuery().getDatasetMask());
    	cmdbQueryStruct.setMaxRetrieve(graphWalkState.getGraphWalkQuery().getMaxRetrieve());
    	cmdbQueryStruct.setNumLevels(graphWalkState.getGraphWalkQuery().getNumLevels());
    	CmdbGraphWalkSelectorAndFilterList5 sfList5 = null;
    	sfList5 = toCMDBGraphWalkSelectorAndFilterList5(graphWalkState.getGraphWalkQuery().getObjSelectorAndFilterList());
    	cmdbQueryStruct.setObjSelectorAndFilterList(sfList5);
    	cmdbQueryStruct.setQueryMode(graphWalkState.getGraphWalkQuery().getQueryMode());
    	CmdbGraphWalkRelationList7 relationList7 = null;
    	relationList7 = toCmdbGraphWalkRelationList7(graphWalkState.getGraphWalkQuery().getWalkRelationList());
    	cmdbQueryStruct.setWalkRelationList(relationList7);
    	return cmdbQueryStruct;
    }
    
	/**
	 * A null list gives an empty struct with no flags set. Otherwise the attribute and object
	 * flags are copied, and one struct is built per selector.
	 */
	public CmdbGraphWalkSelectorAndFilterList5 toCMDBGraphWalkSelectorAndFilterList5(CMDBGraphWalkSelectorAndFilterList walkSF) throws ARException
	{
		CmdbGraphWalkSelectorAndFilterList5 sfList5 = new CmdbGraphWalkSelectorAndFilterList5();
		if (walkSF == null)
		{
			return sfList5;
		}
		sfList5.setAttrFlag(walkSF.getAttributeFlag());
		sfList5.setObjFlag(walkSF.getObjectFlag());
		CmdbGraphWalkSelectorAndFilterStruct5[] sfs = null;
		// size() is read once. Every index below that count must hold a
		// CMDBGraphWalkSelectorAndFilter, because of the cast.
		int cnt = walkSF.size();
		sfs = new  CmdbGraphWalkSelectorAndFilterStruct5[cnt];
		for (int i = 0; i < cnt; ++i)
		{
			sfs[i] = new CmdbGraphWalkSelectorAndFilterStruct5();
			// The class key goes through toCmdbClassNameId3, so each element's class key must be
			// non-null. Empty names are left unset.
			sfs[i].setAttributes(toArNameList8(((CMDBGraphWalkSelectorAndFilter) walkSF.get(i)).getAttributes()));
			sfs[i].setClassNameId(toCmdbClassNameId3(walkSF.get(i).getClassNameId()));
			sfs[i].setQualification(toRpcCmdbQualifierStruct(walkSF.get(i).getQualification()));
		}

		sfList5.setObjSelectorAndFilterList(sfs);
		return sfList5;
	}    
	/**
	 * A null list gives an empty struct. Otherwise the attribute flag is copied, and each relation
	 * gets its class key, direction, impact flag, attributes and qualification.
	 */
	public CmdbGraphWalkRelationList7 toCmdbGraphWalkRelationList7(CMDBGraphWalkRelationList walkRelationList) throws ARException
	{
		CmdbGraphWalkRelationList7 relList7 = new CmdbGraphWalkRelationList7();
		if (walkRelationList == null)
		{
			return relList7;
		}
		relList7.setAttrFlag(walkRelationList.getAttributeFlag());
		CmdbGraphWalkRelation7[] rellist = null;
		int cnt = walkRelationList.size();
		rellist = new CmdbGraphWalkRelation7[cnt];
		for (int i = 0; i < cnt; ++i)
		{
			rellist[i] = new CmdbGraphWalkRelation7();
			rellist[i].setClassNameId(toCmdbClassNameId3(walkRelationList.get(i).getRelationshipClassNameId()));
			rellist[i].setDirection(walkRelationList.get(i).getDirection());
			// The impact flag is sent as an ArBoolean byte: 1 for true, 0 for false.
			rellist[i].setIsImpactGraphWalk(toARBoolean(walkRelationList.get(i).getIsImpactGraphWalk()));
			rellist[i].setGetAttrList(toArNameList8(((CMDBGraphWalkRelation) walkRelationList.get(i)).getGetAttributeList()));
			rellist[i].setQualification(toRpcCmdbQualifierStruct(walkRelationList.get(i).getQualification()));
		}
		relList7.setWalkRelationList(rellist);
		return relList7;
	}    
	/**
	 * A null list returns an ArNameList8 with no array, not null. Each name goes through the
	 * superclass toRpcArNameType8, not through toArNameType8.
	 */
	public ArNameList8 toArNameList8(List<String> strArray) throws ARException {
		ArNameList8 an = new ArNameList8();
		ArNameType8[] at = null;
		if (strArray == null) {
			return an;
		}

		int cnt = strArray.size();
		at = new ArNameType8[cnt];
		for (int i = 0; i < cnt; ++i) {
			// Output order matches list order, so the names keep the caller's sequence.
			at[i] = toRpcArNameType8(strArray.get(i));
		}

		return new ArNameList8(at);
	}

	/**
	 * The name is encoded with serverCharSet. A null value leaves the name unset.
	 */
	public ArNameType8 toArNameType8(String realValue) throws ARException {
		ArNameType8 retRealValue = new ArNameType8();
		if (realValue != null) {
			// Charset.forName throws for an illegal or unsupported name, so a bad charset given to
			// the constructor fails here on the first non-null name.
			retRealValue.value = realValue.getBytes(Charset.forName(this.serverCharSet));
		}

		return retRealValue;
	}
	
	/**
	 * The key must be non-null. A class name or namespace that is null or empty is not set, so the
	 * struct keeps its own default for that part.
	 */
	public CmdbClassNameId3 toCmdbClassNameId3(CMDBClassNameKey key) throws ARException
	{
		CmdbClassNameId3 classNameId = new CmdbClassNameId3();
		String className = key.getClassName();
		// The empty branch skips both null and empty names. Only a name with at least one
		// character is copied.
		if (className == null || className.length() == 0) 
		{
		}
		else 
		{
			classNameId.setClassName(className);
		}
		
        String namespaceName = key.getClassNamespace();
        if (namespaceName == null || namespaceName.length() == 0) 
		{
		}
		else 
		{
			classNameId.setNamespaceName(namespaceName);
		}
        
        return classNameId;
	}
	
	/**
	 * The walk state is serialized to a string by CMDBSerializeBuffer and then packed with
	 * toRpcArImportBuf. If serialization gives null, the method returns null.
	 */
	public byte[] toByteArrayCMDBGraphWalkState(CMDBGraphWalkState graphWalkState) throws ARException
	{
		String buff = null;
		byte[] out = null;
        
		buff = CMDBSerializeBuffer.toStringCMDBGraphWalkState(graphWalkState);
		if (buff != null) 
		{
			out = toRpcArImportBuf(buff.toString()); 
		}
		return out;
	}
	/**
	 * Each byte is widened to a char with sign extension, and serverCharSet is not used. ASCII
	 * bytes map one to one, but a byte such as 0xE9 becomes U+FFE9. Null input gives an empty
	 * string.
	 */
	protected String byteToString(byte[] realValue) throws ARException {
		StringBuffer retRealValue = new StringBuffer();
		if (realValue != null) {
			for (int i = 0; i < realValue.length; i++) {
				// The cast works byte by byte, so a character encoded in several bytes produces
				// several chars.
				retRealValue.append((char) realValue[i]);
			}
		}
		return retRealValue.toString();
	}	
	/**
	 * The argument must be non-null. If both names are null or empty, the method returns null.
	 * Otherwise only the non-empty parts are set, so a key may have a class name without a
	 * namespace, or the other way round.
	 */
	protected CMDBClassNameKey fromRpcCmdbClassNameId(CmdbClassNameId3 classNameId) throws ARException {
        CMDBClassNameKey retClassNameId = null;
        String className = classNameId.getClassName();
        String namespaceName = classNameId.getNamespaceName();
        int clzNameCnt = className == null ? 0 : className.length();
        int nameSpaceCnt = namespaceName == null ? 0 : namespaceName.length();
        // Callers such as fromCmdbInstanceStruct use this null to mean there is no class.
        if (clzNameCnt == 0 && nameSpaceCnt == 0) {
            return retClassNameId;
        }
        retClassNameId = new CMDBClassNameKey();
        if (clzNameCnt != 0) {
            retClassNameId.setClassName(className);
        }
        if (nameSpaceCnt != 0) {
            retClassNameId.setClassNamespace(namespaceName);
        }
        return retClassNameId;
    }

	/**
	 * CMDBAudit的接口定义
	 */
	protected CMDBAuditInfo fromRpcCmdbAuditInfo(ARServerUser user, CmdbAuditInfoStruct7 rpcCmdbAuditInfo)
			throws ARException {
		// The audit type info must be present, and so must the wrapper. qual may be null, in which
		// case the qualifier fields keep their defaults. The change mask is copied as is.
		CmdbAuditTypeInfo3 rpcCmdbAuditTypeInfo = rpcCmdbAuditInfo.getAuditTypeInfo();
		CMDBAuditInfo retAuditInfo = new CMDBAuditInfo();

		retAuditInfo.setChangeMask(rpcCmdbAuditInfo.getAuditMask());

		if (retAuditInfo != null) {
			retAuditInfo.setType(rpcCmdbAuditTypeInfo.type);
			if (rpcCmdbAuditTypeInfo.logForm != null) {
				retAuditInfo.setLogForm(rpcCmdbAuditTypeInfo.logForm.getValue());
			}
			if (rpcCmdbAuditInfo.qual != null) {
				retAuditInfo.setQualType(rpcCmdbAuditInfo.qual.qualifierType);
				// Qualifier type 1 copies the string. Type 2 decodes the structured qualifier with
				// the user context. Any other type records only the type number.
				if (rpcCmdbAuditInfo.qual.qualifierType == 1) {
					retAuditInfo.setQualString(rpcCmdbAuditInfo.qual.qualifierString);
				} else if (rpcCmdbAuditInfo.qual.qualifierType == 2) {
					retAuditInfo.setQualObject(this.fromRpcArQualifierStruct8(user, rpcCmdbAuditInfo.qual.qualifierStruct));
				} else {
					retAuditInfo.setQualType(rpcCmdbAuditInfo.qual.qualifierType);
				}
			}
		}
		return retAuditInfo;
	}

	/**
	 * auditInfo must be non-null. A qualifier struct is always created and always carries the type
	 * number. The log form goes through toRpcCmdbArNameType, so a null form becomes a default
	 * name.
	 */
	protected CmdbAuditInfoStruct7 toRpcCmdbAuditInfo(CMDBAuditInfo auditInfo) throws ARException {
		CmdbAuditInfoStruct7 rpcCmdbAuditInfo = new CmdbAuditInfoStruct7();
		rpcCmdbAuditInfo.auditTypeInfo = new CmdbAuditTypeInfo3();

		rpcCmdbAuditInfo.auditTypeInfo.type = auditInfo.getType();

		rpcCmdbAuditInfo.auditTypeInfo.logForm = this.toRpcCmdbArNameType(auditInfo.getLogForm());

		rpcCmdbAuditInfo.auditMask = auditInfo.getChangeMask();

		// Type 1 with a null string is sent as an empty string. Type 2 converts the QualifierInfo.
		// Other types send only the type.
		rpcCmdbAuditInfo.qual = new CmdbQualifierStruct3();
		rpcCmdbAuditInfo.qual.qualifierType = auditInfo.getQualType();
		if (auditInfo.getQualType() == 1) {
			rpcCmdbAuditInfo.qual.qualifierString = auditInfo.getQualString();
			if (rpcCmdbAuditInfo.qual.qualifierString == null) {
				rpcCmdbAuditInfo.qual.qualifierString = "";
			}
		} else if (auditInfo.getQualType() == 2) {
			rpcCmdbAuditInfo.qual.qualifierStruct = super.toRpcArQualifierStruct8(auditInfo.getQualObject());
		}

		return rpcCmdbAuditInfo;
	}

	/**
	 * CMDBCharacteristics的接口定义
	 */
	protected CMDBCharacteristics fromRpcArPropList(ARServerUser user, ArPropList list) throws ARException {
		// The superclass decodes the prop list into an id-to-value map, and each entry is copied
		// into the characteristics by its integer id.
		CMDBCharacteristics retList = new CMDBCharacteristics();

		Map<Integer, Value> map = super.fromRpcArPropListToObjectPropertyMap(user, list);
		for (Map.Entry<Integer, Value> entry : map.entrySet()) {
			retList.putCharact(entry.getKey(), entry.getValue());
		}

		return retList;
	}

	/**
	 * The wrapper must be non-null. A null inner array gives an empty list. Each prop list becomes
	 * one CMDBCharacteristics object, in order.
	 */
	public List<CMDBCharacteristics> fromRpcArPropListListToList(ARServerUser user, ArPropListList propList)
			throws ARException {
		List<CMDBCharacteristics> retList = new ArrayList<CMDBCharacteristics>();

		ArPropList[] props = propList.getValue();
		int cnt = props == null ? 0 : props.length;
		for (int i = 0; i < cnt; i++) {
			retList.add(this.fromRpcArPropList(user, props[i]));
		}

		return retList;
	}

	/**
	 * The wrapper must be non-null. An empty or null array returns null. Each index is rebuilt
	 * from its name, its unique and primary-key flags, and its attribute names.
	 */
	protected CMDBIndex[] fromRpcCmdbIndexList(CmdbIndexList3 cmdbCmdbIndexList) throws ARException {
		CmdbIndexStruct3[] cmdbIndexList = cmdbCmdbIndexList.getValue();
		int cnt = cmdbIndexList == null ? 0 : cmdbIndexList.length;
		if (cnt == 0) {
			return null;
		}

		CMDBIndex[] retIndexList = new CMDBIndex[cnt];
		for (int i = 0; i < cnt; ++i) {
			CmdbArNameType3[] indexAttrNames = cmdbIndexList[i].getAttributeName();
			// The wire array has a fixed number of slots, so it is cut to getNumAttributes() with
			// Arrays.copyOf. For example, 3 attributes in 16 slots keep the first 3. A count
			// larger than the array pads with nulls.
			if (indexAttrNames != null) {
				indexAttrNames = Arrays.copyOf(indexAttrNames, cmdbIndexList[i].getNumAttributes());
			}
			retIndexList[i] = new CMDBIndex(this.fromRpcCMDBARNameType(cmdbIndexList[i].getIndexName()), this
					.fromRpcARBoolean(cmdbIndexList[i].getUnique()), this.fromRpcARBoolean(cmdbIndexList[i].getIsPrimaryKey()), this
					.fromRpcCMDBARNameType(indexAttrNames));
		}

		return retIndexList;
	}

	/**
	 * Always returns a list; a null array gives a zero-length one. Each index keeps its name, its
	 * flags and its attribute names.
	 */
	protected CmdbIndexList3 toRpcCmdbIndexList(CMDBIndex[] indexList) throws ARException {
		CmdbIndexList3 cmdbIndexList = new CmdbIndexList3();

		int cnt = indexList == null ? 0 : indexList.length;

		CmdbIndexStruct3[] cmdbIndexArray = new CmdbIndexStruct3[cnt];

		CmdbArNameType3[] names = null;
		CmdbArNameType3[] attrNames = null;
		int i;
		for (i = 0; i < cnt; ++i) {
			cmdbIndexArray[i] = new CmdbIndexStruct3();

			names = this.toRpcCmdbArNameType(indexList[i].getAttributeNames());
			// the RPC struct always carries a fixed block of 16 attribute slots
			attrNames = new CmdbArNameType3[16];

			// An index with more than 16 names throws ArrayIndexOutOfBoundsException in the copy
			// loop below. With 3 names, slots 0 to 2 hold them and slots 3 to 15 are padded.
			int actualCnt = names == null ? 0 : names.length;
			int j;
			for (j = 0; j < actualCnt; ++j) {
				attrNames[j] = names[j];
			}

			// The padding slots hold empty-string names, not nulls, so every slot is a real
			// object.
			for (j = actualCnt; j < attrNames.length; ++j) {
				attrNames[j] = new CmdbArNameType3();
				attrNames[j].value = "";
			}

			cmdbIndexArray[i].setAttributeName(attrNames);
			cmdbIndexArray[i].setIndexName(this.toRpcCmdbArNameType(indexList[i].getIndexName()));
			// The real count goes with the padded array, and that is what lets
			// fromRpcCmdbIndexList cut off the padding again.
			cmdbIndexArray[i].setNumAttributes(actualCnt);
			cmdbIndexArray[i].setIsPrimaryKey(this.toARBoolean(indexList[i].isPrimaryKey()));
			cmdbIndexArray[i].setUnique(this.toARBoolean(indexList[i].isUnique()));
		}

		cmdbIndexList.value = cmdbIndexArray;

		return cmdbIndexList;
	}

	/**
	 * Null and 0 both give false, and any other byte gives true.
	 */
	protected boolean fromRpcARBoolean(ArBoolean cmdbCmdbArBoolean) throws ARException {
		if (cmdbCmdbArBoolean == null || cmdbCmdbArBoolean.getValue() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * A null wrapper gives null. Otherwise the stored string is returned as is.
	 */
	protected String fromRpcCMDBARNameType(CmdbArNameType3 cmdbCmdbArNameType) throws ARException {
		if (cmdbCmdbArNameType == null)
			return null;
		return cmdbCmdbArNameType.getValue();
	}

	/**
	 * An empty or null array returns null. Null wrappers become null strings.
	 */
	protected String[] fromRpcCMDBARNameType(CmdbArNameType3[] cmdbArNameTypes) throws ARException {
		int cnt = cmdbArNameTypes == null ? 0 : cmdbArNameTypes.length;
		if (cnt == 0) {
			return null;
		}

		String[] retNames = new String[cnt];
		for (int i = 0; i < cnt; i++) {
			retNames[i] = this.fromRpcCMDBARNameType(cmdbArNameTypes[i]);
		}

		return retNames;
	}

	/**
	 * A null value leaves the new wrapper's value at its default.
	 */
	protected CmdbArNameType3 toRpcCmdbArNameType(String value) throws ARException {
		CmdbArNameType3 retNameType = new CmdbArNameType3();
		if (value != null) {
			retNameType.value = value;
		}
		return retNameType;
	}

	/**
	 * A null array gives a zero-length array. Null strings become wrappers with the default value.
	 */
	protected CmdbArNameType3[] toRpcCmdbArNameType(String[] values) throws ARException {
		int cnt = values == null ? 0 : values.length;
		CmdbArNameType3[] retNameTypes = new CmdbArNameType3[cnt];
		for (int i = 0; i < cnt; i++) {
			retNameTypes[i] = this.toRpcCmdbArNameType(values[i]);
		}
		return retNameTypes;
	}

	/**
	 * A null list, or a null or empty array, returns null. A name whose class name and namespace
	 * are both empty becomes a null element in the result.
	 */
	protected List<CMDBClassNameKey> fromRpcCMDBClassNameIdListToKeyList(ARServerUser user, CmdbClassNameIdList3 list)
			throws ARException {
		if (list == null) {
			return null;
		}
		
		CmdbClassNameId3[] nameList = list.getValue();
		if (nameList == null || nameList.length == 0) {
			return null;
		}
		
		List<CMDBClassNameKey> retList = new ArrayList<CMDBClassNameKey>();
		// List order follows the array order, and nothing is removed.
		for (CmdbClassNameId3 name : nameList) {
			retList.add(this.fromRpcCmdbClassNameId(name));
		}
		
		return retList;
	}
	
	/**
	 * Decodes a version-7 class reply. Class type 1 builds CMDBClass, 2 CMDBRelationship, 3
	 * CMDBFederatedData and 4 CMDBFederatedRelationship; any other type returns null. The name-key
	 * argument is passed as null on every branch.
	 */
	protected CMDBClass fromRpcCmdbGetClass(ARServerUser user, CmdbGetClass7Out getClassStruct) throws ARException {
		CMDBClass retClass = null;

		CmdbClassTypeInfo5 typeInfo = getClassStruct.classTypeInfo;

		// The type info must be non-null, because its class type is read before any branch.
		switch (typeInfo.getClassType()) {
		case 1:
			// Plain and federated data classes take audit info. The relationship constructors
			// below do not take it, so a relationship's audit settings are not decoded on this
			// path.
			retClass = new CMDBClass(getClassStruct.getClassId(), null, typeInfo.getClassType(), this
					.fromRpcCmdbClassNameId(getClassStruct.getSuperclassNameId()), this.fromRpcCmdbAuditInfo(user, getClassStruct.auditInfo), this
					.fromRpcArPropList(user, getClassStruct.characList), this.fromRpcArPropList(user, getClassStruct.customCharacList), null,
					this.fromRpcCmdbIndexList(getClassStruct.indexList));
			break;
		case 2:
			// The relationship info must hold two related class names. They are decoded in order,
			// matching the two role names.
			retClass = new CMDBRelationship(getClassStruct.getClassId(), null, typeInfo.getClassType(), this
					.fromRpcCmdbClassNameId(getClassStruct.getSuperclassNameId()), this.fromRpcArPropList(user, getClassStruct.characList), this
					.fromRpcArPropList(user, getClassStruct.customCharacList), null, this.fromRpcCmdbIndexList(getClassStruct.indexList),
					new String[] { typeInfo.relationshipInfo.roleNames1, typeInfo.relationshipInfo.roleNames2 },
					new CMDBClassNameKey[] { this.fromRpcCmdbClassNameId(typeInfo.relationshipInfo.relClassNames[0]),
							this.fromRpcCmdbClassNameId(typeInfo.relationshipInfo.relClassNames[1]) }, typeInfo.relationshipInfo.cardinality, this
							.fromRpcARBoolean(typeInfo.relationshipInfo.isRole2WeakReference), this
							.fromRpcWeakPropagatedAttrList(typeInfo.relationshipInfo.weakPropagatedAttrsList), this
							.fromRpcARBoolean(typeInfo.relationshipInfo.cascadeDelete));
			break;
		case 3:
			retClass = new CMDBFederatedData(getClassStruct.getClassId(), null, typeInfo.getClassType(), this
					.fromRpcCmdbClassNameId(getClassStruct.getSuperclassNameId()), this.fromRpcCmdbAuditInfo(user, getClassStruct.auditInfo), this
					.fromRpcArPropList(user, getClassStruct.characList), this.fromRpcArPropList(user, getClassStruct.customCharacList), null,
					this.fromRpcCmdbIndexList(getClassStruct.indexList));
			break;
		case 4:
			retClass = new CMDBFederatedRelationship(getClassStruct.getClassId(), null, typeInfo.getClassType(), this
					.fromRpcCmdbClassNameId(getClassStruct.getSuperclassNameId()), this.fromRpcArPropList(user, getClassStruct.characList), this
					.fromRpcArPropList(user, getClassStruct.customCharacList), null, this.fromRpcCmdbIndexList(getClassStruct.indexList),
					new String[] { typeInfo.relationshipInfo.roleNames1, typeInfo.relationshipInfo.roleNames2 },
					new CMDBClassNameKey[] { this.fromRpcCmdbClassNameId(typeInfo.relationshipInfo.relClassNames[0]),
							this.fromRpcCmdbClassNameId(typeInfo.relationshipInfo.relClassNames[1]) }, typeInfo.relationshipInfo.cardinality, this
							.fromRpcARBoolean(typeInfo.relationshipInfo.isRole2WeakReference), this
							.fromRpcWeakPropagatedAttrList(typeInfo.relationshipInfo.weakPropagatedAttrsList), this
							.fromRpcARBoolean(typeInfo.relationshipInfo.cascadeDelete));
			break;
		default:
			return null;
		}

		return retClass;
	}

	/**
	 * The version-11 class reply, which also carries the class name key.
	 */
	protected CMDBClass fromRpcCmdbGetClass(ARServerUser user, CmdbGetClass11Out getClassStruct) throws ARException {
		// Unpacks the reply's fields and delegates to fromRpcCmdbClass11, so the single-class and
		// list forms of version 11 share one switch on class type.
		return this.fromRpcCmdbClass11(user, getClassStruct.getClassId(), getClassStruct.getClassNameId(),
				getClassStruct.getClassTypeInfo(), getClassStruct.getSuperclassNameId(), getClassStruct.getIndexList(),
				getClassStruct.getAuditInfo(), getClassStruct.getCharacList(), getClassStruct.getCustomCharacList());
	}

	/**
	 * The version-11 class list reply. When it carries full class definitions (one type info per
	 * name) each class is built in full; otherwise, as from a server before version 11, each class
	 * holds only its name key. Classes of an unknown type are left out.
	 */
	protected List<CMDBClass> fromRpcCmdbGetListClass(ARServerUser user, CmdbGetListClass11Out listStruct) throws ARException {
		List<CMDBClass> retList = new ArrayList<CMDBClass>();
		CmdbClassNameId3[] names = listStruct.classNameIdList == null ? null : listStruct.classNameIdList.getValue();
		int cnt = names == null ? 0 : names.length;
		CmdbClassTypeInfo11[] typeInfos = listStruct.classTypeInfoList == null ? null : listStruct.classTypeInfoList.getValue();

		// Worked example: with 3 names and 3 type infos, full classes are built. With 3 names and
		// no type infos, or only 2, each of the 3 classes carries only its name key.
		if (typeInfos == null || typeInfos.length != cnt) {
			for (int i = 0; i < cnt; i++) {
				CMDBClass clazz = new CMDBClass();
				clazz.setNameKey(this.fromRpcCmdbClassNameId(names[i]));
				retList.add(clazz);
			}
			return retList;
		}

		// The id, superclass, index, audit and prop lists are parallel arrays indexed like the
		// names. Each must hold at least cnt entries.
		List<String> classIds = this.fromRpcArTextStringListToList(user, listStruct.classIdList);
		CmdbClassNameId3[] superclassNames = listStruct.superclassNameIdList.getValue();
		CmdbIndexList3[] indexLists = listStruct.indexListList.getValue();
		CmdbAuditInfoStruct7[] auditInfos = listStruct.auditInfoList.getValue();
		ArPropList[] characLists = listStruct.characListList.getValue();
		ArPropList[] customCharacLists = listStruct.customCharacListList.getValue();
		for (int i = 0; i < cnt; i++) {
			CMDBClass clazz = this.fromRpcCmdbClass11(user, classIds.get(i), names[i], typeInfos[i], superclassNames[i],
					indexLists[i], auditInfos[i], characLists[i], customCharacLists[i]);
			// Classes of an unrecognized type come back null and are dropped, so the result may be
			// shorter than the name list.
			if (clazz != null) {
				retList.add(clazz);
			}
		}
		return retList;
	}

	/**
	 * Builds one class from the parts of a version-11 reply, with the class type rules of
	 * fromRpcCmdbGetClass. Any other class type returns null.
	 */
	protected CMDBClass fromRpcCmdbClass11(ARServerUser user, String classId, CmdbClassNameId3 classNameId,
			CmdbClassTypeInfo11 typeInfo, CmdbClassNameId3 superclassNameId, CmdbIndexList3 indexList,
			CmdbAuditInfoStruct7 auditInfo, ArPropList characList, ArPropList customCharacList) throws ARException {
		// Either key may be null when the wire struct has no names. The constructors below receive
		// the null as is.
		CMDBClassNameKey nameKey = this.fromRpcCmdbClassNameId(classNameId);
		CMDBClassNameKey superclassKey = this.fromRpcCmdbClassNameId(superclassNameId);
		int classType = typeInfo.getClassType();

		switch (classType) {
		case 1:
			return new CMDBClass(classId, nameKey, classType, superclassKey, this.fromRpcCmdbAuditInfo(user, auditInfo),
					this.fromRpcArPropList(user, characList), this.fromRpcArPropList(user, customCharacList), null,
					this.fromRpcCmdbIndexList(indexList));
		case 3:
			return new CMDBFederatedData(classId, nameKey, classType, superclassKey, this.fromRpcCmdbAuditInfo(user, auditInfo),
					this.fromRpcArPropList(user, characList), this.fromRpcArPropList(user, customCharacList), null,
					this.fromRpcCmdbIndexList(indexList));
		case 2:
		case 4:
			// Types 2 and 4 share one extraction of the role names and related class keys, and
			// differ only in which class is built.
			CmdbClassRelationship11 rel = typeInfo.relationshipInfo;
			String[] roleNames = new String[] { rel.roleNames1, rel.roleNames2 };
			CMDBClassNameKey[] relClassKeys = new CMDBClassNameKey[] { this.fromRpcCmdbClassNameId(rel.relClassNames[0]),
					this.fromRpcCmdbClassNameId(rel.relClassNames[1]) };
			// Type 2 builds CMDBRelationship and type 4 builds CMDBFederatedRelationship, from the
			// same arguments.
			if (classType == 2) {
				return new CMDBRelationship(classId, nameKey, classType, superclassKey, this.fromRpcArPropList(user, characList),
						this.fromRpcArPropList(user, customCharacList), null, this.fromRpcCmdbIndexList(indexList), roleNames,
						relClassKeys, rel.cardinality, this.fromRpcARBoolean(rel.isRole2WeakReference),
						this.fromRpcWeakPropagatedAttrList(rel.weakPropagatedAttrsList), this.fromRpcARBoolean(rel.cascadeDelete));
			}
			return new CMDBFederatedRelationship(classId, nameKey, classType, superclassKey, this.fromRpcArPropList(user, characList),
					this.fromRpcArPropList(user, customCharacList), null, this.fromRpcCmdbIndexList(indexList), roleNames,
					relClassKeys, rel.cardinality, this.fromRpcARBoolean(rel.isRole2WeakReference),
					this.fromRpcWeakPropagatedAttrList(rel.weakPropagatedAttrsList), this.fromRpcARBoolean(rel.cascadeDelete));
		default:
			return null;
		}
	}

	/**
	 * Builds the version-11 create request. A null class id or superclass id is sent as an empty
	 * string. The type info uses the version-11 form.
	 */
	public CmdbCreateClass11In toRpcCmdbCreateClass(CMDBClass clazz) throws ARException {
		CmdbCreateClass11In createClassStruct = new CmdbCreateClass11In();

		createClassStruct.setClassNameId(this.toRpcCmdbClassNameId(clazz.getNameKey()));
		createClassStruct.setSuperclassNameId(this.toRpcCmdbClassNameId(clazz.getSuperclassKey()));
		// An empty string replaces null, so the class-id bit below is always set.
		String Str = clazz.getId();
		if (Str == null) {
			Str = "";
		}
		createClassStruct.setClassId(Str);
		createClassStruct.setSuperClassId(clazz.getSuperclassId() == null ? "" : clazz.getSuperclassId());

		createClassStruct.setCharacList(this.toRpcArPropListFromMap(clazz.getCharacteristicMap()));
		createClassStruct.setCustomCharacList(this.toRpcArPropListFromMap(clazz.getCustomCharacteristicMap()));

		createClassStruct.setAuditInfo(this.toRpcCmdbAuditInfo(clazz.getAuditInfo()));

		createClassStruct.setClassTypeInfo(this.toRpcCMDBClassTypeInfo11(clazz));

		// Mask bits 0 to 7 follow the field order: name, id, type info, superclass, index list,
		// audit info, characteristics, custom characteristics. Each bit is set only when its field
		// is non-null; all eight present gives 0xFF.
		if (createClassStruct.classNameId != null)
			createClassStruct.parmMask |= (1 << 0);
		if (createClassStruct.classId != null)
			createClassStruct.parmMask |= (1 << 1);
		if (createClassStruct.classTypeInfo != null)
			createClassStruct.parmMask |= (1 << 2);
		if (createClassStruct.superclassNameId != null)
			createClassStruct.parmMask |= (1 << 3);
		if (createClassStruct.indexList != null)
			createClassStruct.parmMask |= (1 << 4);
		if (createClassStruct.auditInfo != null)
			createClassStruct.parmMask |= (1 << 5);
		if (createClassStruct.characList != null)
			createClassStruct.parmMask |= (1 << 6);
		if (createClassStruct.customCharacList != null)
			createClassStruct.parmMask |= (1 << 7);

		return createClassStruct;
	}

	/**
	 * Builds a modify request from the class's set criteria. Each mask bit is set only when its
	 * part is included. Audit info is always sent, so bit 4 is always on.
	 */
	public CmdbSetClass7In toRpcCmdbSetClass(CMDBClass clazz) throws ARException {
		CmdbSetClass7In cmdbSetClass = new CmdbSetClass7In();

		// The criteria flags are read by position: 1 new name, 3 characteristics, 4 custom
		// characteristics, 5 indexes, 7 to 10 relationship details. The array must hold at least
		// 11 entries.
		boolean[] parmArray = clazz.getSetCriteria().getParameters();

		cmdbSetClass.setClassNameId(this.toRpcCmdbClassNameId(clazz.getNameKey()));
		if (cmdbSetClass.classNameId != null)
			cmdbSetClass.parmMask |= (1 << 0);

		// Worked example: a rename that also changes characteristics sets bits 0, 1, 4 and 5,
		// giving a mask of 0x33.
		if (parmArray[1] == true) {
			cmdbSetClass.setNewClassNameId(this.toRpcCmdbClassNameId(clazz.getNewNameKey()));
			if (cmdbSetClass.newClassNameId != null)
				cmdbSetClass.parmMask |= (1 << 1);
		}

		// Type info is sent only for relationship class types 2 and 4, and only when one of the
		// relationship flags is set. It uses the version-5 form, unlike the create path.
		if ((clazz.getClassType() == 2 || clazz.getClassType() == 4)
				&& (parmArray[7] == true || parmArray[10] == true || parmArray[9] == true || parmArray[8] == true)) {
			cmdbSetClass.setClassTypeInfo(this.toRpcCMDBClassTypeInfo(clazz));
			cmdbSetClass.parmMask |= (1 << 2);
		}
		if (parmArray[5] == true) {
			cmdbSetClass.setIndexList(this.toRpcCmdbIndexList(clazz.getIndexes()));
			if (cmdbSetClass.indexList != null)
				cmdbSetClass.parmMask |= (1 << 3);
		}

		// Audit info is always converted, so getAuditInfo() must be non-null. The result is never
		// null, so bit 4 is always set.
		cmdbSetClass.setAuditInfo(this.toRpcCmdbAuditInfo(clazz.getAuditInfo()));
		if (cmdbSetClass.auditInfo != null)
			cmdbSetClass.parmMask |= (1 << 4);

		if (parmArray[3] == true) {
			cmdbSetClass.setCharacList(this.toRpcArPropListFromMap(clazz.getCharacteristicMap()));
			cmdbSetClass.parmMask |= (1 << 5);
		}

		if (parmArray[4] == true) {
			cmdbSetClass.setCustomCharacList(this.toRpcArPropListFromMap(clazz.getCustomCharacteristicMap()));
			cmdbSetClass.parmMask |= (1 << 6);
		}

		return cmdbSetClass;
	}

	/**
	 * Builds the version-5 type info. Types 2 and 4 are cast to CMDBRelationship and fill
	 * relationshipInfo. Other types carry only the class type number.
	 */
	protected CmdbClassTypeInfo5 toRpcCMDBClassTypeInfo(CMDBClass clazz) throws ARException {
		CmdbClassTypeInfo5 typeInfo = new CmdbClassTypeInfo5();

		typeInfo.classType = clazz.getClassType();

		// The related classes are read from indexes 0 and 1, so getRelationClassNames() must
		// return at least two keys. The names may be null, because toRpcCmdbClassNameId tolerates
		// that.
		if (typeInfo.classType == 2 || typeInfo.classType == 4) {
			typeInfo.relationshipInfo = new CmdbClassRelationship3();

			CMDBRelationship relationship = (CMDBRelationship) clazz;
			typeInfo.relationshipInfo.setCardinality(relationship.getCardinality());
			typeInfo.relationshipInfo.setCascadeDelete(this.toARBoolean(relationship.isCascadeDelete()));
			typeInfo.relationshipInfo.setIsRole2WeakReference(this.toARBoolean(relationship.isRole2WeakReference()));

			// The two related class entries stay in role order: index 0 pairs with role name 1,
			// and index 1 with role name 2.
			CmdbClassNameId3[] relationClass = new CmdbClassNameId3[2];
			CMDBClassNameKey[] keys = relationship.getRelationClassNames();
			relationClass[0] = this.toRpcCmdbClassNameId(keys[0]);
			relationClass[1] = this.toRpcCmdbClassNameId(keys[1]);
			typeInfo.relationshipInfo.setRelClassNames(relationClass);

			String[] roleNames = relationship.getRoleNames();
			// A null role-name array, or a null entry in it, leaves that role name at the struct
			// default.
			if (roleNames != null) {
				if (roleNames[0] != null) {
					typeInfo.relationshipInfo.setRoleNames1(roleNames[0]);
				}
				if (roleNames[1] != null) {
					typeInfo.relationshipInfo.setRoleNames2(roleNames[1]);
				}
			}

			typeInfo.relationshipInfo.setWeakPropagatedAttrsList(this.toRpcWeakPropagatedAttrList(relationship.getWeakPropagatedAttrs()));
		}

		return typeInfo;
	}

	/**
	 * The version-11 form of toRpcCMDBClassTypeInfo. The related class ids stay empty; the related
	 * classes are named by their keys.
	 */
	protected CmdbClassTypeInfo11 toRpcCMDBClassTypeInfo11(CMDBClass clazz) throws ARException {
		// Reuses the version-5 builder and copies its fields across, so the relationship rules are
		// kept in one place.
		CmdbClassTypeInfo5 typeInfo5 = this.toRpcCMDBClassTypeInfo(clazz);
		CmdbClassTypeInfo11 typeInfo = new CmdbClassTypeInfo11();
		typeInfo.classType = typeInfo5.classType;
		CmdbClassRelationship3 rel5 = typeInfo5.relationshipInfo;
		// Non-relationship types have no relationship info on the version-5 form, so the
		// version-11 form is left without one too.
		if (rel5 != null) {
			typeInfo.relationshipInfo = new CmdbClassRelationship11();
			typeInfo.relationshipInfo.relClassNames = rel5.relClassNames;
			typeInfo.relationshipInfo.roleNames1 = rel5.roleNames1;
			typeInfo.relationshipInfo.roleNames2 = rel5.roleNames2;
			typeInfo.relationshipInfo.cardinality = rel5.cardinality;
			typeInfo.relationshipInfo.isRole2WeakReference = rel5.isRole2WeakReference;
			typeInfo.relationshipInfo.weakPropagatedAttrsList = rel5.weakPropagatedAttrsList;
			typeInfo.relationshipInfo.cascadeDelete = rel5.cascadeDelete;
		}
		return typeInfo;
	}

	/**
	 * The wrapper must be non-null. A null inner array gives an empty list. Each limit is decoded
	 * in order, and entries of an unknown data type become null.
	 */
	protected List<CMDBAttributeLimit> fromRpcCMDBAttributeLimitListToList(ARServerUser user, CmdbAttributeLimitList3 rpcAttributeLimitList)
			throws ARException {
		List<CMDBAttributeLimit> retList = new ArrayList<CMDBAttributeLimit>();

		CmdbAttributeLimit3[] attributeLimitArray = rpcAttributeLimitList.getValue();
		int cnt = attributeLimitArray == null ? 0 : attributeLimitArray.length;
		for (int i = 0; i < cnt; i++) {
			retList.add(this.fromRpcCMDBAttributeLimit(user, attributeLimitArray[i]));
		}

		return retList;
	}

	/**
	 * The data type picks the limit class: 4 char, 2 integer, 3 real, 10 decimal, 7 time, 13 date,
	 * 12 currency, 6 enum, 5 diary, 14 time of day, 37 attachment pool, 11 attachment. Any other
	 * type returns null.
	 */
	protected CMDBAttributeLimit fromRpcCMDBAttributeLimit(ARServerUser user, CmdbAttributeLimit3 rpcAttributeLimit) throws ARException {
		CMDBAttributeLimit retAttributeLimit = null;

		// Only the sub-struct for the given data type is read, so the other limit sub-structs may
		// be null on the wire.
		switch (rpcAttributeLimit.dataType) {
		case 4:
			// The last constructor argument is always 0; the wire struct has no value for it.
			retAttributeLimit = new CMDBCharLimit(rpcAttributeLimit.charLimits.maxLength, rpcAttributeLimit.charLimits.format,
					rpcAttributeLimit.charLimits.charMenu, rpcAttributeLimit.charLimits.menuStyle, rpcAttributeLimit.charLimits.pattern,
					rpcAttributeLimit.charLimits.qbeMatchOperation, 0);
			break;
		case 2:
			retAttributeLimit = new CMDBIntLimit(rpcAttributeLimit.integerLimits.rangeLow, rpcAttributeLimit.integerLimits.rangeHigh);
			break;
		case 3:
			retAttributeLimit = new CMDBRealLimit(rpcAttributeLimit.realLimits.rangeLow, rpcAttributeLimit.realLimits.rangeHigh,
					rpcAttributeLimit.realLimits.precision);
			break;
		case 10:
			// The decimal bounds travel as strings and are parsed with new BigDecimal. A null or
			// non-numeric bound throws at this point.
			retAttributeLimit = new CMDBDecimalLimit(new BigDecimal(rpcAttributeLimit.decimalLimits.rangeLow), new BigDecimal(
					rpcAttributeLimit.decimalLimits.rangeHigh), rpcAttributeLimit.decimalLimits.precision);
			break;
		case 7:
			retAttributeLimit = new CMDBTimeLimit();
			break;
		case 13:
			retAttributeLimit = new CMDBDateLimit(rpcAttributeLimit.dateLimits.minDate, rpcAttributeLimit.dateLimits.maxDate);
			break;
		case 12:
			// An empty currency list becomes a null array rather than a zero-length one. The same
			// holds for the functional currencies below.
			List<CurrencyDetail> currencyDetailList = this.fromRpcArCurrencyDetailListToList(user, rpcAttributeLimit.currencyLimits.allowableCurrencies);
			CurrencyDetail[] allowableCurrencies = null;
			if (currencyDetailList != null && currencyDetailList.size() > 0) {
				allowableCurrencies = new CurrencyDetail[currencyDetailList.size()];
				currencyDetailList.toArray(allowableCurrencies);
			}
			currencyDetailList = this.fromRpcArCurrencyDetailListToList(user, rpcAttributeLimit.currencyLimits.functionalCurrencies);
			CurrencyDetail[] functionalCurrencies = null;
			if (currencyDetailList != null && currencyDetailList.size() > 0) {
				functionalCurrencies = new CurrencyDetail[currencyDetailList.size()];
				currencyDetailList.toArray(functionalCurrencies);
			}
			retAttributeLimit = new CMDBCurrencyLimit(new BigDecimal(rpcAttributeLimit.currencyLimits.rangeLow), new BigDecimal(
					rpcAttributeLimit.currencyLimits.rangeHigh), rpcAttributeLimit.currencyLimits.precision, functionalCurrencies,
					allowableCurrencies);
			break;
		case 6:
			// List style 1 holds plain strings. Any other style holds custom items with explicit
			// numbers. An empty list becomes a null array either way.
			if (rpcAttributeLimit.enumLimits.listStyle == 1) {
				List<String> retList = this.fromRpcArTextStringListToList(user, rpcAttributeLimit.enumLimits.regularList);
				String[] enumItemsRegulars = null;
				if (retList != null && retList.size() > 0) {
					enumItemsRegulars = new String[retList.size()];
					retList.toArray(enumItemsRegulars);
				}
				retAttributeLimit = new CMDBEnumLimit(enumItemsRegulars);
			} else {
				// Each custom item keeps its own number, so the numbers can have gaps, for example
				// items 0, 10 and 20.
				List<EnumItem> enumItemList = this.fromRpcCMDBEnumItemListToList(rpcAttributeLimit.enumLimits.customList);
				EnumItem[] enumItemsCustom = null;
				if (enumItemList != null && enumItemList.size() > 0) {
					enumItemsCustom = new EnumItem[enumItemList.size()];
					enumItemList.toArray(enumItemsCustom);
				}
				retAttributeLimit = new CMDBEnumLimit(enumItemsCustom);
			}
			break;
		case 5:
			retAttributeLimit = new CMDBDiaryLimit();
			break;
		case 14:
			retAttributeLimit = new CMDBTimeOfDayLimit();
			break;
		case 37:
			retAttributeLimit = new CMDBAttachPoolLimit();
			break;
		case 11:
			retAttributeLimit = new CMDBAttachmentLimit(rpcAttributeLimit.attachLimits.getMaxSize(),rpcAttributeLimit.attachLimits.getAttachmentPoolName());
			break;
		// Unknown data types return null, which the list decoder keeps as a null entry.
		default:
			break;
		}

		return retAttributeLimit;
	}

	/**
	 * Encodes a limit by data type, mirroring fromRpcCMDBAttributeLimit. Types that have no
	 * sub-struct (time, diary, time of day, attachment pool) carry only the data type.
	 */
	protected CmdbAttributeLimit3 toRpcCMDBAttributeLimit(CMDBAttributeLimit attributeLimit) throws ARException {
		CmdbAttributeLimit3 rpcAttributeLimit = new CmdbAttributeLimit3();
		// A null limit returns an empty struct with no data type set, so callers can always attach
		// something.
		if (attributeLimit == null) {
			return rpcAttributeLimit;
		}

		rpcAttributeLimit.dataType = attributeLimit.getDataType();
		switch (attributeLimit.getDataType()) {
		// For character limits, a null format, menu or pattern is sent as an empty string. The
		// numeric settings are copied as they are.
		case 4:
			CMDBCharLimit charLimit = (CMDBCharLimit) attributeLimit;
			rpcAttributeLimit.charLimits = new CmdbCharLimits3();
			rpcAttributeLimit.charLimits.maxLength = charLimit.getMaxCharLength();
			String Str = charLimit.getFormat();
			if (Str == null) {
				Str = "";
			}
			rpcAttributeLimit.charLimits.format = Str;
			Str = charLimit.getCharMenu();
			if (Str == null) {
				Str = "";
			}
			rpcAttributeLimit.charLimits.charMenu = Str;
			rpcAttributeLimit.charLimits.menuStyle = charLimit.getMenuStyle();
			Str = charLimit.getPattern();
			if (Str == null) {
				Str = "";
			}
			rpcAttributeLimit.charLimits.pattern = Str;
			rpcAttributeLimit.charLimits.qbeMatchOperation = charLimit.getQBEOption();
			break;
		case 2:
			CMDBIntLimit intLimit = (CMDBIntLimit) attributeLimit;
			rpcAttributeLimit.integerLimits = new CmdbIntegerLimits3();
			rpcAttributeLimit.integerLimits.rangeLow = intLimit.getLowRange();
			rpcAttributeLimit.integerLimits.rangeHigh = intLimit.getHighRange();
			break;
		case 3:
			CMDBRealLimit realLimit = (CMDBRealLimit) attributeLimit;
			rpcAttributeLimit.realLimits = new CmdbRealLimits3();
			rpcAttributeLimit.realLimits.rangeLow = realLimit.getLowRange();
			rpcAttributeLimit.realLimits.rangeHigh = realLimit.getHighRange();
			rpcAttributeLimit.realLimits.precision = realLimit.getPrecision();
			break;
		case 10:
			// A decimal bound that is null leaves its string field unset. A set bound is sent in
			// BigDecimal.toString() form, for example "12.50".
			CMDBDecimalLimit decimLimit = (CMDBDecimalLimit) attributeLimit;
			rpcAttributeLimit.decimalLimits = new CmdbDecimaLimits3();
			rpcAttributeLimit.decimalLimits.precision = decimLimit.getPrecision();

			BigDecimal bDec = decimLimit.getLowRange();
			if (bDec != null) {
				rpcAttributeLimit.decimalLimits.rangeLow = bDec.toString();
			}
			bDec = decimLimit.getHighRange();
			if (bDec != null) {
				rpcAttributeLimit.decimalLimits.rangeHigh = bDec.toString();
			}
			break;
		case 13:
			CMDBDateLimit dateLimit = (CMDBDateLimit) attributeLimit;
			rpcAttributeLimit.dateLimits = new CmdbDateLimits3();
			rpcAttributeLimit.dateLimits.maxDate = dateLimit.getMaxDate();
			rpcAttributeLimit.dateLimits.minDate = dateLimit.getMinDate();
			break;
		case 12:
			// Currency bounds follow the decimal rules. Each currency detail becomes a code and a
			// precision. The functional list is created here.
			CMDBCurrencyLimit currencyLimit = (CMDBCurrencyLimit) attributeLimit;
			rpcAttributeLimit.currencyLimits = new CmdbCurrentcyLimits3();
			rpcAttributeLimit.currencyLimits.precision = currencyLimit.getPrecision();

			bDec = currencyLimit.getLowRange();
			if (bDec != null) {
				rpcAttributeLimit.currencyLimits.rangeLow = bDec.toString();
			}
			bDec = currencyLimit.getHighRange();
			if (bDec != null) {
				rpcAttributeLimit.currencyLimits.rangeHigh = bDec.toString();
			}
			// A null functional-currency array gives a zero-length list, not null.
			rpcAttributeLimit.currencyLimits.functionalCurrencies = new ArCurrencyDetailList();
			CurrencyDetail[] currencyDetailArray = currencyLimit.getFunctionalType();
			int cnt = currencyDetailArray == null ? 0 : currencyDetailArray.length;
			rpcAttributeLimit.currencyLimits.functionalCurrencies.value = new ArCurrencyDetailStruct[cnt];
			for (int i = 0; i < cnt; i++) {
				rpcAttributeLimit.currencyLimits.functionalCurrencies.value[i] = new ArCurrencyDetailStruct();
				rpcAttributeLimit.currencyLimits.functionalCurrencies.value[i].currencyCode = this.toRpcArCurrencyCodeType(currencyDetailArray[i]
						.getCurrencyCode());
				rpcAttributeLimit.currencyLimits.functionalCurrencies.value[i].precision = currencyDetailArray[i].getPrecision();
			}

			currencyDetailArray = currencyLimit.getAllowableType();
			cnt = currencyDetailArray == null ? 0 : currencyDetailArray.length;
			// The allowable-currencies list is not created in this branch, so a new
			// CmdbCurrentcyLimits3 must already hold it before its array is assigned.
			rpcAttributeLimit.currencyLimits.allowableCurrencies.value = new ArCurrencyDetailStruct[cnt];
			for (int i = 0; i < cnt; i++) {
				rpcAttributeLimit.currencyLimits.allowableCurrencies.value[i] = new ArCurrencyDetailStruct();
				rpcAttributeLimit.currencyLimits.allowableCurrencies.value[i].currencyCode = this
						.toRpcArCurrencyCodeType(currencyDetailArray[i].getCurrencyCode());
				rpcAttributeLimit.currencyLimits.allowableCurrencies.value[i].precision = currencyDetailArray[i].getPrecision();
			}
			
			break;
			// AR_DATA_TYPE_ENUM
		case 6:
			// For enum limits, list style 1 sends plain strings. Any other style sends numbered
			// items, and a null item name becomes an empty string.
			CMDBEnumLimit enumLimit = (CMDBEnumLimit) attributeLimit;
			rpcAttributeLimit.enumLimits = new CmdbEnumLimits3();
			rpcAttributeLimit.enumLimits.listStyle = enumLimit.getEnumStyle();
			// The branch follows the style number, not which of the two item arrays is filled.
			if (rpcAttributeLimit.enumLimits.listStyle == 1) {
				rpcAttributeLimit.enumLimits.regularList = this.toRpcArTextStringList(enumLimit.getEnumItemsRegular());
			} else {
				EnumItem[] enumItemArray = enumLimit.getEnumItemsCustom();
				cnt = enumItemArray == null ? 0 : enumItemArray.length;
				rpcAttributeLimit.enumLimits.customList = new CmdbEnumItemList3();
				rpcAttributeLimit.enumLimits.customList.value = new CmdbEnumItemStruct3[cnt];
				for (int i = 0; i < cnt; i++) {
					rpcAttributeLimit.enumLimits.customList.value[i] = new CmdbEnumItemStruct3();
					Str = enumItemArray[i].getEnumItemName();
					if (Str == null) {
						Str = "";
					}
					rpcAttributeLimit.enumLimits.customList.value[i].itemName = Str;
					rpcAttributeLimit.enumLimits.customList.value[i].itemNumber = enumItemArray[i].getEnumItemNumber();
				}
			}

			break;
		case 11:
			// A null pool name is sent as an empty string.
			CMDBAttachmentLimit attachLimit = (CMDBAttachmentLimit) attributeLimit;
			rpcAttributeLimit.attachLimits = new CmdbAttachLimits3();
			Str = attachLimit.getAttachmentPoolName();
			if (Str == null) {
				Str = "";
			}
			rpcAttributeLimit.attachLimits.setAttachmentPoolName(Str);
			// The maximum size is narrowed with an int cast to fit the wire field.
			rpcAttributeLimit.attachLimits.setMaxSize((int) attachLimit.getMaxSize());
			break;
		default:
			break;
		}

		return rpcAttributeLimit;
	}

	/**
	 * The wrapper must be non-null. A null inner array gives an empty list. Each item keeps its
	 * name and number.
	 */
	protected List<EnumItem> fromRpcCMDBEnumItemListToList(CmdbEnumItemList3 enumList) throws ARException {
		List<EnumItem> retList = new ArrayList<EnumItem>();

		CmdbEnumItemStruct3[] items = enumList.getValue();
		int cnt = items == null ? 0 : items.length;
		for (int i = 0; i < cnt; i++) {
			retList.add(new EnumItem(items[i].itemName, items[i].itemNumber));
		}

		return retList;
	}

	/**
	 * True becomes byte 1 and false becomes byte 0; fromRpcARBoolean reads these back.
	 */
	protected ArBoolean toARBoolean(boolean vol) throws ARException {
		ArBoolean retCmdbCmdbArBoolean = null;

		if (vol) {
			retCmdbCmdbArBoolean = new ArBoolean((byte) 0x01);
		} else {
			retCmdbCmdbArBoolean = new ArBoolean((byte) 0x00);
		}

		return retCmdbCmdbArBoolean;
	}

	/**
	 * A null array gives a zero-length list. Null source or target names are sent as empty
	 * strings. The elements must be non-null.
	 */
	protected CmdbWeakPropagatedAttrsList3 toRpcWeakPropagatedAttrList(CMDBWeakPropagatedAttrs[] attrList) throws ARException {
		CmdbWeakPropagatedAttrsList3 rpcWpAttrList = new CmdbWeakPropagatedAttrsList3();

		int cnt = attrList == null ? 0 : attrList.length;

		rpcWpAttrList.value = new CmdbWeakPropagatedAttrs3[cnt];
		for (int i = 0; i < cnt; i++) {
			rpcWpAttrList.value[i] = new CmdbWeakPropagatedAttrs3();
			String Str = attrList[i].getSourceAttributeName();
			if (Str == null)
				Str = "";
			rpcWpAttrList.value[i].setSourceAttributeName(Str);
			Str = attrList[i].getTargetAttributeName();
			if (Str == null)
				Str = "";
			rpcWpAttrList.value[i].setTargetAttributeName(Str);
		}

		return rpcWpAttrList;
	}

	/**
	 * The wrapper must be non-null. A null inner array gives a zero-length array, not null.
	 */
	protected CMDBWeakPropagatedAttrs[] fromRpcWeakPropagatedAttrList(CmdbWeakPropagatedAttrsList3 rpcWpAttrList) throws ARException {
		CMDBWeakPropagatedAttrs[] retAttrList = null;

		CmdbWeakPropagatedAttrs3[] attrArray = rpcWpAttrList.value;
		int cnt = attrArray == null ? 0 : attrArray.length;

		// The source and target names are copied without null handling.
		retAttrList = new CMDBWeakPropagatedAttrs[cnt];
		for (int i = 0; i < cnt; i++) {
			retAttrList[i] = new CMDBWeakPropagatedAttrs(attrArray[i].sourceAttributeName, attrArray[i].targetAttributeName);
		}

		return retAttrList;
	}

	/**
	 * Builds parallel lists, one slot per attribute. Slot i holds the data type, field id, entry
	 * mode, default value, name, id, limit and both prop lists for the same attribute. attrMap
	 * must be non-null for the loop.
	 */
	protected CmdbCreateMultipleAttribute3In toRpcCreateMultipleAttribute(CMDBClassNameKey cxtKey, Map<String, CMDBAttribute> attrMap) throws ARException {
		int size = attrMap == null ? 0 : attrMap.size();

		CmdbCreateMultipleAttribute3In create = new CmdbCreateMultipleAttribute3In();
		create.classNameId = this.toRpcCmdbClassNameId(cxtKey);
		create.dataTypeList = new ArUnsignedIntList();
		create.dataTypeList.value = new int[size];
		create.arFieldIdList = new ArInternalIdList();
		create.arFieldIdList.value = new ArInternalId[size];
		create.attributeNameList = new ArTextStringList();
		create.attributeNameList.value = new ArTextString[size];
		create.attributeIdList = new ArTextStringList();
		create.attributeIdList.value = new ArTextString[size];
		create.entryModeList = new ArUnsignedIntList();
		create.entryModeList.value = new int[size];
		create.defaultValueList = new ArValueList();
		create.defaultValueList.value = new ArValueStruct[size];
		create.characListList = new ArPropListList();
		create.characListList.value = new ArPropList[size];
		create.customCharacListList = new ArPropListList();
		create.customCharacListList.value = new ArPropList[size];
		create.attributeLimitList = new CmdbAttributeLimitList3();
		create.attributeLimitList.value = new CmdbAttributeLimit3[size];

		int index = 0;
		CMDBAttribute attribute;
		Map<Integer, Value> map;
		// The slots are filled in entrySet order, which is the only order shared by all the
		// parallel lists.
		for (Map.Entry<String, CMDBAttribute> entry : attrMap.entrySet()) {
			attribute = entry.getValue();

			map = attribute.getCharacteristicMap();
			create.characListList.value[index] = this.toRpcArPropListFromMap(map);
			map = attribute.getCustomCharacteristicMap();
			create.customCharacListList.value[index] = this.toRpcArPropListFromMap(map);
			create.dataTypeList.value[index] = attribute.getDataType();
			// The field id is narrowed with an int cast to fit ArInternalId.
			create.arFieldIdList.value[index] = new ArInternalId((int) attribute.getFieldId());
			create.entryModeList.value[index] = attribute.getEntryMode();
			create.defaultValueList.value[index] = this.toRpcArValueStruct(attribute.getDefaultValue());
			create.attributeNameList.value[index] = this.toRpcArTextString(attribute.getName());
			create.attributeIdList.value[index] = this.toRpcArTextString(attribute.getId());
			create.attributeLimitList.value[index] = this.toRpcCMDBAttributeLimit(attribute.getLimit());
			++index;
		}

		return create;
	}

	/**
	 * Builds parallel lists like the create form, but adds new names and sends no data type, field
	 * id or attribute id lists. attrMap must be non-null for the loop.
	 */
	protected CmdbSetMultipleAttribute3In toRpcSetMultipleAttribute(CMDBClassNameKey cxtKey, Map<String, CMDBAttribute> attrMap) throws ARException {
		CmdbSetMultipleAttribute3In setMultipleAttribute = new CmdbSetMultipleAttribute3In();
		setMultipleAttribute.classNameId = this.toRpcCmdbClassNameId(cxtKey);

		int size = attrMap == null ? 0 : attrMap.size();

		setMultipleAttribute.attributeNameList = new ArTextStringList();
		setMultipleAttribute.attributeNameList.value = new ArTextString[size];
		setMultipleAttribute.entryModeList = new ArUnsignedIntList();
		setMultipleAttribute.entryModeList.value = new int[size];
		setMultipleAttribute.defaultValueList = new ArValueList();
		setMultipleAttribute.defaultValueList.value = new ArValueStruct[size];
		setMultipleAttribute.characListList = new ArPropListList();
		setMultipleAttribute.characListList.value = new ArPropList[size];
		setMultipleAttribute.customCharacListList = new ArPropListList();
		setMultipleAttribute.customCharacListList.value = new ArPropList[size];
		setMultipleAttribute.attributeLimitList = new CmdbAttributeLimitList3();
		setMultipleAttribute.attributeLimitList.value = new CmdbAttributeLimit3[size];
		setMultipleAttribute.attributeNameList = new ArTextStringList();
		setMultipleAttribute.attributeNameList.value = new ArTextString[size];
		setMultipleAttribute.newAttributeNameList = new ArTextStringList();
		setMultipleAttribute.newAttributeNameList.value = new ArTextString[size];

		// Mark all six attribute parameters (bits 0 to 5) as set.
		for (int i = 0; i <= 5; ++i) {
			setMultipleAttribute.parmMask |= (1 << i);
		}

		CMDBAttribute attribute;
		Map<Integer, Value> map;
		int i = 0;
		// Slot i in each list describes the same attribute, in entrySet order. A null new name
		// goes to toRpcArTextString as is.
		for (Map.Entry<String, CMDBAttribute> entry : attrMap.entrySet()) {
			attribute = entry.getValue();

			map = attribute.getCharacteristicMap();
			setMultipleAttribute.characListList.value[i] = this.toRpcArPropListFromMap(map);
			map = attribute.getCustomCharacteristicMap();
			setMultipleAttribute.customCharacListList.value[i] = this.toRpcArPropListFromMap(map);
			setMultipleAttribute.entryModeList.value[i] = attribute.getEntryMode();
			setMultipleAttribute.defaultValueList.value[i] = this.toRpcArValueStruct(attribute.getDefaultValue());
			setMultipleAttribute.attributeNameList.value[i] = this.toRpcArTextString(attribute.getName());
			setMultipleAttribute.newAttributeNameList.value[i] = this.toRpcArTextString(attribute.getNewName());
			setMultipleAttribute.attributeLimitList.value[i] = this.toRpcCMDBAttributeLimit(attribute.getLimit());

			++i;
		}

		return setMultipleAttribute;
	}

	/**
	 * A null map gives an empty list. Entries go in key-set order, and each key is cast to
	 * Integer.
	 */
	protected ArPropList toRpcArPropListFromMap(Map<Integer, Value> arPropListMap) throws ARException {
		int mapSize = arPropListMap == null ? 0 : arPropListMap.size();

		ArPropStruct[] arPropStructArray = new ArPropStruct[mapSize];

		if (arPropListMap != null) {
			// The index moves once per key, so the array is filled exactly, with no gaps.
			Iterator iter = arPropListMap.keySet().iterator();
			Object key = null;
			int index = 0;

			while (iter.hasNext()) {
				key = iter.next();
				arPropStructArray[index] = toRpcArPropStruct((Integer) key, arPropListMap.get(key));
				index++;
			}
		}

		return new ArPropList(arPropStructArray);
	}

	/**
	 * The caller supplies the component count, and the decoder reads that many components from the
	 * buffer using serverCharSet.
	 */
	protected CMDBUIComponentResult[] FromRpcCMDBUIComponentsBuffer(byte [] rpcBufs, int cnt) throws ARException
	{
		CMDBUIComponentResult[] retComps = null;
		retComps = CMDBDeserializeBuffer.GetCMDBUIComponents(rpcBufs, this.serverCharSet, cnt);
		return retComps;
	}
	
	/**
	 * attribute must be non-null. Every field is copied from it, the field id is narrowed to int,
	 * and the limit and prop lists use the shared converters.
	 */
	protected CmdbCreateAttribute3In toRpcCMDBCreateAttribute(ARServerUser user, CMDBAttribute attribute) throws ARException {
		CmdbCreateAttribute3In createAttr = new CmdbCreateAttribute3In();

		createAttr.arFieldId = new ArInternalId((int) attribute.getFieldId());
		createAttr.attributeName = attribute.getName();
		createAttr.attributeId = attribute.getId();
		createAttr.attributeLimit = this.toRpcCMDBAttributeLimit(attribute.getLimit());
		createAttr.characList = this.toRpcArPropListFromMap(attribute.getCharacteristicMap());
		createAttr.customCharacList = this.toRpcArPropListFromMap(attribute.getCustomCharacteristicMap());
		createAttr.dataType = attribute.getDataType();
		createAttr.defaultValue = this.toRpcArValueStruct(attribute.getDefaultValue());
		createAttr.entryMode = attribute.getEntryMode();

		return createAttr;
	}

	/**
	 * Builds a set request in which each mask bit marks a field to change. A null attribute
	 * returns an empty struct, and a null name or new name is sent as an empty string.
	 */
	protected CmdbSetAttribute3In toRpcCMDBSetAttribute(ARServerUser user, CMDBAttribute attribute) throws ARException {
		CmdbSetAttribute3In rpcSet = new CmdbSetAttribute3In();
		if (attribute == null)
			return rpcSet;

		rpcSet.attributeName = attribute.getName();
		if (rpcSet.attributeName == null)
			rpcSet.attributeName = "";

		rpcSet.classNameId = this.toRpcCmdbClassNameId(attribute.getBaseClassName());

		// Bit 0 is set only when a new name is given. Worked example: a rename that also sets a
		// new default value sets bits 0 and 3, giving 0x09.
		rpcSet.newAttributeName = attribute.getNewName();
		if (rpcSet.newAttributeName == null) {
			rpcSet.newAttributeName = "";
		} else {
			rpcSet.parmMask |= (1 << 0);
		}

		rpcSet.entryMode = attribute.getEntryMode();
		// The entry mode is always copied, but bit 1 depends on the attribute's own flag, so an
		// entry mode of 0 can still be sent as a change.
		if (attribute.isEntryModeSet()) {
			rpcSet.parmMask |= (1 << 1);
		}

		rpcSet.attributeLimit = this.toRpcCMDBAttributeLimit(attribute.getLimit());
		if (attribute.getLimit() != null) {
			rpcSet.parmMask |= (1 << 2);
		}

		// The default value is always converted. Bit 3 is set only when one is present.
		rpcSet.defaultValue = this.toRpcArValueStruct(attribute.getDefaultValue());
		if (attribute.getDefaultValue() != null) {
			rpcSet.parmMask |= (1 << 3);
		}

		Map<Integer, Value> characMap = attribute.getCharacteristicMap();
		rpcSet.characList = this.toRpcArPropListFromMap(characMap);
		// A non-null characteristics map, even an empty one, sets bit 4. Custom characteristics
		// follow the same rule with bit 5.
		if (characMap != null) {
			rpcSet.parmMask |= (1 << 4);
		}

		Map<Integer, Value> customCharacMap = attribute.getCustomCharacteristicMap();
		rpcSet.customCharacList = this.toRpcArPropListFromMap(customCharacMap);
		if (customCharacMap != null) {
			rpcSet.parmMask |= (1 << 5);
		}

		return rpcSet;
	}

	/**
	 * Rebuilds an attribute from a get reply. The name argument is null, and the id, field id,
	 * entry mode, limit, type, base class key, default value and both prop lists come from the
	 * reply.
	 */
	protected CMDBAttribute fromRpcCMDBGetAttribute(ARServerUser user, CmdbGetAttribute3Out rpcGet) throws ARException {
		CMDBAttribute getAttribute = new CMDBAttribute(null, rpcGet.getAttributeId(), rpcGet.arFieldId.value, rpcGet.entryMode, this
				.fromRpcCMDBAttributeLimit(user, rpcGet.attributeLimit), rpcGet.getAttributeType(), this.fromRpcCmdbClassNameId(rpcGet
				.getBaseClassNameId()), this.fromRpcArValueStruct(user, rpcGet.getDefaultValue()), this.fromRpcArPropList(user, rpcGet
				.getCharacList()), this.fromRpcArPropList(user, rpcGet.getCustomCharacList()));

		return getAttribute;
	}
}
