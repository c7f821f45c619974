/*
 * Supplies the note saved when neither the user nor any selection provides one.
 */
@file:JvmName("SopItemDashLightsModelKt")

package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights

const val DEFAULT_NOTE = "No warning lights selected."
