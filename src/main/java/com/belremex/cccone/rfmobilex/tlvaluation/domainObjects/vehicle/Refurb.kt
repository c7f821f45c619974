package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbEngineType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbInteriorType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbPaintType
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A refurbishment of the vehicle as the valuation service stores it. Every field defaults to
 * null, so JSON that omits a key still decodes.
 */
@Serializable
data class Refurb(
    var code: String? = null,
    var category: String? = null,
    var mileage: Int? = null,
    var numTires: Int? = null,
    var fuel: TotalLossRefurbEngineType? = null,
    var paintType: TotalLossRefurbPaintType? = null,
    var interiorType: TotalLossRefurbInteriorType? = null,
    var purchasePrice: Int? = null,
    var purchaseDate: LocalDateTime? = null,
    var dateSet: Boolean? = null,
    var restorePrice: Int? = null,
    var detailedRepair: String? = null,
    var afOption: String? = null
)
