/*
 * Builds the photo detail view holder for a view type. The template selector first inflates the
 * view, then the type number picks the holder subclass, which receives the shared context, image
 * loader and resolver. Type 1 gets an odometer holder, type 2 a fuel holder and type 3 a license
 * plate holder with the viewer host. Any other value gets a label holder.
 */
package com.belremex.cccone.views.workFile.photoDetail.views

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.belremex.cccone.app.ui.ViewTemplateSelector
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailFuelViewHolder
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfilePhotoDetailLabelViewHolder
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailLicensePlateViewHolder
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfilePhotoDetailOdometerViewHolder
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver

class WorkfilePhotoDetailViewHolderFactory(
    private val context: Context,
    private val dataTemplateSelector: ViewTemplateSelector,
    private val imageLoader: ImageLoader,
    private val resolver: AttachmentResourceResolver,
    private val photoViewerHost: IWorkfilePhotoViewerHost
) {

    /**
     * Any viewType other than 1, 2 or 3 (0 or 5, say) takes the label path, which casts the viewer
     * host to Activity and throws ClassCastException if the host is not one.
     */
    fun createInstanceForViewType(viewType: Int, parent: ViewGroup): WorkfilePhotoDetailViewHolder<WorkfilePhotoDetailViewState, WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>> {
        // Casting to ViewGroup fails with ClassCastException if the selector returns a plain View.
        val view  = dataTemplateSelector.getViewForViewType(viewType, parent) as ViewGroup

        // The when result is cast unchecked to the base generic type, so all branches fit one
        // return type.
        return when(viewType) {
            1 -> WorkfilePhotoDetailOdometerViewHolder(view, context, imageLoader, resolver)

            2 -> WorkfilePhotoDetailFuelViewHolder(view, context, imageLoader, resolver)

            // Only this branch and the label branch receive the viewer host.
            3 -> WorkfilePhotoDetailLicensePlateViewHolder(
                view,
                context,
                imageLoader,
                resolver,
                photoViewerHost
            )

            else -> WorkfilePhotoDetailLabelViewHolder(
                view,
                context,
                imageLoader,
                resolver,
                photoViewerHost as Activity
            )
        } as WorkfilePhotoDetailViewHolder<WorkfilePhotoDetailViewState, WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>
    }


}
