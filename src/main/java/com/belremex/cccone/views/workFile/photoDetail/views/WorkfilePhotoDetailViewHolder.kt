/*
 * Base view holder for the photo detail item types, holding the context, image loader and
 * attachment resolver that subclasses share. It looks up the photo detail root layout once at
 * construction and leaves binding setup to each subclass. The configureImageView helper puts a
 * zoomable image into a known zoom state.
 */
package com.belremex.cccone.views.workFile.photoDetail.views

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.ui.util.ViewHolderBase
import com.belremex.framework.ui.widget.TouchImageView

abstract class WorkfilePhotoDetailViewHolder<TState : WorkfilePhotoDetailViewState, T : WorkfilePhotoDetailViewModel<TState>>(
    itemView: ViewGroup,
    protected val context: Context,
    protected val loader: ImageLoader,
    protected val attachmentResolver: AttachmentResourceResolver
) : ViewHolderBase<T>(itemView), IWorkfilePhotoDetailViewHolder {
    abstract fun setupBinding()

    /**
     * Gets the photo detail layout off the inflated root view
     */
    val photoDetailLayout: ViewGroup = itemView.findViewById(R.id.workfile_photo_detail_layout_root)
    /**
     * The cast throws ClassCastException at construction if the context is not a LifecycleOwner,
     * such as an application context.
     */
    val lifecycleOwner = (context as LifecycleOwner)
    /**
     * Resetting first clears any leftover zoom before the minimum zoom is lowered to half size.
     */
    fun configureImageView(imageView: TouchImageView) {
        imageView.resetZoom()
        imageView.setMinZoom(0.5f)
    }
}
