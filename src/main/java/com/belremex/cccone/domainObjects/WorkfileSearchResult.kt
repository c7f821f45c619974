/*
 * Holds one work file search hit: IDs, customer names, vehicle, insurance, service writer and
 * in/out dates, with text getters that turn null strings into empty ones. The copy constructor,
 * equals and hashCode work as a set. Equality compares every field, but compares the vehicle only
 * by year, model name, make name and body style, through localEquals. hashCode folds the same
 * fields in the same order, with localHashCode for the vehicle, so equal results hash alike. All
 * fields are mutable, so editing a result held in a hash set or used as a map key changes its hash
 * there.
 */
package com.belremex.cccone.domainobjects

import java.util.Date

open class WorkfileSearchResult(
    var id: Long = 0,
    var repairOrderNumber: String? = null,
    var jobNumber: String? = null,
    firstName: String? = null,
    var lastName: String? = null,
    var companyName: String? = null,
    var isIndividual: Boolean = false,
    var primaryPhotoGuid: String? = null,
    vehicleInfo: Vehicle? = null,
    var insuranceCompanyName: String? = null,
    var insuranceClaimNumber: String? = null,
    var serviceWriterDisplayName: String? = null,
    var serviceWriterWorkerID: Int? = null,
    var vehicleOutDateTime: Date? = null,
    var vehicleInDateTime: Date? = null,
    var isVehicleIn: Boolean? = null,
    var isVehicleOut: Boolean? = null,
    phoneNumber: String? = null
) {

    /**
     * True only when isVehicleIn is true and isVehicleOut is not true. For example, in=true and
     * out=null gives true; in=true and out=true gives false; in=null gives false.
     */
    fun isOnSite() = isVehicleIn == true && (isVehicleOut == null || isVehicleOut == false)

    /**
     * Declared open in the body, so a subclass may override it. equals, hashCode and firstNameText
     * read it through the getter, so an override changes their results too.
     */
    open var firstName: String? = firstName

    open var phoneNumber: String? = phoneNumber

    var vehicleInfo: Vehicle? = vehicleInfo

    val firstNameText: String
        get() = firstName ?: ""

    val lastNameText: String
        get() = lastName ?: ""

    val companyNameText: String
        get() = companyName ?: ""

    // These next fields look like they can be optional in the system.
    val jobNumberText: String
        get() = jobNumber ?: ""

    val repairOrderNumberText: String
        get() = repairOrderNumber ?: ""

    // Copies all fields; the vehicle is copied rather than shared.
    constructor(other: WorkfileSearchResult) : this(
        other.id,
        other.repairOrderNumber,
        other.jobNumber,
        other.firstName,
        other.lastName,
        other.companyName,
        other.isIndividual,
        other.primaryPhotoGuid,
        other.vehicleInfo?.let { Vehicle(it) },
        other.insuranceCompanyName,
        other.insuranceClaimNumber,
        other.serviceWriterDisplayName,
        other.serviceWriterWorkerID,
        other.vehicleOutDateTime,
        other.vehicleInDateTime,
        other.isVehicleIn,
        other.isVehicleOut,
        other.phoneNumber
    )

    /**
     * The check uses is rather than a class match, so a subclass instance can equal a base
     * instance carrying the same field values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkfileSearchResult) return false

        if (id != other.id) return false
        if (repairOrderNumber != other.repairOrderNumber) return false
        if (jobNumber != other.jobNumber) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (companyName != other.companyName) return false
        if (isIndividual != other.isIndividual) return false
        if (primaryPhotoGuid != other.primaryPhotoGuid) return false
        // The vehicle is compared by four fields only, not by Vehicle's own equals.
        if (!localEquals(vehicleInfo, other.vehicleInfo)) return false
        if (insuranceCompanyName != other.insuranceCompanyName) return false
        if (insuranceClaimNumber != other.insuranceClaimNumber) return false
        if (serviceWriterDisplayName != other.serviceWriterDisplayName) return false
        if (serviceWriterWorkerID != other.serviceWriterWorkerID) return false
        if (vehicleOutDateTime != other.vehicleOutDateTime) return false
        if (vehicleInDateTime != other.vehicleInDateTime) return false
        if (isVehicleIn != other.isVehicleIn) return false
        if (isVehicleOut != other.isVehicleOut) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (repairOrderNumber?.hashCode() ?: 0)
        result = 31 * result + (jobNumber?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + isIndividual.hashCode()
        result = 31 * result + (primaryPhotoGuid?.hashCode() ?: 0)
        // This must use the same vehicle fields as localEquals, or equal results could hash
        // differently.
        result = 31 * result + localHashCode(vehicleInfo)
        result = 31 * result + (insuranceCompanyName?.hashCode() ?: 0)
        result = 31 * result + (insuranceClaimNumber?.hashCode() ?: 0)
        result = 31 * result + (serviceWriterDisplayName?.hashCode() ?: 0)
        // The ID is added as its own Int value. A null ID and an ID of 0 hash alike, though equals
        // still tells them apart.
        result = 31 * result + (serviceWriterWorkerID ?: 0)
        result = 31 * result + (vehicleOutDateTime?.hashCode() ?: 0)
        result = 31 * result + (vehicleInDateTime?.hashCode() ?: 0)
        result = 31 * result + (isVehicleIn?.hashCode() ?: 0)
        result = 31 * result + (isVehicleOut?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * A vehicle whose four fields are all null hashes to 0, the same as no vehicle.
     */
    private fun localHashCode(v: Vehicle?): Int {
        if (v == null) return 0

        var result = v.year?.hashCode() ?: 0
        result = 31 * result + (v.modelName?.hashCode() ?: 0)
        result = 31 * result + (v.makeName?.hashCode() ?: 0)
        result = 31 * result + (v.bodyStyleName?.hashCode() ?: 0)
        return result
    }

    /**
     * Two nulls count as equal; exactly one null, or a v2 that is not a Vehicle, counts as
     * unequal.
     */
    private fun localEquals(v1: Vehicle?, v2: Any?): Boolean {
        if (v1 == null && v2 == null) return true
        if (v1 == null) return false
        if (v2 == null) return false
        if (v2 !is Vehicle) return false

        if (v1.year != v2.year) return false
        if (v1.modelName != v2.modelName) return false
        if (v1.makeName != v2.makeName) return false
        if (v1.bodyStyleName != v2.bodyStyleName) return false

        return true
    }
}
