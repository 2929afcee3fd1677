/*
 * Follows the periodic reminder from app start to a tap on it. A remote config title is set, the
 * first activity starts the fetch, and the fetch schedules unique periodic work every three days.
 * The test driver then fires that work, and the notification it posts is checked for channel,
 * trimmed title, text and tap intent. Opening the tap intent must log a click event.
 */
package org.greenrobot.periodicnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.allabex.livesatellite.gps.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PeriodicNotificationTest {

    @Test
    public void reminderScheduledAfterFetchPostsItsTextAndItsTapOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app as MyApplication.onCreate starts it (see TestMyApplication), the config server sending a title
        FirebaseRemoteConfig.setRemoteValues(Collections.singletonMap("periodic_notif_title", " Back to the map "));  // with spaces
        // The fetch starts only from this activity, so the remote value must be set before it.
        Robolectric.buildActivity(Activity.class).setup();  // the first activity starts the fetch
        // Idling the main looper lets the fetch finish and the work get enqueued before the lookup
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        // get(0) assumes the unique work exists, and it throws if the fetch did not schedule it.
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicNotificationUniqueWork").get().get(0);
        assertEquals(TimeUnit.DAYS.toMillis(3), work.getPeriodicityInfo().getRepeatIntervalMillis());
        // This marks the period as elapsed, which makes the test driver run the worker now instead
        // of after three days.
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.getId());

        // The reminder is posted under id 19, and a null here would mean the worker posted
        // nothing.
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(19);
        assertEquals("app_reminder_notification", reminder.getChannelId());
        // The remote title " Back to the map " appears without its leading and trailing spaces.
        assertEquals("Back to the map", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.periodic_notif_text), reminder.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent must point at the app's launcher component and carry the launcher extra
        // set to true.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), tap.getComponent());
        assertTrue(tap.getBooleanExtra("launcher_intent_extra", false));

        // Clearing the log first means only the click from this tap can satisfy the check below.
        ShadowLog.clear();
        Robolectric.buildActivity(Activity.class, tap).create();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("periodic_notification_click")));
    }
}
