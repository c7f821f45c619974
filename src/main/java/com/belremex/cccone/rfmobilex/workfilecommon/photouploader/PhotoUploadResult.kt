/*
 * Holds the outcome of one upload or replace: guid, success flag, optional error details and an
 * optional attachment header.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photouploader

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader

data class PhotoUploadResult(
    val guid: String,
    val success: Boolean,
    val errorMessage: String?,
    val error: Throwable? = null,
    val attachmentHeader: AttachmentHeader? = null
)
