/*
 * Dismisses JumpStart after an exception, marking it unsupported when the message contains
 * ERR-1211.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

internal suspend fun JumpstartActivity.dismissJumpstartOnError(ex: Exception) {
    // A null message fails this check and takes the plain dismissal.
    if (ex.message?.contains("ERR-1211") == true) {
        dismissJumpstart(isUnsupported = true)
    } else {
        dismissJumpstart()
    }
}
