/*
 * Schedules or cancels the periodic reminder based on remote config values. When the remote flag
 * is set, schedule resolves the interval and notification text, stores that text for the worker,
 * and enqueues PeriodicNotificationWorker as unique periodic work. When the flag is not set, it
 * cancels that work. Both branches use the same unique work name, so each call either replaces or
 * removes the single job.
 */
package org.greenrobot.periodicnotification;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ads.RemoteConfigHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import notification.ReminderContentStore;

import textutil.StringSanitizer;

import java.util.concurrent.TimeUnit;

public final class PeriodicNotificationScheduler {

   public static final PeriodicNotificationScheduler INSTANCE = new PeriodicNotificationScheduler();

   private PeriodicNotificationScheduler() {
   }

   public final void schedule(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      String uniqueWorkName = "PeriodicNotificationUniqueWork";

      boolean enabled =
            RemoteConfigHelper.getBoolean(context, "periodic_notif_enabled");

      if (enabled) {
         long days =
               RemoteConfigHelper.getLong(context, "periodic_notif_days");

         // A zero or negative remote interval falls back to one day. For example,
         // periodic_notif_days = 0 gives a one-day period.
         if (days <= 0) days = 1;

         String title = StringSanitizer.sanitize(
               RemoteConfigHelper.getString(context, "periodic_notif_title"));

         // A missing or blank remote title falls back to the title id stored in the config. The
         // text below follows the same rule with the text id.
         if (title == null || StringsKt.isBlank(title)) {
            PeriodicNotificationConfig config =
                  PeriodicNotificationConfig.Companion.getInstance();
            title = context.getString(config != null ? config.getTitleRes() : 0);
         }

         String text = StringSanitizer.sanitize(
               RemoteConfigHelper.getString(context, "periodic_notif_text"));

         if (text == null || StringsKt.isBlank(text)) {
            PeriodicNotificationConfig config =
                  PeriodicNotificationConfig.Companion.getInstance();
            text = context.getString(config != null ? config.getTextRes() : 0);
         }

         Intrinsics.checkNotNull(title);
         Intrinsics.checkNotNull(text);
         ReminderContentStore.INSTANCE.save(context, title, text);

         // The job repeats every `days` days, with a 15-minute flex window at the end of each
         // period.
         PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
               PeriodicNotificationWorker.class,
               days,
               TimeUnit.DAYS,
               15,
               TimeUnit.MINUTES
         ).build();

         // CANCEL_AND_REENQUEUE replaces any existing job with this name, so a changed interval
         // takes effect on the next schedule call.
         WorkManager.getInstance(context).enqueueUniquePeriodicWork(
               uniqueWorkName,
               ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
               request
         );

         Log.d("QW_PeriodicNotification",
               "PeriodicNotification is enabled with days: " + days);
      } else {
         Log.d("QW_PeriodicNotification",
               "PeriodicNotification is disabled");

         // Any exception raised while cancelling is swallowed, so the disabled path does not
         // propagate it.
         try {
            WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName);
         } catch (Exception ignored) {
         }
      }
   }
}
