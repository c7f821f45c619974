/*
 * Wraps a list of live-scan updates; items defaults to null, so readers must handle a missing
 * list.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanItems(
        val items: List<DiagnosticLiveScanUpdate>? = null
)
