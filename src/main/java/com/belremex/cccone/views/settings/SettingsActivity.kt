/*
 * Hosts the settings screen: on creation it wraps a new settings view in a controller, runs it,
 * registers it for disposal and shows the controller's view with a slide exit and white system
 * bars, then passes later permission results on to that controller.
 */
package com.belremex.cccone.views.settings

import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil

class SettingsActivity : BaseRFActivity() {

    private var settingsViewController: SettingsViewController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.settingsViewController =
            SettingsViewController(this, SettingsView(this@SettingsActivity))

        this.settingsViewController!!.execute()
        // The controller is added to the activity's disposables so its disposal follows this
        // activity.
        addDisposable(this.settingsViewController!!)
        super.setContentView(this.settingsViewController!!.view)
        window.exitTransition = Slide(Gravity.RIGHT)
        EdgeToEdgeUtil.configureSystemBarsColor(this, android.R.color.white)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The safe call skips forwarding whenever the controller field is still null.
        settingsViewController?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
