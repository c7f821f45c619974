/*
 * Exposes a clocked-out content model as a read-only state flow typed to that model, and passes
 * the same model and update callback to the shared base view model.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActiveClockedOutContentViewModel(
    model: ActiveClockedOutContentModel,
    onModelUpdated: (ITimeClockContentBaseModel) -> Unit
) : TimeClockContentViewModelBase(
    initialState = model,
    onModelUpdated = onModelUpdated
) {
    private val _model = MutableStateFlow(model)
    override val model: StateFlow<ActiveClockedOutContentModel> = _model.asStateFlow()
}
