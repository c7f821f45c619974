/*
 * Renders a scrollable live scan report with a module header, one row per module from the view
 * model, and a titled summary section of text/label rows. The top-level composable reads
 * shouldShowCalibration once and passes it to both the header and every module row, so the
 * optional CALIBRATE column appears or disappears in both together. A module row is clickable only
 * when its view model's isSelectable is true, and a click hands that module view model to the
 * caller's onModuleSelected callback. The header and the rows both reserve a 53dp right-aligned
 * box for the DTC column, so the counts line up under the DTC label.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.badgeColor
import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText

@Composable
fun DiagnosticLiveScanReportModulesListView(
    vm: DiagnosticLiveScanReportViewModel,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    onModuleSelected: (DiagnosticLiveScanReportModuleViewModel) -> Unit,
) {
    // Kept across recompositions, so the scroll position survives when the view model data
    // changes.
    val scrollState = rememberScrollState()
    // Read once per composition, so the header and all module rows use the same calibration flag.
    val shouldShowCalibration = vm.shouldShowCalibration

    // The header, the module rows and the summary scroll together as one column rather than as
    // separate lists.
    Column(
        modifier = modifier.verticalScroll(scrollState, flingBehavior = ScrollableDefaults.flingBehavior()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ScanModulesHeaderView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.dp),
            showCalibration = shouldShowCalibration,
        )

        Divider(
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            color = dividerGrey,
        )

        // for each module
        vm.modules.forEach { moduleVm ->

            // row
            ScanModuleRowItemView(
                showCalibration = shouldShowCalibration,
                vm = moduleVm,
                modifier = if (moduleVm.isSelectable) Modifier.clickable { onModuleSelected(moduleVm) } else Modifier,
            )
        }

        // Separates the module rows from the scan summary section.
        Divider(
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            color = dividerGrey,
        )

        Text(
            text = "SCAN SUMMARY",
            modifier = Modifier.padding(start = 13.dp, top = 16.dp , bottom = 16.dp),
            color = midGrey,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )

        // Summary rows appear in the view model's order; if the list is empty, only the SCAN
        // SUMMARY title is shown.
        vm.scanSummaryItems.forEach { itemVm ->
            ScanSummaryRowItemView(vm = itemVm)
        }

        // Adds bottomPadding of empty space after the last summary row, inside the scrollable
        // area.
        Spacer(Modifier.height(bottomPadding))
    }
}

/**
 * view module section header
 * MODULE                             CALIBRATE     DTC
 */
@Composable
fun ScanModulesHeaderView(
    modifier: Modifier = Modifier,
    showCalibration: Boolean,
) {
    // MODULE takes the remaining width through weight(1f), which pushes the CALIBRATE and DTC
    // labels to the right edge.
    Row(
        modifier = modifier.padding(start = 13.dp, end = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = "MODULE",
            modifier = Modifier.weight(1f),
            color = midGrey,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )

        // Must use the same flag as the rows, or the header labels will not sit over the right
        // badges.
        if (showCalibration) {
            Text(
                text = "CALIBRATE",
                color = midGrey,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The 53dp width and CenterEnd alignment match the DTC box in ScanModuleRowItemView, so a
        // change to one needs the same change to the other.
        Box(modifier = Modifier.width(53.dp), contentAlignment = Alignment.CenterEnd) {
            Text(
                text = "DTC",
                color = midGrey,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * module row item
 * module name                          (1)       (1)
 */
@Composable
fun ScanModuleRowItemView(
    showCalibration: Boolean,
    vm: DiagnosticLiveScanReportModuleViewModel,
    modifier: Modifier = Modifier
) {
    // Decides whether the DTC badge shows a count; it is independent of isCodesContentAvailable.
    val hasDtcs = vm.dtcList.isNotEmpty()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(start = 13.dp, end = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The name fills the space left by the badges, keeps a 30dp gap before them, and is cut to
        // one line with an ellipsis; non-selectable modules are drawn in lightGrey.
        Text(
            text = vm.moduleName,
            modifier = Modifier
                .weight(1f)
                .padding(end = 30.dp),
            color = if (vm.isSelectable) primaryText else lightGrey,
            fontSize = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        if (showCalibration) {
            // When calibration content is available, the badge shows the entry count, so a list of
            // 3 gives "3"; otherwise the badge is blank on disabledGrey.
            val calibrationText = if (vm.isCalibrationContentAvailable) vm.calibrationList?.size.toString() else ""

            Text(
                text = calibrationText,
                modifier = Modifier
                    .width(30.dp)
                    .height(23.dp)
                    .background(
                        color = if (vm.isCalibrationContentAvailable) lightGrey else disabledGrey,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(end = 6.5.dp),
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
        }

        Box(modifier = Modifier.width(53.dp), contentAlignment = Alignment.CenterEnd) {
            // The DTC count takes precedence: 2 DTCs give "2" even if isCodesContentAvailable is
            // false. No DTCs with codes available gives "0", and neither case gives a blank badge.
            val badgeText = if (hasDtcs) {
                vm.dtcList.size.toString()
            } else if (vm.isCodesContentAvailable) {
                "0"
            } else {
                ""
            }

            // The badge colour depends only on isCodesContentAvailable, not on the count. The end
            // padding comes after the background, so it narrows the text area inside the 30dp
            // badge.
            Text(
                text = badgeText,
                modifier = Modifier
                    .width(30.dp)
                    .height(23.dp)
                    .background(
                        color = if (vm.isCodesContentAvailable) badgeColor else disabledGrey,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(end = 6.5.dp),
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows one summary entry, with its text at the left edge and its label pushed to the right.
 */
@Composable
fun ScanSummaryRowItemView(vm: DiagnosticLiveScanReportSummaryItemViewModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(start = 13.dp, end = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // A null itemText or itemLabel renders as empty text, so the row still keeps its 36dp
        // height.
        Text(
            text = vm.itemText ?: "",
            color = primaryText,
            fontSize = 15.sp,
        )

        Text(
            text = vm.itemLabel ?: "",
            color = midGrey,
            fontSize = 12.sp,
        )
    }
}
