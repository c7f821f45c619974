/*
 * Uploads one attachment's cached JPEG images with their metadata as a multipart request, then
 * announces the updated attachment on the event bus. onExecute reads the primary and thumbnail
 * buffers from AttachmentService, builds image and text parts, and calls the REST API inside
 * runBlocking. On success, handlePrimaryImageUpdated finds the matching attachment in the returned
 * WorkFile and posts an event on the UI thread. Failures inside the upload block are rethrown as
 * CCCAttachmentUploadException carrying the guid, work file id and primary image size.
 */
package com.belremex.cccone.services.attachment.tasks

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi
import com.belremex.cccone.views.workFile.areas.photos.events.WorkFileAttachmentUpdatedEvent
import com.belremex.cccone.views.workFile.models.WorkFileModel
import com.belremex.core.android.tasks.BackgroundTaskProcessor
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCAttachmentUploadException
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.squareup.otto.Bus
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class AttachmentUploadBackgroundTaskProcessor @Inject constructor(
    attachmentService: AttachmentService,
    attachmentUploadRestApi: AttachmentUploadRestApi,
    eventBus: Bus
) : BackgroundTaskProcessor<AttachmentUploadBackgroundTask, ApiResult<WorkFile>>() {

    /**
     * Each dependency is checked once at construction, so a missing one fails when the processor
     * is built rather than during an upload.
     */
    private val attachmentService: AttachmentService = ContractUtils.requireNotNull(attachmentService, "attachmentService is null")

    private val eventBus: Bus = ContractUtils.requireNotNull(eventBus, "eventBus is null")

    private val attachmentUploadRestApi: AttachmentUploadRestApi = ContractUtils.requireNotNull(attachmentUploadRestApi, "attachmentRestApi is null")

    @Throws(CCCException::class, IOException::class)
    override fun onExecute(): ApiResult<WorkFile> {
        // The cast throws if the current task is of another type, and handlePrimaryImageUpdated
        // repeats the same cast on the same task.
        val task = requireBackgroundTask() as AttachmentUploadBackgroundTask
        val workFileAttachment: WorkFileAttachment = task.workFileAttachment
        val attachmentGuid: String = task.attachmentId
        // The boolean picks which cached variant is read: the true result is sent as the thumbnail
        // part and the false result as the primary image.
        val thumbnailBuffer = attachmentService.getCachedJpegImageBuffer(attachmentGuid, true)
        val primaryImageBuffer = attachmentService.getCachedJpegImageBuffer(attachmentGuid, false)

        //if still no image and the bitmap was flagged to be processed then we have a problem
        if (primaryImageBuffer == null && task.isImageBufferDirty) {
            // This throw is outside the try block below, so it reaches the caller as a plain
            // CCCException, not wrapped. A missing primary buffer on a task that is not flagged
            // dirty is allowed and uploads with no primary part.
            throw CCCException("Cannot perform insertAttachment because the Bitmap was not found in cache for guid(" + workFileAttachment.guid +
                    "), most likely it failed to process the bitmap or the item was deleted by user before uploading")
        }
        // A null buffer gives a null part. Both parts use the same file name and MIME type and
        // differ only by form field name.
        val primaryImage = primaryImageBuffer?.let { imageBuffer ->
            MultipartBody.Part.createFormData("image", FILE_NAME, RequestBody.create(MIME_TYPE.toMediaTypeOrNull(), imageBuffer))
        }

        val thumbnailImage = thumbnailBuffer?.let { imageBuffer ->
            MultipartBody.Part.createFormData("thumbnailImage", FILE_NAME, RequestBody.create(MIME_TYPE.toMediaTypeOrNull(), imageBuffer))
        }

        // Only the primary image is measured, and the size is 0 when it is absent. It feeds both
        // the size warning and every wrapped exception.
        val contentLength = primaryImage?.body?.contentLength() ?: 0L
        // Blocks the processor's thread until the suspend API call finishes, so onExecute stays
        // synchronous for its caller.
        return runBlocking {
            try {
                val guid = workFileAttachment.guid.toRequestBody("text/plain".toMediaTypeOrNull())
                val workfileId = workFileAttachment.workFileID.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                // Any exception from these accessors or conversions is caught below and wrapped
                // like an upload failure.
                val classification = workFileAttachment.requireClassification().id.toInt().toString().toRequestBody("text/plain".toMediaTypeOrNull())
                val label = workFileAttachment.requireLabel().toRequestBody("text/plain".toMediaTypeOrNull())
                val uploadStatus = "3".toRequestBody("text/plain".toMediaTypeOrNull())
                val tagType = workFileAttachment.tagType.id.toInt().toString().toRequestBody("text/plain".toMediaTypeOrNull())
                val parts = task.parts.toPartsRequestBody()
                val result = attachmentUploadRestApi.insertAttachmentAsync(primaryImage, thumbnailImage, guid, workfileId, classification, label, uploadStatus, tagType, parts)
                // The threshold is 1024000 bytes. A 1,500,000-byte image is traced as an error,
                // but the upload result is still handled normally. The check runs only if the API
                // call returned.
                if (contentLength >= 1024000L) {
                    val attachmentId = task.attachmentId
                    val workFileId = task.workFileID
                    Tracer.traceError(CCCAttachmentUploadException(
                        "Photo upload contains an image which is over 1MB",
                        attachmentId,
                        workFileId,
                        contentLength,
                        null), "Photo upload exceeds max size")
                }
                // Success requires a non-null response, otherwise requireNotNull throws and the
                // catch wraps it.
                if (!result.hasError()) {
                    val taskName = this.javaClass.simpleName
                    val attachmentId = task.attachmentId
                    val label = workFileAttachment.label
                    val guid = workFileAttachment.guid
                    val workfileId = workFileAttachment.workFileID
                    val classification = workFileAttachment.classification?.displayLabel ?: "<none>"
                    Tracer.traceDebugC("PhotoUploadFinish", "successfully executed $taskName for attachmentId '$attachmentId' label='$label', guid='$guid', workfileId=$workfileId, classification=$classification")
                    handlePrimaryImageUpdated(ContractUtils.requireNotNull(result.response))
                } else {
                    val guid = workFileAttachment.guid
                    val workFileID = workFileAttachment.workFileID
                    val businessLogicException = CCCBusinessLogicException(
                        result.errorMessage,
                        result.errorCode)

                    // Makes sure that we always throw an exception
                    throw CCCAttachmentUploadException(
                        "An error occurred while uploading attachment",
                        guid,
                        workFileID,
                        contentLength,
                        businessLogicException)
                }

                // Reached only when the result had no error.
                return@runBlocking result
            } catch (e: Exception) {
                val guid = workFileAttachment.guid
                val workFileID = workFileAttachment.workFileID
                // Every exception from the try is wrapped here, including the one thrown for an
                // error result, so that case reaches the caller as an upload exception nested
                // inside another.
                throw CCCAttachmentUploadException(
                    "An error occurred while uploading attachment",
                    guid,
                    workFileID,
                    contentLength,
                    e)
            }
        }
    }

    private fun handlePrimaryImageUpdated(workFile: WorkFile) {

        // Holds the attachment whose guid matches the task, if any.
        var result: WorkFileAttachment? = null
        for (attachment in workFile.attachments) {
            // Work file ids are assigned only to attachments visited up to and including the
            // match. Attachments after it keep their previous ids.
            attachment.workFileID = workFile.id
            // The guid comparison ignores case.
            if (attachment.guid.equals((requireBackgroundTask() as AttachmentUploadBackgroundTask).attachmentId, ignoreCase = true)) {
                result = attachment
                break
            }
        }

        // When no returned attachment matches, no event is posted and the method returns quietly.
        if (result != null) {
            val updatedEvent = WorkFileAttachmentUpdatedEvent(result, WorkFileModel.Factory.fromWorkfile(workFile))
            // Posting is handed to the UI thread executor, so subscribers receive the event there
            // rather than on the background thread.
            UIThreadExecutor.execute { eventBus.post(updatedEvent) }
        }
    }

    companion object {

        private const val MIME_TYPE = "image/jpeg"

        private const val FILE_NAME = "image1.jpg"
    }

}
