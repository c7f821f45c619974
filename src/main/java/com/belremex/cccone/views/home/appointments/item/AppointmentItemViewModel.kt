/*
 * Converts a CalendarEvent into the values one appointment row displays. The init block reads the
 * event once, mostly through its worker task and repair order info, to fix the name, vehicle text,
 * description, repair order id, workfile flag and a start time shifted by the device time zone
 * offset. progress compares that shifted start with the current time, so its result changes
 * between calls while the other values stay fixed. timeFormatter is lateinit and must be injected
 * before startTimeString runs.
 */
package com.belremex.cccone.views.home.appointments.item

import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class AppointmentItemViewModel(val event: CalendarEvent) : IAppointmentItemViewModel {

    val duration: Int
    val type: CalendarEventType
    override var displayText: String = ""
    val name: String
    val insuranceCompanyName: String?
    val vehicleInfo: String
    val description: String
    val roId: Long?
    val canLaunchWorkfile : Boolean

    @Inject lateinit var timeFormatter: ITimeFormatProvider

    private var startTimeDate: Date
    private var startTimeDateUTC: Date

    /**
     * duration and type are assigned first because composeName and composeDescription read them;
     * moved lower, those methods would see type as null and duration as 0.
     */
    init {
        duration = event.durationMinutes
        type = CalendarEventType.of(event.eventType)
        name = composeName(event)
        insuranceCompanyName = event.workerTask?.insuranceCompanyName
        vehicleInfo = composeVehicle(event)
        description = composeDescription(event)
        roId = event.workerTask?.repairOrderInfo?.repairOrderID
        canLaunchWorkfile = shouldCustomerVisitStage(event)
        // requireNotNull throws IllegalArgumentException when the event has no start time, so no
        // model is built for it.
        startTimeDateUTC = requireNotNull(event.startDateTime)
        startTimeDate = convertToLocalDate(startTimeDateUTC)
    }

    /**
     * Recomputed on each read: a 30-minute appointment ends 1,800,000 ms after the shifted start.
     */
    private val endDate : Date
        get() {
            val endMillis = startTimeDate.time + (duration * 60 * 1000).toLong()
            return Date(endMillis)
        }

    companion object {
        fun create(event: CalendarEvent): AppointmentItemViewModel {
            return AppointmentItemViewModel(event)
        }

        //The method converts times in UTC to Local device time.
        fun convertToLocalDate(startTimeDateUTC: Date): Date {
            val calendar = Calendar.getInstance()
            val timeZone = TimeZone.getDefault()
            //Date- Time in Milli Seconds
            calendar.timeInMillis = startTimeDateUTC.time
            //Returns Time difference to GMT in Milli Seconds
            calendar.add(Calendar.MILLISECOND, timeZone.getOffset(calendar.timeInMillis))
            return calendar.time
        }
    }
    fun startTimeString(): String {
        //Formats the local start time
        val formattedStartTimeDate = DateTimeUtil.convertToString(startTimeDate, timeFormatter.formatString)
        return formattedStartTimeDate ?: ""
    }

    /**
     * Returns the elapsed fraction, held at 0 up to the start and 1 from the end; zero duration
     * returns 0 before any division. Example: 15 minutes into a 60-minute appointment gives
     * 900,000 / 3,600,000 = 0.25.
     */
    fun progress(): Double {
        if (duration == 0) {
            return 0.0
        }

        val now = Date()
        if (now <= startTimeDate) {
            return 0.0
        } else if (now >= endDate) {
            return 1.0
        } else {
            return (DateTimeUtil.millisBetween(now, startTimeDate).toDouble()) / (duration * 60 * 1000).toDouble()
        }
    }

    /**
     * Without repair order info the stage id stays 0 and is compared as 0 against both stage ids.
     */
    private fun shouldCustomerVisitStage(event: CalendarEvent): Boolean
    {
        var customerVisitStageTypeId = 0
        val repairOrderInfo = event.workerTask?.repairOrderInfo

        if (repairOrderInfo != null) {
            customerVisitStageTypeId = repairOrderInfo.customerVisitStageID
        }
        if (CustomerVisitStageType.CUSTOMER_VISIT_STAGE_OPPORTUNITY.id == customerVisitStageTypeId) {
            return true
        }
        if (CustomerVisitStageType.CUSTOMER_VISIT_STAGE_REPAIR_ORDER.id == customerVisitStageTypeId) {
            return true
        }
        return false
    }
    /**
     * A worker task with a definition id puts its task type name first: id 13 with 45 minutes
     * gives "Estimate, 45 mins", an unmatched id gives "NotValid, 45 mins", and other events give
     * only "45 mins".
     */
    private fun composeDescription(event: CalendarEvent): String {
        var detail: String? = null
        if (type == CalendarEventType.WorkerTask) {
            val definitionId = event.workerTask?.taskType?.workerTaskTypeDefinitionID
            if (definitionId != null) {
                val typeType = CalendarWorkerTaskType.of(definitionId.toInt())
                detail = typeType.name
            }
        }

        val sb = StringBuilder()
        if (detail != null && !detail.isBlank()) {
            sb.append(detail).append(", ")
        }

        return sb.append(duration).append(" mins").toString()
    }

    /**
     * Without repair order info the year placeholder "0" with empty make and model trims to "0"
     * and returns an empty string; year 2019, make MK and model X1 give "2019 MK X1".
     */
    private fun composeVehicle(event: CalendarEvent): String {
        val year: Any? = if (event.workerTask?.repairOrderInfo != null) {
            event.workerTask?.repairOrderInfo?.vehicleYear
        } else {
            "0"
        }

        val make: String = if (event.workerTask?.repairOrderInfo?.makeCode != null) {
            event.workerTask?.repairOrderInfo?.makeCode as String
        } else {
            ""
        }

        val model: String = if (event.workerTask?.repairOrderInfo?.model != null) {
            event.workerTask?.repairOrderInfo?.model as String
        } else {
            ""
        }

        val result = "$year $make $model"

        return if (result.trim() == "0") {
            ""
        } else {
            return result
        }
    }

    /**
     * Estimator time events return estimatorTimeType; other events return a non-blank company
     * name, or else the owner's first and last name.
     */
    private fun composeName(event: CalendarEvent): String {
        val lastName: String = if (event.workerTask?.repairOrderInfo?.ownerLastName != null) {
            event.workerTask?.repairOrderInfo?.ownerLastName as String
        } else {
            ""
        }

        val companyName: String = if (event.workerTask?.repairOrderInfo?.ownerCompanyName != null) {
            event.workerTask?.repairOrderInfo?.ownerCompanyName as String
        } else {
            ""
        }

        val firstName: String = if (event.workerTask?.repairOrderInfo?.ownerFirstName != null) {
            event.workerTask?.repairOrderInfo?.ownerFirstName as String
        } else {
            ""
        }

        var initialNameWithLastName: String

        // Over 28 characters combined, the first name shrinks to its initial and a dot: a
        // 15-letter first name with a 14-letter last name gives that short form.
        if (firstName.length + lastName.length > 28) {
            initialNameWithLastName =
            "${(if (firstName.length > 0) firstName[0].toString() + "." else "")} $lastName"
        } else {
            initialNameWithLastName = " $firstName $lastName"
        }

        // Trimming drops the leading space of either form and the extra space left by an empty
        // first name.
        initialNameWithLastName = initialNameWithLastName.trim()

        if (type == CalendarEventType.EstimatorTime) {
            return event.estimatorTimeType as String
        }

        if (companyName.isNotBlank()) {
            return companyName
        }

        return initialNameWithLastName
    }
}
