/*
 * Turns the view model's description handler into a (String?) -> Unit callback. Each value,
 * including null, is forwarded to the view model as given.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel

/**
 * Function wrapper for onDescriptionChanged
 */
internal class DescriptionChangedFunction(
    private val receiver: TLValuationRefurbishmentDetailViewModel
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        receiver.onDescriptionChanged(s)
    }
}
