/*
 * Enumerates work-file fields, each with an optional category, an optional sub-category and a
 * readable label, and maps dotted path strings back to entries. fromString splits its input on
 * dots, and the number of parts picks the lookup rule. Two parts match a category plus a field,
 * three parts match a category, sub-category and field, and any other count matches the bare entry
 * name. Every comparison ignores case, and the first entry in declaration order wins.
 * MandatoryFields holds a list of these entries and tests membership against it.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.domainObjects

/**
 * category is matched against the first dotted segment in fromString. subCategory is matched
 * against the second segment of a three-part path. displayName is a label only and plays no part
 * in the lookup.
 */
enum class MandatoryField(
    val category: String?,
    val subCategory: String? = null,
    val displayName: String
) {

    /**
     * For an entry with a category, the name is the category, then any sub-category, then the
     * field, joined in PascalCase. The two- and three-part lookups rebuild exactly that, so
     * renaming an entry or changing its category breaks dotted lookups for it.
     */
    AdjusterName(category = "Adjuster", displayName = "Name"),
    /**
     * With a null category, this entry is only reachable through the bare-name branch of
     * fromString, for example "appraiser"; "appraiser.x" returns null.
     */
    Appraiser(category = null, displayName = "Appraiser"),
    FilePriority(category = null, displayName = "File priority"),
    InsuranceAgent(category = "Insurance", displayName = "Agent"),
    InsuranceClaimNumber(category = "Insurance", displayName = "Claim number"),
    InsuranceClaimOfficeCode(category = "Insurance", displayName = "Claim office code"),
    InsuranceCompanyCode(category = "Insurance", displayName = "Company code"),
    InsuranceEstimator(category = "Insurance", displayName = "Estimator"),
    InsuranceLossDate(category = "Insurance", displayName = "Loss date"),
    InsuranceLossTime(category = "Insurance", displayName = "Loss time"),
    InsuranceLossType(category = "Insurance", displayName = "Loss type"),
    InsurancePayer(category = "Insurance", displayName = "Payer"),
    InsurancePolicyNumber(category = "Insurance", displayName = "Policy number"),
    InsurancePolicyNumberExt(category = "Insurance", displayName = "Policy number ext"),
    InsurancePrepaidAmount(category = "Insurance", displayName = "Prepaid amount"),
    InsuredCompanyName(category = "Insured", displayName = "Company name"),
    InsuredFirstName(category = "Insured", displayName = "First name"),
    InsuredLastName(category = "Insured", displayName = "Last name"),
    TotalLossUserID(category = null, displayName = "Total Loss user id"),
    TotalLossZipWhereGaraged(category = null, displayName = "Total loss zip where garaged"),
    VehicleBodyStyle(category = "Vehicle", displayName = "Body style"),
    VehicleEngine(category = "Vehicle", displayName = "Engine"),
    VehicleExteriorColor(category = "Vehicle", displayName = "Exterior color"),
    VehicleHatNumber(category = "Vehicle", displayName = "Hat number"),
    VehicleImpactNote(category = "Vehicle", displayName = "Impact note"),
    VehicleInteriorColor(category = "Vehicle", displayName = "Interior color"),
    VehicleLicenseExpirationDate(category = "Vehicle", displayName = "License expiration date"),
    VehicleLicensePlate(category = "Vehicle", displayName = "License plate"),
    VehicleLicensePlateState(category = "Vehicle", displayName = "License plate state"),
    VehicleMake(category = "Vehicle", displayName = "Make"),
    VehicleMileageIn(category = "Vehicle", displayName = "Mileage in"),
    VehicleMileageOut(category = "Vehicle", displayName = "Mileage out"),
    VehicleModel(category = "Vehicle", displayName = "Model"),
    /**
     * This is the only entry with a sub-category, so it is the only one the three-part branch can
     * return, from "vehicle.options.transmission" in any case.
     */
    VehicleOptionsTransmission(
        category = "Vehicle",
        subCategory = "Options",
        displayName = "Transmission"
    ),
    VehicleOwnerAddress(category = "VehicleOwner", displayName = "Address"),
    VehicleOwnerAge(category = "VehicleOwner", displayName = "Age"),
    VehicleOwnerCity(category = "VehicleOwner", displayName = "City"),
    VehicleOwnerCommPreferenceType(
        category = "VehicleOwner",
        displayName = "Communication preference type"
    ),
    VehicleOwnerCompanyName(category = "VehicleOwner", displayName = "Company name"),
    VehicleOwnerEmail(category = "VehicleOwner", displayName = "Email"),
    VehicleOwnerFirstName(category = "VehicleOwner", displayName = "First name"),
    VehicleOwnerGender(category = "VehicleOwner", displayName = "Gender"),
    VehicleOwnerLastName(category = "VehicleOwner", displayName = "Last name"),
    VehicleOwnerNoteText(category = "VehicleOwner", displayName = "Note text"),
    VehicleOwnerPrimaryAddress(category = "VehicleOwner", displayName = "Primary address"),
    VehicleOwnerPrimaryPhone(category = "VehicleOwner", displayName = "Primary phone"),
    VehicleOwnerPrimaryReferral(category = "VehicleOwner", displayName = "Primary referral"),
    VehicleOwnerSecondaryPhone(category = "VehicleOwner", displayName = "Secondary phone"),
    VehicleOwnerSecondaryReferral(category = "VehicleOwner", displayName = "Secondary referral"),
    VehicleOwnerState(category = "VehicleOwner", displayName = "State"),
    VehicleOwnerZip(category = "VehicleOwner", displayName = "Zip"),
    VehiclePackage1(category = "Vehicle", displayName = "Package1"),
    VehiclePackage2(category = "Vehicle", displayName = "Package2"),
    VehiclePaintCode(category = "Vehicle", displayName = "Paint code"),
    VehiclePrimaryPointOfImpact(category = "Vehicle", displayName = "Primary point of impact"),
    VehiclePriorDamageNote(category = "Vehicle", displayName = "Prior damage note"),
    VehicleProductionDate(category = "Vehicle", displayName = "Production date"),
    VehicleSecondaryPointOfImpact(category = "Vehicle", displayName = "Secondary point of impact"),
    VehicleTrimCode(category = "Vehicle", displayName = "Trim code"),
    VehicleVehicleCondition(category = "Vehicle", displayName = "Vehicle condition"),
    VehicleVehicleType(category = "Vehicle", displayName = "Vehicle type"),
    VehicleVin(category = "Vehicle", displayName = "Vin"),
    VehicleYear(category = "Vehicle", displayName = "Year");

    companion object {
        /**
         * Returns a MandatoryField matching the received string or null if no match is found
         */
        fun fromString(value: String): MandatoryField? {
            // Splitting always yields at least one part. An empty string gives one empty part,
            // falls to the else branch and returns null.
            val split = value.split('.')
            return when (split.count()) {
                2 -> {
                    // "insurance.claimNumber" becomes "InsuranceClaimNumber", which matches
                    // InsuranceClaimNumber because its category is "Insurance".
                    val name = "${split[0].replaceFirstChar { it.uppercase() }}${
                        split[1].replaceFirstChar { it.uppercase() }
                    }"
                    MandatoryField.entries.firstOrNull {
                        // Entries with a null category never match here, and entries with a
                        // sub-category are excluded. So "vehicle.options" returns null and
                        // "total.lossUserID" cannot reach TotalLossUserID.
                        it.category.equals(split[0], ignoreCase = true) &&
                                it.subCategory == null &&
                                it.name.equals(name, ignoreCase = true)
                    }
                }

                3 -> {
                    // "vehicle.options.transmission" becomes "VehicleOptionsTransmission".
                    val name = "${split[0].replaceFirstChar { it.uppercase() }}${
                        split[1].replaceFirstChar { it.uppercase() }
                    }${
                        split[2].replaceFirstChar { it.uppercase() }
                    }"
                    MandatoryField.entries.firstOrNull {
                        // Category, sub-category and the rebuilt name must all agree.
                        // "vehicle.packages.transmission" fails on the sub-category even though
                        // the other parts are valid.
                        it.category.equals(split[0], ignoreCase = true) &&
                                it.subCategory != null &&
                                it.subCategory.equals(split[1], ignoreCase = true) &&
                                it.name.equals(name, ignoreCase = true)
                    }
                }

                else -> {
                    // This branch handles one part, or four and more. "filePriority" gives
                    // FilePriority, and "insuranceClaimNumber" also gives InsuranceClaimNumber
                    // without a dot. A value with three or more dots never matches, because no
                    // entry name contains a dot.
                    MandatoryField.entries.firstOrNull {
                        it.name.equals(value, ignoreCase = true)
                    }
                }
            }
        }
    }
}
