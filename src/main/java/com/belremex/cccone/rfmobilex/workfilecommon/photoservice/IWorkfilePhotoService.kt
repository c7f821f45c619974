/*
 * Declares the suspend operations on a workfile's photos: turning one raw image buffer into a pair
 * of processed buffers, uploading buffers under a guid, replacing an existing photo with new
 * bytes, and deleting a photo by its guid. The upload, replace and combined process-and-upload
 * calls return a PhotoUploadResult, and deletion returns a DeletePhotoResult.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoservice

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.DeletePhotoResult
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.PhotoUploadResult
import kotlinx.datetime.LocalDateTime

/**
 * Every call suspends, so it must run inside a coroutine. Optional arguments default to null,
 * false or an empty parts list. uploadPhoto accepts a null full-size buffer but requires a
 * thumbnail buffer, and processAndUploadPhoto is the only call whose isPrimary is nullable.
 */
interface IWorkfilePhotoService {
    /** Processes the incoming image buffer into a pair of image buffers */
    suspend fun processPhoto(imageBuffer: ByteArray, shouldTimeStamp: Boolean? = null, shouldSaveToGallery: Boolean = false): Pair<ByteArray, ByteArray>

    /** Replaces an existing photo with a new one */
    suspend fun replacePhoto(existingPhotoGuid: String, imageBuffer: ByteArray, classificationType: AttachmentClassificationType? = null,
                             label: String? = null, isPrimary: Boolean = false, createDateTime: LocalDateTime? = null, shouldTimeStamp: Boolean? = null, shouldSaveToGallery: Boolean = false): PhotoUploadResult

    /** Uploads given image buffers */
    suspend fun uploadPhoto(guid: String, fullSizeImageBuffer: ByteArray?, thumbnailImageBuffer: ByteArray, classificationType: AttachmentClassificationType? = null,
                            label: String? = null, isPrimary: Boolean = false, parts: List<String>? = listOf(), internalAttachmentTypeCode: String? = null) : PhotoUploadResult
    /** Processes and uploads given imageBuffer */
    suspend fun processAndUploadPhoto(imageBuffer: ByteArray, classificationType: AttachmentClassificationType? = null, label: String? = null,
                                      isPrimary: Boolean? = null, shouldTimeStamp: Boolean? = null, shouldSaveToGallery: Boolean = false, parts: List<String>? = listOf(), internalAttachmentTypeCode: String? = null) : PhotoUploadResult

    /** Deletes a photo */
    suspend fun deletePhoto(photoGuid: String): DeletePhotoResult
}
