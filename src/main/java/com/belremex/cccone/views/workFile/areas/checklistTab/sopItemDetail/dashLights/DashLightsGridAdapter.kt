/*
 * Supplies dash light view models to a grid. Each position gets a DashLightItemView bound to the
 * model at that index.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belremex.framework.ui.android.ListDataSource

class DashLightsGridAdapter(
    private val ctx : Context,
    dashLights : List<DashLightViewModel>) : ListDataSource<DashLightViewModel>(dashLights) {

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        // A recycled view is cast to DashLightItemView and reused; otherwise a new one is built.
        val itemView = (view as DashLightItemView?) ?: DashLightItemView(ctx)
        val dashLight = getItem(position)

        itemView.setViewModel(dashLight!!)

        return itemView
    }
}
