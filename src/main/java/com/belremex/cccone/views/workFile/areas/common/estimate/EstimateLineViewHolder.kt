/*
 * Binds one estimate line row. It attaches data binding to the row's layout_root view, then gives
 * that binding the line view model, the command handler passed at construction, the inherited
 * image loader, and a note height derived from the line's note text.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileEstimateLineCellLayoutBinding
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel

class EstimateLineViewHolder(itemView: ViewGroup,
                             val commandHandler: IEstimateCommandHandler?)

    : EstimateViewHolder<EstimateLineViewModel>(itemView) {

    /**
     * This is null when the row lacks this id. A matching view that is not a ViewGroup throws on
     * the cast at construction.
     */
    val rootLayout: ViewGroup? = itemView.findViewById(R.id.layout_root) as ViewGroup?

    var binding: WorkfileEstimateLineCellLayoutBinding? = null

    /**
     * Skips all binding when rootLayout is null, leaving the previous binding in place.
     */
    override fun bindViewModel(viewModel: EstimateLineViewModel) {
        if (null != this.rootLayout) {
            // bind for data binding
            this.binding = DataBindingUtil.bind(this.rootLayout)

            // The command handler may be null and is passed on unchanged.
            if (null != this.binding) {
                // set the view model
                this.binding?.viewModel = viewModel

                // set the command handler
                this.binding?.commandHandler = this.commandHandler

                // set imageloader
                this.binding?.imageLoader = this.imageLoader

                // adjust note visibility based on whether a note exists or not
                val note = viewModel.note
                // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT. For the note "Dent" (length 4)
                // the height is -2, and for a null or empty note it is 0.
                this.binding?.noteHeight = if (null != note && 0 < note.length) -2 else 0
            }
        }
    }
}
