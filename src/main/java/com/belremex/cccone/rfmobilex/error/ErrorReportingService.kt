package com.belremex.cccone.rfmobilex.error

import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTaskService
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import kotlinx.serialization.builtins.ListSerializer

/**
 * Centralized service for managing error reporting, inserting errors and throttling error reports.
 * @param applicationSettingsService Used to store the last crash report thats pending display
 * @param backgroundTaskService Used to upload error reports
 * @param errorReportBackgroundTaskFactory Builds background task for error reporting
 */
class ErrorReportingService(
    private val applicationSettingsService: IApplicationSettingsService,
    private val backgroundTaskService: IBackgroundTaskService,
    private val errorReportBackgroundTaskFactory: IErrorReportBackgroundTaskFactory,
    private val fileSystemCache: ISecureFileSystemCache,
) : IErrorReportingService {

    /**
     * At most this many reports are submitted in any rolling hour, and only in production builds.
     */
    private val maxErrorCountPerHour = 10
    private val lastCrashReportIdKey = "LastCrashReportIdKey"
    private val errorReportTransactionLogKey = "ErrorReportTransactionLogCacheKey"
    /**
     * Holds the creation times of reports submitted for upload; throttled reports are never added.
     */
    private val errorReportTransactionLog = MutableStateFlow<List<LocalDateTime>>(listOf())

    init {
        // Loads the persisted log first so the hourly limit carries over across restarts.
        initializeTransactionLog()
    }

    val transactionLog: List<LocalDateTime> get() = errorReportTransactionLog.value

    /**
     * Gets the last crash report identifier.  Null when no crash report is available.
     */
    override val lastCrashReportId: String?
        get() {
            return applicationSettingsService.getSetting(lastCrashReportIdKey) as String?
        }

    /**
     * Gets the last crash report from disk.  Null when no crash report is found.
     */
    override val lastCrashReport: ErrorReport?
        get() {
            lastCrashReportId?.let {
                return fileSystemCache.get(it, ErrorReport.serializer())
            }

            return null
        }

    /**
     * Inserts an error into the service for reporting.
     * @param errorReport The error report to insert into the service.
     * @param isFatalError Indicates whether the error report represents a fatal error.
     */
    override fun insertError(errorReport: ErrorReport, isFatalError: Boolean) {
        // A fatal report is flagged for display and remembered as the last crash before any
        // throttling check, so the crash stays retrievable even when its upload is skipped.
        if (isFatalError) {
            errorReport.isDisplayRequired = true
            applicationSettingsService.setSetting(lastCrashReportIdKey, errorReport.id)
        }

        // The report is always written to disk, whether or not it is uploaded.
        fileSystemCache.set(
            key = errorReport.id,
            value = errorReport,
            serializer = ErrorReport.serializer()
        )

        if (canReport()) {
            backgroundTaskService.submitTask(
                errorReportBackgroundTaskFactory.createInstance(
                    errorReport
                )
            )

            tracerX.traceDebug("Submitted error report for upload.")
        } else {
            tracerX.traceDebug("Error report cannot be enqueued as we have reached the threshold of 10 error reports per hour.")
            // Returning here keeps throttled reports out of the log, so they do not extend the
            // limit window.
            return
        }

        // Entries use the report's own creation time, not the time of submission.
        errorReportTransactionLog.update {
            it + listOf(errorReport.createdDateTime)
        }

        try {
            // Store the log for later
            fileSystemCache.set(
                key = errorReportTransactionLogKey,
                value = errorReportTransactionLog.value,
                serializer = ListSerializer(LocalDateTime.serializer())
            )

            tracerX.traceDebug("Saved error report transaction log.")
        } catch (ex: Exception) {
            // A failed save only loses persistence; the in-memory log still throttles for this
            // session.
            tracerX.traceWarning("Failed to save error report transaction log.  ${ex.message}")
        }
    }

    private fun canReport(): Boolean {
        // Pruning first means only the last hour's entries count toward the limit.
        pruneTransactionLog()

        // Example: in production with 10 entries in the last hour, the eleventh report is refused;
        // a non-production build always submits.
        return if (buildConfig.isProd) {
            transactionLog.size < maxErrorCountPerHour
        } else {
            // Always allow reporting in non-production builds.
            true
        }
    }

    private fun pruneTransactionLog() {
        try {
            // Remove any errors that occurred more than one hour ago.
            val currentDateTime =
                LocalDateTime.now().toInstant(TimeZone.currentSystemDefault())
            val timeZone = TimeZone.currentSystemDefault()

            val oldError = transactionLog
                .filter {
                    val difference = it.toInstant(timeZone).periodUntil(currentDateTime, timeZone)
                    // An entry is old once it is at least one hour behind now, including any day,
                    // month or year gap. For example, 59 minutes is kept and 60 minutes is
                    // removed.
                    difference.years > 0 || difference.months > 0 || difference.days > 0 || difference.hours >= 1
                }


            errorReportTransactionLog.update {
                var newList = it.toMutableList()
                // Removing by value drops every entry equal to an old timestamp, including
                // duplicates.
                newList.removeAll(oldError)
                newList.toList()
            }

        } catch (ex: Exception) {
            print("Failed to prune transaction log:  ${ex.stackTraceToString()}")
        }
    }

    /**
     * Clears the last crash report from disk.
     */
    override fun clearLastCrashReport() {
        // With no stored id there is nothing to clear, and the cache is not touched.
        val crashReportId = lastCrashReportId ?: return
        // The setting is removed before the file, so the id is cleared even when the file is
        // already gone.
        applicationSettingsService.removeSetting(lastCrashReportIdKey)

        if (fileSystemCache.remove(crashReportId)) {
            tracerX.traceDebug("Cleared last crash report from disk.")
        } else {
            tracerX.traceDebug("No crash report found on disk to remove.")
        }
    }

    private fun initializeTransactionLog() {
        try {
            // Populate the log from disk.
            // If it fails the log just stays empty.
            val log = fileSystemCache.get(
                key = errorReportTransactionLogKey,
                serializer = ListSerializer(LocalDateTime.serializer())
            )

            if (log != null) {
                // Appends to the current log rather than replacing it; the log is empty at
                // construction.
                errorReportTransactionLog.update { current -> current + log }
            }
        } catch (ex: Exception) {
            tracerX.traceWarning("Failed to initialize Error Report transaction log,  ${ex.message}")
        }
    }
}
