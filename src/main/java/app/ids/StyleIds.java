/*
 * Holds named int constants, one per style name, in the same form as the attribute holder; each is
 * a compile-time constant inlined into its readers, so callers pass and compare them as plain
 * ints.
 */
package app.ids;

public abstract class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2132017617;
    public static final int TextAppearance_Compat_Notification_Info = 2132017618;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017619;
    public static final int TextAppearance_Compat_Notification_Time = 2132017620;
    public static final int TextAppearance_Compat_Notification_Title = 2132017621;
    public static final int Widget_Compat_NotificationActionContainer = 2132018002;
    public static final int Widget_Compat_NotificationActionText = 2132018003;
    public static final int Widget_Support_CoordinatorLayout = 2132018312;
}
