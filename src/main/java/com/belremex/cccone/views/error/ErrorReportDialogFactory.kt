package com.belremex.cccone.views.error

import android.content.Context
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.rfmobilex.error.ErrorReport
import com.belremex.framework.core.android.tools.ContextUtil
import com.belremex.framework.ui.android.Overlay

class ErrorReportDialogFactory constructor(
    private val ctx: Context
) {

    /**
     * Displays the error report in an overlay.
     * @param errorReport The error report to display
     * @param activity The activity hosting the report view
     */
    fun displayErrorReport(
        errorReport:ErrorReport,
        activity: BaseRFActivity
    ): Overlay {

        val vc = ErrorReportDialogViewController(
            activity,
            ErrorReportDialogView(activity),
            errorReport
        )

        val dialog = Overlay(this.ctx)
        // Tapping outside also dismisses, so the OK button is not the only way out.
        dialog.tapToDismiss = true
        dialog.setContentView(vc.view)
        // The controller needs the overlay so its OK button can dismiss it; set this before
        // execute wires the button.
        vc.overlay = dialog
        // The overlay is built and returned either way, but it is bound and shown only while the
        // context is still valid; otherwise callers get an unshown overlay.
        if (ContextUtil.isContextValid(ctx)) {
            vc.execute()
            dialog.show()
        }

        return dialog
    }
}
