/*
 * Extends the upload failure with an attachment type, which goes after the base details, and it
 * needs a non-null cause.
 */
package com.belremex.framework.core.common.exceptions

class CCCAttachmentUpsertException(
    detailMessage: String,
    attachmentId: String,
    workfileID: Long,
    attachmentByteSize: Long,
    private val attachmentType: Int,
    innerException: Throwable
) : CCCAttachmentUploadException(detailMessage, attachmentId, workfileID, attachmentByteSize, innerException) {

    override fun getLocalizedMessage(): String {
        // For example, type 2 ends the message with ", attachmentType: 2".
        return "${super.getLocalizedMessage()}, attachmentType: $attachmentType"
    }
}
