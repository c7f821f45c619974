package com.belremex.cccone.views.diagnostic.history.scan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.belremex.cccone.databinding.DiagnosticReportsFooterBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * Footer item on Diagnostics Scan Reports list
 */
class DiagnosticScansFooter @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {
    private val binding = DiagnosticReportsFooterBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Starts hidden so the warning appears only after showWarning(true) is called.
     */
    init {
        hideItemsWarning()
    }

    /**
     * Shows or hides the item warning message
     */
    fun showWarning(show: Boolean) {
        // Both branches set visibility explicitly because recycled footers may carry the previous
        // state.
        when {
            show -> showItemsWarning()
            else -> hideItemsWarning()
        }
    }

    /**
     * Hides the item warning message
     */
    private fun hideItemsWarning() {
        // GONE removes the warning's space, so a hidden footer takes up no height.
        binding.contentContainerView.visibility = View.GONE
    }

    /**
     * Shows the item warning message
     */
    private fun showItemsWarning() {
        binding.contentContainerView.visibility = View.VISIBLE
    }
}
