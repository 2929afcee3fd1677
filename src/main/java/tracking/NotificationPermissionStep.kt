package tracking

import ads.PermissionRequester
import ads.RemoteConfigHelper
import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import com.allabex.livesatellite.gps.R
import features.FeatureGate

/**
 * A placement step of the start (splash, tutorial start, tutorial end): at the place that remote
 * config key notify_permission_check_place names, the notification permission is asked for first.
 * The next step runs in every case, after the answer when there is a question.
 */
object NotificationPermissionStep {
    fun run(activity: Activity, place: String, next: Runnable) {
        if (place == RemoteConfigHelper.getString(activity, "notify_permission_check_place") &&
            Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionRequester.requestPermissions(
                listOf(Manifest.permission.POST_NOTIFICATIONS), true, R.string.qw_cmn_notif_permission_required,
                object : PermissionRequester.PermissionListener {
                    // granted here, the notification gate opens too, and what waits on it runs
                    override fun onGranted() = FeatureGate.INSTANCE.runWhenReady(activity, next)
                    override fun onDenied(deniedPermissions: List<String>) = next.run()
                })
        } else {
            next.run()
        }
    }
}
