/*
 * Renders one calibration entry of a live scan report as an expandable card: a header with a
 * status-dependent action, the entry's name, and then either its details or an error panel. The
 * row collects the view model's state flows so the card recomposes as expansion, status or load
 * results change. Expanding the card through its footer can start a data load in a coroutine scope
 * tied to this row, and the error panel's Retry button launches the load again in that same scope.
 * Starting a calibration is left to the caller through a callback.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.ExpandableCardView
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticSpecialFunction
import com.belremex.cccone.views.diagnostic.liveScan.report.DiagnosticLiveScanReportModuleViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Row for one calibration entry. The footer toggles expansion and may load details, while the Run
 * button hands the view model to onCalibrationRun.
 */
@Composable
fun ScanCalibrationRowItemView(
    vm: ScanCalibrationItemViewModel,
    modifier: Modifier = Modifier,
    onCalibrationRun: (ScanCalibrationItemViewModel) -> Unit,
) {

    // This scope belongs to the row's composition, so a load started from the footer or from Retry
    // is cancelled when the row leaves the composition.
    val scope = rememberCoroutineScope()

    // Collecting with collectAsState makes the card recompose whenever any of these four flows
    // emits.
    val isExpanded by vm.isExpanded.collectAsState()
    val isExpandable by vm.isExpandable.collectAsState()
    val status by vm.status.collectAsState()
    val loadDataFailed by vm.loadDataFailed.collectAsState()

    ExpandableCardView(
        isExpandable = isExpandable,
        isExpanded = isExpanded,
        modifier = modifier.fillMaxWidth(),
        onFooterClicked = {
            val newValue = !vm.isExpanded.value
            vm.onExpandedStateChanged(newValue)
            if (newValue && vm.shouldLoadData) {
                // The load runs in the row's scope, so the click handler returns without waiting
                // for it.
                scope.launch {
                    vm.loadDataAsync()
                }
            }
        }
    ) {

        Column(Modifier.fillMaxWidth()) {

            // This is an identity comparison with Incomplete; every other status falls to the
            // "Completed" branch below.
            val isIncomplete = status === ScanCalibrationStatus.Incomplete
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp, vertical = 11.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is highlighted only while calibration is still incomplete.
                Text(
                    text = "CALIBRATE",
                    color = if (isIncomplete) primaryBlue else lightText,
                    fontSize = 14.sp,
                )


                if (isIncomplete) {
                    // An incomplete entry that cannot be run shows no trailing element at all,
                    // only the label.
                    if (vm.canRunCalibration) {
                        Box(
                            modifier = Modifier
                                .border(
                                    1.dp,
                                    green,
                                    RoundedCornerShape(16.dp)
                                )
                                .clip(CircleShape)
                                .clickable {
                                    // The row only reports the request; running the calibration
                                    // and updating status are up to the caller.
                                    onCalibrationRun(vm)
                                }
                        ) {
                            Text(
                                "Run",
                                modifier = Modifier.padding(horizontal = 13.dp, vertical = 5.dp),
                                color = green,
                                fontSize = 14.sp
                            )
                        }
                    }
                } else {
                    Text(
                        text = "Completed",
                        color = primaryBlue,
                        fontSize = 12.sp
                    )
                }
            }

            // Name Text
            Text(
                text = vm.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 13.dp, end = 13.dp, bottom = 6.dp),
                color = primaryText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else 1

            )

            // Details appear only when loadDataFailed is exactly false. Any other value shows the
            // error panel, and only while the card is expanded, so a collapsed card in that state
            // shows just its header and name.
            if (loadDataFailed == false) {
                CalibrationDetailView(vm)
            } else if (isExpanded) {
                // The row's own scope is passed down, so a retry is tied to this row's lifetime
                // like the footer-triggered load.
                CalibrationErrorView(scope, vm)
            }
        }
    }
}

/**
 * Shows a loading cloud while data loads, and the details and notes otherwise. It collects its own
 * loading and expansion state, so it can be placed with just the view model.
 */
@Composable
fun CalibrationDetailView(vm: ScanCalibrationItemViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val isLoadingData by vm.isLoadingData.collectAsState()
        val isExpanded by vm.isExpanded.collectAsState()

        // While loading, the cloud replaces all detail text.
        if (isLoadingData) {

            CalibrateLoadingCloud()

        } else {

            // Empty details take no space. Non-empty details are cut to two lines with an ellipsis
            // until the card is expanded.
            if (vm.detailsText.isNotEmpty()) {
                Text(
                    text = vm.detailsText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(start = 13.dp, end = 13.dp, bottom = 13.dp),
                    color = secondaryText,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isExpanded) Int.MAX_VALUE else 2

                )
            }

            // Notes are shown in red, and only when expanded, so a collapsed card never shows them
            // even when they are present.
            if (vm.notes.isNotEmpty() && isExpanded) {

                Text(
                    text = vm.notes,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(start = 13.dp, end = 13.dp, bottom = 13.dp),
                    color = red,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Failure panel with a Retry button. It is shown by the row only after a load has not ended with
 * loadDataFailed false, and only while expanded.
 */
@Composable
fun CalibrationErrorView(scope: CoroutineScope, vm: ScanCalibrationItemViewModel) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_cloudsad_outlined),
            contentDescription = "",
            modifier = Modifier.size(58.dp, 40.dp),
            contentScale = ContentScale.Fit
        )

        Text(
            text = "An error occurred",
            modifier = Modifier.padding(top = 10.dp, bottom = 1.dp),
            color = secondaryText,
            fontSize = 17.sp,
        )

        // Retry calls loadDataAsync directly. It does not check shouldLoadData or change
        // expansion, so the card stays open while reloading.
        TextButton(
            onClick = {
                scope.launch {
                    vm.loadDataAsync()
                }
            }
        ) {
            Text(
                text = "Retry",
                color = primaryBlue,
                fontSize = 14.sp
            )
        }
    }
}



// SAMPLE

@Preview
@Composable
fun DiagnosticCalibrationItemViewPreview() {


    // The preview wraps two entries in a module view with an empty DTC list and a no-op callback.
    // It pairs a short name with a very long one, so that one-line truncation versus the full
    // expanded text can be compared.
    DiagnosticLiveScanReportModuleView(
        DiagnosticLiveScanReportModuleViewModel(
            moduleName = "Module Name",
            displayCalibrationView = true,
            dtcList = listOf(),
            calibrationList = listOf(
                ScanCalibrationItemViewModel(
                    DiagnosticSpecialFunction(
                        "1",
                        "MODULATOR-CONTROL UNIT POWER SOURCE CIRCUIT (IG) LOW VOLTAGE",
                        null,
                        null
                    )
                ),
                ScanCalibrationItemViewModel(
                    DiagnosticSpecialFunction(
                        "2",
                        "VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System MalfunctionVSA System Malfunction VSA System Malfunction VSA System Malfunction  VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System Malfunction EOF",
                        null,
                        null
                    )
                )
            )
        ), { }
    )
}
