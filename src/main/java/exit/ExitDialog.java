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
    private final NativeAdStyle interstitialLoader;
    private static ExitDialog instance;
    public static final Companion Companion = new Companion();

    private ExitDialog(BaseAdManager adManager, NativeAdStyle interstitialLoader) {
        this.adManager = adManager;
        this.interstitialLoader = interstitialLoader;
    }

    public ExitDialog(BaseAdManager adManager, NativeAdStyle interstitialLoader, DefaultConstructorMarker marker) {
        this(adManager, interstitialLoader);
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
        return interstitialLoader;
    }

    public static final class Companion {
        public final void init(BaseAdManager adManager, NativeAdStyle interstitialLoader) {
            Intrinsics.checkNotNullParameter(adManager, "adManager");
            ExitDialog.setInstance(new ExitDialog(adManager, interstitialLoader, null));
            RemoteConfigHelper.addDefaults(FeatureFlags.INSTANCE.getFlags());
        }

        // Default-argument bridge: bit 2 of the mask leaves interstitialLoader at null.
        public static void initDefaults(Companion companion, BaseAdManager adManager, NativeAdStyle interstitialLoader, int i, Object marker) {
            if ((i & 2) != 0) {
                interstitialLoader = null;
            }
            companion.init(adManager, interstitialLoader);
        }

        public final void showExitDialog(AppCompatActivity activity, Class dialogFragmentClass) {
            try {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(dialogFragmentClass, "dialogFragmentClass");
                if (RemoteConfigHelper.getBoolean(activity, "exit_dialog_enabled")) {
                    ((DialogFragment) dialogFragmentClass.newInstance()).show(activity.getSupportFragmentManager(), "exit_dialog");
                } else {
                    activity.finish();
                }
            } catch (Throwable e) {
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
