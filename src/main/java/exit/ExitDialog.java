/*
 * Holds one process-wide exit-dialog setup, an ad manager plus an optional native ad style, and
 * decides on exit whether to show a dialog or just close the screen. Companion.init must run
 * first: it replaces the static instance and registers the FeatureFlags defaults with
 * RemoteConfigHelper, so the "exit_dialog_enabled" lookup in showExitDialog has true as its
 * registered default.
 */
package exit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ads.BaseAdManager;
import ads.NativeAdStyle;
import ads.RemoteConfigHelper;

public final class ExitDialog {

    private final BaseAdManager adManager;
    private final NativeAdStyle nativeStyle;
    /**
     * Shared static instance; it is null until init runs, and each later init call replaces it.
     */
    private static ExitDialog instance;
    public static final Companion Companion = new Companion();

    private ExitDialog(BaseAdManager adManager, NativeAdStyle nativeStyle) {
        this.adManager = adManager;
        this.nativeStyle = nativeStyle;
    }

    /**
     * Public bridge used by Companion.init to reach the private constructor; the marker argument
     * is ignored.
     */
    public ExitDialog(BaseAdManager adManager, NativeAdStyle nativeStyle, DefaultConstructorMarker marker) {
        this(adManager, nativeStyle);
    }

    public static final void setInstance(ExitDialog exitDialog) {
        instance = exitDialog;
    }

    public static final ExitDialog getInstance() {
        return instance;
    }

    public final BaseAdManager getAdManager() {
        return adManager;
    }

    public final NativeAdStyle getNativeStyle() {
        return nativeStyle;
    }

    public static final class Companion {
        public final void init(BaseAdManager adManager, NativeAdStyle nativeStyle) {
            Intrinsics.checkNotNullParameter(adManager, "adManager");
            ExitDialog.setInstance(new ExitDialog(adManager, nativeStyle, null));
            // Defaults are registered after the instance is stored, and both keys default to true.
            RemoteConfigHelper.addDefaults(FeatureFlags.INSTANCE.getFlags());
        }

        // Default-argument bridge: bit 2 of the mask leaves nativeStyle at null.
        public static void initDefaults(Companion companion, BaseAdManager adManager, NativeAdStyle nativeStyle, int mask, Object marker) {
            if ((mask & 2) != 0) {
                nativeStyle = null;
            }
            companion.init(adManager, nativeStyle);
        }

        public final void showExitDialog(AppCompatActivity activity, Class dialogFragmentClass) {
            try {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(dialogFragmentClass, "dialogFragmentClass");
                if (RemoteConfigHelper.getBoolean(activity, "exit_dialog_enabled")) {
                    ((DialogFragment) dialogFragmentClass.newInstance()).show(activity.getSupportFragmentManager(), "exit_dialog");
                } else {
                    // With the flag off, leaving closes the activity directly and no dialog is
                    // shown.
                    activity.finish();
                }
            } catch (Throwable e) {
                // Any failure, including checked reflective instantiation errors, propagates as
                // thrown instead of being wrapped.
                throw sneakyThrow(e);
            }
        }

        private Companion() {
        }

        // Rethrows checked exceptions from newInstance() without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
