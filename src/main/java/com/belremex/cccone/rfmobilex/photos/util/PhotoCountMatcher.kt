/*
 * Counts attachment headers against photo targets. baseLabel normalizes labels, isAttachmentMatch
 * applies the classification-or-label rule to one attachment, and countMatchingAttachments sums
 * that rule over a list. countUndefinedAttachments separately counts unclassified attachments
 * whose label names no defined type.
 */
package com.belremex.cccone.rfmobilex.photos.util

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader

/**
 * Determines whether an attachment should contribute to a photo target's count.
 * A classification match counts unless the target is Undefined and has a non-empty label;
 * a non-empty target label also counts when it matches the attachment's base label.
 */
class PhotoCountMatcher {
    /**
     * Drops everything from the first parenthesis, then trims and lowercases, so "Roof (2)"
     * becomes "roof"; a null label yields an empty string.
     */
    fun baseLabel(label: String?): String =
        label?.substringBefore("(")?.trim()?.lowercase().orEmpty()

    fun isAttachmentMatch(
        classificationType: AttachmentClassificationType,
        targetLabel: String?,
        attachmentClassificationType: AttachmentClassificationType?,
        attachmentLabel: String?,
    ): Boolean {
        val targetBaseLabel = baseLabel(targetLabel)
        // For Undefined, a classification match alone counts only when the target has no base
        // label; otherwise the label must match.
        val targetHasUndefinedFallback =
            attachmentClassificationType == classificationType &&
                (
                    classificationType != AttachmentClassificationType.Undefined ||
                        targetBaseLabel.isEmpty()
                )
        val targetHasLabelMatch = targetBaseLabel.isNotEmpty() && baseLabel(attachmentLabel) == targetBaseLabel
        return targetHasUndefinedFallback || targetHasLabelMatch
    }

    fun countMatchingAttachments(
        attachments: List<AttachmentHeader>,
        classificationType: AttachmentClassificationType,
        label: String?,
    ): Int = attachments.count {
        isAttachmentMatch(classificationType, label, it.classification, it.label)
    }

    fun countUndefinedAttachments(attachments: List<AttachmentHeader>): Int {
        // Base labels of every defined type's displayLabel; an Undefined attachment whose label
        // matches one of these is left out of the count.
        val definedTargetLabels = AttachmentClassificationType.entries
            .filter { it != AttachmentClassificationType.Undefined }
            .map { baseLabel(it.displayLabel) }
            .toSet()

        return attachments.count { attachment ->
            val classificationMatches =
                attachment.classification == null ||
                    attachment.classification == AttachmentClassificationType.Undefined
            if (!classificationMatches) return@count false

            val attachmentLabelBase = baseLabel(attachment.label)
            // An empty base label always counts, e.g. a null-classified attachment labelled "(1)"
            // reduces to "" and is counted.
            attachmentLabelBase.isEmpty() || attachmentLabelBase !in definedTargetLabels
        }
    }
}
