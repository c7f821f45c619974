package com.belremex.cccone.rfmobilex.error

import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTask

/**
 * Constructs a background task for uploading an [ErrorReport].
 */
interface IErrorReportBackgroundTaskFactory {
    /**
     * Creates an instance of an error report upload background task.
     * @param errorReport The error report to create the background task for.
     * @return An instance of a background task used to submit the error report to the service.
     */
    fun createInstance(errorReport: ErrorReport): IBackgroundTask
}
