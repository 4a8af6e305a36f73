package com.zaldetra.re.util;

/**
 * Models the Purge activity record in RE Console. 
 */


public class REPurgeActivity extends REActivity {

	void validateMandatory() {
		super.validateCommonMandatory();
		// A target dataset is required only when the soft-delete flag is 0. A null target dataset
		// throws NullPointerException here.
		if (purge_TargetSoftDelete_Flg == 0  && targetDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING))
			throw new REException("Please specify Target Dataset Name");
	}

	/**
	 * set the check soft delete flag
	 * @param purge_TargetSoftDelete_Flg
	 */
	public void setCheckSoftDeleteFlag(int purge_TargetSoftDelete_Flg) {
		this.purge_TargetSoftDelete_Flg =  purge_TargetSoftDelete_Flg;
	}

	/**
	 * sets the target dataset
	 * @param purge_TargetDataSet
	 */
	public void setTargetDataset(String purge_TargetDataSet) {
		this.purge_TargetDataSet = purge_TargetDataSet;
		// Both fields are written, but only targetDataset is read by the getter and by validation.
		targetDataset = purge_TargetDataSet;
	}

	/**
	 * sets the identity required
	 * @param identityRequired_ForPurge
	 */
	public void setIdentityRequired(int identityRequired_ForPurge) {
		this.identityRequired_ForPurge = identityRequired_ForPurge;
		// Also stored as text, e.g. 2 becomes "2", because getIdentityRequired reads the text
		// form.
		this.identityRequired_radio3 = this.identityRequired_ForPurge+"";
	}

	/**
	 * checks the soft delete flag
	 * @return
	 */
	public int getCheckSoftDeleteFlag() {
		return purge_TargetSoftDelete_Flg;
	}

	/**
	 * gets the target dataset name
	 * @return
	 */
	public String getTargetDataset() {
		return targetDataset;
	}

	/**
	 * gets the identity required
	 * @return
	 */
	public int getIdentityRequired() {
		
		// Maps the text back to 0, 1 or 2. Any other text yields 3.
		if(identityRequired_radio3.equals(REConstants.RE_DEFAULT_STRING_ZERO))
			return 0;
		if(identityRequired_radio3.equals(REConstants.RE_DEFAULT_STRING_ONE))
			return 1;
		if(identityRequired_radio3.equals(REConstants.RE_DEFAULT_STRING_TWO))
			return 2;
		
		return 3;
	}

	/**
	 * purge identity required values
	 */
	public static int IDENTITY_REQUIRED_BOTH = 0;
	/**
	 * These values match what getIdentityRequired returns.
	 */
	public static int IDENTITY_REQUIRED_IDENTIFIED = 1;
	public static int IDENTITY_REQUIRED_UNIDENTIFIED = 2;
}
