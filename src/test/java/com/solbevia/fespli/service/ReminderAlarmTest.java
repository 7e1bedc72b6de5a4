/*
 * Tests the path from liking a timetable item to a posted reminder. scheduleReminderOfItem4 waits
 * for the timetable to load, dispatches Action.Like for item 4 and checks that exactly one alarm
 * is set. It is package-private so BootCompletedTest can reuse it. The test then fires that
 * alarm's PendingIntent by hand and waits for AlarmReceiver's notification.
 */
package com.solbevia.fespli.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.state.Action;

import java.util.Collections;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /**
     * Adding a coming timetable item (seed timetable 4, DJ THREE) to my timetable schedules its reminder with the
     * alarm manager; when the alarm fires, AlarmReceiver posts the reminder on its channel.
     */
    @Test
    public void myTimetableReminderFiresThroughAlarmReceiver() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        scheduleReminderOfItem4(activity, alarms);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().get(0);
        // The shadow AlarmManager never reaches the trigger time by itself; sending the alarm's
        // operation delivers it at once, as the alarm going off would.
        alarm.operation.send();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver's work may post the notification later, so the test waits up to 5 s instead
        // of reading at once.
        AppHost.settle(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 5000);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("my_timetable_reminder", notification.getChannelId());
        // The reminder's text must name the liked item, DJ THREE.
        assertTrue(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("DJ THREE"));
    }

    /** What a double tap on the timetable cell does (Action.Like): the item goes into my timetable, whose reminders are set again. */
    static void scheduleReminderOfItem4(MainActivity activity, AlarmManager alarms) throws InterruptedException {
        // The Like is dispatched only once the state holds a timetable with at least one sheet.
        // The 15 s limit leaves time to load it from the local server.
        AppHost.settle(() -> ((app.state.AppState) activity.getStore().state).timetable != null
                && !((app.state.AppState) activity.getStore().state).timetable.sheets.isEmpty(), 15000);
        // The list holds one timetable item id, 4.
        activity.getStore().dispatch(new Action.Like(Collections.singletonList(4)));
        // The alarm is set after the dispatch returns, so the helper waits for it.
        AppHost.settle(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty(), 10000);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // Exactly one alarm, so callers can read index 0 as item 4's reminder.
        assertEquals(1, scheduled.size());
    }
}
