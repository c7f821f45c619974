/*
 * Drives a camera VIN scan for the punch flow. A remembered TimeClockVinCaptureController owns the
 * camera view and the decoding, while TimeClockVinScannerViewModel holds the mode, the last
 * scanned repair order and the multiple-RO setting. The composable installs callbacks on the
 * controller that pass each decoded workfile to the view model and then either keep scanning or
 * leave through onCodeScanned. It also ties the controller to the lifecycle's resume and pause.
 * The tab row writes the mode back to the view model, and the new mode reaches the controller's
 * capture mode on the next recomposition.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.activity
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ScannedROInfo
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.SharedVinCaptureMode
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockVinScannerViewModel
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.ui.android.BaseActivity

/**
 * Icon of the header buttons that open the VIN scanner, the same as the labor type screen's.
 */
internal fun vinScanHeaderIconRes(): Int = R.drawable.timeclock_manual_vin_barcode

/**
 * Camera screen that scans a repair order's VIN and adds the matching repair order to the punch.
 * With multiple RO clocking each scan adds one repair order until Done; otherwise the first
 * accepted scan ends the screen.
 */
@Composable
fun TimeClockVinScannerView(
    viewModel: TimeClockVinScannerViewModel,
    onCodeScanned: () -> Unit,
    onScanCancelled: () -> Unit,
) {
    val model by viewModel.model.collectAsStateWithLifecycle()
    // The cast throws if the hosting activity is not a BaseActivity.
    val activity = LocalContext.current.activity() as BaseActivity
    val dialog = LocalAppDialog.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Kept across recompositions and rebuilt only for a different activity; the scope is the
    // composition's coroutine scope, which is cancelled when this view leaves composition.
    val controller = remember(activity) { TimeClockVinCaptureController(activity, scope) }
    // Assigned on every recomposition, so picking a tab switches the decoder; any mode other than
    // QrCode maps to barcode capture.
    controller.captureMode = if (model.mode == SharedVinCaptureMode.QrCode) VinCaptureMode.QRCode else VinCaptureMode.BarCode

    // Keyed on the lifecycle owner and the controller, so the callbacks, the observer and start
    // run once for each pair; a new key disposes the previous set first.
    DisposableEffect(lifecycleOwner, controller) {
        controller.onWorkfiles = { workfiles ->
            try {
                // Only the first workfile is used; an empty list passes a null id to the view
                // model.
                viewModel.onWorkfileScanned(workfiles.firstOrNull()?.id)
                // Reads the view model's current value rather than the composed model, so the flag
                // reflects the state right after onWorkfileScanned, not the last recomposition.
                if (viewModel.model.value.multipleROAndTeamClockingEnabled) controller.resumeScanning() else onCodeScanned()
            } catch (e: Exception) {
                // A failure keeps the screen open: the exception's message is shown and the camera
                // resumes for another try.
                dialog.displayAlertBar(e.message)
                controller.resumeScanning()
            }
        }
        controller.onNoWorkfile = {
            dialog.displayAlertBar("Unable to locate this repair order at this time")
            controller.resumeScanning()
        }
        // Unreadable codes resume scanning silently, with no message.
        controller.onDecodeError = { controller.resumeScanning() }
        // Forwards only resume and pause so the controller follows the screen's visibility; all
        // other events are ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> controller.onResume()
                Lifecycle.Event.ON_PAUSE -> controller.onPause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // addObserver replays events up to the current state, so on an already resumed screen
        // controller.onResume runs before start.
        controller.start()
        // Returned as the effect's cleanup, which gets the observer and controller that this
        // effect set up.
        TimeClockVinScannerDisposable(lifecycleOwner, observer, controller)
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Done reuses onCodeScanned, so it leaves the screen the same way an accepted single scan
        // does.
        VinScanHeader(onBackClick = onScanCancelled, onCloseClick = onCodeScanned)
        VinScanModeTabs(selectedMode = model.mode, onModeSelected = viewModel::onModeChanged)
        Box(modifier = Modifier.weight(1f)) {
            // The factory only hands back the controller's existing view; it runs once, when the
            // AndroidView is first created.
            AndroidView(factory = { controller.captureView }, modifier = Modifier.fillMaxSize())
            VinScanGuideline(selectedMode = model.mode)
        }
        // The overlay appears only after the view model holds a scanned repair order.
        model.roInfo?.let { VinScanRoInfoOverlay(it) }
    }
}

/**
 * Back on the left, Done on the right.
 */
@Composable
internal fun VinScanHeader(onBackClick: () -> Unit, onCloseClick: () -> Unit) {
    // Back calls the cancel path and Done calls the caller's finish path; the spacer pushes Done
    // to the right edge.
    Row(modifier = Modifier.fillMaxWidth().background(Color.White), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBackClick, content = ComposableSingletonsTimeClockVinScannerViewKt.vinBackButtonContent)
        Spacer(modifier = Modifier.weight(1f))
        TextButton(onClick = onCloseClick, content = ComposableSingletonsTimeClockVinScannerViewKt.vinDoneButtonContent)
    }
}

/**
 * Barcode and QR code tabs; the selected one is blue.
 */
@Composable
internal fun VinScanModeTabs(selectedMode: SharedVinCaptureMode, onModeSelected: (SharedVinCaptureMode) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Each tab takes half the row; tapping the tab that is already selected still calls
        // onModeSelected.
        listOf(SharedVinCaptureMode.Barcode to "BARCODE", SharedVinCaptureMode.QrCode to "QR CODE").forEach { (mode, label) ->
            Text(
                text = label,
                color = if (mode == selectedMode) primaryBlue else Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f).clickable { onModeSelected(mode) }.padding(12.dp),
            )
        }
    }
}

/**
 * Frame to aim at: a wide strip for a barcode, a square for a QR code.
 */
@Composable
internal fun VinScanGuideline(selectedMode: SharedVinCaptureMode) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // QR mode gets a 220dp square; barcode mode gets a strip 85% of the width and 90dp high.
        val frame = if (selectedMode == SharedVinCaptureMode.QrCode) Modifier.size(220.dp) else Modifier.fillMaxWidth(0.85f).height(90.dp)
        // Only a 2dp white outline is drawn, so the camera preview stays fully visible around and
        // inside it.
        Box(modifier = frame.border(2.dp, Color.White))
    }
}

/**
 * The last scanned repair order and how many were scanned.
 */
@Composable
internal fun VinScanRoInfoOverlay(roInfo: ScannedROInfo) {
    // The repair order number and vehicle take the remaining width on the left, and the count sits
    // on the right.
    Row(modifier = Modifier.fillMaxWidth().background(Color.White).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(roInfo.details.roNumber, color = primaryText, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(roInfo.details.vehicleDetails, color = secondaryText, fontSize = 13.sp)
        }
        Text(roInfo.countDisplay, color = primaryBlue, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}
