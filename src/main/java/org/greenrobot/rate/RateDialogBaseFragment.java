/*
 * Base dialog for the star rating flow. It holds the current rate, the minimum rate that sends the
 * user to the store (4 unless set) and an optional result listener, and keeps the rate and
 * threshold across recreation through its bundle keys. Subclasses set the rate, ask
 * canRedirectToStore, and call goToMarket, which opens the app's Play Store page through
 * resultLauncher. When that activity returns, playStoreResultLaunch runs. By default it dismisses
 * the dialog and reports dismissed=true and closed=false with the rate; subclasses may override
 * it.
 */
package org.greenrobot.rate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.allabex.livesatellite.gps.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RateDialogBaseFragment extends DialogFragment {
    /**
     * Bundle keys and the default rate, shared with RateBottomSheetDialogFragment.
     */
    public static final String CURRENT_RATE_KEY = "current_rate";
    public static final int DEFAULT_RATE = 0;
    public static final String MIN_RATE_FOR_STORE_REDIRECT_KEY = "min_rate_for_store_redirect";

    public static final Companion Companion = new Companion(null);
    private int currentRate;
    private RateResultListener listener;
    private int minRateForStoreRedirect = 4;
    private final ActivityResultLauncher<Intent> resultLauncher;

    public RateDialogBaseFragment() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> handleStoreResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }

    /**
     * Ignores the result code; any return from the store ends the flow.
     */
    private static final void handleStoreResult(RateDialogBaseFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.playStoreResultLaunch();
    }

    /**
     * Tries the market: scheme first. When no installed activity resolves it, launches the Play
     * Store web address instead. Both go through resultLauncher, so the return lands in
     * playStoreResultLaunch.
     */
    protected final void goToMarket(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // No-history drops the store screen once the user leaves it; the multiple-task and
        // new-document flags open it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            this.resultLauncher.launch(intent);
        } else {
            this.resultLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The bundle is non-null only on recreation; missing keys give rate 0 and threshold 4.
        if (bundle != null) {
            currentRate = bundle.getInt(CURRENT_RATE_KEY, DEFAULT_RATE);
            minRateForStoreRedirect = bundle.getInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, 4);
        }
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_RATE_KEY, currentRate);
        outState.putInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, minRateForStoreRedirect);
    }

    protected void playStoreResultLaunch() {
        dismiss();
        RateResultListener rateResultListener = this.listener;
        if (rateResultListener != null) {
            rateResultListener.onRateResult(true, false, currentRate);
        }
    }

    /**
     * With the default threshold of 4, rates 4 and 5 return true, rates 1 to 3 return false, and
     * the initial rate of 0 returns false.
     */
    protected final boolean canRedirectToStore() {
        return currentRate >= minRateForStoreRedirect;
    }

    protected final int getCurrentRate() {
        return currentRate;
    }

    public final RateResultListener getListener() {
        return listener;
    }

    public final int getMinRateForStoreRedirect() {
        return minRateForStoreRedirect;
    }

    @Override
    public int getTheme() {
        return R.style.Theme_RateDialog_Custom;
    }

    protected final void setCurrentRate(int rate) {
        currentRate = rate;
    }

    public final void setListener(RateResultListener rateResultListener) {
        listener = rateResultListener;
    }

    public final void setMinRateForStoreRedirect(int minRate) {
        minRateForStoreRedirect = minRate;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
