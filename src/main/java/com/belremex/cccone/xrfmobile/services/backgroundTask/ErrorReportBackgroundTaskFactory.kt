package com.belremex.cccone.xrfmobile.services.backgroundTask

import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTask
import com.belremex.cccone.rfmobilex.error.ErrorReport
import com.belremex.cccone.rfmobilex.error.IErrorReportBackgroundTaskFactory

/**
 * Creates error report upload background tasks from framework error reports.
 */
class ErrorReportBackgroundTaskFactory : IErrorReportBackgroundTaskFactory {

    /**
     * Builds a fresh upload task per report; nothing is cached or shared.
     */
    override fun createInstance(errorReport: ErrorReport): IBackgroundTask {

        // serialize and deserialize into the module's error report type
        val json = errorReport.toJson()
        // Two ErrorReport types exist, so the report is copied across through JSON; fields the
        // module type lacks are not carried over.
        return ErrorReportUploadBackgroundTask(
            com.belremex.cccone.modules.error.domainObjects.ErrorReport.fromJson(json)
        )
    }
}
