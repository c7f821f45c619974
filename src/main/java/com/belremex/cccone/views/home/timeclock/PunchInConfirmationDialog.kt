/*
 * Material 3 alert dialog confirming a punch in, drawn entirely from PunchInConfirmationModel. It
 * shows an icon chosen by punch kind, then the title, description, date and time, and the optional
 * location row. Both OK and an outside dismiss call onDismiss, so the caller owns closing it.
 */
package com.belremex.cccone.views.home.timeclock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.belremex.cccone.R
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.punchConfirmation.PunchInConfirmationModel

/**
 * Confirmation shown after a successful punch in; an empty shop location is not shown.
 */
@Composable
fun PunchInConfirmationDialog(
    model: PunchInConfirmationModel,
    onDismiss: () -> Unit,
) {
    // onDismiss serves as both the dismiss request and the confirm action; there is no separate
    // cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        icon = {
            Icon(
                painterResource(if (model.isBreak) R.drawable.ic_timeclock_confirmation_break else R.drawable.ic_timeclock_confirmation_work),
                contentDescription = null,
            )
        },
        title = { Text(model.title) },
        text = {
            Column {
                // Shown as given, with no formatting here.
                Text(model.punchDescription)
                Text(model.punchDateTime)
                // The location icon and text appear together, so neither shows alone.
                if (model.shopLocation.isNotEmpty()) {
                    Row {
                        Icon(painterResource(R.drawable.ic_timeclock_confirmation_location), contentDescription = null)
                        Text(model.shopLocation)
                    }
                }
            }
        },
    )
}
