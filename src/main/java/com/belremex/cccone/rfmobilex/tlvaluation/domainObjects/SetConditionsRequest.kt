/*
 * Serializable request with a refurbished-tire count, two optional ECA index strings and an ECA
 * list; absent fields decode to 0, null or an empty list.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.ECA
import kotlinx.serialization.Serializable

@Serializable
data class SetConditionsRequest(
    val numberOfTiresRefurbed: Int = 0,
    val ecaRatingSystemIndex: String? = null,
    val ecaCategoryGroupIndex: String? = null,
    val ecaList: List<ECA> = listOf()
)
