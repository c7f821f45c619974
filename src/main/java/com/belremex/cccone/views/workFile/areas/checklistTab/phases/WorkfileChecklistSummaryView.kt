package com.belremex.cccone.views.workFile.areas.checklistTab.phases

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout

import com.belremex.cccone.databinding.WorkFileChecklistSummaryViewBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistItemsViewModelBase
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.SopItemUnauthorizedCell
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionInfo
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemCell
import com.belremex.cccone.views.workFile.areas.tasks.TaskCell
import com.belremex.cccone.views.workFile.areas.tasks.viewModels.WorkfileTaskItemViewModel
import com.belremex.framework.core.common.ui.ViewModel
import com.belremex.framework.ui.GroupNode
import com.belremex.framework.ui.applyToAllCells

import java.lang.ref.WeakReference

/**
 * Hosts the expandable checklist list and acts as delegate for its cells: it closes swipe actions
 * and clears the selection, then forwards events to the outer delegates.
 */
class WorkfileChecklistSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), SopItemCell.Delegate,
    TaskCell.Delegate, SopItemUnauthorizedCell.Delegate {

    private val binding = WorkFileChecklistSummaryViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

    val listView : ExpandableListView = binding.checklistPhasesList


    var sopItemCellDelegate: SopItemCell.Delegate? = null
    var taskCellDelegate: TaskCell.Delegate? = null

    /**
     * A weak reference so that a selected cell the list has discarded can still be freed.
     */
    private var selectedCell: WeakReference<SopItemUnauthorizedCell?>? = null
    var listAdapter : ChecklistSummaryExpandableListAdapter? = null
        private set

    //region Public methods...

    /*
     * Sets the phases and optional groups and rows for the checklist summary.
     * Assumes that the row view data for each group forms the last nesting level of source data.
     */
    fun setDataSource(phasesData: List<GroupNode<ChecklistItemsViewModelBase<*, *>, ViewModel<*>>>) {
        // Each call builds a new adapter, so any earlier adapter is replaced and not updated.
        bindData(phasesData)
    }

    /*
    *****************************************
    * Private methods
    *****************************************
    */
    /*
     * Configures the summary list view using the provided phases and optional groups and rows for the checklist summary.
     * Assumes that the row view data for each group forms the last nesting level of source data.
     * Eliminates groups and rows with no source data (view model) from view and associated events.
     */
    private fun bindData(phasesData: List<GroupNode<ChecklistItemsViewModelBase<*, *>, ViewModel<*>>>) {
        // Define the custom adapter to drive the list data and line items with no source data to display.
        this.listAdapter = ChecklistSummaryExpandableListAdapter(phasesData, this)
        listView.setAdapter(this.listAdapter)
    }

    // Clears this list detaching the data adapter
    fun clearAdapter(){
        this.listAdapter = null
        // Setting a null adapter empties the list view.
        listView.setAdapter(this.listAdapter)
    }
    /*
     * Returns list adapter if it is assigned, exception otherwise.
     */
    public fun requireListAdapter(): ChecklistSummaryExpandableListAdapter {
        // Throws IllegalArgumentException if called before setDataSource or after clearAdapter.
        return requireNotNull(this.listAdapter)
    }

    //region Cell Delegate implementations...

    override fun onCellTapped(cell: SopItemCell) {
        // Any open swipe actions and the unauthorized selection are cleared before the tap is
        // forwarded.
        resetCells()
        if (this.sopItemCellDelegate != null) {
            this.sopItemCellDelegate!!.onCellTapped(cell)
        }
    }

    override fun onCellActionTapped(cell: SopItemCell, cellActionInfo: CellActionInfo) {
        resetCells()
        if (this.sopItemCellDelegate != null) {
            this.sopItemCellDelegate!!.onCellActionTapped(cell, cellActionInfo)
        }
    }

    /**
     * A full swipe forwards the event without resetting cells, so the swiped cell keeps its state.
     */
    override fun onCellSwipedCompletely(cell: SopItemCell, cellActionInfo: CellActionInfo) {
        if (this.sopItemCellDelegate != null) {
            this.sopItemCellDelegate!!.onCellSwipedCompletely(cell, cellActionInfo)
        }
    }

    override fun onTaskCellTapped(viewModel: WorkfileTaskItemViewModel) {
        resetCells()
        if (this.taskCellDelegate != null) {
            this.taskCellDelegate!!.onTaskCellTapped(viewModel)
        }
    }

    override fun onUnauthedCellTapped(cell: SopItemUnauthorizedCell) {
        // Not passed up to the summary view's delegate.
        this.resetCells()
        // Only the most recent unauthorized cell is tracked; resetCells deselects the previous one
        // first.
        this.selectedCell = WeakReference<SopItemUnauthorizedCell?>(cell)
        cell.setSelected(true)
    }

    override fun deselectSelectedCells() {
        if (this.selectedCell != null) {
            val cell: SopItemUnauthorizedCell? = this.selectedCell!!.get()
            if (cell != null) {
                cell.setSelected(false)
            }
        }
    }

    //endregion
    private fun resetCells() {
        this.deselectSelectedCells()
        // Visits each cell currently attached to the list view and closes the swipe actions on SOP
        // item cells.
        listView.applyToAllCells { view: View ->
            if (view is SopItemCell) {
                val sopItemView = view
                sopItemView.closeSwipeActions()
            }
        }
    }
}
