/*
 * Reports a missing loss date through the supplied callback, using the view model's loss-date
 * prompt and its shared title.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError

internal fun vehicleConditionLossDateError(
    onValidationError: (RequiredFieldValidationError) -> Unit,
    model: TLValuationRequestViewModel
) {
    // With onSubmitRequestValidation as the callback, this ends in a thrown ValidationException.
    onValidationError(
        RequiredFieldValidationError(
            model.vehicleConditionLossDatePromptMessage,
            model.validationErrorPromptTitle
        )
    )
}
