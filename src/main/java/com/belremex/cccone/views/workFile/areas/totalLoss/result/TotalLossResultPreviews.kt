/*
 * Renders TotalLossResultView in the preview pane for four outcomes: INV, REP, BTL and OTL. Each
 * preview has the jumpstart flag on and an empty lambda as the second argument. By
 * toDrawableResource, BTL shows the same probable image that PTL would.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun Preview_TotalLossResultViewResultNone() {
    TotalLossResultView(
        TotalLossResultViewModel(TotalLossPrediction.INV, true),
        {},
    )
}

@Preview
@Composable
fun Preview_TotalLossResultViewResultRepairable() {
    TotalLossResultView(
        TotalLossResultViewModel(TotalLossPrediction.REP, true),
        {},
    )
}

@Preview
@Composable
fun Preview_TotalLossResultViewResultProbable() {
    TotalLossResultView(
        TotalLossResultViewModel(TotalLossPrediction.BTL, true),
        {},
    )
}

@Preview
@Composable
fun Preview_TotalLossResultViewResultObvious() {
    TotalLossResultView(
        TotalLossResultViewModel(TotalLossPrediction.OTL, true),
        {},
    )
}
