/*
 * Dismisses JumpStart, passing no arguments so dismissJumpstart uses its own defaults.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

internal suspend fun JumpstartActivity.dismissJumpstartPlain() {
    dismissJumpstart()
}
