/*
 * Shows a standard menu row: a tinted icon, a label and an optional preferred badge. bindData
 * picks one accent color first and applies it to both the icon and the label, so the two always
 * match. Contact items marked preferred also show the preferred label.
 */
package com.belremex.cccone.views.workFile.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileMenuCellBinding
import com.belremex.cccone.views.workFile.viewModels.ContactMenuItem
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem
import com.belremex.cccone.views.workFile.viewModels.WorkfileMenuItemType
import com.belremex.framework.core.android.tools.ColorResCache

class WorkfileMenuCellItem(ctx: Context) : FrameLayout(ctx), IWorkfileMenuCell {
    private val binding = WorkfileMenuCellBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getView() = this

    override fun bindData(itemModel: IWorkfileMenuItem){
        // Example: an item with highlight false and type ChecklistComplexEdit gets primaryBlue;
        // the same item with any other non-highlighted type gets secondaryText.
        val accentColor = getAccentColor(context,itemModel.type,itemModel.highlight)
        setIconDrawable(context,itemModel.iconDrawableRes,accentColor)
        setLabel(itemModel.title,accentColor)
        // The badge is only ever made visible here; this method never hides it again.
        if(itemModel is ContactMenuItem) {
            if (itemModel.isPreferred) {
                setupAsPreferred()
            }
        }
    }

    /**
     * Highlighted rows of any type get primaryBlue, and ChecklistComplexEdit rows always do; every
     * other row gets secondaryText.
     */
    private fun getAccentColor(ctx: Context, itemType: WorkfileMenuItemType, highlight : Boolean) =
            ColorResCache.getOrResolve(ctx, if(highlight || itemType == WorkfileMenuItemType.ChecklistComplexEdit) R.color.primaryBlue else R.color.secondaryText)

    private fun setIconDrawable(ctx: Context, drawableRes: Int, drawableTint: Int){
        // When getDrawable returns null, the icon view keeps whatever image it already had.
        ContextCompat.getDrawable(ctx, drawableRes)?.apply {
            setTint(drawableTint)
            binding.iconView.setImageDrawable(this)
        }
    }

    private fun setLabel(label: String, tint: Int){
        binding.menuItemTextView.text = label
        binding.menuItemTextView.setTextColor(tint)
    }

    private fun setupAsPreferred(){
        binding.isPreferredLabel.visibility = VISIBLE
    }
}
