package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the on-break content in the time clock card system.
 * Manages the state and interactions for the on-break time clock card that shows break timer and progress visualization.
 *
 * @param initialState The initial state of the on-break content model
 * @param onModelUpdated Callback to notify when the model state is updated
 */
class OnBreakContentViewModel(
    initialState: OnBreakContentModel,
    onModelUpdated: (ITimeClockContentBaseModel) -> Unit
) : TimeClockContentViewModelBase(
    initialState = initialState,
    onModelUpdated = onModelUpdated
) {
    private val _model = MutableStateFlow(initialState)
    override val model: StateFlow<OnBreakContentModel> = _model.asStateFlow()

    override fun onTick() {
        super.onTick()
        updateElapsedTime()
    }

    /**
     * Each call advances the break by exactly one second, so it must run once per second to stay
     * accurate.
     */
    fun updateElapsedTime() {
        val newElapsedTime = _model.value.elapsedTimeInSeconds + 1
        var newRemainingTime = _model.value.remainingTimeInSeconds
        var newExceededTime = _model.value.exceededTimeInSeconds

        // Remaining time counts down to zero and stops; after that, each tick adds to exceeded
        // time instead, so the two never change on the same tick.
        if (_model.value.remainingTimeInSeconds > 0) {
            newRemainingTime = _model.value.remainingTimeInSeconds - 1
        } else {
            newExceededTime = _model.value.exceededTimeInSeconds + 1
        }

        // Progress is the remaining fraction, e.g. 300 s left of a 900 s duration gives about
        // 0.33. A zero or negative duration yields 0.0 instead of dividing by zero.
        val newProgress = if (_model.value.duration > 0)
            newRemainingTime.toDouble() / _model.value.duration.toDouble()
        else 0.0

        _model.value = _model.value.copy(
            timerText = TimeClockUtil.formattedBreakTimerText(newRemainingTime),
            isDurationExceeded = newExceededTime > 0,
            remainingTimeInSeconds = newRemainingTime,
            exceededTimeInSeconds = newExceededTime,
            elapsedTimeInSeconds = newElapsedTime,
            progress = newProgress
        )

        onModelUpdated(_model.value)
    }
}
