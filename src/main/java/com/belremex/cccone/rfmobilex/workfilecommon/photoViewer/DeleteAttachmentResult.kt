/*
 * Carries a deleted attachment header together with the promoted header, which may be null.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoViewer

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader

data class DeleteAttachmentResult(
    val deletedAttachment: AttachmentHeader,
    val promotedAttachment: AttachmentHeader?
)
