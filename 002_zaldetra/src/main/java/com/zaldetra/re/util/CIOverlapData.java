package com.zaldetra.re.util;

import java.util.ArrayList;
import java.util.Date;

/**
 * @purpose This Class will hold all the details of the CI Overlaps Result.This
 *          will also hold the logic to map the Dataset type and Primary
 *          Capability codes.
 * 
 */

public class CIOverlapData {

	private String mstrDatasetId;

	private ArrayList<String> datasetIds;

	/**
	 * This property indicates the CI Entity Type i.e. Host, interface, IpPort
	 */
	private String mstrClassId;

	private boolean isManual;

	private int mintOverlapCount;

	private int strongOverlapCount;

	private int weakOverlapCount;

	private String mstrPrimaryCapability;

	private Date m_dateCreateDate;

	private Date m_dateModDate;

	private String datasetType;

	/**
	 * datasetType is only ever set through setDatasetType's code mapping.
	 */
	public String getDatasetType() {
		return datasetType;
	}

	/**
	 * @return the strongOverlapCount
	 */
	public int getStrongOverlapCount() {
		return strongOverlapCount;
	}

	/**
	 * @param strongOverlapCount
	 *            the strongOverlapCount to set
	 */
	public void setStrongOverlapCount(int strongOverlapCount) {
		this.strongOverlapCount = strongOverlapCount;
	}

	/**
	 * @return the weakOverlapCount
	 */
	public int getWeakOverlapCount() {
		return weakOverlapCount;
	}

	/**
	 * @param weakOverlapCount
	 *            the weakOverlapCount to set
	 */
	public void setWeakOverlapCount(int weakOverlapCount) {
		this.weakOverlapCount = weakOverlapCount;
	}

	/**
	 * The code must parse as an int, so null or non-numeric text throws NumberFormatException.
	 * Codes 0 and 1 map to "Manual" and any other integer to "Normal". This does not change
	 * isManual.
	 */
	public void setDatasetType(String datasetTypeCode) {

		switch (Integer.parseInt(datasetTypeCode)) {
		case 0:
			this.datasetType = "Manual";
			break;
		case 1:
			this.datasetType = "Manual";
			break;
		default:
			this.datasetType = "Normal";
			break;
		}

	}

	/**
	 * @return the mintOverlapCount
	 */
	public int getMintOverlapCount() {
		return mintOverlapCount;
	}

	/**
	 * @param mintOverlapCount
	 *            the mintOverlapCount to set
	 */
	public void setMintOverlapCount(int mintOverlapCount) {
		this.mintOverlapCount = mintOverlapCount;
	}

	/**
	 * @return the mstrDatasetId
	 */
	public String getMstrDatasetId() {
		return mstrDatasetId;
	}

	/**
	 * @param mstrDatasetId
	 *            the mstrDatasetId to set
	 */
	public void setMstrDatasetId(String mstrDatasetId) {
		this.mstrDatasetId = mstrDatasetId;
	}

	/**
	 * @return the mstrPrimaryCapability
	 */
	public String getMstrPrimaryCapability() {
		return mstrPrimaryCapability;
	}

	/**
	 * @param mstrPrimaryCapability
	 *            the mstrPrimaryCapability to set
	 */
	public void setMstrPrimaryCapability(String mstrPrimaryCapability) {
		this.mstrPrimaryCapability = mstrPrimaryCapability;
	}

	/**
	 * Static lookup that does not touch any instance field. Codes 0 to 2 all give "Other". An
	 * integer with no case is returned unchanged, e.g. "30" gives "30". Null or non-numeric input
	 * throws NumberFormatException.
	 */
	public static String getPrimaryCapValue(String primaryCapCode) {
		String primaryCapabilityStr = "";
		switch (Integer.parseInt(primaryCapCode)) {
		case 0:
			primaryCapabilityStr = "Other";
			break;
		case 1:
			primaryCapabilityStr = "Other";
			break;
		case 2:
			primaryCapabilityStr = "Other";
			break;
		case 3:
			primaryCapabilityStr = "Storage";
			break;
		case 4:
			primaryCapabilityStr = "Router";
			break;
		case 5:
			primaryCapabilityStr = "Switch";
			break;
		case 6:
			primaryCapabilityStr = "Layer 3 Switch";
			break;
		case 7:
			primaryCapabilityStr = "Central Office Switch";
			break;
		case 8:
			primaryCapabilityStr = "Hub";
			break;
		case 9:
			primaryCapabilityStr = "Access Server";
			break;
		case 10:
			primaryCapabilityStr = "Firewall";
			break;
		case 11:
			primaryCapabilityStr = "Print";
			break;
		case 12:
			primaryCapabilityStr = "I/O";
			break;
		case 13:
			primaryCapabilityStr = "Web Caching";
			break;
		case 14:
			primaryCapabilityStr = "Server";
			break;
		case 15:
			primaryCapabilityStr = "Management";
			break;
		case 16:
			primaryCapabilityStr = "Block Server";
			break;
		case 45:
			primaryCapabilityStr = "Desktop";
			break;
		case 46:
			primaryCapabilityStr = "Laptop";
			break;
		default:
			primaryCapabilityStr = primaryCapCode;
			break;
		}
		return primaryCapabilityStr;
	}

	/**
	 * @return the m_dateCreateDate
	 */
	public Date getM_dateCreateDate() {
		return m_dateCreateDate;
	}

	/**
	 * @param m_dateCreateDate
	 *            the m_dateCreateDate to set
	 */
	public void setM_dateCreateDate(Date m_dateCreateDate) {
		this.m_dateCreateDate = m_dateCreateDate;
	}

	/**
	 * @return the m_dateModDate
	 */
	public Date getM_dateModDate() {
		return m_dateModDate;
	}

	/**
	 * @param m_dateModDate
	 *            the m_dateModDate to set
	 */
	public void setM_dateModDate(Date m_dateModDate) {
		this.m_dateModDate = m_dateModDate;
	}

	public String getMstrClassId() {
		return mstrClassId;
	}

	public void setMstrClassId(String mstrClassId) {
		this.mstrClassId = mstrClassId;
	}

	/**
	 * Kept separately from datasetType. Setting one never updates the other.
	 */
	public boolean isManual() {
		return isManual;
	}

	public void setManual(boolean isManual) {
		this.isManual = isManual;
	}

}
