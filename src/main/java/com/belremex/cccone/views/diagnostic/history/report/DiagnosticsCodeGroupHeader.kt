/*
 * Shows a code group's title as a header row by writing the given string into the inflated
 * layout's title view.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.belremex.cccone.databinding.DiagnosticDetailCodeGroupHeaderBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * A class that represents the code group header on the report page.
 */
class DiagnosticsCodeGroupHeader @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {
    /**
     * The layout is attached during construction, so bind can run immediately.
     */
    private val binding = DiagnosticDetailCodeGroupHeaderBinding.inflate(LayoutInflater.from(ctx), this, true)
    fun bind(groupTitle: String) {
        binding.codeGroupTitle.text = groupTitle
    }
}
