/*
 * Carries the details of a failed attachment upload and puts the attachment id, workfile id and
 * byte size into the localized message after the detail text.
 */
package com.belremex.framework.core.common.exceptions

/*
 * Base exception for attachment related exceptions that occur during uploading.
 */
open class CCCAttachmentUploadException(
    private val detailMessage: String,
    private val attachmentId: String,
    private val workfileID: Long,
    private val attachmentByteSize: Long,
    innerException: Throwable? = null
) : CCCException(detailMessage, innerException) {

    /**
     * Subclasses build on this string through super and append their own fields.
     */
    override fun getLocalizedMessage(): String {
        return "$detailMessage\nDetails: attachmentId: $attachmentId, workfileId: $workfileID, attachmentByteSize: $attachmentByteSize"
    }
}
