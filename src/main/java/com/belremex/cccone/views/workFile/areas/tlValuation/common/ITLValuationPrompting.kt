package com.belremex.cccone.views.workFile.areas.tlValuation.common

import android.content.Context
import android.content.DialogInterface
import com.belremex.cccone.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows an alert prompt reporting a failed save.  Allows both
 * retrying the save and exiting the screen all together.
 * @param context Context: The context used to build the alert
 * @param onRetry Function0<[Unit]>: Callback to be called in the case the user
 * desires to retry the save attempt.
 * @param onExit Function0<[Unit]>: Callback to be called in the case the user
 * desires to exit rather than retry the save.
 */
fun displaySaveErrorPrompt(
    context: Context,
    onRetry: () -> Unit,
    onExit: () -> Unit,
) {
    // One listener serves both buttons and switches on which. Other values, such as a neutral
    // button, do nothing.
    val buttonListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            // Retry was selected - trigger the onRetry callback
            DialogInterface.BUTTON_NEGATIVE -> onRetry()
            // Exit was selected - only close the screen
            DialogInterface.BUTTON_POSITIVE -> onExit()
        }
    }

    // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick retry or
    // exit, and exactly one callback runs.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle("Unable to save changes")
        .setMessage("An error occurred while attempting to save.  Would you like to retry or exit?")
        .setNegativeButton("RETRY", buttonListener)
        .setPositiveButton("EXIT", buttonListener)
        .show()
}

/**
 * Shows an alert prompt with the given title and message.  Allows only
 * a single dismiss action, that is, closing the dialog box.
 * @param context Context: The context used to build the alert
 * @param title String: The title message of the alert
 * @param message String: The body text of the alert
 */
fun displayValidationErrorPrompt(
    context: Context,
    title: String? = "Validation Error",
    message: String,
) {
    // Listener callback for dialog accepting onClicks.  Since we will only allow
    // for accepting here (no exiting or retry), just leave this blank
    val buttonListener = DialogInterface.OnClickListener { _, _ ->
    }

    // Not cancelable, so OK is the only way to close it; no callback is invoked.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("OK", buttonListener)
        .show()
}

/**
 * Shows an alert prompt with the given title and message.  Allows for
 * continuing with exiting or allowing the user to correct the input
 * for saving.
 * @param context Context: The context used to build the alert
 * @param title String: The title message of the alert
 * @param message String: The body text of the alert
 * @param onExit Function0<[Unit]>: Callback to be called in the case the user
 * desires to exit rather than retry the save.
 */
fun displayValidationErrorOnExitPrompt(
    context: Context,
    title: String? = "Unable to save changes",
    message: String,
    onExit: () -> Unit,
) {
    // Listener callback for dialog option onClicks.  Declaring this variable here
    // allows us to reuse the listener for both the negative and positive buttons.
    // Only the positive (exit) button triggers the onExit callback.
    val buttonListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            // The negative button only closes the dialog, leaving the user on the screen to
            // correct input; onExit is not called.
            DialogInterface.BUTTON_NEGATIVE -> {}
            // Exit was selected - only close the screen
            DialogInterface.BUTTON_POSITIVE -> onExit()
        }
    }

    // Display the prompt with the two options (exit or correct/retry)
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage("$message  Would you like to exit?")
        .setNegativeButton("OK", buttonListener)
        .setPositiveButton("EXIT", buttonListener)
        .show()
}
