/*
 * Holds two RowScope composable lambdas for the contents of the VIN scanner header's back and done
 * buttons, both using primaryBlue 15sp text. The back content repeats the workfile header's
 * arrow-plus-label layout. The done content is text alone, set apart by its medium font weight.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Contents of the back and done buttons in the VIN scanner header.
 */
public object ComposableSingletonsTimeClockVinScannerViewKt {
    /**
     * Identical to the workfile view's back content: a 16dp arrow with a null description, a 4dp
     * gap, then the "Back" label that screen readers announce.
     */
    public val vinBackButtonContent:
        @Composable (RowScope.() -> Unit) =
        {
            Icon(
                painter = painterResource(R.drawable.ic_timeclock_back_arrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = primaryBlue
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = "Back",
                color = primaryBlue,
                fontSize = 15.sp
            )
        }

    /**
     * Emits only one Text, although the RowScope receiver would allow several children.
     * FontWeight.Medium makes it heavier than the Back label, which sets no weight.
     */
    public val vinDoneButtonContent:
        @Composable (RowScope.() -> Unit) =
        {
            Text(
                text = "Done",
                color = primaryBlue,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
}
