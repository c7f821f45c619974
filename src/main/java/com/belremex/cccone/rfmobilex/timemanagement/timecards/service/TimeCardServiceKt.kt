@file:JvmName("TimeCardServiceKt")

package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimeCardBadRequestResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors.PunchErrorReason

/**
 * Classify a punch rejection by substring matches on the messages of the backend's
 * BadRequest response. The first matching rule wins. `null` JSON, or JSON that
 * [TimeCardBadRequestResponse.fromJson] cannot read, and anything unmatched give
 * [PunchErrorReason.GenericError].
 */
fun classifyPunchRejection(errorJson: String?): PunchErrorReason {
    // A null input and an unreadable body both stop here with GenericError, before any rule runs.
    val problem: TimeCardBadRequestResponse =
        errorJson?.let { TimeCardBadRequestResponse.fromJson(it) } ?: return PunchErrorReason.GenericError

    if (problem.containsError("outside allowed datetime range")) {
        return PunchErrorReason.ClockSkew
    }

    // Rules run in order and the first match returns, so a message that fits several rules takes
    // the earliest one.
    if (problem.containsError("more than 1 day after")) {
        return PunchErrorReason.PunchOutTooLate
    }

    if (problem.containsError("must be after")) {
        return PunchErrorReason.PunchOutBeforePunchIn
    }

    if (problem.containsError("already punched out")) {
        return PunchErrorReason.AlreadyPunchedOut
    }

    // Both words must be in the same message. If they appear in different messages, this rule does
    // not match.
    if (problem.anyMessage { it.contains("notes", ignoreCase = true) && it.contains("reason", ignoreCase = true) }) {
        return PunchErrorReason.NotesWithoutReason
    }

    if (problem.containsError("category setting")) {
        return PunchErrorReason.CategoryRequiredForPunchType
    }

    if (problem.containsError("same date as timecard")) {
        return PunchErrorReason.PunchNotOnTimecardDay
    }

    if (problem.containsError("timecard already exists")) {
        return PunchErrorReason.TimecardAlreadyExists
    }

    // An overlap that names a repair facility is the other-facility case.
    if (problem.anyMessage {
            it.contains("overlap", ignoreCase = true) &&
                it.contains("repair facility", ignoreCase = true)
        }
    ) {
        return PunchErrorReason.OverlappingPunchOtherFacility
    }

    // Any overlap message that reached here did not name a repair facility.
    if (problem.containsError("overlap")) {
        return PunchErrorReason.OverlappingPunch
    }

    // Checked before the previous-day branch below.
    if (problem.containsError("a manager must close this punch")) {
        return PunchErrorReason.OvernightWindowExpired
    }

    // Two different wordings map to the same reason. A manager-close message that also names the
    // previous day has already returned above.
    if (problem.containsError(openTimecardPreviousDayKeyword) ||
        problem.containsError("punch out before punching in")
    ) {
        return PunchErrorReason.OpenPunchFromPreviousDay
    }

    if (problem.containsError("outside production hours")) {
        return PunchErrorReason.OutsideProductionHours
    }

    // The geofence rule is checked late, so a message that also matches an earlier rule is
    // classified by that rule instead.
    if (problem.anyMessage { it.contains("geofence", ignoreCase = true) }) {
        return PunchErrorReason.WorkerOutsideGeofence
    }

    return PunchErrorReason.GenericError
}

/**
 * [OvernightState.WithinWindow] when a message names the open timecard from the previous
 * day and contains both "within" and "window"; [OvernightState.NeedsClockOut] when a
 * message names it without containing "window"; otherwise [OvernightState.None].
 */
fun overnightStateFrom(response: TimeCardBadRequestResponse): OvernightState {
    // This check runs first. A message with "within" and "window" gives WithinWindow even if
    // another message would give NeedsClockOut.
    val otHasOpenTimecard = response.anyMessage { message ->
        message.contains(openTimecardPreviousDayKeyword, ignoreCase = true) &&
            message.contains("within", ignoreCase = true) &&
            message.contains("window", ignoreCase = true)
    }
    if (otHasOpenTimecard) return OvernightState.WithinWindow

    // A message that contains "window" but not "within" matches neither check and gives None.
    val otNeedsClockout = response.anyMessage { message ->
        message.contains(openTimecardPreviousDayKeyword, ignoreCase = true) &&
            !message.contains("window", ignoreCase = true)
    }
    if (otNeedsClockout) return OvernightState.NeedsClockOut

    return OvernightState.None
}

/**
 * Substring that marks a backend message about an open timecard from the previous day.
 */
const val openTimecardPreviousDayKeyword = "has an open timecard from the previous day"
