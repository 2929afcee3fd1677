package notification

import android.content.Context
import androidx.core.app.NotificationCompat

/** The reminder's builder with the title and text that the scheduler last resolved. */
class DefaultNotificationProvider : NotificationProvider {
    override fun createBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        val prefs = ReminderContentStore.prefs(context)
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(prefs.getString("title", null))
            .setContentText(prefs.getString("text", null))
    }
}
