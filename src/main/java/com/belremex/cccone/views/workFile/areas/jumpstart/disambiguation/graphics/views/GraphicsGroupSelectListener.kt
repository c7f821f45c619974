/*
 * Callback contract for the picker adapter: the Updated methods fire when updateItems installs a
 * new list and picks a row, the Clicked methods fire when the user taps a row, and each receives
 * the row's display text, its model and the view model.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.IGraphicsGroupSelectViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartGroupingModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartSubgroupModel

interface GraphicsGroupSelectListener {
    fun onGroupItemUpdated(newName : String, newGroup: JumpstartGroupingModel, vm: IGraphicsGroupSelectViewModel)
    fun onSubgroupItemUpdated(newName : String, newSubGroup: JumpstartSubgroupModel, vm: IGraphicsGroupSelectViewModel)

    fun onGroupItemClicked(newName : String, newGroup: JumpstartGroupingModel, vm: IGraphicsGroupSelectViewModel)
    fun onSubgroupItemClicked(newName : String, newSubGroup: JumpstartSubgroupModel, vm: IGraphicsGroupSelectViewModel)
}
