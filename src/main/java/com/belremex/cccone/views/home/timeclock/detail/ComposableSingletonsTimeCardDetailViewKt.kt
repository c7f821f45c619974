/*
 * Holds one shared composable that draws the calendar icon used to select a date.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.midGrey

internal object ComposableSingletonsTimeCardDetailViewKt {
    /**
     * Loads the painter from the resource given by TimeCardDetailIcon.Calendar. It then draws the
     * icon at 18 dp in mid grey, with "Select date" as its content description.
     */
    internal val calendarIcon: @Composable () -> Unit = {
        val painter = painterResource(TimeCardDetailIcon.Calendar.res())
        Icon(painter, "Select date", Modifier.size(18.dp), midGrey)
    }
}
