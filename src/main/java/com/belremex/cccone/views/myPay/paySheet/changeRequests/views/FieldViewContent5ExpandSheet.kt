/*
 * Suspends the caller while the scaffold's first bottom sheet animates open.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState

private suspend fun expandFirstSheetFieldViewContent5(
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState
) {
    val sheetState = scaffoldState.firstBottomSheetState
    // Must run inside a coroutine, since expand suspends.
    sheetState.expand()
}
