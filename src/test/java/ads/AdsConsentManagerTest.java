/*
 * Checks, under Robolectric, that requesting consent from a newly created activity calls back
 * exactly once and records no consent form as shown when no form is needed.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentManagerTest {

    @Test
    public void theSplashHearsOnceWhenNoConsentFormIsNeeded() {
        AdsTestSupport.startApp(Collections.emptyMap());
        AppCompatActivity splash = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-slot array lets the lambda count calls; the Kotlin callback type requires
        // returning Unit.INSTANCE.
        int[] calls = new int[1];
        AdsConsentManager.requestConsent(splash, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        // Runs the work the request posted to the main looper, so a callback made after
        // requestConsent returns still gets counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, calls[0]);
        assertFalse(AdsConsentManager.consentFormShown().getValue());
    }
}
