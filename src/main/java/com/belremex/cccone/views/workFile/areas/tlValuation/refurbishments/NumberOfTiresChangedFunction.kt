/*
 * Turns the view model's tire-count handler into a (Short?) -> Unit callback. It forwards every
 * value, null included, to the view model without conversion.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel

/**
 * Function wrapper for onNumberOfTiresChanged
 */
internal class NumberOfTiresChangedFunction(
    private val receiver: TLValuationRefurbishmentDetailViewModel
) : (Short?) -> Unit {
    override fun invoke(s: Short?) {
        receiver.onNumberOfTiresChanged(s)
    }
}
