/*
 * Builds a fixed, read-only map of two exit-dialog remote-config keys, both defaulting to true,
 * which ExitDialog.Companion.init hands to RemoteConfigHelper.addDefaults.
 */
package exit;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

// Remote config defaults for the exit dialog.
public final class FeatureFlags {

    public final Map getFlags() {
        return flags;
    }

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private static final Map flags;

    private FeatureFlags() {
    }

    static {
        flags = MapsKt.mapOf(new Pair[]{
            TuplesKt.to("exit_dialog_enabled", Boolean.TRUE),
            TuplesKt.to("exit_dialog_native_enabled", Boolean.TRUE)
        });
    }
}
