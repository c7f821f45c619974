package com.belremex.cccone.views.workFile.areas.parts

import android.view.ViewGroup
import com.belremex.framework.core.android.imaging.ImageLoader
import java.lang.ref.WeakReference

/**
 * A factory class to create view holders for parts items.
 */
class PartsViewHolderFactory(private val dataTemplateSelector: PartsItemsTemplateSelector, commandHandler: IPartsCommandHandler, private val imageLoader: ImageLoader) {
    /**
     * Held weakly so this factory does not keep the command handler alive; the footer gets null
     * once the handler has been collected.
     */
    private val weakCommandHandler: WeakReference<IPartsCommandHandler> = WeakReference(commandHandler)
    /**
     * Create view holder instance for given viewType
     *
     * @param viewType The type of data item that will be contained by this
     * ViewHolder.
     * @param parent The ViewGroup that will be the parent of the holder
     */
    fun createInstanceForViewType(viewType: Int, parent: ViewGroup): PartItemViewHolder<PartItemLifecycleModel> {
        // The selector must return a ViewGroup for every supported view type, otherwise this cast
        // throws ClassCastException.
        val group = dataTemplateSelector.getViewForViewType(viewType, parent) as ViewGroup
        return when (viewType) {
            ViewModelTypes.Header -> PartsHeaderViewHolder(itemView = group, imageLoader = imageLoader)
            // The handler is read at creation time, so a footer built after the handler is gone
            // never receives commands.
            ViewModelTypes.Footer -> PartsFooterViewHolder(itemView = group, commandHandler = weakCommandHandler.get(), imageLoader = imageLoader)
            ViewModelTypes.PartItem -> PartLineItemViewHolder(itemView = group, imageLoader = imageLoader)
            else -> throw IllegalArgumentException("PartsViewHolderFactory does not support ViewModelType: $viewType")
        } as PartItemViewHolder<PartItemLifecycleModel>
    }
}
