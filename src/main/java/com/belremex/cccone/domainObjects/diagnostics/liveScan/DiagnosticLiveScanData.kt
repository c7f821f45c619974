package com.belremex.cccone.domainobjects.diagnostics.liveScan

/**
 * A data class to map live scan messages
 */
public data class DiagnosticLiveScanData(
    /**
     * The Scan Request GUID
     */

    val scanRequestId: String,

    /**
     * The provider's ID
     */

    val providerId: String,

    /**
     * The Provider's Name
     */

    val providerName: String,

    /**
     * The Shop ID
     */

    val shopId: String,

    /**
     * The serial number of the scan tool used
     */

    val serialNo: String,

    /**
     * Device: The unique name of the device requested
     */

    val device: String,

    /**
     * The abbreviation of the scan type used
     */

    val scanType: String,

    /**
     * The type of scan used
     */

    val providerScanType: String,

    /**
     * The phase of the scan
     */

    val scanPhase: DiagnosticLiveScanPhase,

    /**
     * Vehicle Identification Number
     */

    val vin: String?,

    /**
     * Vehicle's Model Year
     */

    val year: String?,

    /**
     * Vehicle's Make Name
     */

    val make: String?,

    /**
     * Vehicle's Model Name
     */

    val model: String?,

    /**
     * The session ID
     */

    val sessionId: String,

    /**
     * The status of the request
     */

    val status: String,

    /**
     * Date and time when scan was requested
     */

    val createdDateTime: String,

    /**
     * Date and time when scan request was last modified
     */

    val lastModifiedDateTime: String,

    /**
     * Web Socket Identifier
     */
    val wsid: String
)
