package com.zaldetra.re.util;

/**
 * An instance of this class is used to represent an Identification Activity
 *
 */
public class REIdentificationActivity extends REActivity {

	/**
	 * No checks beyond the common ones.
	 */
	@Override
	void validateMandatory()
	{

		validateCommonMandatory();
	}

	/**
	 * Sets the target data set
	 * @param identify_MasterDataSet
	 */
	public void setIdentifyMasterDataSet(String identify_MasterDataSet)
	{
		// Both fields are set together. The getter reads targetDataset, so a later change to
		// targetDataset alone is what it returns.
		this.identify_MasterDataSet = identify_MasterDataSet;
		this.targetDataset = identify_MasterDataSet;
	}

	/**
	 * Sets the auto identify master setting
	 * @param identify_AutoIdentifyMaster
	 */
	public void setIdentifyAutoIdentifyMaster(int identify_AutoIdentifyMaster)
	{
		this.identify_AutoIdentifyMaster = identify_AutoIdentifyMaster;
	}

	/**
	 * Sets the explicit flag
	 * @param identifyExplicitFlg
	 */
	public void setIdentifyExplicitFlg(int identifyExplicitFlg)
	{
		this.identifyExplicitFlg = identifyExplicitFlg;
	}

	/**
	 * Gets the target data set
	 * @return the target data set
	 */
	public String getIdentifyMasterDataSet()
	{
		return this.targetDataset;
	}

	/**
	 * Gets the auto identify master setting
	 * @return identify_AutoIdentifyMaster
	 */
	public int getIdentifyAutoIdentifyMaster()
	{
		return this.identify_AutoIdentifyMaster;
	}

	/**
	 * Gets the explicit flag
	 * @return identifyExplicitFlg
	 */
	public int getIdentifyExplicitFlg()
	{
		return this.identifyExplicitFlg;
	}
}
