/*
 * Shows the time card for a user who is clocked out. The main view collects the view model's model
 * flow as Compose state and reads each field from it on recomposition. The total time string and a
 * "Today" label come first, then a bar filled to the worked fraction, then a legend with the
 * worked hours. A full-width button passes taps to the caller's onClockIn callback. The private
 * helpers get plain values from the main view, not the view model, so they can be reused or
 * previewed on their own.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ActiveClockedOutContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ActiveClockedOutContentViewModel

import java.util.Locale
import kotlin.math.floor

@Composable
fun ActiveClockedOutContentView(
    viewModel: ActiveClockedOutContentViewModel,
    onClockIn: () -> Unit
) {
    // The by delegate reads the latest model on each recomposition, and the lifecycle-aware
    // collector stops collecting while the lifecycle is below STARTED, so a hidden screen does not
    // keep the flow active.
    val state by viewModel.model.collectAsStateWithLifecycle()

    // The outer 24dp spacing separates the time summary from the button, and the inner 14dp column
    // keeps the time text and the bar closer together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 13.dp,
                top = 12.dp,
                end = 13.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Time display. Total time + "Today" label
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both texts use alignByBaseline so the 14sp label sits on the same baseline as
                // the 32sp total, not at the top of the row.
                Text(
                    text = state.totalTime,
                    modifier = Modifier.alignByBaseline(),
                    color = primaryText,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.width(8.dp))

                Text(
                    text = "Today",
                    modifier = Modifier.alignByBaseline(),
                    color = midGrey,
                    fontSize = 14.sp
                )
            }

            // Time Breakdown Bar + Legend
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The fractions are passed as they come from the model, and the bar clamps them
                // itself, so a value outside 0..1 does not break the layout.
                TimeBreakdownBar(
                    workedFraction = state.workedTimeFraction,
                    paidBreakFraction = state.paidBreakTimeFraction,
                    unpaidBreakFraction = state.unpaidBreakTimeFraction
                )
                TimeBreakdownLegend(
                    totalWorkedTime = state.totalWorkedTime,
                    totalPaidBreakTime = state.totalPaidBreakTime,
                    totalUnpaidBreakTime = state.totalUnpaidBreakTime
                )
            }
        }

        // Button
        TimeClockActionButton(
            label = "CLOCK IN",
            containerColor = green,
            contentColor = Color.White,
            modifier = Modifier.fillMaxWidth(),
            icon = TimeClockContentIcon.Clock,
            iconTint = Color.White,
            onClick = onClockIn
        )
    }
}

/**
 * Draws a 10dp rounded track in the background color and fills it from the start with a green box
 * as wide as the worked fraction of the track.
 */
@Composable
private fun TimeBreakdownBar(
    workedFraction: Double,
    paidBreakFraction: Double = 0.0,
    unpaidBreakFraction: Double = 0.0
) {
    // Track (empty state)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(primaryBg)
    ) {
        // A NaN, such as from dividing zero by zero, would pass through coerceIn unchanged,
        // because every comparison with NaN is false, so it is mapped to 0 first. After that, 1.3
        // gives a full bar, -0.2 gives an empty one and 0.75 fills three quarters.
        val paidFraction = if (workedFraction.isNaN()) 0f else workedFraction.toFloat().coerceIn(0f, 1f)

        // Work
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(paidFraction)
                .background(green)
        )
    }
}

/**
 * Builds one legend row whose label uses formatHours, so 7.0 worked hours reads "7hrs work".
 */
@Composable
private fun TimeBreakdownLegend(
    totalWorkedTime: Double,
    totalPaidBreakTime: Double = 0.0,
    totalUnpaidBreakTime: Double = 0.0
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Work
        LegendItem(
            dotColor = green,
            label = "${formatHours(totalWorkedTime)} work"
        )
    }
}

/**
 * Pairs an 8dp circular dot with a one-line label, and a long label is cut with an ellipsis
 * instead of wrapping.
 */
@Composable
private fun LegendItem(
    dotColor: Color,
    label: String
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dot
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(dotColor)
        )

        // Label
        Text(
            text = label,
            color = secondaryText,
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Format hours as "7hrs" or "7.5hrs"
 */
private fun formatHours(hours: Double): String {
    // A value equal to its floor has no fractional part, so 7.0 prints "7hrs". Any other value
    // keeps one decimal place, so 7.5 prints "7.5hrs" and 7.96 rounds to "8.0hrs".
    return if (hours == floor(hours)) {
        "${hours.toInt()}hrs"
    } else {
        // Locale.US fixes the decimal separator as a dot, so the label does not become "7,5hrs" on
        // devices with a comma locale.
        String.format(Locale.US, "%.1fhrs", hours)
    }
}

/**
 * Builds a view model directly from a fixed model. The legend should show "7hrs work" and the
 * header "8h 5m 41s".
 */
@Preview
@Composable
private fun ActiveClockedOutContentViewPreview() {
    ActiveClockedOutContentView(
        viewModel = ActiveClockedOutContentViewModel(
            model = ActiveClockedOutContentModel.create(
                title = "ActiveClockedOut",
                totalTime = "8h 5m 41s",
                totalWorkedTime = 7.0,
                totalPaidBreakTime = 1.0,
                totalUnpaidBreakTime = 0.5,
                null
            ),
            {}
        ),
        onClockIn = {}
    )
}
