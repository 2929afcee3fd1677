package org.greenrobot.staticnotification

import ads.TestDeviceChecker
import ads.AppIconUtils
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config.StringIds

// Shows and cancels the persistent (ongoing) easy-access notification.
object StaticNotification {

    // Creates the notification channel; no-op below API 26.
    private fun createChannel(context: Context) {
        // Re-creating an existing channel only updates its name and description, so a user-chosen
        // importance survives this running before every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(StringIds.mn_sn_channel_name)
            val description = context.getString(StringIds.mn_sn_channel_description)
            // IMPORTANCE_LOW: the easy-access notification makes no sound.
            val channel = NotificationChannel("app_easy_access_notification", name, android.app.NotificationManager.IMPORTANCE_LOW)

            channel.description = description
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Builds the intent a tap on the notification launches: the app's launcher activity, flagged and marked as a static-notification launch.
    private fun buildLaunchIntent(context: Context): Intent? {
        // Null when the package declares no launcher activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        // NEW_TASK is needed to start an activity from a notification. CLEAR_TASK finishes the
        // existing task, so the app opens fresh at its launcher.
        launchIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        TestDeviceChecker.addLauncherExtra(launchIntent)
        launchIntent.putExtra("static_notification_extra", true)
        return launchIntent
    }

    // Cancels the static notification.
    fun cancelNotification(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Id 20 must match the id passed to notify in showNotification.
        notificationManager.cancel(20)
    }

    // Builds and posts the ongoing notification, with a custom layout when one is configured.
    fun showNotification(context: Context) {
        val options = StaticNotificationConfig.getInstance()
        val title = if (options.titleRes == 0) "" else context.getString(options.titleRes)
        val text = if (options.textResIds.isNotEmpty()) {
            // Pick the text by a stored counter, modulo the item count.
            val index = (PrefsStore.INSTANCE.incrementOpenCount(context) % options.textResIds.size).toInt()
            context.getString(options.textResIds[index] as Int)
        } else ""
        val smallIconResId = options.smallIconRes
        val largeIconBitmap = AppIconUtils.getAppIcon(context)


        createChannel(context)

        // Tapping opens the app's launcher activity.
        val launchIntent = buildLaunchIntent(context)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each post. FLAG_IMMUTABLE exists from API 23.
        val pendingIntent = PendingIntent.getActivity(
            context, 
            0, 
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        )

        // The channel id must equal the one created in createChannel.
        val builder = NotificationCompat.Builder(context, "app_easy_access_notification")
            .setSmallIcon(smallIconResId)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setOngoing(true)

        // Default: the app's large icon and the text as big text.
        // Custom: a configured layout replaces the stock template.
        if (options.contentLayoutRes != 0) {
            builder.setCustomContentView(RemoteViews(context.packageName, options.contentLayoutRes))
            // A nonzero bigContentLayoutRes adds an expanded layout; otherwise only the collapsed
            // custom view is set.
            if (options.bigContentLayoutRes != 0) {
                // Decorated style with a separate expanded layout.
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setCustomBigContentView(RemoteViews(context.packageName, options.bigContentLayoutRes))
            }
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            builder.setLargeIcon(largeIconBitmap)
        }

        NotificationManagerCompat.from(context).notify(20, builder.build())
    }
}
