/*
 * Inflates the full-screen error report layout and fills its labels from an ErrorReport, using the
 * same crash and non-crash wording as the dialog view.
 */
package com.belremex.cccone.views.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.ErrorReportViewBinding
import com.belremex.cccone.rfmobilex.error.ErrorReport
import com.belremex.cccone.tools.ApplicationUtil
import com.belremex.cccone.xrfmobile.core.date.toStandardDateTimeString
import com.belremex.framework.ui.widget.CCCLinearLayout

class ErrorReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCLinearLayout(context, attrs, defStyle) {

    private val binding =
        ErrorReportViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These getters read through the binding on each access, which lets the controller attach
     * listeners after construction.
     */
    val okButton: Button
        get() = binding.button1
    val nameTextView: TextView get() = binding.reportNameLabel

    fun bindErrorReport(errorReport: ErrorReport) {
        var appName = ApplicationUtil.getApplicationName(context)
        appName = "$appName Unexpectedly Quit at ${errorReport.createdDateTime.toStandardDateTimeString()}"
        // For errors that are not crashes, both labels are replaced, so the summary reads "<app
        // name> encountered an unexpected error at <formatted time>".
        if (!errorReport.isCrash) {
            appName = "${ApplicationUtil.getApplicationName(context)} encountered an unexpected error at ${errorReport.createdDateTime.toStandardDateTimeString()}"
            nameTextView.setText(R.string.unexpected_report_title)
        } else {
            nameTextView.setText(R.string.crash_report_found)
        }

        binding.reportDetailsLabel.text = errorReport.message
        binding.reportMessageLabel.text = appName
    }
}
