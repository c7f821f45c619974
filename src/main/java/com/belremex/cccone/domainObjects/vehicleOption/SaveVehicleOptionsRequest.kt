/*
 * Request carrying the chosen option and package identifiers; either list may be null.
 */
package com.belremex.cccone.domainobjects.vehicleOption

data class SaveVehicleOptionsRequest(
    val selectedOptions: List<String>?,
    val selectedPackages: List<String>?
)
