/*
 * Turns a view-type constant into a holder: it asks the template selector for the view, wraps it
 * in the holder class for that type with the command handler, and then sets the shared image
 * loader.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.ui.ViewTemplateSelector
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler
import com.belremex.framework.core.android.imaging.ImageLoader
import java.lang.ref.WeakReference

/**
 * EstimateViewHolderFactory builds the correct EstimateViewHolder instance for the passed Estimate ViewModelType
 */
class EstimateViewHolderFactory(
        private val dataTemplateSelector: ViewTemplateSelector,
        commandHandler: IEstimateCommandHandler,
        private val imageLoader: ImageLoader) {

    /**
     * Held weakly so that holders do not keep the handler alive; once it is collected, get()
     * returns null and new holders receive null.
     */
    private val weakCommandHandler: WeakReference<IEstimateCommandHandler?>

    init {
        this.weakCommandHandler = WeakReference(commandHandler)
    }

    fun createInstanceForViewType(viewType: Int, parent: ViewGroup): EstimateViewHolder<ViewModel> {
        // The cast throws ClassCastException if the selector returns a view that is not a
        // ViewGroup.
        val view: ViewGroup = dataTemplateSelector.getViewForViewType(viewType, parent) as ViewGroup

        // Each holder is typed to its own view model, so the cast to the common ViewModel type is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val viewHolder = when (viewType) {
            ViewModelTypes.Header -> EstimateLineHeaderViewHolder(view, weakCommandHandler.get())
            ViewModelTypes.Footer -> EstimateFooterViewHolder(view, weakCommandHandler.get())
            ViewModelTypes.EstimateLine -> EstimateLineViewHolder(view, weakCommandHandler.get())
            else -> throw IllegalArgumentException("EstimateViewHolderFactory does not support ViewModelType: $viewType")
        } as EstimateViewHolder<ViewModel>

        // Assigned after construction, so the holder's constructor cannot use it.
        viewHolder.imageLoader = imageLoader

        return viewHolder
    }
}
