/*
 * Hands already-built photo metadata straight to the photos controller and returns the attachment
 * it creates, with no further processing.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotoMetaData

private suspend fun createProcessedAttachment(
    controller: WorkfilePhotoCaptureController,
    metaData: WorkfilePhotoMetaData,
): WorkFileAttachment = controller.photosController.createAttachmentAsync(metaData = metaData)
