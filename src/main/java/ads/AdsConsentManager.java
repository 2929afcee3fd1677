package ads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for ads consent (UMP) at the splash: updates the consent information, shows the form when
 * it is required, hands the result to the ad SDK through InitComponentHolder, then calls back once.
 */
public final class AdsConsentManager {
    private static final MutableLiveData<Boolean> formShown = new MutableLiveData<>(false);

    private AdsConsentManager() {
    }

    /**
     * True while the consent form is on screen.
     */
    public static LiveData<Boolean> consentFormShown() {
        return formShown;
    }

    public static void requestConsent(Activity activity, Function0<Unit> onDone) {
        final ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        info.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), () -> {
            formShown.setValue(info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED);
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                formShown.setValue(false);
                finish(info, onDone);
            });
        }, error -> {
            Log.w("QW_AdsConsent", "Consent info update failed: " + error.getMessage());
            finish(info, onDone);
        });
    }

    private static void finish(ConsentInformation info, Function0<Unit> onDone) {
        InitComponentHolder holder = InitComponentHolder.getCurrent();
        if (holder != null) {
            holder.getConsentInformationConsumer().accept(info);
        }
        onDone.invoke();
    }
}
