/*
 * Contract for loading a Resource into an ImageView or a ViewGroup; only the ImageView form takes
 * a progress bar.
 */
package com.belremex.framework.core.android.imaging

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.belremex.framework.core.android.objectModel.Resource

interface ImageLoader {
    fun load(resource: Resource, view: ImageView, options: Options? = null, errorDrawable: Drawable? = null, progressBar: ProgressBar? = null)
    fun load(resource: Resource, container: ViewGroup, options: Options? = null, errorDrawable: Drawable? = null)
}
