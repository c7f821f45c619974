/*
 * Filters, loads and opens diagnostic scans for a view. Callers edit the filter set through
 * `addFilter`, `removeFilter`, `updateKeyword` or `initWithFilters`, which keep `scanFilters` and
 * its display-name mirror `filterList` in step. `loadScansAsync` folds the filters into the phase,
 * type, assignment and search values and passes them to the diagnostics service. It then maps the
 * results into `items`. `loadScanDetailsAsync` fetches one report, fills in vehicle details from
 * the scan, caches it and wraps it for display.
 */
package com.belremex.cccone.views.diagnostic.history

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.diagnostics.service.DiagnosticServiceError
import com.belremex.cccone.diagnostics.service.IDiagnosticsService
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportViewModel
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScan
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScanFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.util.isInvalidSessionError
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException
import java.util.concurrent.CancellationException

class DiagnosticViewModel(
    private val diagnosticsService: IDiagnosticsService,
    private val appVM: AppViewModel,
    private val resources: ResourceResolver,
    private val diagnosticsCache: DiagnosticsCache,
    private val networkConnectivityService: NetworkConnectivityService,
    timeFormatProvider: ITimeFormatProvider
) : IDiagnosticViewModel {
    /**
     * Built once from the injected time format provider and used for every scan mapped in
     * `loadScansAsync`.
     */
    private val diagnosticScanFactory: DiagnosticScanFactory = DiagnosticScanFactory(timeFormatProvider)

    override var items: List<DiagnosticScan> = listOf()
    override val scanFilters: ArrayList<ScanFilter> = arrayListOf()
    override val filterList: MutableList<String> = mutableListOf()
    override var currentKeyword: String = ""
    override var phaseFlag: Int? = null
    override var typeFlag: Int? = null
    override var assignedToUser: Boolean? = null
    override var searchTerms: String? = null

    /**
     * Read again on each access, so it follows the facility currently selected in the app view
     * model.
     */
    private val repairerId: Int
        get() = appVM.requireSelectedRepairFacility().id

    private val workerId: Int
        get() = appVM.workerId

    override val isUserTechnician: Boolean
        get() = appVM.isUserTechnician()

    /**
     * Clears only the filter lists and keyword; the derived flags keep their values until
     * `assignFilterFlags` runs again.
     */
    override fun resetFilters() {
        scanFilters.clear()
        filterList.clear()
        currentKeyword = ""
    }

    override fun updateKeyword(keyword: String?) {
        // The old keyword is found by matching its text against filter display names, so a keyword
        // filter must display exactly the text it was created from.
        removeFilter(currentKeyword)
        if (!keyword.isNullOrBlank()) {
            addFilter(keyword)
        }

        // A null or blank keyword leaves no keyword filter and stores an empty keyword.
        currentKeyword = keyword.orEmpty()
    }

    override fun addFilter(txt: String) {
        scanFilters.add(ScanFilter.create(txt))

        // After sorting, `filterList` is rebuilt so its order matches `displayOrder` and not the
        // order in which filters were added.
        if (scanFilters.size > 1) {
            scanFilters.sortBy {
                it.displayOrder
            }
        }

        filterList.clear()
        filterList.addAll(scanFilters.map { it.displayName })
    }

    override fun removeFilter(txt: String) {
        val filter = scanFilters.firstOrNull {
            it.displayName == txt
        }
        // Only the first filter with a matching display name is removed; removing unknown text
        // does nothing.
        if (filter != null) {
            scanFilters.remove(filter)
            filterList.remove(txt)
        }
    }

    /**
     * Compares the trimmed names joined in order, so reordering the same filters counts as a
     * change, while differing only in surrounding spaces does not.
     */
    override fun isDirty(oldFilters: List<String>): Boolean {
        val originalBlob = StringBuilder()
        val currentBlob = StringBuilder()
        oldFilters.forEach { originalBlob.append(it.trim()) }
        filterList.forEach { currentBlob.append(it.trim()) }

        return currentBlob.toString() != originalBlob.toString()
    }

    private fun assignFilterFlags() {
        resetFilterFlags()

        val phases: MutableList<Int> = mutableListOf()
        val types: MutableList<Int> = mutableListOf()
        var assignToMe: Boolean? = null

        // Every phase and type filter adds its flag, and a later filter's non-null `assignToMe`
        // overrides an earlier one.
        scanFilters.forEach {
            it.scanPhase?.let { p ->
                phases.add(p.searchFlag)
            }

            it.scanType?.let { t ->
                types.add(t.getSearchFlag())
            }

            if (it.assignToMe != null) {
                assignToMe = it.assignToMe
            }
        }

        // Phase flags are ORed into one bitmask, so flags 1 and 4 give 5; with no phase filters
        // `phaseFlag` stays null from the reset.
        if (phases.size > 0) {
            phaseFlag = phases.removeAt(0)

            phases.forEach {
                this.phaseFlag = this.phaseFlag!!.or(it)
            }
        }

        if (types.size > 0) {
            typeFlag = types.removeAt(0)

            types.forEach {
                this.typeFlag = this.typeFlag!!.or(it)
            }
        }

        this.assignedToUser = assignToMe

        // Drop the first and last character of the keyword
        val searchText: String? = if (currentKeyword.isNotEmpty()) {
            // For example, `"abc"` written with surrounding quote marks has a last index of 4 and
            // yields `abc`. A one-character keyword has its last index raised from 0 to 1 and
            // yields an empty string, not null.
            currentKeyword.substring(1, currentKeyword.lastIndex.coerceAtLeast(1))
        } else {
            null
        }

        this.searchTerms = searchText
    }

    private fun resetFilterFlags() {
        phaseFlag = null
        typeFlag = null
        assignedToUser = null
        searchTerms = null
    }

    override suspend fun loadScansAsync(locationId: Int?) {
        // The online check runs before any flags are rebuilt or the service is called.
        if (!networkConnectivityService.isDeviceOnline()) {
            throw DeviceOfflineException()
        }

        assignFilterFlags()

        try {
            // A null location falls back to the selected repair facility's id.
            val apiScans = diagnosticsService.getDiagnosticsScansAsync(
                locationId ?: repairerId,
                this.phaseFlag,
                this.typeFlag,
                this.assignedToUser,
                this.searchTerms
            )

            items = apiScans.map {
                diagnosticScanFactory.create(it, workerId)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so coroutine cancellation propagates instead of
            // being wrapped as a service error.
            throw e
        } catch (e: Exception) {
            // Invalid-session failures become `InvalidServerSessionException` without tracing; all
            // other failures are wrapped, traced and rethrown, and `items` keeps its previous
            // contents.
            if (e.isInvalidSessionError()) {
                throw InvalidServerSessionException()
            }

            val ex = DiagnosticServiceError("Failed to get diagnostics scan reports", e)
            tracerX.traceError("Error getting initial diagnostic scans", ex)
            throw ex
        }
    }

    override fun initWithFilters(filters: List<ScanFilter>) {
        scanFilters.clear()
        // Filters given here are kept in the given order and not sorted by `displayOrder`.
        scanFilters.addAll(filters)
        filterList.clear()
        filterList.addAll(scanFilters.map { it.displayName })

        // Flags are rebuilt here using whatever keyword was current before the lines below update
        // it.
        assignFilterFlags()

        val kv = scanFilters.firstOrNull {
            !it.keyword.isNullOrBlank()
        }

        // If no filter carries a keyword, `currentKeyword` is left as it was.
        if (kv != null) {
            currentKeyword = kv.keyword!!
        }
    }

    override suspend fun loadScanDetailsAsync(scan: DiagnosticScan): DiagnosticScanReportViewModel? {
        // This check is outside the try block, so the error reaches the caller without being
        // traced or wrapped.
        if (scan.scanId == null) {
            throw DiagnosticServiceError("Unable to get scan report details without a scan id.")
        }

        return try {
            val scanId = scan.scanId
            val report = diagnosticsService.getDiagnosticsScanReportAsync(scanId)
            // The report is given the scan's id and vehicle details before caching, so the cached
            // copy carries them too.
            report.id = scanId
            report.vin = scan.vin
            report.vehicleYear = scan.vehicleYear
            report.vehicleMake = scan.vehicleMake
            report.vehicleModel = scan.vehicleModel

            diagnosticsCache.saveReport(report)

            DiagnosticScanReportViewModel(report, resources)
        } catch (ex: CancellationException) {
            tracerX.traceWarning("Getting diagnostics report was cancelled")
            null
        } catch (ex: Exception) {
            if (ex.isInvalidSessionError()) {
                throw InvalidServerSessionException()
            }

            val outerEx = DiagnosticServiceError("Failed to get diagnostic scan report by id: " + scan.scanId, ex)
            tracerX.traceError("Error getting diagnostic scan report by id: " + scan.scanId, outerEx)
            throw outerEx
        }
    }
}
