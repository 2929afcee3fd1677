/*
 * Process-wide static state for interstitials: active and shown counters, a loaded flag and the
 * time of the last show.
 */
package ads;

abstract class InterstitialState {

  private static int active;
  private static boolean loaded;
  private static int shown;
  private static long lastShownTime;

  static boolean isTimedOut() {
    // True when more than 2000 ms have passed since recordTimestamp. lastShownTime starts at 0, so
    // this is true before the first call.
    return System.currentTimeMillis() - lastShownTime > 2000L;
  }

  static void recordTimestamp() {
    lastShownTime = System.currentTimeMillis();
  }

  static void markLoaded() {
    loaded = true;
    BorderedAd.resetAll();
  }

  static int getShownCount() {
    return shown;
  }

  static void incrementShown() {
    shown++;
  }

  static int incrementActive() {
    active++;
    return active;
  }

  static int decrementActive() {
    return --active;
  }

  static boolean isLoaded() {
    return loaded;
  }

  static int getActiveCount() {
    return active;
  }

  static void resetActive() {
    active = 0;
  }
}
