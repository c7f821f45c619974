/*
 * Declares three callbacks: one takes a grouping model and returns an Int, one takes a grouping, a
 * subgroup and the selection view model, and one takes no arguments; only these signatures are
 * fixed here.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.IGraphicsGroupSelectViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartGroupingModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartSubgroupModel

interface GraphicsGroupingUpdateListener {
    fun updateSubgroupFromClickedGroup(group: JumpstartGroupingModel) : Int
    fun updateGroupingSubgroupFromSwipe(group: JumpstartGroupingModel, sub: JumpstartSubgroupModel, vm: IGraphicsGroupSelectViewModel)
    fun initGroupingBottomSheetAdapters()
}
