package com.belremex.cccone.domainobjects

import java.util.Date

/**
 * Represents a calendar event related to a worker's tasks.
 *
 * Contains details about the event's timing, type, and related worker task information.
 */
class CalendarEvent {

    /**
     * The start date and time of the event.
     */
    var startDateTime: Date? = null

    /**
     * The duration of the event in minutes.
     */
    var durationMinutes: Int = 0

    /**
     * The type of event.
     */
    var eventType: String = ""

    /**
     * The type of time associated with the estimator.
     */
    var estimatorTimeType: String = ""

    /**
     * Information about the worker task associated with the event.
     */
    var workerTask: CalendarWorkerTask? = null
}
