/*
 * Converts a view-model refurbishment back into a service Refurb, sending each category-specific
 * field only for the categories that use it and nulling the rest.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.purchaseDateRefurbishmentOptions
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.Refurb

fun TLValuationRefurbishmentModel.toRefurb(): Refurb {
    // Price goes to restorePrice for RestoredVehicle and to purchasePrice otherwise, mirroring
    // toModel; a null category leaves mileage, tires, fuel, paint, interior and restorePrice null
    // while the price still goes to purchasePrice.
    return Refurb(
        code = category?.rawValue,
        category = category?.description,
        mileage = if (category in listOf(
                TLValuationRefurbishmentCategory.RebuiltTransmission,
                TLValuationRefurbishmentCategory.RebuiltEngine
            )
        ) {
            mileage
        } else {
            null
        },
        numTires = if (category == TLValuationRefurbishmentCategory.NewTires) numberOfTires?.toInt() else null,
        fuel = if (category == TLValuationRefurbishmentCategory.RebuiltEngine) engineType else null,
        paintType = if (category == TLValuationRefurbishmentCategory.NewPaint) paintType else null,
        interiorType = if (category == TLValuationRefurbishmentCategory.ReconditionedInterior) interiorType else null,
        purchasePrice = if (category == TLValuationRefurbishmentCategory.RestoredVehicle) null else price,
        purchaseDate = if (category in purchaseDateRefurbishmentOptions) {
            // dateSet below is true whenever a date exists, even for categories whose purchaseDate
            // is sent as null here.
            date
        } else {
            null
        },
        dateSet = date != null,
        restorePrice = if (category == TLValuationRefurbishmentCategory.RestoredVehicle)
            price
        else
            null,
        detailedRepair = description
    )
}
