/*
 * Contract for group and subgroup name selection: names exposed as StateFlows plus current
 * snapshots. isClicked defaults to true, so callers that omit it are treated as user clicks.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import kotlinx.coroutines.flow.StateFlow

interface IGraphicsGroupSelectViewModel {

  val selectedGroupNameFlow: StateFlow<String?>
  val selectedGroupName: String?

  val selectedSubgroupNameFlow: StateFlow<String?>
  val selectedSubgroupName: String?

  fun onGroupNameSelected(newName: String, newGroup: JumpstartGroupingModel, isClicked: Boolean = true)

  fun onSubgroupNameSelected(newName: String, newSubgroup: JumpstartSubgroupModel, isClicked: Boolean = true)

}
