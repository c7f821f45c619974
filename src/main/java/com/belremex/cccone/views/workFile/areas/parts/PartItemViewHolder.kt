/*
 * Base holder for parts list rows, sharing an image loader and the row's root layout with
 * subclasses.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.view.ViewGroup

import com.belremex.cccone.R
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.ui.util.ViewHolderBase

abstract class PartItemViewHolder<T : PartItemLifecycleModel>(
    itemView: ViewGroup,
    protected val imageLoader: ImageLoader
) : ViewHolderBase<T>(itemView) {

    /**
     * Null when the inflated row has no view with the layoutRoot id.
     */
    protected val rootLayout: ViewGroup? = itemView.findViewById(R.id.layoutRoot)
}
