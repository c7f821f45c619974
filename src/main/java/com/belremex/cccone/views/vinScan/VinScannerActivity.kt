/*
 * Hosts the VIN scanning screen: it reads a mode, an optional work file id and an optional source
 * from the launching intent's extras, makes a navigation view controller its content view, and
 * pushes a VinCaptureViewController as the first screen. Most lifecycle, menu, permission,
 * activity-result and saved-state callbacks are forwarded to that navigation controller, and menu
 * callbacks reach its current top view controller. The navigation controller is lateinit, so
 * onCreate must build it before any forwarded callback runs. It is disposed in onDestroy before
 * the superclass runs.
 */
package com.belremex.cccone.views.vinScan

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.framework.core.android.base.LifecycleLogging
import com.belremex.framework.core.android.device.DeviceOrientationService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import javax.inject.Inject

class VinScannerActivity : BaseRFActivity() {

    /**
     * The view controller that manages all of the navigation for the vin scan screen.
     */
    private lateinit var vinScanNavigationViewController: VinScanNavigationViewController

    /**
     * Set by the inject override below and passed on to the capture view controller in onCreate.
     */
    @Inject
    lateinit var deviceOrientationService: DeviceOrientationService

    @Inject
    lateinit var workFileRepository: IWorkfileRepository

    /**
     * A callback that handles the back button being pressed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // If the navigation controller does not consume the press, the callback turns itself off
        // and re-dispatches, so the dispatcher falls through to the activity's default back
        // handling instead of calling this callback again. It then turns itself back on.
        override fun handleOnBackPressed() {
            if (!vinScanNavigationViewController.onBackPressed()) {
                // Disable the callback so that the activity's finish method can be called
                isEnabled = false
                this@VinScannerActivity.onBackPressedDispatcher.onBackPressed()
                // Re-enable the callback for later back presses.
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the activity as lifecycle owner ties this callback's registration to the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Below API 35, resize the window when the soft keyboard is shown
        if (Build.VERSION.SDK_INT < 35) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Throws IllegalArgumentException when the activity is started without extras.
        val bundle = requireNotNull(intent.extras)
        // A mode of 0 selects AddVehicle, and any other int, such as 1, selects CheckIn. A missing
        // mode gives null, so the non-null cast throws.
        val mode = if (bundle.get(modeKey) as Int == 0) VinScannerMode.AddVehicle
        else VinScannerMode.CheckIn
        // The safe cast yields null when the id is absent or not stored as a Long.
        val wfIdToUpdate = bundle.get(wfIdToUpdateKey) as? Long
        // The source travels as an enum ordinal. For example, an extra equal to VehicleTab.ordinal
        // maps back to VehicleTab, while a missing or unmatched value becomes null. Reordering the
        // enum constants changes which ordinal means which source.
        val source = when (bundle.get(sourceKey) as? Int) {
            AddVinToWorkfileSource.WorkfileMenu.ordinal -> AddVinToWorkfileSource.WorkfileMenu
            AddVinToWorkfileSource.VehicleTab.ordinal -> AddVinToWorkfileSource.VehicleTab
            AddVinToWorkfileSource.OptionTab.ordinal -> AddVinToWorkfileSource.OptionTab
            else -> null
        }

        // Set up the navigation view controller.
        vinScanNavigationViewController =
            VinScanNavigationViewController(activity = this)
        // The navigation controller runs with the saved state before its view becomes the activity
        // content.
        vinScanNavigationViewController.execute(savedInstanceState)
        addDisposable(vinScanNavigationViewController)

        setContentView(vinScanNavigationViewController.view)

        // Create and push the first view controller.
        val viewController = VinCaptureViewController.Factory.createInstance(
            activity = this,
            navigator = vinScanNavigationViewController,
            mode = mode,
            workFileIdToUpdate = wfIdToUpdate,
            addVinSource = source,
            workFileRepository = workFileRepository,
            deviceOrientationService = deviceOrientationService
        )

        // The capture controller is registered with the navigator and then pushed, receiving the
        // same saved state so it can restore itself.
        vinScanNavigationViewController.addViewController(viewController)
        vinScanNavigationViewController.pushViewController(
            viewController,
            savedInstanceState
        )
    }

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)

        // The two injected fields are set only when the component is a VinScanActivityComponent,
        // which createComponent supplies under an authenticated parent.
        if (component is VinScanActivityComponent) {
            VinScanActivityComponent.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // Under an authenticated parent the activity gets its own VIN scan subcomponent. Otherwise
        // it falls back to the base activity's component.
        return if (parentComponent is AuthenticatedActivityComponent) {
            parentComponent.vinScanComponentFactory.create()
        } else {
            super.createComponent(parentComponent)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        vinScanNavigationViewController.onPostCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar up button goes through the same path as a system back press.
        if (item.itemId == android.R.id.home) {
            backPressedCallback.handleOnBackPressed()
            return true
        } else {
            return vinScanNavigationViewController.onOptionsMenuItemSelected(item)
        }
    }

    /**
     * Returning true keeps the menu displayed after the top view controller has adjusted it.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        vinScanNavigationViewController.topActivityViewController?.onPrepareOptionsMenu(menu)

        return true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the system bar colour is restored after returning from
        // another screen.
        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.primaryBlue, true)
        vinScanNavigationViewController.onResume()
    }

    override fun onPause() {
        super.onPause()
        vinScanNavigationViewController.onPause()
    }

    override fun onDestroy() {
        // Disposed before the superclass teardown, while the activity is still intact.
        vinScanNavigationViewController.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The top view controller owns the options menu, and the activity's default menu is used
        // only when the navigation stack is empty.
        val topViewController = vinScanNavigationViewController.topActivityViewController

        return if (topViewController != null) {
            topViewController.onCreateOptionsMenu(menu)
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        vinScanNavigationViewController.topActivityViewController?.onCreateContextMenu(
            menu,
            v,
            menuInfo
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        vinScanNavigationViewController.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        vinScanNavigationViewController.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        vinScanNavigationViewController.onRestoreInstanceState(
            savedInstanceState = savedInstanceState
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Exceptions thrown while delivering a result are caught and traced with a readable
        // description of the request, result code and data, so they do not propagate out of the
        // callback.
        try {
            vinScanNavigationViewController.onActivityResult(
                requestCode = requestCode,
                resultCode = resultCode,
                data = data
            )
        } catch (e: Exception) {
            Tracer.traceError(
                e,
                String.format(
                    "Failed to deliver ${
                        LifecycleLogging.onActivityResultString(
                            requestCode, resultCode, data
                        )
                    }"
                )
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the superclass has handled the result, so the navigation controller can
        // route it to its view controllers.
        vinScanNavigationViewController.onRequestPermissionsResult(
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults
        )
    }

    companion object {
        /**
         * Extra keys read in onCreate. Callers must store the mode as an Int, the work file id as
         * a Long and the source as an enum ordinal Int.
         */
        const val modeKey = "VinScan_MODE"
        const val wfIdToUpdateKey = "WorkFile_ID_To_Update"
        const val sourceKey = "VinScan_SOURCE"
    }
}
