package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.belremex.cccone.databinding.DiagnosticDetailCodeGroupFooterBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * A simple view class for the footer of a code group diagnostics view on a report page.
 */
class DiagnosticsCodeGroupFooter @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    /**
     * Inflated straight into this frame; the dashed divider is the only view that bind changes.
     */
    private val binding: DiagnosticDetailCodeGroupFooterBinding = DiagnosticDetailCodeGroupFooterBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Binds to the report code group footer.
     * @param isLast If true, the item is the last item in the list, and the bottom divider should be hidden.
     */
    fun bind(isLast: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the last group's footer keeps
        // the same height as the others.
        binding.codeGroupDashed.visibility = if (isLast) {
            INVISIBLE
        } else {
            VISIBLE
        }
    }
}
