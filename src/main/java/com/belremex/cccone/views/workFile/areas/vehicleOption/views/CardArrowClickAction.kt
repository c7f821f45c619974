/*
 * Wraps a click on one card's arrow as a no-argument callback that passes that card's code to the
 * view model's onCardArrowClicked handler.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.VehicleOptionsGroupModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel

internal class CardArrowClickAction(
    private val vm: WorkfileVehicleOptionsViewModel,
    private val card: VehicleOptionsGroupModel
): () -> Unit {
    override fun invoke() {
        vm.onCardArrowClicked(card.code)
    }
}
