// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import com.zaldetra.arsys.apitransport.ApiProxyI;
import com.zaldetra.arsys.apitransport.ApiUserContextI;
import com.zaldetra.arsys.apitransport.ApiValueBase;
import com.zaldetra.arsys.api.internal.StandInCall;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.OncRpcTcpClient;

/**
 * A user's session with an AR server: where the server is, who the user is, and the session
 * values that the server hands back. Every call that needs the server goes through
 * {@link #call}.
 */
public class ARServerUser implements ApiUserContextI {
    /** Session values by configuration number or key, sent along with CMDB calls. */
    public Map<Integer, ApiValueBase> userSession = new HashMap<>();

    private String server;
    private int port;
    private String user;
    private String password;
    private String locale;

    private List<StatusInfo> lastStatus = new ArrayList<>();
    /** Entry calls queued since beginBulkEntryTransaction, each {method, arguments}; null when none is open. */
    private List<Object[]> bulkCalls;
    private static final Set<String> BULK_METHODS = Set.of("createEntry", "setEntry", "deleteEntry", "mergeEntry");
    private ApiProxyI cmdbProxy;
    private String cacheId;
    private String impersonatedUser;
    private String impersonatedCacheId;
    private String clientManagedTransaction;
    private Timestamp operationTime;
    private boolean overridePrevIP;
    private String serviceStatMsg;
    private String authToken;
    private String trCoreId;
    private int trCounter;
    private boolean trCounterLocked;
    private boolean validateWithAuthToken;

    /** Largest chunk of a chunked reply, in bytes. */
    private static final int CHUNK_RESPONSE_SIZE = 100000;
    /** Call timeouts in seconds: normal, long and extra long calls. */
    private static final int TIMEOUT_NORMAL = 120;
    private static final int TIMEOUT_LONG = 300;
    private static final int TIMEOUT_XLONG = 1800;

    public ARServerUser() {
    }

    // ---- the one way to the server ----

    /**
     * Sends one call to the stand-in server (ONC RPC over TCP, a connection a call) and returns
     * its result; a server error comes back as ARException, whose status list becomes
     * {@link #getLastStatus()}. Inside a bulk transaction the entry calls are queued instead.
     *
     * @param method the name of the ARServerUser method
     * @param args its arguments, in order
     * @return the method's result; for getListEntryObjects an Object[] {List of Entry, Integer
     *         number of matches}
     */
    private Object call(String method, Object... args) throws ARException {
        if (bulkCalls != null && BULK_METHODS.contains(method)) {
            bulkCalls.add(new Object[] { method, args });
            return null;
        }
        Object reply;
        try {
            OncRpcTcpClient client = new OncRpcTcpClient(InetAddress.getByName(server), StandInCall.PROGRAM,
                    StandInCall.VERSION, port);
            try {
                client.setTimeout(TIMEOUT_LONG * 1000);
                StandInCall result = new StandInCall();
                client.call(StandInCall.PROCEDURE, new StandInCall(new Object[] { method, user, password, args }),
                        result);
                reply = result.get();
            } finally {
                client.close();
            }
        } catch (IOException | OncRpcException | ClassNotFoundException e) {
            ARException failed = new ARException(Constants.AR_RETURN_ERROR, 90,
                    "Cannot establish a network connection to the AR server " + server + ":" + port
                            + ": " + e.getMessage());
            lastStatus = failed.getLastStatus();
            throw failed;
        }
        if (reply instanceof ARException) {
            lastStatus = ((ARException) reply).getLastStatus();
            throw (ARException) reply;
        }
        lastStatus = new ArrayList<>();
        return reply;
    }

    // ---- server calls ----

    /** Checks the user name and password with the server. */
    public void login() throws ARException {
        call("login");
    }

    /**
     * Ends the session. The stand-in server keeps no session, as each call brings the user's
     * name and password, so only the session values held here are dropped.
     */
    public void logout() {
        userSession.clear();
        bulkCalls = null;
    }

    public boolean isAdministrator() throws ARException {
        return (Boolean) call("isAdministrator");
    }

    /** The server's character set name. */
    public String getServerCharSet() throws ARException {
        return (String) call("getServerCharSet");
    }

    /** Checks that the form exists; throws ARException when it does not. */
    public void getForm(String formName) throws ARException {
        call("getForm", formName);
    }

