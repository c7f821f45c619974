/*
 * Inflates the error report dialog layout and fills its title, summary and details labels from an
 * ErrorReport. The wording differs for crashes and for other errors.
 * ErrorReportDialogViewController calls bindErrorReport and sets up okButton.
 */
package com.belremex.cccone.views.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.ErrorReportDialogViewBinding
import com.belremex.cccone.rfmobilex.error.ErrorReport
import com.belremex.cccone.tools.ApplicationUtil
import com.belremex.cccone.xrfmobile.core.date.toStandardDateTimeString
import com.belremex.framework.ui.widget.CCCLinearLayout

class ErrorReportDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCLinearLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated views to this layout, so they can be used as soon as the
     * constructor returns.
     */
    private val binding =
        ErrorReportDialogViewBinding.inflate(LayoutInflater.from(context), this, true)

    val okButton: Button = binding.button1
    private val nameTextView: TextView = binding.reportNameLabel

    fun bindErrorReport(errorReport: ErrorReport) {
        var appName = ApplicationUtil.getApplicationName(context)
        // The crash wording is the default and is replaced below when the report is not a crash,
        // for example "<app name> Unexpectedly Quit at <formatted time>".
        appName = "$appName Unexpectedly Quit at ${errorReport.createdDateTime.toStandardDateTimeString()}"
        // For errors that are not crashes, both the summary and the title switch to
        // unexpected-error wording.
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
