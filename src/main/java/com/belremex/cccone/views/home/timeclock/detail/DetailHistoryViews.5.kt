package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.grey68
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.IPunchHistoryItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryErrorModel
import com.belremex.cccone.views.home.timeclock.content.TimeClockActionButton

@Composable
fun PunchHistoryErrorView(
    model: PunchHistoryErrorModel,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(TimeCardDetailIcon.EmptyInbox.res()),
            contentDescription = null,
            modifier = Modifier
                .width(50.dp)
                .height(64.dp),
        )
        Spacer(Modifier.height(24.dp))
        Text(model.title, color = midGrey, fontSize = 20.sp)
        Spacer(Modifier.height(12.dp))
        Text(model.message, color = midGrey, fontSize = 14.sp)
        // The retry prompt follows the message directly with no spacer, reading as one block.
        Text(model.retryPrompt, color = midGrey, fontSize = 14.sp)
        Spacer(Modifier.height(24.dp))
        TimeClockActionButton(
            title = model.refreshButtonText,
            backgroundColor = primaryBlue,
            textColor = Color.White,
            modifier = Modifier.width(150.dp),
            shape = RoundedCornerShape(8.dp),
            onClick = onRetry,
        )
    }
}

@Composable
fun PunchHistoryView(
    items: List<IPunchHistoryItem>,
    onOpenRepairOrders: (PunchHistoryItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children of a Box draw in order, so the timeline Canvas stays underneath the LazyColumn
    // rows.
    Box(modifier = modifier.fillMaxSize()) {
        // Dashed vertical timeline drawn behind the list
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 96.dp)
                .width(1.dp),
        ) {
            // The values are pixels, not dp: a 1px stroke with 4px dashes and 3px gaps, running
            // the full Box height.
            drawLine(
                color = grey68,
                start = Offset(0f, 0f),
                end = Offset(0f, size.height),
                strokeWidth = 1f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 3f)),
            )
        }

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The header is an unkeyed item, so it scrolls away with the rows.
            item {
                Row {
                    Text(
                        text = "Time",
                        modifier = Modifier.width(88.dp),
                        fontSize = 11.sp,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "Punches",
                        fontSize = 11.sp,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                    )
                }
            }

            items(
                count = items.size,
                key = { items[it].id },
            ) { index ->
                val item = items[index]
                val model = item as? PunchHistoryItemModel
                // Negative levels are clamped because Compose rejects negative padding. Items that
                // are not PunchHistoryItemModel get no indent and render only placeholders.
                val indentLevel = (model?.indentLevel ?: 0).coerceAtLeast(0)

                Row {
                    Column(
                        modifier = Modifier.width(88.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = model?.time.orEmpty(),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            fontSize = 14.sp,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        )
                        Spacer(Modifier.height(4.dp))

                        // The repair-orders link takes precedence. A row with both flags never
                        // shows "Time Adjustment".
                        when {
                            model?.showRepairOrdersLink == true -> {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .clickable {
                                            // The branch condition already proved model non-null,
                                            // so it is passed straight to the callback.
                                            model.let(onOpenRepairOrders)
                                        }
                                        .padding(vertical = 8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text("View", color = Color.Blue, fontSize = 12.sp)
                                    // The badge is hidden for a zero or negative count, leaving
                                    // just "View".
                                    if (model.repairOrdersCount > 0) {
                                        TimeClockCount(model.repairOrdersCount)
                                    }
                                }
                            }

                            model?.showTimeAdjustment == true -> {
                                Text(
                                    text = "Time Adjustment",
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    fontSize = 11.sp,
                                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                                )
                            }
                        }

                        Spacer(Modifier.height(4.dp))
                        // The total is independent of the link and adjustment branches and can
                        // appear with either.
                        if (model?.showTotal == true) {
                            Text(
                                text = "Total: ${model.total}",
                                modifier = Modifier.padding(horizontal = 8.dp),
                                fontSize = 12.sp,
                                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                            )
                        }
                    }

                    Spacer(Modifier.width(8.dp))
                    // The bottom padding spaces consecutive punches apart along the timeline.
                    Column(
                        modifier = Modifier.padding(top = 0.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .padding(start = (indentLevel * 8).dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // An unknown or unmatched icon id yields null instead of failing the
                            // row.
                            val res = model?.let { findDrawableResOrNull(it.iconSourceId) }
                            if (res != null) {
                                Image(
                                    painter = painterResource(res),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                )
                            } else {
                                // This matches the 16dp icon width so descriptions stay aligned
                                // whether or not an icon exists.
                                Spacer(Modifier.width(16.dp))
                            }

                            Spacer(Modifier.width(8.dp))
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = model?.description.orEmpty(),
                                    color = model?.descriptionColor?.toComposeColor() ?: Color.Unspecified,
                                    fontSize = 12.sp,
                                )
                                val shift = model?.shift.orEmpty()
                                // Blank shift strings are skipped rather than leaving an empty
                                // line.
                                if (shift.isNotBlank()) {
                                    Text(text = shift, fontSize = 10.sp)
                                }
                                if (model?.showAsterisk == true) {
                                    Text(text = "*", color = Color.Red, fontSize = 10.sp)
                                }
                            }
                        }
                        Spacer(Modifier.height(4.dp))
                    }
                }
            }
        }
    }
}
