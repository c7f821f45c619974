package com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor

/**
 * Represents the result of processing a photo.
 *
 * @param guid The guid of the photo.
 * @param fullSizeImageBuffer The full-size image bytes.
 * @param thumbnailImageBuffer The thumbnail image bytes.
 * @param exifData Exif data for the image.
 */
data class PhotoProcessorResult(val guid: String,
                                val fullSizeImageBuffer: ByteArray,
                                val thumbnailImageBuffer: ByteArray?,
                                val exifData: ByteArray?) {

    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoProcessorResult

        if (guid != other.guid) return false
        if (!fullSizeImageBuffer.contentEquals(other.fullSizeImageBuffer)) return false
        // Two null thumbnails count as equal; one null and one present do not.
        if (thumbnailImageBuffer != null) {
            if (other.thumbnailImageBuffer == null) return false
            if (!thumbnailImageBuffer.contentEquals(other.thumbnailImageBuffer)) return false
        } else if (other.thumbnailImageBuffer != null) return false
        // Exif data follows the same null rule: both null are equal, and only one null is unequal.
        if (exifData != null) {
            if (other.exifData == null) return false
            if (!exifData.contentEquals(other.exifData)) return false
        } else if (other.exifData != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + fullSizeImageBuffer.contentHashCode()
        // Null arrays hash as 0, which keeps this consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (thumbnailImageBuffer?.contentHashCode() ?: 0)
        result = 31 * result + (exifData?.contentHashCode() ?: 0)
        return result
    }
}
