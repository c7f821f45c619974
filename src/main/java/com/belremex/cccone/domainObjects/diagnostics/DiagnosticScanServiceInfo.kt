package com.belremex.cccone.domainobjects.diagnostics

/**
 * Information specific to Diagnostic Scan Service
 * @see AuthenticationResponse
 *
 * @param baseUrl - Base URL for Diagnostic Scan Service
 */
data class DiagnosticScanServiceInfo (
        val baseUrl : String
        )
