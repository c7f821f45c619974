/*
 * Pages photo detail view models into item views. A holder factory builds each holder from a
 * view-type code, and getItemViewType derives that code from the class of the view model's current
 * state. Items start as the constructor list and are replaced whenever the observed LiveData emits
 * a non-null list. The observer swaps only the items field, which is what binding and view-type
 * lookups read. Every position lookup goes through a bounds check, so an out-of-range position
 * produces no binding and a view type of -1.
 */
package com.belremex.cccone.views.workFile.photoViewer.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import com.belremex.cccone.app.ui.ViewTemplateSelector
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelPhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.odometer.OdometerViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.views.WorkfilePhotoDetailViewHolder
import com.belremex.cccone.views.workFile.photoDetail.views.WorkfilePhotoDetailViewHolderFactory
import com.belremex.cccone.views.workFile.photoViewer.controller.IWorkfilePhotoViewerHost
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver

class WorkfilePhotoViewerAdapter (
    items: List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>,
    lifecycleOwner: LifecycleOwner,
    photoViewerState : LiveData<List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>>,
    dataTemplateSelector: ViewTemplateSelector,
    context: Context,
    config: AsyncDifferConfig<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>,
    imageLoader: ImageLoader,
    resolver: AttachmentResourceResolver,
    photoViewerHost: IWorkfilePhotoViewerHost,
) : ListAdapter<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>, WorkfilePhotoDetailViewHolder<WorkfilePhotoDetailViewState, WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>>(config) {

    /**
     * Shadows the constructor parameter so the observer can replace it, and it is read by every
     * position lookup below.
     */
    private var items : List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>> = items

    private val viewHolderFactory = WorkfilePhotoDetailViewHolderFactory(
        context,
        dataTemplateSelector,
        imageLoader,
        resolver,
        photoViewerHost
    )

    /**
     * Observation is tied to lifecycleOwner, so updates stop once it is destroyed. A null emission
     * is ignored and keeps the previous list.
     */
    init {
        photoViewerState.observe(
            lifecycleOwner,
            Observer {
                it?.let { newItems ->
                    this.items = newItems
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkfilePhotoDetailViewHolder<WorkfilePhotoDetailViewState, WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>> {
        // The holder's binding is set up once, here at creation, before any bindViewModel call
        // from onBindViewHolder.
        val viewHolder = viewHolderFactory.createInstanceForViewType(viewType, parent)
        viewHolder.setupBinding()
        return viewHolder
    }

    override fun onBindViewHolder(holder: WorkfilePhotoDetailViewHolder<WorkfilePhotoDetailViewState, WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>, position: Int) {
        // For a position outside items, the holder is left showing whatever it was bound to
        // before.
        viewModelForPosition(position)?.let { holder.bindViewModel(it) }
    }

    fun photoPositionIsValid(position: Int): Boolean {
        // Equivalent to position < items.size. For example, with 3 items, positions 0 to 2 are
        // valid and 3 or -1 are not.
        return position >= 0 && position <= items.size -1
    }

    private fun viewModelForPosition(position: Int): WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>? {
        return if (photoPositionIsValid(position)) {
            items[position]
        } else {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The code comes from the runtime class of the state's current value; for example, an
        // OdometerViewState gives 1. An unrecognised state class falls back to 0. An invalid
        // position, a null state or a null value gives -1.
        return viewModelForPosition(position)?.state?.getValue()?.let {

            when(it) {
                is OdometerViewState-> ViewModelTypes.WorkfileOdometerDetailViewModel
                is WorkfileFuelPhotoDetailViewState -> ViewModelTypes.WorkfileFuelDetailViewModel
                is WorkfileLicensePlatePhotoDetailViewState -> ViewModelTypes.WorkfileLicensePlatePhotoDetailViewModel
                is WorkfileLabelPhotoDetailViewState -> ViewModelTypes.WorkfileLabelPhotoDetailViewModel
                else -> ViewModelTypes.WorkfilePhotoDetailViewModel
            }
        } ?: -1
    }
}
