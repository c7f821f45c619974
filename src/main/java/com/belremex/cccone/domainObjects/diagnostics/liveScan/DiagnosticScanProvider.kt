package com.belremex.cccone.domainobjects.diagnostics.liveScan

import java.io.Serializable

/**
 * Hold the information relating to diagnostic scan providers
 */
@Deprecated("Do Not Use.  Will be removed in future versions")
data class DiagnosticScanProvider(
        var providerCode: String
        ) : Serializable
