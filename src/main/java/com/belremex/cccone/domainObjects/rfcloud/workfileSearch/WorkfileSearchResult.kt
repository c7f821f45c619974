/*
 * Holds one mutable row of a work file search result; most fields are nullable and default to
 * null, and id defaults to zero. Derived read-only properties turn nullable text into empty
 * strings and combine the in and out flags into one on-site state, so display code does not have
 * to check for null.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfileSearch

import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle

import kotlinx.datetime.LocalDateTime

class WorkfileSearchResult(
    var id: Long = 0,
    var repairOrderNumber: String? = null,
    var jobNumber: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var companyName: String? = null,
    var isIndividual: Boolean = false,
    var primaryPhotoGuid: String? = null,
    var vehicleInfo: Vehicle? = null,
    var insuranceCompanyName: String? = null,
    var insuranceClaimNumber: String? = null,
    var serviceWriterDisplayName: String? = null,
    var serviceWriterWorkerID: Int? = null,
    var vehicleOutDateTime: LocalDateTime? = null,
    var vehicleInDateTime: LocalDateTime? = null,
    var isVehicleIn: Boolean? = null,
    var isVehicleOut: Boolean? = null,
    var phoneNumber: String? = null,
) {

    /**
     * True only when the vehicle is flagged in and not flagged out. A null out flag counts as not
     * out, and a null in flag counts as not on site.
     */
    val isOnSite: Boolean
        get() = isVehicleIn == true && (isVehicleOut == null || isVehicleOut == false)

    /**
     * Each of these Text getters returns an empty string when its field is null; for example, a
     * null firstName gives "".
     */
    val firstNameText: String
        get() = firstName ?: ""

    val lastNameText: String
        get() = lastName ?: ""

    val companyNameText: String
        get() = companyName ?: ""

    val jobNumberText: String
        get() = jobNumber ?: ""

    val repairOrderNumberText: String
        get() = repairOrderNumber ?: ""

}
