/*
 * Coroutine wrappers over ApplicationDialog's callback-based methods. Each one suspends the caller
 * until the dialog reports dismissal or a button click, then resumes it.
 */
package com.belremex.cccone.app.ui

import android.content.DialogInterface

import androidx.annotation.StringRes

import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.ViewController

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The caller stays suspended until the error dialog's dismiss listener runs.
 */
suspend fun ApplicationDialog.displayErrorAsync(ex: Throwable, message: String, title: String? = null): Unit = suspendCoroutine { cont ->
    displayError(ex, message, title, DialogInterface.OnDismissListener { cont.resume(Unit) })
}

suspend fun ApplicationDialog.displayAlertBarAsync(message: String, title: String? = null): Unit = suspendCoroutine { cont ->
    displayAlertBar(message, title, DialogInterface.OnDismissListener { cont.resume(Unit) })
}

suspend fun ApplicationDialog.displayViewControllerAsync(viewController: ViewController<*>): Unit = suspendCoroutine { cont ->
    displayAlertViewController(viewController, DialogInterface.OnDismissListener { cont.resume(Unit) })
}

/**
 * Resumes with the `which` value from the click listener. This is the button id that
 * DialogInterface reports, such as BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2).
 */
suspend fun ApplicationDialog.displayNegativePositivePickerDialogAsync(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes negativeRes: Int,
        @StringRes positiveRes: Int): Int = suspendCoroutine { cont ->
    displayNegativePositivePickerDialog(titleRes, messageRes, negativeRes, positiveRes,
            DialogInterface.OnClickListener { _, which -> cont.resume(which) })
}
