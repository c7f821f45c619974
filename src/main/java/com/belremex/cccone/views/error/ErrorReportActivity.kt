package com.belremex.cccone.views.error

import android.os.Bundle
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.rfmobilex.error.ErrorReport

class ErrorReportActivity : BaseRFActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The report is handed over through the shared state manager rather than the intent; an
        // absent or null item closes the screen at once.
        val state = sharedStateManager.getItem("lastCrashReportState") as ErrorReport?

        if (state == null) {
            finish()
            return
        }

        val vc = ErrorReportViewController(
            this,
            ErrorReportView(this),
            state
        )
        vc.execute()
        addDisposable(vc)

        setContentView(vc.view)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The stored report is cleared when the activity is destroyed other than for a configuration
        // change, so it is shown only once.
        if (!isChangingConfigurations) {
            sharedStateManager.removeItem("lastCrashReportState")
        }
    }
}
