/*
 * Shows a heading row in the menu, colored by item type. Title items get lightText. ChecklistTitle
 * items get secondaryText and also show the title separator.
 */
package com.belremex.cccone.views.workFile.menu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileMenuTitleBinding
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem
import com.belremex.cccone.views.workFile.viewModels.WorkfileMenuItemType
import com.belremex.framework.core.android.tools.ColorResCache

@SuppressLint("ViewConstructor")
class WorkfileMenuTitleView(ctx: Context) : FrameLayout(ctx), IWorkfileMenuCell {

    private val binding = WorkfileMenuTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A clickable row consumes its own touches, so the list's item click listener is not reached
     * for title rows; blocking descendant focus keeps the inner views from taking focus.
     */
    init {
        isClickable = true
        isFocusable = true
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    override fun getView() = this

    override fun bindData(itemModel: IWorkfileMenuItem) {
        binding.titleView.text = itemModel.title
        binding.titleView.setTextColor(
            ColorResCache.getOrResolve(context, when(itemModel.type){
                WorkfileMenuItemType.Title -> R.color.lightText
                WorkfileMenuItemType.ChecklistTitle -> R.color.secondaryText
                else -> throw UnsupportedOperationException()
                }
            )
        )
        // The separator is only made visible here and is never hidden again by this method.
        if(itemModel.type == WorkfileMenuItemType.ChecklistTitle) {
            binding.titleSeparator.visibility = View.VISIBLE
        }
    }
}
