/*
 * Holds one live-scan update; only type and description are required, and the rest default to null
 * (error to false), so each update fills just the fields it uses.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanUpdate (
    val type: DiagnosticLiveScanUpdateType,
    var description: String,
    val percentageCompleted: Int? = null,
    val title: String? = null,
    val method: String? = null,
    val contentType: DiagnosticLiveScanPromptContentType? = null,
    val content: List<String>? = null,
    val actions: List<String>? = null,
    val data: Any? = null,
    val scanRequestId: String? = null,
    val scanId: Int? = null,
    val error: Boolean = false
)
