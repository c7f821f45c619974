/*
 * Hosts a three-tab VIN capture screen: a barcode tab, a QR tab and a manual-entry tab, where both
 * scanner tabs share one VinScannerViewController. onPreExecute builds the child controllers and
 * the tabs, run starts the scanner, and the lifecycle, permission and menu callbacks are passed on
 * to the scanner controller. Page selection and scroll-state changes each work out a capture mode.
 * showVinScanner then moves the single scanner view into the chosen tab's frame and records that
 * mode on the scanner. The torch flag is kept here and is sent to the scanner only while a scanner
 * tab is selected.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.viewControllers.SlidingTabViewController
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.device.IDeviceOrientationService
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject

/**
 * workFileIdToUpdate and addVinSource may be null and are handed unchanged to both child
 * controllers.
 */
class VinCaptureViewController constructor(
        activity: BaseActivity,
        view: VinCaptureView,
        navigator: INavigationController,
        private val vinScanMode: VinScannerMode,
        private val workFileIdToUpdate: Long?,
        private val addVinSource: AddVinToWorkfileSource?,
        private val workFileRepository: IWorkfileRepository,
        private val deviceOrientationService: IDeviceOrientationService
        ) : SlidingTabViewController<BaseActivity, VinCaptureView>(activity, view, navigator) {

    /**
     * Both injected view models must be set before onPreExecute, which passes them to the child
     * controllers; reading a lateinit property before assignment throws.
     */
    @Inject
    lateinit var vinScannerViewModel: VinScannerViewModel
    @Inject
    lateinit var manualVinViewModel: ManualVinViewModel

    /**
     * Last pager scroll state, null until the first report; onPageSelected treats null the same as
     * 0 (settled).
     */
    private var currentScrollState: Int? = null
    private lateinit var manualVinViewController: ManualVinViewController
    private lateinit var vinScannerViewController: VinScannerViewController
    /**
     * Drives the torch menu icon; toggled by the torch action and cleared when the manual tab is
     * shown.
     */
    private var isTorchEnabled = false

    /**
     * These two tabs hold only an empty FrameLayout; the shared scanner view is moved into
     * whichever one is selected.
     */
    private lateinit var barcodeTabViewController: TabItemViewController
    private lateinit var qrTabViewController: TabItemViewController

    init {
        menuResourceId = R.menu.menu_vin_scan_capture
    }

    override fun onPreExecute(): Boolean {

        super.onPreExecute()

        // Child controllers need a non-null navigator, so a missing one fails here instead of
        // later inside them.
        val navigationController = navigator ?: throw IllegalStateException("Required value was null.")

        manualVinViewController = ManualVinViewController(vinScanMode,
                activity,
                ManualVinView(context),
                manualVinViewModel,
                navigationController,
                workFileIdToUpdate,
                addVinSource,
                workFileRepository)

        // Starts in BarCode mode, which matches the barcode tab added first below.
        vinScannerViewController = VinScannerViewController(
                vinScanMode,
                VinCaptureMode.BarCode,
                activity,
                VinScannerView(activity),
                vinScannerViewModel,
                navigationController,
                workFileIdToUpdate,
                addVinSource,
                workFileRepository)

        barcodeTabViewController = TabItemViewController(activity, FrameLayout(context), this).apply { title = "BARCODE" }
        qrTabViewController = TabItemViewController(activity, FrameLayout(context), this).apply { title = "QR CODE" }

        // The order of these calls sets the tab order (barcode, QR, manual); selectedTabIndex and
        // onPageSelected's position are used to index into viewControllers.
        addViewController(barcodeTabViewController)
        addViewController(qrTabViewController)
        addViewController(manualVinViewController)

        return true
    }

    override fun run() {
        // Only the scanner controller is executed here; the manual controller is only added as a
        // tab.
        vinScannerViewController.execute()
    }

    override fun onActivated() {
        super.onActivated()
        title = "VIN Scan"

        vinScannerViewController.activate()
        deviceOrientationService.beginListening()
    }

    override fun onDeactivated() {
        super.onDeactivated()
        // The last validation error is logged before deactivate is called.
        vinScannerViewController.logLastVinValidationError()
        vinScannerViewController.deactivate()
        deviceOrientationService.endListening()
    }

    override fun onPause() {
        super.onPause()
        vinScannerViewController.onPause()
    }

    override fun onResume() {
        super.onResume()
        vinScannerViewController.onResume()
    }

    override fun onDispose() {
        // The scanner controller is disposed before the base class disposes its own state.
        vinScannerViewController.dispose()
        super.onDispose()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        vinScannerViewController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        if (!super.onPrepareOptionsMenu(menu)) {
            return false
        }

        val torchMenuItem = menu.findItem(R.id.action_torch)
        // The safe call yields null only when the menu has no torch item, and that case is traced
        // as an error; otherwise the icon follows isTorchEnabled.
        if (torchMenuItem?.run {
                    if (isTorchEnabled) {
                        setIcon(R.drawable.flash_on_icon)
                    } else {
                        setIcon(R.drawable.flash_icon)
                    }
                } == null) {
            Tracer.traceError(CCCException("torch menu item is null"), "")
        }

        return true
    }

    override fun onOptionsMenuItemSelected(item: MenuItem): Boolean {

        // The torch action is only handled when the base class did not consume the item; an item
        // the base consumed returns true, any other unhandled item returns false.
        if (!super.onOptionsMenuItemSelected(item)) {
            when (item.itemId) {
                R.id.action_torch -> {
                    // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the icon
                    // follows the new flag.
                    isTorchEnabled = !isTorchEnabled
                    activity.invalidateOptionsMenu()
                    // On the manual tab only the flag changes; the scanner is told once a scanner
                    // tab is shown.
                    if (selectedTabViewController !== manualVinViewController) {
                        vinScannerViewController.setTorch(isTorchEnabled)
                    }
                    return true
                }
            }
            return false
        }

        return true
    }

    /**
     * Overridden with an empty body; the screen title comes from onActivated.
     */
    override fun updateActionBarTitle() {

    }

    override fun onPageScrollStateChanged(state: Int) {

        super.onPageScrollStateChanged(state)

        // Pager callbacks can still arrive after disposal, and this guard ignores them.
        if (!isDisposed) {

            currentScrollState = state

            val selectedTabViewController = viewControllers[selectedTabIndex]

            val selectedCaptureMode = when {
                selectedTabViewController === qrTabViewController -> VinCaptureMode.QRCode
                selectedTabViewController === barcodeTabViewController -> VinCaptureMode.BarCode
                else -> VinCaptureMode.Manual
            }

            // Only switch the capture mode if it has changed and the tab has settled in a new position
            if (selectedCaptureMode != VinCaptureMode.Manual && state == 0) {
                if (selectedCaptureMode != vinScannerViewController.captureMode) {
                    showVinScanner(selectedCaptureMode)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {

        // Hides the manual tab's keyboard on every page change.
        keyboardManager.hideKeyboard()

        super.onPageSelected(position)

        val selectedTabViewController = viewControllers[position]

        val selectedCaptureMode = when {
            selectedTabViewController === qrTabViewController -> VinCaptureMode.QRCode
            selectedTabViewController === barcodeTabViewController -> VinCaptureMode.BarCode
            else -> VinCaptureMode.Manual
        }

        // Only update the UI for pages that are selected and settled in a position
        if (currentScrollState == null || currentScrollState == 0) {
            UIThreadExecutor.execute({
                showVinScanner(selectedCaptureMode)
            }, 200)
        }
    }

    /**
     * For QR or barcode it reparents the scanner view into that tab. For manual it switches the
     * torch off and stores scan analytics. In every case the new mode is written last.
     */
    private fun showVinScanner(captureMode: VinCaptureMode) {
        when (captureMode) {
            VinCaptureMode.QRCode -> {
                qrTabViewController.showContentView(vinScannerViewController.view)
            }

            VinCaptureMode.BarCode -> {
                barcodeTabViewController.showContentView(vinScannerViewController.view)
            }

            else -> {
                // Turn the torch off
                if (isTorchEnabled) {
                    // The flag is cleared as well as the hardware torch, so returning to a scanner
                    // tab starts with the torch off.
                    isTorchEnabled = false
                    vinScannerViewController.setTorch(isTorchEnabled)
                }

                // When we are showing the Manual VIN entry screen and the previous page was
                // showing the capture screen, record the current stats
                if (vinScannerViewController.captureMode != VinCaptureMode.Manual) {
                    // Records the scanner's capture time and whether a VIN validation error or a
                    // decode-server error was seen; the manual view model then holds them.
                    manualVinViewController.viewModel.analyticsInfo = ManualVinAnalyticsInfo(
                            vinScannerViewController.vinScanHandler.captureTimeSeconds,
                            vinScannerViewController.viewModel.lastVINValidationError != null,
                            vinScannerViewController.viewModel.lastVINDecodeServerError != null
                    );
                }
            }
        }

        // Written after the branches so the manual branch can still compare against the previous
        // mode; onPageScrollStateChanged also compares against this value.
        vinScannerViewController.captureMode = captureMode
    }

    /**
     * Tab page whose root view is a frame that hosts the scanner view when its tab is selected;
     * its parent controller is this screen.
     */
    inner class TabItemViewController(
            activity: BaseActivity,
            view: View,
            activityViewController: ActivityViewController<*,*>) : ActivityViewController<BaseActivity, View>(activity, view, activityViewController) {

        override fun run() {
            // When run, sets the back indicator to the framework's close icon.
            setBackIndicatorDrawable(ContextCompat.getDrawable(context, com.belremex.framework.ui.R.drawable.icon_close_white))
        }

        fun showContentView(contentView: View) {
            // The cast assumes a ViewGroup root; both tabs are created with a FrameLayout.
            val v = view as ViewGroup
            v.removeAllViews()
            // Android refuses to add a view that still has a parent, so the scanner view is
            // detached from the other tab first.
            ViewUtil.removeFromParent(contentView)
            v.addView(contentView)
        }
    }

    companion object Factory {

        /**
         * Creates the VinCaptureView itself and passes mode on as vinScanMode; the other arguments
         * go to the constructor unchanged.
         */
        fun createInstance(activity: BaseActivity,
                           navigator: INavigationController,
                           mode: VinScannerMode,
                           workFileIdToUpdate: Long?,
                           addVinSource: AddVinToWorkfileSource?,
                           workFileRepository: IWorkfileRepository,
                           deviceOrientationService: IDeviceOrientationService): VinCaptureViewController {
            return VinCaptureViewController(activity, VinCaptureView(activity), navigator, mode, workFileIdToUpdate, addVinSource, workFileRepository, deviceOrientationService)
        }
    }
}
