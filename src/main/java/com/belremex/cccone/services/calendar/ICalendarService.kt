/*
 * Contract for fetching a facility's calendar events and reading back the last fetched ones.
 */
package com.belremex.cccone.services.calendar

import com.belremex.cccone.domainobjects.CalendarEvent

interface ICalendarService {

    fun getCachedCalendarEvents(repairFacilityId: Int): List<CalendarEvent>
    suspend fun getCalendarAsync(repairFacilityId: Int): CalendarEventsResult

}
