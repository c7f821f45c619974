/*
 * Backs the snapshot card, which shows a single block of snapshot data. Whether the card can
 * collapse depends on the rendered line count of a TextView, not on field counts, so
 * getVisibleFieldCount is fixed at 1 and updateAllFieldsVisibility has nothing to set.
 */
package com.belremex.cccone.views.diagnostic.history.report.summary.snapshot

import android.view.View
import android.widget.TextView

import androidx.lifecycle.SavedStateHandle

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticExpandableCardViewModel

class DiagnosticsReportSummarySnapShotViewModel(report: DiagnosticsScanReport, savedStateHandle: SavedStateHandle) : DiagnosticExpandableCardViewModel(isExpandedDefault = true, savedStateHandle = savedStateHandle), View.OnLayoutChangeListener {

    private var snapShotLineCount: Int? = null

    val snapShot = report.snapshotData
    val maxCollapsedSnapshotLines = 5

    override val hasContent = snapShot?.isNotEmpty() == true

    override fun updateAllFieldsVisibility() {
    }

    override fun getVisibleFieldCount(): Int = 1

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Only the first layout pass that delivers a TextView counts. For example, 7 lines exceeds
        // the limit of 5 and makes the card expandable. The saved expanded state, or collapsed if
        // none is saved, then replaces the expanded default.
        if (snapShotLineCount == null) {
            val lineCount = (v as? TextView)?.lineCount
            if (lineCount != null) {
                snapShotLineCount = lineCount

                isExpanded = savedStateHandle.get(expandedStateKey) ?: false
                isExpandable = (snapShotLineCount!! > maxCollapsedSnapshotLines)
            }
        }
    }
}
