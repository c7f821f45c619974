/*
 * Decodes photo bytes on the Default dispatcher, caches the image under the guid, then publishes
 * it through the given state.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRepairOrderPhoto(guid: String, bytes: ByteArray, photo: MutableState<ImageBitmap?>) {
    val bitmap = withContext(Dispatchers.Default) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }
    bitmap?.let { imageCache.put(guid, it) }
    // Bytes that BitmapFactory cannot decode leave the cache untouched and set the photo to null.
    photo.value = bitmap
}
