/*
 * Renders the clocked-in work card: a progress ring next to the punch title and a running timer,
 * above a row of three action buttons. Title and timer text come from the view model's model flow,
 * so each new model it emits recomposes them. The view starts the view model's timer on resume and
 * ends it on pause or disposal. Button taps go straight to the caller's callbacks, and the view
 * changes no state itself. A preview builds a sample model and view model to render it.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedInContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedInContentViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockRingModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockSegment
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem

/**
 * Each of the three callbacks is wired to exactly one button, so the caller decides what clocking
 * out, taking a break or switching work does.
 */
@Composable
fun ClockedInWorkContentView(
    viewModel: ClockedInContentViewModel,
    onClockOut: () -> Unit,
    onBreak: () -> Unit,
    onSwitchWork: () -> Unit
) {
    // The delegated read makes the text reads below subscribe to the state, so a new model
    // recomposes only what reads it; collection stops while the lifecycle is below its active
    // state.
    val timeClockContentState by viewModel.model.collectAsStateWithLifecycle()

    // Run the timer only while the screen is resumed
    LifecycleResumeEffect(viewModel) {
        // The effect is keyed on viewModel, so passing a different instance disposes the old
        // effect, ending the old timer, before starting the new one.
        viewModel.startTimer()
        // Every startTimer is paired with one endTimer, and each return to the resumed state calls
        // startTimer again.
        onPauseOrDispose { viewModel.endTimer() }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 13.dp, top = 12.dp, end = 13.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The ring is given the ring view model object itself rather than a value from the
            // collected state, so its updates do not depend on this composable recomposing.
            TimeClockWorkProgressView(
                viewModel.ringViewModel,
                modifier = Modifier.size(110.dp)
            )

            // The column fills the width left after the 110 dp ring and the 16 dp gap, so long
            // text is laid out inside that space.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                    // No line limit is set, so a long punch title such as the preview's wraps onto
                    // more lines and makes the row taller.
                    Text(
                        timeClockContentState.punchTitle,
                        color = primaryText,
                        fontSize = 20.sp
                    )

                    //Big Font
                    Text(
                        timeClockContentState.timerText,
                        color = primaryText,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
            }

            Spacer(Modifier.weight(1f))
        }

        // The buttons take weight 1f each, so they split the row width evenly whatever their label
        // length.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Arguments run label, background colour, content colour, then modifier.
            TimeClockActionButton(
                "Switch",
                green,
                Color.White,
                Modifier.weight(1f),
                icon = TimeClockContentIcon.SwitchWork,
                iconTint = Color.White,
                onClick = onSwitchWork,
            )

            // Break uses the page background with dark text and a mid-grey icon, unlike the other
            // two buttons, which have white content.
            TimeClockActionButton(
                "Break",
                primaryBg,
                primaryText,
                Modifier.weight(1f),
                icon = TimeClockContentIcon.UnpaidBreak,
                iconTint = midGrey,
                onClick = onBreak,
            )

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

@Preview
@Composable
private fun ClockedInWorkContentViewPreview() {
    val punchTypeItem = PunchTypeItem(type = PunchType.Work, name = "Shop Time")
    // The single work segment starts and ends at the same position with zero length, and its total
    // seconds equal the model's elapsed seconds.
    val ringModel = TimeClockRingModel(
        segmentPositions = listOf(
            TimeClockSegment(
                punchCategoryType = PunchType.Work,
                id = "preview-work",
                startPosition = 0.1862962962962963,
                endPosition = 0.1862962962962963,
                length = 0.0
            )
        ),
        totalHoursInSeconds = 8048L
    )
    // timerText matches elapsedTimeInSeconds: 8048 s is 2 h (7200 s) plus 14 min (840 s) plus 8 s,
    // shown as "2h 14m 08s".
    val clockedInModel = ClockedInContentModel(
        id = "clockedIn",
        type = "ClockedIn",
        timeCardId = 1L,
        punch = punchTypeItem,
        punchTitle = "3 ROs + Test Time Card Widget Long Name",
        timerText = "2h 14m 08s",
        totalHoursInSeconds = 8048L,
        elapsedTimeInSeconds = 8048L,
        ringModel = ringModel
    )
    // With a no-op onModelUpdated, model changes made inside the view model are not passed on to
    // anything outside it.
    val model = ClockedInContentViewModel(
        initialState = clockedInModel,
        onModelUpdated = {}
    )

    // All callbacks are no-ops here.
    ClockedInWorkContentView(
        viewModel = model,
        onClockOut = {},
        onBreak = {},
        onSwitchWork = {}
    )
}
