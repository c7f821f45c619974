package com.belremex.cccone.services.diagnostics

/**
 * Each value is the wire name of a STOMP destination, so renaming a constant is safe but changing
 * its string breaks the protocol.
 */
enum class DiagnosticScanStompDestination(val value : String) {
    // Pre-scan workflow messages
    ScanUpdates(value = "SCAN_UPDATES"),
    ScanDevices(value = "SCAN_DEVICES"),
    GetScanDevices(value = "GET_SCAN_DEVICES"),

    // Scan workflow messages
    PostScanRequest(value = "POST_SCAN_REQUEST"),
    CancelScan(value = "CANCEL_SCAN"),
    SendUserResponse(value = "SEND_USER_RESPONSE"),
    Errors(value = "ERRORS"),

    // Metadata Workflow messages
    GetScanMetaData(value = "GET_SCAN_METADATA"),
    /**
     * Unlike its neighbours, this wire name does not mirror the constant name.
     */
    ScanMetaData("PROVIDER_METADATA"),

    // Progress status messages
    ScanProgressStatus(value = "SCAN_PROGRESS_STATUS"),
    GetScanProgressStatus(value = "GET_SCAN_PROGRESS_STATUS"),

    // Special function Info messages
    SpecialFunctionInfo(value = "SPECIAL_FUNCTION_INFO"),
    GetSpecialFunctionInfo(value = "GET_SPECIAL_FUNCTION_INFO"),

    // Get Scan Result Messages
    GetScanResult(value = "GET_SCAN_RESULT"),
    ScanResult(value = "SCAN_RESULT"),
}
