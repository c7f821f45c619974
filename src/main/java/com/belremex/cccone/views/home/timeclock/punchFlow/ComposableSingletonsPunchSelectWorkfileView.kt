/*
 * Holds one reusable composable lambda with a RowScope receiver, so it can only run inside a
 * Row-laid-out slot such as a button's content. It draws a blue back arrow followed by a "Back"
 * label. It reads no state, so every call produces the same output.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Content of the back button in the workfile selection header.
 */
public object ComposableSingletonsPunchSelectWorkfileViewKt {
    /**
     * Kept in the object so all callers share one lambda instance. The icon's contentDescription
     * is null, which leaves the neighbouring "Back" Text to carry the accessible label. The 4dp
     * Spacer separates the 16dp arrow from the 15sp text.
     */
    public val punchSelectBackButtonContent:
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
}
