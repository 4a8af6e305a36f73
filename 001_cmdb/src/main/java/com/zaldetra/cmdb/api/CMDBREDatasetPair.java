package com.zaldetra.cmdb.api;

/**
 * This class manages the pair of RE datasets
 * It contains getters and setters to manipulate the working dataset and the dataset
 */

public class CMDBREDatasetPair {
	
	/**
	 * Neither field is checked; the protected constructor leaves both null, so subclasses and
	 * package code may see unset values.
	 */
	private String workingDataset;
	private String dataset;
	
	/**
	 * Default Constructor
	 */
	
	protected CMDBREDatasetPair(){
		
	}
	
	/**
	 * Constructor to set the datasets
	 * @param workingDataset
	 * @param dataset
	 */
	
	public CMDBREDatasetPair(String workingDataset, String dataset) {
		this.workingDataset = workingDataset;
		this.dataset = dataset;
	}
	
	/**
	 * Getter method to retrieve the working dataset
	 * @return
	 */
	
	public String getWorkingDataset(){
		return this.workingDataset;
	}
	
	/**
	 * Getter method to retrieve the dataset
	 * @return
	 */
	
	public String getDataset(){
		return this.dataset;
	}
	
	/**
	 * Setter method to set the working dataset
	 * @param workingDataset
	 */
	
	public void setWorkingDataset(String workingDataset) {
		this.workingDataset = workingDataset;
	}
	
	/**
	 * Setter method to set the dataset
	 * @param dataset
	 */
	
	public void setDataset(String dataset) {
		this.dataset = dataset;
	}

}
