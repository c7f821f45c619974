/*
 * Row model pairing a list view type with an optional scan.
 */
package com.belremex.cccone.views.diagnostic.history.scan

data class DiagnosticScanModel(
    override val viewType: Int,
    override val scan: DiagnosticScan?
) : IDiagnosticScanModel
