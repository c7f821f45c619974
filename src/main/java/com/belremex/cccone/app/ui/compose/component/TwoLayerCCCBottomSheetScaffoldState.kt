package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material.ExperimentalMaterialApi

/**
 * Holds two independent sheet states, one per stacked bottom sheet layer.
 */
@OptIn(ExperimentalMaterialApi::class)
class TwoLayerCCCBottomSheetScaffoldState(
    val firstBottomSheetState: CCCBottomSheetState,
    val secondBottomSheetState: CCCBottomSheetState
) {
    /**
     * True while the first sheet is expanded or settling toward expanded.
     */
    val targetValue: Boolean
        get() = firstBottomSheetState.targetValue == CCCBottomSheetValue.Expanded

    /**
     * Collapses the first sheet when it is heading to expanded, and expands it otherwise.
     */
    suspend fun toggleFullyExpanded() {
        if (targetValue) firstBottomSheetState.collapse() else firstBottomSheetState.expand()
    }
}
