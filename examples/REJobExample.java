// The RE library's short example: log in, create a job with an activity and a schedule, read the jobs back.
// Run: java -cp "$CP" examples/REJobExample.java <host> <port> <user> <password> <jobName>

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REJobSchedule;
import com.zaldetra.re.util.REUtil;

/**
 * The job name argument names the job and, with " identify" appended, its activity.
 */
public class REJobExample {
    public static void main(String[] args) throws Exception {
        // Any count other than five arguments prints the usage and exits with status 2.
        if (args.length != 5) {
            System.err.println("Usage: java -cp <classpath> examples/REJobExample.java <host> <port> <user> <password> <jobName>");
            System.exit(2);
        }
        ARServerUser user = new ARServerUser();
        user.setServer(args[0]);
        user.setPort(Integer.parseInt(args[1]));
        user.setUser(args[2]);
        user.setPassword(args[3]);
        user.login();

        REUtil re = new REUtil();
        REJob job = new REJob();
        job.setName(args[4]);
        job.setStatus(REConstants.RE_JOB_STATUS_ACTIVE_YES);
        // The job is created first; its instance id, read afterwards, ties the activity and the
        // schedule to it.
        re.createREJob(user, job);

        REIdentificationActivity activity = new REIdentificationActivity();
        activity.setActivityName(args[4] + " identify");
        activity.setActivityType(REConstants.ACTIVITY_IDENTIFICATION);
        // Sequence 1 makes this the job's first activity; it identifies against the BMC.ASSET
        // master dataset in BMC.CORE.
        activity.setActivitySequence(1);
        activity.setNamespace("BMC.CORE");
        activity.setJobInstanceID(job.getInstanceId());
        activity.setIdentifyMasterDataSet("BMC.ASSET");
        re.createREJobActivity(user, "RE:Activity", activity);

        REJobSchedule schedule = new REJobSchedule();
        // Hour 2, minute 30 and the AM flag together give 2:30 in the morning, on Mondays.
        schedule.setScheduledHour(2);
        schedule.setScheduledMin(30);
        schedule.setAM(true);
        schedule.setDaysOfWeekMonday(true);
        re.createREJobSchedule(user, job.getInstanceId(), schedule);

        // Every job on the server is listed, not only this one; for each, two more calls count its
        // activities and schedules by instance id, and getREJobSchedules takes the id before the
        // user.
        for (REJob j : re.getREJobs(user)) {
            System.out.println("Job '" + j.getJobName() + "' entry " + j.getJobEntryId() + ", instance " + j.getInstanceId()
                    + ", status " + j.getJobStatus() + ", activities " + re.getREJobActivities(user, j.getInstanceId()).size()
                    + ", schedules " + re.getREJobSchedules(j.getInstanceId(), user).size());
        }
    }
}
