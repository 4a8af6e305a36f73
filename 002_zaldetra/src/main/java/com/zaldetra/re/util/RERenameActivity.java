/*
 * Rename activity that records a dataset's current name and its new name, and requires both on top
 * of the checks common to all activities.
 */
package com.zaldetra.re.util;

public class RERenameActivity extends REActivity 
{

    /**
     * Common checks run first. The current name is checked before the new one, so only the first
     * blank value is reported.
     */
    @Override
    void validateMandatory() {
        validateCommonMandatory();
        if (sourceDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Dataset Name");
        }
        else if(targetDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. New Dataset Name");
        }
    }

    /**
     * Each value goes into two inherited fields, but the getters read only sourceDataset and
     * targetDataset.
     */
    public void setDatasetName(String rename_DataSet1)
    {
    	this.rename_DataSet1 = rename_DataSet1;
        sourceDataset = rename_DataSet1;
    }
    
    public void setNewDatasetName(String rename_DataSet2) 
    {
    	this.rename_DataSet2 = rename_DataSet2;
        targetDataset = rename_DataSet2;
    }               
    
    public String getDatasetName() 
    {
        return sourceDataset;
    }
    
    public String getNewDatasetName() 
    {
        return targetDataset;
    }

   
}
