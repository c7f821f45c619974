/*
 * Provides three receiver-less composable icon lambdas for the repair-order selection screen: a
 * grey back arrow, a blue scan icon and a close icon labelled "Clear". The first two match the
 * labor-type view's icons, except that the scan icon here is 25dp instead of 20dp.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText

/**
 * Holds the lambdas as object properties, so each is created once and the same instance is reused
 * wherever it is passed.
 */
@Suppress("FunctionName")
public object ComposableSingletonsTimeClockSelectRepairOrderViewKt {
    /**
     * Same drawable, 20dp size, grey46 tint and "Back" description as the back icons of the
     * labor-type and team views.
     */
    public val repairOrderBackIcon:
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

    /**
     * Drawn at 25dp, 5dp larger than the labor-type scan icon. Its drawable is taken from
     * vinScanHeaderIconRes() at composition time.
     */
    public val repairOrderScanRoIcon:
        @Composable (() -> Unit) =
        {
            Icon(
                painter =
                    painterResource(vinScanHeaderIconRes()),
                contentDescription = "Scan ROs",
                modifier = Modifier.size(25.dp),
                tint = primaryBlue,
            )
        }

    /**
     * Uses the Material Icons.Default.Close vector instead of a drawable resource. It is 16dp and
     * tinted primaryText, not the blue or grey of the other icons.
     */
    public val repairOrderClearIcon:
        @Composable (() -> Unit) =
        {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Clear",
                modifier = Modifier.size(16.dp),
                tint = primaryText,
            )
        }
}
