/*
 * Fragment contract that also holds a typed, replaceable detail model.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

interface ISopItemDetailFragment<VM: ISopItemDetailModel> : ISopItemFragment {
    var viewModel: VM
}
