/*
 * Holds integer style ids as static final ints in an abstract holder; the three button styles are
 * set inline and so are inlined into callers at compile time.
 */
package app.resources.ads;

/**
 * Style ids. PrineRel_Theme_Transparent is set at class initialisation.
 */
public abstract class PrineRelStyleIds {
    public static final int AMRADMOSTButton = 2132017152;
    public static final int PrineRelButton = 2132017160;
    public static final int PrineRelButtonTransparent = 2132017161;
    public static final int PrineRel_Theme_Transparent;

    static {
        PrineRel_Theme_Transparent = 2132017159;
    }
}
