/*
 * A console utility that asks which reconciliation jobs to export, builds an AR qualification for
 * that choice and saves the matching job definitions to an .arx file. main picks the qualification
 * and calls exportJob, which logs in through login, finds matching job instance ids with
 * searchARForm and passes them to REUtil.exportREJob. main then joins the returned definitions and
 * hands them to writeToFile. The static ARServerUser set by login is used by every later server
 * call, and the static Scanner is closed inside login, so all console input must be read by then.
 */
package pelvoLio;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.ARUtil;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REUtil;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * 
 * This utility gets job definitions from the AR Server and write them to a file
 * 
 */

public class ReconJobExport {

	/**
	 * Session created by login; exportJob must call login before searchARForm or exportREJob can
	 * use it.
	 */
	static private ARServerUser asu = null;
	static private int userChoice = 0;
	/**
	 * Shared by main and login; once login closes it, any further read throws
	 * IllegalStateException.
	 */
	static private Scanner sn = new Scanner(System.in);

	public static void main(String[] args) {
		// Each next() returns a whole line, so a job name or password containing spaces is read
		// intact instead of being split at whitespace.
		sn.useDelimiter(System.lineSeparator());
		System.out.println("* Reconciliation Job Export Utility *");
		String qual = null;
		ReconJobExport re = new ReconJobExport();
		Map<String, String> jobInstanceIDvsJobDef = null;
		String jobDefStr = "";
		System.out.println("1. Export a job");
		System.out.println("2. Export all jobs");
		System.out.println("3. Export all active jobs");
		System.out.println("4. quit");
		System.out.println("Enter your choice:");
		userChoice = sn.nextInt();
		switch (userChoice) {
		case 1:
			System.out.println("Enter the job name:");
			String jobName = sn.next();
			// Matches the 'Job Name' field exactly; entering Nightly gives ('Job Name' ==
			// "Nightly").
			qual = "('Job Name' == \"" + jobName + "\")";
			jobInstanceIDvsJobDef = re.exportJob(qual);
			if (null != jobInstanceIDvsJobDef) {
				jobDefStr = "";
				// Definitions are appended with no separator, in the iteration order of the map
				// returned by exportREJob.
				for (Map.Entry<String, String> entry : jobInstanceIDvsJobDef.entrySet()) {
					jobDefStr = jobDefStr.concat(entry.getValue().toString());
				}
				// Writes Nightly.arx for the example above; if the write fails, the definition is
				// printed so the export is not lost.
				if (re.writeToFile(jobName.concat(".arx"), jobDefStr) == false) {
					System.out.println("Job definition is:" + jobDefStr.toString());
				}
			}
			break;
		case 2:
			System.out.println("Preparing to export all recon jobs...");
			// An always-true qualification, so every entry of the job form is selected.
			qual = "(1 = 1 )";
			jobInstanceIDvsJobDef = re.exportJob(qual);
			if (null != jobInstanceIDvsJobDef) {
				jobDefStr = "";
				for (Map.Entry<String, String> entry : jobInstanceIDvsJobDef.entrySet()) {
					jobDefStr = jobDefStr.concat(entry.getValue().toString());
				}
				if (re.writeToFile("AllReconJobs.arx", jobDefStr) == false) {
					System.out.println("Job definition is:" + jobDefStr.toString());
				}
			}
			break;
		case 3:
			System.out.println("Preparing to export all Active recon jobs...");
			// Selects jobs whose 'RE Job Status' equals "0", the value this option treats as
			// active.
			qual = "('RE Job Status' == \"0\")";
			jobInstanceIDvsJobDef = re.exportJob(qual);
			if (null != jobInstanceIDvsJobDef) {
				jobDefStr = "";
				for (Map.Entry<String, String> entry : jobInstanceIDvsJobDef.entrySet()) {
					jobDefStr = jobDefStr.concat(entry.getValue().toString());
				}
				if (re.writeToFile("AllActiveReconJobs.arx", jobDefStr) == false) {
					System.out.println("Job definition is:" + jobDefStr.toString());
				}
			}
			break;
		case 4:
			// Quits before any connection prompt is shown.
			System.exit(0);
		default:
			System.out.println("Invalid choice.");
			break;
		}
	}

