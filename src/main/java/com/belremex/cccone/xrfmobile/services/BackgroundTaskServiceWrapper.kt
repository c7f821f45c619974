/*
 * Routes background tasks to the application's shared background task service when its connection
 * holds one, and otherwise to the connection's disconnected service.
 */
package com.belremex.cccone.xrfmobile.services

import android.content.Context

import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTask
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTaskService
import com.belremex.core.android.tasks.BackgroundTask

/**
 * Wraps the application context and hides logic to submitTask to the shared or the local backgroundTaskService
 */
class BackgroundTaskServiceWrapper(private val context: Context) : IBackgroundTaskService {

    /**
     * Throws CCCException when the task is not a BackgroundTask or when the wrapped context is not
     * the CCCOneApplication instance, so an Activity context fails here even though it is a
     * Context.
     */
    override fun submitTask(task: IBackgroundTask) {
        if (task is BackgroundTask) {
            if (context is CCCOneApplication) {
                val sharedService = context.backgroundTaskServiceConnection.service
                // A null service does not drop the task; it is handed to the disconnected service
                // instead.
                if (null != sharedService) {
                    context.backgroundTaskServiceConnection.service!!.submitTask(task)
                } else {
                    context.backgroundTaskServiceConnection.disconnectedService.submitTask(task)
                }
            } else {
                throw CCCException("Unable to submit task as context must be the App Context")
            }
        } else {
            throw CCCException("Unable to submit task as it is not a supported BackgroundTask Type")
        }
    }
}
