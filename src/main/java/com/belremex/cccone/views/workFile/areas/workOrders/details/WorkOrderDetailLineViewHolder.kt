/*
 * Binds a detail line view model to its row layout and passes that layout the command handler and
 * image loader it uses.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileWorkorderDetailLineItemBinding
import com.belremex.framework.core.android.imaging.ImageLoader

internal class WorkOrderDetailLineViewHolder(
        itemView: ViewGroup,
        private val commandHandler: IWorkOrderDeailsCommandHandler,
        imageLoader: ImageLoader)
    : WorkOrderDetailViewHolder<WorkOrderDetailItemViewModel>(itemView) {

    private val rootLayout: ViewGroup? = itemView.findViewById(R.id.layout_root)

    private var binding: WorkfileWorkorderDetailLineItemBinding? = null

    val imageLoader = imageLoader

    override fun bindViewModel(viewModel: WorkOrderDetailItemViewModel) {
        rootLayout?.let {
            binding = DataBindingUtil.bind(it)
            binding?.let { binding ->
                binding.viewModel = viewModel
                // The note area gets zero height when the line has no note or an empty note, and
                // wraps its content otherwise.
                binding.noteHeight = if(viewModel.note.isNullOrEmpty()){ 0 } else { ViewGroup.LayoutParams.WRAP_CONTENT }
                // The handler is handed to the layout so a line can ask for its notes to be
                // loaded.
                binding.commandHandler = commandHandler
                binding.imageLoader = imageLoader
            }
        }
    }

}