	/**
	 * This method exports the definitions of the recon job(s) matching the
	 * qualification
	 * 
	 * @param qual qualification selecting the jobs
	 * @return job instance id mapped to job definition, or null on failure
	 */
	private Map<String, String> exportJob(String qual) {
		// API for exporting job.
		int[] fieldIds = { REConstants.FIELD_ID_JOB_INSTANCE_ID };

		List<Entry> jobInstanceIDList = null;
		Map<String, String> jobInstanceIDvsJobDef = null;

		REUtil reUtil = new REUtil();

		// A failed login ends the process instead of returning null, so main's null check only
		// covers exceptions from the export call.
		if (login() == false) {
			System.exit(0);
		}
		jobInstanceIDList = searchARForm(asu, REConstants.RE_SCH_JOB, qual, fieldIds);
		// An empty search also ends the process, so exportREJob is never called with an empty id
		// list.
		if (jobInstanceIDList.size() <= 0) {
			System.out.println("No job found..");
			System.exit(0);
		}
		String instanceIDStr = null;
		List<String> instanceID = new ArrayList<String>();
		for (int i = 0; i < jobInstanceIDList.size(); i++) {
			// Each entry carries only the requested instance id field, whose value is converted to
			// a String for the export call.
			instanceIDStr = ((Value) jobInstanceIDList.get(i).get(REConstants.FIELD_ID_JOB_INSTANCE_ID)).getValue().toString();
			instanceID.add(instanceIDStr);
		}
		try {

			jobInstanceIDvsJobDef = reUtil.exportREJob(asu, instanceID);

		} catch (Exception e) {
			System.out.println("Exception during exportJob:" + e.getMessage() + " \nStack Trace:" + e.getStackTrace());
			return null;
		}
		return jobInstanceIDvsJobDef;
	}

	/**
	 * This method prompts user to enter login information and authenticates
	 * user with AR Server.
	 */
	private boolean login() {
		String host = null;
		int port = 0;
		String userName = null;
		String pwd = null;

		System.out.println("Enter AR server connection details");
		System.out.println("Host:");
		host = sn.next();

		System.out.println("Port:");
		try {
			port = Integer.parseInt(sn.next());
		} catch (NumberFormatException e) {
			System.out.println("Please enter valid port no.");
			System.exit(0);
		}

		System.out.println("User:");
		userName = sn.next();

		System.out.println("Password:");
		pwd = sn.next();
		// Closing the Scanner here means login can run only once per process, which matches main's
		// single export.
		sn.close();
		asu = new ARServerUser();
		asu.setUser(userName);
		asu.setServer(host);
		asu.setPort(port);
		asu.setPassword(pwd);

		try {
			asu.login();
			List<StatusInfo> statusInfo = asu.getLastStatus();
			// The server can accept the credentials but connect as a guest without throwing, so
			// success is decided from the first status message, and that guest message counts as
			// failure.
			if (statusInfo.size() == 0 || !(statusInfo.get(0).getMessageText().contains("Your login failed, but connected as a guest user"))) {
				return true;
			}else{
				System.out.println("Failed to connect to AR server");
				return false;
			}		

		} catch (ARException are) {
			System.out.println("Failed to connect to AR server");
			return false;
		}
	}

	/**
	 * This method accepts filter query as input which represents a job and
	 * returns job instance id
	 * 
	 * @param arUser
	 * @param formName
	 * @param queryString
	 * @param fieldIds
	 * @return List<Entry>
	 */
	private List<Entry> searchARForm(ARServerUser arUser, String formName, String queryString, int[] fieldIds) {
		List<Entry> entries = null;
		QualifierInfo qual = null;

		try {
			qual = arUser.parseQualification(formName, queryString);

		} catch (Exception are) {
			System.out.println("Exception in parsing qualification" + are.getMessage());
			// A bad qualification ends the process, so the search below always receives a parsed
			// qualifier.
			System.exit(0);
		}
		try {
			// Only the columns in fieldIds are fetched; errors exit, so the returned list is never
			// null.
			entries = ARUtil.getListEntries(arUser, formName, qual, 0, 0, null, fieldIds, true, null);

		} catch (ARException e) {
			System.out.println("Exception in parsing qualification" + e.getMessage());
			System.exit(0);
		}
		return entries;
	}

	/**
	 * This method writes job definition to file
	 * 
	 * @param fileName
	 * @param str
	 * @return boolean
	 */
	private boolean writeToFile(String fileName, String str) {
		BufferedWriter out;
		try {
			// FileWriter replaces any existing file of the same name in the working directory.
			out = new BufferedWriter(new FileWriter(fileName));

			out.write(str);
			// close flushes the buffer, so the file's contents are only complete after this call.
			out.close();
			return true;
		} catch (IOException e) {

			System.out.println("Exception occured while exporting job to file..." + e.getMessage());
		}
		return false;

	}
}
