/*
 * Provides the single back-arrow icon lambda for the team selection header.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey46

@Suppress("FunctionName")
public object ComposableSingletonsTimeClockSelectTeamViewKt {
    /**
     * Same drawable, 20dp size, grey46 tint and "Back" description as the labor-type and
     * repair-order back icons.
     */
    public val teamSelectBackIcon:
        @Composable (() -> Unit) =
        {
            Icon(
                painter =
                    painterResource(R.drawable.ic_timeclock_back_arrow),
                contentDescription = "Back",
                modifier = Modifier.size(20.dp),
                tint = grey46,
            )
        }
}
