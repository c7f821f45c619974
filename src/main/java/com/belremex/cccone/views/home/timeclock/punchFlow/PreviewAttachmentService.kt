/*
 * Provides an attachment service for Compose previews that does no work: updating attachments
 * returns at once, and every download returns an empty byte array instead of image or PDF data.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService

internal object PreviewAttachmentService : IAttachmentService {
    /**
     * The work file id, which may be null, and the attachment list are both ignored, so nothing is
     * stored.
     */
    override suspend fun updateAttachments(workFileId: Long?, attachments: List<AttachmentHeader>) = Unit
    override suspend fun downloadImage(guid: String, isThumbnail: Boolean): ByteArray = ByteArray(0)
    override suspend fun downloadBitmap(guid: String, isThumbnail: Boolean): ByteArray = ByteArray(0)
    override suspend fun downloadPDFAttachment(guid: String): ByteArray = ByteArray(0)
}
