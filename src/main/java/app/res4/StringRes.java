/*
 * Three int constants; mn_rm_alert is set at class initialization, not inlined into callers.
 */
package app.res4;

public abstract class StringRes {
    public static final int firebase_common_keep = 2131886083;
    public static final int mn_rm_alert;
    public static final int mn_rm_loading_radars = 2131886087;

    static {
        mn_rm_alert = 2131886086;
    }
}
