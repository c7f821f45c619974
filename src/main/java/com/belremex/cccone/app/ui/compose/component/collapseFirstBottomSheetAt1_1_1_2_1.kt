/*
 * Collapses only the first sheet of the two-layer scaffold state; call it from a coroutine.
 */
package com.belremex.cccone.app.ui.compose.component

/**
 * Collapse the bottom sheet.
 */
internal suspend fun TwoLayerCCCBottomSheetScaffoldState.collapseFirstBottomSheetAt1_1_1_2_1() {

    firstBottomSheetState.collapse()
}
