package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.domainobjects.LaborType
import com.belremex.cccone.domainobjects.WagePayType
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkerType
import com.belremex.cccone.domainobjects.asLaborType
import com.belremex.cccone.domainobjects.asWagePayType
import com.belremex.cccone.domainobjects.asWorkerType
import com.belremex.cccone.domainobjects.LaborHours
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.mapMutable
import java.util.Locale

/**
 * Builds display strings, colours and progress for one work order once at construction; only the
 * name strings and isLastInList can change later.
 */
class WorkOrderViewModel(
    workOrder: WorkOrder,
    private val showAssignedHours: Boolean
) {
    companion object {
        fun create(workOrder: WorkOrder, showAssignedHours: Boolean): WorkOrderViewModel {
            return WorkOrderViewModel(workOrder, showAssignedHours)
        }

        /**
         * Teams are never hourly; a worker needs a known pay type, and a null or unrecognised
         * worker type or worker pay type throws.
         */
        @Throws(WorkOrderBusinessLogicException::class)
        fun isHourly(workerTypeRaw: Int?, payTypeRaw: Int?): Boolean {
            workerTypeRaw?.asWorkerType()?.let {
                return when (it) {
                    WorkerType.Worker -> payTypeRaw?.asWagePayType()?.let { payType ->
                        payType == WagePayType.Hourly
                    } ?: throw WorkOrderBusinessLogicException("Unable to determine the pay type for a worker. Pay type raw value $payTypeRaw")
                    WorkerType.Team -> false
                }
            }

            throw WorkOrderBusinessLogicException("Unable to determine if it is a worker or team based on the raw (workerType) value of $workerTypeRaw")
        }

        /**
         * Business logic to get the ratio (clockedHours / assignedHours)
         * @param assignedHours - assignedHours for a labor assignment
         * @param clockedHours - clockedHours for a labor assignment
         * @return clocked hours divided by assigned hours, where missing or non-positive clocked hours
         * count as 0 and missing or non-positive assigned hours count as 1.1.
         * A value above 1 means that more than the assigned hours have been clocked.
         */
        fun getProgress(assignedHours: Double?, clockedHours: Double?) : Double {
            // With no positive assigned hours the divisor is 1.1, so e.g. 0.5 clocked gives about
            // 0.45 and any clocked amount up to 1.1 stays at or below 1.
            val clocked = if (clockedHours != null && clockedHours > 0.0) clockedHours else 0.0
            val assigned = if (assignedHours != null && assignedHours > 0.0) assignedHours else 1.1

            return (clocked / assigned)
        }

        data class NameAndHours(
            val name: String,
            val hours: Double
        )

        /**
         * Given a list of labor hours, determines the appropriately formatted string to be
         * displayed in a view.
         * @param hours list of labor hours
         * @return the description of types if one to two exist
         * or the first two descriptions followed by ellipses (...) if more than
         * two labor hour entries exist
         */
        fun getLaborTypesDisplayString(hours: List<LaborHours>): String {
            /**
             * User-defined labor types show the entry's own account name; other known types show
             * their description, and unknown or null types fall back to the account name.
             */
            val namesAndHours = hours.mapMutable { laborHours ->
                val laborType = laborHours.laborType?.let{ it.asLaborType()}
                val accountName =
                    laborType?.let {
                        when(it) {
                            LaborType.UserDefined,
                            LaborType.UserDefined1,
                            LaborType.UserDefined2,
                            LaborType.UserDefined3,
                            LaborType.UserDefined4 -> laborHours.accountName
                            else -> it.description
                        }} ?: laborHours.accountName
            NameAndHours(accountName, laborHours.assignedHours ?: 0.0)} as MutableList<NameAndHours>
            /**
             * Orders by hours descending, ties by case-insensitive name, so the two largest
             * entries are picked first.
             */
            namesAndHours.sortWith { left, right ->
                if (left.hours == right.hours) {
                    return@sortWith left.name.lowercase(Locale.ROOT).compareTo(right.name.lowercase(Locale.ROOT))
                } else {
                    return@sortWith right.hours.compareTo(left.hours)
                }
            }


            return if (namesAndHours.size > 1) {
                // The two chosen names are re-sorted alphabetically for display, e.g. hours Body
                // 3, Paint 5, Frame 1 gives "Body, Paint...".
                val displayStringRaw = namesAndHours.subList(0, 2).map{ it.name }.sortedBy{it.lowercase(Locale.ROOT)}.joinToString(", ")
                if (namesAndHours.size > 2) "$displayStringRaw..." else displayStringRaw
            } else if(namesAndHours.size == 1) {
                namesAndHours[0].name
            } else {
                ""
            }
        }
    }

    var typesDisplayString: String = ""


    var hoursDisplayString: String = ""


    var workerName: String = workOrder.workerName

    var isLastInList = false

    private val laborAssignmentId = workOrder.laborAssignmentId
    private var percentageClocked: Double? = null
    private val workerType: Int = workOrder.workerType
    private val teamType: Int? = workOrder.teamType
    private val payType: Int? = workOrder.payType

    val hoursTextColor: Int
    val progressTintRes: Int

    val progressVisible: Boolean
    val progress: Int


    init {

        this.typesDisplayString = getLaborTypesDisplayString(workOrder.hoursBreakdown)

        // Missing totals print as "0.0"; the raw Double text is shown without further formatting.
        val assignedHoursRaw = "${workOrder.assignedHoursTotal ?: 0.0}"
        val clockedHoursRaw = "${workOrder.clockedHoursTotal ?: 0.0}"
        // A worker/pay type that cannot be resolved is traced and treated as non-hourly rather
        // than failing construction.
        val isHourly: Boolean = try {
            isHourly(workOrder.workerType, workOrder.payType)
        } catch (err: WorkOrderBusinessLogicException) {
            Tracer.traceError(err, "WorkOrderViewModel isHourly error")
            false
        }

        // Hourly workers always see clocked hours; assigned hours are shown only when showAssignedHours is set
        val assignedHoursString =
            if (isHourly) {
                if (showAssignedHours) "Clocked: $clockedHoursRaw / $assignedHoursRaw" else "Clocked: $clockedHoursRaw"
            } else if (showAssignedHours) {
                "Assigned: $assignedHoursRaw"
            } else {
                ""
            }

        this.hoursDisplayString = assignedHoursString

        // Progress is computed only for hourly workers with assigned hours shown; otherwise
        // percentageClocked stays null and the bar is hidden.
        if (isHourly && this.showAssignedHours) {
            this.percentageClocked = getProgress(workOrder.assignedHoursTotal, workOrder.clockedHoursTotal)
        }

        val didGoPastAssignedHours = this.percentageClocked?.let { it > 1.0 } ?: false

        // A negative assigned total with positive clocked hours is always shown as overclocked
        // with a full bar.
        val isOnNegativeAssignmentHasClocked = ((workOrder.assignedHoursTotal != null && workOrder.assignedHoursTotal!! < 0.0)
                && (workOrder.clockedHoursTotal != null && workOrder.clockedHoursTotal!!.compareTo(0.0) > 0))

        this.hoursTextColor = if (!didGoPastAssignedHours && !isOnNegativeAssignmentHasClocked) HOURS_COLOR_NORMAL else HOURS_COLOR_OVERCLOCKED
        this.progressTintRes = if (!didGoPastAssignedHours && !isOnNegativeAssignmentHasClocked) PROGRESS_COLOR_NORMAL else PROGRESS_COLOR_OVERCLOCKED

        this.progressVisible = this.percentageClocked != null
        this.progress = if (isOnNegativeAssignmentHasClocked) 100 else getPercentProgress(this.percentageClocked)
    }

    /**
     * Clamps progress to a number which is from 0.0 to 1.0 and multiplies by 100.
     * Then converts the number to an integer (minimum increment of 1) to return it.
     */
    private fun getPercentProgress(percent: Double?): Int  {
        // Values outside 0..1, including over-clocking, clamp to 1.0, so 1.3 yields 100; null
        // yields 0.
        val clampedProgress = when {
            percent == null -> 0.0
            else -> when (percent in 0.0..1.0) {
                                true -> percent
                                 else -> when(percent < 0.0 || percent > 1.0) {
                                    true -> 1.0
                                    false -> 0.0
                                    }
                                }
        }

        // Truncates toward zero, so 0.456 becomes 45.
        return (clampedProgress * 100.0).toInt()
    }



    fun loadWorkOrderDetails(commandHandler: IWorkOrdersCommandHandler) {
        commandHandler.loadWorkOrderDetails(
            laborAssignmentId,
            workerName,
            showAssignedHours,
            workerType,
            teamType,
            payType
        )
    }
}
