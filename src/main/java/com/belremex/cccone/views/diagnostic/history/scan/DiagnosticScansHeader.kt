/*
 * Header row for the diagnostic scans list, with a fixed title set once at construction and an
 * item count that setItemCount updates on each bind.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.belremex.cccone.R
import com.belremex.cccone.databinding.DiagnosticReportsHeaderBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * Header View for Diagnostics History screen
 */
class DiagnosticScansHeader @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {
    private val binding = DiagnosticReportsHeaderBinding.inflate(LayoutInflater.from(ctx), this, true)

    init {
        binding.headerText.setText(
            R.string.diagnostic_reports
        )
    }

    /**
     * Sets item count on Header of Diagnostic Scans Reports list
     */
    fun setItemCount(count: Int) {
        // The count is shown as a plain decimal, e.g. 120 becomes "120", with no label or
        // formatting.
        binding.itemCount.text = count.toString()
    }
}
