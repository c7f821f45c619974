package com.belremex.cccone.xrfmobile.services.location

/**
 * Status of location permission
 */
enum class LocationPermissionStatus {
    /**
     * NotDetermined means the user has not answered a permission request yet.
     */
    NotDetermined,
    Granted,
    Denied,
    Restricted
}
