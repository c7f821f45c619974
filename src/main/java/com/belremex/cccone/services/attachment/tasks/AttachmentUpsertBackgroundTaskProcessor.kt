/*
 * Uploads a cached attachment image and its thumbnail to the server in one multipart request when
 * a background attachment task runs. onExecute reads the task, then loads both JPEG buffers from
 * the attachment service. It calls the upload API only when both buffers exist; otherwise it logs
 * the miss and returns null. The suspend upload runs inside runBlocking, so the worker thread
 * waits until it finishes. Any failure ends in a CCCAttachmentUpsertException that carries the
 * attachment id, file size and type id.
 */
package com.belremex.cccone.services.attachment.tasks

import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi
import com.belremex.core.android.tasks.BackgroundTaskProcessor
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCAttachmentUploadException
import com.belremex.framework.core.common.exceptions.CCCAttachmentUpsertException
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.objectmodel.ApiResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The class's own fields are just the two injected services, assigned once in init; the task
 * itself is fetched on each run through requireBackgroundTask.
 */
@Singleton
class AttachmentUpsertBackgroundTaskProcessor @Inject constructor(
        attachmentService: AttachmentService,
        attachmentUploadRestApi: AttachmentUploadRestApi
) : BackgroundTaskProcessor<AttachmentUpsertBackgroundTask, ApiResult<*>?>() {
    private val attachmentService: AttachmentService
    private val attachmentUploadRestApi: AttachmentUploadRestApi
    override fun onExecute(): ApiResult<*>? {
        val task = requireBackgroundTask()
        val attachmentId = task.attachmentID

        // Get cached image
        val thumbnailBuffer = attachmentService.getCachedJpegImageBuffer(attachmentId, true)
        // The boolean selects the variant: true gave the thumbnail above, false gives the
        // full-size image, and either can be null when nothing is cached.
        val imageBuffer = attachmentService.getCachedJpegImageBuffer(attachmentId, false)
        val fullPart = if (imageBuffer != null) MultipartBody.Part.createFormData("image", FILE_NAME, imageBuffer.toRequestBody(MIME_TYPE.toMediaTypeOrNull())) else null
        val thumbPart = if (thumbnailBuffer != null) MultipartBody.Part.createFormData("thumbnailImage", FILE_NAME, thumbnailBuffer.toRequestBody(MIME_TYPE.toMediaTypeOrNull())) else null
        // Both parts are required, so a missing full image or a missing thumbnail skips the upload
        // and returns null rather than throwing.
        return if (fullPart != null && thumbPart != null) {
            var result: ApiResult<*>
            // Byte length of the full image body, used for the size trace and attached to any
            // exception thrown below.
            val fileSize = fullPart.body.contentLength()

            // make rest call
            runBlocking {
                try {
                    val requestFile = attachmentId.toRequestBody("text/plain".toMediaTypeOrNull())
                    val requestExt = task.extension.toRequestBody("text/plain".toMediaTypeOrNull())
                    val type = task.attachmentType.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    val vehicleId = "3".toRequestBody("text/plain".toMediaTypeOrNull())
                    val parts = task.parts.toPartsRequestBody()
                    result = attachmentUploadRestApi.uploadAttachmentAsync(fullPart, thumbPart, requestFile, requestExt, type, vehicleId, parts)

                    // If the msg is > 1MB make sure we collect that data
                    if (fileSize >= 1024000L) {
                        // The 1024000-byte threshold is 1000 × 1024. For example, a 1,500,000-byte
                        // image is traced as an error here but is still uploaded, and its result
                        // is handled normally.
                        val failureException = CCCAttachmentUploadException("Photo upload contains an image which is over 1MB", attachmentId, 0L, fileSize, null)
                        Tracer.traceError(failureException, "Photo upload exceeds max size")
                    }
                    // An error ApiResult becomes an exception, with the server's message and code
                    // wrapped in CCCBusinessLogicException.
                    if (result.hasError()) {
                        throw CCCAttachmentUpsertException("An error occurred while upserting an attachment", attachmentId, -1L, fileSize, task.attachmentType.id, CCCBusinessLogicException(result.errorMessage, result.errorCode))
                    } else {
                        Tracer.traceDebug("successfully executed " + javaClass.simpleName + " for attachmentId '" + task.attachmentID + "'")
                    }
                } catch (e: Exception) {
                    // Every exception from the block, including the one thrown above for an error
                    // result, is wrapped again here, so callers see only
                    // CCCAttachmentUpsertException.
                    throw CCCAttachmentUpsertException("An error occurred while upserting an attachment", attachmentId, -1L, fileSize, task.attachmentType.id, e)
                }
                // Reached only on success; result is always assigned here because every failing
                // path throws.
                return@runBlocking result
            }
        } else {
            Tracer.traceDebug("Bitmap was not found in cache, most likely it failed to process the bitmap or the image was deleted by user before uploading")
            null
        }
    }

    companion object {
        /**
         * The same file name is sent for both the image part and the thumbnail part.
         */
        private const val FILE_NAME = "image1.jpg"
        private const val MIME_TYPE = "image/jpeg"
    }

    init{
        // Each injected service is checked for null before assignment, with a message naming the
        // missing dependency.
        this.attachmentService = ContractUtils.requireNotNull(attachmentService, "attachmentService is null")
        this.attachmentUploadRestApi = ContractUtils.requireNotNull(attachmentUploadRestApi, "attachmentRestApi is null")
    }
}
