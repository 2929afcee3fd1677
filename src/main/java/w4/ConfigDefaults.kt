package w4

/**
 * The app's own remote config defaults, handed to RemoteConfigHelper.init; they win over the
 * library defaults. Booleans are Boolean, numbers are Number, texts are String, as the getters read
 * them.
 */
class ConfigDefaults {
    companion object {
        fun get(): Map<String, Any> = mapOf(
            // ad zones; debuggable builds use the SDK's test ids instead
            "prinerel_app_id" to "",
            "prinerel_inters_id" to "",
            "prinerel_appopen_id" to "",
            "prinerel_native_id" to "",
            "prinerel_native_banner_id" to "",
            "inters_all_enabled" to true,
            "inters_tut_enabled" to true,
            "appopen_splash_enabled" to true,
            "compass_inters_enabled" to true,
            "compass_native_enabled" to true,
            "radar_inters_enabled" to true,
            "radar_native_enabled" to true,
            "speedgauge_inters_enabled" to true,
            // onboarding: none, once, daily, or anything else for always; 1-based pages to leave out
            "onboarding_show_frequency" to "none",
            "onboarding_skipped_pages" to "",
            // rate prompt; 0 lets the caller's period and delay apply
            "rate_min_for_store_redirect" to 4,
            "rate_period" to 0,
            "rate_initial_delay" to 0,
        )
    }
}
