/*
 * Renders one module's section of a live scan report as a scrolling column, built from a
 * report-module view model. Sections appear in a fixed order: an optional calibration list, then a
 * "CODES" header, a scan-data card and the trouble-code cards, each with a grey placeholder when
 * the list is empty. The scan-data and code cards share one pattern. Each view model exposes
 * isExpanded and isExpandable as state flows, the footer toggles isExpanded, and
 * calculateExpandable receives the measured width during composition. The user-action callback
 * passed to the top view is forwarded to every calibration and code row.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.BottomSheetScaffoldDefaults
import com.belremex.cccone.app.ui.compose.component.ExpandableCardView
import com.belremex.cccone.app.ui.compose.theme.grey68
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticTroubleCode
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanModuleData
import com.belremex.cccone.views.diagnostic.liveScan.report.DiagnosticLiveScanReportModuleViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DiagnosticLiveScanReportModuleView(
    vm: DiagnosticLiveScanReportModuleViewModel,
    onUserInteracted: (UserActionViewModel) -> Unit
) {
    // The whole module view scrolls as one column, so each row is laid out at full height rather
    // than lazily.
    val scrollState = rememberScrollState()
    Column(modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(scrollState)) {
        // The calibration block, including its dashed separator, is left out entirely unless the
        // view model enables it; the "CODES" header below is always shown.
        if (vm.displayCalibrationView) {
            Text(
                text = "CALIBRATION",
                color = secondaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(
                    start = 26.dp,
                    top = 21.dp,
                    bottom = 10.dp
                )
            )

            // A null list and an empty list are treated the same and both show the "No
            // calibrations" placeholder.
            if (!vm.calibrationList.isNullOrEmpty()) {
                vm.calibrationList.forEach { calibrationItem ->
                    ScanCalibrationRowItemView(
                        calibrationItem,
                        Modifier.padding(
                            start = 13.dp,
                            end = 13.dp,
                            bottom = 13.dp
                        ),
                        onUserInteracted
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .padding(vertical = 13.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "No calibrations",
                        fontSize = 13.sp,
                        color = lightGrey
                    )
                }
            }

            DrawDashLine()
        }

        Text(
            text = "CODES",
            color = secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(
                start = 26.dp,
                top = 11.dp,
                bottom = 11.dp
            )
        )

        // The scan-data card is skipped both when there is no data list view model and when it
        // holds no entries, so an empty card never appears.
        vm.dataList?.let {
            if (it.dataList.isNotEmpty()) {
                ScanDataView(
                    it,
                    Modifier.padding(
                        start = 13.dp,
                        end = 13.dp,
                        bottom = 13.dp
                    )
                )
            }
        }

        // Each trouble code gets its own expandable card, all sharing the same side and bottom
        // padding and the same callback.
        if (vm.dtcList.isNotEmpty()) {
            vm.dtcList.forEach { codeVM ->
                ScanCodesRowItemView(
                    codeVM,
                    Modifier.padding(
                        start = 13.dp,
                        end = 13.dp,
                        bottom = 13.dp
                    ),
                    onUserInteracted
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .padding(vertical = 9.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "No codes",
                    modifier = Modifier.padding(
                        start = 13.dp,
                        end = 13.dp,
                        bottom = 26.dp
                    ),
                    fontSize = 13.sp,
                    color = lightGrey
                )
            }

        }

        // This adds space after the last card equal to the bottom sheet's default top padding.
        Spacer(Modifier.height(BottomSheetScaffoldDefaults.defaultTopPadding))
    }
}

@Composable
fun DrawDashLine() {
    // Dashes are 9 px drawn and 9 px skipped, starting at phase 0.
    val pathEffect =
        PathEffect.dashPathEffect(floatArrayOf(9f, 9f), 0f)
    Canvas(
        Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)) {
        // The line sits on the canvas's top edge and is inset 9 px from each side inside the 10 dp
        // padding. It is drawn 4 px thick.
        drawLine(
            color = grey68,
            start = Offset(9.0f, 0f),
            end = Offset(size.width - 9, 0f),
            pathEffect = pathEffect,
            strokeWidth = 4.0f
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScanCodesRowItemView(
    vm: DiagnosticLiveScanReportDTCViewModel,
    modifier: Modifier = Modifier,
    onDTCLinkedClicked: (DiagnosticLiveScanReportDTCViewModel) -> Unit,
) {
    // isExpanded is collected through a delegate so that toggling it recomposes the card and
    // changes the description's line limit.
    val isExpanded by vm.isExpanded.collectAsState()

    // The footer handler reads the flow's current value instead of the collected snapshot and asks
    // the view model to set its opposite.
    ExpandableCardView(
        isExpandable = vm.isExpandable.collectAsState().value,
        isExpanded = isExpanded,
        modifier = modifier
            .fillMaxWidth(),
        onFooterClicked = {
            vm.onExpandedStateChanged(!vm.isExpanded.value)
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(13.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The code text is underlined and clickable. Tapping it passes this row's view
                    // model to the callback, separately from the expand footer.
                    Text(
                        text = vm.code,
                        color = primaryBlue,
                        fontSize = 14.sp,
                        modifier = Modifier.clickable {
                            onDTCLinkedClicked(vm)
                        },
                        style = TextStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )

                    // The type label appears only when the view model provides a string for it.
                    vm.dtcTypeString?.let {
                        Text(
                            text = it,
                            color = midGrey,
                            fontSize = 12.sp
                        )
                    }
                }

                // BoxWithConstraints supplies the available width in pixels. That width and the
                // description go to calculateExpandable together with 13 per side, the same figure
                // as the text's start and end padding.
                BoxWithConstraints {

                    vm.calculateExpandable(
                        LocalContext.current,
                        vm.codeDescription,
                        constraints.maxWidth,
                        paddingLeft = 13f,
                        paddingRight = 13f
                    )

                    // When collapsed, the description is cut to three lines with an ellipsis. When
                    // expanded, the limit is lifted completely.
                    Text(
                        text = vm.codeDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(
                                start = 13.dp,
                                end = 13.dp,
                                bottom = 13.dp
                            ),
                        color = primaryText,
                        fontSize = 14.sp,
                        maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        })
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScanDataView(
    vm: DiagnosticLiveScanReportDataListViewModel,
    modifier: Modifier = Modifier
) {
    val isExpanded by vm.isExpanded.collectAsState()
    val isExpandable by vm.isExpandable.collectAsState()

    // The card text is built as one styled string. Each entry shows its name in the secondary
    // colour, then " : ", then its value in the primary colour. A missing name or value becomes
    // empty text.
    val annotatedString = AnnotatedString.Builder("").apply {
        vm.dataList.forEach { scanData ->
            val name = scanData.name ?: ""
            // First and last are found by equality against the list ends, not by index.
            val isLast = vm.dataList.last() == scanData
            val isFirst = vm.dataList.first() == scanData
            var shouldAddSpacing = true

            // Every entry except the final one is followed by a blank line. For a single entry,
            // isFirst is also true, so the size check removes the trailing gap. For two entries
            // the text is "k1 : v1", a blank line, then "k2 : v2".
            if (isLast && (!isFirst || vm.dataList.size <= 1)) shouldAddSpacing =
                false

            pushStyle(SpanStyle(color = secondaryText, 14.sp))
            append("$name : ")
            pop()

            pushStyle(SpanStyle(color = primaryText, 14.sp))
            val value = scanData.value ?: ""
            append(value)
            pop()

            if (shouldAddSpacing) {
                append("\n\n")
            }
        }
    }.toAnnotatedString()

    ExpandableCardView(
        isExpandable = isExpandable,
        isExpanded = isExpanded,
        modifier = modifier
            .fillMaxWidth(),
        onFooterClicked = {
            vm.onExpandedStateChanged(!vm.isExpanded.value)
        },

        content = {
            BoxWithConstraints {
                // The expandable check measures only the plain text of the styled string at the
                // box's width. The "title_scan_data" heading rendered above it is not part of that
                // text.
                vm.calculateExpandable(
                    LocalContext.current,
                    annotatedString.text,
                    constraints.maxWidth,
                    paddingLeft = 13f,
                    paddingRight = 13f
                )
                Column {
                    Text(
                        text = stringResource(id = R.string.title_scan_data),
                        modifier = Modifier.padding(
                            start = 13.dp,
                            end = 13.dp,
                            top = 13.dp,
                            bottom = 0.dp
                        ),
                        color = lightText,
                        fontSize = 14.sp
                    )
                    // When collapsed, the data text uses the same three-line limit and ellipsis as
                    // the code descriptions.
                    Text(
                        text = annotatedString,
                        modifier = Modifier.padding(13.dp),
                        maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun ScanDataViewPreview() {
    // The preview uses two short entries, which exercises both the blank-line separator and the
    // rule that drops it after the last entry.
    val listOfScanData = listOf(
        DiagnosticsScanModuleData(
            "k1",
            "v1"
        ),
        DiagnosticsScanModuleData(
            "k2",
            "v2"
        )
    )

    ScanDataView(
        DiagnosticLiveScanReportDataListViewModel(
            listOfScanData
        )
    )
}

@Preview
@Composable
fun ScanCodesRowItemViewPreview() {
    // A fixed 200 dp height is given to the preview card, and the empty lambda ignores taps on the
    // code.
    ScanCodesRowItemView(
        DiagnosticLiveScanReportDTCViewModel(
            dtc = DiagnosticTroubleCode(
                code = "86/2",
                description = "VSA over max temperature",
                type = 5L
            )
        ),
        modifier = Modifier
            .height(200.dp),
        {}
    )
}

@Preview
@Composable
fun DiagnosticLiveScanReportModuleViewPreview() {

    // The second sample description is long enough to go past three lines, so the collapsed
    // ellipsis and the expand footer can be seen.
    val listOfDTCs = listOf(
        DiagnosticLiveScanReportDTCViewModel(
            dtc = DiagnosticTroubleCode(
                code = "61/11",
                description = "MODULATOR-CONTROL UNIT POWER SOURCE CIRCUIT (IG) LOW VOLTAGE",
                type = 4L
            )
        ),
        DiagnosticLiveScanReportDTCViewModel(
            dtc = DiagnosticTroubleCode(
                code = "85/1",
                description = "VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System Malfunction" +
                        "VSA System Malfunction VSA System Malfunction VSA System Malfunction  " +
                        "VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System Malfunction VSA System Malfunction EOF",
                type = 5L
            )
        ),
    )

    // One sample name is long, which shows how an entry wraps inside the data card.
    val listOfScanData = listOf(
        DiagnosticsScanModuleData(
            "Driver Seat Position",
            "Far Position"
        ),
        DiagnosticsScanModuleData(
            "Left Front Airbag, Left Front/Rear Seat Belt Tensioner and/or Left Knee Airbag",
            "Not Deployed"
        )
    )

    // The module view model gets a name, a flag, the two code view models and the data list view
    // model. No calibration list is passed, and the empty lambda ignores user actions.
    DiagnosticLiveScanReportModuleView(
        DiagnosticLiveScanReportModuleViewModel(
            "Module Name",
            true,
            listOfDTCs,
            DiagnosticLiveScanReportDataListViewModel(
                listOfScanData
            )
        ),
        {}
    )
}
