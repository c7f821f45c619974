/*
 * Binds a parts-list footer row to its data-binding layout, handing the binding the footer view
 * model, the image loader and the optional command handler.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belremex.cccone.databinding.PartsFooterLayoutBinding
import com.belremex.framework.core.android.imaging.ImageLoader

class PartsFooterViewHolder(itemView: ViewGroup, val commandHandler: IPartsCommandHandler?, imageLoader: ImageLoader): PartItemViewHolder<PartsFooterViewModel>(itemView, imageLoader) {

    var binding: PartsFooterLayoutBinding? = null

    override fun bindViewModel(viewModel: PartsFooterViewModel) {
        rootLayout?.let {
            // Each call replaces the stored binding; when rootLayout is null nothing is bound and
            // the earlier binding stays.
            binding = DataBindingUtil.bind<PartsFooterLayoutBinding>(it)?.apply {
                setViewModel(viewModel)
                setImageLoader(this@PartsFooterViewHolder.imageLoader)
                setCommandHandler(this@PartsFooterViewHolder.commandHandler)
            }
        }
    }
}
