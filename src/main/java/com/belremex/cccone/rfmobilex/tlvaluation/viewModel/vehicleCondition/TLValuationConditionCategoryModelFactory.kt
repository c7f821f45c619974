/*
 * Builds the vehicle condition screen state from the current valuation office config, claim and
 * vehicle data in the shared workfile, and the condition settings and saved conditions from the
 * services. createInstance gets the config and then calls getVehicleConditionCategories. That
 * method checks the workfile, asks for condition settings, and loads or clears saved conditions.
 * It then maps each display component to a VehicleConditionDetailModel. The extension functions
 * turn server rating names and descriptions into the per-rating models that getRatings builds.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ECACategoryVO
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailResponse
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.ConditionRatingConfig
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionRating
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetConditionsResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetConditionsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLMDisplayComponent
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOfficeConfig
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.estimating.EstimatingTotalLossConditionCommentsType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.ECA
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationOfficeConfigService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.LossDateFormat
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionRatingDescriptionModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionRatingModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.string.toTitleCase
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import kotlinx.datetime.format

const val overallECATypeCode = "OA"
/**
 * Picks the description text for one rating and splits it into sentences, for example "Good paint.
 * Minor wear." becomes ["Good paint", "Minor wear"]; returns null when that rating has no
 * description.
 */
internal fun ECACategoryVO.getRatingDescription(ratingType: VehicleConditionRating): List<String>? {
    val ratingDescription = when(ratingType) {
        VehicleConditionRating.Rating0 -> topRatingDescription
        VehicleConditionRating.Rating1 -> secondRatingDescription
        VehicleConditionRating.Rating2 -> thirdRatingDescription
        VehicleConditionRating.Rating3 -> worstRatingDescription
    }
    // The empty check runs before trimming, so a segment made only of spaces stays in the list as
    // an empty string.
    return ratingDescription?.split(".")?.filter { it.isNotEmpty() }?.map { it.trim() }
}

/**
 * Returns the configured ratings from worst (Rating3) to top (Rating0), skipping any rating whose
 * display code or name is null; getRatings keeps this order for the rating list shown.
 */
