/*
 * Expands the scaffold state's first bottom sheet when invoked as a suspending lambda, ignoring
 * the passed scope.
 */
package com.belremex.cccone.app.ui.compose.component

import kotlinx.coroutines.CoroutineScope

class ExpandFirstBottomSheet(private val scaffoldState: TwoLayerCCCBottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.firstBottomSheetState.expand()
    }
}
