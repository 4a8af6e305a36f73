/*
 * Holds overlap figures for one class: a class id, an overlap count beside a total count, an
 * entity type, create and modification dates, and a list of per-dataset REDatasetOverlapData, all
 * set and read through plain accessors with no checks linking them. The nested PrimaryCapability
 * enum pairs each capability constant with an integer code and a display label. Its static lookup
 * turns a code back into a constant, falling back to COMPSYSTEM.
 */
package com.zaldetra.re.util;

import java.util.ArrayList;
import java.util.Date;

public class RECIOverlapData {
	private String classId;
	private int overlapCount;
	private int totalCICount;
	private String entityType;
	private Date createDate;
	private Date modDate;
	/**
	 * The list is stored and returned by reference, so changes made later to the list passed to
	 * setDatasetOverlapList, or to the one returned by getDatasetOverlapList, show up here.
	 */
	private ArrayList<REDatasetOverlapData> datasetOverlapList;
	
	public String getClassId() {
		return classId;
	}

	public void setClassId(String className) {
		this.classId = className;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getModDate() {
		return modDate;
	}

	public void setModDate(Date modDate) {
		this.modDate = modDate;
	}

	public void setOverlapCount(int overlapCount) {
		this.overlapCount = overlapCount;
	}

	public int getOverlapCount() {
		return overlapCount;
	}

	public int getTotalCICount() {
		return totalCICount;
	}

	public void setTotalCICount(int totalCICount) {
		this.totalCICount = totalCICount;
	}

	

	public ArrayList<REDatasetOverlapData> getDatasetOverlapList() {
		return datasetOverlapList;
	}

	public void setDatasetOverlapList(
			ArrayList<REDatasetOverlapData> datasetOverlapList) {
		this.datasetOverlapList = datasetOverlapList;
	}



	/**
	 * Each constant carries the integer code it is looked up by and a label for display; the codes
	 * are not contiguous.
	 */
	public static enum PrimaryCapability{
		NOTDEDICATED(0,"Not Dedicated"),
		UNKNOWN(1,"Unknown"),
		OTHER(2,"Other"),
		STORAGE(3,"Storage"),
		ROUTER(4,"Router"),
		SWITCH(5,"Switch"),
		L3SWITCH(6,"Layer 3 Switch"),
		CENTRALOFFSWITCH(7,"Central Office Switch"),
		HUB(8,"Hub"),
		ACCESSSERVER(9,"Access Server"),
		FIREWALL(10,"Firewall"),
		PRINT(11,"Print"),
		IO(12,"I/O"),
		SERVER(13,"Server"),
		WEBCACHING(14,"Web Caching"),
		MGMT(15,"Management"),
		BLOCKSERVER(16,"Block Server"),
		FILESERVER(17,"File Server"),
		LOADBALANCER(22,"LoadBalancer"),
		DESKTOP(45,"Desktop"),
		LAPTOP(46,"Laptop"),
		BLADESERVER(49,"Blade Server"),
		PROXYSERVER(51,"Proxy Server"),
		COMPSYSTEM(55,"BMC_COMPUTERSYSTEM");
		
		private final int primaryCap;
		private final String label;
		
		public int getPrimaryCapability() {
			return primaryCap;
		}
		
		public String getLabel() {
			return label;
		}
		
		/**
		 * Both values are fixed per constant, so getPrimaryCapability() and getLabel() return the
		 * same values for the whole run.
		 */
		PrimaryCapability(int primaryCap,String label) {
			this.primaryCap=primaryCap;
			this.label=label;
		}
		
		/**
		 * Maps a code to its constant by an explicit switch rather than by scanning values(). Any
		 * code without a case, such as 18 or -1, returns COMPSYSTEM, exactly as 55 does. A
		 * constant added above needs its own case here as well, or its code will come back as
		 * COMPSYSTEM.
		 */
		public static PrimaryCapability getPrimaryCapability(int i) {
			switch(i) {
			case 0:	return NOTDEDICATED;
			case 1:	return UNKNOWN;
			case 2:	return OTHER;
			case 3:	return STORAGE;
			case 4:	return ROUTER;
			case 5:	return SWITCH;
			case 6: return L3SWITCH;
			case 7:	return CENTRALOFFSWITCH;
			case 8:	return HUB;
			case 9:	return ACCESSSERVER;
			case 10:return FIREWALL;
			case 11:return PRINT;
			case 12:return IO;
			case 13: return SERVER;
			case 14:return WEBCACHING;
			case 15: return MGMT;
			case 16: return BLOCKSERVER;
			case 17: return FILESERVER;
			case 22: return LOADBALANCER;
			case 45: return DESKTOP;
			case 46: return LAPTOP;
			case 49: return BLADESERVER;
			case 51: return PROXYSERVER;
			case 55: return COMPSYSTEM;
			default :return COMPSYSTEM;
			}
		}
	};
	
}
