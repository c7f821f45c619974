/*
 * Boolean switches named after request fields, held by a provider config; by default
 * scanRequestId, scanType, scanPhase and requestType are on and the other eight are off.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanProviderScanFields (
    val scanRequestId: Boolean = true,
    val vin: Boolean = false,
    val insuranceCompanyCd: Boolean = false,
    val roNumber: Boolean = false,
    val deviceId: Boolean = false,
    val scanType: Boolean = true,
    val scanPhase: Boolean = true,
    val requestType: Boolean = true,
    val specialFunctionId: Boolean = false,
    val rootScanRequestId: Boolean = false,
    val contactNumber: Boolean = false,
    val contactName: Boolean = false
)
