package com.belremex.cccone.xrfmobile.services.geoLocation

import com.belremex.cccone.xrfmobile.services.location.LocationPermissionStatus

/**
 * Holds a single registered callback that requests foreground location
 * permission, so code without its own host can trigger the request.
 */
object ForegroundLocationPermissionRequester {

    private data class Registration(
        val owner: Any,
        val request: suspend () -> LocationPermissionStatus,
    )

    /**
     * Volatile so a registration published on one thread is seen by request() on another without
     * locking.
     */
    @Volatile
    private var registration: Registration? = null

    /**
     * Publishes the request callback for the given [owner]. It overrides any
     * existing registration.
     */
    fun publish(owner: Any, request: suspend () -> LocationPermissionStatus) {
        registration = Registration(owner, request)
    }

    /**
     * Clears the callback only if it was registered by the same [owner], so an
     * older owner cannot remove a newer registration.
     */
    fun clear(owner: Any) {
        // Local copy so the owner check reads the volatile field once.
        val current = registration
        // Identity comparison, so an equal but distinct owner does not clear the registration.
        if (current?.owner === owner) {
            registration = null
        }
    }

    /**
     * Requests foreground permission. Returns null when nothing is registered.
     */
    suspend fun request(): LocationPermissionStatus? = registration?.request?.invoke()
}
