package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CloseLiveScanCollector(
    private val viewModel: DiagnosticLiveScanChatViewModel,
) : FlowCollector<Boolean> {

    /**
     * Handles the closing event; when set, closes the live scan after a short delay.
     *
     * @param closing Boolean flag indicating whether the live scan should be closed.
     */
    override suspend fun emit(closing: Boolean) {
        // A false emission is ignored; it never reopens or cancels a pending close.
        if(closing)
        {
            // Waits 300 ms before closing, which suspends this collector; later emissions are not
            // processed until the close has run.
            delay(300)
            viewModel.closeLiveScan(false)
        }
    }

}
