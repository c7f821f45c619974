/*
 * Describes a response that carries a totalLossId and the profile settings attached to it, read
 * through kotlinx serialization.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Only totalLossId and conditionCommentFlag lack defaults, so input missing either one fails to
 * decode; lastUpdated is parsed into a LocalDateTime with ISODateTimeWithOffsetSerializer, while
 * flags such as taxCalcType stay raw strings.
 */
@Serializable
data class TotalLossIdResponse (
    val totalLossId: String,
    val productType: CompanyProfileValuationClaimType? = null,
    val officeShortName: String? = null,
    val optionSuperGroupCars: String? = null,
    val optionSuperGroupTrucks: String? = null,
    val taxCalcType: String? = null,
    val conditionFlag: String? = null,
    val refurbishmentsFlag: String? = null,
    val conditionDescFlag: Boolean? = null,
    val conditionCommentFlag: TotalLossConditionCommentsType,
    val ecaCategoryType: String? = null,
    val ecaRatingType: String? = null,
    val isDefault: Boolean = false,
    val returnValuation: Boolean = false,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val lastUpdated: LocalDateTime? = null,
    val isActive: Boolean = false,
    val notes: String? = null,
)
