/*
 * Holds one numeric form field's state in a StateFlow and replaces it with a modified copy on
 * every event, so observers of model always receive a whole new snapshot. Value edits stamp the
 * modification time and revalidate at once, while focus, visibility, read-only and enabled changes
 * only swap their flag. reset restores the exact state passed at construction, including any error
 * it carried.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import com.belremex.cccone.xrfmobile.core.date.now
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime

/**
 * View model for the state of a numeric field ([NumericFormFieldProperty]). The range is
 * enforced while typing, so validation covers the required check and [onValidate].
 */
class NumericFormFieldPropertyViewModel<T>(
    private val initialState: NumericFormFieldProperty<T>,
    private val onValidate: ((T?) -> FormFieldValidationError?)? = null
) : IFormFieldValidatable where T : Number, T : Comparable<T> {

    /**
     * Only this class writes the flow; outside code sees it through the read-only model.
     */
    private val _model = MutableStateFlow(initialState)

    val model: StateFlow<NumericFormFieldProperty<T>> = _model.asStateFlow()

    /**
     * Updates the value and its text through user actions, then validates.
     */
    fun onValueChanged(newValue: T?, display: String) {
        // Each copy starts from the current snapshot, so flags set earlier survive a value change.
        _model.value = model.value.copy(
            value = newValue,
            display = display,
            valueModifiedDateTime = LocalDateTime.now()
        )
        validate()
    }

    /**
     * A missing required value reports only the required error; otherwise [onValidate] decides,
     * and no error clears an earlier one.
     */
    override fun validate(skipRequiredField: Boolean): Boolean {
        // With skipRequiredField true, an empty required field skips this branch and reaches
        // onValidate with null.
        if (!skipRequiredField && model.value.isRequired && model.value.value == null) {
            // A null or empty label gives the text "Field Required."; a label "Mileage" gives
            // "Mileage Required.".
            val fieldName = model.value.label.takeIf { !it.isNullOrEmpty() } ?: "Field"
            _model.value = model.value.copy(validationError = RequiredFieldValidationError("$fieldName Required."))
            return false
        }
        // Without an onValidate function the result is null, so the field passes once the required
        // check is behind it.
        val validationError = onValidate?.invoke(model.value.value)
        _model.value = model.value.copy(validationError = validationError)
        return validationError == null
    }

    fun onFocusChanged(hasFocus: Boolean) {
        _model.value = model.value.copy(isFocused = hasFocus)
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        _model.value = model.value.copy(isVisible = isVisible)
    }

    fun onReadOnlyChanged(isReadOnly: Boolean) {
        _model.value = model.value.copy(isReadOnly = isReadOnly)
    }

    fun onEnabledChanged(enabled: Boolean) {
        _model.value = model.value.copy(isEnabled = enabled)
    }

    override fun reset() {
        _model.value = initialState
    }
}
