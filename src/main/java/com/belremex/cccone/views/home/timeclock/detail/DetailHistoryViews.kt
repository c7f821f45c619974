/*
 * Builds the Compose views for the time card detail screen: one row view per kind of punch history
 * entry, the empty and error placeholders, a timeline list of history items, a detail block for a
 * single RO entry, and a tab bar of selectable days. The row views share one layout: a 60dp
 * right-aligned time column, a 28dp icon from TimelineIcon, then a weighted text column. Their
 * colors come from the private punchHistoryTimeColor and punchHistoryNameColor helpers. Every icon
 * goes through TimeCardDetailIcon.res(), which maps it to a drawable. The views hold no state of
 * their own: taps on rows, retry buttons and date tabs are passed back to the caller through the
 * lambdas it supplies.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryAlertSeverity
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.belremex.cccone.app.ui.compose.theme.orangeFEF2E5
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import androidx.compose.ui.graphics.Color
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.ClockOutPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.VoidedPunchHistoryItemModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.painterResource
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeGapPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryEmptyModel
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import com.belremex.cccone.app.ui.compose.theme.grey68
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.IPunchHistoryItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryErrorModel
import com.belremex.cccone.views.home.timeclock.content.TimeClockActionButton
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailItemModel
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailCalendarDateItem
import androidx.compose.material3.Icon
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.orange
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PreDefinedPunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.warningOrange
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.platform.LocalContext

// Text and icon color for every part of a voided punch row.
private val voidedPunchTextColor: Color = midGrey

/**
 * Maps each TimeCardDetailIcon to its drawable id. The when has no else branch, so adding a
 * TimeCardDetailIcon entry will not compile until it is given a drawable here.
 */
fun TimeCardDetailIcon.res(): Int = when (this) {
    TimeCardDetailIcon.PunchType -> R.drawable.ic_timeclock_punch_type
    TimeCardDetailIcon.RepairOrders -> R.drawable.ic_timeclock_repair_orders
    TimeCardDetailIcon.Team -> R.drawable.ic_timeclock_team
    TimeCardDetailIcon.ShopTime -> R.drawable.ic_timeclock_shop_time
    TimeCardDetailIcon.PaidBreak -> R.drawable.ic_break_paid
    TimeCardDetailIcon.UnpaidBreak -> R.drawable.ic_break_unpaid
    TimeCardDetailIcon.ClockOut -> R.drawable.icon_logout
    TimeCardDetailIcon.PunchIn -> R.drawable.ic_timeclock_hero
    TimeCardDetailIcon.EmptyInbox -> R.drawable.ic_timeclock_inbox
    TimeCardDetailIcon.Calendar -> R.drawable.ic_account_calendar
    TimeCardDetailIcon.Back -> R.drawable.ic_timeclock_back_arrow
    TimeCardDetailIcon.VoidPunch -> R.drawable.ic_void_punch
}

/**
 * Draws one regular punch entry. Its time and name turn green while the punch is active and orange
 * for a break, and note and alert badges appear only when the model has them. The row is tappable
 * only when the model reports repair orders, and a tap hands the whole model to onRepairOrdersTap.
 */
