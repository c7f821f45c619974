/*
 * Feeds estimate view models to a RecyclerView. It observes linesState while lifecycleOwner is
 * active and submits each non-null list to the ListAdapter differ, and onCurrentListChanged copies
 * every committed list into items, which all position lookups read. getItemViewType maps each view
 * model class to a ViewModelTypes constant, the factory builds the matching holder for that
 * constant, and onBindViewHolder gives the holder the view model at its position.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import com.belremex.cccone.app.ui.ViewTemplateSelector
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateFooterViewModel
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineHeaderViewModel
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel
import com.belremex.framework.core.android.imaging.ImageLoader

/**
 * Custom RecyclerView.Adapter for Estimate Views
 */
class EstimateViewAdapter constructor(private var items: List<ViewModel> = emptyList(),
                                      lifecycleOwner: LifecycleOwner,
                                      linesState: LiveData<List<EstimateLineViewModel>>,
                                      dataTemplateSelector: ViewTemplateSelector,
                                      commandHandler: IEstimateCommandHandler,
                                      imageLoader: ImageLoader,
                                      config: AsyncDifferConfig<ViewModel>)
    : ListAdapter<ViewModel, EstimateViewHolder<ViewModel>>(config) {

    /**
     * Created once, so the template selector, command handler and image loader are shared by every
     * holder this adapter creates.
     */
    private val viewHolderFactory: EstimateViewHolderFactory

    init {
        this.viewHolderFactory = EstimateViewHolderFactory(dataTemplateSelector, commandHandler, imageLoader)

        // Submits the new list; the backing list follows every list the differ commits (see
        // onCurrentListChanged), so it stays in step with the positions the RecyclerView knows.
        linesState.observe(lifecycleOwner) {
            it?.let { lines ->
                submitList(lines)
            }}
    }

    override fun onCurrentListChanged(previousList: List<ViewModel>, currentList: List<ViewModel>) {
        // Until the first commit, items is the constructor list; because the differ may apply a
        // diff asynchronously, items changes only when the new list is actually committed.
        items = currentList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateViewHolder<ViewModel> {
        return viewHolderFactory.createInstanceForViewType(viewType, parent)
    }

    override fun onBindViewHolder(holder: EstimateViewHolder<ViewModel>, position: Int) {
        // A position outside items binds nothing and leaves the holder as it was.
        viewModelForPosition(position)?.let {
            holder.bindViewModel(it)
        }
    }

    private fun positionIsValid(position: Int): Boolean {
        // For an empty list the range is 0..-1, so every position is invalid.
        return position in 0..(items.size - 1)
    }

    private fun viewModelForPosition(position: Int): ViewModel? {
        return if (positionIsValid(position)) {
            items[position]
        } else {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        val viewModel: ViewModel? = viewModelForPosition(position)

        return when (viewModel) {
            // An out-of-range position yields -1, and the factory throws IllegalArgumentException
            // for that type.
            null -> -1
            is EstimateLineHeaderViewModel -> ViewModelTypes.Header
            is EstimateFooterViewModel -> ViewModelTypes.Footer
            is EstimateLineViewModel -> ViewModelTypes.EstimateLine
            else -> throw IllegalArgumentException("EstimateViewAdapter does not support ViewModel: $viewModel")
        }
    }
}
