/*
 * Holds the modules tab list in two forms: all modules sorted by name, and only the modules with
 * DTCs, each padded with blank entries at both ends. The expanded flag is kept in the
 * SavedStateHandle, so it survives recreation, and it picks which list getScanModulesForDisplay
 * returns. When no module has DTCs, the list is forced open and cannot collapse.
 */
package com.belremex.cccone.views.diagnostic.history.report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanModule
import java.util.Locale

class DiagnosticsScanReportModulesViewModel(
    modules: List<DiagnosticsScanModule>,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val scanModules = modules.sortedBy { it.moduleName.lowercase(Locale.getDefault()) }.toMutableList()
    private val scanModulesWithDTC = mutableListOf<DiagnosticsScanModule>()

    var expanded: Boolean = savedStateHandle[isExpandedSavedStateKey] ?: false
        set(value) {
            field = value
            savedStateHandle[isExpandedSavedStateKey] = value
        }

    var isExpandable = true

    companion object {
        const val isExpandedSavedStateKey = "modules_isExpanded"
    }

    init {
        for (module in scanModules) {
            if (!module.dtc.isNullOrEmpty()) {
                scanModulesWithDTC.add(module)
            }
        }

        // add padding at bottom and top of list
        scanModules.add(DiagnosticsScanModule(""))
        // The blank entries take the first and last positions, which ModulesAdapter shows as its
        // header and arrow footer. Example: three modules, one with DTCs, give five and three
        // entries.
        scanModules.add(0, DiagnosticsScanModule(""))

        if (scanModulesWithDTC.isEmpty()) {
            // no module has DTCs: always show the full list
            expanded = true
            isExpandable = false
        } else {
            // add padding at bottom and top of list
            scanModulesWithDTC.add(DiagnosticsScanModule(""))
            scanModulesWithDTC.add(0, DiagnosticsScanModule(""))
        }
    }

    fun getScanModulesForDisplay(): List<DiagnosticsScanModule> {
        return if (expanded) {
            scanModules
        } else {
            scanModulesWithDTC
        }
    }
}
