/*
 * Turns a required-field validation error into a thrown ValidationException carrying its message
 * and title, so it never returns normally and the calling submit path stops there.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError

internal fun onSubmitRequestValidation(validationError: RequiredFieldValidationError) {
    throw ValidationException(validationError.validationMessage, validationError.validationTitle)
}
