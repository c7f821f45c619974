/*
 * Calendar error that passes its type, optional cause and optional info straight to WorkfileError.
 */
package com.belremex.cccone.services.calendar

import com.belremex.cccone.services.workfile.WorkfileError
import com.belremex.cccone.services.workfile.WorkfileErrorType

class CalendarEventsError (type: WorkfileErrorType, throwable: Throwable? = null, info: String? = null): WorkfileError(type, throwable, info) {
}
