package app.splash

import ads.AdsConsentManager
import ads.InitComponentHolder
import ads.RemoteConfigHelper
import ads.ResultCallback
import ads.TestDeviceChecker
import com.google.firebase.analytics.FirebaseAnalytics
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import onboarding.OnboardingActivity
import org.greenrobot.rate.RateDialogLauncher
import tracking.NotificationPermissionStep

/**
 * Klasa bazowa Activity ekranu startowego (Splash).
 *
 * Odpowiada za inicjalizację wspólnych, niezależnych od konkretnego ekranu rzeczy:
 * - zgoda na reklamy (consent) wraz z pomiarem czasu jej trwania,
 * - oczekiwanie na [RemoteConfigHelper] oraz na inicjalizację reklam,
 * - konfiguracja pasków systemowych,
 * - przekazanie sterowania do [onSplashComplete] po zakończeniu współbieżnych zadań.
 *
 * Każdy ekran startowy musi dziedziczyć i zaimplementować metodę
 * [onSplashComplete], wywoływaną po zakończeniu inicjalizacji.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * Funkcja wywoływana po zakończeniu wszystkich zadań inicjalizacyjnych,
     * przekazana do [PlacementLauncher] z miejscem "splash".
     */
    abstract fun onSplashComplete()

    /**
     * Nazwa zdarzenia analitycznego wysyłanego przy starcie ekranu.
     * Pusta wartość oznacza zdarzenie "splash_started".
     */
    open val screenName: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start is taken before super.onCreate, so the logged time includes it.
        val onCreateStartMs = System.currentTimeMillis()
        var consentElapsedMs = 0L
        var consentStartMs: Long? = null

        // Dostęp do decorView tworzy widok okna jeszcze przed super.onCreate()
        window?.decorView
        super.onCreate(savedInstanceState)

        // This logs only on the first creation, not when the activity is restored with saved
        // state.
        if (savedInstanceState == null) {
            logSplashStarted()
        }

        RateDialogLauncher.resetRateCounters()

        lifecycleScope.launch {
            // The splash waits for the slowest of the three tasks. Each one resumes exactly once
            // with true, so no result here ever blocks the launch.
            awaitAll(
                async {
                    // Oczekuje na zgodę na reklamy i dolicza czas, przez który była wyświetlana
                    suspendCoroutine<Boolean> { cont ->
                        if (InitComponentHolder.getCurrent() != null) {
                            AdsConsentManager.requestConsent(this@BaseSplashActivity) {
                                // consentStartMs stays null when the form is never shown, so only
                                // the time the form was actually visible is added.
                                consentStartMs?.let { start ->
                                    consentElapsedMs += System.currentTimeMillis() - start
                                }
                                cont.resume(true)
                            }
                        } else {
                            Log.d("QW_BaseSplash", "Ads don't exist. Skipping ads consent request")
                            cont.resume(true)
                        }
                    }
                },
                async { awaitRemoteConfig() },
                async { awaitAdsInit() }
            )

            // The logged time is the onCreate start moved forward by the consent time. For
            // example, a start of 1000 ms with the form shown at 1200 and closed at 4200 adds
            // 3000, giving 4000.
            TestDeviceChecker.logAdEvent(
                this@BaseSplashActivity,
                "sdk_init_complete",
                onCreateStartMs + consentElapsedMs
            )

            // This runs only after awaitAll returns, so onSplashComplete always follows consent,
            // remote config and ads init.
            NotificationPermissionStep.run(this@BaseSplashActivity, "splash") { onSplashComplete() }
        }

        // Zapamiętuje moment, od którego liczony jest czas zgody
        AdsConsentManager.consentFormShown().observe(this) { shown ->
            if (shown == true) {
                consentStartMs = System.currentTimeMillis()
            }
        }
        onBackPressedDispatcher.addCallback(this, BackPressCallback())
    }

    override fun onResume() {
        super.onResume()
        // The system bar setup runs on every resume, so it is applied again after returning to
        // this screen.
        setupSystemBars()
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        // The activity is started first, so the analytics below never block or change the
        // navigation.
        super.startActivity(intent, options)
        if (intent != null) {
            val component = intent.component
            if (component != null) {
                val className = component.className
                // Activities outside this package and outside org.greenrobot. bring no tutorial
                // events.
                if (!className.startsWith(packageName) &&
                    !component.className.startsWith("org.greenrobot.")
                ) {
                    return
                }
                try {
                    val tutorialClass = OnboardingActivity::class.java
                    val startedClass = Class.forName(component.className)
                    // Going straight to any screen other than a tutorial or onboarding one counts
                    // as a skipped tutorial. That logs the three tutorial events at once.
                    if (!tutorialClass.isAssignableFrom(startedClass) &&
                        !OnboardingActivity::class.java.isAssignableFrom(startedClass)
                    ) {
                        Log.d("QW_BaseSplash", "Tutorial skipped. Sending tutorial firebase events.")
                        val appContext = AppContextHolder.appContext
                        FirebaseAnalytics.getInstance(appContext).logEvent("tutorial_started", null)
                        FirebaseAnalytics.getInstance(appContext).logEvent("tutorial_finished", null)
                        FirebaseAnalytics.getInstance(appContext).logEvent("user_at_home", null)
                    }
                } catch (e: ClassNotFoundException) {
                    // Nieznana klasa – brak zdarzeń do wysłania
                }
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Prywatne implementacje (zagnieżdżone klasy pomocnicze)
    // ---------------------------------------------------------------------------

    /**
     * Czeka, aż [RemoteConfigHelper] zgłosi wynik.
     */
    private suspend fun awaitRemoteConfig() = suspendCoroutine<Boolean> { cont ->
        RemoteConfigHelper.addFetchCallback(object : ResultCallback {
            // The complete flag is ignored, so a failed fetch still lets the splash continue.
            override fun onResult(complete: Boolean) { cont.resume(true) }
        })
    }

    /**
     * Czeka na inicjalizację reklam; gdy reklamy nie istnieją, kończy od razu.
     */
    private suspend fun awaitAdsInit() = suspendCoroutine<Boolean> { cont ->
        val holder = InitComponentHolder.getCurrent()
        if (holder != null) {
            holder.initComponent.initialize(object : ResultCallback {
                override fun onResult(complete: Boolean) { cont.resume(true) }
            })
        } else {
            // With no ads holder there is nothing to wait for, so this resumes at once.
            cont.resume(true)
        }
    }

    /**
     * Rysuje treść pod paskami systemowymi i ustawia ich zachowanie oraz widoczność.
     */
    private fun setupSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Callback przycisku "Wstecz" dla obsługi zdarzeń analitycznych.
     */
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent("splash_back_pressed", null)
        }
    }

    // ---------------------------------------------------------------------------
    // Analytics
    // ---------------------------------------------------------------------------

    /**
     * Loguje zdarzenie startu: [screenName] lub "splash_started", gdy nazwa jest pusta.
     * Wywoływane tylko, gdy savedInstanceState == null.
     */
    private fun logSplashStarted() {
        val event = screenName.ifEmpty { "splash_started" }
        FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent(event, null)
    }
}
