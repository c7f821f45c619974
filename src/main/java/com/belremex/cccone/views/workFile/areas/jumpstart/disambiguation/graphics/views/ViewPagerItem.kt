/*
 * Shows one pager page: an SVG rendered in a web view, with a loading indicator or an error panel
 * drawn over it depending on the loading state the SVGModel publishes. The composable collects
 * that state as Compose state, so each new value recomposes the page. The web view is composed
 * first and the overlay after it, so the overlay sits on top inside the centered Box. A private
 * preview draws the error panel alone, with a button that does nothing.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.FullScreenLoadingCloudView
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGGraphicsWebView
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.WebViewLoadingState
import com.belremex.framework.ui.R

@Composable
fun ViewPagerItem(
    viewModel: SVGModel,
    preferredBackground: Color? = null,
    onError: (e: Exception) -> Unit
) {
    // Reading loadingState.value below subscribes this composable, so each emission of
    // loadingStateFlow triggers a recomposition.
    val loadingState = viewModel.loadingStateFlow.collectAsState()

    // Padding comes before background, so the 18dp side margins stay outside the coloured area; a
    // null preferredBackground falls back to white.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 18.dp, end = 18.dp)
            .background(preferredBackground ?: Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // The web view stays in the composition in every state, so it is not removed while an
        // overlay shows; its errors go to the caller's onError.
        SVGGraphicsWebView(viewModel.hostUrl, viewModel, { error -> onError(error) })

        // Any state other than IsLoading or LoadingError shows the web view with no overlay.
        if (loadingState.value == WebViewLoadingState.IsLoading) {
            FullScreenLoadingCloudView()
        } else if (loadingState.value == WebViewLoadingState.LoadingError) {
            // The full-size white column hides the web view completely while the error panel is
            // shown.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painterResource(R.drawable.ic_cloudsad_outlined),
                    contentDescription = "",
                    Modifier.size(78.dp, 54.dp)
                )
                Text(
                    "An error occurred",
                    Modifier.padding(top = 13.dp),
                    color = secondaryText,
                    fontSize = 22.sp
                )
                // Retry calls reloadPage on the same model; the panel remains until
                // loadingStateFlow emits a different state.
                TextButton(onClick = {
                    viewModel.reloadPage()
                }) {
                    Text("Retry")
                }
            }
        }
    }
}

/**
 * Copies the error panel's layout by hand, so edits to the panel in ViewPagerItem do not show up
 * here unless repeated.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewRetryView() {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(R.drawable.ic_cloudsad_outlined), contentDescription = "", Modifier.size(78.dp, 54.dp))
        Text("An error occurred", Modifier.padding(top = 13.dp), color = secondaryText, fontSize = 22.sp)
        TextButton(onClick = {
        }
        ) {
            Text("Retry")
        }
    }
}
