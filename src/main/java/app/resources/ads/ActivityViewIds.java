/*
 * Groups named integer view ids for ad screens as public static final ints in an abstract holder,
 * which cannot be instantiated directly. Some fields get their value in the declaration and the
 * rest in the static block below, and this changes how callers see them.
 */
package app.resources.ads;

public abstract class ActivityViewIds {
    public static final int activity_main = 2131296341;
    public static final int ad_app_icon;
    public static final int ad_attribution = 2131296345;
    public static final int ad_back = 2131296346;
    public static final int ad_body;
    public static final int ad_call_to_action;
    public static final int ad_headline;
    public static final int ad_image;
    public static final int ad_linearLayout = 2131296356;
    public static final int ad_privacy_icon;
    public static final int ad_progress;
    public static final int ad_sound;
    public static final int amr_ad_body;
    public static final int amr_ad_close;
    public static final int amr_ad_close_text;
    public static final int amr_ad_extra_layout;
    public static final int amr_ad_headline;
    public static final int amr_ad_skip_text;
    public static final int amr_pauseIcon;
    public static final int app_icon_openads;
    public static final int app_open_view;
    public static final int banner_container = 2131296438;
    public static final int loading_video;
    public static final int privacy_icon;
    public static final int simpleVideoView;
    public static final int sponsored_text = 2131297093;
    public static final int topPart = 2131297169;
    public static final int webView1;

    static {
        // Fields assigned here rather than in their declarations are not compile-time constants.
        // Code that uses them reads the value when this class is initialised instead of having the
        // number copied in when it compiles, and they cannot be switch case labels. The
        // inline-valued fields behave the opposite way.
        ad_app_icon = 2131296344;
        ad_body = 2131296348;
        ad_call_to_action = 2131296349;
        ad_headline = 2131296354;
        ad_image = 2131296355;
        ad_privacy_icon = 2131296358;
        ad_progress = 2131296359;
        ad_sound = 2131296361;
        amr_ad_body = 2131296389;
        amr_ad_close = 2131296390;
        amr_ad_close_text = 2131296391;
        amr_ad_extra_layout = 2131296392;
        amr_ad_headline = 2131296393;
        amr_ad_skip_text = 2131296394;
        amr_pauseIcon = 2131296397;
        app_icon_openads = 2131296415;
        app_open_view = 2131296417;
        loading_video = 2131296767;
        privacy_icon = 2131296968;
        simpleVideoView = 2131297057;
        webView1 = 2131297216;
    }
}
