/*
 * Binds the parts list header row; its view model carries no data, so binding leaves the inflated
 * view unchanged.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.view.ViewGroup

import com.belremex.framework.core.android.imaging.ImageLoader

class PartsHeaderViewHolder(itemView: ViewGroup,
                            imageLoader: ImageLoader) : PartItemViewHolder<PartsHeaderViewModel>(itemView, imageLoader) {

    override fun bindViewModel(viewModel: PartsHeaderViewModel) {
        // nothing to do here yet
    }
}
