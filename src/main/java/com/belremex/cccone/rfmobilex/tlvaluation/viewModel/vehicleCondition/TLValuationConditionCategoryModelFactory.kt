package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ECACategoryVO
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailResponse
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.ConditionRatingConfig
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionRating

const val overallECATypeCode = "OA"
internal fun ECACategoryVO.getRatingDescription(ratingType: VehicleConditionRating): List<String>? {
    val ratingDescription = when(ratingType) {
        VehicleConditionRating.Rating0 -> topRatingDescription
        VehicleConditionRating.Rating1 -> secondRatingDescription
        VehicleConditionRating.Rating2 -> thirdRatingDescription
        VehicleConditionRating.Rating3 -> worstRatingDescription
    }
    // Splits the description into sentences. For example, "No dents. Minor scratches." becomes
    // ["No dents", "Minor scratches"]: the trailing empty piece is dropped and the leading space
    // is trimmed. A null description gives null, not an empty list.
    return ratingDescription?.split(".")?.filter { it.isNotEmpty() }?.map { it.trim() }
}

internal fun SearchConditionsDetailResponse.getRatingsConfig(): List<ConditionRatingConfig> {
    // The list runs from worst rating (Rating3) to top (Rating0). A rating is left out unless both
    // its display code and display name are non-null. If none qualify, the result is empty.
    return listOf(
        if (worstRatingDisplayCode != null && worstRatingDisplayName != null) {
            ConditionRatingConfig(
                VehicleConditionRating.Rating3,
                worstRatingDisplayName,
                worstRatingDisplayCode
            )
        } else null,
        if (thirdRatingDisplayCode != null && thirdRatingDisplayName != null) {
            ConditionRatingConfig(
                VehicleConditionRating.Rating2,
                thirdRatingDisplayName,
                thirdRatingDisplayCode
            )
        } else null,
        if (secondRatingDisplayCode != null && secondRatingDisplayName != null) {
            ConditionRatingConfig(
                VehicleConditionRating.Rating1,
                secondRatingDisplayName,
                secondRatingDisplayCode
            )
        } else null,
        if (topRatingDisplayCode != null && topRatingDisplayName != null) {
            ConditionRatingConfig(
                VehicleConditionRating.Rating0,
                topRatingDisplayName,
                topRatingDisplayCode
            )
        } else null
    ).filterNotNull()
}
