package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import java.util.Map;

/**
 * A Configuration Item scope. It has a class, conditions and mask. 
 * This scope could be used conjunction with {@link ExtendedSearchCriteria} to search for 
 * CI's in various scope. 
 */
public class CMDBCIScope 
{
    /**
     * Class of the CIs this scope covers.
     */
    private CMDBClassNameKey classNameKey;
    private Map<String, Value> conditions;
    /**
     * How the conditions are combined, one of the CONDITION_MASK_TYPE_ constants.
     */
    private int conditionsMask;

    /**
     * Specifies that there are AND conditions between the branch in the Search Tree.
     */
    public static final int CONDITION_MASK_TYPE_AND = 1;
    /**
     * Specifies that there are OR conditions between the branch in the Search Tree.
     */
    public static final int CONDITION_MASK_TYPE_OR = 2;
    
    /**
     * 
     * @param classNameKey the class of the scope
     * @param conditions attribute names and values to match
     * @param scope the conditions mask
     */
	public CMDBCIScope(CMDBClassNameKey classNameKey,
			Map<String, Value> conditions, int scope) 
	{
		// The caller's map is kept by reference, so later changes to it show in this scope.
		this.classNameKey = classNameKey;
		this.conditions = conditions;
		// Expected to be CONDITION_MASK_TYPE_AND or CONDITION_MASK_TYPE_OR. Neither constructor
		// nor setter checks this.
		this.conditionsMask = scope;
	}
	
	/**
	 * Leaves the class key and conditions null and the mask at 0, which matches neither mask
	 * constant.
	 */
	public CMDBCIScope()
	{    
	}
	
    
	/**
	 * 
	 * @return the class of the scope
	 */
	public CMDBClassNameKey getClassNameKey() 
	{
		return classNameKey;
	}

	public void setClassNameKey(CMDBClassNameKey classNameKey) 
	{
		this.classNameKey = classNameKey;
	}
	
	/**
	 * 
	 * @return the attribute names and values to match
	 */
	public Map<String, Value> getConditions() 
	{
		return conditions;
	}

	public void setConditions(Map<String, Value> conditions) 
	{
		this.conditions = conditions;
	}

    /**
     * @return the conditionsMask
     */
    public int getConditionsMask()
    {
        return conditionsMask;
    }

    /**
     * @param conditionsMask the conditionsMask to set
     */
    public void setConditionsMask(int conditionsMask)
    {
        this.conditionsMask = conditionsMask;
    }
}
