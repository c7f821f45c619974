/*
 * List row model pairing a view type and optional scan with a count.
 */
package com.belremex.cccone.views.diagnostic.history.scan

data class HeaderDiagnosticScanModel(
    override val viewType: Int,
    override val scan: DiagnosticScan?,
    val itemCount: Int
) : IDiagnosticScanModel
