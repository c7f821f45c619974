/*
 * Asks the user for fine and coarse location access through the AndroidX Activity Result API and
 * turns the answer into a LocationPermissionStatus. register wires a launcher to an activity,
 * requestPermission suspends until that launcher's callback fires, and unregister drops the
 * activity and launcher and releases any caller still waiting. The pending answer travels through
 * the one-slot permissionCallback field, which each path takes and clears before using. A mutex
 * lets only one request run at a time, so that slot never holds two waiters.
 */
package com.belremex.cccone.xrfmobile.services.geoLocation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.location.LocationPermissionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class GeoLocationPermissionHelper() {

    private val requestMutex = Mutex()
    /**
     * Only echoed in the unavailable-requester trace; nothing branches on it.
     */
    private var hasRegistered = false
    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var activity: ComponentActivity? = null
    /**
     * One-shot hand-off from the launcher result to the suspended requestPermission call; null
     * means nobody is waiting.
     */
    private var permissionCallback: ((LocationPermissionStatus) -> Unit)? = null

    fun register(activity: ComponentActivity) {
        this.hasRegistered = true
        this.activity = activity
        // AndroidX only accepts this registration before the activity reaches STARTED, so the call
        // has to happen early in the activity's life.
        launcher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
            val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

            // Either grant is enough: a user who picks approximate location only yields
            // coarse=true and fine=false, which still maps to Granted.
            val status = if (fineLocationGranted || coarseLocationGranted) {
                LocationPermissionStatus.Granted
            } else {
                LocationPermissionStatus.Denied
            }
            // Taking and clearing the slot before invoking means a duplicate or late result finds
            // null and cannot resume the waiter a second time.
            val callback = permissionCallback
            permissionCallback = null
            callback?.invoke(status)
        }
    }


    /**
     * Request the location permission and SUSPENDS until it resolves. Resolves with the permission
     * result, or with [LocationPermissionStatus.NotDetermined] when the system dialog was NOT shown
     * (requester gone, not `RESUMED`, or the launcher rejected the request).
     */
    suspend fun requestPermission(): LocationPermissionStatus = requestMutex.withLock {
        // Launcher, lifecycle and the callback slot are all touched on the main thread, which
        // keeps them consistent with the launcher result callback and unregister.
        withContext(Dispatchers.Main.immediate) {
            val currentActivity = activity
            val activeLauncher = launcher
            if (currentActivity == null || activeLauncher == null) {
                tracerX.traceInfo("$TRACE_PREFIX branch=unavailable-requester registered=${hasRegistered}, Activity or launcher is gone, so no dialog can be shown. resolving as NotDetermined")
                return@withContext LocationPermissionStatus.NotDetermined
            }

            // Already holding either permission resolves at once, without a dialog and without the
            // asked flag being recorded.
            if (hasLocationPermission(currentActivity)) {
                return@withContext LocationPermissionStatus.Granted
            }

            if (!currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                tracerX.traceInfo("$TRACE_PREFIX branch=not-resumed; Activity is ${currentActivity.lifecycle.currentState}, so no dialog can be shown. Reporting NotDetermined")
                return@withContext LocationPermissionStatus.NotDetermined
            }

            suspendCancellableCoroutine { continuation ->
                val callback: (LocationPermissionStatus) -> Unit = { result ->
                    if (continuation.isActive) continuation.resume(result)
                }
                // Published before launch so that a result delivered straight away still finds a
                // waiter.
                permissionCallback = callback
                continuation.invokeOnCancellation {
                    // Clears the slot only if it still holds this request's own callback, leaving
                    // any other callback in place.
                    if (permissionCallback === callback) {
                        permissionCallback = null
                    }
                }
                // A thrown launch is caught here so the suspension can still be resolved instead
                // of hanging.
                val launchFailure = runCatching {
                    activeLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        )
                    )
                }.exceptionOrNull()

                if (launchFailure != null) {
                    permissionCallback = null
                    tracerX.traceInfo("$TRACE_PREFIX branch=launch-failed; Activity Result launcher rejected the request (${launchFailure.message}), so no dialog was shown. resolving as NotDetermined")
                    if (continuation.isActive) continuation.resume(LocationPermissionStatus.NotDetermined)
                    return@suspendCancellableCoroutine
                }

                // Runs only after launch returned normally, so the flag marks that the dialog was
                // requested, before any answer arrives.
                CCCOneApplication.instance.sharedPreferences.locationPermissionAsked()
            }
        }
    }

    /**
     * Safe to call with nothing registered; the null-safe calls then do nothing.
     */
    fun unregister() {
        launcher?.unregister()
        launcher = null
        activity = null
        hasRegistered = false

        // Resolve any in-flight request so the suspended requestPermission() completes as
        // NotDetermined.
        val inFlight = permissionCallback
        permissionCallback = null
        if (inFlight != null) {
            tracerX.traceInfo("$TRACE_PREFIX branch=unregister-in-flight; Activity destroyed with a permission request still in flight; resolving as NotDetermined")
            // Resumes the suspended caller through the same callback the result path uses, so
            // requestPermission returns NotDetermined.
            inFlight.invoke(LocationPermissionStatus.NotDetermined)
        }
    }

    private fun hasLocationPermission(activity: Activity): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED ||
                coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Looks only at fine location, so the answer ignores the coarse permission.
     */
    fun shouldShowRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private companion object {
        /** Uniform prefix for service-boundary branch traces of the geo-location permission path. */
        const val TRACE_PREFIX = "GeoLocationPermission:"
    }
}
