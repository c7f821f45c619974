/*
 * Expands the first sheet alone and leaves the second sheet's state untouched.
 */
package com.belremex.cccone.app.ui.compose.component

/**
 * Expands the bottom sheet.
 */
internal suspend fun TwoLayerCCCBottomSheetScaffoldState.expandFirstBottomSheetAt1_4_1_1_1() {

    firstBottomSheetState.expand()
}
