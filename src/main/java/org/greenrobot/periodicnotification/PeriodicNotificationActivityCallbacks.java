/*
 * Lifecycle callbacks that PeriodicNotificationConfig.initialize registers on the application.
 * Only activity creation does real work: it forwards the new activity's launch intent and saved
 * state so a notification tap can be logged. The other callbacks only null-check their arguments.
 */
package org.greenrobot.periodicnotification;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicNotificationActivityCallbacks
      implements Application.ActivityLifecycleCallbacks {

   @Override
   public void onActivityCreated(Activity p0, Bundle p1) {
      Intrinsics.checkNotNullParameter(p0, "p0");

      Intent intent = p0.getIntent();
      // Passing the saved-state bundle lets checkNotificationClick skip activities that are being
      // recreated, so a single tap is logged once.
      PeriodicNotificationConfig.Companion.checkNotificationClick(intent, p1);
   }

   @Override
   public void onActivityDestroyed(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivityPaused(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivityResumed(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // Unlike the other callbacks, this one also requires a non-null Bundle and throws if given
      // null.
      Intrinsics.checkNotNullParameter(p1, "p1");
   }

   @Override
   public void onActivityStarted(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }

   @Override
   public void onActivityStopped(Activity p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
   }
}