@Composable
fun PunchHistoryItemView(
    model: PunchHistoryItemModel,
    onRepairOrdersTap: (PunchHistoryItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A break detected here changes the colors, not the layout; PunchHistoryBreakItemView is the
    // separate view with the break's own background and icon.
    val isBreak = model.punchItem.type == PunchType.Break
    // The same color tints the name and the timeline icon, so the two always match.
    val nameColor = punchHistoryNameColor(model.punchItem.isActive, isBreak)

    // The caller's modifier comes first, so anything it sets (such as its own padding) wraps the
    // clickable area.
    Row(
        modifier = modifier
            .then(
                if (model.hasRepairOrders) {
                    // clickable sits before the padding, so the touch target includes the 8dp and
                    // 18dp padding and not just the text.
                    Modifier.clickable { onRepairOrdersTap(model) }
                } else {
                    // Rows without repair orders get no click handling or ripple at all, rather
                    // than a no-op click.
                    Modifier
                }
            )
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 60dp width lines up the icons of every row style. With 8dp start padding and
        // 12dp spacing, the icon starts 80dp from the row's edge.
        Text(
            text = model.punchInTime,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            color = punchHistoryTimeColor(model.punchItem.isActive, isBreak),
            textAlign = TextAlign.End,
            modifier = Modifier.width(60.dp),
        )
        // The icon is chosen from the punch type (see PunchTypeItem.detailIcon), not from whether
        // the punch is a break.
        TimelineIcon(
            model.detailIcon(),
            nameColor,
        )
        // Taking the remaining weight lets long names and badges wrap inside this column instead
        // of pushing the time column off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = model.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = nameColor,
                )
                // The weighted spacer pushes the duration to the far right edge. When the duration
                // is null, nothing stands after the spacer.
                Spacer(modifier = Modifier.weight(1f))
                model.punchDuration?.let {
                    // The duration stays secondaryText even when the name is green or orange.
                    Text(text = it, fontSize = 15.sp, color = secondaryText)
                }
            }
            // A null location leaves no gap: the 4dp column spacing applies only between children
            // that are actually emitted.
            model.locationName?.let {
                Text(text = it, fontSize = 12.sp, color = midGrey)
            }
            model.note?.let { note ->
                PunchInfoBadge(note, style = PunchInfoBadgeStyle.Note)
            }
            // Only High severity gets the red SevereAlert badge. Every other severity value falls
            // to the orange Alert style.
            model.alert?.let { alert ->
                PunchInfoBadge(
                    alert.message,
                    style = if (alert.severity == PunchHistoryAlertSeverity.High) {
                        PunchInfoBadgeStyle.SevereAlert
                    } else {
                        PunchInfoBadgeStyle.Alert
                    },
                )
            }
        }
    }
}

// Draws one break entry of the punch history: its time, timeline icon, name and duration.
@Composable
internal fun PunchHistoryBreakItemView(model: PunchHistoryItemModel, modifier: Modifier = Modifier) {
    // Both helpers are called with isBreak = true, so an inactive break shows orange and an active
    // one shows green, because active is checked first.
    val isActive = model.punchItem.isActive
    val nameColor = punchHistoryNameColor(isActive, true)
    val timeColor = punchHistoryTimeColor(isActive, true)
    // clip comes before background so the orange fill gets the 8dp rounded corners. The padding
    // comes after, so it is filled too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(orangeFEF2E5)
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Same 60dp right-aligned time column as the other rows, keeping the icon at the same x
        // position.
        Text(text = model.punchInTime, modifier = Modifier.width(60.dp), color = timeColor, fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
        // The white backing square is turned off here, so the icon sits directly on the orange row
        // background. isPaid picks between the paid and unpaid break icons.
        TimelineIcon(if (model.punchItem.isPaid) TimeCardDetailIcon.PaidBreak else TimeCardDetailIcon.UnpaidBreak, nameColor, withBackground = false)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Normal weight, unlike the SemiBold names in the other row views.
                Text(model.name, color = nameColor, fontSize = 14.sp, fontWeight = FontWeight.Normal)
                Spacer(Modifier.weight(1f))
                // The duration keeps secondaryText regardless of whether the break is active.
                model.punchDuration?.let { Text(it, color = secondaryText, fontSize = 15.sp) }
            }
        }
    }
}

/**
 * Draws a voided punch with every part in voidedPunchTextColor and the void icon. It has no click
 * handling and no note or alert badges, unlike PunchHistoryItemView.
 */
