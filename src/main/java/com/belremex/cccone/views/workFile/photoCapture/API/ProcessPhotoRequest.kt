/*
 * Input for processNewPhotoAsync, where fullSizeImage or uris must be set and fullSizeImage takes
 * precedence; nullable Boolean flags defer to user settings when null.
 */
package com.belremex.cccone.views.workFile.photoCapture.API

import android.graphics.Bitmap

import com.belremex.framework.core.android.net.UriPair

class ProcessPhotoRequest(
        val guid: String,
        val uris: UriPair?,
        val thumbnail: Bitmap? = null,
        val fullSizeImage: Bitmap? = null,
        val timeStampSeconds: Long? = null,
        val cacheBitmaps: Boolean,
        val shouldTimeStampPhoto: Boolean? = null,
        val shouldPostProcess: Boolean = false,
        val shouldSaveToGallery: Boolean? = null
)
