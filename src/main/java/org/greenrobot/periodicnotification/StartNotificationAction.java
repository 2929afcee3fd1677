/*
 * Startup action queued by PeriodicNotificationConfig.initialize. When invoked, it fetches remote
 * config and, once the fetch reports back, schedules the periodic notification for the
 * application.
 */
package org.greenrobot.periodicnotification;

import android.app.Application;

import ads.RemoteConfigHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class StartNotificationAction implements Function0<Unit> {

   final Application app;

   StartNotificationAction(Application app) {
      this.app = app;
   }

   private static final void startNotification(Application app, boolean enabled) {
      Intrinsics.checkNotNullParameter(app, "$app");

      PeriodicNotificationScheduler.INSTANCE.schedule(app);
   }

   // Schedules the notification once the remote config has been fetched.
   public final void run() {
      RemoteConfigHelper.addFetchCallback(result -> startNotification(app, result));
   }

   @Override
   public Unit invoke() {
      // invoke is the Function0 entry point used by the startup runner. It returns Unit so Kotlin
      // callers receive no value.
      run();
      return Unit.INSTANCE;
   }
}
