package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.flow.StateFlow

/**
 * An interface that specifies the Diagnostics title
 */
interface IDiagnosticsTitleProvider {
    /**
     * StateFlow, so collectors always receive the current title at once.
     */
    val scanTitle: StateFlow<String>
}
