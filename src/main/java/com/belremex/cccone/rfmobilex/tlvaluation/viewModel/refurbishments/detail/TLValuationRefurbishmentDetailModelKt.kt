/*
 * Builds a list-level refurbishment model from the detail form in one pass. It reads the selected
 * dropdown items for category and type, and the current values of the price, date, tire count,
 * mileage and description fields. The shared integer in refurbishmentType is decoded into
 * whichever enum the chosen category calls for.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbEngineType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbInteriorType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbPaintType
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentModel

/**
 * Maps the detail form back to a list model. Only the type matching the selected category is kept;
 * the other two stay at their none values. isStub is always false here.
 */
fun TLValuationRefurbishmentDetailModel.toRefurbishmentModel(): TLValuationRefurbishmentModel =
    TLValuationRefurbishmentModel(
        id = refurbishmentId,
        category = refurbishmentCategory.selectedItem?.value,
        engineType = if (refurbishmentCategory.selectedItem?.value == TLValuationRefurbishmentCategory.RebuiltEngine) {
            // If no type is selected, raw value 0 is passed. A raw value that fromRawValue cannot
            // map falls back to FuelNone, so engineType is never null.
            TotalLossRefurbEngineType.fromRawValue(refurbishmentType.selectedItem?.value ?: 0)
                ?: TotalLossRefurbEngineType.FuelNone
        } else TotalLossRefurbEngineType.FuelNone,
        interiorType = if (refurbishmentCategory.selectedItem?.value == TLValuationRefurbishmentCategory.ReconditionedInterior) {
            // The same raw integer is read as an interior type here, so its meaning depends on the
            // selected category.
            TotalLossRefurbInteriorType.fromRawValue(refurbishmentType.selectedItem?.value ?: 0)
                ?: TotalLossRefurbInteriorType.None
        } else TotalLossRefurbInteriorType.None,
        paintType = if (refurbishmentCategory.selectedItem?.value == TLValuationRefurbishmentCategory.NewPaint) {
            // A null category, or one outside these three, leaves all three type fields at their
            // none values.
            TotalLossRefurbPaintType.fromRawValue(refurbishmentType.selectedItem?.value ?: 0)
                ?: TotalLossRefurbPaintType.None
        } else TotalLossRefurbPaintType.None,
        price = price.value,
        date = refurbishmentDate.value,
        numberOfTires = numberOfTires.value,
        mileage = mileage.value,
        description = refurbishmentDescription.value,
        isStub = false
    )
