/*
 * Fetches a repair facility's calendar events through CalendarRestApi and keeps the last
 * successful list in memory. getCalendarAsync rejects id 0, then calls the API; on success it
 * replaces the cache and records the id. Every failure comes back as a Generic error in the result
 * instead of being thrown. getCachedCalendarEvents returns events only for the id of the last
 * successful fetch.
 */
package com.belremex.cccone.services.calendar

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import javax.inject.Inject

class CalendarService @Inject constructor (
        private val calendarRestApi: CalendarRestApi,
        private val appViewModel: AppViewModel)
    : ICalendarService {
    /**
     * Facility id of the last successful fetch. It stays null until a fetch succeeds and gates
     * reads of the cache.
     */
    var repairFacilityId: Int? = null
    private var cachedCalendarEvents: MutableList<CalendarEvent> = mutableListOf()

    override fun getCachedCalendarEvents(repairFacilityId: Int): List<CalendarEvent> {
        if (this.repairFacilityId == null || repairFacilityId != this.repairFacilityId){
            return emptyList()
        }
        // This returns the internal list itself, so a later successful fetch mutates what earlier
        // callers hold.
        return cachedCalendarEvents
    }

    override suspend fun getCalendarAsync(repairFacilityId: Int): CalendarEventsResult {
        if (repairFacilityId == 0) {
            // Looks up the name of facility 0 only to build the error message, falling back to
            // "<not found>".
            val rfName = appViewModel.repairFacilities.firstOrNull { it.id == repairFacilityId }?.name
                        ?: "<not found>"
            return CalendarEventsResult(
                    error = CalendarEventsError(type = CalendarErrorType.Generic,
                            throwable = CCCBusinessLogicException("Repair Facility ID cannot be 0 for " + rfName, 0)))
        }
        try {
            val apiResult = calendarRestApi.getCalendarAsync(repairFacilityId)
            // A response that is not a MutableList casts to null and goes to the throw below.
            val calendarEvents: MutableList<CalendarEvent>? =
                    apiResult.response as? MutableList<CalendarEvent>
            if (!apiResult.hasError() && calendarEvents != null) {
                cachedCalendarEvents.clear()
                cachedCalendarEvents.addAll(calendarEvents)
                this.repairFacilityId = repairFacilityId
            } else {
                throw CCCBusinessLogicException("calendar-API fails to provide a domain object of type List<CalendarEvent>. Object type is " + apiResult + ".response", apiResult.errorCode)
            }

            return CalendarEventsResult(
                    result = calendarEvents,
                    error = null)
        }catch (e: Exception){
            return CalendarEventsResult(
                    error = CalendarEventsError(type = CalendarErrorType.Generic,
                            throwable = CCCBusinessLogicException("Failed to get calendar data",e)))
        }
    }
}
