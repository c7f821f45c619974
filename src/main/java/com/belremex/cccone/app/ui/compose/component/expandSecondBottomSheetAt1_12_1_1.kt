/*
 * Expands the scaffold's second sheet and leaves the first sheet's state untouched.
 */
package com.belremex.cccone.app.ui.compose.component

internal suspend fun TwoLayerCCCBottomSheetScaffoldState.expandSecondBottomSheetAt1_12_1_1() {

    secondBottomSheetState.expand()
}
