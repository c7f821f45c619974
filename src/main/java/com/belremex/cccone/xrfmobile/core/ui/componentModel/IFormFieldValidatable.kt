package com.belremex.cccone.xrfmobile.core.ui.componentModel

/**
 * Provides the ability to reset and validate form field components.
 */
interface IFormFieldValidatable {

    /**
     * Validates the field.
     *
     * @param skipRequiredField If set true, the validation of the requiredField will be skipped.
     *
     * @return true if field is valid.
     */
    fun validate(skipRequiredField: Boolean = false) : Boolean

    /**
     * Resets the field to its default state.
     */
    fun reset()
}
