/*
 * Carries one photo to upload: its guid, full-size image bytes, optional thumbnail and EXIF bytes,
 * and metadata such as classification, label, primary and visibility flags, a type code and a list
 * of parts. The generated data-class equality would test the array fields by identity. Here equals
 * and hashCode are written by hand and cover every constructor field in the same order. So two
 * requests that are equal always produce the same hash, which keeps them usable as set members or
 * map keys.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photouploader

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import kotlinx.datetime.LocalDateTime

data class PhotoUploadRequest(
    val guid: String,
    val fullSizeImageBuffer: ByteArray,
    val thumbnailImageBuffer: ByteArray?,
    val exifData: ByteArray?,
    val createDateTime: LocalDateTime? = null,
    val classificationType: AttachmentClassificationType?,
    val label: String?,
    val isPrimary: Boolean? = null,
    val isVisibleInsurance: Boolean = true,
    val isVisibleCustomer: Boolean = false,
    val internalAttachmentTypeCode: String? = null,
    val parts: List<String> = emptyList()
) {
    // Byte arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // If other is null, other?.javaClass is null, so this check also rejects null before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as PhotoUploadRequest

        if (guid != other.guid) return false
        if (!fullSizeImageBuffer.contentEquals(other.fullSizeImageBuffer)) return false
        // Two null thumbnails count as equal, and one null against one non-null does not; only
        // when both are present are their bytes compared.
        if (thumbnailImageBuffer != null) {
            if (other.thumbnailImageBuffer == null) return false
            if (!thumbnailImageBuffer.contentEquals(other.thumbnailImageBuffer)) return false
        } else if (other.thumbnailImageBuffer != null) return false
        if (exifData != null) {
            if (other.exifData == null) return false
            if (!exifData.contentEquals(other.exifData)) return false
        } else if (other.exifData != null) return false
        if (createDateTime != other.createDateTime) return false
        if (classificationType != other.classificationType) return false
        if (label != other.label) return false
        if (isPrimary != other.isPrimary) return false
        if (isVisibleInsurance != other.isVisibleInsurance) return false
        if (isVisibleCustomer != other.isVisibleCustomer) return false
        if (internalAttachmentTypeCode != other.internalAttachmentTypeCode) return false
        // parts is a List, so this compares elements in order: ["a","b"] does not equal ["b","a"].
        if (parts != other.parts) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines each field with the usual multiply-by-31 step, and every null optional
        // contributes 0.
        var result = guid.hashCode()
        // contentHashCode hashes the bytes themselves, so two distinct arrays holding the same
        // bytes give the same value, matching contentEquals in equals.
        result = 31 * result + fullSizeImageBuffer.contentHashCode()
        result = 31 * result + (thumbnailImageBuffer?.contentHashCode() ?: 0)
        result = 31 * result + (exifData?.contentHashCode() ?: 0)
        result = 31 * result + (createDateTime?.hashCode() ?: 0)
        result = 31 * result + (classificationType?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (isPrimary?.hashCode() ?: 0)
        // On the JVM, true hashes to 1231 and false to 1237, so flipping either visibility flag
        // changes the result.
        result = 31 * result + isVisibleInsurance.hashCode()
        result = 31 * result + isVisibleCustomer.hashCode()
        result = 31 * result + (internalAttachmentTypeCode?.hashCode() ?: 0)
        result = 31 * result + parts.hashCode()
        return result
    }
}
