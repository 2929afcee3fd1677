/*
 * Holds the app-wide settings for the periodic notification and wires the feature up. initialize
 * stores one config instance in a static field, adds the remote config defaults, queues a
 * StartNotificationAction to run at startup, and registers the activity callbacks that log
 * notification taps. Other classes read the instance and the static enabled flag through the
 * Companion.
 */
package org.greenrobot.periodicnotification;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import ads.RemoteConfigHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcontext.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import notification.DefaultNotificationProvider;
import notification.NotificationProvider;
import notification.RemoteDefaults;

import startup.StartupRunner;

public final class PeriodicNotificationConfig {

   private final int titleRes;
   private final int textRes;
   private final int smallIconRes;

   private final NotificationProvider notificationProvider;

   private static PeriodicNotificationConfig instance;
   /**
    * Static flag that the worker reads through isEnabled; initialize sets it.
    */
   private static boolean enabled;

   public static final Companion Companion = new Companion();

   public static final class Companion {

      public final PeriodicNotificationConfig getInstance() {
         return PeriodicNotificationConfig.getInstance();
      }

      public final boolean isEnabled() {
         return PeriodicNotificationConfig.isEnabled();
      }

      /**
       * Kotlin default-argument bridge. Bit 16 of mask marks notificationProvider as omitted, so
       * it is replaced with a new DefaultNotificationProvider before delegating. For example, mask
       * 16 uses the default provider and mask 0 keeps the caller's provider.
       */
      public static void initialize$default(
            Companion receiver,
            Application app,
            int titleRes,
            int textRes,
            int smallIconRes,
            NotificationProvider notificationProvider,
            int mask,
            Object obj) {

         if ((mask & 16) != 0) {
            notificationProvider = new DefaultNotificationProvider();
         }

         receiver.initialize(app, titleRes, textRes, smallIconRes, notificationProvider);
      }

      public final void initialize(Application app,
                                   int titleRes,
                                   int textRes,
                                   int smallIconRes,
                                   NotificationProvider notificationProvider) {

         Intrinsics.checkNotNullParameter(app, "app");
         Intrinsics.checkNotNullParameter(notificationProvider, "notificationProvider");

         // Each call replaces the previous instance. The scheduler reads the title and text ids
         // from this instance when the remote values are blank, so initialize must run before
         // scheduling.
         PeriodicNotificationConfig.setInstance(
               new PeriodicNotificationConfig(
                     titleRes, textRes, smallIconRes, notificationProvider));
         PeriodicNotificationConfig.enabled = true;

         RemoteConfigHelper.addDefaults(RemoteDefaults.INSTANCE.getDefaults());

         // Scheduling waits for startup and then for the remote config fetch that
         // StartNotificationAction starts.
         StartupRunner.INSTANCE.runOnStartup(new StartNotificationAction(app));

         app.registerActivityLifecycleCallbacks(new PeriodicNotificationActivityCallbacks());
      }

      public final void checkNotificationClick(Intent intent,
                                               Bundle savedInstanceState) {

         // A non-null saved state means the activity is being recreated, so the tap is not logged
         // again. Only an intent whose boolean extra is true logs the event.
         if (savedInstanceState == null && intent != null) {
            String extra = "periodic_notification_extra";

            if (intent.getBooleanExtra(extra, false)) {
               FirebaseAnalytics.getInstance(AppContextHolder.appContext)
                     .logEvent("periodic_notification_click", null);
            }
         }
      }

      private Companion() {
      }
   }

   private PeriodicNotificationConfig(int titleRes,
                                      int textRes,
                                      int smallIconRes,
                                      NotificationProvider notificationProvider) {

      this.titleRes = titleRes;
      this.textRes = textRes;
      this.smallIconRes = smallIconRes;
      this.notificationProvider = notificationProvider;
   }

   public static final PeriodicNotificationConfig getInstance() {
      return instance;
   }

   public static final void setInstance(PeriodicNotificationConfig config) {
      instance = config;
   }

   public static final boolean isEnabled() {
      return enabled;
   }

   public final int getSmallIconRes() {
      return smallIconRes;
   }

   public final NotificationProvider getNotificationProvider() {
      return notificationProvider;
   }

   public final int getTextRes() {
      return textRes;
   }

   public final int getTitleRes() {
      return titleRes;
   }
}
