/*
 * Wraps the list of option groups returned as the response.
 */
package com.belremex.cccone.domainobjects.vehicleOption

data class VehicleOptionsResponse(val response: List<VehicleOptionGroup>)
