package com.zaldetra.re.util;

import java.util.Date;

/**
 * This class holds the data about the overlap of a dataset: 
 * the dataset ID, the overlap counts (total, strong and weak),
 * the overlap percentage and the overlap type.
 * 
 */
public class REDatasetOverlapData 
{
	/**
	 * These package-private fields can also be read and written directly from within the package,
	 * bypassing the setters.
	 */
	String datasetID;
    int overlapcount;
    /**
     * The percentage is stored as given text. Nothing here derives it from the counts or checks
     * that strong plus weak equals the total.
     */
    String percentageOverlap;
	private int strongOverlapCount;
	private int weakOverlapCount;
	private int overlapType;
    Date modDate;
    
    
    public Date getModDate()
    {
    	return modDate;
    }
    
    public void setModDate(
    		Date modDate)
    {
    	// The caller's Date object is stored as is, so later changes made to it by the caller show
    	// through here.
    	this.modDate = modDate;
    }
    
	public String getDatasetID() 
	{
		return datasetID;
	}
	
	/**
	 * @param datasetID the datasetID to set
	 */
	public void setDatasetID(
			String datasetID) 
	{
		this.datasetID = datasetID;
	}
	
	/**
	 * @return the overlapcount
	 */
	public int getOverlapcount() 
	{
		return overlapcount;
	}
	
	/**
	 * @param overlapcount the overlapcount to set
	 */
	public void setOverlapcount(
			int overlapcount) 
	{
		this.overlapcount = overlapcount;
	}
	
	/**
	 * @return the percentageOverlap
	 */
	public String getPercentageOverlap() 
	{
		return percentageOverlap;
	}
	
	/**
	 * @param percentageOverlap the percentageOverlap to set
	 */
	public void setPercentageOverlap(
			String percentageOverlap) 
	{
		this.percentageOverlap = percentageOverlap;
	}
	
	/**
	 * @return the strongOverlapCount
	 */
	public int getStrongOverlapCount() 
	{
		return strongOverlapCount;
	}
	
	/**
	 * @param strongOverlapCount the strongOverlapCount to set
	 */
	public void setStrongOverlapCount(
			int strongOverlapCount) 
	{
		this.strongOverlapCount = strongOverlapCount;
	}
	
	/**
	 * @return the weakOverlapCount
	 */
	public int getWeakOverlapCount() 
	{
		return weakOverlapCount;
	}
	
	/**
	 * @param weakOverlapCount the weakOverlapCount to set
	 */
	public void setWeakOverlapCount(
			int weakOverlapCount) 
	{
		this.weakOverlapCount = weakOverlapCount;
	}
	
	/**
	 * @return the overlapType
	 */
	public int getOverlapType() 
	{
		return overlapType;
	}
	
	/**
	 * @param overlapType the overlapType to set
	 */
	public void setOverlapType(
			int overlapType) 
	{
		this.overlapType = overlapType;
	}
    
}
