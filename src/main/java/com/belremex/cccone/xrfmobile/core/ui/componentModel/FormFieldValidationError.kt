package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.serialization.Serializable

/**
 * Form field validation error.
 *
 * @param message Error message string value.
 */
@Serializable
open class FormFieldValidationError(
    val message: String
)
