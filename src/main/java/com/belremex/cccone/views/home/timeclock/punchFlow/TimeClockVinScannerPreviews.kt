/*
 * Builds parts of the VIN scan screen (the RO info overlay, the capture-mode tabs, the header and
 * the guideline) from fixed sample values. Each function shows one piece, or one mode, on its own.
 * Every callback is an empty lambda, so taps change nothing.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.RODetails
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ScannedROInfo
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.SharedVinCaptureMode

@Composable
private fun VinScanRoInfoOverlayPreview() {
    // Sample RO details paired with a second argument of 2, giving a non-zero case for the
    // overlay.
    VinScanRoInfoOverlay(
        ScannedROInfo(
            RODetails("RO#: 97876", "2003 Lincoln Town Car Signature"),
            2,
        ),
    )
}

@Composable
private fun VinScanRoInfoOverlayEmptyPreview() {
    // Same RO details as above, but the second argument is 0, the case this function's name marks
    // as empty.
    VinScanRoInfoOverlay(
        ScannedROInfo(
            RODetails("RO#: 97876", "2003 Lincoln Town Car Signature"),
            0,
        ),
    )
}

@Composable
private fun VinScanModeTabsBarcodeSelectedPreview() {
    // selectedMode is fixed, so the tab highlight never moves when a tab is tapped.
    VinScanModeTabs(
        selectedMode = SharedVinCaptureMode.Barcode,
        onModeSelected = {},
    )
}

@Composable
private fun VinScanModeTabsQrCodeSelectedPreview() {
    VinScanModeTabs(
        selectedMode = SharedVinCaptureMode.QrCode,
        onModeSelected = {},
    )
}

@Composable
private fun VinScanChromePreview() {
    // Header and tabs stack vertically on one black background.
    Column(modifier = Modifier.background(Color.Black)) {
        VinScanHeader(onBackClick = {}, onCloseClick = {})
        VinScanModeTabs(
            selectedMode = SharedVinCaptureMode.Barcode,
            onModeSelected = {},
        )
    }
}

@Composable
private fun VinScanGuidelineBarcodePreview() {
    // A full-size black Box gives the guideline the whole area to lay itself out in.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black)
    ) {
        VinScanGuideline(selectedMode = SharedVinCaptureMode.Barcode)
    }
}

@Composable
private fun VinScanGuidelineQrCodePreview() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black)
    ) {
        VinScanGuideline(selectedMode = SharedVinCaptureMode.QrCode)
    }
}
