/*
 * Supplies the blue RETRY label for a scan calibration row.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Usable as the content of a row slot, since it extends RowScope.
 */
internal val scanCalibrationRetryText: @Composable RowScope.() -> Unit = {
    Text(
        "RETRY",
        color = primaryBlue,
        fontSize = 13.sp,
    )
}
