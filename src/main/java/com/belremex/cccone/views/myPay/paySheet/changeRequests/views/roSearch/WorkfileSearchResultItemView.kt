/*
 * Draws one row of a work-file search result list. The row is 80 dp tall and white, with a photo
 * thumbnail on the left. Beside it, the owner name and job number share the top line, and the
 * vehicle details and an estimator badge share the bottom line. All text, and the badge colour,
 * are read from the WorkFileSearchItemViewModel. The AttachmentService is only passed on to
 * PhotoThumbnailView. Each child is placed through ConstraintLayout references, so its position
 * depends on the thumbnail and on its neighbour on the same line.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.belremex.cccone.app.ui.compose.component.PhotoThumbnailView
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryGrey
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel

@Composable
fun WorkfileSearchResultItemView(
    vm: WorkFileSearchItemViewModel,
    attachmentService: AttachmentService,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and the full width, 80 dp height and white background are
    // chained after whatever the caller set.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(Color.White)
    ) {
        // matchParentSize makes the constraint layout fill the 80 dp Box exactly, so parent.top
        // and parent.bottom below refer to the row's own edges.
        ConstraintLayout(modifier = Modifier.matchParentSize()) {
            // All six references are created up front, which lets a child link to a sibling that
            // is composed later, such as the owner name linking to jobNumberTextView.
            val (
                cloudImageView,
                ownerNameTextView,
                jobNumberTextView,
                vehicleDetailsTextView,
                estimatorBadge,
                divider
            ) = createRefs()

            // Cloud Image View
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .constrainAs(cloudImageView) {
                        // Linking both top and bottom to the parent centres the thumbnail
                        // vertically. Its top and bottom then serve as the anchors for the two
                        // text lines.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                PhotoThumbnailView(
                    vm.searchResult.primaryPhotoGuid,
                    attachmentService = attachmentService
                )
            }

            // Owner Name Text View
            Text(
                text = vm.ownerName,
                modifier = Modifier
                    .padding(start = 10.dp, end = 15.dp)
                    .constrainAs(ownerNameTextView) {
                        // With fillToConstraints the name gets only the width left between the
                        // thumbnail and the job number, so a long name ends in an ellipsis instead
                        // of overlapping the job number.
                        start.linkTo(cloudImageView.end)
                        end.linkTo(jobNumberTextView.start)
                        top.linkTo(cloudImageView.top)
                        width = Dimension.fillToConstraints
                    },
                color = primaryText,
                fontSize = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Job Number Text View
            Text(
                text = vm.truncatedJobNumber,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .constrainAs(jobNumberTextView) {
                        // The job number wraps its content and is pinned to the right edge, so it
                        // keeps its natural width and the name shrinks around it.
                        end.linkTo(parent.end)
                        top.linkTo(ownerNameTextView.top)
                        width = Dimension.wrapContent
                    },
                color = primaryBlue,
                fontSize = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Vehicle Details Text View
            Text(
                text = vm.vehicleDetails,
                modifier = Modifier
                    .padding(start = 10.dp, end = 4.dp, bottom = 5.dp)
                    .constrainAs(vehicleDetailsTextView) {
                        // The vehicle details line follows the same pattern as the name. It is
                        // bottom-aligned with the thumbnail and narrowed to end at the badge.
                        start.linkTo(cloudImageView.end)
                        end.linkTo(estimatorBadge.start)
                        bottom.linkTo(cloudImageView.bottom)
                        width = Dimension.fillToConstraints
                    },
                color = primaryText,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Estimator Badge
            Box(
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 5.dp)
                    .size(24.dp)
                    .background(if (vm.isEstimator) primaryBlue else secondaryGrey)
                    .constrainAs(estimatorBadge) {
                        // The badge is blue when vm.isEstimator is true and grey otherwise.
                        // Because padding comes before size and background, only the 24 dp square
                        // is coloured, sitting 10 dp from the right edge.
                        end.linkTo(parent.end)
                        bottom.linkTo(cloudImageView.bottom)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The initials are centred in white on the coloured square, as set by
                // contentAlignment.
                Text(
                    text = vm.estimatorInitials,
                    color = Color.White,
                    fontSize = 12.sp
                )
            }

            // Divider
            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    // The divider is tied to the parent's top edge across the full width, so it
                    // draws as a line above each row rather than below it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = Color(0xFFDCDBDC),
                thickness = 0.75.dp
            )
        }
    }
}
