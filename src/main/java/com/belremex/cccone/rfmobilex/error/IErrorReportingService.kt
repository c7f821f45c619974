package com.belremex.cccone.rfmobilex.error

/**
 * Service used to report errors occurred within the application.
 */
interface IErrorReportingService {
    /**
     * Gets the last crash report stored by the service.
     */
    val lastCrashReport: ErrorReport?
    /**
     * Gets the last crash report identifier.
     */
    val lastCrashReportId: String?

    /**
     * Inserts an error into the service for reporting.
     * @param errorReport The error report to insert into the service.
     * @param isFatalError Indicates whether the error report represents a fatal error.
     */
    fun insertError(errorReport: ErrorReport, isFatalError: Boolean)

    /**
     * Clears the stored crash report.
     */
    fun clearLastCrashReport()
}
