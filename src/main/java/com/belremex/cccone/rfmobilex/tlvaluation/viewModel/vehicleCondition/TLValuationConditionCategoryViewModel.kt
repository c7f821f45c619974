/*
 * Holds the editable vehicle condition categories of a valuation, each with a rating and notes,
 * and tracks them against a last saved copy. The current model lives in a MutableStateFlow, and
 * every user action replaces it with a modified copy. validate() recomputes completeness and
 * warning flags. Activation, dismissal and rebuilds each report the resulting model to the parent
 * request view model. Saving sends every category to the valuation service only when the current
 * model serializes differently from the saved one, and then adopts the current model as the saved
 * one.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetConditionsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.estimating.EstimatingTotalLossConditionCommentsType
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationOfficeConfigService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.ITLValuationRequestSectionViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionRating
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.get
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.ECA

/**
 * Services and the shared workfile view model are resolved with Koin get() inside each method
 * rather than held in fields, and every finished model is pushed to parent.
 */
class TLValuationConditionCategoryViewModel(
    initialState: TLValuationConditionCategoryModel,
    private val parent: TLValuationRequestViewModel
) : CCCSharedViewModelBase(),
    ITLValuationRequestSectionViewModel {

    /**
     * Both flows start from the same initialState, so isDirty() is false until the first edit.
     */
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<TLValuationConditionCategoryModel> = _model.asStateFlow()

    private val _lastSavedModel = MutableStateFlow(initialState)
    private val lastSavedModel: StateFlow<TLValuationConditionCategoryModel> =
        _lastSavedModel.asStateFlow()

    // Screen ViewModel ------------------------------------------------------------------------------------------------

    override val isCompleted: Boolean
        get() = model.value.isCompleted

    /**
     * Compares the JSON text rather than using equals, so a difference in any serialized field,
     * including flags such as isCompleted, counts as a change.
     */
    fun isDirty(): Boolean {
        // Compare the serialized forms of the last saved and the current model.
        return (Json {}.encodeToString(lastSavedModel.value) != Json {}.encodeToString(model.value))
    }

    /**
     * Uses the same null check on conditionSettings that loadConditionConfiguration uses to decide
     * whether it must build the categories.
     */
    internal fun isConditionConfigurationLoaded(): Boolean {
        return get<ITLValuationOfficeConfigService>().getCurrentConfig()?.conditionSettings != null
    }

    private fun validate(): Boolean {

        val config = get<ITLValuationOfficeConfigService>().getCurrentConfig()
        // commentType is null when there is no config or profile, and then any rated category
        // passes the check below.
        val commentType = config?.tlUserProfile?.conditionComments

        // Categories with code "OA" take no part in completeness, so they may stay unrated.
        val categoriesWithValidations = _model.value.categories.filter { category ->

            // Filter out Other Accessories.
            category.conditionCode != "OA"
        }

        // A category passes when it has a rating and either has non-empty notes, or the comment
        // type is not MANDATORY, not COMMENT1 unless the rating is Rating2, and not COMMENT2
        // unless the rating is Rating1. Example: under COMMENT1, a Rating1 category with no notes
        // fails, while a Rating2 category with no notes passes. An empty list after filtering
        // means incomplete.
        var isComplete = categoriesWithValidations.isNotEmpty() &&

                // All categories must have a selected rating.
                categoriesWithValidations.all { category ->

                    category.rating != null && (

                            ((commentType != EstimatingTotalLossConditionCommentsType.MANDATORY)
                                    && (commentType != EstimatingTotalLossConditionCommentsType.COMMENT1 || category.rating == VehicleConditionRating.Rating2)
                                    && (commentType != EstimatingTotalLossConditionCommentsType.COMMENT2 || category.rating == VehicleConditionRating.Rating1))
                                    || (category.notes.value.isNullOrEmpty().not()))
                } &&

                // The valuationUserId must be set.
                _model.value.valuationUserId != null

        // Warning flags come from notes.isRequired, not from the comment type above, and are set
        // on every category including OA. Unrated categories never show a warning.
        _model.value = _model.value.copy(
            categories = _model.value.categories.map {

                val displayWarningIndicator = it.notes.isRequired
                        && it.notes.value.isNullOrEmpty()
                        && it.rating != null

                it.copy(
                    displayWarningIndicator = displayWarningIndicator
                )
            },
            isCompleted = isComplete
        )

        // The result is returned and also written to the model's isCompleted, so callers can use
        // either.
        return isComplete
    }

    // Actions ---------------------------------------------------------------------------------------------------------

    private fun resetConditions() {
        tracerX.traceDebug("Resetting all Valuation Conditions and Ratings...")

        // Only the notes value, the rating and the warning flag are cleared. The ratings list and
        // its isSelected flags are left unchanged.
        val map = _model.value.categories.map { category ->
            category.copy(
                notes = category.notes.copy(value = null),
                rating = null,
                displayWarningIndicator = false
            )
        }
        _model.value = _model.value.copy(categories = map)
    }

    internal suspend fun loadConditionConfiguration() {

        // Throws CCCException when no office config is loaded. The factory call below only runs
        // when conditionSettings is still null, otherwise the model is left untouched.
        val valuationOfficeConfigService = get<ITLValuationOfficeConfigService>()
        val valuationOfficeConfig = valuationOfficeConfigService.getCurrentConfig()
            ?: throw CCCException("Current Valuation Office config is missing")

        if (valuationOfficeConfig.conditionSettings == null) {

            tracerX.traceDebug("Getting Vehicle Condition Settings...")

            val workfileViewModel = get<SharedWorkfileViewModel>()

            // Get a new categories list using the model factory and
            // pass the current config to TLValuationConditionCategoryModelFactory.getVehicleConditionCategories.
            val categories = TLValuationConditionCategoryModelFactory(
                get<ITLValuationService>(),
                get<ITLValuationOfficeConfigService>(),
                workfileViewModel.model.value
            ).getVehicleConditionCategories(
                valuationOfficeConfig = valuationOfficeConfig,
                isReadOnly = _model.value.isReadOnly
            )

            // Replaces only the categories, keeping the selection, user id and flags.
            _model.value = _model.value.copy(
                categories = categories
            )

            tracerX.traceDebug("Successfully retrieved Vehicle Condition Settings for valuation office Id: ${valuationOfficeConfig.tlUserProfile.userId}")
        }
    }

    /**
     * The tapped item stays selected until onVehicleConditionDetailDismissed sets it back to null.
     */
    fun onVehicleConditionCategoryTapped(item: VehicleConditionDetailModel) {
        _model.value = _model.value.copy(selectedVehicleCondition = item)
    }

    internal fun updateReadOnly(isReadOnly: Boolean) {
        _model.value = _model.value.updateReadOnly(isReadOnly)
    }

    fun onVehicleConditionDetailDismissed() {
        _model.value = _model.value.copy(selectedVehicleCondition = null)
    }

    /**
     * Categories are matched by name. Example: updating OA with Rating1 gives OA and every still
     * unrated category Rating1, while already rated categories keep their own rating. OA keeps its
     * own existing notes and warning flag, because detailModel notes are applied only to non-OA
     * updates.
     */
    internal fun onVehicleConditionDetailUpdated(detailModel: VehicleConditionDetailModel) {

        // Check if the selected category is an Other Accessories.
        val isOtherAccessories = detailModel.conditionCode == "OA"

        _model.value = _model.value.copy(
            categories = _model.value.categories.map { category ->

                val isSelectedCategory = category.name == detailModel.name

                // An Other Accessories update also applies its Rating
                // to every category that has no Rating yet.
                if ((isOtherAccessories && category.rating == null) || isSelectedCategory) {

                    category.copy(
                        rating = detailModel.rating,
                        ratings = category.ratings.map {
                            // Exactly the entry equal to the new rating is marked selected. A null
                            // rating clears every selection.
                            it.copy(isSelected = detailModel.rating == it.rating)
                        },
                        notes = if (isOtherAccessories) category.notes else detailModel.notes,
                        displayWarningIndicator = if (isOtherAccessories) category.displayWarningIndicator else detailModel.displayWarningIndicator
                    )

                } else category
            }
        )
    }

    // ViewModel notifications -----------------------------------------------------------------------------------------

    override suspend fun onActivated() {
        super.onActivated()

        // Validation runs before the baseline is taken, so the computed flags are part of the
        // saved copy and isDirty() is false right after activation.
        validate()
        _lastSavedModel.value = _model.value
        parent.onVehicleConditionModelChanged(vehicleCondition = _model.value)
    }

    fun onResetAndDismiss() {
        // Discards all edits made since the last save or activation.
        _model.value = lastSavedModel.value
        parent.onVehicleConditionModelChanged(vehicleCondition = _model.value)
            }

    fun onDismissed() {
        // validate() has already updated warnings and isCompleted before the parent is notified.
        _model.value = _model.value.copy(
            isCompleted = validate()
        )
        parent.onVehicleConditionModelChanged(vehicleCondition = _model.value)
            }

    /**
     * Reset and save happen first, so the service receives cleared conditions (when they differ
     * from the saved copy) before the factory replaces the model. isReadOnly is carried over.
     */
    internal suspend fun rebuildModel(valuationOffice: TotalLossIdResponse?, zipWhereGaraged: String?) {
        val workfileViewModel = get<SharedWorkfileViewModel>()

        // Reset any selected Conditions and Rating.
        resetConditions()

        // Save the defaulted user selections.
        saveConditions()

        // Create a new model for the given Valuation Office and Zip.

        _model.value = TLValuationConditionCategoryModelFactory(
            get<ITLValuationService>(),
            get<ITLValuationOfficeConfigService>(),
            workfileViewModel.model.value
        ).createInstance(
            valuationOffice = valuationOffice,
            zipWhereGaraged = zipWhereGaraged,
            isCompleted = false,
            isReadOnly =  _model.value.isReadOnly
        )

        // Validate the newly created model, it could already be completed.

        validate()

        // Reported after validation, so the parent sees whether the new model is already complete.
        parent.onVehicleConditionModelChanged(_model.value)

        if (valuationOffice != null) {
            tracerX.traceDebug("Valuation Conditions model has been recreated for Valuation Office: ${valuationOffice.totalLossId}")
        }

        if (zipWhereGaraged != null) {
            tracerX.traceDebug("Valuation Conditions model has been recreated for Zip: $zipWhereGaraged")
        }
    }

    /**
     * When nothing has changed, no request is sent. If setConditions throws, _lastSavedModel is
     * not updated and the model stays dirty.
     */
    suspend fun saveConditions() {
        if (isDirty()) {
            // Create a new set conditions request...
            val request = SetConditionsRequest(
                0,
                "MC",
                "DEFAULT",
                _model.value.categories.map { it.toECA() }
            )

            // Send this request to the TLValuationService API
            get<ITLValuationService>().setConditions(request)

            // Update last saved model to current state
            _lastSavedModel.value = _model.value
        }
    }
}

/**
 * A null rating is sent as null. Otherwise rawValue is converted with toInt().
 */
internal fun VehicleConditionDetailModel.toECA(): ECA {
    return ECA(
        conditionCode = conditionCode,
        rating = this.rating?.rawValue?.toInt(),
        conditionNotes = notes.value
    )
}
