/*
 * Package identified by name, listing its option codes; the code list may be null.
 */
package com.belremex.cccone.domainobjects.vehicleOption

data class VehicleOptionPackage(
    val name: String,
    var optionCodes: List<String>? = null
)
