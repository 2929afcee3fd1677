package startup

import android.os.Handler
import android.os.Looper

/** Runs an action on the main thread once the app's start (Application.onCreate) is over. */
object StartupRunner {
    fun runOnStartup(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }
}
