/*
 * Binds a part line item row's layout to its view model and image loader through data binding.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belremex.cccone.databinding.PartLineItemLayoutBinding
import com.belremex.framework.core.android.imaging.ImageLoader

class PartLineItemViewHolder(
    itemView: ViewGroup,
    imageLoader: ImageLoader
)
    : PartItemViewHolder<PartLineItemViewModel>(itemView, imageLoader)
{
    var binding: PartLineItemLayoutBinding? = null

    override fun bindViewModel(viewModel: PartLineItemViewModel) {
        // Without a root layout nothing is bound, and any earlier binding is left in place.
        val rootLayout = this.rootLayout ?: return

        // The binding stays null if DataBindingUtil cannot bind the root.
        binding = DataBindingUtil.bind<PartLineItemLayoutBinding?>(rootLayout)?.also {
            it.viewModel = viewModel
            it.imageLoader = imageLoader
        }
    }
}
