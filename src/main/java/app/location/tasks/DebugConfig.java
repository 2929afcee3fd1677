package app.location.tasks;

/**
 * Holds the single flag checked before each debug log call.
 */
public abstract class DebugConfig {

    // Never set, so debug logging stays off
    private static boolean debugEnabled;

    public static final boolean getDebugEnabled() {
        return debugEnabled;
    }
}
