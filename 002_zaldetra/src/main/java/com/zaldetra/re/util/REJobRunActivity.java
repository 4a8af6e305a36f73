/*
 * Adds public record counts, completion percentage and last-update time, as text and as Date, to
 * REActivity.
 */
package com.zaldetra.re.util;

public class REJobRunActivity extends REActivity{
	public int totalRecords;
	public int completedRecords;
	public int failedRecords;
	public int completionPercentage;
	public String lastUpdateTime;
	public java.util.Date dtlastUpdateTime;
}
