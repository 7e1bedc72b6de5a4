/*
 * Tests that the boot broadcast makes the app set its my-timetable reminder alarm again, at the
 * same time as before. It schedules the reminder with ReminderAlarmTest's helper and records its
 * trigger time. It then cancels the alarm, as a reboot would clear it, and sends
 * ACTION_BOOT_COMPLETED. Finally it waits for exactly one alarm at the recorded time.
 */
package com.solbevia.fespli.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** After a reboot has cleared the alarms, BOOT_COMPLETED schedules the my-timetable reminder again. */
    @Test
    public void bootCompletedSchedulesTheRemindersAgain() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ReminderAlarmTest.scheduleReminderOfItem4(activity, alarms);
        // The trigger time is recorded before the cancel, so the alarm set after the broadcast can
        // be compared with it.
        long at = shadowOf(alarms).getScheduledAlarms().get(0).getTriggerAtMs();
        // Cancelling through the alarm's own PendingIntent empties the shadow's list, so any alarm
        // seen later must come from the broadcast.
        alarms.cancel(shadowOf(alarms).getScheduledAlarms().get(0).operation);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // settle returns false on timeout without failing; the size assertion below is what
        // catches a missing alarm.
        AppHost.settle(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty(), 5000);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(at, shadowOf(alarms).getScheduledAlarms().get(0).getTriggerAtMs());
    }
}
