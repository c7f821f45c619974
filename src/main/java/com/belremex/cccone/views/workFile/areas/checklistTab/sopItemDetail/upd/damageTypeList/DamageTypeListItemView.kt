/*
 * One entry of the damage type list. It always shows the short label and shows the full title only
 * while the entry is selected. Both texts are read when the view is attached and on each selection
 * change, so the values present at that moment are the ones displayed.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belremex.cccone.databinding.DamageTypeListItemViewBinding

class DamageTypeListItemView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(ctx, attrs, defStyleAttr) {
    private val binding = DamageTypeListItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val damagePointLetterView: TextView = binding.damagePointLetterView
    private val damagePointTextView: TextView = binding.damagePointTextView
    val containerView: ViewGroup = binding.damageTypeItemContainer

    var shortTitle: String? = null
    var title: String? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateVisualState()
    }

    /**
     * Overridden so that selection set from code, as the list view does, updates the title
     * visibility at once.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateVisualState()
    }

    private fun updateVisualState() {
        damagePointLetterView.text = shortTitle

        if (isSelected) {
            damagePointTextView.visibility = View.VISIBLE
            damagePointTextView.text = title
        } else {
            // GONE rather than INVISIBLE, so an unselected entry takes no space for its title.
            damagePointTextView.visibility = View.GONE
        }
    }
}
