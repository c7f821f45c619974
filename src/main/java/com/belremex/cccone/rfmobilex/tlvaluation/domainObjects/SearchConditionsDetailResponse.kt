/*
 * Holds a search's condition details: two adjustment components, condition items, code and name
 * pairs for four rating levels, mandatory comments and a descriptor flag.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input with any of these keys
 * missing; a missing key becomes null, an empty list or false.
 */
@Serializable
data class SearchConditionsDetailResponse(
    val singleConditionAdjustment: TLMDisplayComponent? = null,
    val overAllConditionAdjustment: TLMDisplayComponent? = null,
    val listofConditionItems: List<TLMDisplayComponent> = emptyList(),
    val conditionRatingDisplay: String? = null,
    val topRatingDisplayCode: String? = null,
    val topRatingDisplayName: String? = null,
    val secondRatingDisplayCode: String? = null,
    val secondRatingDisplayName: String? = null,
    val thirdRatingDisplayCode: String? = null,
    val thirdRatingDisplayName: String? = null,
    val worstRatingDisplayCode: String? = null,
    val worstRatingDisplayName: String? = null,
    val mandatoryComments: String? = null,
    val showConditionDescriptor: Boolean = false
)
