/*
 * Binds an ErrorReport into an ErrorReportDialogView and makes its OK button dismiss the overlay
 * that hosts it.
 */
package com.belremex.cccone.views.error

import android.app.Activity
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.rfmobilex.error.ErrorReport
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.Overlay
import java.io.IOException

class ErrorReportDialogViewController(
    activity: Activity,
    view: ErrorReportDialogView,
    val errorReport: ErrorReport
) :
    ActivityViewController<Activity, ErrorReportDialogView>(activity, view) {
    /**
     * The caller sets this after construction; if it is still null when OK is tapped, the tap does
     * nothing.
     */
    var overlay: Overlay? = null

    @Throws(IOException::class)
    override fun run() {
        Tracer.traceDebug("displaying crash report...")
        view.bindErrorReport(errorReport)
        view.okButton.setOnClickListener { overlay?.dismiss() }
    }

}
