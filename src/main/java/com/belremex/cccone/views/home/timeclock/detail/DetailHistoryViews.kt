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
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryAlertSeverity
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel

private val voidedPunchTextColor = midGrey

/**
 * This when must cover every TimeCardDetailIcon value, so adding a value requires a drawable
 * mapping here.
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
 * One timeline row for a punch. Duration, location, note and alert are each left out when null.
 */
@Composable
fun PunchHistoryItemView(
    model: PunchHistoryItemModel,
    onRepairOrdersTap: (PunchHistoryItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isBreak = model.punchItem.type == PunchType.Break
    // The name color is also the icon tint, so the icon and label always match.
    val nameColor = punchHistoryNameColor(model.punchItem.isActive, isBreak)

    Row(
        modifier = modifier
            .then(
                if (model.hasRepairOrders) {
                    // Only rows with repair orders get a click target, so rows without them show
                    // no ripple. Because this comes before padding, the tappable area includes the
                    // padding.
                    Modifier.clickable { onRepairOrdersTap(model) }
                } else {
                    Modifier
                }
            )
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A fixed 60dp width with end alignment keeps the times lined up in one column across
        // rows.
        Text(
            text = model.punchInTime,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            color = punchHistoryTimeColor(model.punchItem.isActive, isBreak),
            textAlign = TextAlign.End,
            modifier = Modifier.width(60.dp),
        )
        TimelineIcon(
            model.detailIcon(),
            nameColor,
        )
        // Takes the width left over after the time column and the icon.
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
                // The weighted spacer pushes the duration to the end of the row, however short the
                // name is.
                Spacer(modifier = Modifier.weight(1f))
                model.punchDuration?.let {
                    Text(text = it, fontSize = 15.sp, color = secondaryText)
                }
            }
            model.locationName?.let {
                Text(text = it, fontSize = 12.sp, color = midGrey)
            }
            model.note?.let { note ->
                PunchInfoBadge(note, style = PunchInfoBadgeStyle.Note)
            }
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
