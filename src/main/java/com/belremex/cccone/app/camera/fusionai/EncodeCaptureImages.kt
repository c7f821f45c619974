/*
 * Encodes a captured bitmap as a full-quality JPEG plus a 150x150 thumbnail JPEG at quality 50,
 * returning the bytes and the thumbnail through Ref holders.
 */
package com.belremex.cccone.app.camera.fusionai

import android.graphics.Bitmap
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.common.objectmodel.Size
import kotlin.jvm.internal.Ref

internal suspend fun encodeCaptureImages(
    thumbnailBitmap: Ref.ObjectRef<Bitmap?>,
    bitmap: Bitmap,
    encodedThumbnailBytes: Ref.ObjectRef<ByteArray?>,
    encodedImageBytes: Ref.ObjectRef<ByteArray?>
) {
    thumbnailBitmap.element = ImageUtil.resizeImage(bitmap, Size(150, 150))
    try {
        val capturedThumbnailBytes = thumbnailBitmap.element!!.toJpegByteArray(quality = 50)
            ?: error("Unable to encode captured Fusion AI thumbnail")
        val capturedImageBytes = bitmap.toJpegByteArray(quality = 100)
            ?: error("Unable to encode captured Fusion AI image")

        // Both outputs are set only after both encodes succeed, so a failure leaves them
        // unchanged.
        encodedThumbnailBytes.element = capturedThumbnailBytes
        encodedImageBytes.element = capturedImageBytes
    } finally {
        // If the resize returned the source bitmap itself, it is not recycled, which keeps the
        // caller's image usable.
        if (thumbnailBitmap.element != bitmap) {
            thumbnailBitmap.element?.safeRecycle()
        }
    }
}
