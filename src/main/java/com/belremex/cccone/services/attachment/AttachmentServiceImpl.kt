/*
 * Bridges attachment work between the server REST APIs, two bitmap caches and a background task
 * service. Uploads, imports and upserts are wrapped as background tasks, going to the connected
 * task service when one is available and to the disconnected one otherwise. Downloads check the
 * secure cache, then the plain cache, before starting a network fetch whose decoded result lands
 * in the plain cache. Every cache entry is addressed by a key built from the upper-cased guid and
 * a thumbnail or full-size suffix. Deleting or retaking a photo removes both of the guid's cached
 * entries once the server call returns.
 */
package com.belremex.cccone.services.attachment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.belremex.cccone.app.net.CCCHttpException
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection
import com.belremex.cccone.domainobjects.AttachmentBatchAddHeadersResponse
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.AttachmentDeleteRequest
import com.belremex.cccone.domainobjects.AttachmentHeader
import com.belremex.cccone.domainobjects.AttachmentRequests
import com.belremex.cccone.domainobjects.AttachmentRetakeRequest
import com.belremex.cccone.domainobjects.AttachmentUploadRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTask
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTask
import com.belremex.core.android.tasks.BackgroundTask
import com.belremex.core.android.tasks.BackgroundTaskPriority
import com.belremex.core.android.tasks.IBackgroundTaskService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.imaging.ExifData
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.imaging.saveToFile
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.BitmapCache
import com.belremex.framework.core.common.caching.SecureBitmapCache
import com.belremex.framework.core.common.exceptions.AttachmentNotFoundException
import com.belremex.framework.core.common.exceptions.CCCAttachmentUploadException
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.belremex.framework.core.common.objectmodel.Function
import com.belremex.framework.core.common.objectmodel.Size
import com.belremex.framework.core.common.tools.unwrapExceptionToTypes
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray

/**
 * Implementation of AttachmentService
 */
