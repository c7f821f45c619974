/*
 * Compose card body for a break in progress. It collects the view model's state with lifecycle
 * awareness, starts the break timer when the screen resumes and stops it on pause or disposal. It
 * draws the punch type name, the timer, optional duration text and the Resume and Clock Out
 * buttons, whose taps go straight to the caller's callbacks.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.OnBreakContentViewModel

/**
 * Card content while the worker is on a break: the break's name and timer, turning red once the
 * allowed break time is exceeded.
 */
@Composable
fun OnBreakContentView(
    model: OnBreakContentViewModel,
    onResumeWork: () -> Unit,
    onClockOut: () -> Unit
) {
    // Collection stops below the started state, so updates are not drawn while the screen is in
    // the background.
    val state by model.model.collectAsStateWithLifecycle()

    // The timer only runs while the screen is resumed.
    LifecycleResumeEffect(model) {
        // Keyed on model: a new view model ends the old timer and starts the new one.
        model.startTimer()
        // Runs on pause and on leaving composition, so the timer never keeps running off screen.
        onPauseOrDispose { model.endTimer() }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 13.dp, top = 12.dp, end = 13.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(state.punchTypeItem.name, color = primaryText, fontSize = 20.sp)
        Text(
            state.timerText,
            color = if (state.isDurationExceeded) red else primaryText,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold
        )
        // Empty duration text drops the line entirely rather than leaving a blank row.
        if (state.durationText.isNotEmpty()) {
            Text(state.durationText, color = primaryText, fontSize = 14.sp)
        }

        // Equal weights split the row in half between the two buttons.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            TimeClockActionButton(
                "Resume",
                green,
                Color.White,
                Modifier.weight(1f),
                icon = TimeClockContentIcon.Resume,
                iconTint = Color.White,
                onClick = onResumeWork,
            )
            // Same style as Resume; only the colour, label, icon and callback differ.
            TimeClockActionButton(
                "Clock Out",
                primaryBlue,
                Color.White,
                Modifier.weight(1f),
                icon = TimeClockContentIcon.PowerButton,
                iconTint = Color.White,
                onClick = onClockOut,
            )
        }
    }
}
