/*
 * Presents one diagnostic special function as an expandable calibration item, exposing status,
 * expansion and loading state as read-only StateFlows over private mutable flows. Fixed fields
 * come from the special function at construction, while notes and detailsText are filled only by
 * loadDataAsync. Callers can check shouldLoadData so that a load which has stored info or an error
 * is not repeated. Every service is optional: without one, that step is skipped.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticSpecialFunction
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanSpecialFunctionInfo
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

/**
 * View model for a scan calibration item
 */
data class ScanCalibrationItemViewModel(
    val specialFunction: DiagnosticSpecialFunction,
    val diagnosticLiveScanService: IDiagnosticsLiveScanService? = null,
    val clientFeatureService: IClientFeatureService? = null,
    val networkConnectivityService: NetworkConnectivityService? = null,
    val appDialog: ApplicationDialog? = null
) : UserActionViewModel() {

    val scriptNumber: String = specialFunction.scriptNumber
    /**
     * Falls back to an empty string when the function has no name, so the view never gets null.
     */
    val name: String = specialFunction.functionName ?: ""
    val comments: String? = specialFunction.comments
    var notes : String = ""
    var detailsText: String = ""
    private var _status = MutableStateFlow<ScanCalibrationStatus>(ScanCalibrationStatus.Incomplete)
    var status: StateFlow<ScanCalibrationStatus> = _status.asStateFlow()
    private var _isExpandable = MutableStateFlow<Boolean>(true)
    var isExpandable: StateFlow<Boolean> = _isExpandable.asStateFlow()
    private var _isExpanded = MutableStateFlow<Boolean>(false)
    var isExpanded: StateFlow<Boolean> = _isExpanded.asStateFlow()
    private var _isLoadingData = MutableStateFlow<Boolean>(false)
    var isLoadingData: StateFlow<Boolean> = _isLoadingData.asStateFlow()
    private var _loadDataFailed = MutableStateFlow<Boolean>(false)
    var loadDataFailed: StateFlow<Boolean> = _loadDataFailed.asStateFlow()

    /**
     * Set only by a successful load. A load that returns no info leaves this and lastError null,
     * so shouldLoadData stays true and the load can be tried again.
     */
    private var specialFunctionInfo: DiagnosticLiveScanSpecialFunctionInfo? = null
    private var lastError: Exception? = null

    fun onExpandedStateChanged(expanded : Boolean) {
        _isExpanded.value = expanded
    }

    /**
     * True only when the client feature service exists and the feature with this id is not
     * enabled, so without the service calibration cannot run.
     */
    val canRunCalibration: Boolean
        get() = clientFeatureService != null
                && !clientFeatureService.isClientFeatureEnabled("4013A2ED-1B24-4431-8969-8CDE9F7B376C")

    /**
     * Determines if data hasn't been loaded and there wasn't a
     * last error.
     */
    val shouldLoadData: Boolean
        get() = specialFunctionInfo == null && lastError == null


    /**
     * Marks loading, fetches info for scriptNumber and builds the display text. Any ordinary
     * exception is kept in lastError and raises loadDataFailed instead of propagating.
     */
    suspend fun loadDataAsync() {
        _isLoadingData.value = true
        _loadDataFailed.value = false
        try {
            // If there is no connectivity, show an error message to the
            // user indicating the situation, but still attempt to load the data.
            CoroutineApplicationScope.uiThreadScope.launch {
                if (networkConnectivityService != null && !networkConnectivityService.isDeviceOnline) {
                    // Show the device offline error
                    this@ScanCalibrationItemViewModel.appDialog?.displayError(
                        DeviceOfflineException(),
                        "Device offline"
                    )
                }
            }

            // The fetch does not wait for the offline check launched above, which runs on the UI
            // scope alongside it.
            val result = diagnosticLiveScanService?.getSpecialFunctionInfoAsync(this.scriptNumber)
            if (result == null) {
                detailsText = "No data was found"
            } else {
                specialFunctionInfo = result
                // Example: notes "Reset first" become "Note: Reset first", and null or empty notes
                // give an empty string.
                notes = if(result.notes.isNullOrEmpty()) "" else "Note: ${result.notes}"
                result.description?.let {
                    detailsText = "Description: $it"
                }
                result.precondition?.let {
                    detailsText += "\n\nPrecondition: $it"
                }
                result.failurereasons?.let {
                    detailsText += "\n\nFailure reason: $it"
                }
                // On a first load with no description, precondition, failure reasons or notes,
                // both strings are still empty, so fallback text is shown instead of a blank item.
                if (detailsText.isEmpty() && notes.isEmpty()) {
                    detailsText = "No data was found"
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine still cancels; the general handler below would otherwise
            // record cancellation as a failed load.
            throw e
        } catch (e: Exception) {
            lastError = e
            _loadDataFailed.value = true
        } finally {
            // Runs on success, failure and cancellation, so the loading flag always clears and the
            // item opens to show the result or the error state.
            _isLoadingData.value = false
            _isExpanded.value = true
        }
    }

    /**
     * Only ever moves the status to Complete, matching "complete" in any letter case. A null or
     * different status leaves the current value as it is.
     */
    fun updateStatus() {
        val currentStatus = specialFunction.status

        if(currentStatus != null && currentStatus.equals("complete", true)){
            _status.value = ScanCalibrationStatus.Complete
        }
    }
}
