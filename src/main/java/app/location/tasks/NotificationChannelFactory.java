/*
 * Returns a new NotificationChannel built directly from the given id, name and importance,
 * unchanged.
 */
package app.location.tasks;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(final String id, final CharSequence name, final int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
