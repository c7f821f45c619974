/*
 * Draws the expand arrow footer below the modules list. The arrow's direction and visibility come
 * from the modules view-model's flags, and footer taps are forwarded to the ModulesTabListener.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.belremex.cccone.databinding.TileExpandArrowFooterBinding
import com.belremex.cccone.views.diagnostic.history.report.ModulesAdapter.ModulesTabListener
import com.belremex.framework.ui.widget.CCCFrameLayout

class DiagnosticsModuleArrowFooter @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {
    private val binding = TileExpandArrowFooterBinding.inflate(LayoutInflater.from(ctx), this, true)

    fun bind(vm: DiagnosticsScanReportModulesViewModel, listener: ModulesTabListener) {
        binding.expandArrow.rotation = if (vm.expanded) 90f else -90f
        binding.expandArrow.visibility = if (vm.isExpandable) VISIBLE else GONE

        binding.expandFooter.setOnClickListener { listener.onExpandClicked() }

        // When nothing can expand, removing the background drops touch feedback, though the click
        // listener above stays set.
        if (!vm.isExpandable) {
            binding.expandFooter.background = null
        }
    }
}
