package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * Command-line utility that writes the ignore-multimatch field on every RE:Job entry, except jobs
 * whose special ID activity field holds 1.
 */
public class IgnoreMultimatchHandler {
  private static final int IGNORE_MULTIMATCH_INSTANCES_FIELD_ID = 530070400;
  private static final int INVOKE_SPECIAL_ID_ACTIVITY_FIELD_ID = 530067800;
  private static final int FLAG_VALUE_YES = 1;
  private static final int FLAG_VALUE_NO = 0;
  private static final String RE_JOB_FORM = "RE:Job";

  /**
   * Main method to modify the existing RE Jobs.
   *
   * @param args
   * @throws Exception
   */
  public static void main(String[] args) throws Exception {
    // Exactly five arguments are required, even when some are blank, so positions stay fixed. Any
    // other count stops before any server connection.
    if (args.length != 5) {
      throw new Exception("Required Arguments not passed. ServerName, UserName, Password, Port, EnableFlag. Received Arguments:" + args.length);

    }
    String pServerName = args[0].trim();
    String pUserName = args[1].trim();
    String pPassword = args[2].trim();
    String pPortNumber = args[3].trim();
    String pEnableFlag = args[4].trim();
    int pPort = 0;
    int enableFlag = 0;

    if ((pServerName == null) || (pServerName.equals(""))) {
      throw new Exception("Server Name is not specified");
    }
    if ((pUserName == null) || (pUserName.equals(""))) {
      throw new Exception("User Name is not specified");
    }
    // A blank port is passed to setPort as 0. Non-numeric text aborts the run.
    if ((pPortNumber == null) || (pPortNumber.equals(""))) {
      pPort = 0;
    } else {
      try {
        pPort = Integer.parseInt(pPortNumber);
      } catch (Exception e) {
        throw new Exception("Provide Port as a number");
      }
    }
    // Only the exact value 1 enables the flag. A blank flag, 0, 2 or any other number takes the
    // disable branch.
    if ((pEnableFlag == null) || (pEnableFlag.equals(""))) {
      enableFlag = 0;
    } else {
      try {
        enableFlag = Integer.parseInt(pEnableFlag);
      } catch (Exception e) {
        throw new Exception("Provide EnableFlag as a number");
      }
    }
    // A literal pair of double quotes is the way to pass an empty password, since the password may
    // not be left out.
    if (pPassword.equals("\"\"")) {
      pPassword = "";
    }

    IgnoreMultimatchHandler ignoreMultimatchHandler = new IgnoreMultimatchHandler();
    if (enableFlag == FLAG_VALUE_YES) {
      System.out.println("Enabling Ignoremultimatch Flag for Normal Identification RE Jobs");
      ignoreMultimatchHandler.enableIgnoreMultimatchFlagForAllJobs(pServerName, pUserName, pPassword, pPort);
    } else {
      System.out.println("Disabling Ignoremultimatch Flag for Normal Identification RE Jobs");
      ignoreMultimatchHandler.disableIgnoreMultimatchFlagForAllJobs(pServerName, pUserName, pPassword, pPort);
    }
  }

  /**
   * Wrapper method to disable the "Ignore multimatched records in Normal Identification" flag for all the existing RE Jobs.
   *
   * @param serverName
   * @param UserName
   * @param password
   * @param port
   * @return
   */
  public boolean disableIgnoreMultimatchFlagForAllJobs(String serverName, String UserName, String password, int port) {
    // Returns true whenever login and the loop finish without ARException. A failed fetch or a
    // failed per-job write still yields true.
    boolean resultFlag = false;
    ARServerUser pContext = null;
    try {
      pContext = getARServerUser(serverName, UserName, password, port);
      disableIgnoreMultimatchFlagForAllJobs(pContext);
      resultFlag = true;
    } catch (ARException e) {
      System.out.println("Failed to disable IgnoreMultimatch Flag for Normal Identification RE Jobs");
      System.out.println(e.getMessage());
    } finally {
      if (pContext != null) {
        pContext.logout();
      }
    }
    return resultFlag;
  }

  /**
   * Wrapper Method to enable the "Ignore multimatched records in Normal Identification" flag for all the existing RE Jobs.
   *
   * @param serverName
   * @param UserName
   * @param password
   * @param port
   * @return
   */
  public boolean enableIgnoreMultimatchFlagForAllJobs(String serverName, String UserName, String password, int port) {
    boolean resultFlag = false;
    ARServerUser pContext = null;
    try {
      pContext = getARServerUser(serverName, UserName, password, port);
      enableIgnoreMultimatchFlagForAllJobs(pContext);
      resultFlag = true;
    } catch (ARException e) {
      System.out.println("Failed to enable IgnoreMultimatch Flag for Normal Identification RE Jobs");
      System.out.println(e.getMessage());
    } finally {
      if (pContext != null) {
        pContext.logout();
      }
    }
    return resultFlag;
  }

