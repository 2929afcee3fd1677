package threading;

import android.os.Looper;

/**
 * Determines whether the caller runs on the Android main thread.
 *
 */
public abstract class MainThread implements Runnable {
  public static boolean isMainThread() {
    // A thread without a Looper gets null here, so it reports false.
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
