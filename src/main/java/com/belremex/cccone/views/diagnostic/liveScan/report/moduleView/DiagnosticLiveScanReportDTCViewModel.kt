/*
 * Presents one diagnostic trouble code in the live scan report: the values shown in the row are
 * read from the code once at construction, and two state flows drive an expandable description.
 * calculateExpandable decides whether the text needs expanding, and onExpandedStateChanged records
 * the expanded state; callers observe both through read-only flows.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import android.content.Context
import android.graphics.Rect

import com.belremex.cccone.app.ui.TextViewHelper
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DTCType
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticTroubleCode
import com.belremex.framework.core.android.tools.ScreenUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class DiagnosticLiveScanReportDTCViewModel(
    val dtc: DiagnosticTroubleCode,
    val vehicleInfo: Vehicle? = null,
    val workfileId: Long? = null
) : UserActionViewModel() {

    val code = dtc.code
    val codeSearchUrl = "https://www.google.com/search?q=$code"
    val codeDescription = dtc.description
    val providerAnnotation = dtc.providerAnnotation
    val stampString = dtc.createStampDisplayString()

    private var _isExpandable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isExpandable: StateFlow<Boolean> = _isExpandable.asStateFlow()

    private var _isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isExpanded: StateFlow<Boolean> = _isExpanded.asStateFlow()

    fun onExpandedStateChanged(expanded:Boolean){
        _isExpanded.value = expanded
    }

    /**
     * Looked up once from the code's type as an Int, passing null when the code has no type.
     */
    var dtcTypeString: String? = DTCType.of(dtc.type?.toInt()).description

    fun calculateExpandable(context: Context, text: String, maxWidth: Int, paddingLeft: Float, paddingRight: Float){
        val fontSize = 14f
        val linesInTextBlock = 3
        val paddingPixels = ScreenUtil.convertDipToPixel(context, paddingLeft) + ScreenUtil.convertDipToPixel(context, paddingRight)
        val viewRectangle = Rect(0, 0, (maxWidth - paddingPixels).toInt(), Integer.MAX_VALUE)
        val calculatedLines = TextViewHelper.calculateLineCount(context, text, fontSize, viewRectangle)
        // If both paddings convert to 32 px and maxWidth is 1000, text is measured 936 px wide at
        // size 14; four lines or more make it expandable, three do not.
        _isExpandable.value = calculatedLines > linesInTextBlock
    }

}