  /**
   * Get the ARServerUser to do further activities.
   *
   * @param serverName
   * @param UserName
   * @param password
   * @param port
   * @return
   * @throws ARException
   */
  private ARServerUser getARServerUser(String serverName, String UserName, String password, int port) throws ARException {
    ARServerUser serverUser = new ARServerUser();
    serverUser.setServer(serverName);
    serverUser.setUser(UserName);
    serverUser.setPassword(password);
    serverUser.setPort(port);
    // Logging in here makes bad credentials surface as ARException in the wrapper before any entry
    // is read.
    serverUser.login();
    return serverUser;
  }

  /**
   * Disable the "Ignore multimatched records in Normal Identification" flag for all the existing RE Jobs.
   *
   * @param pContext
   */
  public void disableIgnoreMultimatchFlagForAllJobs(ARServerUser pContext) {
    List<Entry> entries = getAllREJobsEntries(pContext);
    for (Entry currentREJobEntry : entries) {
      setIgnoreMultimatchFlag(currentREJobEntry, pContext, false);
    }
  }

  /**
   * Enable the "Ignore multimatched records in Normal Identification" flag for all the existing RE Jobs.
   *
   * @param pContext
   */
  public void enableIgnoreMultimatchFlagForAllJobs(ARServerUser pContext) {
    List<Entry> entries = getAllREJobsEntries(pContext);
    for (Entry currentREJobEntry : entries) {
      setIgnoreMultimatchFlag(currentREJobEntry, pContext, true);
    }
  }

  /**
   * Get the list of all the RE:Job entries.
   *
   * @param pContext
   * @return
   */
  private List<Entry> getAllREJobsEntries(ARServerUser pContext) {
    List entries = new ArrayList();
    // Only the two fields the update step reads and writes are requested.
    int[] fieldIds = {IGNORE_MULTIMATCH_INSTANCES_FIELD_ID,INVOKE_SPECIAL_ID_ACTIVITY_FIELD_ID};
    boolean getListFieldIds = false;
    // At most 100000 jobs are fetched, starting from the first. Jobs beyond that count are left
    // unchanged.
    int maxRetrieve = 100000;
    int firstRetrieve = 0;
    List sortByField = null;
        /*
         * Fetching all entries regardless of any qualification. 1==1
         */
    RelationalOperationInfo relationalOperationInfo = new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
        new ArithmeticOrRelationalOperand(new Value(1)),
        new ArithmeticOrRelationalOperand(new Value(1)));
    QualifierInfo quals = new QualifierInfo(relationalOperationInfo);
    try {
      entries = pContext.getListEntryObjects(RE_JOB_FORM, quals, firstRetrieve, maxRetrieve, sortByField, fieldIds, getListFieldIds, null);
    } catch (ARException e) {
      System.out.println("Failed to fetch the list of all RE Jobs");
      System.out.println(e.getMessage());
    }
    return entries;
  }

  /**
   * Set the value of "Ignore multimatched records in Normal Identification" accordingly.
   *
   * @param reJobEntry
   * @param serverUser
   * @param enable
   * @return
   */
  private boolean setIgnoreMultimatchFlag(Entry reJobEntry, ARServerUser serverUser, boolean enable) {

    Value ignoreMultimatchFlagValue = null;
    try {
      if (enable) {
        //set ignoreMultiMatch flag to true
        ignoreMultimatchFlagValue = new Value(FLAG_VALUE_YES);
      } else {
        ignoreMultimatchFlagValue = new Value(FLAG_VALUE_NO);
      }
      Value invokeSpecialIDValue = (Value) reJobEntry.get(INVOKE_SPECIAL_ID_ACTIVITY_FIELD_ID);
      int invokeSpecialID = 0;
      // A missing field or a non-integer value falls back to 0, so such jobs are updated rather
      // than skipped.
      try {
        invokeSpecialID = invokeSpecialIDValue.getIntValue();
      } catch (Exception e) {
        invokeSpecialID = 0;
      }
      // Skip jobs that invoke the special ID activity
      if (invokeSpecialID == FLAG_VALUE_YES) {
        return true;
      }
      // Replaces the flag in the fetched entry before it is written back under the same entry ID.
      reJobEntry.put(IGNORE_MULTIMATCH_INSTANCES_FIELD_ID, ignoreMultimatchFlagValue);

      serverUser.setEntry(RE_JOB_FORM, reJobEntry.getEntryId(), reJobEntry, null, 0);
      return true;
    } catch (ARException e) {
      System.out.println("Failed to update IgnoreMultimatch Flag for RE Job " + reJobEntry.getEntryId());
      System.out.println(e.getMessage());
      return false;
    }
  }
}
