/*
 * Starts the jumpstart screen for a work file, passing its id under WORKFILE_ID and expecting a
 * result with JUMPSTART_REQUEST_CODE.
 */
@file:JvmName("EstimateViewControllerKt")

package com.belremex.cccone.views.workFile.areas.estimate

import android.app.Activity
import android.content.Intent
import com.belremex.cccone.views.workFile.areas.jumpstart.JUMPSTART_REQUEST_CODE
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity

fun Activity.startJumpstartActivity(workfileId: Long) {
    startActivityForResult(
        Intent(this, JumpstartActivity::class.java).putExtra("WORKFILE_ID", workfileId),
        JUMPSTART_REQUEST_CODE)
}
