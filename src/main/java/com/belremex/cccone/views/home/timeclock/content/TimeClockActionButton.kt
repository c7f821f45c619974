/*
 * Maps each time-clock icon value to a drawable resource and draws a clickable, centered row made
 * of an optional icon and a text label. Colors, border, vertical padding and shape all come from
 * the caller. TimeClockActionButton calls res() to resolve the icon painter. A preview shows one
 * full-width button above a row of three equal-width buttons.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText

/**
 * The when is used as an expression with no else branch, so the compiler requires every
 * TimeClockContentIcon value to have a case here; adding a new value will not compile until it is
 * mapped.
 */
fun TimeClockContentIcon.res(): Int {
    return when (this) {
        TimeClockContentIcon.PunchIn -> R.drawable.ic_timeclock_hero
        TimeClockContentIcon.Clock -> R.drawable.ic_timeclock_clock
        TimeClockContentIcon.SwitchWork -> R.drawable.ic_timeclock_switch
        TimeClockContentIcon.UnpaidBreak -> R.drawable.ic_timeclock_coffee
        TimeClockContentIcon.PowerButton -> R.drawable.ic_timeclock_power
        TimeClockContentIcon.Resume -> R.drawable.ic_timeclock_resume
    }
}

@Composable
fun TimeClockActionButton(
    label: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    icon: TimeClockContentIcon? = null,
    iconTint: Color? = null,
    borderColor: Color? = null,
    verticalPadding: Dp = 12.dp,
    shape: Shape = RoundedCornerShape(8.dp),
    onClick: () -> Unit,
) {
    // The modifier order matters. Clip comes first so the background and the click ripple follow
    // the shape's corners. The border is added after the background and draws over it. Padding is
    // applied last, so the colored, clickable area includes it; with the default 12dp there are
    // 12dp above and below the content.
    Row(
        modifier =
            modifier
                .clip(shape)
                .background(containerColor)
                .then(
                    if (borderColor != null) {
                        // The border reuses the same shape, so its 1dp outline follows the rounded
                        // corners of the clip.
                        Modifier.border(1.dp, borderColor, shape)
                    } else {
                        // An empty Modifier leaves the chain unchanged when borderColor is null.
                        Modifier
                    }
                )
                .clickable(role = Role.Button, onClick = onClick)
                .padding(vertical = verticalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When icon is null, both the icon and its spacer are skipped, so the label is centered on
        // its own.
        if (icon != null) {
            // A null contentDescription makes accessibility services skip the icon and read only
            // the label. A null iconTint becomes Color.Unspecified, which draws the drawable with
            // its own colors.
            Icon(
                painter = painterResource(icon.res()),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = iconTint ?: Color.Unspecified,
            )
            // This keeps a 12dp gap between the 15dp icon and the label.
            Spacer(Modifier.width(12.dp))
        }
        Text(
            text = label,
            color = contentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TimeClockActionButtonPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth stretches this button across the column's width, inside its 16dp padding.
        TimeClockActionButton(
            label = "CLOCK IN",
            containerColor = green,
            contentColor = Color.White,
            modifier = Modifier.fillMaxWidth(),
            icon = TimeClockContentIcon.Clock,
            iconTint = Color.White,
            onClick = {},
        )
        // Modifier.weight is only available in RowScope, so the three weighted buttons must sit
        // inside this Row. Each weight is 1f, so each button gets a third of the width left after
        // the two 8dp gaps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            TimeClockActionButton(
                label = "Switch",
                containerColor = green,
                contentColor = Color.White,
                modifier = Modifier.weight(1f),
                icon = TimeClockContentIcon.SwitchWork,
                iconTint = Color.White,
                onClick = {},
            )
            TimeClockActionButton(
                label = "Break",
                containerColor = primaryBg,
                contentColor = primaryText,
                modifier = Modifier.weight(1f),
                icon = TimeClockContentIcon.UnpaidBreak,
                iconTint = midGrey,
                onClick = {},
            )
            TimeClockActionButton(
                label = "Clock Out",
                containerColor = primaryBlue,
                contentColor = Color.White,
                modifier = Modifier.weight(1f),
                icon = TimeClockContentIcon.PowerButton,
                iconTint = Color.White,
                onClick = {},
            )
        }
    }
}
