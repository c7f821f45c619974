/*
 * Carries one module's live-scan report content and, at construction, derives whether code or
 * calibration content exists and whether the module is selectable.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report

import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.DiagnosticLiveScanReportDTCViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.DiagnosticLiveScanReportDataListViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.ScanCalibrationItemViewModel

data class DiagnosticLiveScanReportModuleViewModel(
    val moduleName: String,
    var displayCalibrationView: Boolean,
    val dtcList: List<DiagnosticLiveScanReportDTCViewModel>,
    val dataList: DiagnosticLiveScanReportDataListViewModel? = null,
    val calibrationList: List<ScanCalibrationItemViewModel>? = null,
) {
    /**
     * With an empty dtcList, this is true only if dataList and its inner list exist and are
     * non-empty.
     */
    var isCodesContentAvailable: Boolean = if (dtcList.isEmpty()) (dataList?.dataList?.isNotEmpty()
        ?: false) else true
    var isCalibrationContentAvailable: Boolean = calibrationList?.isNotEmpty() ?: false
    /**
     * Set once at construction, so later changes to either flag do not update it.
     */
    var isSelectable = isCodesContentAvailable || isCalibrationContentAvailable
    var selectedCalibrationVM: ScanCalibrationItemViewModel? = null
}
