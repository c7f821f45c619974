/*
 * Wraps a collapse of the scaffold state's second bottom sheet as a suspending lambda; the scope
 * parameter goes unused.
 */
package com.belremex.cccone.app.ui.compose.component

import kotlinx.coroutines.CoroutineScope

class CollapseSecondBottomSheet(private val scaffoldState: TwoLayerCCCBottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.secondBottomSheetState.collapse()
    }
}
