/*
 * Acts the same as ExpandSecondBottomSheet: invoking it expands the scaffold state's second bottom
 * sheet and ignores the scope.
 */
package com.belremex.cccone.app.ui.compose.component

import kotlinx.coroutines.CoroutineScope

class ExpandSecondBottomSheetAgain(private val scaffoldState: TwoLayerCCCBottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.secondBottomSheetState.expand()
    }
}
