/*
 * Groups named int constants in one abstract holder with no instance members, so code refers to
 * each value by name instead of by number. As static final ints with constant initializers, they
 * are compile-time constants that Java copies into every class that reads them, so a changed value
 * reaches only callers that are recompiled.
 */
package app.ids;

public abstract class AttrIds {
    public static final int alpha = 2130903101;
    public static final int coordinatorLayoutStyle = 2130903399;
    public static final int font = 2130903594;
    public static final int fontProviderAuthority = 2130903596;
    public static final int fontProviderCerts = 2130903597;
    public static final int fontProviderFetchStrategy = 2130903598;
    public static final int fontProviderFetchTimeout = 2130903599;
    public static final int fontProviderPackage = 2130903600;
    public static final int fontProviderQuery = 2130903601;
    public static final int fontStyle = 2130903603;
    public static final int fontVariationSettings = 2130903604;
    public static final int fontWeight = 2130903605;
    public static final int keylines = 2130903702;
    public static final int layout_anchor = 2130903719;
    public static final int layout_anchorGravity = 2130903720;
    public static final int layout_behavior = 2130903721;
    public static final int layout_dodgeInsetEdges = 2130903770;
    public static final int layout_insetEdge = 2130903780;
    public static final int layout_keyline = 2130903781;
    public static final int statusBarBackground = 2130904218;
    public static final int ttcIndex = 2130904422;
}
