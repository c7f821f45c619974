package com.belremex.cccone.xrfmobile.services.location

/**
 * Interface for geolocation services
 */
interface IGeoLocationService {
    /**
     * Gets the current location coordinates
     */
    @Throws(Exception::class)
    suspend fun getCurrentLocation(): GeoCoordinates
    
    /**
     * Requests location permission from the user
     */
    @Throws(Exception::class)
    suspend fun requestLocationPermission(): LocationPermissionStatus
    
    /**
     * Gets the current location permission status
     */
    suspend fun getPermissionStatus(): LocationPermissionStatus
}
