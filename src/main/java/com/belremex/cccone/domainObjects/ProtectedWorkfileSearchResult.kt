/*
 * Copies a WorkfileSearchResult into a subclass that can withhold first name and phone number.
 * With hidePII true, Factory skips those two fields, and the overridden properties read as null
 * and discard writes. Every other listed field, last name and company name included, is copied
 * either way.
 */
package com.belremex.cccone.domainobjects

/**
 * The constructor is public, so building one directly with hidePII true still hides both fields
 * through the guarded accessors.
 */
class ProtectedWorkfileSearchResult(private val hidePII: Boolean) : WorkfileSearchResult() {

    class Factory(private val hidePII: Boolean) {
        fun create(searchResult: WorkfileSearchResult): ProtectedWorkfileSearchResult {
            val newSearchResult = ProtectedWorkfileSearchResult(hidePII).apply {
                    id = searchResult.id
                    repairOrderNumber = searchResult.repairOrderNumber
                    jobNumber = searchResult.jobNumber
                    lastName = searchResult.lastName
                    companyName = searchResult.companyName
                    isIndividual = searchResult.isIndividual
                    primaryPhotoGuid = searchResult.primaryPhotoGuid
                    vehicleInfo = searchResult.vehicleInfo
                    insuranceCompanyName = searchResult.insuranceCompanyName
                    insuranceClaimNumber = searchResult.insuranceClaimNumber
                    serviceWriterDisplayName = searchResult.serviceWriterDisplayName
                    serviceWriterWorkerID = searchResult.serviceWriterWorkerID
                    vehicleOutDateTime = searchResult.vehicleOutDateTime
                    vehicleInDateTime = searchResult.vehicleInDateTime
                    isVehicleIn = searchResult.isVehicleIn
                    isVehicleOut = searchResult.isVehicleOut

                    // When hidePII is true these two stay null; the setters below would discard
                    // the values anyway.
                    if (!hidePII) {
                        // only copy the properties that should be hidden if the feature is not active
                        firstName = searchResult.firstName
                        phoneNumber = searchResult.phoneNumber
                    }
            }

            return newSearchResult
        }
    }

    /**
     * The getter returns null while hiding even if a value were present, and the setter refuses to
     * store one, so both paths hide the name.
     */
    override var firstName: String? = null
        get() = if (!hidePII) field else null
        set(value) {
            if (!hidePII) {
                // only set the value if the feature is not active
                field = value
            }
        }

    override var phoneNumber: String? = null
        get() = if (!hidePII) field else null
        set(value) {
            if (!hidePII) {
                field = value
            }
        }
}
