/*
 * Int constants for raw resources; sound1 to sound5 take consecutive values 2131886092 to
 * 2131886096.
 */
package app.res2;

public abstract class RawIds {
    public static final int firebase_common_keep = 2131886083;
    public static final int sound1 = 2131886092;
    public static final int sound2 = 2131886093;
    public static final int sound3 = 2131886094;
    public static final int sound4 = 2131886095;
    public static final int sound5 = 2131886096;
}
