/*
 * Keeps one toggle field's state in a StateFlow that observers read through model. onValueChanged
 * swaps in a copy with the new isOn, and reset restores the constructor's state.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ToggleSwitchFormFieldPropertyViewModel(
    private val initialState: ToggleSwitchFormFieldProperty,
) {
    private val _model = MutableStateFlow<ToggleSwitchFormFieldProperty>(initialState)
    val model: StateFlow<ToggleSwitchFormFieldProperty> = _model.asStateFlow()

    fun onValueChanged(isOn: Boolean) {
        // Setting the same isOn gives an equal data object, and MutableStateFlow does not re-emit
        // equal values.
        _model.value = model.value.copy(isOn = isOn)
    }

    fun reset() {
        _model.value = initialState
    }
}
