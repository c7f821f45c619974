/*
 * Holds one viewer photo's optional attachment header, its required classification, and paired
 * enabled/visible flags for photo actions, where sharing has only a visibility flag.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoViewer

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import kotlinx.serialization.Serializable

/**
 * Only classification lacks a default, so callers must supply it; delete and retake start enabled
 * and visible, while favorites and edit start off.
 */
@Serializable data class WorkfilePhotoModel(
    val attachment: AttachmentHeader? = null,
    val classification: AttachmentClassificationType,

    val isDeleteEnabled: Boolean = true,
    val isRetakeEnabled: Boolean = true,
    val isFavoritesEnabled: Boolean = false,
    val isEditPhotoEnabled: Boolean = false,

    val isDeleteVisible: Boolean = true,
    val isRetakeVisible: Boolean = true,
    val isShareItemVisible: Boolean = true,
    val isFavoritesVisible: Boolean = false,
    val isEditPhotoVisible: Boolean = false
)
