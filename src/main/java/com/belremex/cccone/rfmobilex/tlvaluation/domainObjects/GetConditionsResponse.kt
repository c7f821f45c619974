/*
 * Serializable response with a refurbed tire count, two optional index strings and ECA entries;
 * absent keys decode to zero, null or empty.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.ECA
import kotlinx.serialization.Serializable

@Serializable
data class GetConditionsResponse(
    val numberOfTiresRefurbed: Int = 0,
    val ecaRatingSystemIndex: String? = null,
    val ecaCategoryGroupIndex: String? = null,
    val ecaList: List<ECA> = emptyList()
)
