/*
 * Holds optional descriptive text for a special function; every field defaults to null.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanSpecialFunctionInfo(
    val title: String? = null,
    val description: String? = null,
    val precondition: String? = null,
    val failurereasons: String? = null,
    val notes: String? = null
)
