/*
 * Binds an estimate line header row by attaching data binding to its layout_root view and keeping
 * the resulting binding. No view model or command handler is handed to that binding here.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileEstimateLineHeaderViewBinding
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineHeaderViewModel

class EstimateLineHeaderViewHolder(itemView: ViewGroup,
                                   val commandHandler: IEstimateCommandHandler?)

    : EstimateViewHolder<EstimateLineHeaderViewModel>(itemView){

    /**
     * This is null when no view with this id exists. A matching view that is not a ViewGroup makes
     * the cast throw during construction.
     */
    val rootLayout: ViewGroup? = itemView.findViewById(R.id.layout_root) as ViewGroup?

    var binding: WorkfileEstimateLineHeaderViewBinding? = null

    /**
     * With a null rootLayout the call returns without touching binding.
     */
    override fun bindViewModel(viewModel: EstimateLineHeaderViewModel) {
        if (null != this.rootLayout) {
            this.binding = DataBindingUtil.bind(this.rootLayout)
        }
    }
}
