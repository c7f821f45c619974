/*
 * Classifies an event type string, ignoring case, as WorkerTask or EstimatorTime; any other string
 * gives Unknown.
 */
package com.belremex.cccone.views.home.appointments.item

import java.util.Locale

enum class CalendarEventType
{
    WorkerTask,
    EstimatorTime,
    Unknown;

    companion object {

        fun of(typeString: String): CalendarEventType {
            // Locale.ROOT keeps lowercasing independent of the device locale.
            val lower = typeString.lowercase(Locale.ROOT)

            if (lower == "workertask") {
                return WorkerTask
            } else if (lower == "estimatortime"){
                return EstimatorTime
            }
            return Unknown
        }
    }
}
