package com.zaldetra.cmdb.api;

/**
 * Provides a summary of data imported during a import bulk data session
 *
 */
public class CMDBImportDataSummary {

	/**
	 * Constructor
	 */
	CMDBImportDataSummary()
	{

	}

	/**
	 * Counters start at zero; the constructor is package-private, so only code in com.zaldetra.cmdb.api
	 * creates a summary.
	 */
	private int totalItemsToImport = 0;
	private int totalItemsImportSuccess = 0;
	private int totalItemsToImportFail = 0;

	/**
	 * @return Returns the totalItemsToImport
	 */
	public int getTotalItemsToImport() {
		return totalItemsToImport;
	}

	/**
	 * @param totalItemsToImport the totalItemsToImport to set
	 */
	public void setTotalItemsToImport(int totalItemsToImport) {
		// No setter checks the others: success plus fail need not add up to the total.
		this.totalItemsToImport = totalItemsToImport;
	}

	/**
	 * @return Returns the totalItemsImportSuccess
	 */
	public int getTotalItemsImportSuccess() {
		return totalItemsImportSuccess;
	}

	/**
	 * @param totalItemsImportSuccess the totalItemsImportSuccess to set
	 */
	public void setTotalItemsImportSuccess(int totalItemsImportSuccess) {
		this.totalItemsImportSuccess = totalItemsImportSuccess;
	}

	/**
	 * @return Returns the totalItemsToImportFail
	 */
	public int getTotalItemsToImportFail() {
		return totalItemsToImportFail;
	}

	/**
	 * @param totalItemsToImportFail the totalItemsToImportFail to set
	 */
	public void setTotalItemsToImportFail(int totalItemsToImportFail) {
		this.totalItemsToImportFail = totalItemsToImportFail;
	}


}
