package com.belremex.cccone.views.home.timeclock

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardHeaderModel

/**
 * Render the time clock header with details shown
 */
@Composable
@Preview
private fun TimeClockHeaderRowWithDetailsPreview() {
    // A fixed label stands in for elapsed time so the preview shows the details layout.
    val viewModel = TimeClockHomeCardHeaderModel(
        title = "TIME CLOCK",
        totalTime = "6h 42m"
    )
    // onShowDetail is remembered so the no-op callback keeps one identity across
    // recompositions.
    TimeClockHeaderRow(
        model = viewModel,
        modifier = Modifier.background(Color.White),
        showDetailsButton = true,
        onShowDetail = remember { { } }
    )
}

/**
 * Render the time clock header with no details shown
 */
@Composable
@Preview
private fun TimeClockHeaderRowNoDetailsPreview() {
    // A null label shows how the header renders when there is no time value.
    val viewModel = TimeClockHomeCardHeaderModel(
        title = "TIME CLOCK",
        totalTime = null,
    )
    TimeClockHeaderRow(
        model = viewModel,
        modifier = Modifier.background(Color.White),
        showDetailsButton = false,
        onShowDetail = remember { { } }
    )
}
