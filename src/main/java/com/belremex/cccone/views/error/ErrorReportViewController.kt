/*
 * Binds an ErrorReport into an ErrorReportView and closes the hosting activity when OK is tapped.
 */
package com.belremex.cccone.views.error

import android.app.Activity
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.rfmobilex.error.ErrorReport
import com.belremex.framework.core.common.api.Tracer

class ErrorReportViewController(
    activity: Activity,
    view: ErrorReportView,
    val errorReport: ErrorReport
) :
    ActivityViewController<Activity, ErrorReportView>(activity, view) {
    private val errorReportView: ErrorReportView
        get() = view

    override fun run() {
        Tracer.traceDebug("displaying crash report...")
        errorReportView.bindErrorReport(errorReport)
        // Finishing here is not a configuration change, so ErrorReportActivity.onDestroy clears
        // the stored report and it is not shown again.
        errorReportView.okButton.setOnClickListener { activity.finish() }
    }
}
