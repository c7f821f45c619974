/*
 * Shows a web feed from BeamerFeedViewModel in a full-size ConstraintLayout, with an optional
 * close icon in the top-end corner. The composable reads the URL, script and web model from the
 * view model. It builds one BeamerWebView with JavaScript on and gives it a BeamerWebViewClient
 * that holds the same model, so page events can drive the model's state flows. Those flows feed
 * back into composition: the loading state picks between a full-screen cloud loader and a white
 * error panel, and the error panel's Retry asks the model to reload.
 */
package com.belremex.cccone.app.beamer

import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.app.ui.compose.component.FullScreenLoadingCloudView
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.framework.ui.R
import kotlinx.coroutines.launch

@Composable
fun BeamerFeedView(
    model: BeamerFeedViewModel,
    onClose: () -> Unit = {},
    onLoadScript: String? = null,
    onError: (Exception) -> Unit = {},
) {
    // requireNotNull throws IllegalArgumentException when the url flow holds null, so the model
    // must have a URL before this composable runs.
    val url = requireNotNull(model.url.collectAsState().value)
    val beamerScript = model.getBeamerScript()
    // The web model must also be set beforehand, because the factory below registers it with the
    // WebView.
    val beamerWebModel = requireNotNull(model.beamerWebModel)

    val scope = rememberCoroutineScope()
    val showCloseButton = model.showCloseButton.collectAsState().value
    val loadingState = model.loadingState.collectAsState()
    val errorMessage = model.errorMessage.collectAsState()

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (beamerWebView, closeButton) = createRefs()

        AndroidView(
            factory = {
                BeamerWebView(it).apply {
                    // Setup failures are passed to onError instead of crashing composition;
                    // Throwables that are not Exceptions are dropped without any callback.
                    try {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        settings.javaScriptEnabled = true
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
                        webChromeClient = WebChromeClient()
                        webViewClient = BeamerWebViewClient(
                            viewModel = model,
                            customScript = beamerScript,
                            onLoadScript = onLoadScript,
                            onError = onError)
                        // Page JavaScript reaches the web model through the global object named
                        // Android.
                        addJavascriptInterface(beamerWebModel, "Android")
                    } catch (ex: Throwable) {
                        (ex as? Exception)?.let { onError(it) }
                    }
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(beamerWebView) {
                    // Linking all four edges to the parent, together with fillMaxSize, makes the
                    // web view fill the layout behind the close icon.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            onRelease = { it.destroy() },
            update = { it.loadUrl(url) }
        )

        // The icon is declared after the web view, so it draws on top of it, and it appears only
        // while the model's showCloseButton flow is true.
        if (showCloseButton) {
            Image(
                painterResource(id = R.drawable.ic_close_white),
                contentDescription = null,
                modifier = Modifier
                    .height(44.dp)
                    .width(42.dp)
                    .padding(start = 0.dp, top = 12.dp, end = 10.dp, bottom = 0.dp)
                    .clickable(onClick = onClose)
                    .constrainAs(closeButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.Fit
            )
        }
    }

    when {
        // Only IsLoading and LoadingError draw anything here; any other state leaves just the web
        // view and icon.
        loadingState.value == BeamerLoadingState.IsLoading ->
            FullScreenLoadingCloudView()
        loadingState.value == BeamerLoadingState.LoadingError ->
            Column(
                modifier = Modifier.fillMaxSize().background(Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                Image(
                    painter = painterResource(R.drawable.ic_cloudsad_outlined),
                    modifier = Modifier.size(width = 78.dp, height = 54.dp),
                    contentDescription = "")

                Text(
                    text = "An error occurred",
                    modifier = Modifier.padding(top = 13.dp),
                    fontSize = 22.sp,
                    color = secondaryText
                )

                // Shows whatever message the model last put in errorMessage, centred under the
                // fixed heading.
                Text(
                    text = errorMessage.value,
                    modifier = Modifier.padding(top = 13.dp),
                    fontSize = 14.sp,
                    color = secondaryText,
                    textAlign = TextAlign.Center
                )
                TextButton(
                    onClick = {
                        scope.launch {
                            // The reload runs in the composable's coroutine scope. If it throws,
                            // the state is set back to LoadingError so the panel stays up, and the
                            // exception also goes to onError.
                            try {
                                model.reloadBeamerWebView()
                            } catch (exception: Exception) {
                                model.setLoadingState(BeamerLoadingState.LoadingError)
                                onError(exception)
                            }
                        }
                    },
                    content = { Text(text = "Retry") })
            }
    }
}
