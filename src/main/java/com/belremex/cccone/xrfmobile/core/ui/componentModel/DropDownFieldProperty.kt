/*
 * Holds the immutable state of a drop-down form field (its options, current selection and display
 * flags) and derives flags for the kind of validation error it carries.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.serialization.Serializable

@Serializable
public data class DropDownFieldProperty<T>(
    val id: String,
    val label: String? = null,
    val selectedItem: PickerItem<T>?,
    val placeholder: String? = null,
    val items: List<PickerItem<T>>,
    val isRequired: Boolean = false,
    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
    val isFocused: Boolean = false,
    val isVisible: Boolean = true,
    val validationError: FormFieldValidationError? = null
) {
    /**
     * This is a type check, so a null error or an error of any other type gives false; getter-only
     * properties like this one are not serialized.
     */
    val hasWarning: Boolean
        get() = validationError is WarningFieldValidationError

    /**
     * The same check, made against RequiredFieldValidationError.
     */
    val hasRequiredFieldError: Boolean
        get() = validationError is RequiredFieldValidationError
}
