/*
 * Turns the detail view model's date handler into a plain (LocalDateTime) -> Unit value, so it can
 * be passed anywhere a one-argument callback is expected.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel

import kotlinx.datetime.LocalDateTime

/**
 * Function wrapper for onDateChanged
 */
internal class DateChangedFunction(
    private val receiver: TLValuationRefurbishmentDetailViewModel
) : (LocalDateTime) -> Unit {
    override fun invoke(time: LocalDateTime) {
        receiver.onDateChanged(time)
    }
}
