/*
 * Binds one thumbnail item view: a supplied bitmap is drawn straight into the image view,
 * otherwise the item, image loader and resolver are handed to data binding to load the image.
 */
package com.belremex.framework.camera.ui.thumbnails

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.belremex.framework.camera.R
import com.belremex.framework.camera.databinding.CameraThumbnailViewBinding
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.ui.util.ViewHolderBase

class ThumbnailViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val resourceResolver: AttachmentResourceResolver
) : ViewHolderBase<ThumbnailViewModel>(itemView) {

    override fun bindViewModel(viewModel: ThumbnailViewModel) {
        if (viewModel.bitmap != null) {
            // a bitmap is provided, full thumbnail bindings are not required
            (itemView.findViewById<View>(R.id.imageView) as ImageView).setImageBitmap(viewModel.bitmap)
        } else {
            // DataBindingUtil.bind returns the existing binding when the view is already bound, so
            // recycled holders reuse it; a null result leaves the view unchanged.
            DataBindingUtil.bind<CameraThumbnailViewBinding>(itemView)?.let { binding ->
                binding.viewModel = viewModel
                binding.imageLoader = imageLoader
                binding.resolver = resourceResolver
            }
        }
    }
}
