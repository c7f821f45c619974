/*
 * Holds one serializable category record. Every field is a nullable string defaulting to null, so
 * a payload missing any key still decodes.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class ECACategoryVO(
    val ecaTypeCode: String? = null,
    val ecaTypeDesc: String? = null,
    val componentType: String? = null,
    val refurbCode: String? = null,
    val isTitle: String? = null,
    val topRatingDescription: String? = null,
    val secondRatingDescription: String? = null,
    val thirdRatingDescription: String? = null,
    val worstRatingDescription: String? = null
)
