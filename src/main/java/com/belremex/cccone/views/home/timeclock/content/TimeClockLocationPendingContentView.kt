/*
 * Renders the time-clock card shown while location access is still being checked, with a location
 * icon, a centered title and message, and then either a Refresh button or a progress spinner. The
 * single isRecheckInFlight flag drives both the message wording and the button-or-spinner choice.
 * The view holds no state of its own. Tapping Refresh only calls the caller's onRefresh lambda, so
 * the caller must set the flag to true for the spinner to appear and clear it to restore the
 * button.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockGeofenceErrorContentViewModel

internal const val LOCATION_PENDING_TITLE = "Checking Location Access"

/**
 * Message used whenever no recheck is running, including the default case.
 */
internal const val LOCATION_PENDING_MESSAGE =
    "Please wait while location access is being checked."

/**
 * Message used only while isRecheckInFlight is true, in place of LOCATION_PENDING_MESSAGE.
 */
internal const val LOCATION_RECHECK_MESSAGE =
    "Please wait while we finish checking your location access."

/**
 * isRecheckInFlight defaults to false, so callers that omit it get the pending message and a
 * tappable Refresh button.
 */
@Composable
internal fun TimeClockLocationPendingContentView(
    viewModel: TimeClockGeofenceErrorContentViewModel,
    onRefresh: () -> Unit,
    isRecheckInFlight: Boolean = false,
) {
    // The outer column spaces the icon, the text block and the action evenly 16dp apart, centered
    // across the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Location icon stacked above the title and message.
        Image(
            painter = painterResource(R.drawable.ic_timeclock_confirmation_location),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )

        // The nested column gives the title and message a tighter 8dp gap than the outer 16dp
        // spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = LOCATION_PENDING_TITLE,
                color = primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = if (isRecheckInFlight) LOCATION_RECHECK_MESSAGE else LOCATION_PENDING_MESSAGE,
                color = secondaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }

        // While the flag is true the button is not composed at all, so there is no tap target for
        // starting a second refresh mid-recheck.
        if (isRecheckInFlight) {
            // Show a spinner in place of the Refresh button while a
            // recheck is running.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(24.dp),
                color = primaryBlue,
                strokeWidth = 2.dp,
            )
        } else {
            // The button has a fixed 160x40dp size and passes onRefresh through unchanged.
            TimeClockActionButton(
                label = "REFRESH",
                containerColor = primaryBg,
                contentColor = midGrey,
                modifier = Modifier
                    .width(160.dp)
                    .height(40.dp),
                onClick = onRefresh,
            )
        }
    }
}
