/*
 * Posts a single high-priority reminder notification that reopens the app. showReminder first
 * makes sure the channel exists. It then builds a launch intent for the app's own package, tagged
 * with extras, and wraps it in a PendingIntent. The builder comes from the notificationProvider of
 * the shared PeriodicNotificationConfig. The notification is posted under a fixed id, so each
 * reminder replaces the previous one instead of stacking.
 */
package org.greenrobot.periodicnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ads.TestDeviceChecker
import com.allabex.livesatellite.gps.R

object PeriodicNotifier {

    private fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26, so on older versions this does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name = context.getString(R.string.mn_pn_channel_name)
            val descriptionText =
                context.getString(R.string.mn_pn_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH

            // This channel id must match the one passed to createBuilder below, or the
            // notification would target a channel that was never created.
            val channel = NotificationChannel("app_reminder_notification", name, importance)
            channel.description = descriptionText

            // Register the channel with the system.
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getLaunchIntent(context: Context): Intent? {
        val pm: PackageManager = context.packageManager
        // The result can be null when the package has no launcher activity.
        return pm.getLaunchIntentForPackage(context.packageName)
    }

    fun showReminder(context: Context) {
        createNotificationChannel(context)
        // Falls back to 0 when no config instance exists, although the builder call below
        // requires one.
        val smallIcon = PeriodicNotificationConfig.getInstance()?.smallIconRes ?: 0
        val intent: Intent? = getLaunchIntent(context)?.apply {
            // Combined with NEW_TASK, CLEAR_TASK clears any existing task, so tapping the
            // notification starts the app fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            TestDeviceChecker.addLauncherExtra(this)
            putExtra("periodic_notification_extra", true)
        }
        // FLAG_IMMUTABLE exists only from API 23, so it is added only there.
        val flag =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        // Request code 0 combined with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each
        // call and refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
        val notificationBuilder = PeriodicNotificationConfig.getInstance()!!.notificationProvider.createBuilder(context, "app_reminder_notification")
            .setSmallIcon(smallIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)
        // The fixed id 19 makes each new reminder replace the one already shown.
        notificationManager.notify(19, notificationBuilder.build())
    }
}
