package com.belremex.cccone.domainobjects

/**
 * Data class representing the details of an attachment upload request.
 *
 * Includes information about the attachment file, its type, and optional file parts.
 *
 * @property attachmentGuid [String] Unique identifier (GUID) for the attachment.
 * @property extension [String] File extension of the attachment.
 * @property attachmentType [AttachmentType] Type of the attachment (e.g., Photo).
 * @property parts [List] of [String]? Optional list of file parts, defaults to `null`.
 */
data class AttachmentUploadRequest(
    val attachmentGuid: String,
    val extension: String,
    val attachmentType: AttachmentType,
    val parts: List<String>? = null
)
