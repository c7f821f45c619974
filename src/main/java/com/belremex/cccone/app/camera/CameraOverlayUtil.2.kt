package com.belremex.cccone.app.camera

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Encodes the whole bitmap as JPEG at quality 100, the highest setting, so the returned bytes
 * trade size for fidelity.
 */
fun Bitmap.convertToJpegByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    val bytesHandle = stream.toByteArray()
    return bytesHandle
}
