/*
 * Renders the clocked-out time clock card: an image, the total hours with the current date-time
 * text, and a full-width clock-in button. Its display values come from the view model's model
 * flow, collected with lifecycle awareness, so the UI recomposes whenever the model emits. The
 * view model's timer is started on each resume and ended on pause or disposal, so every start is
 * paired with an end. Tapping the button only invokes the caller-supplied onClockIn callback; this
 * view does not change the model itself. A preview builds a view model from a fixed model inside
 * the app theme.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedOutContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedOutContentViewModel

@Composable
fun InactiveClockedOutContentView(
    viewModel: ClockedOutContentViewModel,
    onClockIn: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so the state keeps the last value it
    // saw; the by delegate rereads it on each recomposition.
    val state by viewModel.model.collectAsStateWithLifecycle()

    // Keyed on viewModel, so if a different instance is passed, the effect ends the old timer and
    // starts one on the new instance.
    LifecycleResumeEffect(viewModel) {
        viewModel.startTimer()

        onPauseOrDispose {
            viewModel.endTimer()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 13.dp, top = 12.dp, end = 13.dp, bottom = 18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.home_tc_error),
                contentDescription = null,
                modifier = Modifier.size(110.dp)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = state.totalHours,
                    color = primaryText,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    state.currentDateTimeString ?: "",
                    color = midGrey,
                    fontSize = 13.sp
                )
            }

            // Takes the Row's leftover width after the image and the text column, which keeps them
            // left-aligned.
            Spacer(modifier = Modifier.weight(1f))
        }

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

@Preview
@Composable
private fun InactiveClockedOutContentViewPreview() {
    CCCOneTheme {
        InactiveClockedOutContentView(
            viewModel = ClockedOutContentViewModel(ClockedOutContentModel("inactive", "ClockedOut", "0h 0m  0s")) { },
            onClockIn = {}
        )
    }
}
