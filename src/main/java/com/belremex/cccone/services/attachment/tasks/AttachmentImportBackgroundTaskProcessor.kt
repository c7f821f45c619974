/*
 * Uploads a cached attachment image, plus an optional thumbnail, as a multipart request for a
 * background task. onExecute reads the task through requireBackgroundTask and pulls both JPEG
 * buffers from AttachmentService's cache. It builds the form parts and then blocks on the suspend
 * REST call, which receives the attachment id, the work file id, a fixed form value and the parts
 * list encoded as JSON. It returns null when no full image is cached and returns the ApiResult on
 * success. On any failure it throws CCCAttachmentUploadException, which carries the attachment id,
 * the work file id and the payload size.
 */
package com.belremex.cccone.services.attachment.tasks

import android.text.TextUtils
import com.belremex.cccone.modules.authentication.encodeCredentialsBasic
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi
import com.belremex.core.android.tasks.BackgroundTaskProcessor
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCAttachmentUploadException
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.objectmodel.ApiResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class AttachmentImportBackgroundTaskProcessor @Inject constructor(
    attachmentService: AttachmentService,
    attachmentRestApi: AttachmentUploadRestApi
) : BackgroundTaskProcessor<AttachmentImportBackgroundTask, ApiResult<*>>() {

    private val attachmentService: AttachmentService = ContractUtils.requireNotNull(attachmentService, "attachmentService is null")

    internal val attachmentRestApi: AttachmentUploadRestApi =
        ContractUtils.requireNotNull(attachmentRestApi, "attachmentRestApi is null")

    @Throws(Exception::class)
    override fun onExecute(): ApiResult<*>? {
        val backgroundTask: AttachmentImportBackgroundTask = requireBackgroundTask()
        // Precondition: a null or empty attachmentId fails here, before any cache lookup.
        ContractUtils.requireFalse(TextUtils.isEmpty(backgroundTask.attachmentId), "attachmentId is empty")
        val attachmentId: String = backgroundTask.attachmentId
        // The boolean chooses which cached variant comes back: the true call feeds the thumbnail
        // part and the false call feeds the main image.
        val thumbnailBuffer: ByteArray? = attachmentService.getCachedJpegImageBuffer(attachmentId, true)
        val imageBuffer: ByteArray? = attachmentService.getCachedJpegImageBuffer(attachmentId, false)
        if (imageBuffer == null) Tracer.traceDebug("Bitmap was not found in cache, most likely it failed to process the bitmap")

        // Both image parts share FILE_NAME and the image/jpeg type; only the form field name
        // differs.
        val imageContent: MultipartBody.Part? = imageBuffer?.let {
            MultipartBody.Part.createFormData(
                "image", FILE_NAME, imageBuffer.toRequestBody("image/jpeg".toMediaTypeOrNull()))
        }

        // A missing thumbnail is not an error, because thumbContent simply stays null and is
        // passed on as null.
        val thumbContent: MultipartBody.Part? = thumbnailBuffer?.let {
            MultipartBody.Part.createFormData(
                "thumbnailImage", FILE_NAME, thumbnailBuffer.toRequestBody("image/jpeg".toMediaTypeOrNull()))
        }
        // Without the full image nothing is sent, and the task returns null instead of failing.
        if (imageContent == null) return null

        // The size is measured before the request so that every exception below can carry it,
        // including exceptions raised by the request itself.
        val imagePayloadSize = imageContent.body.contentLength()

        // runBlocking lets the synchronous onExecute call the suspend API, so the worker thread
        // waits until the response arrives.
        return runBlocking {
            try {
                // When a userID is present it is Basic-encoded with an empty password; otherwise
                // null credentials are sent.
                val encodedCredentials = backgroundTask.userID?.let { encodeCredentialsBasic(it, "") }
                val result: ApiResult<*> = attachmentRestApi.importAttachmentAsync(
                    encodedCredentials,
                    imageContent,
                    thumbContent,
                    attachmentId.toRequestBody("text/plain".toMediaTypeOrNull()),
                    backgroundTask.workFileID.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                    "3".toRequestBody("text/plain".toMediaTypeOrNull()),
                    backgroundTask.parts.toPartsRequestBody()
                )
                // This check runs after the upload and only traces, so a 1,100,000-byte image is
                // still sent and then logged, while a 1,023,999-byte image is not logged.
                if (imagePayloadSize >= 1024000) {
                    Tracer.traceError(
                        CCCAttachmentUploadException(
                            "Photo upload contains an image which is over 1MB",
                            attachmentId,
                            backgroundTask.workFileID,
                            imagePayloadSize,
                            null
                        ),
                        "Photo upload exceeds max size"
                    )
                }

                // An error result becomes an exception whose cause holds the server's message and
                // code; the handler below catches it and wraps it once more.
                if (result.hasError()) {
                    throw CCCAttachmentUploadException(
                        "An error occurred while importing an attachment",
                        attachmentId,
                        backgroundTask.workFileID,
                        imagePayloadSize,
                        CCCBusinessLogicException(result.errorMessage, result.errorCode)
                    )
                }

                Tracer.traceDebug("successfully executed " + javaClass.simpleName + " for attachmentId '" + backgroundTask.attachmentId + "', priority = " + backgroundTask.priority.name)
                return@runBlocking result
            } catch (e: Exception) {

                // Every failure, whether from the network, parsing or the error result above,
                // surfaces as CCCAttachmentUploadException with the same identifying data.
                throw CCCAttachmentUploadException(
                    "An error occurred while importing an attachment",
                    attachmentId,
                    backgroundTask.workFileID,
                    imagePayloadSize,
                    e
                )
            }
        }
    }

    companion object {
        const val MIME_TYPE = "image/jpeg"

        private const val FILE_NAME = "image1.jpg"
    }
}
