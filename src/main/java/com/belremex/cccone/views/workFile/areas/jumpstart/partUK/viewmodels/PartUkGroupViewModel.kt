package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels

import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views.IPartExpandableCardModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PartUkGroupViewModel (
    var name: String,
    var groupId: Int,
    var groupOrder: Int,
    var isExpanded: Boolean,
    var partKeys: List<PartUkViewModel>,
    private val laborHoursViewModel: LaborHoursViewModel,
) : IPartExpandableCardModel {

    var id : String = name

    private val _groupExpandedFlow = MutableStateFlow(isExpanded)

    init {
        // Every part is hooked to the shared labor picker when the group is built.
        partKeys.forEach { partKey -> partKey.watch(partKey, laborHoursViewModel) }
    }

    val groupExpandedFlow: StateFlow<Boolean> = _groupExpandedFlow

    override val title: String = name

    fun onArrowClicked() {
        isExpanded = !isExpanded
        _groupExpandedFlow.value = isExpanded
    }

    fun closeAll(currentItem: PartUkViewModel) {
        // The opened card drops any close request it still holds, so the next closeAll from another
        // card sets it from false to true and the flow emits; a state flow keeps only the latest
        // value, so setting false then true on a card that is already true emits nothing.
        currentItem.autoClose.value = false
        partKeys.filter { it.id != currentItem.id }.forEach {
            it.autoClose.value = false
            it.autoClose.value = true
        }
    }

    fun resetAutoCloseAll(currentItem: PartUkViewModel) {
        partKeys.filter { it.id != currentItem.id }.forEach {
            it.autoClose.value = false
        }
    }
}
