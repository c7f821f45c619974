/*
 * Holds one user's total-loss valuation settings as an immutable record that kotlinx.serialization
 * can encode and decode. Most settings sit beside a Boolean whose name ends in Specified; each
 * such flag defaults to false and is stored on its own, so nothing here keeps it in step with its
 * value. Some Specified flags, such as printVehicleHistorySpecified and productTypeSpecified, have
 * no value field beside them.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.estimating.EstimatingTotalLossConditionCommentsType
import kotlinx.serialization.Serializable

/**
 * Only userId and conditionComments have no default, so decoding input that lacks either fails
 * with a missing-field error, while every other absent field takes the default shown. Changes can
 * be made with copy(), as the properties are read-only. Nullable fields such as conditionAvailable
 * and calculationTaxType start as null, whereas the enum-typed prePostTaxOption,
 * locatorServicePrompt and conditionGenericDescFlag start as NONE.
 */
@Serializable
data class TotalLossUserProfile(
    val userId: String,
    val companyCode: String = "",
    val officeShortName: String? = null,
    val conditionAvailable: TotalLossConditionType? = null,
    val conditionAvailableSpecified: Boolean = false,
    val conditionAvailableOrig: Short = 0,
    val conditionAvailableOrigSpecified: Boolean = false,
    val ecaCategoryType: String? = null,
    val ecaRatingType: String? = null,
    val conditionComments: EstimatingTotalLossConditionCommentsType,
    val conditionCommentsSpecified: Boolean = false,
    val inputOnNewVehicles: Boolean = false,
    val inputOnNewVehiclesSpecified: Boolean = false,
    val inputOnOlderVehicles: Boolean = false,
    val inputOnOlderVehiclesSpecified: Boolean = false,
    val refurbishmentAvailable: Boolean = false,
    val refurbishmentAvailableSpecified: Boolean = false,
    val allowInputOfSalvageInfo: Boolean = false,
    val allowInputOfSalvageInfoSpecified: Boolean = false,
    val aspaPoolID: String = "",
    val printVehicleHistorySpecified: Boolean = false,
    val printVehicleRecallsSpecified: Boolean = false,
    val printPriceTrendsGraphSpecified: Boolean = false,
    val prePostTaxOption: TotalLossPrePostTaxType = TotalLossPrePostTaxType.NONE,
    val prePostTaxOptionSpecified: Boolean = false,
    val locatorServicePrompt: RequirementType = RequirementType.NONE,
    val locatorServicePromptSpecified: Boolean = false,
    val locatorPromptYears: Int = 0,
    val locatorPromptYearsSpecified: Boolean = false,
    val superGroupCarsCode: String = "",
    val superGroupTrucksCode: String = "",
    val region: Int = 0,
    val regionSpecified: Boolean = false,
    val conditionDescFlag: Boolean = false,
    val conditionDescFlagSpecified: Boolean = false,
    val conditionGenericDescFlag: TotalLossGenericConditionDescriptionType = TotalLossGenericConditionDescriptionType.NONE,
    val conditionGenericDescFlagSpecified: Boolean = false,
    val unUsed: String = "",
    val lastUpdatedDate: String = "",
    val lastUpdatedDateSpecified: Boolean = false,
    val quickComUser: Boolean = false,
    val quickComUserSpecified: Boolean = false,
    val returnRespSpecified: Boolean = false,
    val oldECARatingType: Int = 0,
    val oldECARatingTypeSpecified: Boolean = false,
    val oldECACategoryType: Int = 0,
    val oldECACategoryTypeSpecified: Boolean = false,
    val productTypeSpecified: Boolean = false,
    val calculationTaxType: TotalLossCalculationTaxType? = null,
)
