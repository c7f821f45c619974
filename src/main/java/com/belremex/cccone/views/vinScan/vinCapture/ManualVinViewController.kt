/*
 * Drives the manual VIN entry screen. The controller listens to its edit text as both a text
 * watcher and an editor-action listener, copies the field into the view model's vin, and launches
 * decodeManualVin on the UI coroutine scope once the text reaches VIN_LENGTH or an accepted
 * keyboard action is pressed. Any error dialog is kept in errorOverlay, and dismissing it clears
 * that field and puts focus back on the edit text. Listeners are attached only in run, and focus
 * follows the lifecycle hooks below.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.barcodeScanner.errors.VinDecodeError
import com.belremex.framework.barcodeScanner.errors.VinDecodeErrorType
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.tools.EditTextRequestFocusController
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManualVinViewController(
    vinScanMode: VinScannerMode,
    activity: BaseActivity,
    view: ManualVinView,
    viewModel: ManualVinViewModel,
    navigator: INavigationController,
    workFileIdToUpdate: Long?,
    addVinSource: AddVinToWorkfileSource?,
    workFileRepository: IWorkfileRepository) :
    BaseVinScannerViewController<ManualVinView, ManualVinViewModel>(
        vinScanMode,
        activity,
        view,
        viewModel,
        navigator,
        workFileIdToUpdate,
        addVinSource,
        workFileRepository), TextWatcher,
    TextView.OnEditorActionListener {

    /**
     * Lateinit, so the lifecycle hooks that use it throw if they run before injection has set it.
     */
    @Inject
    lateinit var editTextRequestFocusController: EditTextRequestFocusController

    init {
        title = "MANUAL VIN"
    }

    override fun run() {
        super.run()

        // Swaps the back indicator for a close icon from the framework's UI resources.
        backIndicatorDrawable =
            ContextCompat.getDrawable(context, R.drawable.icon_close_white)

        // The same instance serves as both listeners, so typing and keyboard actions share the vin
        // handling below.
        view.editText.addTextChangedListener(this)
        view.editText.setOnEditorActionListener(this)
    }

    override fun onActivated() {
        super.onActivated()
        requestFocus()
    }

    override fun onDeactivated() {
        editTextRequestFocusController.clearFocus(view.editText)
        super.onDeactivated()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // If the base declines to show the menu, no items are touched and false is passed on.
        if (!super.onPrepareOptionsMenu(menu)) {
            return false
        }

        hideTorchMenuItem(menu)

        return true
    }

    override suspend fun onVehicleSelected(
        vinCaptureInfo: VinCaptureInfo,
        vehicle: Vehicle,
        standardVehicle: StandardVehicle?,
        buildSheetApplied: Boolean
    ) {
        // A vehicle picked from a list takes the same path as a direct decode result.
        onVehicleDecoded(vinCaptureInfo, vehicle, standardVehicle, buildSheetApplied)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    /**
     * Reads the field itself rather than s. Each change that leaves 17 or more characters launches
     * its own decode, so typing the 17th character starts one and any further edit starts another.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.vin = view.editText.text.toString()
        if (viewModel.vin.length < ManualVinViewModel.VIN_LENGTH)
            return

        CoroutineApplicationScope.uiThreadScope.launch {
            decodeManualVin(viewModel.vin)
        }
    }

    /**
     * Refreshes the counter label, for example "5 Characters" after five keystrokes.
     */
    override fun afterTextChanged(s: Editable) {
        viewModel.vin = view.editText.text.toString()
        view.countTextView.text = viewModel.vinLengthText()
    }

    /**
     * Returning true consumes the keyboard action. False is returned for other action ids and for
     * a short VIN, so the default keyboard handling still runs.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var captured = false

        // Do nothing if not selected editor action btn
        if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED &&
            actionId != EditorInfo.IME_ACTION_NEXT &&
            actionId != EditorInfo.IME_ACTION_DONE)
            return captured

        viewModel.vin = view.editText.text.toString()

        // Exactly 17 characters starts a decode. Fewer shows the short-VIN alert. More than 17
        // starts nothing here but still returns true.
        if (viewModel.vin.length == ManualVinViewModel.VIN_LENGTH) {
            CoroutineApplicationScope.uiThreadScope.launch {
                decodeManualVin(viewModel.vin)
            }
        } else if (viewModel.vin.length < ManualVinViewModel.VIN_LENGTH) {
            showShortVinError(viewModel.vin)
            return captured
        }

        captured = true
        return captured
    }

    override fun onDecodeErrorDismissHandler() {
    }

    override fun onNavAway() {
    }

    private suspend fun decodeManualVin(vin: String) {
        // Wraps the VIN with the view model's analytics info, which may be null.
        val vinCaptureInfo = ManualVinCaptureInfo(vin, viewModel.analyticsInfo)

        try {
            // Delegates to the base controller's decodeVinAsync with this view model. Failures
            // surface as exceptions caught below.
            decodeVinAsync(vin, vinCaptureInfo, viewModel)
        }
        catch (e: Throwable) {
            // Offline errors use the internet-connection alert type as the title and no message.
            // Every other error shows "Unable to Decode VIN" with the exception's message.
            if (e.isDeviceOfflineNetworkError()) {
                errorOverlay = appDialog.displayError(e,
                    ErrorAlertType.InternetConnection.toString(),
                    null) {
                        errorOverlay = null
                        requestFocus()
                    }
            }
            else {
                errorOverlay = appDialog.displayError(e,
                    "Unable to Decode VIN",
                    e.message) {
                        errorOverlay = null
                        requestFocus()
                    }
            }
        }
    }

    private fun showShortVinError(shortVin: String) {
        // The short VIN is traced as a decode error before the alert bar is shown.
        Tracer.traceError(
            VinDecodeError(
                VinDecodeErrorType.VinLessThan17Characters.errorMessage,
                shortVin,
                null))
        errorOverlay =
            appDialog.displayAlertBar(
                "Unable to Decode VIN",
                VinDecodeErrorType.VinLessThan17Characters.errorMessage) {
                    errorOverlay = null
                    requestFocus()
                }
    }

    private fun requestFocus() {
        editTextRequestFocusController.requestFocus(view.editText)
    }

    override fun onResume() {
        // Any dialog left open from before the pause is dismissed, so the screen resumes with an
        // empty overlay slot and a focused field.
        if (errorOverlay != null) {
            errorOverlay?.dismiss()
            errorOverlay = null
        }

        requestFocus()
        super.onResume()
    }

    override fun onPause() {
        // Focus is dropped before the base pause runs, mirroring onResume.
        editTextRequestFocusController.clearFocus(view.editText)
        super.onPause()
    }
}
