/* Stand-in for the PrineRel ad SDK's init listener (see prinerel.sdk.base.PrineRel). */
package prinerel.sdk.listener;

public interface PrineRelInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
