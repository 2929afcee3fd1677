/*
 * Receives CPM values that CpmLogger computes from SDK impression revenue.
 */
package app.prinerel;

public interface CpmListener {
    void reportCpm(double cpm);
}
