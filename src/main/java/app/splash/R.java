package app.splash;

/** The onboarding base's resources, as the app's R gives them. */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int mn_onboarding_last_page_button_text = com.allabex.livesatellite.gps.R.string.mn_onboarding_last_page_button_text;
    }

    public static final class layout {
        public static final int mn_ob_activity_base_onboarding = com.allabex.livesatellite.gps.R.layout.mn_ob_activity_base_onboarding;
    }

    public static final class id {
        public static final int onboarding_view_pager = com.allabex.livesatellite.gps.R.id.onboarding_view_pager;
    }
}
