/*
 * Converts attachments both ways between the app's WorkFileAttachment and the shared
 * AttachmentHeader. Going to the shared type, an unknown classification falls back to Undefined
 * and any tag outside the two known ones becomes null. Going back, missing values get defaults and
 * the tag collapses to one boolean. isDirty is carried in both directions, so a round trip keeps
 * the unsaved-changes flag but not every field.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.xrfmobile.services.toLocalDateTime

import java.util.Date

import kotlinx.datetime.toInstant

fun WorkFileAttachment.toSharedAttachmentHeader(): com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader {
    return com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader(
        isSentExternally = isSentExternally,
        repairPhaseName = repairPhaseName,
        label = label,
        isVisibleCustomer = isVisibleCustomer,
        classification = classification?.let { com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType.fromRawValue(it.id) } ?: com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType.Undefined,
        tagType = when(this.tagType){
            // The else branch needs the explicit nullable cast so the when has a nullable result
            // type.
            com.belremex.cccone.domainobjects.AttachmentHeaderTagType.IncludedWithWorkfile -> com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeaderTagType.IncludeWithWorkFile
            com.belremex.cccone.domainobjects.AttachmentHeaderTagType.InternalOnly -> com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeaderTagType.InternalOnly
            else -> null as com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeaderTagType?
        },
        internalAttachmentTypeCode = internalAttachmentTypeCode,
        workFileID = workFileID,
        metadata = metadata,
        null,
        null,
        createDateTime = createDateTime?.toLocalDateTime(),
        guid = guid,
        isPrimary = isPrimary,
        null,
        notes = notes,
        label,
        parts = this.parts ?: listOf(),
        true,
        false,
        false,
        null,
        isDirty = this.isDirty
    )
}

fun com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader.toWorkFileAttachment(): WorkFileAttachment {
    // The arguments are positional. A null createDateTime becomes the current time; otherwise it
    // goes through the system default time zone to epoch milliseconds. A null workFileID becomes
    // 0.
    return WorkFileAttachment(
        createDateTime?.toInstant(kotlinx.datetime.TimeZone.currentSystemDefault())?.toEpochMilliseconds()?.let { Date(it) } ?: Date(),
        guid,
        workFileID ?: 0,
        this.label,
        notes,
        repairPhaseName,
        classification?.let { classificationValue ->
            AttachmentClassificationType.entries.firstOrNull{
                // The app's classification id is compared with the shared raw value, so an
                // unmatched or null classification gives null.
                it.id == classificationValue.rawValue
            }
        },
        isVisibleCustomer,
        tagType == com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeaderTagType.IncludeWithWorkFile,
        internalAttachmentTypeCode,
        isPrimary,
    ).apply{
        // isDirty is set after construction because this constructor call does not take it;
        // this@toWorkFileAttachment points at the source header, not the new attachment.
        this.isDirty = this@toWorkFileAttachment.isDirty
    }
}
