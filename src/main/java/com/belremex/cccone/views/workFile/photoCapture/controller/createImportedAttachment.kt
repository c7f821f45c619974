/*
 * Turns a processed import result into photo metadata, taking image buffers and EXIF data from the
 * result, and has the photos controller create the attachment from it.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoCapture.API.ProcessPhotoResult
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotoMetaData

private suspend fun createImportedAttachment(
    controller: WorkfilePhotoCaptureController,
    result: ProcessPhotoResult,
    isFirstImportNewPrimaryPhoto: Boolean,
    index: Int,
    guid: String,
    imageClassification: AttachmentClassificationType,
): WorkFileAttachment {
    // Photos from technician users are hidden from insurance, and only index 0 of the batch can be
    // primary, and only when the flag is set.
    val metaData =
        WorkfilePhotoMetaData(
            guid,
            null,
            imageClassification,
            fullsizeImage = result.fullSizeItem.imageBuffer,
            thumbnail = result.thumbnailItem.imageBuffer,
            isVisibleInsurance = !controller.appViewModel.isUserTechnician(),
            isPrimary = (isFirstImportNewPrimaryPhoto && index == 0),
            exifData = result.fullSizeItem.exifData,
        )
    return controller.photosController.createAttachmentAsync(metaData = metaData)
}
