/*
 * Holds the header data for one attachment as an immutable record that kotlinx.serialization can
 * decode. Every property except guid has a default, so a missing key decodes to null, false or an
 * empty list. The createDateTime value is read and written through a custom ISO date-time
 * serializer that handles an offset.
 */
package com.belremex.cccone.onecore.domainObjects.attachment

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Decoding fails if guid is absent because it has no default. isChecklistPhoto has only a getter
 * and no backing field, so it is computed on each read and is never serialized. A null type code
 * counts as an empty string, so the flag is false.
 */
@Serializable
data class AttachmentHeader(
    val isSentExternally: Boolean = false,
    val repairPhaseName: String? = null,
    val label: String? = null,
    val isVisibleCustomer: Boolean = false,
    val classification: AttachmentClassificationType? = null,
    val tagType: AttachmentHeaderTagType? = null,
    val internalAttachmentTypeCode: String? = null,
    val workFileID: Long? = null,
    val metadata: String? = null,
    val attachmentSizeKB: Int? = null,
    val extension: String? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val createDateTime: LocalDateTime? = null,
    val guid: String,
    val isPrimary: Boolean? = null,
    val invoiceID: Long? = null,
    val notes: String? = null,
    val description: String? = null,
    val parts: List<String> = emptyList(),
    val isPhoto: Boolean = false,
    val isPdfDocument: Boolean = false,
    val isDocumentAttachment: Boolean = false,
    val originalFileName: String? = null,
    val isDirty: Boolean = false
) {
    // Checklist photos are marked by the internal attachment type code "S".
    val isChecklistPhoto: Boolean
        get() = (internalAttachmentTypeCode ?: "") == "S"
}
