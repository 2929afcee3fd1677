package org.greenrobot.staticnotification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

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
        StaticNotification2.Companion.applyEnabled(
                context,
                StaticNotification2.Companion.isEnabled(context)
        );
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success(...)");
        return success;
    }
}
