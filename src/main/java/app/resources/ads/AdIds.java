/*
 * Holds named integer ids as static final ints in an abstract holder; amt_sound_off and
 * amt_sound_on are the only ones set in the static block.
 */
package app.resources.ads;

public abstract class AdIds {
    public static final int ad_button_prinerel = 2131165305;
    public static final int ad_button_amr = 2131165306;
    public static final int ad_close_prinerel = 2131165311;
    public static final int ad_close_timer = 2131165313;
    public static final int prinerel_right_arrow = 2131165325;
    public static final int amost_rounded_edge = 2131165326;
    public static final int amt_adchoices = 2131165327;
    public static final int amt_sound_off;
    public static final int amt_sound_on;
    public static final int pause_icon = 2131165699;

    static {
        // Because they are set here, these two are read at run time instead of being inlined into
        // callers.
        amt_sound_off = 2131165328;
        amt_sound_on = 2131165329;
    }
}
