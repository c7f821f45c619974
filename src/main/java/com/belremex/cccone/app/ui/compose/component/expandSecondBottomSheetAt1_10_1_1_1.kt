/*
 * Expands only the second sheet, suspending until its expand() call returns.
 */
package com.belremex.cccone.app.ui.compose.component

/**
 * Expands the bottom sheet.
 */
internal suspend fun TwoLayerCCCBottomSheetScaffoldState.expandSecondBottomSheetAt1_10_1_1_1() {

    secondBottomSheetState.expand()
}
