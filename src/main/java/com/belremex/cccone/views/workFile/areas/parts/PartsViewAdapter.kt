/*
 * Feeds parts list view models to a RecyclerView and diffs submitted lists through the given
 * AsyncDifferConfig. Each position's model picks a view type code, the view holder factory builds
 * a holder for that code, and binding hands the model to the holder.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter

import com.belremex.framework.core.android.imaging.ImageLoader

/**
 * Adapter for the parts list
 */
class PartsViewAdapter(imageLoader: ImageLoader,
                       templateSelector: PartsItemsTemplateSelector,
                       commandHandler: IPartsCommandHandler,
                       config: AsyncDifferConfig<PartItemLifecycleModel>) :
    ListAdapter<PartItemLifecycleModel, PartItemViewHolder<PartItemLifecycleModel>>(config) {

    init {
        // Stable ids let RecyclerView match rows across changes by the value that getItemId
        // returns.
        setHasStableIds(true)
    }

    private val viewHolderFactory = PartsViewHolderFactory(templateSelector, commandHandler, imageLoader)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartItemViewHolder<PartItemLifecycleModel> {

        return viewHolderFactory.createInstanceForViewType(viewType, parent)
    }

    override fun onBindViewHolder(holder: PartItemViewHolder<PartItemLifecycleModel>, position: Int) {
       // Find the ViewModel for the position and bind it to the ViewHolder
        viewModelForPosition(position)?.apply {
            holder.bindViewModel(this)
        }
    }

    /**
     * Valid means 0 through itemCount - 1; with three items, positions 0, 1 and 2 pass, while 3 or
     * -1 yield a null view model.
     */
    private fun positionIsValid(position: Int) = !(position < 0 || position > (itemCount-1))

    private fun viewModelForPosition(position: Int): PartItemLifecycleModel? =
        when {
            positionIsValid(position) -> {
                getItem(position)
            }
            else -> null
        }

    /**
     * Codes 0, 1 and 2 must match the template selector's layouts; an out-of-range position yields
     * -1, and an unsupported model type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val viewModel = viewModelForPosition(position)) {
            is PartsHeaderViewModel -> 0
            is PartsFooterViewModel -> 1
            is PartLineItemViewModel -> 2
            else -> when (viewModel) {
                null -> {
                    -1
                }
                else -> {
                    throw IllegalArgumentException("PartsViewAdapter does not support ViewModel: $viewModel")
                }
            }
        }
    }

    /**
     * The id is the model's hashCode widened to Long, so the footer's id follows its selected
     * filter and the single header object's id stays the same.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()
}
