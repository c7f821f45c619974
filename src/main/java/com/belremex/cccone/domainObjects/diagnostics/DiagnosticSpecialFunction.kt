package com.belremex.cccone.domainobjects.diagnostics

/**
 * Used to represent the status of a special function.
 */
data class DiagnosticSpecialFunction(
    var scriptNumber: String,
    var functionName: String?,
    var status: String?,
    var comments: String?
)
