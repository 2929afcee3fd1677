/*
 * Part of the stand-in for the Locus location library (see Locus.kt): the provider side, a
 * settings check and then LocationManager's fix or updates, reported through gms tasks.
 */
package com.birjuvachhani.locus

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.os.CancellationSignal
import androidx.core.util.Consumer
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.location.tasks.ContinuationFailureListener
import app.location.tasks.ContinuationSuccessListener
import app.location.tasks.LocationRequestFailureListener
import app.location.tasks.LocationRequestSuccessListener
import app.location.tasks.LocusFailureListener
import app.location.tasks.NonCancellableToken
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation

class LocationProvider(private val context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var onUpdate: ((LocationResult) -> Unit)? = null

    /** The provider the request's priority needs, when it is on; a failure when it is off. */
    private fun checkSettings(request: LocationRequest): Task<String> {
        val provider = if (request.priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        val check = TaskCompletionSource<String>(NonCancellableToken())
        // In this stub, a provider that is switched off simply fails the check. Locus instead asks
        // the user, through a location settings dialog, to turn location on, and gives up only if
        // that is refused.
        if (manager.isProviderEnabled(provider)) check.setResult(provider) else check.setException(IllegalStateException("$provider is off"))
        return check.task
    }

    fun getCurrentLocation(request: LocationRequest, continuation: Continuation<Location>) {
        checkSettings(request)
            .addOnSuccessListener(LocationRequestSuccessListener(continuation, this, request))
            .addOnFailureListener(LocationRequestFailureListener(this, request, continuation))
    }

    /** The next fix of a checked provider (a recent last fix counts). */
    fun requestFix(provider: String, continuation: Continuation<Location>) {
        val fix = TaskCompletionSource<Location>(NonCancellableToken())
        LocationManagerCompat.getCurrentLocation(manager, provider, null as CancellationSignal?, ContextCompat.getMainExecutor(context), Consumer<Location> {
            if (it != null) fix.setResult(it) else fix.setException(TimeoutException("no fix from $provider"))
        })
        fix.task.addOnSuccessListener(ContinuationSuccessListener(continuation))
            .addOnFailureListener(ContinuationFailureListener(continuation))
    }

    fun startUpdates(request: LocationRequest, owner: LifecycleOwner, onResult: (LocationResult) -> Unit) {
        onUpdate = onResult
        val listener = LocationListener { onResult(LocationResult(it, null)) }
        checkSettings(request)
            .addOnSuccessListener { manager.requestLocationUpdates(it, request.intervalMillis, 0f, listener, Looper.getMainLooper()) }
            .addOnFailureListener(LocusFailureListener(this))
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) manager.removeUpdates(listener)
        })
    }

    /** A failed settings check of the updates, told to their receiver. */
    fun sendError(error: Exception) {
        onUpdate?.invoke(LocationResult(null, error))
    }
}
