/*
 * Binds a license-plate photo detail row. setupBinding attaches data binding to the photo layout
 * and wires the image loader, resolver, clear controller, photo viewer host and lifecycle owner.
 * bindViewModel then pushes the view model and its current state into that binding, configures the
 * image view, and attaches a LicensePlateBindingController. setupBinding must run first: while
 * binding is null, bindViewModel does nothing.
 */
package com.belremex.cccone.views.workFile.photoDetail.license

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belremex.cccone.databinding.WorkfilePhotoDetailLicenseLayoutBinding
import com.belremex.cccone.views.workFile.photoDetail.views.WorkfilePhotoDetailViewHolder
import com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.common.extensions.show
import com.belremex.framework.ui.widget.ClearableEditTextController

class WorkfilePhotoDetailLicensePlateViewHolder(itemView: ViewGroup,
                                                context: Context,
                                                loader: ImageLoader,
                                                attachmentResolver: AttachmentResourceResolver,
                                                private val photoViewerHost: IWorkfilePhotoViewerHost
) : WorkfilePhotoDetailViewHolder<WorkfileLicensePlatePhotoDetailViewState, WorkfileLicensePlatePhotoDetailViewModel>(itemView,
        context,
        loader,
        attachmentResolver)
{
    var binding: WorkfilePhotoDetailLicenseLayoutBinding? = null
    var controller: LicensePlateBindingController? = null
    /**
     * Built at construction, so lifecycleOwner must already be set and be a Context, or the cast
     * throws.
     */
    val clearController = (ClearableEditTextController(lifecycleOwner as Context))

    override fun setupBinding()
    {
        // With no photo layout the binding stays null, and every later bindViewModel call is
        // skipped.
        photoDetailLayout?.let { layout ->
            binding = DataBindingUtil.bind<WorkfilePhotoDetailLicenseLayoutBinding>(layout)?.apply {
                this.imageLoader = loader
                this.resolver = attachmentResolver
                this.editor.clearController = clearController
                this.editor.photoHost = photoViewerHost
                this.lifecycleOwner = this@WorkfilePhotoDetailLicensePlateViewHolder.lifecycleOwner
                this.editor.lifecycleOwner = this@WorkfilePhotoDetailLicensePlateViewHolder.lifecycleOwner
            }
        }
    }

    override fun bindViewModel(viewModel: WorkfileLicensePlatePhotoDetailViewModel)
    {
        binding?.apply {
            progress.show()
            this.viewModel = viewModel
            // The state is read once here, so later state changes are not pushed through this
            // field by this method.
            this.viewState = viewModel.state.value

            // set the photo sharing view state from the current view state
            photoSharingViewState = viewModel.state.value?.photoSharingState

            configureImageView(photoDetailImageView)

            // The controller is created only on the first bind. Later binds reuse it, along with
            // the view model it was built with, and call attach again.
            if (controller == null)
            {
                controller = LicensePlateBindingController(binding!!, viewModel, this@WorkfilePhotoDetailLicensePlateViewHolder.lifecycleOwner)
            }

            controller?.let {
                controller?.attach()
            }
        }
    }
}
