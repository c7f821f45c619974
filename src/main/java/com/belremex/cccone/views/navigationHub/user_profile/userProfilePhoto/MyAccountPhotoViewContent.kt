/*
 * Builds the content of a constraint layout screen that shows the user's profile photo, with a top
 * row for a back arrow and the username, the photo in the middle, and a bottom row with Retake and
 * Delete actions. Each click goes to the delegate through a handler object that is remembered per
 * delegate. The photo is constrained against both rows, and "loading..." is shown while the bitmap
 * state is null. After each composition, a side effect built from the scope, the start and end
 * states and the channel runs.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.belremex.cccone.R
import kotlinx.coroutines.channels.Channel

class MyAccountPhotoViewContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val delegate: MyAccountPhotoDelegate,
    val viewModel: IMyAccountPhotoViewModel,
    val userProfilePhotoBitmap: State<Bitmap?>,
) {

    @Composable
    operator fun invoke()
    {
    // Marks the constraint layout content as composed before the children are laid out
    contentTracker.value = Unit
    // The source is only set while it is still Unknown, so a source recorded earlier is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    scope.apply {
        // reset() runs before createRefs(), so each recomposition creates its three references
        // from a clean scope.
        reset()
        // The order of the destructured refs matters, because the photo's constraints use topRow
        // and bottomRow.
        val (topRow,image,bottomRow) = createRefs()
        // The status bar and horizontal padding are applied after the fixed 65dp height, so they
        // take space inside the row.
        Row(Modifier.height(65.dp).fillMaxWidth().statusBarsPadding().padding(horizontal =
            20.dp).constrainAs(topRow, topRowConstraints), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // remember(delegate) keeps the same click handler across recompositions until a
            // different delegate is passed.
            Image(painterResource(R.drawable.ic_back_arrow), modifier = Modifier.size(24.dp).clickable(onClick =
                remember(delegate) { MyAccountPhotoViewBackClick(delegate) }), contentDescription = null, colorFilter = ColorFilter.tint(
                Color.Black), alignment = Alignment.CenterStart)
            Text(modifier = Modifier.fillMaxWidth().padding(start = 24.dp), fontSize = 24.sp, text = viewModel.username,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                softWrap = false,)
        }

            // The constraints are keyed on both references, so they are rebuilt only when either
            // reference changes.
            Box(modifier= Modifier.constrainAs(image, remember(topRow, bottomRow) { imageConstraints(topRow, bottomRow) })) {
                // let returns non-null Unit after drawing the image, so run only executes when the
                // bitmap is null.
                userProfilePhotoBitmap.value?.let {
                    Image(
                        it.asImageBitmap(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 65.dp),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }?: run { Text("loading...") }
            }

        Row(Modifier.fillMaxWidth().height(65.dp).padding(start = 16.dp, end = 15.dp).constrainAs(bottomRow, buttonRowConstraints), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(modifier = Modifier.clickable(onClick = remember(delegate) { MyAccountPhotoViewRetakeClick(delegate) }), fontSize = 17.sp, text = "Retake")
            // The weighted spacer takes all leftover width, which pushes Delete to the end of the
            // row.
            Spacer(Modifier.weight(1f))
            Text(modifier = Modifier.clickable(onClick = remember(delegate) { MyAccountPhotoViewDeleteClick(delegate) }), fontSize = 17.sp, text = "Delete")
        }
    }
    // Only scope and channel are keys, so new start or end values reach the existing side effect
    // through the same state objects.
    SideEffect(remember(scope, channel) { MyAccountPhotoViewSideEffect(scope, start, end, channel) })
    }
}
