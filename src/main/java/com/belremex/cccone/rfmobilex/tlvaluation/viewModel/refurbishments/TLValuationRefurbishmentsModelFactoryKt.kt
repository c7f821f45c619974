/*
 * Maps a service Refurb into a view-model refurbishment and decides, per category, whether a
 * refurb still lacks user input. The category is looked up by code first, then by description.
 * That category picks the price field and the ID, and through isDefault it sets the stub flag that
 * marks untouched entries.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbEngineType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbInteriorType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbPaintType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.Refurb
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
fun Refurb.toModel(): TLValuationRefurbishmentModel {
    // Matches on the description only when the code does not resolve; category stays null if
    // neither matches.
    val category = TLValuationRefurbishmentCategory.fromRawValue(code)
        ?: TLValuationRefurbishmentCategory.fromDescription(this.category)
    // A null category counts as unused, because a null result is not equal to false.
    val isUnused = category?.isDefault(this) != false
    // Restored vehicles keep their amount in restorePrice; every other category uses
    // purchasePrice.
    val dollarAmount = if (category == TLValuationRefurbishmentCategory.RestoredVehicle) {
        restorePrice
    } else {
        purchasePrice
    }
    // Known categories reuse their raw value as ID, so the ID is the same for every refurb of that
    // category; unknown ones get a random UUID that differs on each call.
    val id = category?.rawValue ?: Uuid.random().toString()

    return TLValuationRefurbishmentModel(
        id = id,
        category = category,
        engineType = fuel,
        interiorType = interiorType,
        paintType = paintType,
        price = dollarAmount,
        date = purchaseDate,
        originalDate = dateSet,
        numberOfTires = numTires?.toShort(),
        mileage = mileage,
        afOption = afOption,
        isStub = isUnused
    )
}

/**
 * Returns true if the category has no user input
 */
fun TLValuationRefurbishmentCategory.isDefault(refurb: Refurb): Boolean {
    // The when has no else branch, so adding a category to the enum stops this compiling until the
    // new category is handled here.
    return when (this) {
        TLValuationRefurbishmentCategory.AfterFactoryOption1,
        TLValuationRefurbishmentCategory.AfterFactoryOption2,
        TLValuationRefurbishmentCategory.AfterFactoryOption3,
        TLValuationRefurbishmentCategory.AfterFactoryOption4,
        TLValuationRefurbishmentCategory.AfterFactoryOption5,
        TLValuationRefurbishmentCategory.AfterFactoryOption6 ->
            (refurb.purchasePrice == null)
                && (refurb.purchaseDate == null)
                && (refurb.afOption == null)

        TLValuationRefurbishmentCategory.CamperShell,
        TLValuationRefurbishmentCategory.CarpetKit,
        TLValuationRefurbishmentCategory.GrillGuard,
        TLValuationRefurbishmentCategory.SuspensionLift,
        TLValuationRefurbishmentCategory.MaintenanceItems,
        TLValuationRefurbishmentCategory.SpecialWheels ->
            (refurb.purchasePrice == null)
                && (refurb.purchaseDate == null)

        // A paint type of None counts the same as no paint type.
        TLValuationRefurbishmentCategory.NewPaint ->
            (refurb.purchasePrice == null)
                && (refurb.paintType == null || refurb.paintType == TotalLossRefurbPaintType.None)

        TLValuationRefurbishmentCategory.NewTires ->
            (refurb.purchasePrice == null)
                && (refurb.numTires == null)

        TLValuationRefurbishmentCategory.RestoredVehicle ->
            refurb.restorePrice == null

        // FuelNone is treated like a missing fuel type, so only a price, a mileage or a real fuel
        // type counts as input.
        TLValuationRefurbishmentCategory.RebuiltEngine ->
            (refurb.purchasePrice == null)
                && (refurb.mileage == null)
                && (refurb.fuel == null || refurb.fuel == TotalLossRefurbEngineType.FuelNone)

        TLValuationRefurbishmentCategory.ReconditionedInterior ->
            (refurb.purchasePrice == null)
                && (refurb.purchaseDate == null)
                && (refurb.interiorType == null || refurb.interiorType == TotalLossRefurbInteriorType.None)

        TLValuationRefurbishmentCategory.RebuiltTransmission ->
            (refurb.purchasePrice == null)
                && (refurb.mileage == null)
    }
}
