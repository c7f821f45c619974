/*
 * Reports a missing vehicle year through the supplied callback, using the view model's
 * vehicle-year prompt and its shared title.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError

internal fun vehicleConditionVehicleYearError(
    onValidationError: (RequiredFieldValidationError) -> Unit,
    model: TLValuationRequestViewModel
) {
    // This returns normally unless the callback throws, as onSubmitRequestValidation does.
    onValidationError(
        RequiredFieldValidationError(
            model.vehicleConditionVehicleYearPromptMessage,
            model.validationErrorPromptTitle
        )
    )
}
