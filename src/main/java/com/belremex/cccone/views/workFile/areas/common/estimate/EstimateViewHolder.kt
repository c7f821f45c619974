/*
 * Base holder for estimate rows that adds an image loader slot, which EstimateViewHolderFactory
 * fills after the holder is constructed.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import android.view.ViewGroup
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.ui.util.ViewHolderBase

/**
 * EstimateViewHolder base class
 */
abstract class EstimateViewHolder<TViewModel>(itemView: ViewGroup) : ViewHolderBase<TViewModel>(itemView) {
    /**
     * Null inside subclass constructors, because the factory sets it only after construction.
     */
    var imageLoader: ImageLoader? = null
}
