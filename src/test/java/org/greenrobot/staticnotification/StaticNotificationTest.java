/*
 * Checks the ongoing notification. The main screen's drawer switch turns it on and off and stores
 * that state in the "status" preference. Tapping it logs a click. The daily worker follows the
 * stored state and must keep it even when notifications are blocked. Setup builds an activity to
 * start the fetch and idles so the daily work is scheduled.
 */
package org.greenrobot.staticnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.allabex.livesatellite.gps.MainActivity;
import com.allabex.livesatellite.gps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;


@RunWith(RobolectricTestRunner.class)
public class StaticNotificationTest {
    private Application app;
    private Activity activity;
    private ShadowNotificationManager notifications;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The shadow notification manager lets the tests read posted notifications by id.
        notifications = shadowOf(app.getSystemService(android.app.NotificationManager.class));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();  // starts the fetch
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean stored() {
        // Mode 0 is MODE_PRIVATE, and a missing value reads as false.
        return app.getSharedPreferences("mn_staticnotification", 0).getBoolean("status", false);
    }

    @Test
    public void drawerSwitchShowsAndRemovesTheOngoingNotification() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat drawerSwitch = main.findViewById(R.id.scSettingsNotifications);  // the home screen's drawer
        assertTrue(drawerSwitch.isChecked());  // static_notif_on is on by default

        drawerSwitch.performClick();
        assertFalse(stored());
        // Switching off both stores false and removes notification 20.
        assertNull(notifications.getNotification(20));

        drawerSwitch.performClick();
        assertTrue(stored());
        Notification shown = notifications.getNotification(20);
        assertEquals("app_easy_access_notification", shown.getChannelId());
        // The ongoing flag is checked bit by bit, because other flags may be set as well.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(app.getString(R.string.static_notif_title), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.static_notif_text), shown.extras.getString(Notification.EXTRA_TEXT));

        // The log is cleared so that only the tap below can produce the click event.
        ShadowLog.clear();
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildActivity(Activity.class, tap).create();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("static_notification_click")));
    }

    @Test
    public void dailyWorkerKeepsTheStoredState() throws Exception {
        StaticNotificationConfig.Companion.setEnabled(app, false);
        // Unique work named DailyUpdateUniqueWork must have been scheduled by setup. The test
        // driver runs it now.
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("DailyUpdateUniqueWork").get().get(0).getId());
        assertFalse(stored());
        assertNull(notifications.getNotification(20));

        // On again, then notifications get blocked: the worker must not store "off" over it.
        StaticNotificationConfig.Companion.setEnabled(app, true);
        // Blocking notifications only in the shadow manager lets the worker see them as disabled.
        notifications.setNotificationsEnabled(false);
        // The worker is built and run directly, apart from WorkManager's schedule, and the test
        // waits for its result.
        TestListenableWorkerBuilder.from(app, DailyNotifUpdateWorker.class).build().startWork().get();
        // The stored state stays on, even though the worker could not show the notification.
        assertTrue(stored());
    }
}
