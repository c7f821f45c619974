package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.databinding.WorkfileSearchResultsTipTileViewBinding
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel

/**
 * Represents a tip tile shown to the user on the search results screen
 *
 */
class WorkfileSearchResultTipTileView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(ctx, attrs, defStyleAttr) {
    private val binding: WorkfileSearchResultsTipTileViewBinding =
        WorkfileSearchResultsTipTileViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Binds data to the current view using a given data object
     *
     * @param viewModel the data to bind to the item
     */
    private fun bindData(viewModel: TipTileViewModel) {
        // Only the first tip is shown; with no tips the layout's default text stays.
        if (viewModel.tips.size > 0) {
            binding.textView.text = viewModel.tips[0]
        }
    }

    /**
     * Construction goes through create because bindData is private.
     */
    companion object {
        /**
         * Creates a tip view with a view model
         *
         * @param context context to use to generate the view
         * @param viewModel the view model containing info to show to the user
         */
        fun create(context: Context, viewModel: TipTileViewModel): WorkfileSearchResultTipTileView {
            // Binding right after construction means the tile is never shown unbound.
            return WorkfileSearchResultTipTileView(context).apply {
                bindData(viewModel)
            }
        }
    }
}
