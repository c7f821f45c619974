/*
 * Expands the scaffold state's second bottom sheet when invoked as a suspending lambda; the scope
 * argument is ignored.
 */
package com.belremex.cccone.app.ui.compose.component

import kotlinx.coroutines.CoroutineScope

class ExpandSecondBottomSheet(private val scaffoldState: TwoLayerCCCBottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.secondBottomSheetState.expand()
    }
}
