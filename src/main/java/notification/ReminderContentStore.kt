package notification

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the reminder's title and text, resolved when the work is scheduled, for the worker that
 * posts it later, possibly in another process. The notification channel itself is created by
 * PeriodicNotifier right before posting.
 */
object ReminderContentStore {
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("mn_periodicnotification", Context.MODE_PRIVATE)

    fun save(context: Context, title: String, text: String) {
        prefs(context).edit().putString("title", title).putString("text", text).apply()
    }
}
