/*
 * Integer range limit that keeps its bounds in CMDBAttributeLimit's limit map under the keys "min"
 * and "max".
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;

public class CMDBIntLimit extends CMDBAttributeLimit implements Serializable
{
	private static final long	serialVersionUID	= 8814274943871096408L;

	public CMDBIntLimit()
	{
		super(2);
		setLowRange(Integer.MIN_VALUE+1);	
		setHighRange(Integer.MAX_VALUE);
	}
	
	public CMDBIntLimit(int low, int high)
	{
		super(2);
		setLowRange(low);
		setHighRange(high);
	}
	
	public int getLowRange()
	{
		// Returns 0 when no "min" entry exists, so a missing bound reads the same as a real bound
		// of 0.
		Integer val = (Integer)getLimitByKey("min");
		if(null == val)
			return 0;
		
		return val.intValue();
	}
	
	public int getHighRange()
	{
		Integer val = (Integer)getLimitByKey("max");
		if(null == val)
			return 0;
		
		return val.intValue();
	}
	
	public void setLowRange(int low)
	{
		putLimit("min", new Integer(low));
	}
	
	public void setHighRange(int high)
	{
		putLimit("max", new Integer(high));
	}
}
