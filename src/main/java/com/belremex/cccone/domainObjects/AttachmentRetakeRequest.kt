package com.belremex.cccone.domainobjects

/**
 * Data class representing the request details for re-taking an attachment.
 *
 * @property workFileID [Long] Unique identifier for the work file associated with the attachment.
 * @property attachmentID [String] Unique identifier for the retaken attachment.
 * @property existingAttachmentID [String] Unique identifier for the existing attachment.
 */
data class AttachmentRetakeRequest(
    val workFileID: Long,
    val attachmentID: String,
    val existingAttachmentID: String
)
