/*
 * Helpers for the fast photo camera fragment: toTransitionModel wraps a capture item in a
 * FastPhotoTransitionItemModel. By default that model shows info and is active, with no bitmap
 * loader and no transition direction.
 */
@file:JvmName("FastPhotoCameraFragmentKt")

package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.graphics.Bitmap
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget.FastPhotoTransitionItemModel

private const val PHOTO_DISPLAY_DURATION_MS = 750L
private const val RETAKE_OFFLINE_MESSAGE =
    "Unable to retake while offline. Please connect to the internet and try again."

internal fun FastPhotoCaptureItemModel.toTransitionModel(
    showInfo: Boolean = true,
    activate: Boolean = true,
    bitmapLoader: (suspend (FastPhotoCaptureItemModel) -> Bitmap?)? = null,
    isTransitionLeft: Boolean? = null
): FastPhotoTransitionItemModel {
    // activate fills two consecutive constructor arguments, and the third argument is always null.
    return FastPhotoTransitionItemModel(
        this,
        bitmapLoader,
        null,
        showInfo,
        activate,
        activate,
        isTransitionLeft
    )
}
