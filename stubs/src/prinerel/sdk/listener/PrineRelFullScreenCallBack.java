/* Stand-in for the PrineRel ad SDK's full-screen ad callback (see prinerel.sdk.base.PrineRel). */
package prinerel.sdk.listener;

public interface PrineRelFullScreenCallBack {
    void onReady(String zoneId, int ecpm);

    void onFail(int errorCode);

    void onStatusChanged(int status);

    void onDismiss(String zoneId);

    void onShown(String zoneId);

    void onClicked(String zoneId);

    void onComplete(String zoneId);

    void onAdRevenuePaid(PrineRelImpressionData data);

    class PrineRelImpressionData {
        /** Revenue of one impression, in USD. */
        public double Revenue;
    }
}
