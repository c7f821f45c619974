/*
 * Turns a clicked list row into a selection by casting the row's item to DamagePanelViewModel and
 * assigning it as the list model's selected panel.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel

import android.view.View
import android.widget.AdapterView

/**
 * Transfer list item selection events to the view model
 */
class DamagePanelItemClickListener(val vm: DamagePanelListViewModel)
    : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        vm.selectedDamagePanel = parent.getItemAtPosition(position) as DamagePanelViewModel
    }
}
