/*
 * Collapses the first bottom sheet of a two-layer scaffold when run in a coroutine.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState

internal suspend fun CollapseBottomSheetEffectTwo(
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState
) {
    // The second sheet is not touched.
    scaffoldState.firstBottomSheetState.collapse()
}
