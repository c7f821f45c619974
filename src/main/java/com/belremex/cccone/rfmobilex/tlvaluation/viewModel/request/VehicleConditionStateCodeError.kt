/*
 * Reports a missing state code through the supplied callback, using the view model's state-code
 * prompt and its shared title.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError

internal fun vehicleConditionStateCodeError(
    onValidationError: (RequiredFieldValidationError) -> Unit,
    model: TLValuationRequestViewModel
) {
    // The title is the same one every vehicle-condition error here uses; only the message differs.
    onValidationError(
        RequiredFieldValidationError(
            model.vehicleConditionStateCodePromptMessage,
            model.validationErrorPromptTitle
        )
    )
}
