/*
 * Hosts the view-based calibration loading cloud in Compose, inside a box padded 20 dp top and
 * bottom.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CalibrateLoadingCloud() {
    Box(
        modifier = Modifier.padding(vertical = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The view starts its own animation when attached, so the factory only constructs it.
        AndroidView(factory = { context ->
            CalibrateLoadingCloudView(context)
        })
    }
}
