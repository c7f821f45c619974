/*
 * Runs one queued error-report upload as a background task. onExecute takes the current task
 * through requireBackgroundTask, pauses briefly, then calls the suspending REST upload. It blocks
 * the worker thread until the upload returns and hands back the ApiResult as the task's result.
 */
package com.belremex.cccone.modules.error

import com.belremex.core.android.tasks.BackgroundTaskProcessor
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.objectmodel.ApiResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/**
 * Background task processor for uploading an error report.
 *
 * @property errorReportingRestApi A `ErrorReportingRestApi`.
 */
@Singleton
class ErrorReportUploadBackgroundTaskProcessor @Inject
internal constructor(errorReportingRestApi: ErrorReportingRestApi) :
    BackgroundTaskProcessor<ErrorReportUploadBackgroundTask, ApiResult<*>>(), CoroutineScope {

    // Rejects a null client at construction, so onExecute needs no null check of its own.
    private val errorReportingRestApi = ContractUtils.requireNotNull(errorReportingRestApi, "errorReportingRestApi is null")

    private val job: CoroutineContext = Job() + Dispatchers.Default

    override val coroutineContext: CoroutineContext
        get() = job

    /**
     * Upload the error report.
     */
    override fun onExecute(): ApiResult<*> {
        val backgroundTask = requireBackgroundTask()

        Tracer.traceDebugC("CrashReporter", "Sleeping execution of errorReport upload...")
        // Half-second pause before the upload, and it blocks the calling thread.
        Thread.sleep(500)
        Tracer.traceDebug("Resuming execution...")

        Tracer.traceDebugC("CrashReporter", "An error report was found by ID [${backgroundTask.errorReport.id}]")

        // runBlocking bridges the synchronous onExecute to the suspend API call, and an exception
        // thrown by the call propagates out of onExecute.
        val errorReportApiResult = runBlocking {
            Tracer.traceDebugC("CrashReporter", "Uploading error report...")
            errorReportingRestApi.uploadErrorReportAsync(backgroundTask.errorReport)
        }

        Tracer.traceDebugC("CrashReporter", "Upload of error report finished.")

        return errorReportApiResult
    }
}
