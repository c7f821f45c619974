/*
 * A header view that inflates the tile header layout into itself and shows the total module count
 * in a formatted string.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.belremex.cccone.R
import com.belremex.cccone.databinding.TileHeaderBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

class DiagnosticsModuleHeader @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {
    private val binding = TileHeaderBinding.inflate(LayoutInflater.from(ctx), this, true)
    /**
     * Fills the title_total_modules string with total; ModulesAdapter passes the full module count
     * minus its two blank padding entries.
     */
    fun bind(total: Int) {
        binding.headerText.text = context.getString(R.string.title_total_modules, total)
    }
}
