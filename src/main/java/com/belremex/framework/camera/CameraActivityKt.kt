@file:JvmName("CameraActivityKt")

package com.belremex.framework.camera

import android.view.View
import kotlin.NoWhenBranchMatchedException

/**
 * Flag key marking a launch of this custom camera.
 */
const val EXTRA_CUSTOM_CAMERA_FLAG = "IS_CUSTOM_CAMERA"

/** Intent extra that, as true, turns on multi-shot in the camera fragment. */
const val EXTRA_MULTI_SHOT = "multishot"

/** Intent extra that, as true, makes the camera fragment display thumbnails of pictures taken. */
const val EXTRA_DISPLAY_THUMBNAILS = "shouldDisplayThumbnails"

/** Intent extra that holds the current photo title. */
const val EXTRA_PHOTO_TITLE = "photoTitle"

/**
 * False maps to GONE rather than INVISIBLE, so hidden views give up their layout space.
 */
fun Boolean.toVisibility(): Int = when (this) {
    true -> View.VISIBLE
    false -> View.GONE
}
