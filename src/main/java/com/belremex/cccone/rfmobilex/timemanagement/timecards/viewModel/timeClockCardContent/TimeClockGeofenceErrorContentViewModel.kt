/*
 * View model for a geofence error card that keeps the model in its own state flow and exposes it
 * read-only through the base model property. Callers can ask whether the card shows a location
 * error.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TimeClockGeofenceErrorContentViewModel(initialState: TimeClockGeofenceErrorContentModel) : TimeClockContentViewModelBase(initialState, {
}) {
    // Seeded with the same initialState that is handed to the base; nothing in this class changes
    // it after construction.
    private val _model: MutableStateFlow<TimeClockGeofenceErrorContentModel> = MutableStateFlow(initialState)
    override val model: StateFlow<TimeClockGeofenceErrorContentModel> = _model.asStateFlow()

    override suspend fun onActivated() {
    }

    fun isLocationError(): Boolean {
        // Reads the flow's value at call time and compares only the error category.
        return _model.value.errorType == TimeClockContentModelErrorType.LocationError
    }
}
