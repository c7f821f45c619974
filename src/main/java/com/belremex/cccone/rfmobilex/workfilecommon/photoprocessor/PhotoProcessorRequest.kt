package com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor

/**
 * Represents the arguments to process a photo.
 *
 * @param guid The entities guid.
 * @param imageBuffer The image as a byte array.
 * @param shouldTimeStamp Whether to add a timestamp watermark to the photo.
 * @param shouldSaveToGallery Whether to save the original (non-watermarked) photo to the gallery.
 * @param shouldGenerateThumbnail Whether to generate and return a thumbnail.
 */
data class PhotoProcessorRequest(val guid: String,
                                 val imageBuffer: ByteArray,
                                 val shouldTimeStamp: Boolean? = null,
                                 val shouldSaveToGallery: Boolean = false,
                                 val shouldGenerateThumbnail: Boolean = true) {

    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means a subclass instance never
        // equals this one.
        if (javaClass != other?.javaClass) return false

        other as PhotoProcessorRequest

        if (guid != other.guid) return false
        // Two requests with the same guid but different image bytes are not equal.
        if (!imageBuffer.contentEquals(other.imageBuffer)) return false
        if (shouldTimeStamp != other.shouldTimeStamp) return false
        if (shouldSaveToGallery != other.shouldSaveToGallery) return false
        if (shouldGenerateThumbnail != other.shouldGenerateThumbnail) return false

        return true
    }

    /**
     * Mirrors equals so equal requests share a hash; a null shouldTimeStamp contributes 0, e.g.
     * guid hash h gives 31*h plus the content hash and so on.
     */
    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + imageBuffer.contentHashCode()
        result = 31 * result + (shouldTimeStamp?.hashCode() ?: 0)
        result = 31 * result + shouldSaveToGallery.hashCode()
        result = 31 * result + shouldGenerateThumbnail.hashCode()
        return result
    }
}
