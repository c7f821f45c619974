package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Holds the card's model as a StateFlow and runs a one-second tick loop on Dispatchers.Default
 * while active; subclasses supply the per-tick work by overriding onTick.
 */
open class TimeClockContentViewModelBase(
    initialState: ITimeClockContentBaseModel,
    open val onModelUpdated: (ITimeClockContentBaseModel) -> Unit
    ) : CCCSharedViewModelBase() {

    private var timerJob: Job? = null // Timer job to run in the background

    private val _model = MutableStateFlow(initialState)
    open val model: StateFlow<ITimeClockContentBaseModel> = _model.asStateFlow()

    private val timerScope = CoroutineScope(Dispatchers.Default) // Scope to run the timer


    // Timer function to run the custom logic
    fun startTimer() {
        // Cancelling first keeps a single tick loop running even when startTimer is called again,
        // such as on each activation.
        timerJob?.cancel() // Cancel any existing timer
        timerJob = timerScope.launch {
            tickerFlow().collect {
                onTick()
            }
        }
    }

    /**
     * The first emission comes before any delay, so onTick runs at once on start and then about
     * every second; the loop only stops when timerJob is cancelled.
     */
    private fun tickerFlow(): Flow<Unit> = flow {
        while (true) {
            emit(Unit)  // Emit the value and start immediately
            delay(1000) // Wait for 1 second before the next emission
        }
    }

    fun endTimer() {
        timerJob?.cancel() // Cancel the timer when necessary
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel() // Cancel the timer when the ViewModel is cleared
    }

    /**
     * Ticking starts on each activation, not at construction.
     */
    override suspend fun onActivated() {
        super.onActivated()
        startTimer()
    }

    // Open function that can be overridden by subclasses
    open fun onTick() {
        /** Logic to run every second. If not implemented, this does nothing. */
    }
}
