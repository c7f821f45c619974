package com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails

import android.view.View
import android.widget.TextView

import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticExpandableCardViewModel

class DiagnosticsReportSummaryRequestDetailsViewModel(
    report: DiagnosticsScanReport,
    savedStateHandle: SavedStateHandle
) : DiagnosticExpandableCardViewModel(
    collapsedVisibleFieldCount = 3,
    savedStateHandle = savedStateHandle
), View.OnLayoutChangeListener {

    /** Maximum visible lines of user comments before the expand button is shown */
    val maxCollapsedCommentLines = 1
    val providerTransactionReference = report.providerTransactionReference
    val requestedBy = report.requestedBy
    val requesterComments = report.requestorComments

    /** Retrieves visibility state of each field within this view */
    @get:Bindable
    var fields = FieldVisibilityState()
        set(value) {
            field = value
            // Binding id of the fields property
            notifyPropertyChanged(17)
        }

    private var commentsLineCount: Int? = null

    override val hasContent: Boolean

    class FieldVisibilityState {
        var providerTransactionReferenceIsVisible = false
        var requestedIsVisible = false
        var requesterCommentsIsVisible = false
    }

    // region Field Validation
    private fun providerTransactionReferenceIsValid(): Boolean =
        providerTransactionReference.isNullOrEmpty().not()
    private fun requestedByIsValid(): Boolean = requestedBy.isNullOrEmpty().not()

    private fun requesterCommentsIsValid(): Boolean = requesterComments.isNullOrEmpty().not()
    // endregion

    init {
        // This initial value is replaced once the comments view is measured in onLayoutChange.
        isExpandable = (getVisibleFieldCount() > collapsedVisibleFieldCount)
        // The card starts expanded so the comments lay out at full height. Their real line count
        // can then be read before the card collapses.
        isExpanded = true

        // Update field visibility based on content. This is purely for use by the view.
        updateAllFieldsVisibility()

        // Determine whether a valid section has any valid field content to display.
        hasContent = providerTransactionReferenceIsValid() || requestedByIsValid() || requesterCommentsIsValid()
    }

    // region Field Visibility
    override fun updateAllFieldsVisibility() {
        // Directly update section view model's visibility. This is purely for use
        // by the view.
        allowedVisibleFieldCount = 0
        val state = FieldVisibilityState()
        state.providerTransactionReferenceIsVisible =
            canMakeFieldVisible(providerTransactionReferenceIsValid(), isExpanded)
        // Each field is shown only when it has content and the base class allows it at the current
        // expansion state.
        state.requestedIsVisible = canMakeFieldVisible(requestedByIsValid(), isExpanded)
        state.requesterCommentsIsVisible = canMakeFieldVisible(requesterCommentsIsValid(), isExpanded)
        fields = state
    }

    override fun getVisibleFieldCount(): Int =
        arrayOf(
            !providerTransactionReferenceIsValid(),
            !requestedByIsValid(),
            !requesterCommentsIsValid()
        ).count { !it }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The comments are measured only once, on the first layout of a TextView. Later layouts,
        // including the collapsed one, are ignored.
        if (commentsLineCount == null) {
            (v as? TextView)?.let {
                commentsLineCount = it.lineCount
                // Collapsing here also triggers the layout change that this one-time check then
                // skips.
                isExpanded = false
                // Only comments longer than maxCollapsedCommentLines make the card expandable. For
                // example, 1 line is not expandable, while 2 lines is.
                isExpandable = (commentsLineCount ?: 0) > maxCollapsedCommentLines
            }
        }
    }
}
// endregion
