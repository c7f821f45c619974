/*
 * Checks two functions of the timecards service package against back-end BadRequest bodies.
 * classifyPunchRejection takes a raw body, or none, and returns a PunchErrorReason. Bodies it
 * cannot parse, or messages it does not recognise, fall back to GenericError. overnightStateFrom
 * reads an already parsed TimeCardBadRequestResponse and returns an OvernightState, with None for
 * anything that is not an open previous-day timecard.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimeCardBadRequestResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors.PunchErrorReason
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rule: the back end's refusal of a punch (BadRequest messages) is told apart into the reason the user is shown. */
class PunchRejectionClassificationTest {
    /**
     * Puts every message into the Punch list of the field errors. joinToString separates the
     * quoted messages with ", ", so two messages make a two-element JSON array such as ["a", "b"].
     */
    private fun refusal(vararg messages: String) = """{"title":"Bad Request","errors":{"Punch":[${messages.joinToString { "\"$it\"" }}]}}"""

    @Test
    fun refusalsMapToTheirReasonsWithTheEarlierRuleWinning() {
        // A missing body and a non-JSON body both give the generic reason instead of failing.
        assertEquals(PunchErrorReason.GenericError, classifyPunchRejection(null))
        assertEquals(PunchErrorReason.GenericError, classifyPunchRejection("<html>proxy error</html>"))
        assertEquals(PunchErrorReason.GenericError, classifyPunchRejection(refusal("Something else went wrong")))
        assertEquals(PunchErrorReason.ClockSkew, classifyPunchRejection(refusal("Punch time is outside allowed datetime range")))
        assertEquals(PunchErrorReason.OverlappingPunchOtherFacility, classifyPunchRejection(refusal("Punch overlaps a punch at another Repair Facility")))
        assertEquals(PunchErrorReason.OverlappingPunch, classifyPunchRejection(refusal("Punch overlaps an existing punch")))
        // the manager-close wording also names the previous day's timecard: the earlier rule wins
        assertEquals(PunchErrorReason.OvernightWindowExpired,
            classifyPunchRejection(refusal("Worker has an open timecard from the previous day; a manager must close this punch")))
        assertEquals(PunchErrorReason.OpenPunchFromPreviousDay, classifyPunchRejection(refusal("Worker has an open timecard from the previous day")))
        assertEquals(PunchErrorReason.OutsideProductionHours, classifyPunchRejection(refusal("Punch is outside production hours")))
        // the detail is read as well as the field errors
        assertEquals(PunchErrorReason.WorkerOutsideGeofence, classifyPunchRejection("""{"status":400,"detail":"Worker is outside the Geofence"}"""))
        // "notes" and "reason" must be in one message
        assertEquals(PunchErrorReason.NotesWithoutReason, classifyPunchRejection(refusal("Notes require a reason")))
        assertEquals(PunchErrorReason.GenericError, classifyPunchRejection(refusal("Notes are too long", "Reason is unknown")))
    }

    @Test
    fun anOpenTimecardFromThePreviousDayIsWithinTheWindowOrNeedsAClockOut() {
        // Builds the response object directly, with one message under Punch, so no JSON parsing is
        // involved.
        fun state(message: String) = overnightStateFrom(TimeCardBadRequestResponse(errors = mapOf("Punch" to listOf(message))))
        // The extra words "within the overnight window" separate this state from a plain open
        // previous-day timecard, which needs a clock-out.
        assertEquals(OvernightState.WithinWindow, state("Worker has an open timecard from the previous day within the overnight window"))
        assertEquals(OvernightState.NeedsClockOut, state("Worker has an open timecard from the previous day"))
        // A message about anything other than an open previous-day timecard gives None.
        assertEquals(OvernightState.None, state("Punch overlaps an existing punch"))
    }
}
