/*
 * Extensions that cast a camera-controls delegate to the fast-photo delegate interface and give an
 * ImageView its own mutated drawable.
 */
@file:JvmName("FastPhotoCameraControlsKt")

package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.widget.ImageView
import com.belremex.framework.camera.ui.ICameraControlsDelegate

fun ICameraControlsDelegate.asFastPhotoCameraControlsDelegate(): IFastPhotoCameraControlsDelegate? {
    return this as IFastPhotoCameraControlsDelegate?
}

fun ImageView.mutateCurrentDrawable() {
    val d = drawable?.mutate()
    if (d != null) {
        setImageDrawable(d)
    }
}
