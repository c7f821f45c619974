/*
 * Turns the view model's price handler into an (Int?) -> Unit callback. Each value, null included,
 * is passed straight through to the view model.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel

/**
 * Function wrapper for onPriceChanged
 */
internal class PriceChangedFunction(
    private val receiver: TLValuationRefurbishmentDetailViewModel
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        receiver.onPriceChanged(integer)
    }
}
