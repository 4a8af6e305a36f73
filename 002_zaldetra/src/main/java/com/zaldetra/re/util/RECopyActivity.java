package com.zaldetra.re.util;

/**
 * This class implements copy activity object.
 */
public class RECopyActivity extends REActivity{
    
  /**
   * Each pair starts at 0, so the same number means different things in the two pairs. Compare a
   * value only against its own pair. The setters below take strings and do not convert these ints.
   */
  public static int COPY_RELATIONSHIPS_BY_QUALIFIER = 0;
  public static int COPY_RELATIONSHIPS_COPY_ALL = 1;      
  public static int COLLISION_RESOLUTION_OVERWRITE = 0;
  public static int COLLISION_RESOLUTION_DISPLAY_ERROR = 1;

  /**
   * This method sets the source dataset name.
   */
  public void setSourceDataSet(String copy_SourceDataSet){
      // Keeps copy_SourceDataSet and sourceDataset in step. Validation and getSourceDataSet read
      // only sourceDataset.
      this.copy_SourceDataSet = copy_SourceDataSet;
    this.sourceDataset = copy_SourceDataSet;
  }

  /**
   * This method sets the target dataset name.
   */
  public void setTargetDataSet(String copy_TargetDataSet){
      // Keeps copy_TargetDataSet and targetDataset in step. Validation and getTargetDataSet read
      // only targetDataset.
      this.copy_TargetDataSet = copy_TargetDataSet;
    this.targetDataset = copy_TargetDataSet;
  }
  
  /**
   * This method sets the collision resolution preferrence.
   */
  public void setCollisionResolution(String collisionResolution_radio){
      // Stored as given, with no check against the allowed values.
      this.collisionResolution_radio = collisionResolution_radio;
  }

  /**
   * This method sets the hierarchy depth.
   */
  public void setIncludeChildCIs(String copyDepth_radio2){
      this.copyDepth_radio2 = copyDepth_radio2;
  }

  /**
   * This method sets the copy relationship preferrence.
   */
  public void setCopyRelationships(String copyRelationships_radio){
      this.copyRelationships_radio = copyRelationships_radio;
  }
  
  /**
   * This method sets the identity required preferrence.
   */
  public void setIdentityRequired(String identityRequired){
      // Both fields get the same value, and getIdentityRequired returns identityRequired_radio3.
      this.identityRequired = identityRequired;
    this.identityRequired_radio3 = identityRequired;
  }

  /**
   * This method is overrided from the base class REActivity.
   * It validates whether all the mandatory parameters have
   * been specified or not.
   */
  void validateMandatory(){
    // The common checks run before the dataset checks, so their errors are reported first.
    super.validateCommonMandatory();
    
    if(this.sourceDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
      throw new REException("Please specify all mandatory fields. Source Dataset");
    }
    
    if(this.targetDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
      throw new REException("Please specify all mandatory fields. Target Dataset");
    }
  }
    /**
     * @returns  the Source DataSet
     */    
    public String getSourceDataSet() {
        return this.sourceDataset;
    }
    /**
     * @returns  the Target DataSet
     */
    public String getTargetDataSet() {
        return this.targetDataset;
    }
    /**
     * @returns  the Collision Resolution
     */

    public String getCollisionResolution() {
        return this.collisionResolution_radio;
    }
    /**
     * @returns  is child CI included
     */
    public String getIncludeChildCIs() {
        return this.copyDepth_radio2;
    }    
    /**
     * @returns  is copy Relationship allowed
     */
    public String getCopyRelationships() {
        return this.copyRelationships_radio;
    }
    /**
     * @returns  is identity required
     */
    public String getIdentityRequired() {
        return this.identityRequired_radio3;
    }        

}