    public Field getField(String formName, int fieldId) throws ARException {
        return (Field) call("getField", formName, fieldId);
    }

    /** Creates an entry and returns its id. */
    public String createEntry(String formName, Entry entry) throws ARException {
        return (String) call("createEntry", formName, entry);
    }

    /**
     * Sets the given fields of an entry.
     *
     * @param getTime the time the caller read the entry, or null
     * @param option set-entry option (0 for none)
     */
    public void setEntry(String formName, String entryId, Entry entry, Timestamp getTime, int option)
            throws ARException {
        call("setEntry", formName, entryId, entry, getTime, option);
    }

    /** @param fieldIds fields to return; null or empty for all */
    public Entry getEntry(String formName, String entryId, int[] fieldIds) throws ARException {
        return (Entry) call("getEntry", formName, entryId, fieldIds);
    }

    /** @param option delete option (0 for none) */
    public void deleteEntry(String formName, String entryId, int option) throws ARException {
        call("deleteEntry", formName, entryId, option);
    }

    /**
     * Creates or merges an entry.
     *
     * @param mergeType what to do when an entry with the same id (or matching qual) exists
     * @param qual the qualification that finds the entry to merge into, or null
     * @param multimatchOption what to do when qual matches several entries
     * @return the id of the created or merged entry
     */
    public String mergeEntry(String formName, Entry entry, int mergeType, QualifierInfo qual, int multimatchOption)
            throws ARException {
        return (String) call("mergeEntry", formName, entry, mergeType, qual, multimatchOption);
    }

    /** The content of an attachment field. */
    public byte[] getEntryBlob(String formName, String entryId, int fieldId) throws ARException {
        return (byte[]) call("getEntryBlob", formName, entryId, fieldId);
    }

    /**
     * Lists the entries that match a qualification.
     *
     * @param qual the qualification, or null for all entries
     * @param firstRetrieve index of the first entry to return
     * @param maxRetrieve most entries to return; 0 for no limit
     * @param sortList sort keys (SortInfo), or null
     * @param fieldIds fields to return; null or empty for all
     * @param useLocale whether to prefer entries in the user's locale
     * @param numMatches set to the number of matching entries, when not null
     */
    @SuppressWarnings("unchecked")
    public List<Entry> getListEntryObjects(String formName, QualifierInfo qual, int firstRetrieve, int maxRetrieve,
            List<SortInfo> sortList, int[] fieldIds, boolean useLocale, OutputInteger numMatches) throws ARException {
        Object[] r = (Object[]) call("getListEntryObjects", formName, qual, firstRetrieve, maxRetrieve,
                sortList, fieldIds, useLocale);
        if (numMatches != null) {
            numMatches.setValue((Integer) r[1]);
        }
        return (List<Entry>) r[0];
    }

