/*
 * Shows a punch validation failure's title and message in a modal alert that stays up for as long
 * as the caller keeps composing it.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchValidationErrorModel

/**
 * Alert for a punch that failed the geofence or production-hours check.
 */
@Composable
fun TimeClockPunchValidationErrorDialog(
    failure: PunchValidationErrorModel,
    onDismiss: () -> Unit,
) {
    // The OK button, a back press and a tap outside all call onDismiss, so the caller must stop
    // composing this dialog for it to close.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        title = { Text(failure.title) },
        text = { Text(failure.message) },
    )
}
