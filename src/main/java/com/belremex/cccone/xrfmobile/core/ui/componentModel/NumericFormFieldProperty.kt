/*
 * Holds the serializable state of a numeric form field: a typed value with a required lower bound
 * and optional upper bound, its display text, and UI flags. Two derived flags classify the
 * attached validation error.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * T must be a Number comparable to itself; minValue has no default, so every instance must supply
 * one.
 */
@Serializable
data class NumericFormFieldProperty<T>(
    val id: String,
    val label: String? = null,
    val value: T? = null,
    val display: String = "",
    val placeholder: String? = null,
    val isRequired: Boolean = false,
    val minValue: T,
    val maxValue: T? = null,
    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
    val isFocused: Boolean = false,
    val isVisible: Boolean = true,
    val validationError: FormFieldValidationError? = null,
    val valueModifiedDateTime: LocalDateTime? = null,
    val isMultiLine: Boolean = false,
    ) where T: Number, T: Comparable<T> {
    /**
     * False when validationError is null or of another kind.
     */
    val hasWarning: Boolean
        get() = validationError is WarningFieldValidationError
    /**
     * Likewise false for null or any other error kind.
     */
    val hasRequiredFieldError: Boolean
        get() = validationError is RequiredFieldValidationError
}
