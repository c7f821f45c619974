package com.belremex.cccone.modules.error

import android.util.Log
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection
import com.belremex.cccone.modules.error.domainObjects.ErrorReport
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory
import com.belremex.framework.core.android.async.BackgroundThreadExecutor
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.tools.DateTimeUtil
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class ErrorReportingServiceImpl @Inject constructor(private val backgroundTaskServiceConnection: BackgroundTaskServiceConnection,
                                                     private val fileSystemCache: SecureFileSystemCache<*>,
                                                     private val applicationSettingsService: ApplicationSettingsService,
                                                     backgroundTaskProcessorFactory: IBackgroundTaskProcessorFactory,
                                                     private val errorReportingRestApi: ErrorReportingRestApi) : ErrorReportingService {
    /**
     * syncLock lives in the companion, so every instance shares one lock around crash report reads
     * and writes in the cache.
     */
    companion object {
        private const val ERROR_REPORT_TRANSACTION_LOG_CACHE_KEY = "ErrorReportTransactionLogCacheKey"
        private const val LAST_CRASH_REPORT_ID_KEY = "LastCrashReportIdKey"

        /**
         * At most this many reports are enqueued within any rolling hour; fatal reports are still
         * persisted locally once the limit is reached.
         */
        private const val MAX_ERROR_COUNT_PER_HOUR = 10

        val syncLock = Any()
    }

    /**
     * Restored from the cache on construction so the hourly upload limit survives a restart; an
     * empty list is used when nothing was saved.
     */
    private val errorReportTransactionLog: MutableList<Date> =
            (fileSystemCache.get(MutableList::class.java, ERROR_REPORT_TRANSACTION_LOG_CACHE_KEY)
                    ?: ArrayList<Date>()) as MutableList<Date>

    /**
     * Gets the id of the last crash report recorded, if any.
     */
    override fun getLastCrashReportId(): String? =
            applicationSettingsService.getSetting(LAST_CRASH_REPORT_ID_KEY) as String?

    init {
        backgroundTaskProcessorFactory.registerProcessorTypeForBackgroundTaskType(
                ErrorReportUploadBackgroundTaskProcessor::class.java,
                ErrorReportUploadBackgroundTask::class.java)
    }

    /**
     * Inserts a new error report asynchronously and uploads it to CCC One if allowed.
     * @param errorReport the error report details.
     * @param isFatalError true if the error report is a fatal error and should be recorded and
     * displayed to the user, false otherwise.
     */
    override fun insertError(errorReport: ErrorReport, isFatalError: Boolean) {
        // If this is an unhandled exception, then record the error report identifier as the user
        // should be shown the details upon loading.
        if (isFatalError) {
            // Mark the report so that it is displayed to the user.
            errorReport.isDisplayRequired = true

            // Persist the last crash report identifier.
            applicationSettingsService.setSetting(LAST_CRASH_REPORT_ID_KEY, errorReport.id)

            // Persist the error report to the cache so it can be shown to the user if the UI
            // requests it. This does this even if the error report cannot be uploaded.
            synchronized(syncLock) {
                (fileSystemCache as SecureFileSystemCache<ErrorReport>).put(errorReport.id, errorReport)
            }
        }

        // Uploads are limited to a maximum number of error reports per hour.
        if (!canReport()) {
            // Returning here also skips the transaction log entry, so rejected reports never count
            // against the limit.
            Tracer.traceDebug("error report cannot be enqueued as we have reached the threshold " +
                    "of $MAX_ERROR_COUNT_PER_HOUR error reports per hour.")
            return
        }

        // Enqueue an upload of the error report.
        if (backgroundTaskServiceConnection.service != null) {
            Tracer.traceDebug("inserting new error report...")
            // The service is read twice and may disconnect in between, in which case the !!
            // throws.
            backgroundTaskServiceConnection.service!!.submitTask(ErrorReportUploadBackgroundTask(errorReport))
        } else {
            // The background task service is not connected, so attempt to upload it immediately.
            CoroutineApplicationScope.defaultThreadScope.launch {
                try {
                    errorReportingRestApi.uploadErrorReportAsync(errorReport)

                    Tracer.traceDebug("successfully uploaded error report.")
                } catch (t: Exception) {
                    Tracer.traceWarning("'%s' failed to upload error report.", t.localizedMessage)
                }
            }
        }

        // Add an entry to the transaction logs.
        errorReportTransactionLog.add(errorReport.createdDateTime)

        // Saving happens on another thread while this list can still be changed by later calls, so
        // the saved copy may lag by an entry.
        BackgroundThreadExecutor.executeAsync(saveTransactionLogRunnable)
    }

    /**
     * Clears the last reported crash report if one exists, otherwise does nothing.
     */
    override fun clearLastCrashReport() {
        // If no error report to clear, then just return.
        val lastCrashReportId = getLastCrashReportId() ?: return

        // Clear the last crash report identifier.
        applicationSettingsService.removeSetting(LAST_CRASH_REPORT_ID_KEY)

        // Remove the last crash report from file system.
        if (fileSystemCache.remove(lastCrashReportId)) {
            Tracer.traceDebug("removed last crash report successfully")
        }
    }

    /**
     * Gets the last crash report details from cache, or null if not found.
     */
    override fun getLastCrashReport(): ErrorReport? {
        return getLastCrashReportInternal()
    }

    /**
     * Declared after init and insertError in the file, but property initialisers run before any
     * method call, so this is ready before first use.
     */
    private val saveTransactionLogRunnable = Runnable {

        (fileSystemCache as SecureFileSystemCache<MutableList<*>>).put(ERROR_REPORT_TRANSACTION_LOG_CACHE_KEY, errorReportTransactionLog)
    }

    private fun getLastCrashReportInternal(): ErrorReport? {

        // If no last crash report recorded, then return null.
        if (getLastCrashReportId() == null) {
            return null
        }


        // Return the last crash report if found, otherwise null.
        synchronized(syncLock) {

            // The id is looked up again, so it can have been cleared since the null check above;
            // get then receives null through the !! and throws.
            return fileSystemCache.get(ErrorReport::class.java, getLastCrashReportId()!!) as ErrorReport?
        }
    }

    private fun canReport(): Boolean {
        pruneTransactionLog()
        // Example: with 10 entries newer than an hour the result is false; once one entry ages
        // past an hour it is pruned and the result becomes true.
        return errorReportTransactionLog.size < MAX_ERROR_COUNT_PER_HOUR
    }

    @Synchronized
    private fun pruneTransactionLog() {
        try {
            // Drop empty entries and entries older than one hour.
            val now = Date()
            // Entries can be null after being restored from the cache, because the unchecked cast
            // does not check element types.
            errorReportTransactionLog.removeIf { dateTime -> dateTime == null }
            val toRemove: List<Date> = CollectionUtil.where(errorReportTransactionLog) { dateTime ->
                DateTimeUtil.hoursBetween(now, dateTime) >= 1.0
            } as List<Date>
            // Any exception while pruning is only logged, so the log keeps its old entries and the
            // limit may then apply early.
            errorReportTransactionLog.removeAll(toRemove)
        } catch (e: Exception) {
            Log.d("Error", Log.getStackTraceString(e));
        }
    }
}
