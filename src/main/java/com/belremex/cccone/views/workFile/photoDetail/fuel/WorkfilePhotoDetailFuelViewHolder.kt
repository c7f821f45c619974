package com.belremex.cccone.views.workFile.photoDetail.fuel

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belremex.cccone.databinding.WorkfilePhotoDetailFuelLayoutBinding
import com.belremex.cccone.views.workFile.photoDetail.views.WorkfilePhotoDetailViewHolder
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.common.extensions.show

/**
 * [WorkfilePhotoDetailFuelViewHolder] handles the creation of the UI for the fuel item.
 * Establishes a bind between the view model, view state, and UI.
 *
 * @property binding A bind between the view model, view state, and UI.
 */
class WorkfilePhotoDetailFuelViewHolder(itemView: ViewGroup,  context: Context, loader: ImageLoader, attachmentResolver: AttachmentResourceResolver)
    : WorkfilePhotoDetailViewHolder<WorkfileFuelPhotoDetailViewState, WorkfileFuelDetailViewModel>(itemView, context, loader, attachmentResolver) {
    /**
     * Stays null until setupBinding finds a photo detail layout, and bindViewModel does nothing
     * while it is null.
     */
    var binding: WorkfilePhotoDetailFuelLayoutBinding? = null

    override fun setupBinding() {
        // The lifecycle owner lets the binding observe LiveData and refresh as the view model
        // changes.
        photoDetailLayout?.let { binding = DataBindingUtil.bind<WorkfilePhotoDetailFuelLayoutBinding>(it)?.apply {
            imageLoader = loader
            resolver = attachmentResolver
            lifecycleOwner = this@WorkfilePhotoDetailFuelViewHolder.lifecycleOwner
        } }
    }

    /**
     * Binds the current state snapshot. The progress indicator is shown before the image view is
     * configured.
     */
    override fun bindViewModel(viewModel: WorkfileFuelDetailViewModel) {
        binding?.let {
            it.progress.show()
            it.viewModel = viewModel
            // Both the state and its sharing part come from the same state.value, and both are
            // null if there is no state yet.
            it.viewState = viewModel.state.value
            it.photoSharingViewState = viewModel.state.value?.photoSharingState
            configureImageView(it.photoDetailImageView)
        }
    }
}
