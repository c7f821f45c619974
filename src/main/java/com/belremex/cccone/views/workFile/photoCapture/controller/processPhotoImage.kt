/*
 * Stores a captured photo's attachment, either by replacing the attachment being retaken or by
 * adding it as a new one, and reports the outcome through the caller's shared boolean.
 * Photo-captured analytics are tracked in both paths, whatever the outcome.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoCapture.API.ProcessPhotoRequest
import com.belremex.framework.core.android.net.UriPair
import com.belremex.framework.core.common.api.Tracer
import kotlin.jvm.internal.Ref

private suspend fun processPhotoImage(
    controller: WorkfilePhotoCaptureController,
    retakeSuccess: Ref.BooleanRef,
    attachment: WorkFileAttachment,
    photo: UriPair,
    request: ProcessPhotoRequest,
    guid: String,
) {
    // Retake mode requires imageGuid; a null value throws here.
    if (controller.captureContext.isRetake) {
        val attachmentGuidToRetake: String =
            controller.captureContext.imageGuid!!

        val replaceAttachment =
            controller.replaceAttachment(
                attachmentGuidToReplace = attachmentGuidToRetake,
                attachment = attachment,
            )

        // Holds whatever replaceAttachment reports, true or false.
        retakeSuccess.element = replaceAttachment

        controller.trackPhotoCapturedAnalytics()

        request.uris
    } else {
        val attachResult =
            controller.photosController.addAttachment(attachment = attachment)

        // On failure the flag is left as the caller set it.
        if (attachResult.error != null) {
            Tracer.traceError(
                attachResult.error!!,
                "Failed to process photo for uri ${photo.internalUri?.path}",
            )
        } else {
            retakeSuccess.element = true
        }

        controller.trackPhotoCapturedAnalytics()

        request.uris
    }
}
