/*
 * Holds integer string ids as static final ints in an abstract holder; the first seven are set
 * inline and the four video entries in the static block.
 */
package app.resources.ads;

public abstract class PrineRelStringIds {
    public static final int PrineRel_continue_to_app = 2131951680;
    public static final int PrineRel_go_text = 2131951681;
    public static final int PrineRel_loading = 2131951682;
    public static final int PrineRel_text_ad_all_caps = 2131951683;
    public static final int PrineRel_text_skip = 2131951684;
    public static final int PrineRel_text_sponsored = 2131951685;
    public static final int PrineRel_text_x = 2131951686;
    public static final int PrineRel_video_close;
    public static final int PrineRel_video_connection_explanation;
    public static final int PrineRel_video_connection_title;
    public static final int PrineRel_video_continue;

    static {
        // These four are not compile-time constants, so callers read them at run time instead of
        // inlining them.
        PrineRel_video_close = 2131951687;
        PrineRel_video_connection_explanation = 2131951688;
        PrineRel_video_connection_title = 2131951689;
        PrineRel_video_continue = 2131951690;
    }
}
