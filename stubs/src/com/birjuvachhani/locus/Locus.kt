/*
 * Stand-in for the Locus location library (com.birjuvachhani:locus-android, served by JitPack only):
 * the current fix, or a stream of fixes, from android.location.LocationManager (which Robolectric's
 * ShadowLocationManager feeds), passed on through the library pieces the app holds in
 * app/location/tasks. It shows no permission screen of its own: the app's screens ask first.
 */
package com.birjuvachhani.locus

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.location.tasks.PermissionResultReceiver
import app.location.tasks.PermissionsKt
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

data class LocationResult(val location: Location?, val error: Throwable?)

object Locus {
    /** The answer to the permission step, "granted" or "denied", read by a PermissionResultReceiver. */
    val permissionResult = MutableLiveData<String>()

    /** True while the permission step waits for its answer. */
    val isRequestingPermission = AtomicBoolean(false)

    /** One fix: the current position, or the error that kept it away. */
    fun getCurrentLocation(context: Context, onResult: (LocationResult) -> Unit) {
        val provider = LocationProvider(context.applicationContext)
        afterPermission(context, onResult) {
            provider.getCurrentLocation(request(), Continuation(EmptyCoroutineContext) {
                onResult(LocationResult(it.getOrNull(), it.exceptionOrNull()))
            })
        }
    }

    /** Fixes as they come, until the fragment is destroyed. */
    fun startLocationUpdates(fragment: Fragment, onResult: (LocationResult) -> Unit) {
        val provider = LocationProvider(fragment.requireContext().applicationContext)
        afterPermission(fragment.requireContext(), onResult) { provider.startUpdates(request(), fragment, onResult) }
    }

    private fun request() = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build()

    private fun afterPermission(context: Context, onResult: (LocationResult) -> Unit, next: () -> Unit) {
        isRequestingPermission.set(true)
        val granted = PermissionsKt.getLocationPermissions().any { PermissionsKt.isPermissionGranted(context, it) }
        permissionResult.value = if (granted) "granted" else "denied"
        permissionResult.observeForever(PermissionResultReceiver { error ->
            if (error == null) next() else onResult(LocationResult(null, error as Throwable))
        })
    }
}
