/*
 * Modes of the task detail screen, each mapped to its title string. A mode is parcelled by its
 * constant name and read back with valueOf, so renaming a constant breaks parcels already written,
 * and an unknown name throws IllegalArgumentException. findTaskEditMode picks the mode for an
 * existing task and never returns New.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.services.workfile.ITasksService

enum class TaskEditMode : Parcelable {
    New,
    Edit,
    Completed,
    Cancelled,
    ReadOnly;

    fun getTitleRes(): Int =
        when (this) {
            New -> R.string.new_task
            Edit -> R.string.edit_task
            Completed -> R.string.completed_task
            Cancelled -> R.string.cancelled_task
            ReadOnly -> R.string.task_detail
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskEditMode> = object : Parcelable.Creator<TaskEditMode> {
            override fun createFromParcel(parcel: Parcel): TaskEditMode {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TaskEditMode?> = arrayOfNulls(size)
        }

        /**
         * Permission is checked first: a task the service cannot edit is ReadOnly even when it is
         * complete. Otherwise Complete gives Completed, Cancelled gives Cancelled, and any other
         * status gives Edit.
         */
        fun findTaskEditMode(taskService: ITasksService, task: WorkerTask): TaskEditMode {
            return when {
                !taskService.canEditTask(task) -> ReadOnly
                else ->
                    when (task.status) {
                        WorkerTaskStatus.Complete -> Completed
                        WorkerTaskStatus.Cancelled -> Cancelled
                        else -> Edit
                    }
            }
        }
    }
}
