/*
 * Keeps scanner state in a StateFlow and turns a scanned workfile id into a selection on the
 * TimeClockPunch obtained from Koin. Each scan is checked in order: it is ignored when null or
 * already selected, and rejected when the selection cap is reached or the id is not among the
 * candidate repair orders. On success, the matched order is appended to the punch's selection and
 * the scan counter in roInfo is bumped.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.TimeClockPunch
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.get

class TimeClockVinScannerViewModel(
    initialState: TimeClockVinScannerModel
) : CCCSharedViewModelBase() {

    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<TimeClockVinScannerModel> = _model.asStateFlow()

    fun onModeChanged(mode: SharedVinCaptureMode) {
        _model.value = _model.value.copy(mode = mode)
    }

    @Throws(MaxSelectedRepairOrdersReachedException::class, Exception::class)
    fun onWorkfileScanned(id: Long?) {
        if (id == null) return
        val punch =
            get<TimeClockPunch>()

        val candidateROs = _model.value.repairOrders
        tracerX.traceDebug("TimeClockVinScanner: scannedId=$id, candidateRoCount=${candidateROs.size}")

        // The duplicate check runs before the cap check, so rescanning a selected order is ignored
        // silently even when the cap is full.
        val already = punch.model.value.selectedRepairOrders.find { it.id == id }
        if (already != null) {
            tracerX.traceDebug("TimeClockVinScanner: scannedId=$id already selected")
            return
        }

        // Team clocking allows several selected repair orders, otherwise only one
        val maxAllowed = if (_model.value.multipleROAndTeamClockingEnabled) 15 else 1
        val selectedCount = punch.model.value.selectedRepairOrders.size
        // With team clocking off and one order selected, 1 >= 1 throws; with it enabled, the
        // sixteenth scan throws because 15 are already selected.
        if (selectedCount >= maxAllowed) {
            tracerX.traceDebug("TimeClockVinScanner: selection cap reached ($maxAllowed)")
            throw MaxSelectedRepairOrdersReachedException(maxAllowed)
        }

        val match = _model.value.repairOrders.find { it.id == id }
        if (match == null) {
            tracerX.traceDebug("TimeClockVinScanner: scannedId=$id not found in candidates")
            throw Exception("Unable to locate this repair order at this time")
        }
        tracerX.traceDebug("TimeClockVinScanner: scannedId=$id mappedToRepairOrderId=${match.id}")

        val currentInfo = _model.value.roInfo
        // The count starts at 1 when roInfo is null and grows by one per accepted scan, giving 2
        // after the second.
        val nextCount = (currentInfo?.count ?: 0) + 1

        val updatedRoInfo = ScannedROInfo(
            details = RODetails(
                roNumber = "RO#: ${match.repairOrderNumber ?: ""}",
                vehicleDetails = match.vehicleDetails
            ),
            count = nextCount
        )

        val selectedMatch = match.copy(
            isSelected = true
        )

        // Update punch state with the selected RO
        punch.updatePunchType(
            punch.model.value.copy(selectedRepairOrders = punch.model.value.selectedRepairOrders + selectedMatch)
        )

        // roInfo changes only after the punch update, so if updatePunchType throws, the count is
        // left unchanged.
        _model.value = _model.value.copy(roInfo = updatedRoInfo)
    }
}
