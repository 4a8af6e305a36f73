/*
 * Extends REJob with source and target dataset ids, a flag marking the job as a swift job, and its
 * swift job type. The Entry constructor hands the request entry to REJob. The no-argument form
 * leaves the added fields at their defaults: null ids, false, and a null type. SwiftJobType pairs
 * codes 0 and 1 with labels, and its lookup returns null for any other code.
 */
package com.zaldetra.reswift.data;

import com.zaldetra.arsys.api.Entry;
import com.zaldetra.re.util.REJob;

import org.apache.log4j.Logger;

public class RESwiftJobDAO extends REJob {
	
	private Logger logger  = Logger.getLogger(RESwiftJobDAO.class);
	
	
	
	String sourceDatasetId;

	String targetDatasetId;
	
	boolean swiftJob;
	
	
	private SwiftJobType swiftJobType;
	
	public RESwiftJobDAO(){
		
	}
	
	public RESwiftJobDAO(Entry requestEntry) {
		super(requestEntry);
	}
	
	
	public String getSourceDatasetId() {
		return sourceDatasetId;
	}

	public void setSourceDatasetId(String sourceDatasetId) {
		this.sourceDatasetId = sourceDatasetId;
	}

	public String getTargetDatasetId() {
		return targetDatasetId;
	}

	public void setTargetDatasetId(String targetDatasetId) {
		this.targetDatasetId = targetDatasetId;
	}


	public boolean isSwiftJob() {
		return swiftJob;
	}


	public void setSwiftJob(boolean swiftJob) {
		this.swiftJob = swiftJob;
	}
	
	

	public SwiftJobType getSwiftJobType() {
		return swiftJobType;
	}

	public void setSwiftJobType(SwiftJobType swiftJobType) {
		this.swiftJobType = swiftJobType;
	}

	public enum SwiftJobType{
		IDMERGE(0, "IDMerge"),
		PURGE(1, "Purge");
		
	
		private int jobTypeValue;
		private String label;

		private SwiftJobType(int jobType, String label){
			this.jobTypeValue = jobType;
			this.label = label;
	    }

		public int getIntVal() {
			return jobTypeValue;
		}
		
		
		public String getLabel() {
			return label;
		}

		/**
		 * Maps a stored job type code back to its constant, e.g. 1 gives PURGE and 2 gives null.
		 */
		public static SwiftJobType getSwiftJobType(int value){
			switch(value){
			case 0: return SwiftJobType.IDMERGE;
			
			case 1: return SwiftJobType.PURGE;
			
			}
			return null;
		}


	}
	
	

}
