/*
 * Turns the view model's mileage handler into an (Int?) -> Unit callback. Each value, null
 * included, goes straight to the view model unchanged.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel

/**
 * Function wrapper for onMileageChanged
 */
internal class MileageChangedFunction(
    private val receiver: TLValuationRefurbishmentDetailViewModel
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        receiver.onMileageChanged(integer)
    }
}
