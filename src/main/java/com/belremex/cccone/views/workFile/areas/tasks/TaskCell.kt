/*
 * Shows one work-file task as a list row, inflating its layout binding into this `FrameLayout`.
 * `setDataSource` fills the name and the status or assignment text, at most one warning icon, and
 * a completion indicator. `isBottomShadowEnabled` is read both while binding and when the cell is
 * attached to a window. It should therefore be set before `setDataSource` and before attaching, or
 * the indicator and shadow will not match.
 */
package com.belremex.cccone.views.workFile.areas.tasks

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belremex.cccone.databinding.WorkFileTaskListViewItemBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemCell
import com.belremex.cccone.views.workFile.areas.tasks.viewModels.WorkfileTaskItemViewModel
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.R

class TaskCell(context: Context) : FrameLayout(context) {
    /**
     * Callback for a tap on a cell; it receives the task view model that is bound to the cell.
     */
    interface Delegate {
        fun onTaskCellTapped(viewModel: WorkfileTaskItemViewModel)
    }

    /**
     * Attaching to `this` makes the inflated layout this cell's child, so no separate `addView` is
     * needed.
     */
    private val binding = WorkFileTaskListViewItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: WorkfileTaskItemViewModel? = null
    private val dividerView: View = binding.dividerView
    private val nameLabel: TextView = binding.nameLabel
    private val assignedToTextView: TextView = binding.assignedToTextView
    private val iconView: ImageView = binding.iconView
    private val statusIndicatorView: View =   binding.statusIndicatorView

    private val dropShadowConstraintLayout: ConstraintLayout = binding.dropShadowConstraintLayout

    /**
     * Changing this flag has no effect until the cell is bound again or attached again.
     */
    var isBottomShadowEnabled: Boolean = false

    fun setDataSource(dataSource: WorkfileTaskItemViewModel) {

        bindData(dataSource)
        // The stored model is replaced only after binding, and `bindData` uses its parameter
        // rather than this field.
        viewModel = dataSource
    }

    fun setDividerVisibility(visibility: Int) {
        dividerView.setVisibility(visibility)
    }

    private fun bindData(viewModel: WorkfileTaskItemViewModel) {
        nameLabel.setText(viewModel.taskTypeName)

        // This value is true when the info is null or empty, so the label is shown only for
        // non-empty info and is removed from layout otherwise.
        val assignedTo = TextUtils.isEmpty(viewModel.statusOrAssignmentInfo)
        if (!assignedTo) {
            assignedToTextView.text = viewModel.statusOrAssignmentInfo
            assignedToTextView.visibility = View.VISIBLE
        } else {
            assignedToTextView.visibility = View.GONE
        }

        // Overdue takes priority over unassigned, so a task that is both shows only the clock
        // icon.
        if (viewModel.isOverdue ) {
            iconView.visibility = View.VISIBLE
            iconView.setBackgroundResource(R.drawable.ic_clock)
        } else if (viewModel.isUnassigned ) {
            iconView.visibility = View.VISIBLE
            iconView.setBackgroundResource(R.drawable.ic_unassigned)
        } else {
            iconView.visibility = View.GONE
        }

        if (viewModel.isComplete ) {
            // Cells with a bottom shadow use a rounded bottom-left drawable; other cells get a
            // plain green colour.
            if (isBottomShadowEnabled) {
                statusIndicatorView.setBackgroundResource(R.drawable.round_bottom_left_green)
            } else {
                statusIndicatorView.setBackgroundColor(ContextCompat.getColor(context, com.belremex.cccone.R.color.secondaryGreen))
            }
            statusIndicatorView.visibility = View.VISIBLE
        } else {
            statusIndicatorView.visibility = View.GONE
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The shadow is set up only when the cell is attached, not when it is bound.
        configureBottomShadow()
    }

    private fun configureBottomShadow() {
        if (isBottomShadowEnabled) {
            dropShadowConstraintLayout.setBackgroundResource(R.drawable.checklist_item_round_bottom_bkgd)

            // Any error from the layout helpers is traced and swallowed, so attaching never fails
            // because of the shadow. A null inner layout skips the padding adjustment.
            try {
                val innerLayout = ViewUtil.getInnerLayout(this)
                if (innerLayout != null) {
                    ViewUtil.adjustLayoutForBottomShadow(innerLayout, SopItemCell.getBottomShadowPadding(context))
                }
            } catch (e: Throwable) {
                Tracer.traceError(e, "Failed to adjustLayoutForBottomShadow")
            }
        }
    }

}
