/*
 * Draws one vehicle options group per index of a lazy list as an expandable card. The card opens
 * when the group's code is in the shared expanded-ids state. That state and the tab state also go
 * to the card's content.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.belremex.cccone.app.ui.compose.component.ExpandableListCard
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.VehicleOptionsGroupModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel

// Renders one vehicle options group as an expandable card.
class VehicleOptionsItemContent(
    private val items: List<Any>,
    private val vm: WorkfileVehicleOptionsViewModel,
    private val expandedCardIds: State<List<String?>>,
    private val tab: State<ComparisonTab?>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Assumes the item at this index is a VehicleOptionsGroupModel; any other type throws
        // ClassCastException.
        val group = items[index] as VehicleOptionsGroupModel
        // The action is remembered per vm and group, so recomposition reuses it. For example, ids
        // ["A","B"] expand group "B".
        ExpandableListCard(
            model = group,
            action = remember(vm, group) { VehicleOptionsCardAction(vm, group) },
            expanded = expandedCardIds.value.contains(group.code),
            content = VehicleOptionsCardContent(group, tab, expandedCardIds)
        )
    }
}
