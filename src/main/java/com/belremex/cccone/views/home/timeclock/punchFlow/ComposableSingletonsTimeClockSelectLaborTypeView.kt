/*
 * Supplies two receiver-less composable icon lambdas for the labor-type selection header, both
 * 20dp: a grey back arrow and a blue scan icon. Any slot that accepts a plain composable lambda
 * can host them.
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
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Header icons of the labor-type selection view.
 */
@Suppress("FunctionName")
public object ComposableSingletonsTimeClockSelectLaborTypeViewKt {
    /**
     * Tinted grey46, unlike the primaryBlue scan icon. Its "Back" contentDescription is the only
     * accessible label, because no text accompanies this icon.
     */
    public val laborTypeBackIcon:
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
     * The drawable id comes from vinScanHeaderIconRes(), which is called each time this composes.
     * The icon therefore follows whatever that function returns rather than a fixed R.drawable id.
     */
    public val laborTypeScanRoIcon:
        @Composable (() -> Unit) =
        {
            Icon(
                painter =
                    painterResource(vinScanHeaderIconRes()),
                contentDescription = "Scan ROs",
                modifier = Modifier.size(20.dp),
                tint = primaryBlue,
            )
        }
}
