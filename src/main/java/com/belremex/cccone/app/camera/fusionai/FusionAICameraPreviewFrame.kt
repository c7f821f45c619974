/*
 * Holds one preview frame as both a Bitmap and its JPEG bytes; release() passes the bitmap to
 * safeRecycle.
 */
package com.belremex.cccone.app.camera.fusionai

import android.graphics.Bitmap

internal data class FusionAICameraPreviewFrame(
    val bitmap: Bitmap,
    val jpegBytes: ByteArray,
) {
    fun release() {
        bitmap.safeRecycle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FusionAICameraPreviewFrame

        if (bitmap != other.bitmap) return false
        // Arrays compare by reference, so their contents are compared here, and hashCode uses
        // contentHashCode to match.
        if (!jpegBytes.contentEquals(other.jpegBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + jpegBytes.contentHashCode()
        return result
    }
}
