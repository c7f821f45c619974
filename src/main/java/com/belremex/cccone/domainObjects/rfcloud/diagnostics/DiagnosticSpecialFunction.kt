/*
 * Serializable mutable record of a diagnostic special function; scriptNumber is required, other
 * fields nullable.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import kotlinx.serialization.Serializable

@Serializable
public data class DiagnosticSpecialFunction(
    public var scriptNumber: String,
    public var functionName: String?,
    public var status: String?,
    public var comments: String?
)
