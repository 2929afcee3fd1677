/*
 * Holds nine int font resource identifiers, one per weight, alphabetical by weight name, with
 * consecutive values 2131230725 to 2131230733, all compile-time constants inlined into callers.
 */
package app.res2;

public abstract class FontIds {
    public static final int mn_font_black = 2131230725;
    public static final int mn_font_bold = 2131230726;
    public static final int mn_font_extrabold = 2131230727;
    public static final int mn_font_extralight = 2131230728;
    public static final int mn_font_light = 2131230729;
    public static final int mn_font_medium = 2131230730;
    public static final int mn_font_regular = 2131230731;
    public static final int mn_font_semibold = 2131230732;
    public static final int mn_font_thin = 2131230733;
}
