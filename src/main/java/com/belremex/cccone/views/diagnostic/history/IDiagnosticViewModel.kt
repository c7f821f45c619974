/*
 * Defines the state and operations that a diagnostic scan history screen model exposes. These are
 * the loaded scans, filter selections held both as ScanFilter objects and as display names, and
 * keyword search. It also declares suspend loaders for a location's scans and for a single scan's
 * report.
 */
package com.belremex.cccone.views.diagnostic.history

import androidx.annotation.WorkerThread
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportViewModel
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScan

interface IDiagnosticViewModel {

    val items: List<DiagnosticScan>

    val isUserTechnician: Boolean
    var assignedToUser: Boolean?
    var phaseFlag: Int?
    var typeFlag: Int?

    var currentKeyword: String
    var searchTerms: String?

    val scanFilters: java.util.ArrayList<ScanFilter>
    val filterList: List<String>

    fun addFilter(txt: String)
    fun removeFilter(txt: String)

    fun resetFilters()
    fun initWithFilters(filters: List<ScanFilter>)

    fun isDirty(oldFilters: List<String>)  : Boolean

    /**
     * Marked for worker threads. Omitting the location id passes null.
     */
    @WorkerThread
    suspend fun loadScansAsync(locationId: Int? = null)

    @WorkerThread
    suspend fun loadScanDetailsAsync(scan: DiagnosticScan): DiagnosticScanReportViewModel?

    fun updateKeyword(keyword: String?)
}
