/*
 * Keeps one vehicle condition category's detail in a state flow; note edits, rating picks and
 * category switches each replace it with an updated copy. A separate notes field view model is
 * copied into the model after each change. Moving to another category or dismissing first hands
 * the current model to the parent, then loads the neighbour from the parent's list or reports the
 * dismissal.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class VehicleConditionDetailViewModel(
    initialState: VehicleConditionDetailModel,
    private val parent: TLValuationConditionCategoryViewModel
): CCCSharedViewModelBase() {

    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<VehicleConditionDetailModel> = _model.asStateFlow()

    /**
     * Seeded from the initial model's notes; its model is what gets copied into the detail model's
     * notes after each change.
     */
    val notes = FormFieldPropertyViewModel(model.value.notes)

    override suspend fun onActivated() {
        super.onActivated()
        notes.validate()

        val parentModel = parent.model.value as TLValuationConditionCategoryModel
        // indexOf uses data-class equality, so a model that differs from its list entry gives -1,
        // which makes canViewPrevCondition true.
        val selectedIndex = parentModel.categories.indexOf(model.value)
        // With three categories and index 2, next is false and prev is true; an index of -1 sets
        // both to true.
        _model.value = model.value.copy(
            notes = notes.model.value,
            canViewNextCondition = selectedIndex != parentModel.categories.size - 1,
            canViewPrevCondition = selectedIndex != 0,
        )
    }

    fun onDismissed() {
        parent.onVehicleConditionDetailUpdated(model.value)
        parent.onVehicleConditionDetailDismissed()
    }

    fun onViewNextVehicleConditionCategory() {
        parent.onVehicleConditionDetailUpdated(model.value)
        // The current model is saved first because navigation overwrites it with the parent's
        // stored entry.
        navigateToVehicleCondition(true)
    }

    fun onViewPreviousVehicleConditionCategory() {
        parent.onVehicleConditionDetailUpdated(model.value)
        navigateToVehicleCondition(false)
    }

    fun onNotesChanged(value: String?) {
        this.notes.onValueChanged(value, value ?: "")

        // False only when notes are required and empty; the warning then shows if a rating is set.
        val notesValidationNeeded =
            if (this.notes.model.value.isRequired) !this.notes.model.value.value.isNullOrEmpty()
            else true

        _model.value = model.value.copy(
            notes = this.notes.model.value,
            displayWarningIndicator = model.value.rating != null && !notesValidationNeeded
        )
    }

    fun onRatingSelected(item: VehicleConditionRatingModel, isSelected: Boolean) {
        val ratingUpdated = item.copy(isSelected = isSelected)
        // Selects every entry whose raw rating matches the chosen one, compared as Int, and clears
        // the rest; a null chosen rating matches entries whose rating is null.
        val ratings = model.value.ratings.map { ratingModel ->
            ratingModel.copy(
                isSelected = ratingModel.rating?.rawValue?.toInt() == ratingUpdated.rating?.rawValue?.toInt()
            )
        }
        val notesValidationNeeded =
            if (this.notes.model.value.isRequired) !this.notes.model.value.value.isNullOrEmpty()
            else true

        _model.value = model.value.copy(
            ratings = ratings,
            rating = ratingUpdated.rating,
            displayWarningIndicator = !notesValidationNeeded
        )
    }

    private fun navigateToVehicleCondition(navigateNext: Boolean) {
        val categories = parent.model.value.categories

        val oldIndex = getVehicleConditionModelIndex(categories)
        tracerX.traceDebug("New index is $oldIndex")
        // Going back from index 0 gives -1, which is outside the range, so nothing changes; a name
        // that is not found (-1) going forward loads the first category.
        val newIndex = if (navigateNext) oldIndex + 1 else oldIndex - 1

        if (newIndex in 0..< categories.size) {
            // Loads the new category's own notes.
            notes.updateState(categories[newIndex].notes)
            notes.validate(false)
            // Rating and ratings come from the parent's stored entry, not from the current screen.
            _model.value = categories[newIndex].copy(
                notes = notes.model.value,
                canViewNextCondition = newIndex != categories.size - 1,
                canViewPrevCondition = newIndex != 0,
            )
        }
    }

    /**
     * The first category with the current name wins; -1 if none matches.
     */
    private fun getVehicleConditionModelIndex(categories: List<VehicleConditionDetailModel>) =
        categories.indexOfFirst {
            it.name == model.value.name
        }
}
