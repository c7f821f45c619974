/*
 * Holds one trouble code from a live scan, with its type and stamp unit as raw strings, and turns
 * it into the domain DiagnosticTroubleCode by parsing those two strings into ids.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult

import com.belremex.cccone.domainobjects.diagnostics.DTCType
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticTroubleCode
import com.belremex.cccone.domainobjects.diagnostics.StampUnitOfMeasure

data class DiagnosticScanResultDTC (
    val code: String,
    val description: String,
    val type: String?,
    val providerAnnotation: String?,
    val stampValue: String?,
    val stampUnitOfMeasure: String?
) {
    fun toDiagnosticTroubleCode(): DiagnosticTroubleCode{
        // Code, description, annotation and stamp value pass through unchanged; type and stamp
        // unit become enum ids, or null whenever tryParse returns null.
        return DiagnosticTroubleCode(
            code = code,
            description = description,
            type = DTCType.tryParse(type)?.id,
            providerAnnotation = providerAnnotation,
            stampValue = stampValue,
            stampUnitOfMeasure = StampUnitOfMeasure.tryParse(stampUnitOfMeasure)?.id
        )
    }
}
