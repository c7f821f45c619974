/*
 * As a data class, its equality, hashCode and copy use all six nullable fields, comparing the
 * lists by their contents.
 */
package com.belremex.cccone.domainobjects.estimating.vehicle

data class VehicleOptions(
    val standardVehicleId: String?,
    val optionSetCode: String?,
    val selectedOptions: List<String>?,
    val selectedPackages: List<String>?,
    val installedOptions: List<String>?,
    val installedPackages: List<String>?
)
