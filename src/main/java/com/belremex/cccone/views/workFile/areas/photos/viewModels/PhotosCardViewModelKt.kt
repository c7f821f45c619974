/*
 * Builds photo thumbnail view models for the photo cards from a work file's attachments. Each
 * fixed slot gets the first attachment whose classification matches its type. It can also show a
 * count badge that matches attachments by a normalised label as well. Attachments without a usable
 * classification are split by their checklist flag into two separate lists, each sorted by
 * creation time.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.isNullOrUndefinedType
import com.belremex.cccone.views.workFile.viewModels.Thumbnails
import com.belremex.framework.core.common.collections.compactMap

/**
 * Create a list of PhotoThumbnailViewModel instances based on the provided PhotoThumbnailType list and WorkFileAttachment list.
 */
fun createThumbnailViewModels(
    types: List<PhotoThumbnailType>,
    attachments: List<WorkFileAttachment>,
    sharingType: PhotoSharingViewType,
    isEditable: Boolean,
    enablePhotoCountBadge: Boolean = false,
): List<PhotoThumbnailViewModel> {
    val result = mutableListOf<PhotoThumbnailViewModel>()

    for (type in types) {
        // Later attachments of the same classification never fill the slot and show up only in the
        // badge count.
        val attachment = attachments.firstOrNull { it.classification == type.classificationType }
        // The label feeds only the badge count; when no attachment matches, the type's own display
        // label stands in.
        val label =
            attachment?.let { Thumbnails.thumbnailDisplayLabel(it, type.classificationType) }
                ?: type.classificationType.displayLabel
        // With the badge off the count stays 0 and no label matching runs.
        val count = if (enablePhotoCountBadge) {
            countMatchingAttachments(attachments, type.classificationType, label)
        } else {
            0
        }
        result.add(
            PhotoThumbnailViewModel.create(
                type,
                isEditable,
                sharingType,
                attachment,
                count,
                enablePhotoCountBadge
            )
        )
    }

    return result
}

/**
 * Counts attachments that have the given classification or whose label, ignoring any "(...)" suffix, matches.
 */
private fun countMatchingAttachments(
    attachments: List<WorkFileAttachment>,
    classificationType: AttachmentClassificationType,
    label: String?,
): Int {
    val baseLabel = baseLabel(label)
    return if (attachments.isEmpty()) {
        0
    } else {
        // An attachment counts once even if it matches both ways. For example, for Odometer with
        // label "Odometer (2)", an attachment of another classification labelled " odometer
        // (front)" counts too.
        attachments.count { attachment ->
            val matchesType = attachment.classification == classificationType
            // Label matching is skipped on an empty base label so that unlabelled attachments are
            // not all counted.
            val matchesLabel = baseLabel.isNotEmpty() && baseLabel(attachment.label) == baseLabel
            matchesType || matchesLabel
        }
    }
}

/**
 * Keeps the text before the first "(", trimmed and lowercased, and null gives "". For example,
 * "Fuel (3) " becomes "fuel".
 */
private fun baseLabel(label: String?): String =
    label?.substringBefore("(")?.trim()?.lowercase().orEmpty()

/**
 * Takes unclassified attachments that are not checklist photos, oldest createDateTime first, since
 * sortedBy sorts ascending and keeps ties in input order.
 */
fun createAdditionalThumbnailViewModels(
    attachments: List<WorkFileAttachment>,
    sharingType: PhotoSharingViewType,
    isEditable: Boolean,
): List<PhotoThumbnailViewModel> {
    val result = attachments
        .compactMap { attachment ->
            if (attachment.classification.isNullOrUndefinedType() && !attachment.isChecklistPhoto) {
                PhotoThumbnailViewModel.create(
                    PhotoThumbnailType.Additional(),
                    isEditable,
                    sharingType,
                    attachment,
                )
            } else {
                // Null leaves the attachment out of this list.
                null
            }
        }
        .sortedBy {
            it.createDateTime
        }

    return result
}

/**
 * Same as the additional list but for unclassified checklist photos, which also use the Additional
 * type.
 */
fun createChecklistThumbnailViewModels(
    attachments: List<WorkFileAttachment>,
    sharingType: PhotoSharingViewType,
    isEditable: Boolean,
): List<PhotoThumbnailViewModel> {
    val result = attachments
        .compactMap { attachment ->
            if (attachment.classification.isNullOrUndefinedType() && attachment.isChecklistPhoto) {
                PhotoThumbnailViewModel.create(
                    PhotoThumbnailType.Additional(),
                    isEditable,
                    sharingType,
                    attachment,
                )
            } else {
                null
            }
        }
        .sortedBy {
            it.createDateTime
        }

    return result
}
