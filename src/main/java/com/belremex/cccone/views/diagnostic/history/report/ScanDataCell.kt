/*
 * Shows a DTCViewModel's scan data rows as two newline-joined text blocks, names in one and values
 * in the other, so row n of each lines up. A missing name or value becomes an empty line, which
 * keeps the alignment.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.belremex.cccone.databinding.DiagnosticDetailScandataCellViewBinding
import com.belremex.cccone.views.diagnostic.history.report.CodesAdapter.CodesTabListener
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * Cell of the codes tab that lists a module's scan data rows, names beside values. Collapsed it
 * shows the first row only; the footer toggles the rest.
 */
class ScanDataCell @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    private val binding = DiagnosticDetailScandataCellViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    fun bind(model: DTCViewModel, listener: CodesTabListener, index: Int) {
        val rows = model.datalist.orEmpty()
        // For example, three rows collapsed show only the first, and expanded show all three. An
        // empty list shows nothing.
        val shown = if (model.expanded) rows else rows.take(1)
        binding.scanDataLabel.text = shown.joinToString("\n") { it.name.orEmpty() }
        binding.scanDataText.text = shown.joinToString("\n") { it.value.orEmpty() }
        // With one row or none there is nothing to hide, so the footer is not shown.
        binding.scandataExpandFooter.visibility = if (rows.size > 1) VISIBLE else GONE
        // The arrow is turned 90 degrees when expanded and -90 when collapsed.
        binding.scandataExpandArrow.rotation = if (model.expanded) 90f else -90f
        // Only reports the index; the listener decides how the expanded flag changes and when the
        // cell is bound again.
        binding.scandataExpandFooter.setOnClickListener { listener.onExpandClicked(index) }
    }
}
