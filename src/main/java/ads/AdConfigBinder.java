package ads;

import android.app.Activity;
import android.widget.TextView;

import kotlin.Unit;

/**
 * The drawer's ad privacy entry: a tap asks for ads consent again (the form shows where consent is
 * required) and hands the answer to the ad SDK.
 */
public final class AdConfigBinder {
    private AdConfigBinder() {
    }

    public static void bind(Activity activity, TextView textView) {
        textView.setOnClickListener(view -> AdsConsentManager.requestConsent(activity, () -> Unit.INSTANCE));
    }
}
