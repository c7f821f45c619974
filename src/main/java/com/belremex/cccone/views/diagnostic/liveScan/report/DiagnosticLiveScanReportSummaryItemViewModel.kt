/*
 * Holds one optional label and text pair for a report summary.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report

data class DiagnosticLiveScanReportSummaryItemViewModel(
    val itemLabel: String? = null,
    val itemText: String? = null
)
