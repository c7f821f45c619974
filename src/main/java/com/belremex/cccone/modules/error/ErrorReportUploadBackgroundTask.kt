package com.belremex.cccone.modules.error

import com.belremex.cccone.modules.error.domainObjects.ErrorReport
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTask
import com.belremex.core.android.tasks.BackgroundTask

/**
 * Background task for uploading an error report.
 *
 * @property errorReport A `ErrorReport` to be uploaded.
 */
class ErrorReportUploadBackgroundTask(val errorReport: ErrorReport) : BackgroundTask(true), IBackgroundTask
