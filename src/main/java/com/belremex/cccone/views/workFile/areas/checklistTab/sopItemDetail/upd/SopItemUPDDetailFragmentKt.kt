/*
 * Bundle keys under which SopItemUPDDetailFragment saves and restores its serialized damage panel
 * and damage points.
 */
@file:JvmName("SopItemUPDDetailFragmentKt")

package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd

const val SAVED_DAMAGE_POINTS_STATE = "saved_damage_points_state"
const val SAVED_SELECTED_PANEL_STATE = "saved_selected_panel_state"
