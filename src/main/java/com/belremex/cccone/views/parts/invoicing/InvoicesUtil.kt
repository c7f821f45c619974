/*
 * Compresses invoice bitmaps into JPEG byte arrays that are capped at a fixed attachment size. The
 * output list has one entry per input image, in the same order.
 */
package com.belremex.cccone.views.parts.invoicing

import android.graphics.Bitmap

import com.belremex.framework.core.android.imaging.ImageUtil

class InvoicesUtil {
    companion object {
        /**
         * 500 * 1024 = 512,000 bytes, passed to the compressor as the size limit.
         */
        const val MAX_PHOTO_ATTACHMENT_SIZE = 500 * 1024
        fun compressInvoices(images: List<Bitmap>): List<ByteArray?> {
            return images.map { image ->
                ImageUtil.compressToByteArray(
                    image,
                    Bitmap.CompressFormat.JPEG,
                    70,
                    40,
                    MAX_PHOTO_ATTACHMENT_SIZE
                )
            }
        }
    }
}
