/*
 * Builds the flat row list for the codes tab from the modules that have DTCs, sorted
 * case-insensitively by module name, with each module's DTCs sorted by code. For each module, the
 * init block appends a group header, an optional scan-data row, one row per DTC and a group
 * footer. Each row is a DTCViewModel tagged with a DiagnosticDetailViewType ordinal.
 * indexOfModuleName later finds a module's header row in that list.
 */
package com.belremex.cccone.views.diagnostic.history.report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanModule
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.android.tools.ResourceResolver
import java.util.Locale

class DiagnosticsScanReportCodesViewModel(
    modules: List<DiagnosticsScanModule>,
    private val report: DiagnosticsScanReport?,
    resources: ResourceResolver?,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // only modules with DTCs, ordered by module name; each module's DTCs ordered by code
    private val scanModules = modules.filterNot {
        it.dtc.isNullOrEmpty()
    }.sortedBy { it.moduleName.lowercase(Locale.getDefault()) }.onEach {
        // Assigns the sorted list back onto the module, so the caller's module objects carry the
        // new order too.
        it.dtc = it.dtc?.sortedBy { it.code.lowercase(Locale.getDefault()) }
    }.toMutableList()

    /**
     * True when no module has any DTC, because modules with null or empty dtc lists are filtered
     * out above.
     */
    val shouldDisplayEmptyState = scanModules.isEmpty()
    val dtcViewModels: MutableList<DTCViewModel> = mutableListOf()

    /**
     * Example: module A with two DTCs and a non-empty datalist, followed by B with one DTC and no
     * datalist, gives eight rows: header A, data row, two code rows, footer, header B, code row,
     * footer.
     */
    init {
        for (module in scanModules) {
            dtcViewModels.add(
                DTCViewModel(
                    headerTitle = module.moduleName,
                    savedStateHandle = savedStateHandle,
                    viewType = DiagnosticDetailViewType.CodesGroupHeader.ordinal
                )
            )
            module.datalist?.let { list ->
                if (list.isNotEmpty()) {
                    dtcViewModels.add(
                        DTCViewModel(
                            savedStateHandle = savedStateHandle,
                            datalist = list.toMutableList(),
                            viewType = DiagnosticDetailViewType.ScanDataCellType.ordinal
                        )
                    )
                }
            }
            module.dtc?.forEach {
                dtcViewModels.add(
                    DTCViewModel(
                        report = report,
                        dtc = it,
                        savedStateHandle = savedStateHandle,
                        resources = resources,
                        viewType = DiagnosticDetailViewType.CodesCell.ordinal
                    )
                )
            }
            dtcViewModels.add(DTCViewModel(
                viewType = DiagnosticDetailViewType.CodesGroupFooter.ordinal,
                savedStateHandle = savedStateHandle
            ))
        }
    }

    /**
     * Returns the first row whose headerTitle equals name, or 0 when none matches, which is also
     * the first header's position.
     */
    fun indexOfModuleName(name: String): Int {
        var index = 0
        for (i in 0..dtcViewModels.lastIndex) {
            if (dtcViewModels[i].headerTitle == name) {
                index = i
                break
            }
        }
        return index
    }
}
