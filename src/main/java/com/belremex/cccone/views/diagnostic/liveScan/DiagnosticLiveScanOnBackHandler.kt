/*
 * Handles a back press on the live-scan screen with two stacked bottom sheets. It collapses
 * whichever sheet is raised above decisiveAnchor, checking the second sheet first, and returns
 * whether the press was consumed.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import com.belremex.cccone.app.ui.compose.component.CCCBottomSheetValue
import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.DiagnosticLiveScanChatViewModel
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.IDiagnosticOnBackHandler

open class DiagnosticLiveScanOnBackHandler(
    private val scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    private val chatViewModel: DiagnosticLiveScanChatViewModel,
) : IDiagnosticOnBackHandler {

    /**
     * This threshold is compared against each sheet's offset. With the default 0f, only a negative
     * offset counts as raised.
     */
    override var decisiveAnchor: Float = 0f

    override suspend fun onBack(): Boolean {
        // With no report value yet there is nothing to close, so the back press is left unhandled.
        chatViewModel.reportVmFlow.value ?: return false

        if (scaffoldState.secondBottomSheetState.offset.value < decisiveAnchor) {
            // True is returned even when ensureStateChange refuses the collapse, so the press is
            // still consumed.
            if (scaffoldState.secondBottomSheetState.ensureStateChange(CCCBottomSheetValue.Collapsed)) {
                scaffoldState.secondBottomSheetState.collapse()
            }
            return true
        } else if (scaffoldState.firstBottomSheetState.offset.value < decisiveAnchor) {
            if (scaffoldState.firstBottomSheetState.ensureStateChange(CCCBottomSheetValue.Collapsed)) {
                scaffoldState.firstBottomSheetState.collapse()
            }
            return true
        }

        return false
    }
}
