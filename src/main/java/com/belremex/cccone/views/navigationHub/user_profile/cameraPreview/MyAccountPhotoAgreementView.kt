/*
 * Shows the name, image and likeness release document in a screen with a back header above an
 * embedded WebView. The header's back action goes to the delegate, and the page address comes from
 * the model.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

const val RELEASE_DOC_URL = "file:///android_asset/shopemployeerelease.html"

@Composable
fun MyAccountPhotoAgreementView(
    model: PhotoAgreementViewModel,
    delegate: PhotoAgreementDelegate,
    statusBarHeight: Dp = 0.dp
) {
    // Top padding of statusBarHeight keeps the header below the status bar; the default of zero
    // adds no inset.
    Column(
        modifier = Modifier.padding(top = statusBarHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAccountPhotoHeaderView(
            modifier = Modifier
        ) {
            delegate.onNavBack()
        }
        // The factory builds the WebView once, and update loads the model's URL after creation and
        // again on later updates.
        AndroidView(
            modifier = Modifier
                .fillMaxSize(),
            factory = {
                WebView(it).apply {
                    // Match-parent layout params let the WebView fill the bounds set by
                    // fillMaxSize.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            },
            update = {
                it.loadUrl(model.releaseDocUrl)
            }
        )
    }
}

@Preview
@Composable
fun Preview_MyAccountPhotoAgreementView() {
    // An empty anonymous delegate compiles only because every PhotoAgreementDelegate member has a
    // default body.
    MyAccountPhotoAgreementView(
        model = PhotoAgreementViewModel(),
        delegate = object : PhotoAgreementDelegate { }
    )
}
