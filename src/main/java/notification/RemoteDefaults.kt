package notification

/** Remote config defaults of the periodic reminder; blank title and text fall back to the app's strings. */
object RemoteDefaults {
    val defaults: Map<String, Any> = mapOf(
        "periodic_notif_enabled" to true,
        "periodic_notif_days" to 3L,
        "periodic_notif_title" to "",
        "periodic_notif_text" to "",
    )
}
