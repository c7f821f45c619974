/*
 * Holds string keys for saved state; the checklist controller saves its current filter under
 * CHECKLIST_FILTER_KEY.
 */
@file:JvmName("WorkfileChecklistTabViewControllerKt")

package com.belremex.cccone.views.workFile.areas.checklistTab

const val CHECKLIST_FILTER_KEY =  "checklist_filter_key"

const val CHECKLIST_GROUPS_KEY =  "checklist_groups_key"

const val CHECKLIST_SELECTED_SOP_ITEM_ID_KEY =  "checklist_selected_sopItemId"
