/*
 * Holds the outcome of deleting one photo: its guid, a success flag, optional error details and an
 * optional attachment header.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photouploader

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader

data class DeletePhotoResult(
    val guid: String,
    val success: Boolean,
    val errorMessage: String?,
    val error: Throwable? = null,
    val newPrimaryAttachment: AttachmentHeader? = null
)
