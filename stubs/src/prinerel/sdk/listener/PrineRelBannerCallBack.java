/* Stand-in for the PrineRel ad SDK's banner and native ad callback (see prinerel.sdk.base.PrineRel). */
package prinerel.sdk.listener;

import android.view.View;

public interface PrineRelBannerCallBack {
    void onReady(String zoneId, int ecpm, View adView);

    void onFail(int errorCode);

    void onClick(String zoneId);

    void onAdRevenuePaid(PrineRelFullScreenCallBack.PrineRelImpressionData data);
}
