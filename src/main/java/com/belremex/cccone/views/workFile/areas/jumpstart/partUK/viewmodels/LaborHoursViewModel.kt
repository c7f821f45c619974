/*
 * Holds the labor time picker state for one part at a time: an hour wheel of 0 to 99 and a second
 * wheel of 0 to 9 whose value counts tenths of an hour. selectHour and selectMinute mirror wheel
 * values into flows, selectTime joins them into one decimal time, initialize loads a part's stored
 * time back into the wheels, and resetTime zeroes them and raises the cancel flag.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt

class LaborHoursViewModel (
) {
    val hoursRange  = 0..99

    val minuteRange = 0..9

    private var selectedHour = 0

    private var selectedMinute = 0

    var currentPartUkVMId: String? = null // for watching if the same part is selected to open the time selector

    private val _selectedHourFlow = MutableStateFlow(selectedHour)
    val selectedHourFlow: StateFlow<Int> = _selectedHourFlow

    private val _selectedMinuteFlow = MutableStateFlow(selectedMinute)
    val selectedMinuteFlow: StateFlow<Int> = _selectedMinuteFlow

    private val _selectedLaborTimeFlow = MutableStateFlow<Double?>(null)
    val selectedLaborTimeFlow : StateFlow<Double?> = _selectedLaborTimeFlow

    private val _cancelSelectionFlow = MutableStateFlow(false)
    val cancelSelectionFlow : StateFlow<Boolean> = _cancelSelectionFlow

    fun selectHour(newHour: Int) {
        selectedHour = newHour
        this._selectedHourFlow.value = selectedHour
    }

    fun selectMinute(newMinute: Int) {
        selectedMinute = newMinute
        this._selectedMinuteFlow.value = selectedMinute
    }

    fun selectTime() {
        // Example: hour 2 and minute 3 give 2 + 0.3 = 2.3 hours.
        val combinedValue = selectedHour + (selectedMinute * 0.1)
        this._selectedLaborTimeFlow.value = combinedValue
    }

    fun resetTime() {
        selectHour(0)
        selectMinute(0)
        this._cancelSelectionFlow.value = true
        this._selectedLaborTimeFlow.value = null
    }

    /**
     * The modulo wraps a repeating list, so a first visible index of 103 gives 103 % 100 = 3, hour
     * 3.
     */
    fun calculateHourFromLazyList(state: LazyListState): Int {
        val l = hoursRange.toList()
        return l[state.firstVisibleItemIndex % (l.size)]
    }

    /**
     * Index 23 gives 23 % 10 = 3.
     */
    fun calculateMinuteFromLazyList(state: LazyListState): Int {
        val l = minuteRange.toList()
        return l[state.firstVisibleItemIndex % (l.size)]
    }




    // init selectors/picker (when user picks specific part)
    fun initialize(id: String, value: Double?) {
        // Switching to another part with no stored time zeroes the wheels, while reopening the
        // same part with null keeps the previous wheel values.
        if (currentPartUkVMId != id) { // if the user selected a different part into labor picker
            currentPartUkVMId = id
            if(value == null) {
                selectHour(0)
                selectMinute(0)
            }
        }
        this._selectedLaborTimeFlow.value = value

        if (_selectedLaborTimeFlow.value != null) {
            val hours = (value ?: 0.0).toInt()
            // Example: 2.3 gives hours 2 and 0.3 * 10 = 3, where rounding absorbs the floating
            // error of the fraction.
            val minutes = (((value ?: 0.0) % 1) * 10).roundToInt()

            selectHour(hours)
            selectMinute(minutes)
            this._cancelSelectionFlow.value = false
        }
    }
}
