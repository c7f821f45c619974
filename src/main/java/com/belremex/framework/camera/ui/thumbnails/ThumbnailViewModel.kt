/*
 * One thumbnail entry: attachment guid plus an optional in-memory bitmap.
 */
package com.belremex.framework.camera.ui.thumbnails

import android.graphics.Bitmap

class ThumbnailViewModel (
    val attachmentGuid: String,
    val bitmap: Bitmap? = null
)
