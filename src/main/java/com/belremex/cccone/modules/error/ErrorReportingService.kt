package com.belremex.cccone.modules.error

import com.belremex.cccone.modules.error.domainObjects.ErrorReport

/**
 * Interface for error reporting service, collects error reports and attempts to upload them
 * to CCC One.
 */
interface ErrorReportingService {
    /**
     * Gets the last crash report id.
     */
    fun getLastCrashReportId(): String?

    /**
     * Inserts a new error report and attempts to upload it to CCC One.
     * @param errorReport the error report details.
     * @param isFatalError true if the error report is a fatal error and should be persisted
     * so it can be displayed to the user.
     */
    fun insertError(errorReport: ErrorReport, isFatalError: Boolean)

    /**
     * Gets the last crash report details.
     */
    fun getLastCrashReport(): ErrorReport?

    /**
     * Clears the last crash report details.
     */
    fun clearLastCrashReport()
}
