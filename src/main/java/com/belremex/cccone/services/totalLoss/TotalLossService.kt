/*
 * Requests a total-loss prediction for a repair order, sending only attachments that have finished
 * uploading. predictTotalLoss runs on the IO dispatcher and first gathers the GUIDs of attachment
 * uploads still queued in both the connected and the disconnected background task services. It
 * then drops those attachments and stops quietly unless at least five non-vehicle attachments
 * remain. The request goes through TotalLossRestApi. Failures are traced and tracked in analytics
 * rather than thrown, so callers never see an error.
 */
package com.belremex.cccone.services.totalLoss

import com.belremex.cccone.app.error.getErrorAnalyticsLabel
import com.belremex.cccone.app.extensions.isVehiclePhoto
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.RFAppPredictionVehicleInfo
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.RFAppTotalLossPredictionRequest
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask
import com.belremex.core.android.tasks.IBackgroundTaskService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TotalLossService(
    private val backgroundTaskServiceConnection: BackgroundTaskServiceConnection,
    private val totalLossRestApi: TotalLossRestApi,
    private val analyticsService: IAnalyticsService
) : ITotalLossService {
    /**
     * Caches the service once the connection supplies one; while the connection has none, this
     * stays null and the lookup is retried on every call.
     */
    private var backgroundTaskService: IBackgroundTaskService? = null

    private fun getBackgroundTaskService(): IBackgroundTaskService? {
        if (backgroundTaskService == null) {
            backgroundTaskService = backgroundTaskServiceConnection.service
        }
        return backgroundTaskService
    }

    private fun getDisconnectedBackgroundTaskService(): IBackgroundTaskService {
        return backgroundTaskServiceConnection.getDisconnectedService()
    }


    private fun getAllQueuedGuids(): List<String> {
        // get a list of any attachment GUIDs that are waiting in the background queue
        val queuedGuids = mutableListOf<String>()
        getBackgroundTaskService()?.let {
            // Reads the task list under the service's own lock so the queue is not walked while it
            // changes; if no lock is exposed, the connected queue is skipped entirely.
            it.exposeTaskLock()?.let { lock ->
                synchronized(lock) {
                    for (i in it.exposeTaskList()) {
                        if (i is AttachmentUploadBackgroundTask) {
                            queuedGuids.add(i.attachmentId)
                        }
                    }
                }
            }
        }

        // find any disconnected attachments too
        getDisconnectedBackgroundTaskService().exposeTaskList().forEach {
            if (it is AttachmentUploadBackgroundTask) {
                // Adds a GUID only if it is not already listed, so a task present in both queues
                // is reported once.
                if (!queuedGuids.contains(it.attachmentId)) {
                    queuedGuids.add(it.attachmentId)
                }
            }
        }

        return queuedGuids
    }

    override suspend fun predictTotalLoss(roId: Int, companyCode: String, claimNumber: String, attachmentList: List<WorkFileAttachment>, vehicleInfo: RFAppPredictionVehicleInfo) {
        withContext(Dispatchers.IO) {
            val queuedGuids = getAllQueuedGuids()
            // exclude any attachments that have yet to upload
            var filteredAttachments = attachmentList.toMutableList()
            // Only the first attachment matching each queued GUID is removed; for example, eight
            // attachments with two still queued leave six.
            queuedGuids.forEach { queuedGuid ->
                val attachment = filteredAttachments.firstOrNull { it.guid == queuedGuid }
                attachment?.let {
                    filteredAttachments.remove(it)
                }
            }

            // make sure we have at least 5 non-vehicle attachments
            if (filteredAttachments.count { !it.isVehiclePhoto() } < 5) {
                // With six remaining attachments of which two are vehicle photos, only four count,
                // so no request is sent and nothing is traced or tracked.
                return@withContext
            }

            try {
                val requestBody = RFAppTotalLossPredictionRequest(companyCode, roId, claimNumber,
                    filteredAttachments.map { it.guid }, vehicleInfo)

                val result = totalLossRestApi.predictTotalLoss(requestBody)

                // A non-success status is traced with the response message but is not sent to
                // analytics and is not thrown.
                if (!result.isSuccessful) {
                    Tracer.traceError(CCCBusinessLogicException(result.message()), "Predict total loss failed")
                }
            } catch (e: Throwable) {
                // catch any exceptions since predictions are done asynchronously in the background
                Tracer.traceError(e, "Predict total loss error")
                // Any exception from building or sending the request, such as a network failure,
                // is traced and recorded as an analytics event labelled from the error.
                analyticsService.trackEvent("Estimate", "ptl_error",
                    e.getErrorAnalyticsLabel())
            }
        }
    }
}
