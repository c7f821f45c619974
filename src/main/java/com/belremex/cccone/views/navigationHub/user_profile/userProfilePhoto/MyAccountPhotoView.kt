/*
 * Shows a full-screen profile photo page with three stacked sections: a header with a back arrow
 * and the username, the photo in the middle, and a bottom row with Retake and Delete actions. The
 * photo comes from the view model's flow and the username from its plain property, while all three
 * tap targets only forward to the delegate, so the screen itself holds no state beyond the
 * collected bitmap. The preview feeds it a stub view model holding one decoded bitmap and a
 * delegate whose callbacks do nothing.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.secondaryBg
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MyAccountPhotoView(
    viewModel: IMyAccountPhotoViewModel,
    delegate: MyAccountPhotoDelegate,
    statusBarHeight: Dp
) {

    // The collected state starts as null and recomposes the screen each time the flow emits; any
    // null value, including this initial one, shows the loading text instead of an image.
    val userProfilePhotoBitmap = viewModel.photoFlow.collectAsState(null)

    // The top padding of statusBarHeight is applied to the whole layout, so every section starts
    // below that offset.
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .padding(top = statusBarHeight)
        .background(secondaryBg)) {
        // The three references let the photo box be placed relative to the header and the action
        // row rather than by fixed offsets.
        val (header, photo, actions) = createRefs()

        Row(
            modifier = Modifier
                .height(65.dp)
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 20.dp)
                .constrainAs(header) {
                    // The header is pinned only at its top, so its 65dp height sets where the
                    // photo box may begin.
                    top.linkTo(parent.top)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = null,
                alignment = Alignment.CenterStart,
                colorFilter = ColorFilter.tint(Color.Black),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = { delegate.onBackPressed() })
            )

            // fillMaxWidth after the arrow takes the rest of the row, and with one line, no
            // wrapping and an ellipsis, a long username is cut off instead of pushing the row
            // taller.
            Text(
                text = viewModel.username,
                fontSize = 24.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp),
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis

            )
        }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .constrainAs(photo) {
                    // Linking both the top and the bottom keeps the photo box between the header
                    // and the action row.
                    top.linkTo(header.bottom)
                    bottom.linkTo(actions.top)
                }

        ) {
            userProfilePhotoBitmap.value?.let {
                // FillWidth scales the bitmap to the full width and keeps its aspect ratio, and
                // the 65dp top and bottom padding equals the height of the header and action rows.
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,

                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 65.dp, bottom = 65.dp)
                )
            } ?: Text("loading...")
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp)
                .padding(start = 16.dp, end = 15.dp)
                .constrainAs(actions) {
                    // The action row is pinned to the bottom of the parent, which is the lower
                    // bound the photo box links to.
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = "Retake",
                modifier = Modifier
                    .clickable(onClick = { delegate.onRetakePhoto() }),
                fontSize = 17.sp
            )
            // The weighted spacer takes all free width, so Retake sits at the start and Delete at
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "Delete",
                modifier = Modifier
                    .clickable(onClick = { delegate.onDeletePhoto() }),
                fontSize = 17.sp
            )
        }
    }
}

@Preview(name = "MyAccountPhotoView Preview", showSystemUi = true)
@Composable
fun Preview_MyAccountPhotoView() {
    val context = LocalContext.current
    val resources = context.resources
    // Asking for ARGB_8888 makes the decoder produce a full-colour bitmap with alpha.
    var options = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }

    val defaultAvatarBitmap = BitmapFactory.decodeResource(
        resources, R.drawable.ic_launcher, options
    )
    val viewModel = object : IMyAccountPhotoViewModel {
        // The state flow holds the one bitmap, so the preview shows the image rather than the
        // loading text.
        override val photoFlow: StateFlow<Bitmap?> = MutableStateFlow(defaultAvatarBitmap)
        override val username: String = "Sample User"
    }
    val delegate = object : MyAccountPhotoDelegate {
        override fun onBackPressed() {}
        override fun onRetakePhoto() {}
        override fun onDeletePhoto() {}
    }
    // The insets provider supplies the window insets that statusBarsPadding in the header reads.
    ProvideWindowInsets {
        // 38dp stands in for the status bar height that the screen takes as a parameter.
        MyAccountPhotoView(
            viewModel,
            delegate,
            38.dp
        )
    }
}
