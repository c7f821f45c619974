package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model for the RO Punch History Detail screen.
 * Manages the model state for displaying the punch history detail.
 */
@OptIn(ExperimentalUuidApi::class)
class ROPunchHistoryDetailViewModel(initialState: ROPunchHistoryDetailModel): CCCSharedViewModelBase() {
    /**
     * Kept private so that only this view model can replace the state; observers get the read-only
     * flow below.
     */
    private val _model = MutableStateFlow(initialState)

    /**
     * The observable state of the RO punch history detail model.
     */
    val model: StateFlow<ROPunchHistoryDetailModel> = _model.asStateFlow()

    /**
     * A new random identifier is generated for each instance, so two view models built from the
     * same model still get different ids.
     */
    val id: String = Uuid.random().toString()
}
