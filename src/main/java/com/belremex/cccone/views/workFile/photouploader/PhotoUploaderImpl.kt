/*
 * Turns photo upload, replace and delete requests into calls on the workfile photo manager, and
 * reports every outcome as a result object instead of throwing. Upload and replace build the same
 * kind of photo metadata from the request. They have the manager create an attachment, set the
 * request's parts on it, then add it or replace an existing photo with it. Delete first finds the
 * photo by guid in the business logic's current workfile state, then asks the manager to remove
 * it. All three methods run on the IO dispatcher and turn any Exception into a failed result that
 * carries it.
 */
package com.belremex.cccone.views.workFile.photouploader

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.DeletePhotoResult
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.PhotoUploadRequest
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.PhotoUploadResult
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotoMetaData
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedAttachmentHeader

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

@ViewScope
class PhotoUploaderImpl @Inject constructor(
    private val photoManager: IWorkfilePhotoManager,
    private val workfileBusinessLogic: IWorkfileBusinessLogic
) : IPhotoUploader {

    /**
     * The request time is read as a local date-time in the device's default time zone, then turned
     * into epoch milliseconds for a java.util.Date. The classification is matched to
     * AttachmentClassificationType by enum name. A name missing from that enum makes valueOf
     * throw, and the catch below reports that as a failed upload. A null classification becomes
     * Undefined, and a missing thumbnail becomes an empty array.
     */
    override suspend fun uploadPhotoAsync(request: PhotoUploadRequest): PhotoUploadResult = withContext(Dispatchers.IO) {
        try {
            val metadata = WorkfilePhotoMetaData(
                guid = request.guid,
                createDateTime = request.createDateTime?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()?.let { Date(it) },
                classificationType = request.classificationType?.let { AttachmentClassificationType.valueOf(it.name) } ?: AttachmentClassificationType.Undefined,
                internalAttachmentTypeCode = request.internalAttachmentTypeCode,
                fullsizeImage = request.fullSizeImageBuffer,
                thumbnail = request.thumbnailImageBuffer ?: ByteArray(0),
                labelOverride = request.label,
                isPrimary = request.isPrimary,
                isVisibleInsurance = request.isVisibleInsurance
            )

            val attachment = photoManager.createAttachmentAsync(metadata)
            
            // An empty parts list is stored as null, not as an empty list.
            attachment.parts = if (request.parts.isNotEmpty()) request.parts else null

            // Checklist photos are reported as uploaded right after creation and are never passed
            // to addAttachment.
            if (attachment.isChecklistPhoto) {
                return@withContext PhotoUploadResult(
                    guid = request.guid,
                    success = true,
                    errorMessage = null,
                    attachmentHeader = attachment.toSharedAttachmentHeader()
                )
            }

            val result = photoManager.addAttachment(attachment)
            // A failed add still returns the attachment header, with the error's string form as
            // the message, so the caller can identify the attachment.
            if (result.error != null) {
                return@withContext PhotoUploadResult(
                    guid = request.guid,
                    success = false,
                    errorMessage = result.error.toString(),
                    attachmentHeader = attachment.toSharedAttachmentHeader()
                )
            }

            PhotoUploadResult(
                guid = request.guid,
                success = true,
                errorMessage = null,
                attachmentHeader = attachment.toSharedAttachmentHeader()
            )
        } catch (e: Exception) {
            // Failures caught here carry the exception but no attachment header, because the
            // attachment may never have been created.
            PhotoUploadResult(
                guid = request.guid,
                success = false,
                errorMessage = "Failed to upload photo",
                error = e
            )
        }
    }

    override suspend fun replacePhotoAsync(existingPhotoGuid: String, request: PhotoUploadRequest): PhotoUploadResult = withContext(Dispatchers.IO) {
        try {
            // Builds the replacement metadata the same way as an upload, with the same
            // classification, time and thumbnail fallbacks.
            val metadata = WorkfilePhotoMetaData(
                guid = request.guid,
                createDateTime = request.createDateTime?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()?.let { Date(it) },
                classificationType = request.classificationType?.let { AttachmentClassificationType.valueOf(it.name) } ?: AttachmentClassificationType.Undefined,
                fullsizeImage = request.fullSizeImageBuffer,
                thumbnail = request.thumbnailImageBuffer ?: ByteArray(0),
                labelOverride = request.label,
                isPrimary = request.isPrimary,
                isVisibleInsurance = request.isVisibleInsurance
            )

            val attachment = photoManager.createAttachmentAsync(metadata)
            
            attachment.parts = if (request.parts.isNotEmpty()) request.parts else null

            // Success rests only on this call not throwing. Any value it returns is not checked.
            photoManager.replaceAttachment(existingPhotoGuid, attachment)

            PhotoUploadResult(
                guid = request.guid,
                success = true,
                errorMessage = null,
                attachmentHeader = attachment.toSharedAttachmentHeader()
            )
        } catch (e: Exception) {
            PhotoUploadResult(
                guid = request.guid,
                success = false,
                errorMessage = "Failed to replace photo",
                error = e
            )
        }
    }

    override suspend fun deletePhotoAsync(photoGuid: String): DeletePhotoResult = withContext(Dispatchers.IO) {
        try {
            // A null workfile state gives a failed result straight away, before any attachment
            // lookup.
            val currentState = workfileBusinessLogic.workfileState.value 
                ?: return@withContext DeletePhotoResult(photoGuid, false, "Workfile not available")

            val attachments = currentState.attachments
            // Only the first attachment with a matching guid is removed.
            val attachment = attachments.find { it.guid == photoGuid }

            if (attachment == null) {
                return@withContext DeletePhotoResult(photoGuid, false, "Photo not found with GUID: $photoGuid")
            }

            val result = photoManager.removeAttachment(attachment)
            
            if (result.error != null) {
                return@withContext DeletePhotoResult(photoGuid, false, "Failed to delete photo", result.error)
            }

            // When the removal result or its primaryAttachment is null, newPrimaryAttachment is
            // null. The delete is still reported as a success.
            val removeResult = result.result
            
            DeletePhotoResult(
                guid = photoGuid,
                success = true,
                errorMessage = null,
                newPrimaryAttachment = removeResult?.primaryAttachment?.toSharedAttachmentHeader()
            )

        } catch (e: Exception) {
            DeletePhotoResult(photoGuid, false, "Failed to delete photo", e)
        }
    }
}
