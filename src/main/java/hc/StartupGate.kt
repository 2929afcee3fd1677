package hc

import android.app.Activity

/** Runs a start-up step (the splash's ad step) on the main thread. */
object StartupGate {
    fun run(activity: Activity, step: () -> Any?) {
        activity.runOnUiThread { step() }
    }
}
