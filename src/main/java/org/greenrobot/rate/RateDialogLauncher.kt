package org.greenrobot.rate

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ads.RemoteConfigHelper

// Shows the rate dialog, reporting the outcome via [listener].
// onRateResult(false, false, 0) is reported when no dialog is shown.
class RateDialogLauncher private constructor(
    private val context: Context?,
    private val fragmentManager: FragmentManager,
    private val listener: RateResultListener,
    // Only forwarded to RateBottomSheetDialogFragment.
    private val darkTheme: Boolean,
) {

    // Minimum rating for the store redirect: Remote Config
    // `rate_min_for_store_redirect`, or 4 when unset or without a context.
    private val minRateForStoreRedirect: Int =
        context?.let { readMinRateForStoreRedirect(it) } ?: 4

    // Configures and shows the dialog.
    private fun showRateDialog() {
        // Both caught failures report onRateResult(false, false, 0), so the listener gets a result
        // even when no dialog is shown.
        try {
            // Instantiate the fragment
            val fragment: Any = RateDialogFragment::class.java.newInstance()

            // Bottom sheet variant: also receives the dark theme flag.
            if (fragment is RateBottomSheetDialogFragment) {
                fragment.setListener(listener)
                fragment.setMinRateForStoreRedirect(minRateForStoreRedirect)
                fragment.setDarkTheme(darkTheme)
                fragment.show(fragmentManager, "rate_dialog")
            } else {
                val dialog = fragment as RateDialogBaseFragment
                dialog.listener = listener
                dialog.minRateForStoreRedirect = minRateForStoreRedirect
                dialog.show(fragmentManager, "rate_dialog")
            }

        } catch (e: ClassNotFoundException) {
            Log.e("QW_RateDialog", "Account module is missing in dependencies", e)
            listener.onRateResult(false, false, 0)
        } catch (e: ClassCastException) {
            Log.e(
                "QW_RateDialog",
                "RateDialogFragment not inheriting BaseRateDialogFragment",
                e
            )
            listener.onRateResult(false, false, 0)
        }
    }

    private fun readMinRateForStoreRedirect(ctx: Context): Int {
        // toInt keeps the low 32 bits of the Long. A zero or negative value falls back to 4, so 3
        // stays 3 and 0 becomes 4.
        val configured = RemoteConfigHelper.getLong(ctx, "rate_min_for_store_redirect").toInt()
        return if (configured > 0) configured else 4
    }

    // Shows the dialog when [shouldShow] is true; otherwise reports a
    // not-rated result to the listener.
    private fun showDialogOrFallback(shouldShow: Boolean) {
        if (shouldShow) showRateDialog() else listener.onRateResult(false, false, 0)
    }

    // True while the user's previous rating is below minRateForStoreRedirect,
    // i.e. the rate dialog is still worth showing.
    private fun isBelowRateCountLimit(): Boolean =
        context != null &&
                RatePreferences.INSTANCE.getPreviousRate(context) < minRateForStoreRedirect

    // Due-check:
    //  - fire only while the previous rate is below the limit,
    //  - start at [initialDelay], then repeat every [period] steps.
    private fun isRateDue(count: Int, period: Int, initialDelay: Int): Boolean =
        isBelowRateCountLimit() && count >= initialDelay && (count - initialDelay) % period == 0

    // Counts an event for [tag] and shows the rate dialog when it is due;
    // otherwise the listener gets a not-rated result. Does nothing without a
    // context.
    //
    // Period and initial delay come from Remote Config (`rate_period` /
    // `rate_initial_delay`) when positive, else from the given defaults.
    fun showRateIfDue(tag: String, defaultPeriod: Int, defaultInitialDelay: Int) {
        val ctx = context ?: return
        // The count advances on every call, even when the previous rating already rules the dialog
        // out.
        val count = RateTagCounter.INSTANCE.increment(tag)
        // defaultPeriod must be positive whenever rate_period is not, since period is used as a
        // modulus.
        val period = RemoteConfigHelper.getLong(ctx, "rate_period").toInt()
            .takeIf { it > 0 } ?: defaultPeriod
        val initialDelay = RemoteConfigHelper.getLong(ctx, "rate_initial_delay").toInt()
            .takeIf { it > 0 } ?: defaultInitialDelay
        // For example, period 3 with initial delay 2 makes counts 2, 5, 8 due, and counts below 2
        // are never due.
        showDialogOrFallback(isRateDue(count, period, initialDelay))
    }

    // Immediate-prompt path.
    //   - [force]=true:  always show the dialog.
    //   - [force]=false: show only while the user hasn't yet rated enough
    //     (isBelowRateCountLimit); otherwise the listener gets a not-rated result.
    fun promptIfEligible(force: Boolean) {
        // force skips the rating check, so the dialog shows even without a context.
        showDialogOrFallback(force || isBelowRateCountLimit())
    }

    companion object RateDialogLauncherFactory {
        /**
         * Uses childFragmentManager, so the dialog belongs to this fragment. A detached fragment
         * gives a null context, and then showRateIfDue does nothing while promptIfEligible(false)
         * reports a not-rated result.
         */
        fun fromFragment(
            fragment: Fragment,
            listener: RateResultListener,
        ): RateDialogLauncher = RateDialogLauncher(
            fragment.context, fragment.childFragmentManager, listener, darkTheme = false
        )

        fun fromActivity(
            fragmentActivity: FragmentActivity,
            listener: RateResultListener,
        ): RateDialogLauncher = RateDialogLauncher(
            fragmentActivity, fragmentActivity.supportFragmentManager, listener, darkTheme = false
        )

        /**
         * Resets the per-tag counts, so each tag's initial delay applies again.
         */
        fun resetRateCounters() {
            RateTagCounter.INSTANCE.reset()
        }
    }
}
