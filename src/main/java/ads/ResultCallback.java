/*
 * Declares a single-method callback that reports a boolean success outcome.
 */
package ads;

public interface ResultCallback {
    void onResult(boolean success);
}
