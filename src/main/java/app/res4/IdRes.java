/*
 * Two int constants; mn_rm_navigation is set at class initialization.
 */
package app.res4;

public abstract class IdRes {
    public static final int aboutlibs_navigation = 2131755008;
    public static final int mn_rm_navigation;

    static {
        mn_rm_navigation = 2131755009;
    }
}
