/*
 * Lays out one repair-order row inside a ConstraintLayout scope that the caller owns, so it only
 * works when invoked from within that layout's content. Every shown value is read from two State
 * holders during composition, so a change to either the model or the photo recomposes the row. A
 * square photo well anchors the left edge. The owner name and job number share the top line, and
 * the vehicle details and an estimator badge share the bottom line, both positioned relative to
 * that well.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.app.ui.compose.theme.secondaryGrey
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ImageLoadState
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel

/**
 * Keeps the scope and State holders rather than plain values, so each call to invoke reads their
 * current contents.
 */
class TimeClockRepairOrderRowContent(
    private val scope: ConstraintLayoutScope,
    private val modelDelegate: State<TimeClockRepairOrderModel>,
    private val photoDelegate: State<ImageBitmap?>,
) {
  @Composable
  operator fun invoke() {
    with(scope) {
      // Five references are created on each call, and each constrainAs below consumes exactly one
      // of them.
      val (photoWell, ownerContent, jobNumberContent, vehicleDetailsContent, estimatorContent) =
          createRefs()
      Box(
          modifier =
              Modifier.size(58.dp)
                  .clip(RectangleShape)
                  .background(photoWellBg)
                  .constrainAs(photoWell) {
                    // Linking both top and bottom to the parent centres the 58 dp well vertically
                    // within the row.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                  },
          contentAlignment = Alignment.Center,
      ) {
        // Copied into a local val so the smart cast to ImageLoadState.Error in the else-if branch
        // can apply.
        val imageLoadState = modelDelegate.value.imageLoadState
        // Loaded photo first, then a failure icon, otherwise a placeholder label
        if (photoDelegate.value != null) {
          // The non-null assertion below depends on the check just above, which reads the same
          // State within the same composition.
          Image(
              bitmap = photoDelegate.value!!,
              contentDescription = null,
              modifier = Modifier.fillMaxSize().clip(RectangleShape),
          )
        } else if (
            imageLoadState is ImageLoadState.Error &&
                imageLoadState.reason == ImageLoadState.ImageLoadStateErrorReason.LoadFailed
        ) {
          // Only the LoadFailed error reason shows this red icon; any other Error reason falls
          // through to the No Photo label.
          Icon(
              painter = painterResource(R.drawable.ic_camera_no_photo),
              contentDescription = "Photo failed to load",
              modifier = Modifier.size(28.dp),
              tint = red,
          )
        } else {
          Text(
              text = "No Photo",
              color = lightText,
              fontSize = 11.sp,
          )
        }
      }
      Text(
          text = modelDelegate.value.ownerName,
          modifier =
              Modifier.padding(start = 10.dp, end = 15.dp).constrainAs(ownerContent) {
                top.linkTo(parent.top)
                start.linkTo(photoWell.end)
                // Ending at the job number's start with fillToConstraints gives the name only the
                // width the job number leaves, so a long name ellipsizes instead of overlapping
                // it.
                end.linkTo(jobNumberContent.start)
                width = Dimension.fillToConstraints
              },
          color = primaryText,
          fontSize = 17.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
      )
      Text(
          text = modelDelegate.value.truncatedJobNumber,
          modifier =
              Modifier.padding(end = 10.dp).constrainAs(jobNumberContent) {
                // Aligned to the name's top rather than the parent's top, which keeps both texts
                // on one line; with no start link, it takes its own measured width.
                top.linkTo(ownerContent.top)
                end.linkTo(parent.end)
              },
          color = primaryBlue,
          fontSize = 17.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
      )
      Text(
          text = modelDelegate.value.vehicleDetails,
          modifier =
              Modifier.padding(start = 10.dp, end = 4.dp, bottom = 10.dp)
                  .constrainAs(vehicleDetailsContent) {
                    start.linkTo(photoWell.end)
                    end.linkTo(estimatorContent.start)
                    // Bottom-aligned to the well, so this line follows the photo's lower edge;
                    // fillToConstraints between the well and the badge lets long details
                    // ellipsize.
                    bottom.linkTo(photoWell.bottom)
                    width = Dimension.fillToConstraints
                  },
          color = primaryText,
          fontSize = 12.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
      )
      // The fixed 24 dp badge is filled blue when isEstimator is true and grey otherwise.
      Box(
          modifier =
              Modifier.padding(end = 10.dp, bottom = 5.dp)
                  .size(24.dp)
                  .background(
                      if (modelDelegate.value.isEstimator) primaryBlue else secondaryGrey
                  )
                  .constrainAs(estimatorContent) {
                    end.linkTo(parent.end)
                    bottom.linkTo(photoWell.bottom)
                  },
          contentAlignment = Alignment.Center,
      ) {
        // Unlike the other texts, no maxLines or overflow is set here, so longer estimatorDetails
        // are not ellipsized.
        Text(
            text = modelDelegate.value.estimatorDetails,
            color = Color.White,
            fontSize = 12.sp,
        )
      }
    }
  }
}
