/*
 * Holds display state for one diagnostic trouble code row, deriving status text, a web search link
 * and whether the row can expand from the code. The expanded flag is read from and written back to
 * the SavedStateHandle under a key built from the code, so it survives state restoration.
 */
package com.belremex.cccone.views.diagnostic.history.report

import androidx.lifecycle.SavedStateHandle
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticTroubleCode
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanModuleData
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.android.tools.ResourceResolver

data class DTCViewModel(
    val report: DiagnosticsScanReport? = null,
    val headerTitle: String? = null,
    val dtc: DiagnosticTroubleCode? = null,
    val resources: ResourceResolver? = null,
    private val savedStateHandle: SavedStateHandle,
    var datalist: MutableList<DiagnosticsScanModuleData>? = null,
    val viewType: Int
) {
    val statusType = dtc?.type?.description ?: ""
    val codeSearchUrl = "https://www.google.com/search?q=" + dtc?.code
    val savedExpandedState =
        savedStateHandle.get<Boolean>(getExpandedSavedStateKey(dtc))
    /**
     * Starts from the saved value, or false; the setter writes each change back under the same
     * key.
     */
    var expanded: Boolean = savedStateHandle.get<Boolean>(getExpandedSavedStateKey(dtc)) ?: false
        set(newExpanded) {
            field = newExpanded
            savedStateHandle[getExpandedSavedStateKey(dtc)] = newExpanded
        }
    var stampValue = dtc?.createStampDisplayString() ?: ""
    /**
     * Expandable whenever a stamp string exists; otherwise only when the provider annotation has
     * text.
     */
    var isExpandable = if (stampValue.isBlank()) {
        !dtc?.providerAnnotation.isNullOrBlank()
    } else {
        true
    }


    companion object {

        private fun getExpandedSavedStateKey(dtc: DiagnosticTroubleCode?): String {
            return "${dtc?.code}_isExpanded"
        }
    }
}
