/*
 * Feeds an expandable list with checklist groups and their rows. Each group node pairs a phase or
 * task group view model with its row view models, and positions are resolved through the inherited
 * getGroup and getChild. Group and child ids come from domain ids read from each group's filtered
 * items. Group headers are phase cells bound to the group model. Rows become editable SOP cells,
 * read-only SOP cells, task cells or hidden empty views, chosen by the row model's type. Only the
 * editable SOP cells are given the owning summary view as their delegate.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistItemsViewModelBase
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistSopPhaseItemsViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistTaskItemsViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.EmptyChecklistSopItemViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.EmptyTaskItemViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.SopItemCellFactory
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.SopItemUnauthorizedCell
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemCell
import com.belremex.cccone.views.workFile.areas.tasks.TaskCell
import com.belremex.cccone.views.workFile.areas.tasks.viewModels.WorkfileTaskItemViewModel
import com.belremex.framework.core.common.ui.ViewModel
import com.belremex.framework.ui.ExpandableListDataSource
import com.belremex.framework.ui.GroupNode

class ChecklistSummaryExpandableListAdapter(
    phasesData: List<GroupNode<ChecklistItemsViewModelBase<*, *>, ViewModel<*> >>,
    checklistSummaryView: WorkfileChecklistSummaryView
) : ExpandableListDataSource<ChecklistItemsViewModelBase<*, *>, ViewModel<*>>(phasesData) {

    /**
     * Acts as delegate for editable SOP item cells and supplies the context for every cell built
     * here.
     */
    private val checklistSummaryView: WorkfileChecklistSummaryView
    private val context: Context
    /**
     * One hidden view, made once in init and returned for any row model that is neither an empty
     * placeholder nor a SOP or task model, a null one included.
     */
    private val emptyItemView: EmptyItemView

    init {
        context = checklistSummaryView.getContext()
        // Built after context is assigned, because the view needs that context.
        emptyItemView = EmptyItemView(context)
        this.checklistSummaryView = checklistSummaryView
    }

    /**
     * A SOP phase group returns its phase id, the task group returns 0, and a null or other group
     * returns -1; for example, a phase with sopPhaseID 12 gives 12.
     */
    override fun getGroupId(groupPosition: Int): Long {
        val group = getGroup(groupPosition) as ChecklistItemsViewModelBase<*, *>?
        if (group is ChecklistSopPhaseItemsViewModel) {
            return (group as ChecklistSopPhaseItemsViewModel).sopPhase.sopPhaseID.toLong()
        }

        if (group is ChecklistTaskItemsViewModel) {
            return 0
        }

        return -1
    }

    /**
     * Reads the child from the group's filtered items at childPosition. SOP rows give their SOP
     * item id and task rows give the worker task id. A null group, no item at that position or a
     * task with a null id gives -1.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val group = getGroup(groupPosition) as ChecklistItemsViewModelBase<*, *>?
        if (group != null) {
            if (group is ChecklistSopPhaseItemsViewModel) {
                val item: ChecklistSopItemModel? = (group as ChecklistSopPhaseItemsViewModel).getFilteredItemAt(childPosition)
                if (item != null) {
                    return item.sopItem.sopItemID.toLong()
                }
            } else if (group is ChecklistTaskItemsViewModel) {
                val item: WorkfileTaskItemViewModel? = (group as ChecklistTaskItemsViewModel).getFilteredItemAt(childPosition)
                if (item != null) {
                    // requireWorkerTask is called for every resolved task row; only a null id from
                    // it falls through to -1.
                    val id: Long? = item.requireWorkerTask().id
                    if (id != null) {
                        return id
                    }
                }
            }
        }

        return -1
    }

    /**
     * Reuses convertView when one is given, so any view recycled into a group slot must be a
     * WorkfileChecklistSopPhaseCell or the cast fails.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val groupViewModel = getGroup(groupPosition) as ChecklistItemsViewModelBase<*, *>?
        if (groupViewModel != null) {
            var groupCell: WorkfileChecklistSopPhaseCell? = null
            if (convertView == null) {
                groupCell = WorkfileChecklistSopPhaseCell(context)
            } else {
                groupCell = convertView as WorkfileChecklistSopPhaseCell
            }

            // setDatasource runs first because it clears the labels and sets visibility;
            // setExpanded then adjusts only the divider, handle, shadow and padding.
            groupCell.setDatasource(groupViewModel)
            groupCell.setExpanded(isExpanded)
            return groupCell
        }

        // Note: This is used to hide groups that have no source data in this derived class as follows:
        // The group views are initially hidden and then displayed when row views are assigned data and made visible.
        val cell: WorkfileChecklistSopPhaseCell = WorkfileChecklistSopPhaseCell(context)
        // Passing null leaves the cell GONE with empty labels, so a group with no view model takes
        // no space.
        cell.resetView(null)
        return cell
    }

    /**
     * convertView is ignored: each branch creates or obtains its cell during this call, except
     * that unknown or null row models all share emptyItemView.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val rowModel: ViewModel<*>? = getChild(groupPosition, childPosition) as ViewModel<*>?
        var rowCell: View? = null
        // Empty placeholder models get a new hidden EmptyItemView on each call, rather than the
        // shared instance.
        if (rowModel !is EmptyChecklistSopItemViewModel && rowModel !is EmptyTaskItemViewModel) {
            if (rowModel is ChecklistSopItemModel) {
                val sopItem: ChecklistSopItemModel = rowModel
                // Editable SOP items get a swipe-action cell whose delegate is the summary view;
                // other SOP items get an unauthorized cell with no delegate set here.
                if (sopItem.isEditable()) {
                    rowCell = SopItemCellFactory.createCellWithActions(context, sopItem)
                    rowCell.setClickable(true) // override default

                    (rowCell as SopItemCell).isBottomShadowEnabled = isLastChild
                    rowCell.setDataSource(sopItem)
                    // On a group's last child the divider is removed and the bottom shadow is
                    // turned on; task cells and unauthorized cells follow the same rule.
                    rowCell.setDividerVisibility(if (isLastChild) View.GONE else View.VISIBLE)
                    rowCell.delegate = checklistSummaryView
                } else {
                    val cell: SopItemUnauthorizedCell = SopItemUnauthorizedCell(context)
                    cell.isBottomShadowEnabled = isLastChild
                    cell.setDataSource(sopItem)
                    cell.setDividerVisibility(if (isLastChild) View.GONE else View.VISIBLE)
                    rowCell = cell
                }
            } else if (rowModel is WorkfileTaskItemViewModel) {
                // No delegate is set on task cells here, so this adapter does not route their taps
                // to the summary view.
                val taskCell: TaskCell = TaskCell(context)

                taskCell.isBottomShadowEnabled = isLastChild
                taskCell.setDataSource(rowModel)
                taskCell.setDividerVisibility(if (isLastChild) View.GONE else View.VISIBLE)

                rowCell = taskCell
            } else {
                // Note: This is used to hide rows that have no source data in this derived class as follows:
                // The row views are initially hidden and then displayed when assigned data and made visible.
                rowCell = emptyItemView
            }
        } else {
            rowCell = EmptyItemView(context)
        }

        return rowCell
    }

    /**
     * Every row reports as selectable, hidden empty rows included; EmptyItemView itself declines
     * touch and click events.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
