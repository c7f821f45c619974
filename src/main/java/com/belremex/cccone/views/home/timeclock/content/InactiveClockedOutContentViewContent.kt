/*
 * Renders the inactive clocked-out time clock view in the Compose preview, using a view model
 * built from fixed sample values and an empty clock-in handler.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedOutContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedOutContentViewModel

/**
 * A preview for [InactiveClockedOutContentView].
 */
@Preview
@Composable
private fun InactiveClockedOutContentViewContent() {
    // The model takes four fixed sample strings, and the view model's trailing lambda argument is
    // left empty.
    val vm = ClockedOutContentViewModel(
        ClockedOutContentModel(
            "inactive",
            "ClockedOut",
            "0h 0m  0s",
            "Mon, Jul 6  9:41 AM"
        )
    ) { }
    // The clock-in tap does nothing in the preview.
    InactiveClockedOutContentView(viewModel = vm, onClockIn = { })
}
