/*
 * Collapses only the second sheet, suspending until its collapse() call returns.
 */
package com.belremex.cccone.app.ui.compose.component

/**
 * Collapse the bottom sheet.
 */
internal suspend fun TwoLayerCCCBottomSheetScaffoldState.collapseSecondBottomSheetAt1_10_1_2_1() {

    secondBottomSheetState.collapse()
}
