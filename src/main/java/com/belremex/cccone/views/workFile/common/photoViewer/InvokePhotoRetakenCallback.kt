package com.belremex.cccone.views.workFile.common.photoViewer

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader

/**
 * Invokes the photo retaken callback with the original and updated attachments.
 */
internal suspend fun invokePhotoRetakenCallback(
    onPhotoRetaken: ((original: AttachmentHeader, updated: AttachmentHeader) -> Unit)?,
    originalAttachment: AttachmentHeader,
    updatedAttachment: AttachmentHeader,
) {
    // A null callback makes this a no-op, so callers without a retake listener can pass null. The
    // original is always the first argument.
    onPhotoRetaken?.invoke(originalAttachment, updatedAttachment)
}
