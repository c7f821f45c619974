/*
 * Retrofit GET that fetches one repair facility's calendar events, with the facility id in the URL
 * path, wrapped in ApiResult.
 */
package com.belremex.cccone.services.calendar

import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface CalendarRestApi {
    @GET("api/rfmobile/calendar/{repairFacilityId}")
    suspend fun getCalendarAsync(@Path(value="repairFacilityId") repairFacilityId: Int): ApiResult<List<CalendarEvent>>
}
