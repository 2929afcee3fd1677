/*
 * Exposes a fixed flag map, built once at class load with the key static_notif_on set to true,
 * through the single shared instance.
 */
package app.config;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class NotificationSettings {

    public static final NotificationSettings instance = new NotificationSettings();

    private NotificationSettings() {}

    private static final Map<String, Object> settings = MapsKt.mapOf(
            TuplesKt.to("static_notif_on", true)
    );

    public final Map<String, Object> getSettings() {
        return settings;
    }
}
