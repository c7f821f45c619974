/*
 * Turns the view model's category handler into a callback over picker entries that carry a
 * TLValuationRefurbishmentCategory. The whole PickerItem is forwarded rather than an unwrapped
 * value, so the view model receives the entry exactly as it was picked.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

/**
 * Function wrapper for onRefurbishmentCategoryChanged
 */
internal class RefurbishmentCategoryChangedFunction(
    private val receiver: TLValuationRefurbishmentDetailViewModel
) : (PickerItem<TLValuationRefurbishmentCategory>) -> Unit {
    override fun invoke(item: PickerItem<TLValuationRefurbishmentCategory>) {
        receiver.onRefurbishmentCategoryChanged(item)
    }
}
