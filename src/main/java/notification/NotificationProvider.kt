package notification

import android.content.Context
import androidx.core.app.NotificationCompat

/** Makes the builder of the periodic reminder, its title and text already set. */
interface NotificationProvider {
    fun createBuilder(context: Context, channelId: String): NotificationCompat.Builder
}
