package org.greenrobot.staticnotification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import features.FeatureGate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Periodic worker that re-applies the stored enabled state, which shows or cancels the
 * notification. It always reports success, so WorkManager never retries it.
 */
public final class DailyNotifUpdateWorker extends Worker {

    private final Context context;

    public DailyNotifUpdateWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        this.context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {
        // While the gate is closed isEnabled reads false: applying that would store it over the
        // user's choice, so the stored state is left as it is until the gate opens again.
        if (FeatureGate.INSTANCE.isReady(context)) {
            StaticNotificationConfig.Companion.applyEnabled(
                    context,
                    StaticNotificationConfig.Companion.isEnabled(context)
            );
        }
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success(...)");
        return success;
    }
}
