/*
 * Turns the view model's type handler into a callback over picker entries with Int payloads. The
 * whole PickerItem is forwarded to the view model unchanged.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

/**
 * Function wrapper for onRefurbishmentTypeChanged
 */
internal class RefurbishmentTypeChangedFunction(
    private val receiver: TLValuationRefurbishmentDetailViewModel
) : (PickerItem<Int>) -> Unit {
    override fun invoke(item: PickerItem<Int>) {
        receiver.onRefurbishmentTypeChanged(item)
    }
}
