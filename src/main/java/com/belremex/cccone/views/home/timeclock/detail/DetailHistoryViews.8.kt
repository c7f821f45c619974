package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.orange
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PreDefinedPunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel
import com.belremex.cccone.xrfmobile.warningOrange

@Composable
private fun PunchInfoBadge(
    text: String,
    style: PunchInfoBadgeStyle,
    modifier: Modifier = Modifier
) {
    // Every style uses its color at 15% alpha as a tint.
    val backgroundColor = when (style) {
        PunchInfoBadgeStyle.Note -> orange.copy(alpha = 0.15f)
        PunchInfoBadgeStyle.Alert -> warningOrange.copy(alpha = 0.15f)
        PunchInfoBadgeStyle.SevereAlert -> red.copy(alpha = 0.15f)
    }

    // Top alignment keeps the bold label on the first line when the message wraps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Alert and SevereAlert share this label and differ only in background color.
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

@Composable
private fun TimelineIcon(
    icon: TimeCardDetailIcon,
    tint: Color,
    modifier: Modifier = Modifier,
    withBackground: Boolean = true
) {
    Box(
        modifier = modifier.size(28.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        if (withBackground) {
            // Drawn before the Icon, so it lies beneath it; with withBackground false, whatever is
            // behind the 28dp box shows through the icon.
            Box(
                modifier = Modifier
                    .padding(top = 1.dp)
                    .size(27.dp)
                    .background(color = Color.White)
            )
        }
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

private fun punchHistoryTimeColor(isActive: Boolean, isBreak: Boolean): Color {
    // isActive is checked first, so an active break shows green, not orange.
    return when {
        isActive -> green
        isBreak -> orange
        else -> midGrey
    }
}

/**
 * Same precedence as the time color, but the fallback is primaryText instead of midGrey.
 */
private fun punchHistoryNameColor(isActive: Boolean, isBreak: Boolean): Color {
    return when {
        isActive -> green
        isBreak -> orange
        else -> primaryText
    }
}

private fun PunchHistoryItemModel.detailIcon(): TimeCardDetailIcon {
    return punchItem.detailIcon()
}

private fun PunchTypeItem.detailIcon(): TimeCardDetailIcon {
    // Used as an expression, so this when must be exhaustive; any new PreDefinedPunchType value
    // has to be handled here before this compiles.
    return when (preDefinedPunchType) {
        PreDefinedPunchType.repairOrder -> TimeCardDetailIcon.RepairOrders
        PreDefinedPunchType.myTeam -> TimeCardDetailIcon.Team
        null -> {
            // Custom punch types: "shop time" is recognised by its name.
            if (name.equals("shop time", ignoreCase = true)) {
                TimeCardDetailIcon.ShopTime
            } else {
                // The name match ignores case only, so names with extra spaces or other spellings
                // fall through to the generic icon.
                TimeCardDetailIcon.PunchType
            }
        }
    }
}
