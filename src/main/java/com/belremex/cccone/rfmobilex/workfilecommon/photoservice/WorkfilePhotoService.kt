/*
 * Turns raw image bytes into photo attachment uploads, replacements and deletes. Each new photo
 * gets a random UUID string, which goes into a processor request with the timestamp and gallery
 * flags. The processor's result (guid, full-size and thumbnail buffers, exif data) is then copied
 * into an upload request for the uploader, so processing always comes before upload or replace.
 * uploadPhoto skips processing and takes buffers the caller already has. processAndUploadPhoto,
 * replacePhoto and deletePhoto catch exceptions and return failed results, while processPhoto and
 * uploadPhoto let exceptions reach the caller.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoservice

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.PhotoProcessorRequest
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.PhotoProcessorResult
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.DeletePhotoResult
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.PhotoUploadRequest
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.PhotoUploadResult
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime

/**
 * Default implementation of IWorkfilePhotoService.
 * Composes IPhotoProcessor to compress/timestamp and IPhotoUploader to upload/replace/delete.
 */
@OptIn(ExperimentalUuidApi::class)
class WorkfilePhotoService(
    private val photoProcessor: IPhotoProcessor,
    private val photoUploader: IPhotoUploader,
    private val appViewModel: SharedAppViewModel
) : IWorkfilePhotoService {

    override suspend fun processAndUploadPhoto(
        imageBuffer: ByteArray,
        classificationType: AttachmentClassificationType?,
        label: String?,
        isPrimary: Boolean?,
        shouldTimeStamp: Boolean?,
        shouldSaveToGallery: Boolean,
        parts: List<String>?,
        internalAttachmentTypeCode: String?
    ): PhotoUploadResult {
        // The guid is created before the try so that the failure result reports the same id the
        // processor was given.
        val guid = Uuid.random().toString()
        return try {
            val request = PhotoProcessorRequest(guid, imageBuffer, shouldTimeStamp, shouldSaveToGallery)
            val result = photoProcessor.processPhotoAsync(request)

            // The upload uses the guid returned by the processor, not the local one. A null parts
            // list is sent as an empty list.
            val uploadRequest = PhotoUploadRequest(
                guid = result.guid,
                fullSizeImageBuffer = result.fullSizeImageBuffer,
                thumbnailImageBuffer = result.thumbnailImageBuffer,
                exifData = result.exifData,
                classificationType = classificationType,
                label = label,
                isPrimary = isPrimary,
                internalAttachmentTypeCode = internalAttachmentTypeCode,
                parts = parts ?: emptyList()
            )
            photoUploader.uploadPhotoAsync(uploadRequest)
        } catch (ex: Exception) {
            // A null exception message falls back to a fixed text. This result passes null where
            // replacePhoto's failure result passes the exception itself.
            PhotoUploadResult(guid, false, ex.message ?: "Process and upload failed", null, null)
        }
    }

    /**
     * There is no catch here, so processor failures propagate. The result is (full-size,
     * thumbnail).
     */
    override suspend fun processPhoto(
        imageBuffer: ByteArray,
        shouldTimeStamp: Boolean?,
        shouldSaveToGallery: Boolean
    ): Pair<ByteArray, ByteArray> {
        // This guid only labels the processing request and is not returned to the caller.
        val guid = Uuid.random().toString()
        val request = PhotoProcessorRequest(guid, imageBuffer, shouldTimeStamp, shouldSaveToGallery)
        val result = photoProcessor.processPhotoAsync(request)
        // The processor must return a thumbnail here; a null thumbnail makes the non-null
        // assertion throw a NullPointerException.
        return Pair(result.fullSizeImageBuffer, result.thumbnailImageBuffer!!)
    }

    override suspend fun uploadPhoto(
        guid: String,
        fullSizeImageBuffer: ByteArray?,
        thumbnailImageBuffer: ByteArray,
        classificationType: AttachmentClassificationType?,
        label: String?,
        isPrimary: Boolean,
        parts: List<String>?,
        internalAttachmentTypeCode: String?
    ): PhotoUploadResult {
        // No exif data is sent. A thumbnail-only upload sends the thumbnail as the full-size image.
        val uploadRequest = PhotoUploadRequest(
            guid = guid,
            fullSizeImageBuffer = fullSizeImageBuffer ?: thumbnailImageBuffer,
            thumbnailImageBuffer = thumbnailImageBuffer,
            exifData = null,
            classificationType = classificationType,
            label = label,
            isPrimary = isPrimary,
            internalAttachmentTypeCode = internalAttachmentTypeCode,
            parts = parts ?: emptyList()
        )
        // Uploader exceptions are not caught and reach the caller.
        return photoUploader.uploadPhotoAsync(uploadRequest)
    }

    override suspend fun replacePhoto(
        existingPhotoGuid: String,
        imageBuffer: ByteArray,
        classificationType: AttachmentClassificationType?,
        label: String?,
        isPrimary: Boolean,
        createDateTime: LocalDateTime?,
        shouldTimeStamp: Boolean?,
        shouldSaveToGallery: Boolean
    ): PhotoUploadResult {
        // The replacement gets a new guid distinct from existingPhotoGuid, and the uploader
        // receives both ids.
        val newGuid = Uuid.random().toString()
        return try {
            val request = PhotoProcessorRequest(newGuid, imageBuffer, shouldTimeStamp, shouldSaveToGallery)
            val result = photoProcessor.processPhotoAsync(request)

            // Unlike processAndUploadPhoto, this request carries no parts or internal attachment
            // type code.
            val uploadRequest = PhotoUploadRequest(
                guid = result.guid,
                fullSizeImageBuffer = result.fullSizeImageBuffer,
                thumbnailImageBuffer = result.thumbnailImageBuffer,
                exifData = result.exifData,
                createDateTime = createDateTime,
                classificationType = classificationType,
                label = label,
                isPrimary = isPrimary
            )
            // createDateTime is forwarded so the replacement can carry the caller's creation time.
            photoUploader.replacePhotoAsync(existingPhotoGuid, uploadRequest)
        } catch (ex: Exception) {
            // The failure result carries the new guid, not existingPhotoGuid, and includes the
            // caught exception.
            PhotoUploadResult(newGuid, false, ex.message ?: "Replace photo failed", ex, null)
        }
    }

    /**
     * Only wraps the uploader call; no processing is involved.
     */
    override suspend fun deletePhoto(photoGuid: String): DeletePhotoResult {
        return try {
            photoUploader.deletePhotoAsync(photoGuid)
        } catch (ex: Exception) {
            // The failure result keeps the requested photoGuid and the exception, with a fixed
            // message when the exception has none.
            DeletePhotoResult(photoGuid, false, ex.message ?: "Delete photo failed", ex)
        }
    }
}
