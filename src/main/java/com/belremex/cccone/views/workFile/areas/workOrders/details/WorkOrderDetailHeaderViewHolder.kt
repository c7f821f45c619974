/*
 * Binds a header view model onto the header row layout through data binding; nothing is bound when
 * the row has no view with the root layout id.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileWorkorderDetailHeaderBinding

internal class WorkOrderDetailHeaderViewHolder(itemView: ViewGroup) :
    WorkOrderDetailViewHolder<WorkOrderDetailHeaderViewModel>(itemView) {

    private val rootLayout: ViewGroup? = itemView.findViewById(R.id.layout_root)

    private var binding: WorkfileWorkorderDetailHeaderBinding? = null

    override fun bindViewModel(viewModel: WorkOrderDetailHeaderViewModel) {
        rootLayout?.let {
            // A new binding is created on every bind call and replaces the one kept from the
            // previous call.
            binding = DataBindingUtil.bind(it)
            binding?.let { binding ->
                binding.viewModel = viewModel
            }
        }
    }

}
