package com.belremex.cccone.views.workFile.photoDetail.odometer

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belremex.cccone.databinding.WorkfilePhotoDetailOdometerLayoutBinding
import com.belremex.cccone.views.workFile.photoDetail.views.WorkfilePhotoDetailViewHolder
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.common.extensions.show
import com.belremex.framework.ui.widget.ClearableEditTextController

/**
 * The Photo Detail workfile odometer view holder.
 */
class WorkfilePhotoDetailOdometerViewHolder(itemView: ViewGroup,
                                            context: Context,
                                            loader: ImageLoader,
                                            attachmentResolver: AttachmentResourceResolver
) : WorkfilePhotoDetailViewHolder<OdometerViewState, WorkfileOdometerDetailViewModel>(itemView,
    context,
    loader,
    attachmentResolver) {

    /**
     * The DataBinding class for the odometer photo detail layout
     */
    var binding: WorkfilePhotoDetailOdometerLayoutBinding? = null

    /**
     * Configures the binding data object to be used in the view holder together with the view model object
     */
    override fun setupBinding() {
        // Binding happens only when the detail layout exists; otherwise binding stays null and
        // bindViewModel does nothing.
        photoDetailLayout?.let { layout ->
            binding = DataBindingUtil.bind<WorkfilePhotoDetailOdometerLayoutBinding>(layout)?.apply {
                imageLoader = loader
                this.resolver = attachmentResolver
                // The binding needs a lifecycle owner so that LiveData-backed expressions in the
                // layout update automatically.
                lifecycleOwner = this@WorkfilePhotoDetailOdometerViewHolder.lifecycleOwner
                // The controller is built from the layout's own context rather than the holder's
                // context argument.
                clearTextController = ClearableEditTextController(layout.context)
            }
        }
    }

    /**
     * Binds the specified view model object to the internal databinding object
     */
    override fun bindViewModel(viewModel: WorkfileOdometerDetailViewModel) {
        binding?.apply {
            // The progress indicator is shown before the image is configured; this holder never
            // hides it, so that is left to other code.
            progress.show()
            this.viewModel = viewModel

            // The sharing state is read once at bind time, so later sharing changes do not reach
            // this property unless bindViewModel runs again.
            photoSharingViewState = viewModel.state.value?.photoSharingState

            configureImageView(photoDetailImageView)
        }
    }
}
