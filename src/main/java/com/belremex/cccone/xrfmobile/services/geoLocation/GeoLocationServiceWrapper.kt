package com.belremex.cccone.xrfmobile.services.geoLocation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.location.GeoCoordinates
import com.belremex.cccone.xrfmobile.services.location.GeoLocationException
import com.belremex.cccone.xrfmobile.services.location.IGeoLocationService
import com.belremex.cccone.xrfmobile.services.location.LocationPermissionStatus
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Android implementation of [IGeoLocationService] using the platform [LocationManager].
 *
 * Permission checking is done via [Context.checkSelfPermission] on each call. Location acquisition
 * first reuses a fresh cached fix and otherwise uses [LocationManagerCompat.getCurrentLocation],
 * with a timeout in case no provider responds.
 */
class GeoLocationServiceWrapper(
    private val context: Context,
    private val sharedPreferences: IRFSharedPreferences,
) : IGeoLocationService {

    /**
     * This is looked up again on each access rather than cached.
     */
    private val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override suspend fun getPermissionStatus(): LocationPermissionStatus =
        checkCurrentPermission()

    override suspend fun requestLocationPermission(): LocationPermissionStatus {
        val currentStatus = checkCurrentPermission()
        if (currentStatus == LocationPermissionStatus.Granted) {
            return currentStatus
        }

        // Ask the foreground UI to show the runtime permission dialog.
        val request = ForegroundLocationPermissionRequester.request()
        // A non-null result is the status reported by the requester after the dialog, returned as
        // is without rechecking.
        if (request != null) {
            return request
        }

        // No requester was published, so no dialog is shown. Return the current permission state.
        val status = checkCurrentPermission()
        tracerX.traceInfo("GeoLocationPermission: branch=no-requester; no permission requester was published, so no dialog was shown. using current permission state ($status)")
        return status
    }

    /**
     * Returns true once location permission has been requested at least once.
     */
    fun hasEverAskedLocationPermission(): Boolean =
        sharedPreferences.hasAskedLocationPermission()

    override suspend fun getCurrentLocation(): GeoCoordinates {
        val status = checkCurrentPermission()
        // Both NotDetermined and Denied fail here; this method never shows a permission prompt.
        if (status != LocationPermissionStatus.Granted) {
            throw GeoLocationException("Location permission not granted. Current status: $status")
        }

        // Reuse a sufficiently fresh cached fix when one exists.
        getFreshLastKnownLocation()?.let { return it }

        // No usable cached fix - request a live one with a bounded wait.
        return try {
            requestSingleLocationUpdate()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Never swallow cooperative cancellation.
            throw e
        } catch (e: Exception) {
            // No live fix: fall back to the most recent cached fix, but only while the
            // location service itself is enabled.
            if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                throw e
            }
            // Unlike the fresh-cache path, this takes a cached fix of any age; getting nothing
            // here rethrows the live-request failure.
            val cached = lastKnownLocation() ?: throw e
            tracerX.traceWarning(
                "GeoLocation: no location within ${LOCATION_REQUEST_TIMEOUT_MS}ms (${e.message}); " +
                    "falling back to the last known location"
            )
            cached.toCoordinates()
        }
    }

    private fun checkCurrentPermission(): LocationPermissionStatus {
        val fineGranted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarseGranted = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Either precision counts as granted, so an approximate-only grant still allows location
        // requests.
        return when {
            fineGranted || coarseGranted -> LocationPermissionStatus.Granted
            // Without a grant, the stored asked-flag is what tells a refusal apart from never
            // having asked.
            sharedPreferences.hasAskedLocationPermission() -> LocationPermissionStatus.Denied
            else -> LocationPermissionStatus.NotDetermined
        }
    }

    /**
     * Returns the most recent cached location only if it is fresh enough to reuse.
     * The age is measured on the monotonic clock via [Location.getElapsedRealtimeNanos], not
     * [Location.getTime]. Returns null otherwise.
     */
    private fun getFreshLastKnownLocation(): GeoCoordinates? {
        val location = lastKnownLocation() ?: return null
        // Both clocks are in milliseconds since boot, so the age does not jump when the wall clock
        // changes. Example: elapsedRealtime 90_000 with a fix stamped 89_400_000_000 ns gives an
        // age of 600 ms, which is reused.
        val ageMs = SystemClock.elapsedRealtime() - location.elapsedRealtimeNanos / 1_000_000L
        if (ageMs > LAST_KNOWN_MAX_AGE_MS) {
            tracerX.traceInfo("GeoLocation: last known GPS-fix is ${ageMs}ms old; requesting a live one instead")
            return null
        }
        return location.toCoordinates()
    }

    /**
     * The most recent last-known location across all [cacheProviders], selected by
     * [Location.getElapsedRealtimeNanos]. Each provider is guarded individually, so one failing
     * provider does not discard another provider's cache. Returns null when no provider has a
     * cached location.
     */
    private fun lastKnownLocation(): Location? {
        return cacheProviders()
            .mapNotNull { provider ->
                try {
                    locationManager.getLastKnownLocation(provider)
                } catch (e: Exception) {
                    // A failed cache read on one provider is skipped.
                    null
                }
            }
            .maxByOrNull { it.elapsedRealtimeNanos }
    }

    /**
     * The providers [lastKnownLocation] reads caches from; the fused provider is included on
     * Android 12+.
     */
    private fun cacheProviders(): List<String> = buildList {
        // FUSED_PROVIDER only exists from Android 12, so on older versions only GPS and network
        // are read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(LocationManager.FUSED_PROVIDER)
        }
        add(LocationManager.GPS_PROVIDER)
        add(LocationManager.NETWORK_PROVIDER)
    }

    private fun Location.toCoordinates(): GeoCoordinates =
        GeoCoordinates(
            latitude = latitude,
            longitude = longitude,
        )

    /**
     * One-shot location update with a bounded wall-clock timeout, so callers never block
     * unbounded when no provider responds.
     *
     * The [withTimeoutOrNull] timeout lets [getCurrentLocation] reach its cached fallback
     * when no fix arrives.
     */
    private suspend fun requestSingleLocationUpdate(): GeoCoordinates =
        withTimeoutOrNull(LOCATION_REQUEST_TIMEOUT_MS) {
            // The timeout covers the whole race on older versions, not each provider on its own.
            awaitCurrentLocation()
        } ?: throw GeoLocationException(
            "Timed out after ${LOCATION_REQUEST_TIMEOUT_MS}ms waiting for a location fix."
        )

    /**
     * Awaits one fresh location fix. On Android 12+ a single fused-provider request is used; on
     * older versions GPS and network are raced concurrently and the first real fix wins.
     */
    private suspend fun awaitCurrentLocation(): GeoCoordinates {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            awaitLocationFromProvider(LocationManager.FUSED_PROVIDER)
        } else {
            awaitLocationRacingProviders()
        }
    }

    /**
     * Races the enabled GPS and network providers; the first real fix wins. A provider that
     * fails drops out of the race. If every provider fails, the last failure is rethrown.
     */
    private suspend fun awaitLocationRacingProviders(): GeoCoordinates = coroutineScope {
        val providers = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
        ).filter { locationManager.isProviderEnabled(it) }
        if (providers.isEmpty()) {
            throw GeoLocationException("No location provider available")
        }

        val result = CompletableDeferred<GeoCoordinates>()
        // This counts providers still in the race; it starts at the number of enabled providers.
        val remaining = AtomicInteger(providers.size)
        val lastFailure = AtomicReference<Throwable?>(null)
        val pending = providers.map { provider ->
            launch {
                try {
                    // complete() is a no-op once the result is already set, so a later fix from
                    // the other provider is ignored rather than overwriting the winner.
                    result.complete(awaitLocationFromProvider(provider))
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    lastFailure.set(e)
                    // Only the coroutine that takes the count to zero completes the result
                    // exceptionally, so a single provider failing while another is still pending
                    // never ends the race.
                    if (remaining.decrementAndGet() == 0) {
                        result.completeExceptionally(
                            lastFailure.get() ?: GeoLocationException("No location provider produced a location")
                        )
                    }
                }
            }
        }
        try {
            result.await()
        } finally {
            // The losing provider requests are cancelled whether the race was won, lost or
            // cancelled, which also cancels their platform requests through the
            // CancellationSignal.
            pending.forEach { it.cancel() }
        }
    }

    /**
     * Awaits a single fresh fix from one provider via
     * [LocationManagerCompat.getCurrentLocation]; cancelling the coroutine cancels the request
     * through its [CancellationSignal].
     */
    private suspend fun awaitLocationFromProvider(provider: String): GeoCoordinates =
        suspendCancellableCoroutine { continuation ->
            val cancellationSignal = CancellationSignal()
            // This ties the platform request to coroutine cancellation, so the timeout in
            // requestSingleLocationUpdate stops the pending fix request.
            continuation.invokeOnCancellation { cancellationSignal.cancel() }

            LocationManagerCompat.getCurrentLocation(
                locationManager,
                provider,
                cancellationSignal,
                ContextCompat.getMainExecutor(context),
            ) { location ->
                // Never resume a continuation that is no longer active.
                if (!continuation.isActive) {
                    return@getCurrentLocation
                }
                if (location != null) {
                    continuation.resume(location.toCoordinates())
                } else {
                    continuation.resumeWithException(
                        GeoLocationException("Location provider '$provider' returned no fix.")
                    )
                }
            }
        }

    private companion object {
        // Upper bound on waiting for a live location fix.
        const val LOCATION_REQUEST_TIMEOUT_MS = 5000L

        // Maximum age (elapsedRealtime) of a cached last-known fix that is reused instead of
        // requesting a live one.
        const val LAST_KNOWN_MAX_AGE_MS = 1000L
    }
}
