/*
 * Defines a timecard store contract: fetch a day's timecard, open a punch, then close it by its
 * id, with the caller supplying the current time to each call.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetTimeCardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.PastTimeCardWithinWindowException
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

interface IMockTimecardStore {
    /**
     * Adds this exception to the method's declared exceptions for non-Kotlin callers, since Kotlin
     * does not declare thrown exceptions by itself.
     */
    @Throws(PastTimeCardWithinWindowException::class)
    fun timecardFor(dayIso: LocalDate, now: LocalDateTime): GetTimeCardResponse

    fun punchIn(command: PunchInCommand, now: LocalDateTime): PunchInResponse

    fun punchOut(timecardPunchId: Long, command: PunchOutCommand, now: LocalDateTime)
}
