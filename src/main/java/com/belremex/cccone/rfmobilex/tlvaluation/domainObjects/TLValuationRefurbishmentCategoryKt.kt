/*
 * Groups refurbishment categories into fixed lists and filters the full category list by vehicle
 * type code. Only codes in the given set unlock the four add-on categories; every other code,
 * including null, gets them removed.
 */
@file:JvmName("TLValuationRefurbishmentCategoryKt")

package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

val additionalRefurbishmentOptions = listOf(
    TLValuationRefurbishmentCategory.CamperShell,
    TLValuationRefurbishmentCategory.CarpetKit,
    TLValuationRefurbishmentCategory.GrillGuard,
    TLValuationRefurbishmentCategory.SuspensionLift
)

/**
 * Codes are matched exactly, so "p" does not qualify while "P" does.
 */
val vehicleTypesForAdditionalRefurbishments = setOf("P", "U", "V")

val factoryRefurbishmentOptions = listOf(
    TLValuationRefurbishmentCategory.AfterFactoryOption1,
    TLValuationRefurbishmentCategory.AfterFactoryOption2,
    TLValuationRefurbishmentCategory.AfterFactoryOption3,
    TLValuationRefurbishmentCategory.AfterFactoryOption4,
    TLValuationRefurbishmentCategory.AfterFactoryOption5,
    TLValuationRefurbishmentCategory.AfterFactoryOption6
)

/**
 * Holds 14 categories: eight named ones followed by the six after-factory options.
 */
val purchaseDateRefurbishmentOptions = listOf(
    TLValuationRefurbishmentCategory.NewPaint,
    TLValuationRefurbishmentCategory.ReconditionedInterior,
    TLValuationRefurbishmentCategory.MaintenanceItems,
    TLValuationRefurbishmentCategory.SpecialWheels,
    TLValuationRefurbishmentCategory.CamperShell,
    TLValuationRefurbishmentCategory.CarpetKit,
    TLValuationRefurbishmentCategory.GrillGuard,
    TLValuationRefurbishmentCategory.SuspensionLift
) + factoryRefurbishmentOptions

/**
 * The null check comes first, so a null code returns false.
 */
fun doesVehicleTypeHaveAdditionalRefurbishments(vehicleTypeCode: String?): Boolean {
    return vehicleTypeCode != null && vehicleTypesForAdditionalRefurbishments.contains(vehicleTypeCode)
}

/**
 * For "P" all 18 entries come back; for null or any other code the four additional options are
 * dropped, leaving 14 in declaration order.
 */
fun availableRefurbishmentCategories(vehicleTypeCode: String?): List<TLValuationRefurbishmentCategory> =
    if (doesVehicleTypeHaveAdditionalRefurbishments(vehicleTypeCode)) {
        TLValuationRefurbishmentCategory.entries
    } else {
        TLValuationRefurbishmentCategory.entries.filterNot { it in additionalRefurbishmentOptions }
    }
