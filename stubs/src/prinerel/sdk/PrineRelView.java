/*
 * Stand-in for the PrineRel ad SDK's banner and native ad (see prinerel.sdk.base.PrineRel): a
 * filled load inflates the binder's layout and writes a plain headline, text and button label.
 */
package prinerel.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.listener.PrineRelBannerCallBack;

public class PrineRelView {
    private final Activity activity;
    private final PrineRelBannerCallBack callBack;
    private final PrineRelViewBinder binder;

    public PrineRelView(Activity activity, String zoneId, PrineRelBannerCallBack callBack, PrineRelViewBinder binder) {
        this.activity = activity;
        this.callBack = callBack;
        this.binder = binder;
    }

    public void load(String zoneTag) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!PrineRel.fillAds) {
                callBack.onFail(PrineRelInterstitial.NO_FILL);
                return;
            }
            View ad = LayoutInflater.from(activity).inflate(binder.layoutId, null);
            setText(ad, binder.titleId, "Stand-in ad: " + zoneTag);
            setText(ad, binder.textId, "No ad network in this build");
            setText(ad, binder.callToActionId, "Open");
            callBack.onReady(zoneTag, 0, ad);
        }, PrineRel.loadDelayMs);
    }

    private static void setText(View ad, int id, String text) {
        TextView view = ad.findViewById(id);
        if (view != null) view.setText(text);
    }
}
