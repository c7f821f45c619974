package com.belremex.cccone.views.workFile.areas.totalLoss

import android.app.Activity
import android.content.Intent

/** The unique request code used to start the TL Activity. */
const val TOTAL_LOSS_REQUEST_CODE = 9002

/** Pass whether or not JumpStart PTL is available as an intent. */
const val EXTRA_JUMPSTART_AVAILABLE = "EXTRA_JUMPSTART_AVAILABLE"

/**
 * Start [TotalLossActivity] for a result with the given workfile id and JumpStart availability.
 */
internal fun Activity.startTotalLossActivity(workfileId: Long, jumpStartPermitted: Boolean) {
    val intent = Intent(this, TotalLossActivity::class.java)
    // The workfile id goes under a literal key rather than a named constant, so the reading side
    // must spell it exactly the same.
    intent.putExtra("WORKFILE_ID", workfileId)
    intent.putExtra(EXTRA_JUMPSTART_AVAILABLE, jumpStartPermitted)
    // The request code lets onActivityResult tell this result apart from other started activities.
    startActivityForResult(intent, TOTAL_LOSS_REQUEST_CODE)
}
