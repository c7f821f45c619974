/*
 * Input to FastPhotoImageLayout.render, where showInfoView overrides both image sources.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import android.graphics.Bitmap
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel

class FastPhotoTransitionItemModel(
    val fastPhotoItem: FastPhotoCaptureItemModel,
    val bitmapLoader: (suspend (FastPhotoCaptureItemModel) -> Bitmap?)?,
    val bitmap: Bitmap? = null,
    val showInfoView: Boolean,
    val animate: Boolean,
    var isActive: Boolean,
    val isTransitioningLeft: Boolean? = null
)
