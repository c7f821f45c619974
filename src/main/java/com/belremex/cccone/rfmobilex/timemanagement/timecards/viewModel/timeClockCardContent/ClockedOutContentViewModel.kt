package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.xrfmobile.core.date.now
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime

/**
 * ViewModel for the clocked out content in the time clock card system.
 * Manages the state and interactions for the clocked out time clock card that shows total hours and current time.
 *
 * @param initialState The initial state of the clocked out content model
 * @param onModelUpdated Callback to notify when the model state is updated
 */
class ClockedOutContentViewModel(
    initialState: ClockedOutContentModel,
    onModelUpdated: (ITimeClockContentBaseModel) -> Unit
) : TimeClockContentViewModelBase(
    initialState = initialState,
    onModelUpdated = onModelUpdated
) {
    /**
     * Holds its own typed copy of the state so model can be exposed as
     * StateFlow<ClockedOutContentModel> rather than the base type.
     */
    private val _model = MutableStateFlow(initialState)
    override val model: StateFlow<ClockedOutContentModel> = _model.asStateFlow()

    /**
     * The base tick handling runs first, then the current time is refreshed.
     */
    override fun onTick() {
        super.onTick()
        updateCurrentDateTime()
    }

    /**
     * Only currentDateTimeString changes; totalHours and id are kept from the existing model.
     */
    fun updateCurrentDateTime() {
        val currentDateTime = TimeClockUtil.clockedOutFormattedDateTime(LocalDateTime.now())
        _model.value = _model.value.copy(currentDateTimeString = currentDateTime)

        // Pushes the new model to the owner after the state flow is set, so both see the same
        // value.
        onModelUpdated(_model.value)
    }
}
