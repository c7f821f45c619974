package com.belremex.cccone.app.ui.compose.component

/**
 * Expands the first bottom sheet.
 */
internal suspend fun TwoLayerCCCBottomSheetScaffoldState.expandFirstBottomSheetAt1_3_1_1() {

    // Acts only on the first sheet and suspends until its expand call returns.
    firstBottomSheetState.expand()
}
