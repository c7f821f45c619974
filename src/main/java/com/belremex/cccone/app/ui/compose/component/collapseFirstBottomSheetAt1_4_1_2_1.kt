/*
 * Collapses the first sheet alone and leaves the second sheet's state untouched.
 */
package com.belremex.cccone.app.ui.compose.component

/**
 * Collapse the bottom sheet.
 */
internal suspend fun TwoLayerCCCBottomSheetScaffoldState.collapseFirstBottomSheetAt1_4_1_2_1() {

    firstBottomSheetState.collapse()
}