@Composable
fun VoidedPunchHistoryItemView(
    model: VoidedPunchHistoryItemModel,
    modifier: Modifier = Modifier,
) {
    // Same padding and spacing as the other rows, so voided entries stay aligned with active ones.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Greyed time text using the shared voided color, whether or not the punch was active.
        Text(
            text = model.punchInTime,
            modifier = Modifier.width(60.dp),
            color = voidedPunchTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )

        // The icon keeps its white backing box (withBackground defaults to true).
        TimelineIcon(
            icon = TimeCardDetailIcon.VoidPunch,
            tint = voidedPunchTextColor,
        )

        // Same weighted column as the regular row, so long names wrap in place.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Name and duration sit on one line, with the duration pushed right by the weighted
            // spacer.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Still SemiBold like an active punch, so only the color marks it as voided.
                Text(
                    text = model.name,
                    color = voidedPunchTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Keeps the duration right-aligned, matching the regular row.
                Spacer(Modifier.weight(1f))
                // The duration line is left out entirely when it is null.
                model.punchDuration?.let { duration ->
                    Text(
                        text = duration,
                        color = voidedPunchTextColor,
                        fontSize = 15.sp,
                    )
                }
            }
            // The location is drawn only when present, in the same voided color.
            model.locationName?.let { location ->
                Text(
                    text = location,
                    color = voidedPunchTextColor,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Draws the clock-out entry: its date and time in the time column, the clock-out icon, and the
 * name. It has no duration, location or click handling.
 */
@Composable
fun ClockOutPunchHistoryItemView(
    model: ClockOutPunchHistoryItemModel,
    modifier: Modifier = Modifier,
) {
    // Same padding and 12dp spacing as the other rows, so the icon lines up.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // clockOutDateTime is squeezed into the same 60dp column as the short times of the other
        // rows, so a long value wraps within that width.
        Text(
            text = model.clockOutDateTime,
            modifier = Modifier.width(60.dp),
            color = midGrey,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )

        // Tinted primaryText, not through the active/break color helpers.
        TimelineIcon(
            icon = TimeCardDetailIcon.ClockOut,
            tint = primaryText,
        )

        // The name goes straight into the row with no wrapping column, so it has no weight and
        // takes only the width its text needs.
        Text(
            text = model.name,
            color = primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The trailing weighted spacer takes whatever width is left after the name.
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Draws a gap between punches: the two boundary times stacked with a short vertical bar between
 * them, and the gap's name to the right. Its primaryBg fill sets it apart from the punch rows.
 */
@Composable
fun TimeGapPunchHistoryItemView(
    model: TimeGapPunchHistoryItemModel,
    modifier: Modifier = Modifier
) {
    // History Item
    Row(modifier = modifier
            .fillMaxWidth()
            .background(primaryBg)
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(48.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // Times & Divider
        Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.End, modifier = Modifier.width(60.dp)
              ) {
            // The end time is drawn above the start time, so the later time reads first from the
            // top.
            Text(model.gapEndTime,
                color = midGrey,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,

            )

            // Dash Divider
            Row(modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top) {
                // A 1dp by 12dp grey bar stands between the two times; the start padding of 8dp on
                // its row shifts it right of the column's centre.
                Box(modifier = Modifier
                    .width(1.dp)
                    .height(12.dp)
                    .background(midGrey))
            }

            // The gap's start time closes the stack at the bottom.
            Text(model.gapStartTime,
                color = midGrey,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,

            )
        }

        // Punch Name Title
        Text(model.name,
            color = secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        // The spacer takes the remaining width so the title stays left-aligned after the 48dp gap.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Centers the inbox image, title and message in all the space it is given, for when there is no
 * history to show.
 */
@Composable
fun PunchHistoryEmptyView(
    model: PunchHistoryEmptyModel,
    modifier: Modifier = Modifier
) {
    // fillMaxSize with centered arrangement needs bounded constraints; in an unbounded parent it
    // will not center vertically.
    Column(modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The image is decorative (null contentDescription); the title and message carry the
        // meaning.
        Image(
            modifier = Modifier.width(50.dp).height(64.dp),
            painter = painterResource(id = TimeCardDetailIcon.EmptyInbox.res()),
            contentDescription = null)
        // Title and message are separated by the same 12dp gap as the image and title.
        Spacer(modifier = Modifier.height(12.dp))
        Text(model.title, color = midGrey, fontSize = 20.sp)
        Spacer(modifier = Modifier.height(12.dp))
        Text(model.message, color = midGrey, fontSize = 14.sp)
    }
}

/**
 * Error placeholder. It reuses the empty-inbox image and adds a retry prompt and a button whose
 * click is passed straight to onRetry. This view does no retrying itself.
 */
@Composable
fun PunchHistoryErrorView(
    model: PunchHistoryErrorModel,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the available space and centers its contents both ways, like the empty view.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Same 50dp by 64dp decorative image as the empty view.
        Image(
            painter = painterResource(TimeCardDetailIcon.EmptyInbox.res()),
            contentDescription = null,
            modifier = Modifier
                .width(50.dp)
                .height(64.dp),
        )
        // 24dp here instead of the empty view's 12dp, leaving more room before the title.
        Spacer(Modifier.height(24.dp))
        Text(model.title, color = midGrey, fontSize = 20.sp)
        Spacer(Modifier.height(12.dp))
        Text(model.message, color = midGrey, fontSize = 14.sp)
        // The retry prompt follows the message with no spacer, so the two read as one block.
        Text(model.retryPrompt, color = midGrey, fontSize = 14.sp)
        Spacer(Modifier.height(24.dp))
        // A fixed 150dp width keeps the button the same size however long refreshButtonText is.
        TimeClockActionButton(
            label = model.refreshButtonText,
            containerColor = primaryBlue,
            contentColor = Color.White,
            modifier = Modifier.width(150.dp),
            shape = RoundedCornerShape(8.dp),
            onClick = onRetry,
        )
    }
}

/**
 * Shows the punch history as a two-column timeline list. The left column holds the time, a
 * repair-orders link or time-adjustment label, and a total. The right column holds an indented
 * icon and description. A dashed vertical line is drawn behind the whole list.
 */
@Composable
fun PunchHistoryView(
    items: List<IPunchHistoryItem>,
    onOpenRepairOrders: (PunchHistoryItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks the Canvas under the LazyColumn, so the line shows through between row
    // contents.
    Box(modifier = modifier.fillMaxSize()) {
        // Dashed vertical timeline drawn behind the list
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 96.dp)
                .width(1.dp),
        ) {
            // strokeWidth and the dash pattern are in pixels, not dp. On screen this gives 4px
            // dashes with 3px gaps, whatever the density.
            drawLine(
                color = grey68,
                start = Offset(0f, 0f),
                end = Offset(0f, size.height),
                strokeWidth = 1f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 3f)),
            )
        }

        // The list scrolls over the Canvas, and the Canvas does not move with it.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The header is the first lazy item and has no key.
            item {
                // The header repeats the 88dp width and 8dp spacer so its labels sit over the two
                // columns.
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

            // Keys come from each item's id. Compose's LazyColumn throws when two items share a
            // key, so ids must be unique within the list.
            items(
                count = items.size,
                key = { items[it].id },
            ) { index ->
                val item = items[index]
                // Items that are not PunchHistoryItemModel still take a row, but with empty text,
                // no link, no total and a blank icon slot.
                val model = item as? PunchHistoryItemModel
                // Negative indent levels are clamped to 0. For example, indentLevel 2 becomes 16dp
                // of start padding, and -1 becomes 0dp.
                val indentLevel = (model?.indentLevel ?: 0).coerceAtLeast(0)

                Row {
                    Column(
                        modifier = Modifier.width(88.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // orEmpty() covers both a non-model item and a null time.
                        Text(
                            text = model?.time.orEmpty(),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            fontSize = 14.sp,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        )
                        Spacer(Modifier.height(4.dp))

                        // Only the first true branch is drawn. A row that sets both
                        // showRepairOrdersLink and showTimeAdjustment shows just the link.
                        when {
                            // The comparison with true turns the nullable check into a plain
                            // condition and smart-casts model to non-null inside the branch.
                            model?.showRepairOrdersLink == true -> {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .clickable {
                                            // model is smart-cast to non-null here, so let passes
                                            // it straight to the callback.
                                            model.let(onOpenRepairOrders)
                                        }
                                        .padding(vertical = 8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The link is the whole padded Row: the outer horizontal
                                    // padding lies outside the tap area, and the inner vertical
                                    // padding lies inside it.
                                    Text("View", color = Color.Blue, fontSize = 12.sp)
                                    // The count badge appears only for positive counts; 0 shows
                                    // just "View".
                                    if (model.repairOrdersCount > 0) {
                                        TimeClockCount(model.repairOrdersCount)
                                    }
                                }
                            }

                            // Reached only when the repair-orders link is not shown.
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
                        // The total line is drawn only when showTotal is true, under the link or
                        // label.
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
                    // The 20dp bottom padding sets the gap between rows of the right column.
                    Column(
                        modifier = Modifier.padding(top = 0.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The indent shifts only the icon and description, not the left column, so
                        // nesting shows as a step to the right.
                        Row(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .padding(start = (indentLevel * 8).dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon is looked up by name at composition time. A name with no
                            // matching drawable gives null.
                            val res = model?.let { findDrawableResOrNull(it.iconSourceId) }
                            if (res != null) {
                                Image(
                                    painter = painterResource(res),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                )
                            } else {
                                // The empty 16dp spacer keeps descriptions at the same x position
                                // whether or not an icon was found.
                                Spacer(Modifier.width(16.dp))
                            }

                            Spacer(Modifier.width(8.dp))
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // A null description color becomes Color.Unspecified, letting Text
                                // fall back to its default color.
                                Text(
                                    text = model?.description.orEmpty(),
                                    color = model?.descriptionColor?.toComposeColor() ?: Color.Unspecified,
                                    fontSize = 12.sp,
                                )
                                // Both a null shift and a blank shift (for example, spaces only)
                                // leave the shift line out.
                                val shift = model?.shift.orEmpty()
                                if (shift.isNotBlank()) {
                                    Text(text = shift, fontSize = 10.sp)
                                }
                                // A red asterisk is added below the description when showAsterisk
                                // is true.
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

// Lays out the RO prefix and label, the vehicle description, and the labor type
// labels of one punch history item.
@Composable
fun ROPunchHistoryDetailItemView(
    model: ROPunchHistoryDetailItemModel,
    modifier: Modifier = Modifier,
) {
    // The two groups are 23dp apart and each is internally spaced 8dp, inside 27dp side and 24dp
    // vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 27.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(23.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Zero spacing makes the prefix and label read as one string in two colors.
            Row(
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = model.roPrefixLabel,
                    color = primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                // Only the label is blue; the prefix stays primaryText.
                Text(
                    text = model.roLabel,
                    color = primaryBlue,
                    fontSize = 16.sp,
                )
            }
            // The vehicle description sits under the RO line in the first group.
            Text(
                text = model.vehicleDescription,
                color = midGrey,
                fontSize = 14.sp,
            )
        }
        // The second group pairs a small grey caption with its labor type value.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = model.laborTypeDescriptionLabel,
                color = midGrey,
                fontSize = 12.sp,
            )
            Text(
                text = model.laborTypeLabel,
                color = primaryText,
                fontSize = 14.sp,
            )
        }
    }
}

// A single selectable day tab: highlighted background and white text when selected.
@Composable
fun TimeCardDetailDateTabView(
    model: TimeCardDetailCalendarDateItem,
    modifier: Modifier = Modifier
) {
    // The selected state switches all three colors at once: a blue background with white day and
    // number, otherwise primaryBg with a grey day and dark number.
    val background = if (model.isSelected) primaryBlue else primaryBg
    val primaryColor = if (model.isSelected) Color.White else primaryText
    val secondaryColor = if (model.isSelected) Color.White else midGrey
    
    // background comes before padding, so the 8dp vertical padding is filled with the tab color
    // too.
    Column(
        modifier = modifier
            .background(background)
            .padding(vertical = 8.dp, horizontal = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The day abbreviation sits above the day of month.
        Text(
            text = model.dayAbbreviation,
            color = secondaryColor,
            fontSize = 12.sp
        )
        Text(
            text = model.dayOfMonth,
            color = primaryColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

// Lays out all day tabs in equal-width cells between two divider lines.
@Composable
fun TimeCardDetailDateTabBarView(
    items: List<TimeCardDetailCalendarDateItem>,
    onDateSelected: (TimeCardDetailCalendarDateItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Top and bottom 1dp divider boxes frame the row of tabs.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Top divider line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerGrey)
        )
        
        // Tabs are 4dp apart inside 4dp side padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each tab gets weight 1f, so all tabs share the width equally; seven items each get a
            // seventh of the space left after padding and gaps. clip comes before clickable so the
            // ripple follows the rounded corners, and a tap passes the tapped item to
            // onDateSelected.
            items.forEach { item ->
                TimeCardDetailDateTabView(
                    model = item,
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onDateSelected(item) }
                )
            }
        }
        
        // Bottom divider line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerGrey)
        )
    }
}

/**
 * Draws a small rounded badge: a bold "Note: " or "Alert: " prefix followed by the text, on a
 * tinted background chosen by the style.
 */
@Composable
private fun PunchInfoBadge(
    text: String,
    style: PunchInfoBadgeStyle,
    modifier: Modifier = Modifier
) {
    // Each style tints its own color to 15% alpha. Alert and SevereAlert share the prefix and
    // differ only in this background.
    val backgroundColor = when (style) {
        PunchInfoBadgeStyle.Note -> orange.copy(alpha = 0.15f)
        PunchInfoBadgeStyle.Alert -> warningOrange.copy(alpha = 0.15f)
        PunchInfoBadgeStyle.SevereAlert -> red.copy(alpha = 0.15f)
    }

    // clip before background rounds the tint; padding after keeps the text inside the tint.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The when has no else, so a new PunchInfoBadgeStyle entry must be given a prefix here.
        Text(
            text = when (style) {
                PunchInfoBadgeStyle.Note -> "Note: "
                PunchInfoBadgeStyle.Alert,
                PunchInfoBadgeStyle.SevereAlert -> "Alert: "
            },
            color = primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = text,
            color = primaryText,
            fontSize = 12.sp
        )
    }
}

/**
 * Draws a 28dp icon anchored to the top center. By default it places a white square behind the
 * icon to mask whatever is drawn underneath.
 */
@Composable
private fun TimelineIcon(
    icon: TimeCardDetailIcon,
    tint: Color,
    modifier: Modifier = Modifier,
    withBackground: Boolean = true
) {
    // Top alignment lines the icon up with the first line of the row's text, since the rows also
    // use Alignment.Top.
    Box(
        modifier = modifier.size(28.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // Callers on a colored background (the break row) pass false so no white square shows
        // there.
        if (withBackground) {
            // The 27dp square is pushed down 1dp, so it fits inside the 28dp box without
            // overflowing.
            Box(
                modifier = Modifier
                    .padding(top = 1.dp)
                    .size(27.dp)
                    .background(color = Color.White)
            )
        }
        // Icon applies the tint to the drawable, so a single drawable serves every color state.
        Icon(
            painter = painterResource(id = icon.res()),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 0.dp)
                .size(28.dp),
            tint = tint
        )
    }
}

/**
 * Active wins over break. An active break is green, an inactive break is orange, and anything else
 * is midGrey.
 */
private fun punchHistoryTimeColor(isActive: Boolean, isBreak: Boolean): Color {
    return when {
        isActive -> green
        isBreak -> orange
        else -> midGrey
    }
}

/**
 * Same precedence as the time color, but the default is primaryText, so idle names read darker
 * than idle times.
 */
private fun punchHistoryNameColor(isActive: Boolean, isBreak: Boolean): Color {
    return when {
        isActive -> green
        isBreak -> orange
        else -> primaryText
    }
}

/**
 * Delegates to the punch type so a row's icon depends only on its punchItem.
 */
private fun PunchHistoryItemModel.detailIcon(): TimeCardDetailIcon {
    return punchItem.detailIcon()
}

/**
 * Predefined types map directly. For a null type the name decides: any other custom type gets the
 * generic punch type icon.
 */
private fun PunchTypeItem.detailIcon(): TimeCardDetailIcon {
    return when (preDefinedPunchType) {
        PreDefinedPunchType.RepairOrders -> TimeCardDetailIcon.RepairOrders
        PreDefinedPunchType.Teams -> TimeCardDetailIcon.Team
        null -> {
            // Custom punch types: "shop time" is recognised by its name.
            if (name.equals("shop time", ignoreCase = true)) {
                TimeCardDetailIcon.ShopTime
            } else {
                TimeCardDetailIcon.PunchType
            }
        }
    }
}

// Round blue badge with the number of repair orders beside the row's "View" link.
@Composable
private fun TimeClockCount(count: Int) {
    // A 16dp blue circle with the count centered in 10sp white text.
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(primaryBlue),
        contentAlignment = Alignment.Center
    ) {
        Text(text = count.toString(), color = Color.White, fontSize = 10.sp)
    }
}

// Drawable named by the row's icon id, or null when the app has no drawable of that name.
@Composable
private fun findDrawableResOrNull(iconSourceId: String): Int? {
    // Must be composable because it reads LocalContext.
    val context = LocalContext.current
    // getIdentifier returns 0 when no drawable of that name exists in the app's package, and
    // takeIf turns that 0 into null for the caller's fallback.
    return context.resources.getIdentifier(iconSourceId, "drawable", context.packageName).takeIf { it != 0 }
}

// The row model keeps its colors as ARGB values.
private fun Long.toComposeColor(): Color = Color(this)
