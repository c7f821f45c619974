/*
 * Starts SopItemDetailActivity for a result, to show an SOP item's detail, history or add-note
 * screen. The three public methods differ only in their request code and optional extras. Each one
 * goes through a single private builder, which packs the item DTO, the work file ID and the
 * request code into the intent.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.app.Activity
import android.content.Intent
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType

class SopItemActivityLauncher {

    private fun startSopItemActivity(
        activity: Activity, requestCode: Int, sopItem: WorkFileSopItem, workfileId: Long,
        newStatus: WorkFileSopItemStatusType? = null,
        landscapeMode: Boolean = false
    ) {
        val intent = Intent(activity, SopItemDetailActivity::class.java)
        // If a SopItemDetailActivity is already in the task, CLEAR_TOP closes the activities above
        // it rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // set data for the sop item
        intent.putExtra("sop_item_detail_key", sopItem.toDto())

        // set data for edit workfile id
        intent.putExtra("WORKFILE_ID", workfileId)

        // The request code is both an extra and the startActivityForResult code, so the launched
        // activity can read which screen was asked for.
        intent.putExtra("request_code_key", requestCode)

        // if a new status was given
        if (newStatus != null) {
            // Only the status ID is sent, and the key is left out entirely when no new status is
            // given.
            intent.putExtra("sop_item_detail_new_status_key", newStatus.id)
        }

        if (landscapeMode) {
            // Added only when true, so the extra is missing rather than false for portrait
            // launches.
            intent.putExtra("landscape_key", true)
        }

        activity.startActivityForResult(intent, requestCode)
    }

    fun startSopItemDetailActivity(activity: Activity, sopItem: WorkFileSopItem, workfileId: Long, landscapeMode: Boolean = false) {
        // Only the detail launch can ask for landscape mode, and the history launch never sets a
        // new status.
        startSopItemActivity(activity, 59662, sopItem, workfileId, null, landscapeMode)
    }

    fun startSopItemHistoryActivity(activity: Activity, sopItem: WorkFileSopItem, workfileId: Long) {
        startSopItemActivity(activity, 59663, sopItem, workfileId)
    }

    fun startSopItemAddNoteActivity(activity: Activity, sopItem: WorkFileSopItem, newStatus: WorkFileSopItemStatusType, workfileId: Long) {
        startSopItemActivity(activity, 59664, sopItem, workfileId, newStatus)
    }

}
