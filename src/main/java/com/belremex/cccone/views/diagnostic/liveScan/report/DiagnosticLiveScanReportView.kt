/*
 * Two composables render a diagnostic scan report and one selected module, and each wraps its body
 * in ScanReportContentHost. The host stacks three things in a column that fills the height: a
 * fixed-height header, a divider, and the caller's content. The header shows a small centered grey
 * bar above a centered title. The title colour depends on which of the two screens is using the
 * host.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.BottomSheetScaffoldDefaults
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.DiagnosticLiveScanReportModuleView
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.UserActionViewModel

@Composable
fun DiagnosticLiveScanReportView(
    vm: DiagnosticLiveScanReportViewModel,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    onModuleSelected: (DiagnosticLiveScanReportModuleViewModel) -> Unit,
) {
    // The report title becomes the header text. The caller's modifier goes to the host, while
    // bottomPadding and the selection callback go to the module list.
    ScanReportContentHost(vm.title, modifier) {
        DiagnosticLiveScanReportModulesListView(
            vm,
            bottomPadding = bottomPadding,
            onModuleSelected = onModuleSelected
        )
    }
}

@Composable
fun DiagnosticSelectedModuleView(
    vm: DiagnosticLiveScanReportModuleViewModel,
    onUserInteracted: (UserActionViewModel) -> Unit
) {
    // Passing isReportCodes as true makes the title use secondaryText instead of primaryBlue.
    // Every user action from the module view is forwarded unchanged to onUserInteracted.
    ScanReportContentHost(vm.moduleName, isReportCodes = true) {
        DiagnosticLiveScanReportModuleView(vm) { onUserInteracted(it) }
    }
}

@Composable
fun ScanReportContentHost(
    title: String,
    modifier: Modifier = Modifier,
    isReportCodes: Boolean = false,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxHeight()
    ) {
        // The header height is fixed to FirstSheetPeekHeight, so the bar and title always take
        // that height whatever the content below needs.
        Column(
            modifier = Modifier
                .height(BottomSheetScaffoldDefaults.FirstSheetPeekHeight)
                .fillMaxWidth()
        ) {
            // The bar and the title share this 10 dp top gap, so each sits 10 dp below whatever
            // comes before it.
            val topPadding = 10.dp
            // This is a 40 by 5 dp grey bar with 6 dp rounded corners, centered horizontally in
            // the header.
            Box(
                modifier = Modifier
                    .padding(top = topPadding)
                    .width(40.dp)
                    .height(5.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        grey62,
                        RoundedCornerShape(6.dp)
                    )
            )
            Text(
                title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = topPadding),
                color = if (isReportCodes) secondaryText else primaryBlue,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
        Divider(
            modifier = Modifier,
            color = dividerGrey
        )
        // The content follows the divider with no padding or scrolling added here, so the caller
        // handles its own layout.
        content()
    }
}
