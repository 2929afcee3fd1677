/*
 * When run, registers a remote-config fetch callback that reapplies the stored notification state
 * and then enqueues the daily refresh work. StaticNotificationConfig's init hands an instance to
 * FeatureGate.whenReady, and invoke simply calls run. Enqueuing under one unique name with
 * CANCEL_AND_REENQUEUE makes each fetch replace the earlier schedule instead of adding another.
 */
package org.greenrobot.staticnotification;

import android.app.Application;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ads.RemoteConfigHelper;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScheduleDailyUpdate extends Lambda implements Function0 {
    final Application application;

    private static final void scheduleDailyUpdate(Application app, boolean shouldSchedule) {
        Intrinsics.checkNotNullParameter(app, "$app");

        StaticNotificationConfig.Companion.applyEnabled(
                app,
                StaticNotificationConfig.Companion.isEnabled(app)
        );
        Class workerClass = DailyNotifUpdateWorker.class;
        long repeatInterval = 1L;
        TimeUnit repeatUnit = TimeUnit.DAYS;
        // The worker repeats once a day and may run within the last 15 minutes of each period.
        long flexInterval = 15L;
        TimeUnit flexUnit = TimeUnit.MINUTES;
        PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest)
                new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatUnit, flexInterval, flexUnit)
                        .build();
        String uniqueWorkName = "DailyUpdateUniqueWork";
        ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE;
        WorkManager.getInstance(app).enqueueUniquePeriodicWork(
                uniqueWorkName,
                policy,
                periodicRequest
        );
    }

    public final void run() {
        RemoteConfigHelper.addFetchCallback(
                value -> scheduleDailyUpdate(application, value)
        );
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    ScheduleDailyUpdate(Application application) {
        super(0);
        this.application = application;
    }

}
