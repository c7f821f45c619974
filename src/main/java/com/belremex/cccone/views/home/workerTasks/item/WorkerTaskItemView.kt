/*
 * Shows one task row: bindData copies the name, RO job number and vehicle text from a
 * WorkerTaskItemViewModel into the inflated labels. It then colours the vehicle and due-date
 * labels by their content.
 */
package com.belremex.cccone.views.home.workerTasks.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkerTaskItemViewBinding

class WorkerTaskItemView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * Inflated straight into this FrameLayout, so the row view is its own root.
     */
    private val binding = WorkerTaskItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val dueDateTime: TextView = binding.dueDateTime
    private val taskNameLabel: TextView = binding.taskNameLabel
    private val vehicleLabel: TextView = binding.vehicleLabel
    private val repairOrderIdLabel: TextView = binding.repairOrderIdLabel


    fun bindData(vm: WorkerTaskItemViewModel) {
        taskNameLabel.text = vm.displayName
        repairOrderIdLabel.text = vm.roJobNumber
        vehicleLabel.text = vm.vehicleDetails

        // The view model supplies "No workfile" when the task has no search result, and that text
        // is greyed.
        if (vehicleLabel.text.contains("No workfile", ignoreCase = true)){
            vehicleLabel.setTextColor(ContextCompat.getColor(context, R.color.grey62))

        }
        else{
            vehicleLabel.setTextColor(ContextCompat.getColor(context, R.color.secondaryText))
        }

        // Requires the view model's timeFormatter to be injected whenever a due date exists.
        dueDateTime.text = vm.convertDueDateTime()

        // The overdue check wins over the missing-date check: red when overdue, grey with no due
        // date, otherwise secondary text.
        when { //SET COLOR
            vm.task.isOverdue() -> dueDateTime.setTextColor(ContextCompat.getColor(context, R.color.indicator_red))
            vm.task.finalDueDateTime == null -> dueDateTime.setTextColor(ContextCompat.getColor(context, R.color.grey62))
            else -> dueDateTime.setTextColor(ContextCompat.getColor(context, R.color.secondaryText))
        }
    }
}
