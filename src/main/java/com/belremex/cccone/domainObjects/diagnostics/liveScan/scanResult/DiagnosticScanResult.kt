/*
 * Groups one diagnostic scan response: its identifiers, the nested device, request and result
 * detail objects, status text and timestamps. Every property is nullable, so readers must handle
 * absent values.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult

import java.util.Date

/**
 * The generated equals compares the nested detail objects and both Date fields by value. copy is
 * shallow, so a copy shares those same mutable Date instances.
 */
data class DiagnosticScanResult(
    val scanResponseId: String?,
    val scanRequestId: String?,
    val cccLicenseNumber: String?,
    val providerId: String?,
    val providerResponseId: String?,
    val scanResultDetails: DiagnosticScanResultDetail?,
    val deviceDetails: DiagnosticScanDeviceDetail?,
    val requestDetails: DiagnosticScanRequestDetail?,
    val serialNo: String?,
    val vin: String?,
    val translatorId: String?,
    val cccOneRef: String?,
    val status: String?,
    val comments: String?,
    val createdDateTime: Date?,
    val lastModifiedDateTime: Date?,
    val invoiceMessageRetryCount: String?,
    val diagnosticReportMessageRetryCount: String?,
    val ccconeResponseStatus: String?,
    val scanStatus: String?
)
