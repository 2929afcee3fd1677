/*
 * Runs the star rating dialog. Tapping one of five star icons sets the rate and updates the star
 * images, the response artwork and the button text. Tapping the rate button at or above the
 * threshold saves the rate to RatePreferences and opens the store; when the store returns, a
 * thanks panel replaces the top panel instead of dismissing the dialog. Below the threshold the
 * same button dismisses the dialog and reports. The close button reports closed=true; the done
 * button and the low-rate path report closed=false. Back presses and outside touches do not cancel
 * the dialog.
 */
package org.greenrobot.rate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.ResourceIds;
import app.res.StringIds;
import app.ui.rate.RateDialogBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import extensions.ClickHelper;

public final class RateDialogFragment extends RateDialogBaseFragment {
    public static final int INITIAL_RATE = 0;
    /**
     * Set in onCreateView; getBinding throws while it is null.
     */
    private RateDialogBinding _binding;
    /**
     * Five image resources each, indexed by star position; set by initLists before any star can be
     * clicked.
     */
    private List<Integer> activeImageList;
    private List<Integer> inactiveImageList;
    private List<? extends ImageView> rateIconList;
    /**
     * Star click handler. The rate is the clicked icon's position plus one, so stars map to rates
     * 1 to 5. Every star up to and including the clicked one turns active and the rest turn
     * passive. Example: tapping the third icon gives index 2 and rate 3, and stars one to three
     * become active. The tapped view also grows to 1.1 scale over 200 ms and shrinks back.
     */
    private final View.OnClickListener rateIconListener = view -> {
        Intrinsics.checkNotNullParameter(RateDialogFragment.this, "this$0");
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200L)
                .withEndAction(() -> view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L));

        List<? extends ImageView> iconList = rateIconList;
        if (iconList == null) {
            // Throws, so the null assignment is never used; it fires only if initLists has not
            // run.
            Intrinsics.throwUninitializedPropertyAccessException("rateIconList");
            iconList = null;
        }
        int activatedIndex = CollectionsKt.indexOf(iconList, view);
        setCurrentRate(activatedIndex + 1);

        List<? extends ImageView> icons = rateIconList;
        if (icons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rateIconList");
            icons = null;
        }
        int index = 0;
        for (ImageView imageView : icons) {
            int next = index + 1;
            // Guards against int overflow of the running index; with five icons it never triggers.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            List<Integer> list;
            if (index <= activatedIndex) {
                list = activeImageList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activeImageList");
                    list = null;
                }
            } else {
                list = inactiveImageList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inactiveImageList");
                    list = null;
                }
            }
            // Both image lists have five entries, matching the five icons, so index stays in
            // range.
            imageView.setImageResource(list.get(index).intValue());
            index = next;
        }

        switch (getCurrentRate()) {
            // Rate 1 falls to the default branch, as would any value outside 2 to 5.
            default:
                getBinding().ivRateResponse.setImageResource(ResourceIds.mn_rate_img_rate_one);
                getBinding().llRateTopWrapper.setBackgroundResource(ResourceIds.mn_rate_popup_rate_one);
                break;
            case 2:
                getBinding().ivRateResponse.setImageResource(ResourceIds.mn_rate_img_rate_two);
                getBinding().llRateTopWrapper.setBackgroundResource(ResourceIds.mn_rate_popup_rate_two);
                break;
            case 3:
                getBinding().ivRateResponse.setImageResource(ResourceIds.mn_rate_img_rate_three);
                getBinding().llRateTopWrapper.setBackgroundResource(ResourceIds.mn_rate_popup_rate_three);
                break;
            case 4:
                getBinding().ivRateResponse.setImageResource(ResourceIds.mn_rate_img_rate_four);
                getBinding().llRateTopWrapper.setBackgroundResource(ResourceIds.mn_rate_popup_rate_four);
                break;
            case 5:
                getBinding().ivRateResponse.setImageResource(ResourceIds.mn_rate_img_rate_five);
                getBinding().llRateTopWrapper.setBackgroundResource(ResourceIds.mn_rate_popup_rate_five);
                break;
        }

        // The text tells the user whether the rate button will open the store; the check uses the
        // rate just set.
        if (canRedirectToStore()) {
            getBinding().tvRateNow.setText(StringIds.mn_rate_go_to_play_store);
            getBinding().tvRateMessage.setText(StringIds.mn_rate_got_play_store_confirm);
            return;
        }
        getBinding().tvRateNow.setText(StringIds.mn_rate_txt_send);
        getBinding().tvRateMessage.setText(StringIds.mn_rate_how_you_rate_experience);
    };

    private final RateDialogBinding getBinding() {
        RateDialogBinding rateDialogBinding = this._binding;
        // Throws NullPointerException if called before onCreateView inflates the binding.
        Intrinsics.checkNotNull(rateDialogBinding);
        return rateDialogBinding;
    }

    private final void hideKeyboard() {
        View currentFocus;
        Dialog dialog = getDialog();
        // Nothing to hide when there is no dialog or no focused view.
        if (dialog == null || (currentFocus = dialog.getCurrentFocus()) == null) {
            return;
        }
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(requireContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Needs the binding, so it runs after inflation; the icons are listed in order one to five, so
     * list position equals star index.
     */
    private final void initLists() {
        this.inactiveImageList = CollectionsKt.listOf(Integer.valueOf(ResourceIds.mn_rate_star_passive), Integer.valueOf(ResourceIds.mn_rate_star_passive), Integer.valueOf(ResourceIds.mn_rate_star_passive), Integer.valueOf(ResourceIds.mn_rate_star_passive), Integer.valueOf(ResourceIds.mn_rate_star_passive));
        this.activeImageList = CollectionsKt.listOf(Integer.valueOf(ResourceIds.mn_rate_star_active), Integer.valueOf(ResourceIds.mn_rate_star_active), Integer.valueOf(ResourceIds.mn_rate_star_active), Integer.valueOf(ResourceIds.mn_rate_star_active), Integer.valueOf(ResourceIds.mn_rate_star_active));
        ImageView imageView = getBinding().ivRatePointIcon1;
        ImageView imageView2 = getBinding().ivRatePointIcon2;
        ImageView imageView3 = getBinding().ivRatePointIcon3;
        ImageView imageView4 = getBinding().ivRatePointIcon4;
        ImageView imageView5 = getBinding().ivRatePointIcon5;
        List list = CollectionsKt.listOf(imageView, imageView2, imageView3, imageView4, imageView5);
        this.rateIconList = list;
        Iterator<ImageView> it = list.iterator();
        while (it.hasNext()) {
            it.next().setOnClickListener(this.rateIconListener);
        }
    }

    private final void showThanksDialog() {
        // The result is unused; the call fails fast while the binding is null.
        getBinding();
        // The top panel keeps its space in the layout while the thanks panel shows.
        getBinding().llRateTopWrapper.setVisibility(View.INVISIBLE);
        getBinding().llRateThanksWrapper.setVisibility(View.VISIBLE);
    }

    @Override // org.greenrobot.rate.RateDialogBaseFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // super restores currentRate and the threshold from the bundle; the view it returns is not
        // used.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without attaching; the root is returned to the DialogFragment at the end.
        this._binding = RateDialogBinding.inflate(layoutInflater, viewGroup, false);

        initLists();
        // Close handler: dismisses and reports closed=true with the current rate, the only path in
        // this class that sets closed.
        final class CloseClickCallback extends Lambda implements Function1 {
            CloseClickCallback() {
                super(1);
            }

            public final void onCloseClicked(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
                RateResultListener listener = getListener();
                if (listener != null) {
                    listener.onRateResult(true, true, getCurrentRate());
                }
            }

            @Override
            public Object invoke(Object o) {
                onCloseClicked((View) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 closeCallback = new CloseClickCallback();
        getBinding().btnClose.setOnClickListener(clicked -> {
            Intrinsics.checkNotNullParameter(closeCallback, "$tmp0");
            closeCallback.invoke(clicked);
        });

        TextView textView = getBinding().tvRateDone;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRateDone");
        // Done button: dismisses and reports closed=false with the current rate.
        ClickHelper.bindClick(textView, clicked -> {
            Intrinsics.checkNotNullParameter(RateDialogFragment.this, "this$0");
            RateDialogFragment.this.dismiss();
            RateResultListener listener = RateDialogFragment.this.getListener();
            if (listener != null) {
                listener.onRateResult(true, false, RateDialogFragment.this.getCurrentRate());
            }
        });

        // Rate button. Hides the keyboard first. At or above the threshold it saves the rate and
        // opens the store, leaving the dialog open for playStoreResultLaunch; with no context it
        // does nothing. Below the threshold it dismisses the dialog and reports closed=false.
        getBinding().tvRateNow.setOnClickListener(clicked -> {
            Intrinsics.checkNotNullParameter(RateDialogFragment.this, "this$0");
            RateDialogFragment.this.hideKeyboard();
            if (RateDialogFragment.this.canRedirectToStore()) {
                Context context = RateDialogFragment.this.getContext();
                if (context != null) {
                    RatePreferences.INSTANCE.setPreviousRate(context, RateDialogFragment.this.getCurrentRate());
                    RateDialogFragment.this.goToMarket(context);
                    return;
                }
                return;
            }
            RateDialogFragment.this.dismiss();
            RateResultListener listener = RateDialogFragment.this.getListener();
            if (listener != null) {
                listener.onRateResult(true, false, RateDialogFragment.this.getCurrentRate());
            }
        });

        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Setting both keeps a stray tap or back press from closing the dialog without a listener
        // callback.
        Dialog shownDialog = getDialog();
        if (shownDialog != null) {
            shownDialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        FrameLayout rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override // org.greenrobot.rate.RateDialogBaseFragment
    protected void playStoreResultLaunch() {
        showThanksDialog();
    }
}
