/*
 * Contract for reporting a throwable together with a descriptive message.
 */
package com.belremex.framework.ui.android.appDialog

interface IDialogErrorLogger {
    fun logError(throwable: Throwable, message: String)
}
