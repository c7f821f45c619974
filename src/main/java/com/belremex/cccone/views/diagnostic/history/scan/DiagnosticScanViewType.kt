package com.belremex.cccone.views.diagnostic.history.scan

/**
 * Types of views for Diagnostics Scan Reports list in RecyclerView
 */
object DiagnosticScanViewType {
    /**
     * These values are returned by getItemViewType and must stay distinct.
     */
    const val Header = 0
    const val Footer = 1
    const val DiagnosticScanItem = 2
}
