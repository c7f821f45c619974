/*
 * Expands only the first sheet; being suspend, it needs a coroutine caller.
 */
package com.belremex.cccone.app.ui.compose.component

/**
 * Expands the bottom sheet.
 */
internal suspend fun TwoLayerCCCBottomSheetScaffoldState.expandFirstBottomSheetAt1_1_1_1_1() {

    firstBottomSheetState.expand()
}
