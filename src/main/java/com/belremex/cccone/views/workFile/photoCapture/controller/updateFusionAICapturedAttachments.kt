/*
 * Saves updated attachments to the workfile, then ends the capture session with just the
 * attachment matching guid, or with the whole list if none matches.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import com.belremex.cccone.domainobjects.WorkFileAttachment

private fun updateFusionAICapturedAttachments(
    controller: WorkfilePhotoCaptureController,
    updatedAttachments: List<WorkFileAttachment>,
    guid: String,
) {
    controller.workfileBusinessLogic.updateAttachments(updatedAttachments)
    var updatedAttachment = updatedAttachments.firstOrNull { attachment -> attachment.guid == guid }
    controller.endSession(
        attachments =
            if ((updatedAttachment != null)) listOf(updatedAttachment) else updatedAttachments,
    )
}
