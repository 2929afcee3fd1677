package org.greenrobot.periodicnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.allabex.livesatellite.gps.R;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.staticnotification.StaticNotification2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.RemoteConfigHelper;
import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class PeriodicNotificationTest {

    /**
     * The notification lines of MyApplication.onCreate, which is not in the build yet, in a fresh
     * process: remote config's static state is reset as a new process would have it. The shell's
     * launcher is not in the manifest yet either: the package gets one.
     */
    public static void startApp(Application app, Map<String, Object> remoteOverrides) throws Exception {
        ComponentName launcher = new ComponentName(app, Activity.class);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        for (String name : new String[] {"instance", "fetchComplete", "pendingDefaults", "pendingCallbacks"}) {
            Field field = RemoteConfigHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            if (field.getType() == List.class) ((List<?>) field.get(null)).clear();
            else field.set(null, field.getType() == boolean.class ? (Object) false : null);
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        AppContextHolder.appContext = app;
        RemoteConfigHelper.init(app, remoteOverrides);
        PeriodicNotificationConfig.Companion.initialize$default(PeriodicNotificationConfig.Companion, app,
                R.string.periodic_notif_title, R.string.periodic_notif_text, R.drawable.notif_icon, null, 16, null);
        StaticNotification2.Companion.setup(app, R.string.static_notif_title, R.string.static_notif_text, R.drawable.notif_icon);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reminderScheduledAfterFetchPostsItsTextAndItsTapOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startApp(app, Collections.singletonMap("periodic_notif_title", " Back to the map "));  // with spaces
        Robolectric.buildActivity(Activity.class).setup();  // the first activity starts the fetch
        shadowOf(Looper.getMainLooper()).idle();

        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicNotificationUniqueWork").get().get(0);
        assertEquals(TimeUnit.DAYS.toMillis(3), work.getPeriodicityInfo().getRepeatIntervalMillis());
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.getId());

        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(19);
        assertEquals("app_reminder_notification", reminder.getChannelId());
        assertEquals("Back to the map", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.periodic_notif_text), reminder.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), tap.getComponent());
        assertTrue(tap.getBooleanExtra("launcher_intent_extra", false));

        ShadowLog.clear();
        Robolectric.buildActivity(Activity.class, tap).create();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("periodic_notification_click")));
    }
}
