/*
 * Builds the scan-information card of a diagnostics report summary from eight values copied out of
 * a DiagnosticsScanReport, each with a check that treats null or empty as absent. The inherited
 * expand/collapse logic gets two inputs from this class. One is the number of present values, from
 * getVisibleFieldCount. The other is a new FieldVisibilityState from updateAllFieldsVisibility, in
 * which each flag comes from canMakeFieldVisible, given the value's validity and isExpanded. The
 * init block has to follow the eight properties, because both calls read them.
 */
package com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo

import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle

import com.belremex.cccone.BR
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticExpandableCardViewModel

/**
 * The collapsed limit handed to the base class is 4, and init makes the card expandable only when
 * more than four values are present.
 */
class DiagnosticsReportSummaryScanInfoViewModel(report: DiagnosticsScanReport, savedStateHandle: SavedStateHandle) : DiagnosticExpandableCardViewModel(collapsedVisibleFieldCount = 4, savedStateHandle = savedStateHandle) {

    val scanPhaseDisplay = report.scanTitle
    val providerName = report.diagnosticsProviderName
    val vehicleInfo = report.vehicleDisplayText
    val vin = report.vin
    val deviceName = report.deviceName
    val deviceId = report.deviceID
    val deviceVersion = report.deviceVersion
    val firmware = report.deviceFirmware

    /**
     * Bound views re-read visibility only because the whole state object is replaced and BR.fields
     * is notified; flipping a flag on the current instance would not notify them.
     */
    @get:Bindable
    var fields = FieldVisibilityState()
        set(value) {
            field = value
            notifyPropertyChanged(BR.fields)
        }

    init {
        // Example: a report with only a scan title, VIN and device name gives a count of 3, which
        // is not above 4, so the card is not expandable.
        isExpandable = (getVisibleFieldCount() > collapsedVisibleFieldCount)
        updateAllFieldsVisibility()
    }

    override val hasContent = scanPhaseDisplayIsValid() || providerNameIsValid() || vehicleInfoIsValid()|| vinIsValid()|| deviceNameIsValid() || deviceIdIsValid()|| deviceVersionIsValid()|| firmwareIsValid()

    /**
     * scanTitle and vehicleDisplayText are checked with plain isNotEmpty, so they are non-null;
     * the other six values can be null.
     */
    private fun scanPhaseDisplayIsValid(): Boolean = scanPhaseDisplay.isNotEmpty()

    private fun providerNameIsValid(): Boolean = !providerName.isNullOrEmpty()

    private fun vehicleInfoIsValid(): Boolean = vehicleInfo.isNotEmpty()

    private fun vinIsValid(): Boolean = !vin.isNullOrEmpty()

    private fun deviceNameIsValid(): Boolean = !deviceName.isNullOrEmpty()

    private fun deviceIdIsValid(): Boolean = !deviceId.isNullOrEmpty()

    private fun deviceVersionIsValid(): Boolean = !deviceVersion.isNullOrEmpty()

    private fun firmwareIsValid(): Boolean = !firmware.isNullOrEmpty()

    class FieldVisibilityState {
        var scanPhaseDisplayIsVisible: Boolean = false
        var providerNameIsVisible: Boolean = false
        var vehicleInfoIsVisible: Boolean = false
        var vinIsVisible: Boolean = false
        var deviceNameIsVisible: Boolean = false
        var deviceIdIsVisible: Boolean = false
        var deviceVersionIsVisible: Boolean = false
        var firmwareIsVisible: Boolean = false
    }

    override fun updateAllFieldsVisibility() {
        allowedVisibleFieldCount = 0 //reset
        fields = FieldVisibilityState().apply {
            scanPhaseDisplayIsVisible = canMakeFieldVisible(scanPhaseDisplayIsValid(), isExpanded)
            providerNameIsVisible = canMakeFieldVisible(providerNameIsValid(), isExpanded)
            vehicleInfoIsVisible = canMakeFieldVisible(vehicleInfoIsValid(), isExpanded)
            vinIsVisible = canMakeFieldVisible(vinIsValid(), isExpanded)
            deviceNameIsVisible = canMakeFieldVisible(deviceNameIsValid(), isExpanded)
            deviceIdIsVisible = canMakeFieldVisible(deviceIdIsValid(), isExpanded)
            deviceVersionIsVisible = canMakeFieldVisible(deviceVersionIsValid(), isExpanded)
            firmwareIsVisible = canMakeFieldVisible(firmwareIsValid(), isExpanded)
        }
    }

    override fun getVisibleFieldCount(): Int {
        // Each entry is a negated validity that count { !it } negates back, so the result is the
        // number of present values, from 0 to 8.
        return listOf(
            !scanPhaseDisplayIsValid(),
            !providerNameIsValid(),
            !vehicleInfoIsValid(),
            !vinIsValid(),
            !deviceNameIsValid(),
            !deviceIdIsValid(),
            !deviceVersionIsValid(),
            !firmwareIsValid()
        ).count { !it }
    }
}
