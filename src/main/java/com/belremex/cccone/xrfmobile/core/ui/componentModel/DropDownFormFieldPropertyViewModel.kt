package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model for the component's state ([DropDownFieldProperty<T>]).
 */
class DropDownFormFieldPropertyViewModel<T>(
    private val initialState: DropDownFieldProperty<T>,
    private val onValidate: ((T?) -> FormFieldValidationError?)? = null
) : IFormFieldValidatable {

    private val _model = MutableStateFlow(initialState)

    /**
     * Represents properties values updated by components events.
     */
    val model: StateFlow<DropDownFieldProperty<T>> = _model.asStateFlow()

    /**
     * Updates the selected item through user actions (through UI).
     */
    fun onValueChanged(newValue: PickerItem<T>?) {
        // Get validation error for on value changed or if null.
        val validationError = when {
            // The previous error is kept only when a required field is cleared; otherwise it is
            // dropped. Either way validate() below recomputes it.
            model.value.isRequired && newValue == null -> model.value.validationError
            else -> null
        }

        // The stored selection is a copy marked selected, so selectedItem and its entry in items
        // agree.
        val newSelectedItem = newValue?.copy(isSelected = true)

        // Rebuilds the list so that only the entry whose id matches the new selection is marked;
        // any other previously marked entry is unmarked.
        val items = model.value.items.map { item ->
            when {
                item.id == newSelectedItem?.id -> newSelectedItem
                item.isSelected -> item.copy(isSelected = false)
                else -> item
            }
        }

        _model.value = model.value.copy(selectedItem = newSelectedItem, items = items, validationError = validationError)

        // Always validate on value changed.
        validate()
    }

    /**
     * The required check runs first. The custom check runs only if that passed, so a missing
     * selection always reports the required error.
     */
    override fun validate(skipRequiredField: Boolean): Boolean {
        var result = true

        if (!skipRequiredField && model.value.isRequired) {
            if (model.value.selectedItem == null) {
                result = false
                _model.value = model.value.copy(validationError = RequiredFieldValidationError())
            } else if (model.value.validationError != null) {
                _model.value = model.value.copy(validationError = null)
            }
        }

        if (result && onValidate != null) {
            val validationError = onValidate.invoke(model.value.selectedItem?.value)

            // Only a non-null error is written. A passing custom check leaves the current error as
            // it is.
            if (validationError != null) {
                result = false
                _model.value = model.value.copy(validationError = validationError)
            }
        }

        return result
    }

    override fun reset() {
        // Restores the items, selection and error exactly as they were at construction.
        _model.value = initialState
    }

    /**
     * Finds a [PickerItem] object using [item].
     */
    fun findPickerItem(item: T): PickerItem<T>? {
        // Matches on value equality and returns the first hit, or null when nothing matches.
        return model.value.items.find { pickerItem -> pickerItem.value == item }
    }

    /**
     * Updates picker items.
     *
     * @param items New list of items that need to be added in the list.
     */
    fun updateItems(items: List<PickerItem<T>>) {
        // Replaces the list but leaves selectedItem untouched, so it may refer to an entry that is
        // no longer listed.
        _model.value = model.value.copy(items = items)
    }

    /**
     * Updates the [DropDownFieldProperty] state for read only.
     */
    fun onReadOnlyChanged(isReadOnly: Boolean) {
        _model.value = model.value.copy(isReadOnly = isReadOnly)
    }

    /**
     * Updates the [DropDownFieldProperty] state for enabled.
     */
    fun onEnabledChanged(enabled: Boolean) {
        _model.value = model.value.copy(isEnabled = enabled)
    }

    /**
     * Updates the [DropDownFieldProperty] for visibility.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        _model.value = model.value.copy(isVisible = isVisible)
    }

    /**
     * Updates whether component is focused.
     */
    fun onFocusChanged(isFocused: Boolean) {
        _model.value = model.value.copy(isFocused = isFocused)
    }
}
