/*
 * Compose loading screen: a white box fills all available space and centers a LoadingCloud view in
 * it, with a preview entry for the design tool.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

@Preview
@Composable
fun Preview_FullScreenLoadingCloudView() {
    FullScreenLoadingCloudView()
}

@Composable
fun FullScreenLoadingCloudView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // The factory builds the view once, and the view's own attach and detach callbacks start
        // and stop its pulse animation.
        AndroidView(
            factory = { ctx ->
                LoadingCloud(ctx)
            }
        )
    }
}
