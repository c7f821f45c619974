package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import kotlinx.serialization.Serializable

/**
 * The information required to preview a photo.
 */
@Serializable
data class PhotoPreviewInfo(
    /**
     * The preview photo as a byte array.
     */
    @Suppress("ArrayInDataClass")
    val image: ByteArray,

    /**
     * The photo classification type.
     */
    val classification: AttachmentClassificationType?,
) {
    /**
     * Null when there is no classification or it has no display label.
     */
    val title: String?
        get() = classification?.displayLabel?.uppercase()

    /**
     * A generated data-class equals would compare the ByteArray by reference, so two previews of
     * the same bytes would differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoPreviewInfo

        // Compare the image by content rather than by reference
        if (!image.contentEquals(other.image)) return false
        return classification == other.classification
    }

    /**
     * Must stay consistent with equals, so the image is hashed by content and a null
     * classification counts as 0.
     */
    override fun hashCode(): Int {
        var result = image.contentHashCode()
        result = 31 * result + (classification?.hashCode() ?: 0)
        return result
    }
}
