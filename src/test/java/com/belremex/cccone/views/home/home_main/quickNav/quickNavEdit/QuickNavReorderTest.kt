/*
 * Builds an edit view model from four settings, with no screen, swaps items twice and compares the
 * shown order with the saved settings. Fast ID is unavailable: it keeps its place in the shown
 * list but is left out of the saved one.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import org.junit.Assert.assertEquals
import org.junit.Test

/** Moving quick-nav items in the edit sheet: the shown order and the order that is saved change together. */
class QuickNavReorderTest {
    @Test
    fun aSwapMovesBothItemsAndTheSavedSettingsFollowWithoutUnavailableItems() {
        val items = listOf(
            QuickNavSettingModel(QuickNavSettingType.Scan, "Scan", isFavorite = true),
            QuickNavSettingModel(QuickNavSettingType.FastID, "Fast ID", isAvailable = false),
            QuickNavSettingModel(QuickNavSettingType.Diagnostics, "Diagnostics", isFavorite = true),
            QuickNavSettingModel(QuickNavSettingType.MyPay, "My Pay"),
        )
        val edit = QuickNavEditViewModel(items.map { QuickNavEditItemViewModel(it) })

        // [Scan, Fast ID, Diagnostics, My Pay] becomes [Diagnostics, Fast ID, Scan, My Pay], then
        // swapping 2 and 3 gives [Diagnostics, Fast ID, My Pay, Scan].
        edit.swap(0, 2)
        edit.swap(2, 3)

        assertEquals(listOf("Diagnostics", "Fast ID", "My Pay", "Scan"), edit.itemsFlow.value.map { it.model.title })
        // My Pay is saved although it is not a favourite, so only availability decides what the
        // saved settings keep.
        assertEquals(listOf("Diagnostics", "My Pay", "Scan"), edit.settings.items.map { it.title })
    }
}
