/*
 * Receives a rating dialog's outcome; closed is true only for the close button.
 */
package org.greenrobot.rate;

public interface RateResultListener {
    void onRateResult(boolean dismissed, boolean closed, int rate);
}
