/*
 * Wraps a WorkerTask and its optional workfile search result for one row. It derives the vehicle
 * text and the RO job number during construction and formats the due date on demand.
 */
package com.belremex.cccone.views.home.workerTasks.item

import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil
import javax.inject.Inject

class WorkerTaskItemViewModel(
    val task: WorkerTask,
    val searchResultItem: WorkFileSearchItemViewModel?
): IWorkerTaskItemViewModel {

    @Inject
    lateinit var timeFormatter: ITimeFormatProvider

    override var displayText: String = ""
    private var dueDateTime = "No Due Date"

    val displayName: String? = task.type.name
    /**
     * Declared before vehicleDetails, so the null initializer runs first and the job number set by
     * composeVehicle is kept.
     */
    var roJobNumber: String? = null
    var vehicleDetails: String = composeVehicle(task)
    override val id: Long?
        get() = task.id

    // Also takes the RO job number from the matching search result
    private fun composeVehicle(task: WorkerTask): String {
        val searchResultItemCopy = searchResultItem

        if(searchResultItemCopy != null){
            roJobNumber = searchResultItemCopy.jobNumber
            // Missing parts become "0" or blank. For example, a null year, make and model give "0
            // ", which trims to "0" and yields "".
            val vehicle = "${task.vehicleYear ?: "0"} ${task.vehicleMake ?: ""} ${task.vehicleModel ?: ""}"

            return if(vehicle.trim() != "0") vehicle
            else ""
        }
        else {
            return "No workfile"
        }
    }


    /**
     * Returns "No Due Date" when finalDueDateTime is null; otherwise it formats the date with
     * MM/dd/yyyy and the injected time format.
     */
    fun convertDueDateTime(): String{

        task.finalDueDateTime?.let {
            dueDateTime =
                DateTimeUtil.convertToFriendlyDateTimeString(it, "MM/dd/yyyy ", timeFormatter.formatString)
        }

        return dueDateTime
    }
}