    /**
     * The first entry, in sort order, that matches a qualification, or null when none does.
     * Parameters as in {@link #getListEntryObjects}.
     */
    public Entry getOneEntryObject(String formName, QualifierInfo qual, List<SortInfo> sortList, int[] fieldIds,
            boolean useLocale, OutputInteger numMatches) throws ARException {
        List<Entry> l = getListEntryObjects(formName, qual, 0, 1, sortList, fieldIds, useLocale, numMatches);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Runs an SQL statement on the server's database.
     *
     * @param maxRetrieve most rows to return; 0 for no limit
     * @param retrieveTotalMatches whether the server should count all rows
     */
    public SQLResult getListSQL(String sql, int maxRetrieve, boolean retrieveTotalMatches) throws ARException {
        return (SQLResult) call("getListSQL", sql, maxRetrieve, retrieveTotalMatches);
    }

    /** Parses qualification text against the fields of a form. */
    public QualifierInfo parseQualification(String formName, String qualification) throws ARException {
        return (QualifierInfo) call("parseQualification", formName, qualification);
    }

    /** The server's encoded text form of a qualification. */
    public String encodeQualification(QualifierInfo qual) throws ARException {
        return (String) call("encodeQualification", qual);
    }

    /**
     * The qualification as text for a set-if action, with the fields of the first form as
     * $field$ and those of the second as 'field'.
     */
    public String formatSetIfQualification(String formName, String setIfFormName, QualifierInfo qual)
            throws ARException {
        return (String) call("formatSetIfQualification", formName, setIfFormName, qual);
    }

    /**
     * Runs a process command on the server.
     *
     * @param waitForResult whether to wait for the process and return its output
     */
    public ProcessResult executeProcess(String command, boolean waitForResult) throws ARException {
        return (ProcessResult) call("executeProcess", command, waitForResult);
    }

    /** Queues the following entry calls (they then return null) until {@link #endBulkEntryTransaction}. */
    public void beginBulkEntryTransaction() throws ARException {
        bulkCalls = new ArrayList<>();
    }

    /** @param actionType 1 sends the queued calls as one transaction, 2 drops them */
    public void endBulkEntryTransaction(int actionType) throws ARException {
        List<Object[]> calls = bulkCalls;
        bulkCalls = null;
        if (calls != null && actionType == 1) {
            call("bulkEntryTransaction", calls);
        }
    }

    // ---- local settings ----

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The user's locale name, such as en_US; null for the server's default. */
    public String getLocale() {
        return locale;
    }

    /** Status messages of the last call, never null. */
    public List<StatusInfo> getLastStatus() {
        return lastStatus;
    }

    /** @param status the new list; null clears it */
    public void setLastStatus(List<StatusInfo> status) {
        this.lastStatus = status == null ? new ArrayList<>() : status;
    }

    public ApiProxyI getCMDBProxyI() {
        return cmdbProxy;
    }

    public void setCMDBProxyI(ApiProxyI proxy) {
        this.cmdbProxy = proxy;
    }

    public Map<Integer, ApiValueBase> getUserSession() {
        return userSession;
    }

    /** The server's cache id for this session. */
    public String getCacheId() {
        return cacheId;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    /** Makes later calls act as the given user; null or "" ends that. */
    public void impersonateUser(String userName) throws ARException {
        this.impersonatedUser = userName;
        this.impersonatedCacheId = null;
    }

    public String getImpersonatedUser() {
        return impersonatedUser;
    }

    public void setImpersonatedCacheId(String impersonatedCacheId) {
        this.impersonatedCacheId = impersonatedCacheId;
    }

    /** The transaction handle that later calls join; null when there is none. */
    public String getClientManagedTransaction() {
        return clientManagedTransaction;
    }

    public void setClientManagedTransaction(String transactionHandle) throws ARException {
        this.clientManagedTransaction = transactionHandle;
    }

    public void removeClientManagedTransaction() throws ARException {
        this.clientManagedTransaction = null;
    }

    public void setOperationTime(Timestamp operationTime) {
        this.operationTime = operationTime;
    }

    public boolean getOverridePrevIP() {
        return overridePrevIP;
    }

    public void setOverridePrevIP(boolean overridePrevIP) {
        this.overridePrevIP = overridePrevIP;
    }

    public String getServiceStatMsg() {
        return serviceStatMsg;
    }

    public void setServiceStatMsg(String serviceStatMsg) {
        this.serviceStatMsg = serviceStatMsg;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setValidateWithAuthToken(boolean validateWithAuthToken) {
        this.validateWithAuthToken = validateWithAuthToken;
    }

    /** Trace id of the session. */
    public String getTRCoreId() {
        return trCoreId;
    }

    public void setTRCoreId(String trCoreId) {
        this.trCoreId = trCoreId;
    }

    /** Trace counter of the session. */
    public int getTRCounter() {
        return trCounter;
    }

    public void setTRCounter(int trCounter) {
        this.trCounter = trCounter;
    }

    public void setTRCounterLocked(boolean trCounterLocked) {
        this.trCounterLocked = trCounterLocked;
    }

    public int getChunkResponseSize() {
        return CHUNK_RESPONSE_SIZE;
    }

    public int getTimeoutNormal() {
        return TIMEOUT_NORMAL;
    }

    public int getTimeoutLong() {
        return TIMEOUT_LONG;
    }

    public int getTimeoutXLong() {
        return TIMEOUT_XLONG;
    }

    /** 0: no client type set (the CMDB code then sends its own). */
    public int getClientType() {
        return 0;
    }

    /** 0: the default view type. */
    public int getVUIType() {
        return 0;
    }

    /** null: none set. */
    public String getReservedParam1() {
        return null;
    }

    /** 0: no RPC queue number of the AR server chosen. */
    public int getServerRpcQueueNumber() {
        return 0;
    }
}
