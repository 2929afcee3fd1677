/*
 * WorkManager job that runs once per period of the unique work enqueued by
 * PeriodicNotificationScheduler. Each run checks PeriodicNotificationConfig's static flag and may
 * pass the stored context to PeriodicNotifier.
 */
package org.greenrobot.periodicnotification;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicNotificationWorker extends Worker {

   private final Context appContext;

   public PeriodicNotificationWorker(Context appContext,
                                     WorkerParameters workerParams) {

      super(appContext, workerParams);
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      Intrinsics.checkNotNullParameter(workerParams, "workerParams");
      this.appContext = appContext;
   }

   @Override
   public ListenableWorker.Result doWork() {
      // The reminder is shown only while isEnabled() returns true. The worker always reports
      // success, so WorkManager does not retry a run.
      if (PeriodicNotificationConfig.Companion.isEnabled()) {
         PeriodicNotifier.INSTANCE.showReminder(appContext);
      }
      ListenableWorker.Result result = ListenableWorker.Result.success();
      Intrinsics.checkNotNullExpressionValue(result, "success(...)");
      return result;
   }
}
