/*
 * Compound view holding a chip group and a filter button, where addFilters turns each string into
 * a closeable chip in the group. Tapping a chip or its close icon removes that chip and then
 * reports its text to the delegate, so the owner can drop the matching filter.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.databinding.DiagnosticFilterGroupBinding
import com.belremex.framework.ui.widget.CCCFrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton

class DiagnosticsFilterGroup @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): CCCFrameLayout(ctx, attrs, defStyle) {

    private val binding: DiagnosticFilterGroupBinding =
        DiagnosticFilterGroupBinding.inflate(LayoutInflater.from(ctx), this, true)

    val filterGroup: ChipGroup = binding.filterGroup
    val fabFilter: FloatingActionButton = binding.fabFilter

    interface Delegate {
        fun onRemoveFromFilterGroup(txt: String)
    }

    var delegate: Delegate? = null

    /**
     * Appends chips in list order without clearing existing ones, so repeating a string adds a
     * second chip; an empty list adds nothing.
     */
    fun addFilters(list: List<String>){
        list.forEach {
            val chip = View.inflate(context, R.layout.diagnostic_filter_closeable, null) as Chip
            chip.text = it
            chip.setOnCloseIconClickListener { view ->
                val index = filterGroup.indexOfChild(view)
                // The chip is removed before the delegate is called, so the delegate already sees
                // the group without it.
                filterGroup.removeViewAt(index)
                delegate?.onRemoveFromFilterGroup((view as Chip).text.toString())
            }
            chip.setOnClickListener { view ->
                val index = filterGroup.indexOfChild(view)
                filterGroup.removeViewAt(index)
                delegate?.onRemoveFromFilterGroup((view as Chip).text.toString())
            }
            filterGroup.addView(chip)
        }
    }
}
