package com.belremex.cccone.domainobjects.diagnostics.liveScan

public data class DiagnosticLiveScanErrorObject(
    /**
     * Error Code Id
     */
    val errorCode: Int?,

    /**
     * Type item provide the type of error
     */
    val errorType: DiagnosticLiveScanErrorType,

    /**
     * Severity of the error
     */
    val severity: DiagnosticLiveScanErrorSeverity,

    /**
     * Error message
     */
    val errorMsg: String?,

    /**
     * Error message details
     */
    val errorDetails: String?
)
{
    /**
     * Builds a one-line summary for logs; null fields print as "null", and severity is left out.
     */
    override fun toString(): String {
        return "type: $errorType, code: $errorCode, message: $errorMsg, details: $errorDetails"
    }
}
