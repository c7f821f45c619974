/*
 * Composable content for one option card that shows its options only when the card's code is among
 * the expanded IDs.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.VehicleOptionsGroupModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.VehicleOptionsTabType

internal class VehicleOptionCardContent(
    private val card: VehicleOptionsGroupModel,
    private val tab: State<VehicleOptionsTabType>,
    private val expandedCardIds: State<List<String>>
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both State values are read during composition, so a change to either recomposes this
        // content. For example, expanded IDs [A, B] with code B give visible true.
        val showOptions = expandedCardIds.value.contains(card.code)

        VehicleOptionExpandableCellContent(
            tab = tab.value,
            vm = card,
            visible = showOptions
        )
    }
}
