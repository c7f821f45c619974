package com.belremex.cccone.xrfmobile.core.ui.componentModel

import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime

/**
 * View model for the components state.
 *
 * @property initialState The initial state of the component.
 * @property onValidate A function that provides custom validation logic.
 */
class FormFieldPropertyViewModel<T>(
    private val initialState: FormFieldProperty<T>,
    private val onValidate: ((T?) -> FormFieldValidationError?)? = null
) : IFormFieldValidatable {

    private val _model = MutableStateFlow(initialState)

    /**
     * Represents properties values updated by components events.
     */
    val model: StateFlow<FormFieldProperty<T>> = _model.asStateFlow()

    /**
     * Updates the value through user actions (through UI).
     */
    fun onValueChanged(newValue: T?, display: String) {
        tracerX.traceDebug("onValueChanged: $this, newValue: $newValue, oldValue: ${this.model.value.value}, display: $display")

        // Get validation error for on value changed or if null.
        val validationError = when {
            // Same rule as validate(): a whitespace-only string counts as an empty value.
            model.value.isRequired && isValueNullOrEmptyString(newValue) -> model.value.validationError
            else -> null
        }

        // valueModifiedDateTime is stamped on every call, even when the value is unchanged.
        _model.value = model.value.copy(
            value = newValue,
            display = display,
            validationError = validationError,
            valueModifiedDateTime = LocalDateTime.now()
        )

        // Always validate on value changed.
        validate()
    }

    /**
     * The required check short-circuits the custom check, so an empty required field only ever
     * shows the required message.
     */
    override fun validate(skipRequiredField: Boolean): Boolean {
        var result = true

        if (!skipRequiredField && model.value.isRequired) {
            if (isValueNullOrEmptyString(model.value.value)) {
                result = false // Trigger validation error

                // A null or empty label falls back to "Field". For example, "VIN" gives "VIN
                // Required.", and an empty label gives "Field Required.".
                val fieldName = model.value.label.takeIf { !it.isNullOrEmpty() } ?: "Field"
                _model.value = model.value.copy(
                    validationError = RequiredFieldValidationError("$fieldName Required.")
                )
            } else if (model.value.validationError != null) {
                _model.value = model.value.copy(validationError = null)
            }
        }

        // If valid so far perform custom validation logic.
        if (result) {
            // With no onValidate this is null, so the field passes and any earlier error is
            // cleared.
            val validationError = onValidate?.invoke(model.value.value)
            result = validationError == null

            _model.value = model.value.copy(
                validationError = validationError
            )
        }

        return result
    }

    /**
     * Updates whether the component is focused.
     */
    fun onFocusChanged(isFocused: Boolean) {
        _model.value = model.value.copy(isFocused = isFocused)
    }

    /**
     * Updates the [FormFieldProperty] state for visibility.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        _model.value = model.value.copy(isVisible = isVisible)
    }

    /**
     * Updates the [FormFieldProperty] state for read only.
     */
    fun onReadOnlyChanged(isReadOnly: Boolean) {
        _model.value = model.value.copy(isReadOnly = isReadOnly)
    }

    /**
     * Updates the [FormFieldProperty] state for enabled.
     */
    fun onEnabledChanged(enabled: Boolean) {
        _model.value = model.value.copy(isEnabled = enabled)
    }

    /**
     * Updates the [FormFieldProperty] state.
     */
    fun updateState(state: FormFieldProperty<T>) {
        // Replaces the whole state without validating it or updating valueModifiedDateTime.
        _model.value = state
    }

    /**
     * Resets [model] to [initialState].
     */
    override fun reset() {
        _model.value = initialState
    }

    private fun isValueNullOrEmptyString(value: T?): Boolean {
        // Only Strings are trimmed, so "  " counts as empty. A non-String value such as 0 is empty
        // only when it is null.
        return value == null || (String::class.isInstance(value) && (value as String).trim().isEmpty())
    }
}
