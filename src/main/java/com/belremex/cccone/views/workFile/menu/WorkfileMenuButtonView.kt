/*
 * Shows a menu item as a button. The item title becomes the button text, and the item's resolved
 * color becomes its background.
 */
package com.belremex.cccone.views.workFile.menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.databinding.WorkfileMenuButtonBinding
import com.belremex.cccone.views.workFile.viewModels.ChecklistSopMenuItem
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem
import com.belremex.framework.core.android.tools.ColorResCache

class WorkfileMenuButtonView(ctx: Context) : FrameLayout(ctx),
    IWorkfileMenuCell {

    private val binding = WorkfileMenuButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getView() = this

    override fun bindData(itemModel: IWorkfileMenuItem) {
        binding.buttonText.text = itemModel.title

        // The model must be a ChecklistSopMenuItem, or this cast throws ClassCastException; its
        // color resource is resolved to a color int through ColorResCache.
        val color = ColorResCache.getOrResolve(context,(itemModel as ChecklistSopMenuItem).color)
        binding.buttonText.setBackgroundColor(color)
    }

}
