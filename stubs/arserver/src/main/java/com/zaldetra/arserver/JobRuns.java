// Stand-in for the AR and CMDB server, which can't be had: reconciliation job runs through the CMDB (procedures 33 to 36).
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArTimestamp;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbREClassQualStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREDatasetPair3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREGetListJobRun3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbREGetListJobRun3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbREJobRunInfoList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREJobRunInfoStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbREStartJobRun3In;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.List;

/**
 * Job runs as the RE code keeps them (REUtil.startREJobRun, cancelREJobRun, getREJobRun): a run
 * is an entry of RE:Job_Runs, its id the entry id, naming its RE:Job by the job's instance id; a
 * start or cancel is also asked of the engine as an RE:Job Operation entry. The engine is not
 * rebuilt: a started run stays Queued until something else writes it; a cancel marks it
 * Cancelled. A run's log is its RE:Job_Events entries, a line each. Callers synchronize on the
 * store.
 */
final class JobRuns {
    private static final String RUNS = "RE:Job_Runs";
    private static final String JOBS = "RE:Job";
    private static final String OPERATIONS = "RE:Job Operation";
    private static final String EVENTS = "RE:Job_Events";
    private static final int F_JOB_INSTANCE = 179;
    private static final int F_JOB_NAME = 301065600;
    private static final int F_JOB_STATUS = 301065700;
    private static final int F_RUN_JOB = 301066000;
    private static final int F_RUN_START = 301068400;
    private static final int F_RUN_END = 301068500;
    private static final int F_RUN_STATUS = 301068600;
    private static final int F_OP_NAME = 301065600;
    private static final int F_OP_EVENT = 301071400;
    private static final int F_OP_COMMAND = 301163100;
    private static final int F_EVENT_RUN = 301068700;
    private static final int F_EVENT_TYPE = 301068800;
    private static final int F_EVENT_NAME = 301090000;
    private static final int F_EVENT_DESCRIPTION = 500170300;
    /** Run statuses (the Jobstatus items): started, cancelled, queued, paused, paused by a group. */
    private static final int STARTED = 0;
    private static final int CANCELLED = 3;
    private static final int QUEUED = 5;
    private static final List<Integer> RUNNING = List.of(STARTED, QUEUED, 6, 7);
    /** RE Job Status: 1 is Inactive. */
    private static final int INACTIVE = 1;

    private final Store store;
    private final Classes classes;
    private final ArHandler ar;
    private final CmdbWire wire = new CmdbWire();

    JobRuns(Store store, Classes classes, ArHandler ar) {
        this.store = store;
        this.classes = classes;
        this.ar = ar;
    }

    private static String text(Value v) {
        return v == null ? "" : v.toString();
    }

    private Entry first(String form, QualifierInfo q) throws ARException, SQLException {
        List<Entry> l = store.list(form, q, 0, 1, null, null).entries;
        return l.isEmpty() ? null : l.get(0);
    }

    private void operation(String command, String jobName, String event, String user) throws ARException, SQLException {
        Entry op = new Entry();
        op.put(F_OP_COMMAND, new Value(command));
        op.put(F_OP_NAME, new Value(jobName));
        if (!event.isEmpty()) {
            op.put(F_OP_EVENT, new Value(event));
        }
        store.createEntry(OPERATIONS, op, user);
    }

    /**
     * Procedure 33: the active job of that name gets a Queued run; the engine is asked to start it
     * with the event command REUtil.startREJobRun writes ("-c class -q encoded qualification;" a
     * class, "-w working -d dataset;" a dataset pair). Returns the run's id.
     */
    String start(CmdbREStartJobRun3In in, String user) throws ARException, SQLException {
        String name = in.jobName == null ? "" : in.jobName;
        Entry job = first(JOBS, QualSql.fieldEquals(F_JOB_NAME, name));
        if (job == null) {
            throw Store.error(CMDBErrors.CMDBRE_ERROR_JOB_NOT_EXIST, "No such job", name);
        }
        Value status = job.get(F_JOB_STATUS);
        if (status != null && status.getValue() != null && status.getIntValue() == INACTIVE) {
            throw Store.error(CMDBErrors.CMDBRE_ERROR_INACTIVE_JOB_START, "The job is inactive", name);
        }
        StringBuilder event = new StringBuilder();
        List<Classes.Cls> all = classes.all();
        for (CmdbREClassQualStruct3 c : in.classQualList == null ? new CmdbREClassQualStruct3[0] : in.classQualList.value) {
            QualifierInfo q = wire.qualifier(c.qual, Classes.byId(all, c.classId).form(), ar);
            event.append("-c ").append(c.classId).append(" -q ").append(q == null ? "" : QualSql.encode(q)).append(';');
        }
        for (CmdbREDatasetPair3 p : in.datasetList == null ? new CmdbREDatasetPair3[0] : in.datasetList.value) {
            event.append("-w ").append(p.workingDataset).append(" -d ").append(p.dataset).append(';');
        }
        Entry run = new Entry();
        run.put(F_RUN_STATUS, new Value(QUEUED));
        run.put(F_RUN_JOB, new Value(text(job.get(F_JOB_INSTANCE))));
        String id = store.createEntry(RUNS, run, user);
        operation("Start", name, event.toString(), user);
        return id;
    }

