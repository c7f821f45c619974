/*
 * Reports a missing valuation ID through the supplied callback, using the view model's
 * valuation-ID prompt and its shared title.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError

internal fun vehicleConditionValuationIdError(
    onValidationError: (RequiredFieldValidationError) -> Unit,
    model: TLValuationRequestViewModel
) {
    // Nothing is checked here; the caller decides the valuation ID is missing before calling this.
    onValidationError(
        RequiredFieldValidationError(
            model.vehicleConditionValuationIDPromptMessage,
            model.validationErrorPromptTitle
        )
    )
}
