/*
 * Error categories for calendar work, reported through the workfile error type.
 */
package com.belremex.cccone.services.calendar

import com.belremex.cccone.services.workfile.WorkfileErrorType

enum class CalendarErrorType: WorkfileErrorType {
    Generic,
    NoCalendars,
}
