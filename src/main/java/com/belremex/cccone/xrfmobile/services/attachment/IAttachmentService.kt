/*
 * Declares suspending attachment calls: sending a work file's attachment headers, and fetching
 * bitmap, image or PDF content by GUID as raw bytes.
 */
package com.belremex.cccone.xrfmobile.services.attachment

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader

interface IAttachmentService {

    /**
     * Each call declares Exception, so Java callers must catch it.
     */
    @Throws(Exception::class)
    suspend fun updateAttachments(workFileId: Long?, attachments: List<AttachmentHeader>)

    @Throws(Exception::class)
    suspend fun downloadBitmap(guid: String, isThumbnail: Boolean): ByteArray

    @Throws(Exception::class)
    suspend fun downloadImage(guid: String, isThumbnail: Boolean): ByteArray

    @Throws(Exception::class)
    suspend fun downloadPDFAttachment(guid: String): ByteArray
}
