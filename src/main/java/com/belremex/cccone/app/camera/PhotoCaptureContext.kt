package com.belremex.cccone.app.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Default implementation of [IPhotoCaptureContext].
 */
@Parcelize
data class PhotoCaptureContext (
    override val isRetake: Boolean = false,
    override val useFrontCamera: Boolean = false
) : IPhotoCaptureContext, Parcelable
