/*
 * Draws the white "SUBMIT REQUEST" text; the RowScope receiver means it can only be called inside
 * a Row.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.SubmitRequestLabel() {
    Text("SUBMIT REQUEST",
        color = Color.White
    )
}
