/*
 * Holds four optional fields, all null by default, that kotlinx.serialization encodes and decodes
 * as one object.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle

import kotlinx.serialization.Serializable

@Serializable
data class ECA (
    var conditionCode: String? = null,
    var rating: Int? = null,
    var ratingSource: String? = null,
    var conditionNotes: String? = null
)