@Singleton
class AttachmentServiceImpl @Inject constructor(
        private val attachmentRestApi: AttachmentRestApi,
        private val attachmentUploadRestApi: AttachmentUploadRestApi,
        private val backgroundTaskServiceConnection: BackgroundTaskServiceConnection,
        private val bitmapCache: BitmapCache,
        private val secureBitmapCache: SecureBitmapCache,
        private val authenticationResponseProvider: AuthenticationResponseProvider,
        @ForApplication private val context: Context) : AttachmentService {

    /**
     * Hosts the image-download coroutines, and wraps cache hits into already-completed Deferred
     * results.
     */
    private val defaultScope: CoroutineScope = CoroutineApplicationScope.defaultThreadScope
    private val uiScope: CoroutineScope = CoroutineApplicationScope.uiThreadScope

    /**
     * Backing field for the lazily resolved task service; it stays null until the connection first
     * reports a service.
     */
    private var _backgroundTaskService: IBackgroundTaskService? = null
    /**
     * Once a non-null service has been read from the connection, it is kept for later calls. While
     * the connection reports null, every access asks the connection again.
     */
    private val backgroundTaskService: IBackgroundTaskService?
        get() {
            if (_backgroundTaskService == null) {
                _backgroundTaskService = backgroundTaskServiceConnection.service
            }
            return _backgroundTaskService
        }

    /**
     * Fallback target for task submission when no connected service is available; it is read fresh
     * from the connection on each access.
     */
    private val disconnectedBackgroundTaskService: IBackgroundTaskService
        get() = backgroundTaskServiceConnection.disconnectedService

    companion object {

        /**
         * Thrown by importPhotosAsync when the request holds no attachments, before any network
         * call is made.
         */
        private val IMPORT_EMPTY_PHOTO_SET_ERROR_MESSAGE = "Attempt to import an empty set of Attachment Headers.  Check client error logs for more details."

        /**
         * BitmapFactory returns null when the bytes cannot be decoded, so callers must check the
         * result for null.
         */
        @Throws(IOException::class)
        private fun createBitmap(data: ByteArray): Bitmap? {
            return BitmapFactory.decodeByteArray(data, 0, data.size)
        }
    }

    /**
     * Compresses only to measure the encoded size; the byte array is thrown away and nothing is
     * cached.
     */
    override fun getCachedCompressedBitmapSize(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int): Int {
        val bytes = ImageUtil.compressToByteArray(bitmap, compressFormat, quality)
        return bytes.size
    }

    /**
     * Uploads one attachment as a multipart insert and returns the WorkFile from the server
     * response. Both a full image and a thumbnail must be available, either passed in or found in
     * the cache under the attachment's guid.
     */
    override suspend fun addAttachmentAsync(workFileAttachment: WorkFileAttachment, bitmap: Bitmap?): WorkFile = withContext(Dispatchers.IO) {
        var bitmap = bitmap

        // The full bitmap is loaded from the cache only when none was passed in and the buffer is
        // marked dirty. A null bitmap with a clean buffer fails the null check below before the
        // dirty check is reached.
        if (bitmap == null && workFileAttachment.isImageBufferDirty) {
            bitmap = getCachedBitmap(workFileAttachment.guid, false, null)
        }

        val cachedBitmap = ContractUtils.requireNotNull(bitmap, "cachedBitmap is null")

        // The thumbnail always comes from the cache. If it is missing, the upload stops here and
        // nothing is sent.
        val cachedThumbnailBitmap = ContractUtils.requireNotNull(getCachedBitmap(workFileAttachment.guid, true, null), String.format("null cached bitmap for guid: %s", workFileAttachment.guid))

        Tracer.traceDebugC("Add_Attachment", String.format("Original full bitmap size = %d", cachedBitmap.byteCount))
        Tracer.traceDebugC("Add_Attachment", String.format("Original thumbnail bitmap size = %d", cachedThumbnailBitmap.byteCount))

        // This runs after both bitmaps have been resolved, so a passed-in bitmap with a clean
        // buffer is rejected here.
        check(workFileAttachment.isImageBufferDirty) { "can't add attachment because image buffer is not dirty" }

        // full size image
        val mediaType = "image/jpeg".toMediaTypeOrNull()
        // Re-encodes the full bitmap as JPEG. The numeric arguments are handed to ImageUtil
        // unchanged, and the thumbnail below uses the same values apart from the last one.
        val cachedBitmapBuffer = ImageUtil.compressToByteArray(cachedBitmap, Bitmap.CompressFormat.JPEG, 100, 60, 61440)
        val requestBody = RequestBody.create(mediaType, cachedBitmapBuffer)
        val image = MultipartBody.Part.createFormData("image", "image1.jpg", requestBody)

        // thumbnail image
        val thumbnailMediaType = "image/jpeg".toMediaTypeOrNull()
        val thumbnailBitmapBuffer = ImageUtil.compressToByteArray(cachedThumbnailBitmap, Bitmap.CompressFormat.JPEG, 100, 60, 15360)
        val thumbnailRequestBody = RequestBody.create(thumbnailMediaType, thumbnailBitmapBuffer)
        val thumbnail = MultipartBody.Part.createFormData("thumbnailImage", "image1.jpg", thumbnailRequestBody)

        // The remaining form fields are sent as text/plain parts. The classification and tag type
        // ids are first narrowed to Int and then turned into strings.
        val guid = workFileAttachment.guid.toRequestBody("text/plain".toMediaTypeOrNull())
        val workFileId = workFileAttachment.workFileID.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val classificationTypeId = workFileAttachment.requireClassification().id.toInt().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val label = workFileAttachment.requireLabel().toRequestBody("text/plain".toMediaTypeOrNull())
        val sourceType = "3".toRequestBody("text/plain".toMediaTypeOrNull())
        val tagType = workFileAttachment.tagType.id.toInt().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Parts is optional: when the attachment has no parts, null is passed and the API call
        // receives no parts field.
        val parts = workFileAttachment.parts?.let {
            JSONArray(it).toString().toRequestBody("text/plain".toMediaTypeOrNull())
        }

        // A failed result is rethrown as an upload exception. It carries the guid, the work file
        // id and the size of the full-image body, and wraps the server's error message and code.
        val result = attachmentUploadRestApi.insertAttachmentAsync(image, thumbnail, guid, workFileId, classificationTypeId, label, sourceType, tagType, parts)
        if (result.hasError()) {
            throw CCCAttachmentUploadException("An error occurred while uploading attachment",
                    workFileAttachment.guid, workFileAttachment.workFileID, image.body.contentLength(), CCCBusinessLogicException(result.errorMessage, result.errorCode))
        }

        val response = result.response

        Tracer.traceDebug("successfully executed %s for attachmentId '%s' label='%s', guid='%s', workfileId=%d",
                javaClass.simpleName, workFileAttachment.guid, workFileAttachment.label, workFileAttachment.guid, workFileAttachment.workFileID)
        // A successful result with no response body still fails here rather than returning null.
        ContractUtils.requireNotNull(response, "workfile response is null")
    }

    /**
     * Only the disconnected branch passes the classification-based priority. The connected branch
     * builds the task with the task's own default priority.
     */
    override suspend fun queueAttachmentAsync(workFileAttachment: WorkFileAttachment) {
        val backgroundTaskService = this.backgroundTaskService

        if (backgroundTaskService != null) {
            backgroundTaskService.submitTask(AttachmentUploadBackgroundTask(workFileAttachment))
        } else {
            disconnectedBackgroundTaskService.submitTask(
                    AttachmentUploadBackgroundTask(workFileAttachment, getAttachmentUploadPriority(workFileAttachment)))
        }
    }

    /**
     * Registers all headers in one batch call, then queues an import task for each attachment in
     * list order. The batch result is returned as received and is not checked before the tasks are
     * queued.
     */
    override suspend fun importPhotosAsync(request: AttachmentRequests): ApiResult<AttachmentBatchAddHeadersResponse> = withContext(Dispatchers.IO) {
        if (request.attachments.isEmpty()) {
            throw IllegalArgumentException(IMPORT_EMPTY_PHOTO_SET_ERROR_MESSAGE)
        }

        val attachmentResponse = attachmentRestApi.batchAddAttachmentHeaders(request)
        for (workFileAttachment in request.attachments) {
            importPhotoAsync(workFileAttachment)
        }

        attachmentResponse
    }

    /**
     * Queues an import task carrying the guid, work file id, classification priority, parts and
     * the current user id. The user id is null when no authentication response is present.
     */
    override suspend fun importPhotoAsync(attachment: WorkFileAttachment) {
        val backgroundTaskService = this.backgroundTaskService
        val disconnectedBackgroundTaskService = this.disconnectedBackgroundTaskService

        val priority = getAttachmentUploadPriority(attachment)

        val task: BackgroundTask = AttachmentImportBackgroundTask(
                attachment.guid,
                attachment.workFileID,
                priority,
                attachment.parts,
                authenticationResponseProvider.authenticationResponse?.userID)

        if (backgroundTaskService != null) {
            backgroundTaskService.submitTask(task)
        } else {
            disconnectedBackgroundTaskService.submitTask(task)
        }
    }

    /**
     * Queues an upsert task at Normal priority. Once submitTask returns, the method returns true;
     * it does not wait for the upload itself.
     */
    override suspend fun uploadAttachmentAsync(request: AttachmentUploadRequest): Boolean {
        Tracer.traceDebug("creating attachment upsert background task...")
        val backgroundTaskService = this.backgroundTaskService

        val upsertTask: BackgroundTask = AttachmentUpsertBackgroundTask(
                request.attachmentGuid,
                request.attachmentType,
                request.extension,
                request.parts,
                BackgroundTaskPriority.Normal)

        if (backgroundTaskService != null) {
            backgroundTaskService.submitTask(upsertTask)
        } else {
            disconnectedBackgroundTaskService.submitTask(upsertTask)
        }

        return true
    }

    /**
     * The server delete runs first, so if it throws, both cached bitmaps for the guid are kept.
     */
    override suspend fun deletePhotoAsync(guid: String, primaryAttachmentId: String?): Unit = withContext(Dispatchers.IO) {
        Tracer.traceDebug("deleting photo ('%s'), primaryAttachmentId ('%s')", guid, primaryAttachmentId)
        val delete = AttachmentDeleteRequest(guid, primaryAttachmentId)
        attachmentRestApi.deletePhotoAsync(delete)
        Tracer.traceDebug("successfully deleted photo ('%s')", guid)
        removeCachedBitmap(guid, false)
        removeCachedBitmap(guid, true)
    }

    /**
     * Tells the server to replace the existing attachment with attachmentID, and drops both cached
     * images of the old guid. It then queues an import for a copy of the old attachment that
     * carries the new guid.
     */
    override suspend fun retakePhotoAsync(workFileID: Long, attachmentID: String, existingAttachment: WorkFileAttachment) {
        val existingAttachmentGuid = existingAttachment.guid
        Tracer.traceDebug("retaking photo.  workFileID('%d'), attachmentId ('%s'), existingAttachmentID ('%s')", workFileID, attachmentID, existingAttachmentGuid)

        val workFileAttachmentRequest = AttachmentRetakeRequest(workFileID, attachmentID, existingAttachmentGuid)
        attachmentRestApi.retakePhotoAsync(workFileAttachmentRequest)
        removeCachedBitmap(existingAttachmentGuid, false)
        removeCachedBitmap(existingAttachmentGuid, true)

        // Copying keeps the old attachment's other fields, such as its classification, so the
        // import gets the same priority as the original.
        val newWorkFileAttachment = WorkFileAttachment(existingAttachment)
        newWorkFileAttachment.guid = attachmentID
        importPhotoAsync(newWorkFileAttachment)
    }

    override fun clearInMemoryBitmapCache() {
        Tracer.traceDebugC("AttachmentService", "clearing in memory cache...")
        bitmapCache.clearAllMemory()
    }

    /**
     * Decodes a downloaded body into a bitmap and stores it in the plain cache, never the secure
     * one. Decode and I/O failures are logged and rethrown to the download coroutine.
     */
    @Throws(AttachmentNotFoundException::class, IOException::class, IllegalArgumentException::class)
    internal fun onBitmapDownloaded(response: ResponseBody, guid: String, cacheKey: String, isThumbnail: Boolean): Bitmap {
        // Only an explicit length of zero means not found. An unknown length (-1) falls through to
        // decoding.
        if (response.contentLength() == 0L) {
            val message = String.format("Attachment does not exist guid: %s", guid)
            throw AttachmentNotFoundException(message)
        }

        try {
            val bitmap = createBitmap(response.bytes())
            // A null from createBitmap becomes an IllegalArgumentException here, which the second
            // catch logs as a decode failure.
            requireNotNull(bitmap)
            bitmapCache.putAsync(cacheKey, bitmap, isThumbnail)
            return bitmap
        } catch (e1: IOException) {
            val message = String.format("Fail to cache downloaded image for guid: %s", guid)
            Tracer.traceError(e1, message)
            throw e1
        } catch (e1: IllegalArgumentException) {
            val message = String.format("Fail to decode image for guid: %s", guid)
            Tracer.traceError(e1, message)
            throw e1
        }
    }

    /**
     * Starts the fetch in defaultScope and returns the Deferred at once. Errors thrown inside
     * surface to whoever awaits the result.
     */
    private suspend fun executeImageDownloadAsync(isThumbnail: Boolean, guid: String) = defaultScope.async<Bitmap?> {
        try {
            val response = if (isThumbnail)
                attachmentRestApi.downloadThumbnailAsync(guid)
            else
                attachmentRestApi.downloadImageAsync(guid)

            // If the coroutine was cancelled while the response was arriving, the body is neither
            // decoded nor cached, and null is returned.
            if (isActive) {
                return@async onBitmapDownloaded(response, guid, getCacheKey(guid, isThumbnail), isThumbnail)
            }
            return@async null
        } catch (e: CancellationException) {
            Tracer.traceWarning("image download was cancelled for guid: $guid")
            return@async null
        } catch (e: Throwable) {
            // The HTTP error may be wrapped inside other exceptions, so the chain is searched for
            // a CCCHttpException. An HTTP 204 (No Content) becomes a not-found error and is not
            // logged as a failure.
            val httpException = unwrapExceptionToTypes(e, CCCHttpException::class.java) as? CCCHttpException
            val httpResponse = httpException

            if (httpResponse != null && httpResponse.httpStatusCode == 204) {
                throw AttachmentNotFoundException("Attachment does not exist guid: $guid")
            }
            Tracer.traceError(e, if (isThumbnail)
                "Failed to download attachment thumbnail image."
            else
                "Failed to download attachment fullsize image")

            throw e
        }
    }

    /**
     * A cached thumbnail is looked up with a 150x150 target size. On a miss, the thumbnail
     * endpoint is fetched and the result is cached by onBitmapDownloaded.
     */
    override suspend fun downloadThumbnailBitmapAsync(guid: String): Deferred<Bitmap?> {
        val thumbnailSize = Size(150, 150)

        val thumbnailBitmap = getCachedBitmap(guid, true, thumbnailSize)
        if (thumbnailBitmap != null) {
            return CoroutineApplicationScope.defaultThreadScope.async { thumbnailBitmap }
        }

        return executeImageDownloadAsync(true, guid)
    }

    /**
     * Returns null when the download is cancelled. Any other exception is logged and rethrown.
     */
    override suspend fun downloadPDFDocument(guid: String): ByteArray? = withContext(Dispatchers.IO) {
        try {
            val response = attachmentRestApi.getPDFDocumentAsync(guid)
            return@withContext response.bytes()
        } catch (e: CancellationException) {
            Tracer.traceWarning("pdf download was cancelled for guid: $guid")
            return@withContext null
        }catch (e: Exception) {
            Tracer.traceError(e, "Failed to download pdf document for guid $guid")
            throw e
        }
    }

    /**
     * Because of short-circuiting, the secure cache is asked to remove the key only when the plain
     * cache reports that nothing was removed. The result is true if either cache removed an entry.
     */
    override fun removeCachedBitmap(guid: String, isThumbnail: Boolean): Boolean {
        val cacheKey = getCacheKey(guid, isThumbnail)
        return bitmapCache.remove(cacheKey) || secureBitmapCache.remove(cacheKey)
    }

    /**
     * The target size for the cache lookup is the full screen size converted to dp, so the cached
     * full image is requested at screen dimensions.
     */
    override suspend fun downloadBitmapAsync(guid: String): Deferred<Bitmap?> {
        val screenSize = ScreenUtil.getScreenSize(context)
        val requestedImageSizeDp = Size(
            ScreenUtil.convertPxToDip(context, screenSize.width).toInt(),
            ScreenUtil.convertPxToDip(context, screenSize.height).toInt())

        val cachedBitmap = getCachedBitmap(guid, false, requestedImageSizeDp)
        if (cachedBitmap != null) {
            return defaultScope.async { cachedBitmap }
        }

        return executeImageDownloadAsync(false, guid)
    }

    /**
     * useDiskCache is only used for private images in the secure cache. The plain cache put does
     * not take that flag.
     */
    override suspend fun cacheBitmapAsync(bitmap: Bitmap, guid: String, isThumbnail: Boolean, useDiskCache: Boolean, isPrivate: Boolean) {
        val cacheKey = getCacheKey(guid, isThumbnail)

        if (isPrivate) {
            secureBitmapCache.put(cacheKey, bitmap, useDiskCache, isThumbnail)
        } else {
            bitmapCache.put(cacheKey, bitmap, isThumbnail)
        }
    }

    /**
     * Same as the overload above, with useDiskCache set to true.
     */
    override suspend fun cacheBitmapAsync(bitmap: Bitmap, guid: String, isThumbnail: Boolean, isPrivate: Boolean) {
        cacheBitmapAsync(bitmap, guid, isThumbnail, true, isPrivate)
    }

    /**
     * Reads the secure cache first and the plain cache second, using the same key for both. A
     * failure in the secure cache is logged and treated as a miss, but a failure in the plain
     * cache propagates.
     */
    override fun getCachedBitmap(guid: String, isThumbnail: Boolean, targetSize: Size?): Bitmap? {
        val cacheKey = getCacheKey(guid, isThumbnail)
        var cachedBitmap: Bitmap? = null

        // Doubling every % keeps the key's leading % on thumbnail keys from being read as a format
        // specifier when it is inserted into log text.
        val safeCacheKey = cacheKey.replace("%", "%%")

        try {
            cachedBitmap = secureBitmapCache.get(ByteArray::class.java, cacheKey, isThumbnail, targetSize)
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to get secure cached bitmap for key: $safeCacheKey")
        }

        if (cachedBitmap == null) {
            cachedBitmap = bitmapCache.get(ByteArray::class.java, cacheKey, isThumbnail, targetSize)
        }

        if (cachedBitmap != null) {
            Tracer.traceInfo("Bitmap was found in cache by key %s", safeCacheKey)
        }

        return cachedBitmap
    }

    /**
     * Same lookup order as the overload above, but the key comes from cacheKeyBuilder instead of
     * getCacheKey. If the builder returns null, the !! throws before either cache is read.
     */
    override fun getCachedBitmap(guid: String, isThumbnail: Boolean, cacheKeyBuilder: Function<String>, targetSize: Size?): Bitmap? {
        val cacheKey = cacheKeyBuilder.invoke()!!
        var cachedBitmap: Bitmap? = null

        val safeCacheKey = cacheKey.replace("%", "%%")

        try {
            cachedBitmap = secureBitmapCache.get(ByteArray::class.java, cacheKey, isThumbnail, targetSize)
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to get secure cached bitmap for key: $safeCacheKey")
        }

        if (cachedBitmap == null) {
            cachedBitmap = bitmapCache.get(ByteArray::class.java, cacheKey, isThumbnail, targetSize)
        }

        if (cachedBitmap != null) {
            Tracer.traceInfo("Bitmap was found in cache by key %s", safeCacheKey)
        }

        return cachedBitmap
    }

    /**
     * Writes the encoded JPEG bytes to the chosen cache and returns that cache's file for the key.
     * It then copies the EXIF data into that file. A failed EXIF copy is only logged, and the file
     * is still returned.
     */
    override suspend fun cacheJpegImageBufferAsync(imageBuffer: ByteArray, guid: String, isThumbnail: Boolean, isPrivate: Boolean, exifData: ExifData?): File {
        val cacheKey = getCacheKey(guid, isThumbnail)

        if (isPrivate) {
            secureBitmapCache.putByteArray(cacheKey, imageBuffer)
        } else {
            bitmapCache.putByteArray(cacheKey, imageBuffer)
        }

        val localImagePath = if (isPrivate) {
            secureBitmapCache.getFileForKey(cacheKey)
        } else {
            bitmapCache.getFileForKey(cacheKey)
        }

        if (exifData != null) {
            try {
                exifData.saveToFile(context, localImagePath)
            } catch (e: Exception) {
                Tracer.traceError(e, "Unable to copy exif data to path [${localImagePath.absolutePath}] while caching jpeg buffer for guid [${guid}]")
            }
        }

        return localImagePath
    }

    /**
     * Same as the overload above, without the EXIF step.
     */
    override suspend fun cacheJpegImageBufferAsync(imageBuffer: ByteArray, guid: String, isThumbnail: Boolean, isPrivate: Boolean): File {
        val cacheKey = getCacheKey(guid, isThumbnail)

        if (isPrivate) {
            secureBitmapCache.putByteArray(cacheKey, imageBuffer)
        } else {
            bitmapCache.putByteArray(cacheKey, imageBuffer)
        }

        return if (isPrivate) {
            secureBitmapCache.getFileForKey(cacheKey)
        } else {
            bitmapCache.getFileForKey(cacheKey)
        }
    }

    /**
     * Checks the secure cache first and falls back to the plain cache when the secure lookup
     * returns null or throws. The result is null only when neither cache holds the buffer.
     */
    override fun getCachedJpegImageBuffer(guid: String, isThumbnail: Boolean): ByteArray? {
        val cacheKey = getCacheKey(guid, isThumbnail)

        var cachedImageBuffer: ByteArray? = null

        try {
            cachedImageBuffer = secureBitmapCache.getByteArray(cacheKey)
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to get cached image buffer from secureBitmapCache for key: $cacheKey")
        }

        if (cachedImageBuffer == null) {
            cachedImageBuffer = bitmapCache.getByteArray(cacheKey)
        }

        return cachedImageBuffer
    }

    /**
     * Upper-casing with Locale.ROOT makes keys independent of the device locale and of the guid's
     * case. For example, guid "ab12" gives "%AB12tn" for the thumbnail and "AB12s" for the full
     * image.
     */
    internal fun getCacheKey(guid: String, isThumbnail: Boolean) : String {
        return if (isThumbnail)
            "%" + guid.uppercase(Locale.ROOT) + "tn"
        else
            guid.uppercase(Locale.ROOT) + "s"
    }

    /**
     * Anything that is not a WorkFileAttachment, or a WorkFileAttachment with no classification,
     * gets Normal priority.
     */
    private fun getAttachmentUploadPriority(attachment: AttachmentHeader): BackgroundTaskPriority {
        if (attachment is WorkFileAttachment) {
            val classification = attachment.classification ?: return BackgroundTaskPriority.Normal

            return when (classification) {
                // These eight classifications map to High priority.
                AttachmentClassificationType.Front,
                AttachmentClassificationType.LeftFender,
                AttachmentClassificationType.RightFender,
                AttachmentClassificationType.LeftSide,
                AttachmentClassificationType.RightSide,
                AttachmentClassificationType.LeftQuarterPanel,
                AttachmentClassificationType.RightQuarterPanel,
                AttachmentClassificationType.Rear -> BackgroundTaskPriority.High
                // These nine classifications map to VeryHigh, above the list above. Every other
                // classification falls to Normal.
                AttachmentClassificationType.VinNumber,
                AttachmentClassificationType.Odometer,
                AttachmentClassificationType.RightFront,
                AttachmentClassificationType.RightRear,
                AttachmentClassificationType.LeftFront,
                AttachmentClassificationType.LeftRear,
                AttachmentClassificationType.DamageLeft,
                AttachmentClassificationType.DamageRight,
                AttachmentClassificationType.DamageCenter -> BackgroundTaskPriority.VeryHigh
                else -> BackgroundTaskPriority.Normal
            }
        }

        return BackgroundTaskPriority.Normal
    }
}
