/*
 * Shows a full-screen Compose screen where the user reviews a captured photo, ticks an agreement
 * checkbox, and then accepts or cancels. Photo and checkbox state come from the model's two
 * StateFlows, and every user action is passed to the delegate rather than changing state locally.
 * ConstraintLayout pins the header to the top and the button row to the bottom, with the agreement
 * row and the photo both anchored above the buttons. A preview composable drives the screen with
 * the launcher icon and fixed flows.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.secondaryBg
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * statusBarHeight is applied as top padding so the header starts below a status bar; the default
 * of 0 dp adds no offset.
 */
@Composable
fun MyAccountPreviewPhotoView(
    model: IMyAccountPreviewPhotoViewModel,
    delegate: MyAccountPreviewPhotoDelegate,
    statusBarHeight: Dp = 0.dp
) {
    // collectAsState keeps these values in sync with the flows, so each new emission recomposes
    // the screen; `by` unwraps the State so the values can be read directly.
    val previewPhotoBitmap by model.photoFlow.collectAsState()
    val checkAccepted by model.checkAcceptedFlow.collectAsState()

    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(secondaryBg)
            .padding(top = statusBarHeight)
    ) {
        // The four references are shared by the constrainAs blocks below, so a block can link to a
        // sibling's edge, for example the photo's bottom to the button row's top.
        val (headerView, photoView, agreementView, buttonRowView) = createRefs()

        MyAccountPhotoHeaderView(
            Modifier.constrainAs(headerView) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            { delegate.onCancel() }
        )

        Box(
            Modifier.constrainAs(photoView) {
                top.linkTo(headerView.bottom)
                bottom.linkTo(buttonRowView.top)
            }
        ) {
            // A null value means no photo has arrived yet, and a placeholder is shown instead; the
            // `!!` on the next line depends on this check.
            if (previewPhotoBitmap != null) {
                Image(
                    bitmap = previewPhotoBitmap!!.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 65.dp, bottom = 150.dp),
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                Text(text = "loading...")
            }
        }

        Row(
            Modifier
                .height(88.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(agreementView) {
                    bottom.linkTo(buttonRowView.top)
                }
        ) {
            // The callback ignores the new checked value, so the box shows only what
            // checkAcceptedFlow emits; a tap changes nothing on screen until the model emits a new
            // value.
            Checkbox(
                checked = checkAccepted,
                onCheckedChange = { delegate.onCheckChanged() },
                modifier = Modifier
                    .size(16.dp)
                    .padding(top = 40.dp),
            )
            // This is read from the model on every recomposition of this row rather than being
            // remembered.
            val text: AnnotatedString = model.getAnnotatedAgreementText()
            // The click offset is ignored, so a tap anywhere in the agreement text opens the
            // terms.
            @Suppress("DEPRECATION")
            ClickableText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                onClick = { delegate.onViewReleaseTerms() }
            )
        }

        // The row's 52 dp height includes its 16 dp top padding, and the row is pinned to the
        // bottom of the parent.
        Row(
            Modifier
                .height(52.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .constrainAs(buttonRowView) {
                    bottom.linkTo(parent.bottom)
                }
        ) {
            Text(
                "Cancel",
                Modifier.clickable { delegate.onCancel() },
                fontSize = 17.sp
            )
            // A weighted spacer takes up the remaining width, pushing OK to the trailing edge and
            // leaving Cancel at the leading edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                "OK",
                Modifier.clickable { delegate.onAccept() },
                fontSize = 17.sp
            )
        }
    }
}

@Preview
@Composable
fun Preview_MyAccountPreviewPhotoView() {
    val context = LocalContext.current
    // The launcher icon is decoded as ARGB_8888 to stand in for a camera photo in the preview.
    val bitmap = context.resources.let {
        BitmapFactory.decodeResource(
            it,
            R.drawable.ic_launcher,
            BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
        , )
    }
    MyAccountPreviewPhotoView(
        object : IMyAccountPreviewPhotoViewModel {
            // Each read of these getters builds a new flow with a fixed value, so the preview
            // always shows the checkbox ticked and the icon bitmap.
            override val checkAcceptedFlow: StateFlow<Boolean>
                get() = MutableStateFlow(true)
            override val photoFlow: StateFlow<Bitmap>
                get() = MutableStateFlow(bitmap)
        },

        object : MyAccountPreviewPhotoDelegate{ })
}
