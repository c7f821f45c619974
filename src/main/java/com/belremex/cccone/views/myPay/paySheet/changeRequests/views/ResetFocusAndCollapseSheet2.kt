/*
 * Drops focus from every form field, then suspends while the first bottom sheet collapses.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestViewModel

private suspend fun resetFocusAndCollapseSheet2(
    vm: PayChangeRequestViewModel,
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState
) {
    // Focus is cleared before the sheet animation starts.
    vm.resetFieldsFocus()
    scaffoldState.firstBottomSheetState.collapse()
}
