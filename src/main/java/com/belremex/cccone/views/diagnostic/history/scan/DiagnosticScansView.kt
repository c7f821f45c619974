/*
 * Frame view that inflates a scan reports layout into itself and exposes its scan list, filter
 * button and chip filter group for outside code to fill and wire up. Callers switch between an
 * empty-state panel and the list through the show and hide methods.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.databinding.DiagnosticReportsViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

class DiagnosticScansView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): CCCFrameLayout(ctx, attrs, defStyle) {

    private val binding: DiagnosticReportsViewBinding =
        DiagnosticReportsViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    val scansList: RecyclerView = binding.scanReportsRecyclerView
    val filterButton: FloatingActionButton = binding.diagnosticChipFilters.fabFilter
    val filterGroup: DiagnosticsFilterGroup = binding.diagnosticChipFilters

    private val noResultsRoot: LinearLayout = binding.noScanResultsRoot

    fun showNoResultsView() {
        noResultsRoot.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps each view's layout space while it is hidden.
        scansList.visibility = INVISIBLE
    }

    fun showResultsView() {
        scansList.visibility = VISIBLE
        noResultsRoot.visibility = INVISIBLE
    }

    /**
     * Only hides the empty panel; the list's visibility is left as it was.
     */
    fun hideNoResultsView() {
        noResultsRoot.visibility = INVISIBLE
    }
}
