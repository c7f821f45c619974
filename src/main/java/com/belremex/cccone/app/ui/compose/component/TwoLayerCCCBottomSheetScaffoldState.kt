package com.belremex.cccone.app.ui.compose.component

/**
 * Holds two independent sheet states, one per stacked bottom sheet layer.
 */
class TwoLayerCCCBottomSheetScaffoldState(
    val firstBottomSheetState: CCCBottomSheetState,
    val secondBottomSheetState: CCCBottomSheetState
)
