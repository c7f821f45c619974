package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

/**
 * Result key for the sop item id that was updated.
 */
const val UPDATED_SOP_ITEM_ID = "updated_sop_item_id"

/**
 * Result key for the attachment guid of the updated sop item.
 */
const val UPDATED_SOP_ITEM_ATTACHMENT_ID = "updated_sop_item_attachment_id"
