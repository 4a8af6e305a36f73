/*
 * Checks and exposes the settings a merge activity needs: the precedence set name and ID, the
 * target dataset, the algorithm and the force-merge flag, all stored in fields inherited from
 * REActivity. validateMandatory runs the shared checks first, then requires the three text
 * settings.
 */
package com.zaldetra.re.util;

import org.apache.log4j.Logger;

public class REMergeActivity extends REActivity{
	@SuppressWarnings("rawtypes")
	private Logger logger = Logger.getLogger(REMergeActivity.class);
	/**
	 * Throws REException on the first of name, ID or target dataset that is null or blank, in that
	 * order, and logs the same message at debug level.
	 */
	@Override
	void validateMandatory() {
		validateCommonMandatory();
		if(null == datasetMergePrecedenceSetName ||
				datasetMergePrecedenceSetName.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
			logger.debug("Please specify all mandatory fields. Dataset Merge Precedence Set Name");
			throw new REException("Please specify all mandatory fields. Dataset Merge Precedence Set Name");
		}
		if(null == datasetMergePrecedenceSet ||
				datasetMergePrecedenceSet.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
			logger.debug("Please specify all mandatory fields. Dataset Merge Precedence Set ID");
			throw new REException("Please specify all mandatory fields. Dataset Merge Precedence Set ID");
		}
		if(null == targetDataset ||
				targetDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
			logger.debug("Please specify all mandatory fields. Target Dataset Name");
			throw new REException("Please specify all mandatory fields. Target Dataset Name");
		}
	}
	public void setDatasetMergePrecedenceSetName(String datasetMergePrecedenceSetName){
		this.datasetMergePrecedenceSetName = datasetMergePrecedenceSetName;
	}
	/**
	 * The ID goes into datasetMergePrecedenceSet, the field validateMandatory checks as the set
	 * ID.
	 */
	public void setDatasetMergePrecedenceSetID(String datasetMergePrecedenceSet){
		this.datasetMergePrecedenceSet= datasetMergePrecedenceSet;
	}
	/**
	 * Writes both target fields, so validateMandatory, which checks only targetDataset, sees the
	 * value set here.
	 */
	public void setTargetDataset(String merge_TargetDataSet){
		this.merge_TargetDataSet = merge_TargetDataSet;
		this.targetDataset = merge_TargetDataSet;
	}
	public void setAlgorithm(int reAlgorithm){
		this.reAlgorithm = reAlgorithm;
	}
	public void setForceMergeFlag(int mergeForceFlg){
		this.mergeForceFlg = mergeForceFlg;
	}
	public String getDatasetMergePrecedenceSetName(){
		return datasetMergePrecedenceSetName;
	}
	public String getDatasetMergePrecedenceSetID(){
		return datasetMergePrecedenceSet;
	}
	public String getTargetDataset(){
		return targetDataset;
	}
	public int getAlgorithm(){
		return reAlgorithm;
	}
	public int getForceMergeFlag(){
		return mergeForceFlg;
	}
}
