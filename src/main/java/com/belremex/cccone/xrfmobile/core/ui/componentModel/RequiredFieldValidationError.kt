/*
 * Serializable error for a required field, passing its message, "Required." by default, to
 * FormFieldValidationError.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.serialization.Serializable

@Serializable
class RequiredFieldValidationError(
    val validationMessage: String = "Required.",
    val validationTitle: String = "",
) : FormFieldValidationError(validationMessage)
