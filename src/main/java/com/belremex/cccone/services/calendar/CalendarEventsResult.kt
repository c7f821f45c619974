/*
 * Outcome of a calendar fetch that holds either the event list or a CalendarEventsError, passed to
 * ResultXor.
 */
package com.belremex.cccone.services.calendar

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.CalendarEvent

data class CalendarEventsResult(
        override val result: List<CalendarEvent>? = null,
        override val error: CalendarEventsError? =null) : ResultXor<List<CalendarEvent>?>(result, error)
