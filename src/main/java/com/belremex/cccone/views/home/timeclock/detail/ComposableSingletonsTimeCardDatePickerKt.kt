/*
 * Holds the Cancel and OK button labels for a date picker as shared composable lambdas that run in
 * a row scope.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

internal object ComposableSingletonsTimeCardDatePickerKt {
    /**
     * Only this label sets a colour; the OK label keeps the default text colour.
     */
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = primaryBlue)
    }

    internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
}
