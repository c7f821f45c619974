package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.app.Activity
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType

const val SOP_ITEM_DETAIL_KEY = "sop_item_detail_key"
const val SOP_ITEM_DETAIL_NEW_STATUS_KEY = "sop_item_detail_new_status_key"

const val SAVED_STATE_NOTE = "checklist_note_saved_state"
const val SAVED_STATE_PHOTO_GUID = "checklist_photo_guid_saved_state"
const val SAVED_STATE_DASH_LIGHTS_DTO = "checklist_dash_lights_saved_state"

/**
 * Request codes are consecutive so each result can be told apart in onActivityResult.
 */
const val REQUEST_SOP_DETAIL = 0xe90e
const val REQUEST_SOP_HISTORY = 0xe90f
const val REQUEST_SOP_ADD_NOTE = 0xe910

/**
 * Each extension passes the calling activity to the launcher as the start context; landscapeMode
 * defaults to false.
 */
fun Activity.startSopItemDetailActivity(launcher: SopItemActivityLauncher, sopItem: WorkFileSopItem, workfileId: Long, landscapeMode: Boolean = false) {
    launcher.startSopItemDetailActivity(this, sopItem, workfileId, landscapeMode)
}

fun Activity.startSopItemHistoryActivity(launcher: SopItemActivityLauncher, sopItem: WorkFileSopItem, workfileId: Long)
= launcher.startSopItemHistoryActivity(this, sopItem, workfileId)

fun Activity.startSopItemAddNoteActivity(launcher: SopItemActivityLauncher, sopItem: WorkFileSopItem, newStatus: WorkFileSopItemStatusType, workfileId: Long)
= launcher.startSopItemAddNoteActivity(this, sopItem, newStatus, workfileId)