internal fun SearchConditionsDetailResponse.getRatingsConfig(): List<ConditionRatingConfig> {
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

/**
 * The factory holds no state of its own, so each call reads the services and the workfile again.
 */
internal class TLValuationConditionCategoryModelFactory constructor(
    private val service: ITLValuationService,
    private val valuationOfficeConfigService: ITLValuationOfficeConfigService,
    private val workfileModel: SharedWorkfileModel
) {

    suspend fun createInstance(
        valuationOffice: TotalLossIdResponse?,
        zipWhereGaraged: String?,
        isCompleted: Boolean,
        isReadOnly: Boolean
    ): TLValuationConditionCategoryModel {
        // With no current config the model still gets built, but with no categories;
        // selectedVehicleCondition stays null.
        val valuationOfficeConfig = valuationOfficeConfigService.getCurrentConfig()
        var categories = emptyList<VehicleConditionDetailModel>()
        if (valuationOfficeConfig != null) {
            categories = getVehicleConditionCategories(valuationOfficeConfig, isReadOnly = isReadOnly)
        }

        return TLValuationConditionCategoryModel(
            zipWhereGaraged = zipWhereGaraged,
            valuationUserId = valuationOffice?.totalLossId,
            categories = categories,
            isCompleted = isCompleted,
            isReadOnly = isReadOnly
        )
    }

    /**
     * Returns an empty list, after a warning, when the loss date, state code or vehicle year is
     * missing; it throws CCCBusinessLogicException when a component lacks its type description or
     * code. With resetConditions set, the saved conditions are cleared on the service first.
     */
    internal suspend fun getVehicleConditionCategories(
        valuationOfficeConfig: ValuationOfficeConfig,
        resetConditions: Boolean = false,
        isReadOnly: Boolean
    ): List<VehicleConditionDetailModel> {
        // Any null link in the claim, loss or date chain leaves lossDate null, and the early
        // return below then applies.
        val lossDate = workfileModel.claimInfo?.loss?.lossDateTime?.format(LossDateFormat)
        val stateCode = workfileModel.primaryContact.primaryAddress?.stateCode
        val year = workfileModel.vehicle?.year

        // Notes are always required for vehicle owners in Kentucky and West Virginia
        val isOwnerInKyOrWv = workfileModel.primaryContact.contactType == ContactType.VehicleOwner &&
                (stateCode?.lowercase() == "ky" || stateCode?.lowercase() == "wv")

        // This check comes before any service call, so incomplete workfile data never reaches the
        // condition settings request.
        if (lossDate == null || stateCode == null || year == null) {
            tracerX.traceWarning("Loss Date, State Code and Vehicle Year are required in order to get vehicle condition categories")
            return emptyList()
        }

        val conditionDetailRequest = SearchConditionsDetailRequest(
            stateCode,
            valuationOfficeConfig.tlUserProfile.userId,
            vehicleId = workfileModel.vehicle?.cccRefID,
            lossDate = lossDate,
            typeOfLoss = workfileModel.claimInfo?.loss?.typeOfLoss,
            year = year
        )
        val conditionSettings = valuationOfficeConfigService.getConditionSettings(conditionDetailRequest)

        val overallCondRetrieveSuccess =
            "Quickly set the condition rating for all categories to the option selected below.  " +
                    "Condition rating for individual categories can be modified after selecting an overall condition."
        val categoryCondRetrieveSuccess = "Please specify a condition rating. Select an option to view the rating description."

        val completedConds: GetConditionsResponse
        // A reset sends an empty SetConditionsRequest and then uses an empty response instead of
        // reading back, so no category starts with a saved rating or notes.
        if (resetConditions) {
            service.setConditions(SetConditionsRequest())
            completedConds = GetConditionsResponse()
        } else {
            completedConds = service.getConditions()
        }

        val singleConditionAdjustment = conditionSettings.singleConditionAdjustment

        val settings = mutableListOf<TLMDisplayComponent>()
        // A single condition adjustment replaces everything else; otherwise the overall component
        // (from the server, or built locally) goes first, followed by every condition item.
        if (singleConditionAdjustment != null) {
            settings.add(singleConditionAdjustment)
        } else {
            val overAllConditionAdjustment = conditionSettings.overAllConditionAdjustment
            if (overAllConditionAdjustment != null) {
                settings.add(overAllConditionAdjustment)
            } else {
                settings.add(createOverallCondition(conditionSettings))
            }
            settings.addAll(conditionSettings.listofConditionItems)
        }

        // Components without a conditionComponent are dropped, so they never produce a category.
        val models = settings.filter { it.conditionComponent != null }.map {
            // "OA" is the condition code of the overall condition category
            val isOverAll = it.conditionComponent?.ecaTypeCode == "OA"
            val title = it.conditionComponent?.ecaTypeDesc ?: throw CCCBusinessLogicException("ECATypeDesc is missing")
            val categoryCode = it.conditionComponent.ecaTypeCode
                ?: throw CCCBusinessLogicException("ECATypeCode is missing for ${it.conditionComponent.ecaTypeDesc}")
            val subTitle = if (isOverAll) "OVERALL CONDITION" else title
            val ratingSuccessStatus = if (isOverAll) overallCondRetrieveSuccess else categoryCondRetrieveSuccess

            // Notes are shown only for non-overall categories, and only when the conditionComments
            // setting is not NO.
            val isCommentsEnabled: Boolean =
                (!isOverAll && (valuationOfficeConfig.tlUserProfile.conditionComments != EstimatingTotalLossConditionCommentsType.NO))
            // Notes are required for KY or WV owners in any category, including the overall one.
            // Otherwise they are required only for a non-overall category whose setting is neither
            // NO nor YES. So YES shows optional notes, and NO hides them.
            val isNoteEnabled = isOwnerInKyOrWv || (!isOverAll && ((valuationOfficeConfig.tlUserProfile.conditionComments
                    != EstimatingTotalLossConditionCommentsType.NO) && (valuationOfficeConfig.tlUserProfile.conditionComments
                    != EstimatingTotalLossConditionCommentsType.YES)))
            // The saved rating and notes are matched on the category's ECA type code; a category
            // with no saved entry gets no prefilled rating and null notes.
            val completedCondition = getECAByConditionCode(categoryCode, completedConds.ecaList)
            val rating =
                VehicleConditionRating.fromRawValue(completedCondition?.rating?.toByte())
            // This lookup and ratingsConfig give the same result for every category, since neither
            // depends on the current component.
            val overAllCondition = settings.find { it.conditionComponent?.ecaTypeCode == "OA" }?.conditionComponent
            val ratingsConfig = conditionSettings.getRatingsConfig()
            val categorizedCondition =
                VehicleConditionDetailModel(
                    title.uppercase(),
                    subTitle.uppercase(),
                    categoryCode,
                    ratingSuccessStatus,
                    FormFieldProperty(
                        id = "notes",
                        value = completedCondition?.conditionNotes,
                        display = completedCondition?.conditionNotes ?: "",
                        label = "Notes",
                        isRequired = isNoteEnabled,
                        maxLength = 250,
                        isEnabled = !isReadOnly,
                        isReadOnly = isReadOnly,
                        isVisible = isCommentsEnabled,
                        isMultiLine = true
                    ),
                    rating = rating,
                    ratings = getRatings(
                        ratingsConfig,
                        if (isOverAll && overAllCondition != null) listOf(overAllCondition) else if (it.childConditionComponents.isNullOrEmpty()
                        ) listOf(it.conditionComponent) else it.childConditionComponents,
                        rating,
                        isReadOnly
                    )
                )
            categorizedCondition
        }

        return models
    }

    private fun createOverallCondition(conditionSettings: SearchConditionsDetailResponse): TLMDisplayComponent {
        val conditionComponent = conditionSettings.listofConditionItems.firstOrNull()?.conditionComponent

        return TLMDisplayComponent(
            conditionComponent = ECACategoryVO(
                ecaTypeCode = "OA",
                ecaTypeDesc = "Overall Condition",
                topRatingDescription = conditionComponent?.topRatingDescription,
                secondRatingDescription = conditionComponent?.secondRatingDescription,
                thirdRatingDescription = conditionComponent?.thirdRatingDescription,
                worstRatingDescription = conditionComponent?.worstRatingDescription,
            )
        )
    }

    /**
     * Returns the first ECA whose conditionCode matches; later duplicates are ignored, and no
     * match gives null.
     */
    private fun getECAByConditionCode(
        conditionCode: String,
        ecaList: List<ECA>
    ): ECA? {
        val eca = ecaList.find {
            it.conditionCode == conditionCode
        }

        return eca
    }

    /**
     * Builds one rating model per config entry and checks the one equal to selectedRating. Each
     * model holds one description entry per condition, so 4 configured ratings and 3 child
     * components give 4 ratings with 3 entries each.
     */
    private fun getRatings(
        ratingsConfig: List<ConditionRatingConfig>,
        conditions: List<ECACategoryVO>?,
        selectedRating: VehicleConditionRating?,
        isReadonly: Boolean
    ): List<VehicleConditionRatingModel> {
        // A null component list yields no ratings at all, even when ratings are configured.
        if (conditions == null) return emptyList()

        // The rating label is the config's ratingDescription converted to title case; a missing
        // ecaTypeDesc or rating description becomes an empty string or an empty list.
        val ratings = ratingsConfig.map {
            val isChecked = it.rating == selectedRating
            val ratingDescription = it.ratingDescription.toTitleCase()
            VehicleConditionRatingModel(
                it.rating,
                ratingDescription,
                isChecked,
                isEnabled = !isReadonly,
                ratingDescriptions = conditions.map { conditionDescription ->
                    VehicleConditionRatingDescriptionModel(
                        conditionDescription.ecaTypeDesc ?: "",
                        conditionDescription.getRatingDescription(it.rating) ?: emptyList()
                    )
                }
            )
        }

        return ratings
    }
}
