package com.belremex.cccone.views.diagnostic.history.scan

/**
 * Common shape for list row models: a view type and optional scan.
 */
interface IDiagnosticScanModel {
    val viewType: Int
    val scan: DiagnosticScan?
}