    private Entry run(String id) throws ARException, SQLException {
        Entry run = first(RUNS, QualSql.fieldEquals(1, id == null ? "" : id));
        if (run == null) {
            throw Store.error(CMDBErrors.CMDBRE_ERROR_JOB_LOOKUP, "No such job run", id);
        }
        return run;
    }

    private String jobName(String jobInstanceId) throws ARException, SQLException {
        Entry job = first(JOBS, QualSql.fieldEquals(F_JOB_INSTANCE, jobInstanceId));
        return job == null ? jobInstanceId : text(job.get(F_JOB_NAME));
    }

    /** Procedure 34: a Queued, Started or Paused run is marked Cancelled, now, and the engine is asked to cancel it. */
    void cancel(String id, String user) throws ARException, SQLException {
        Entry run = run(id);
        Value status = run.get(F_RUN_STATUS);
        if (status == null || status.getValue() == null || !RUNNING.contains(status.getIntValue())) {
            throw Store.error(CMDBErrors.CMDBRE_ERROR_JOB_NOT_RUNNING, "The job run is not running", id);
        }
        Entry e = new Entry();
        e.put(F_RUN_STATUS, new Value(CANCELLED));
        e.put(F_RUN_END, new Value(new Timestamp(System.currentTimeMillis() / 1000)));
        store.setEntry(RUNS, run.getEntryId(), e, user);
        operation("Cancel", jobName(text(run.get(F_RUN_JOB))), "", user);
    }

    private static ArTimestamp time(Value v) {
        return new ArTimestamp(v == null || v.getValue() == null ? 0 : (int) ((Timestamp) v.getValue()).getValue());
    }

    /** A run as the client reads it; its job's name, or the job instance id when the job is gone. */
    private CmdbREJobRunInfoStruct3 info(Entry run) throws ARException, SQLException {
        Value status = run.get(F_RUN_STATUS);
        String job = text(run.get(F_RUN_JOB));
        return new CmdbREJobRunInfoStruct3(run.getEntryId(), job, jobName(job), time(run.get(F_RUN_START)),
                time(run.get(F_RUN_END)), status == null || status.getValue() == null ? QUEUED : status.getIntValue());
    }

    /** Procedure 35: the run. */
    CmdbREJobRunInfoStruct3 get(String id) throws ARException, SQLException {
        return info(run(id));
    }

    /** Procedure 35's log: the run's events, oldest first, a line each: type, name, description, tab-separated. */
    byte[] log(String id) throws ARException, SQLException {
        StringBuilder log = new StringBuilder();
        for (Entry e : store.list(EVENTS, QualSql.fieldEquals(F_EVENT_RUN, run(id).getEntryId()), 0, 0,
                List.of(new SortInfo(3, SortInfo.AR_SORT_ASCENDING)), new int[] { F_EVENT_TYPE, F_EVENT_NAME, F_EVENT_DESCRIPTION }).entries) {
            log.append(text(e.get(F_EVENT_TYPE))).append('\t').append(text(e.get(F_EVENT_NAME))).append('\t')
                    .append(text(e.get(F_EVENT_DESCRIPTION))).append('\n');
        }
        return log.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Procedure 36: the runs, oldest first. Qualification text names a job by its instance id
     * (CMDBREJobRunInfo.CMDBREGetListJobRun sends it there): the runs of that job; a structure is
     * a qualification on RE:Job_Runs; none, all runs. The number of matches when parmMask has 0x2.
     */
    void list(CmdbREGetListJobRun3In in, CmdbREGetListJobRun3Out out) throws ARException, SQLException {
        QualifierInfo q = null;
        if (in.jobQualifier != null && in.jobQualifier.qualifierType == 1) {
            String job = in.jobQualifier.qualifierString == null ? "" : in.jobQualifier.qualifierString;
            if (!job.isEmpty() && first(JOBS, QualSql.fieldEquals(F_JOB_INSTANCE, job)) == null) {
                throw Store.error(CMDBErrors.CMDBRE_ERROR_JOB_NOT_EXIST, "No job has that instance id", job);
            }
            q = job.isEmpty() ? null : QualSql.fieldEquals(F_RUN_JOB, job);
        } else {
            q = wire.qualifier(in.jobQualifier, RUNS, ar);
        }
        Store.Page page = store.list(RUNS, q, 0, 0, List.of(new SortInfo(3, SortInfo.AR_SORT_ASCENDING)), null);
        CmdbREJobRunInfoStruct3[] l = new CmdbREJobRunInfoStruct3[page.entries.size()];
        for (int i = 0; i < l.length; i++) {
            l[i] = info(page.entries.get(i));
        }
        out.jobRunInfoList = new CmdbREJobRunInfoList3(l);
        out.numMatches = (in.parmMask & 2) != 0 ? page.matches : 0;
    }
}
