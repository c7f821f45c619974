package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGModel
import com.belremex.framework.core.common.collections.compactMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Builds groupings from question graphics, grouped by group id and order, and selects the first
 * subgroup of each grouping.
 */
class GraphicsGroupSelectViewModel(
  graphicsData: List<QuestionGraphicData>
) : IGraphicsGroupSelectViewModel {

  private var _currentGroupingFlow = MutableStateFlow<JumpstartGroupingModel?>(null)
  val currentGroupingFlow: StateFlow<JumpstartGroupingModel?>
    get() = _currentGroupingFlow

  @Suppress("BackingPropertyName")
  private var _selectedSubgroupFlow = MutableStateFlow<JumpstartSubgroupModel?>(null)
  val selectedSubgroupFlow: StateFlow<JumpstartSubgroupModel?>
    get() = _selectedSubgroupFlow

  private val _selectedGroupName = MutableStateFlow<String?>(null)
  override val selectedGroupNameFlow: StateFlow<String?> = _selectedGroupName.asStateFlow()
  override val selectedGroupName: String?
    get() = selectedGroupNameFlow.value

  private val _selectedSubgroupName = MutableStateFlow<String?>(null)
  override val selectedSubgroupNameFlow: StateFlow<String?> = _selectedSubgroupName.asStateFlow()
  override val selectedSubgroupName: String?
    get() = selectedSubgroupNameFlow.value

  var currentGrouping: JumpstartGroupingModel? = null
    set(value) {
      field = value
      _currentGroupingFlow.value = value
    }

  var groupings: MutableList<JumpstartGroupingModel> = mutableListOf()

  init {
    // subgroup tags keep counting across all groupings
    var subgroupTag = 0
    var order = 0
    var isFirst = true
    // Example: questions in groups and B-2 make two groupings with subgroup tags 0, 1 and
    // 2.
    graphicsData
      .groupBy { "${it.data.groupId}-${it.data.groupOrder}" }
      .values
      // sort by grouping order
      .sortedBy { it.firstOrNull()?.data?.groupOrder ?: 0.toShort() }
      .forEach { questions ->
        if (questions.isNotEmpty()) {
          val subgroups = questions
            .sortedBy { it.data.subGroupOrder }
            .compactMap { it.toSubgroupModel(false, subgroupTag++) }
          // Throws if compactMap dropped every question of a group, since first() needs at least
          // one subgroup.
          val firstSubgroup = subgroups.first()
          firstSubgroup.isSelected = true
          val grouping = JumpstartGroupingModel(
            firstSubgroup.groupId,
            firstSubgroup.groupName,
            order,
            firstSubgroup.groupSortOrder,
            subgroups,
            this@GraphicsGroupSelectViewModel,
            isFirst
          )
          // Only the first grouping becomes current and publishes its selected names, passing
          // isClicked as false.
          if (isFirst) {
            currentGrouping = grouping
            onGroupNameSelected(grouping.name, grouping)
            currentGrouping!!.subgroups.forEach {
              if (it.isSelected) onSubgroupNameSelected(it.name, it)
            }
            isFirst = false
          }
          groupings.add(grouping)
          order++
        }
      }
  }

  /**
   * Duplicate svgIds keep the first model seen, in grouping then subgroup order.
   */
  fun getSVGModels(): List<SVGModel> {
    val result = mutableListOf<SVGModel>()
    groupings.forEach { grouping ->
      grouping.subgroups.forEach { child ->
        child.svgModel?.let { svgModel ->
          // collect only the unique svgModels
          if (result.firstOrNull { (it.svgId ?: "") == svgModel.svgId } == null) result.add(svgModel)
        }
      }
    }
    return result
  }

  fun toGroupBottomSheetPickerItem(): List<BottomSheetPickerItem> =
    groupings.map { group ->
      BottomSheetPickerItem(
        group.groupTag.toLong(),
        group.name,
        group
      )
    }

  fun toSubgroupBottomSheetPickerItem(): List<BottomSheetPickerItem> =
    currentGrouping?.toSubgroupBottomSheetPickerItem() ?: emptyList()


  override fun onGroupNameSelected(newName: String, newGroup: JumpstartGroupingModel, isClicked: Boolean) {
    // Re-selecting the current name does nothing, so currentGrouping is not changed either.
    if (newName != selectedGroupNameFlow.value) {
      _selectedGroupName.value = newName
      // Programmatic selections only publish the name; currentGrouping changes only on a click.
      if (isClicked) { // We only want to update the currentGrouping if the user clicked on the grouping name
        groupings.forEach { group ->
          if (group.id == newGroup.id && currentGrouping?.id != newGroup.id) {
            currentGrouping = group
          }
        }
      }
    }
  }

  override fun onSubgroupNameSelected(newName: String, newSubgroup: JumpstartSubgroupModel, isClicked: Boolean) {
    // A click on the name already selected never reaches updateSubgroupSelections.
    if (newName != selectedSubgroupNameFlow.value) {
      _selectedSubgroupName.value = newName
      if (isClicked) {
        currentGrouping?.updateSubgroupSelections(newSubgroup)
      }
    }
  }

  fun updateSelectedSubgroupFlow(newValue: JumpstartSubgroupModel) {
    _selectedSubgroupFlow.value = newValue
  }
}
