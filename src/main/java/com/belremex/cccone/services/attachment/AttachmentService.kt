package com.belremex.cccone.services.attachment

import android.graphics.Bitmap
import com.belremex.cccone.domainobjects.AttachmentBatchAddHeadersResponse
import com.belremex.cccone.domainobjects.AttachmentRequests
import com.belremex.cccone.domainobjects.AttachmentUploadRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.framework.core.android.imaging.ExifData
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.belremex.framework.core.common.objectmodel.Function
import com.belremex.framework.core.common.objectmodel.Size
import java.io.File
import kotlinx.coroutines.Deferred

/**
 * Contract for what the app does with attachment images: an in-memory and disk bitmap cache keyed
 * by guid and a thumbnail flag, network downloads of images, thumbnails and PDFs, and server
 * operations to delete, retake, import, upload, queue and add attachments. Most members are
 * suspend functions and must be called from a coroutine. The cache reads, the size check, clearing
 * and removal are plain calls.
 */
interface AttachmentService {
    fun clearInMemoryBitmapCache()
    /**
     * isThumbnail selects between the full-image entry and the thumbnail entry for the same guid,
     * and targetSize may be null.
     */
    fun getCachedBitmap(guid: String, isThumbnail: Boolean, targetSize: Size?): Bitmap?
    fun getCachedBitmap(guid: String, isThumbnail: Boolean, cacheKeyBuilder: Function<String>, targetSize: Size?): Bitmap?
    fun getCachedJpegImageBuffer(guid: String, isThumbnail: Boolean): ByteArray?
    fun getCachedCompressedBitmapSize(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int): Int
    /**
     * Writes a JPEG buffer to the cache and returns the file it went to. The overload below takes
     * no EXIF data.
     */
    suspend fun cacheJpegImageBufferAsync(imageBuffer: ByteArray, guid: String, isThumbnail: Boolean, isPrivate: Boolean, exifData: ExifData?): File
    suspend fun cacheJpegImageBufferAsync(imageBuffer: ByteArray, guid: String, isThumbnail: Boolean, isPrivate: Boolean): File
    suspend fun cacheBitmapAsync(bitmap: Bitmap, guid: String, isThumbnail: Boolean, useDiskCache: Boolean, isPrivate: Boolean)
    suspend fun cacheBitmapAsync(bitmap: Bitmap, guid: String, isThumbnail: Boolean, isPrivate: Boolean)
    fun removeCachedBitmap(guid: String, isThumbnail: Boolean): Boolean

    /**
     * Calling this suspends and yields a Deferred, so the bitmap itself needs a further await,
     * which may give null.
     */
    suspend fun downloadBitmapAsync(guid: String): Deferred<Bitmap?>

    suspend fun downloadThumbnailBitmapAsync(guid: String): Deferred<Bitmap?>

    /**
     * primaryAttachmentId is nullable, so a delete can be requested without one.
     */
    suspend fun deletePhotoAsync(guid: String, primaryAttachmentId: String?)

    suspend fun retakePhotoAsync(workFileID: Long, attachmentID: String, existingAttachment: WorkFileAttachment)

    suspend fun importPhotoAsync(attachment: WorkFileAttachment)

    /**
     * Imports existing attachments.
     * @param request Request object that describes the attachments to import.
     * @return An [ApiResult] from the batch add attachment header operation.
     */
    suspend fun importPhotosAsync(request: AttachmentRequests): ApiResult<AttachmentBatchAddHeadersResponse>

    suspend fun uploadAttachmentAsync(request: AttachmentUploadRequest): Boolean

    suspend fun queueAttachmentAsync(workFileAttachment: WorkFileAttachment)

    suspend fun addAttachmentAsync(workFileAttachment: WorkFileAttachment, bitmap: Bitmap?): WorkFile

    suspend fun downloadPDFDocument(guid: String): ByteArray?
}
