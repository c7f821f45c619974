/*
 * Named group of vehicle options with optional description, sequence and option list, which may be
 * null.
 */
package com.belremex.cccone.domainobjects.vehicleOption

data class VehicleOptionGroup(
    val code: String,
    var description: String?,
    var vehicleOptions: List<VehicleOption>? = null,
    var sequence: Int? = null
)
