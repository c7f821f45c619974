/*
 * Backs the technician card of a diagnostics report, reading the notes, name, license number and
 * contact phone from the report. The phone is run through a MaskFormatter when it parses as a
 * number. As in the other summary cards, updateAllFieldsVisibility rebuilds the bound
 * FieldVisibilityState. Expandability is set only in onLayoutChange, once a laid-out TextView
 * reports its line count.
 */
package com.belremex.cccone.views.diagnostic.history.report.summary.techInfo

import android.view.View
import android.widget.TextView

import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle

import com.belremex.cccone.BR
import com.belremex.cccone.R
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticExpandableCardViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.strings.MaskFormatter

/**
 * When notes are present the collapsed limit is one field, otherwise three; the mask defaults to
 * the phone-number string resource.
 */
class DiagnosticsReportSummaryTechViewModel(
    report: DiagnosticsScanReport,
    resources: ResourceResolver,
    phoneNumberMask: String = resources.getString(R.string.mask_phone_number),
    savedStateHandle: SavedStateHandle
) : DiagnosticExpandableCardViewModel(
    collapsedVisibleFieldCount = if (!report.scanTechnicianNotes.isNullOrEmpty()) 1 else 3,
    isExpandedDefault = true,
    savedStateHandle = savedStateHandle
), View.OnLayoutChangeListener {

    /**
     * This must stay above contactPhoneNumber, because property initializers run in source order
     * and formatContactNumber uses this formatter.
     */
    private val formatter = MaskFormatter(phoneNumberMask)

    private var notesLineCount: Int? = null
    val maxCollapsedNoteLines = 5

    val notes = report.scanTechnicianNotes
    val techName = report.technicianName
    val techLicense = report.licenseNumber
    val contactPhoneNumber = formatContactNumber(report.contactNumber)

    override val hasContent = notesIsValid() || techNameIsValid() || techLicenseIsValid() || contactPhoneNumberIsValid()

    @get:Bindable
    var fields = FieldVisibilityState()
        set(value) {
            field = value
            notifyPropertyChanged(BR.fields)
        }

    init {
        updateAllFieldsVisibility()
    }

    private fun notesIsValid(): Boolean = notes?.isNotEmpty() == true

    private fun techNameIsValid(): Boolean = techName?.isNotEmpty() == true

    private fun techLicenseIsValid(): Boolean = techLicense?.isNotEmpty() == true

    private fun contactPhoneNumberIsValid(): Boolean = contactPhoneNumber?.isNotEmpty() == true

    class FieldVisibilityState {
        var notesIsVisible: Boolean = false
        var techNameIsVisible: Boolean = false
        var techLicenseIsVisible: Boolean = false
        var contactPhoneNumberIsVisible: Boolean = false
    }

    override fun updateAllFieldsVisibility() {
        allowedVisibleFieldCount = 0 //reset
        fields = FieldVisibilityState().apply {
            notesIsVisible = canMakeFieldVisible(notesIsValid(), isExpanded)
            techNameIsVisible = canMakeFieldVisible(techNameIsValid(), isExpanded)
            techLicenseIsVisible = canMakeFieldVisible(techLicenseIsValid(), isExpanded)
            contactPhoneNumberIsVisible = canMakeFieldVisible(contactPhoneNumberIsValid(), isExpanded)
        }
    }

    override fun getVisibleFieldCount(): Int {
        return listOf(
            !techNameIsValid(),
            !techLicenseIsValid(),
            !contactPhoneNumberIsValid(),
            !notesIsValid()
        ).count { !it }
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (notesLineCount == null) {
            val lineCount = (v as? TextView)?.lineCount
            if (lineCount != null) {
                notesLineCount = lineCount

                // The saved expanded state wins; without one the card starts collapsed here,
                // overriding the expanded default it was created with.
                isExpanded = savedStateHandle.get(expandedStateKey) ?: false
                // Example: notes plus a technician name give two present values, above the limit
                // of 1, so the card is expandable even with short notes. Without notes, a name,
                // license and phone give 3, not above 3, so only the line count can make the card
                // expandable.
                isExpandable = (notesLineCount!! > maxCollapsedNoteLines) || getVisibleFieldCount() > collapsedVisibleFieldCount
            }
        }
    }

    /**
     * This method will attempt to parse a phone number string and reformat
     * it if possible. If it's not possible, then
     * it should remain untouched
     */
    private fun formatContactNumber(number: String?): String? {
        //only reformat a non null number that parses as a number, otherwise leave it untouched
        return if (number != null && number.toLongOrNull() != null) {
            // For example, "5551234567" parses as a Long and goes through the mask.
            // "555-123-4567", or a number too long for a Long, is returned as given.
            formatter.format(number)
        } else {
            number
        }
    }

}
