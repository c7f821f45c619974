/*
 * A serializable FormFieldValidationError subclass that passes its message straight to the base.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.serialization.Serializable

@Serializable
class WarningFieldValidationError(val validationMessage: String) : FormFieldValidationError(validationMessage)
