/*
 * Result of a capture session: cancelled, or new or retaken photos with their attachments.
 */
package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.cccone.domainobjects.WorkFileAttachment

sealed class PhotoCaptureStatus {
    object CancelCapture : PhotoCaptureStatus()
    data class NewPhoto(val attachments: List<WorkFileAttachment>) : PhotoCaptureStatus()
    data class RetakePhoto(val attachments: List<WorkFileAttachment>) : PhotoCaptureStatus()
}
