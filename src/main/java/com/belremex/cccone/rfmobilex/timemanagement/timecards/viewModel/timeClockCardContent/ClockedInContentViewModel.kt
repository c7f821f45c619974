/*
 * Keeps a clocked-in card's model in a StateFlow and advances it on each tick, passing the new
 * total to the ring view model and the whole model to the onModelUpdated callback.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClockedInContentViewModel(
    initialState: ClockedInContentModel,
    onModelUpdated: ((ITimeClockContentBaseModel) -> Unit),
) : TimeClockContentViewModelBase(initialState, onModelUpdated) {

    private val _model = MutableStateFlow(initialState)
    override val model: StateFlow<ClockedInContentModel> = _model.asStateFlow()
    /**
     * Built once from the initial ring model; after that it only receives totals.
     */
    val ringViewModel = TimeClockRingViewModel(_model.value.ringModel)

    override fun onTick() {
        super.onTick()
        updateTotalHours()
    }

    /**
     * Each call adds one to both counters: elapsed 59 becomes 60, and the timer text is formatted
     * from 60.
     */
    fun updateTotalHours() {
        val elapsedEnded = _model.value.elapsedTimeInSeconds + 1L
        val totalHoursEnded = _model.value.totalHoursInSeconds + 1L
        _model.value = _model.value.copy(
            timerText = TimeClockUtil.formattedTotalHours(elapsedEnded),
            totalHoursInSeconds = totalHoursEnded,
            elapsedTimeInSeconds = elapsedEnded
        )
        ringViewModel.onTotalHoursUpdated(totalHoursEnded)
        onModelUpdated.invoke(_model.value)
    }
}
