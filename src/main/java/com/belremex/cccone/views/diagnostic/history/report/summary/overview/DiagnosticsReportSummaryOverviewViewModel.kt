/*
 * Builds the overview card of a diagnostics scan report for data binding. It copies report values
 * into display fields and formats the two scan timestamps with a pattern taken from resources.
 * From which fields hold content, it then works out whether the card can expand, which fields
 * show, and whether there is anything to show at all. The init order matters: the dates must be
 * set before the field count is taken, because the count reads them.
 */
package com.belremex.cccone.views.diagnostic.history.report.summary.overview

import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle

import com.belremex.cccone.R
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticExpandableCardViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.strings.NumberFormatter
import com.belremex.framework.core.common.tools.DateTimeUtil

import java.time.OffsetDateTime
import java.util.Date

import kotlinx.datetime.toJavaLocalDateTime

class DiagnosticsReportSummaryOverviewViewModel(
    report: DiagnosticsScanReport,
    resources: ResourceResolver,
    savedStateHandle: SavedStateHandle
) : DiagnosticExpandableCardViewModel(
    allowedVisibleFieldCount = 1,
    collapsedVisibleFieldCount = 3,
    savedStateHandle = savedStateHandle
) {
    /** Retrieves visibility state of each field within this view */
    @get:Bindable
    var fields = FieldVisibilityState()
        set(value) {
            field = value
            // Binding id of the fields property
            notifyPropertyChanged(17)
        }

    private val dateTimeFormat =
        resources.getString(R.string.diagnosticsDateTimeFormat)

    /**
     * Not part of any validity check, so the DTC count never affects hasContent, expandability or
     * the visible field count.
     */
    val dtcCount = report.codesReturned
    val roNumber = report.repairOrderNumber
    val estimatorDisplayName = report.estimatorName
    val odometer = NumberFormatter("#,###", 7).formatNumberValue(report.odometer)
    /**
     * Comparing with true maps a null airbag flag to false, so a missing value is treated as not
     * deployed.
     */
    private val isAirbagDeployed = report.airbagsDeployed == true
    var scanStartedDateTime: String? = null
        private set
    var scanCompletedDateTime: String? = null
        private set

    /**
     * Assigned once at the end of init; true when at least one of the six validity checks passes.
     */
    override val hasContent: Boolean

    /**
     * Every flag starts false, so a field stays hidden until updateAllFieldsVisibility sets it.
     */
    class FieldVisibilityState {
        var roNumberIsVisible = false
        var estimatorDisplayNameIsVisible = false
        var scanStartedDateTimeIsVisible = false
        var scanCompletedDateTimeIsVisible = false
        var odometerIsVisible = false
        var airbagDeployedIsVisible = false
    }

    // region Field Validation
    private fun roNumberIsValid(): Boolean = roNumber.isNullOrEmpty().not()
    private fun estimatorDisplayNameIsValid(): Boolean =
        estimatorDisplayName.isNullOrEmpty().not()

    /**
     * Both date checks read values written in init, so they report false if called before the
     * conversions run.
     */
    private fun scanStartedDateTimeIsValid(): Boolean =
        scanStartedDateTime.isNullOrEmpty().not()
    private fun scanCompletedDateTimeIsValid(): Boolean =
        scanCompletedDateTime.isNullOrEmpty().not()

    /**
     * An empty string or "0" counts as no reading, so a zero odometer is hidden and is not counted
     * as a field.
     */
    private fun odometerIsValid(): Boolean = odometer.isNotEmpty() && odometer != "0"
    private fun isAirbagDeployedIsValid(): Boolean = isAirbagDeployed == true
    // endregion

    init {
        try {
            // The report's local date-time is read at the device's current UTC offset, turned into
            // a Date and formatted; a null source gives null without error, and any exception
            // leaves the field null and so invalid.
            scanStartedDateTime = report.scanStartDateTime
                ?.toJavaLocalDateTime()
                ?.toInstant(OffsetDateTime.now().offset)
                ?.let { instant -> DateTimeUtil.convertToString(Date.from(instant), dateTimeFormat) }
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to convert scan start date to string")
        }

        try {
            scanCompletedDateTime = report.scanCompleteDateTime
                ?.toJavaLocalDateTime()
                ?.toInstant(OffsetDateTime.now().offset)
                ?.let { instant -> DateTimeUtil.convertToString(Date.from(instant), dateTimeFormat) }
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to convert scan completed date to string")
        }

        // Counted once the scan dates are set, so valid date fields count toward expandability.
        isExpandable = (
            (getVisibleFieldCount() > collapsedVisibleFieldCount)
        )

        // Update field visibility based on content. This is purely for use by the view.
        updateAllFieldsVisibility()

        // Determine whether a valid section has any valid field content to display.
        hasContent = roNumberIsValid() || estimatorDisplayNameIsValid() || scanStartedDateTimeIsValid() ||
            scanCompletedDateTimeIsValid() || odometerIsValid() || isAirbagDeployedIsValid()
    }

    // region Field Visibility
    override fun updateAllFieldsVisibility() {
        // Directly update section view model's visibility. This is purely for use
        // by the view.
        allowedVisibleFieldCount = 1
        // A fresh state is filled and assigned once at the end, so the setter notifies the binding
        // once per update rather than once per field.
        val state = FieldVisibilityState()
        state.roNumberIsVisible = canMakeFieldVisible(roNumberIsValid(), isExpanded)
        state.estimatorDisplayNameIsVisible = canMakeFieldVisible(estimatorDisplayNameIsValid(), isExpanded)
        state.scanStartedDateTimeIsVisible = canMakeFieldVisible(scanStartedDateTimeIsValid(), isExpanded)
        state.scanCompletedDateTimeIsVisible = canMakeFieldVisible(scanCompletedDateTimeIsValid(), isExpanded)
        state.odometerIsVisible = canMakeFieldVisible(odometerIsValid(), isExpanded)
        state.airbagDeployedIsVisible = canMakeFieldVisible(isAirbagDeployedIsValid(), isExpanded)
        fields = state
    }

    /**
     * The leading constant false always adds one to the count of valid fields. For example, with
     * only the RO number and odometer valid the count is 3, which is not above
     * collapsedVisibleFieldCount 3, so the card is not expandable; a third valid field raises it
     * to 4 and makes it expandable.
     */
    override fun getVisibleFieldCount(): Int =
        arrayOf(
            false,
            !roNumberIsValid(),
            !estimatorDisplayNameIsValid(),
            !scanStartedDateTimeIsValid(),
            !scanCompletedDateTimeIsValid(),
            !odometerIsValid(),
            !isAirbagDeployedIsValid()
        ).count { !it }
}
// endregion
