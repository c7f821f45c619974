/*
 * Serializable wrapper that carries a list of punch categories under one named field.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class TimecardPunchCategoryResponse(
    val timecardPunchCategories: List<TimecardPunchCategory>
)
