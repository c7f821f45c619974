/*
 * Binds an estimate footer row to a totals layout. On each bind it attaches data binding to the
 * row's layout_root view and passes that layout the estimate view model held by the footer model.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileEstimateTotalsViewBinding
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateFooterViewModel

class EstimateFooterViewHolder(itemView: ViewGroup,
                               val commandHandler: IEstimateCommandHandler?)

    : EstimateViewHolder<EstimateFooterViewModel>(itemView) {

    /**
     * This is null when the row has no view with this id. A matching view that is not a ViewGroup
     * makes the cast throw while the holder is built.
     */
    val rootLayout: ViewGroup? = itemView.findViewById(R.id.layout_root) as ViewGroup?

    var binding: WorkfileEstimateTotalsViewBinding? = null

    /**
     * Does nothing when rootLayout is null, so binding keeps its previous value.
     */
    override fun bindViewModel(viewModel: EstimateFooterViewModel) {
        if (null != this.rootLayout) {
            // This is reassigned on every bind, so binding always refers to the most recently
            // bound row.
            this.binding = DataBindingUtil.bind(this.rootLayout)

            // The totals layout receives estimateViewModel from the footer model, not the footer
            // model itself.
            if (null != this.binding) {
                // bind to the view model
                this.binding?.viewModel = viewModel.estimateViewModel
            }
        }
    }
}
