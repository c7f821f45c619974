/*
 * Holds one form field's typed value, bounds, display flags and optional validation error as an
 * immutable serializable value, with derived checks that classify that error.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Serializing this needs a serializer for T, because value, minValue and maxValue all have type T.
 */
@Serializable
data class FormFieldProperty<T>(
    val id: String,
    val label: String? = null,
    val value: T? = null,
    val display: String = "",
    val placeholder: String? = null,
    val isRequired: Boolean = false,
    val maxLength: Int? = null,
    val minValue: T? = null,
    val maxValue: T? = null,
    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
    val isFocused: Boolean = false,
    val isVisible: Boolean = true,
    val validationError: FormFieldValidationError? = null,
    val valueModifiedDateTime: LocalDateTime? = null,
    val isMultiLine: Boolean = false,
) {
    /**
     * This is computed on each read and not stored, so copies stay consistent; a null error gives
     * false.
     */
    val hasWarning: Boolean
        get() = validationError is WarningFieldValidationError

    /**
     * This is true for RequiredFieldValidationError or any subtype; a warning error gives false
     * here.
     */
    val hasRequiredFieldError: Boolean
        get() = validationError is RequiredFieldValidationError
}
