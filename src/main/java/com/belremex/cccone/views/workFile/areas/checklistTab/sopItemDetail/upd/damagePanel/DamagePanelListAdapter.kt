/*
 * Supplies DamagePanelItemView rows for the damage panel list, reusing the view the list passes
 * back when there is one and otherwise creating a new one. Each row gets the panel name, both
 * drawables for the adapter's vehicle, its view model and that model's selection state.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.framework.ui.android.ListDataSource

/**
 * List adapter for damage panels
 */
class DamagePanelListAdapter(val context : Context, val vehicle: Vehicle, items : MutableList<DamagePanelViewModel>)
    : ListDataSource<DamagePanelViewModel>(items) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // An item missing at this position throws here.
        val itm = getItem(position)!!
        var panelView = view as DamagePanelItemView?

        if (panelView == null) {
            panelView = DamagePanelItemView(context)
        }

        panelView.damagePanelText.text = "${itm.damagePanel}"
        // Both drawables are set before the selection state below, so setSelected has an image to
        // pick from.
        panelView.imageDrawable = DamagePanelImageUtil.getImageDrawable(context, itm.damagePanel, vehicle, false)
        panelView.selectedImageDrawable = DamagePanelImageUtil.getImageDrawable(context, itm.damagePanel, vehicle, true)

        panelView.viewModel = itm

        panelView.isSelected = itm.isSelected

        return panelView
    }
}
