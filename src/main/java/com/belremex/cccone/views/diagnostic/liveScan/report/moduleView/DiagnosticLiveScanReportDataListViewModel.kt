/*
 * Tracks whether a block of text describing the module scan data can collapse and whether it is
 * currently expanded, as two flows a view can observe. The view calls calculateExpandable once it
 * knows its width and reports user toggles through onExpandedStateChanged; each writes a private
 * mutable flow that its read-only twin mirrors.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import android.content.Context
import android.graphics.Rect

import com.belremex.cccone.app.ui.TextViewHelper
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanModuleData
import com.belremex.framework.core.android.tools.ScreenUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Equality and copy() cover only the constructor values, so a copy starts with both flags false.
 */
data class DiagnosticLiveScanReportDataListViewModel(
    val dataList: List<DiagnosticsScanModuleData>,
    val visibleLineCount: Int = 2
) {
    private var _isExpandable = MutableStateFlow(false)
    var isExpandable: StateFlow<Boolean> = _isExpandable.asStateFlow()

    private var _isExpanded = MutableStateFlow(false)
    var isExpanded: StateFlow<Boolean> = _isExpanded.asStateFlow()

    fun onExpandedStateChanged(expanded: Boolean) {
        _isExpanded.value = expanded
    }

    // Measures the text at 14sp within the width left after the paddings; more than 3 lines makes it expandable.
    fun calculateExpandable(
        context: Context,
        text: String,
        maxWidth: Int,
        paddingLeft: Float,
        paddingRight: Float
    ) {
        val paddings = ScreenUtil.convertDipToPixel(context, paddingLeft) +
            ScreenUtil.convertDipToPixel(context, paddingRight)
        // The height is unbounded so only width limits wrapping; with maxWidth 1000 and 48 px of
        // paddings, text wraps at 952.
        val nbOfLines = TextViewHelper.calculateLineCount(
            context,
            text,
            14f,
            Rect(
                0,
                0,
                (maxWidth - paddings).toInt(),
                Int.MAX_VALUE
            )
        )

        // Reassigned on every call: 3 lines gives false, 4 gives true.
        _isExpandable.value = nbOfLines > 3
    }
}
