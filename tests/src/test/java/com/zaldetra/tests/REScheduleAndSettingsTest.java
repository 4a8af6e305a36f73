/*
 * Checks REUtil's job schedule, engine setting and id helpers against a test server. Schedules are
 * created, listed per job, updated and deleted, and their stored time is read raw to confirm it is
 * kept as seconds of the day. Settings are written and read by tag, and generated ids are checked
 * for format and uniqueness.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.re.util.REJobSchedule;
import com.zaldetra.re.util.REUtil;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** R28 job schedules, R29 engine settings and R51 ids. */
public class REScheduleAndSettingsTest {
    /**
     * The id requested from RE:Job_Schedules entries and looked up in the returned entry to reach
     * the stored schedule time, read as a Time.
     */
    private static final int SCHEDULE_TIME = 301085500;
    private static ARServerUser user;
    private final REUtil re = new REUtil();

    /**
     * Runs once for the class, so every test here shares one logged-in user and whatever its
     * server holds; the job names JOB-1 and JOB-T keep the schedule lists of different tests
     * apart.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    private static REJobSchedule schedule(int hour, int min, int sec, boolean am) {
        REJobSchedule s = new REJobSchedule();
        s.setScheduledHour(hour);
        s.setScheduledMin(min);
        s.setScheduledSec(sec);
        s.setAM(am);
        return s;
    }

    /**
     * Reads the stored time straight from the server rather than through getREJobSchedule, so the
     * tests check what REUtil actually stored.
     */
    private static long storedSeconds(String entryId) throws Exception {
        return ((Time) user.getEntry("RE:Job_Schedules", entryId, new int[] { SCHEDULE_TIME }).get(SCHEDULE_TIME)
                .getValue()).getValue();
    }

    @Test
    public void schedulesAreCreatedReadUpdatedAndDeleted() throws Exception {
        REJobSchedule nightly = schedule(2, 30, 0, true);
        nightly.setDaysOfWeekMonday(true);
        String a = re.createREJobSchedule(user, "JOB-1", nightly);
        String b = re.createREJobSchedule(user, "JOB-1", schedule(6, 0, 0, false));
        re.createREJobSchedule(user, "JOB-2", schedule(1, 0, 0, true));
        List<REJobSchedule> list = re.getREJobSchedules("JOB-1", user);
        assertEquals(2, list.size());
        assertTrue(list.get(0).getDaysOfWeekMonday());
        assertFalse(list.get(0).getDaysOfWeekSunday());
        assertEquals(6, list.get(1).getScheduledHour());
        assertFalse(list.get(1).isAM());

        REJobSchedule read = re.getREJobSchedule(user, a);
        read.setScheduledHour(9);
        read.setDaysOfWeekFriday(true);
        assertTrue(re.updateREJobSchedule(user, read, a));
        REJobSchedule updated = re.getREJobSchedule(user, a);
        assertEquals(9, updated.getScheduledHour());
        assertEquals(30, updated.getScheduledMin());
        assertTrue(updated.getDaysOfWeekFriday() && updated.getDaysOfWeekMonday());
        // 9 AM and 30 minutes gives 9 * 3600 + 30 * 60 = 34200 seconds, so the update rewrote the
        // stored time as well as the fields read back.
        assertEquals(9 * 3600 + 30 * 60, storedSeconds(a));

        re.deleteREJobSchedule(user, b);
        assertEquals(1, re.getREJobSchedules("JOB-1", user).size());
        // Deleting with an empty id, reading b after its deletion and building hour 13 on the
        // 12-hour clock are each handed to refused.
        for (Runnable mistake : new Runnable[] { () -> re.deleteREJobSchedule(user, ""), () -> re.getREJobSchedule(user, b),
                () -> schedule(13, 0, 0, true) }) {
            refused(mistake);
        }
    }

    @Test
    public void theScheduleTimeIsKeptAsSecondsOfTheDay() throws Exception {
        // 3:15:20 PM becomes 15 * 3600 + 15 * 60 + 20 = 54920 seconds, and 12:05 AM becomes 300
        // because 12 AM counts as hour 0.
        assertEquals(15 * 3600 + 15 * 60 + 20, storedSeconds(re.createREJobSchedule(user, "JOB-T", schedule(3, 15, 20, false))));
        assertEquals(5 * 60, storedSeconds(re.createREJobSchedule(user, "JOB-T", schedule(12, 5, 0, true))));
        String noon = re.createREJobSchedule(user, "JOB-T", schedule(12, 0, 0, false));
        assertEquals(12 * 3600, storedSeconds(noon));
        REJobSchedule read = re.getREJobSchedule(user, noon);
        assertEquals(12, read.getScheduledHour());
        assertFalse(read.isAM());
    }

    @Test
    public void engineSettingsAreStoredByTag() throws Exception {
        assertEquals("18000", re.getConfigData(user, "RE-Polling-Interval"));
        re.setConfigData(user, "RE-Polling-Interval", "600");
        re.setConfigData(user, "RE-Debug-Level", "3");
        re.setConfigData(user, "RE-Polling-Interval", "900");
        assertEquals("900", re.getConfigData(user, "RE-Polling-Interval"));
        assertEquals("3", re.getConfigData(user, "RE-Debug-Level"));
        // Setting RE-Polling-Interval twice kept a single entry, so the two tags leave exactly two
        // configuration entries.
        assertEquals(2, user.getListEntryObjects("Configuration ARDBC", null, 0, 0, null, new int[] { 1 }, false, null).size());
        // An unknown tag yields an empty string rather than null or an exception.
        assertEquals("", re.getConfigData(user, "No-Such-Tag"));
    }

    @Test
    public void idsAreNewEachTime() {
        String id = REUtil.generateREGUID();
        assertNotEquals(id, REUtil.generateREGUID());
        // The id is passed as the message so a failure shows it; the pattern is lowercase hex in
        // groups of 8-4-4-4-12.
        assertTrue(id, id.matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
    }
}
