package com.belremex.cccone.views.workFile.photoCapture.controller

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.framework.core.common.api.Tracer

/**
 * Re-attempts replacing the attachment once the session has been regained, ending the
 * session for the attachment when the replacement succeeds.
 */
suspend fun WorkfilePhotoCaptureController.replaceAttachmentRetry(imageGuid: String, attachment: WorkFileAttachment)
{
    Tracer.traceInfo("Session has been regained.  Re-attempting to replace attachment again...")

    // The session is ended only when the replacement reports success; on failure it is left open.
    if (replaceAttachment(imageGuid, attachment))
    {
        endSession(listOf(attachment))
    }
}
