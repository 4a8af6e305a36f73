package com.zaldetra.re.util;

/**
 * This class implements comparison activity object.
 */
public class REComparisonActivity extends REActivity{
    /**
     * This method is overrided from the base class REActivity.
     * It validates whether all the mandatory parameters have
     * been specified or not.
     */
    void validateMandatory() {
        // The common checks run first, so their errors take priority over the dataset checks.
        super.validateCommonMandatory();
        if(this.sourceDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
            throw new REException("Please specify all mandatory fields. Dataset1 Name");
        }
        if(this.targetDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
            throw new REException("Please specify all mandatory fields. Dataset2 Name");
        }       
    }
    /**
     * Sets both fields. Validation and the getters read only sourceDataset and targetDataset.
     */
    public void setCompareDataSet1(String compare_DataSet1){
        this.compare_DataSet1 = compare_DataSet1;
        this.sourceDataset = compare_DataSet1;
    }
    public void setCompareDataSet2(String compare_DataSet2){
        this.compare_DataSet2 = compare_DataSet2;
        this.targetDataset = compare_DataSet2;
    }
    public String getCompareDataSet1() {
        return this.sourceDataset;
    }
    public String getCompareDataSet2() {
        return this.targetDataset;
    }

}
