/*
 * Holds integer layout ids as static final ints in an abstract holder, and every value is assigned
 * in the static block rather than in the declarations.
 */
package app.resources.ads;

public abstract class PrineRelLayoutIds {
    public static final int prinerel_prinerel_ad_banner;
    public static final int prinerel_adserver_end_card;
    public static final int prinerel_adserver_end_card_landscape;
    public static final int prinerel_adserver_native_250;
    public static final int prinerel_adserver_native_50;
    public static final int prinerel_adserver_video;
    public static final int prinerel_interstitial;
    public static final int prinerel_interstitial_cp;
    public static final int prinerel_interstitial_cp_open_ads;
    public static final int prinerel_interstitial_omma;
    public static final int prinerel_interstitial_tag;

    static {
        // No field is initialised at its declaration, so none is a compile-time constant. Each
        // read goes through this class and triggers its initialisation on first use, and none can
        // serve as a switch case label.
        prinerel_prinerel_ad_banner = 2131492898;
        prinerel_adserver_end_card = 2131492899;
        prinerel_adserver_end_card_landscape = 2131492900;
        prinerel_adserver_native_250 = 2131492901;
        prinerel_adserver_native_50 = 2131492902;
        prinerel_adserver_video = 2131492903;
        prinerel_interstitial = 2131492914;
        prinerel_interstitial_cp = 2131492915;
        prinerel_interstitial_cp_open_ads = 2131492916;
        prinerel_interstitial_omma = 2131492917;
        prinerel_interstitial_tag = 2131492918;
    }
}
