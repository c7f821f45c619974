package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors

/**
 * Reasons for a failed punch; each entry maps to exactly one end-user string in userFacingMessage,
 * so adding an entry requires a matching branch there.
 */
enum class PunchErrorReason {
    GenericError,
    NoActivePunch,
    InvalidPunchStatus,
    NoPunchId,
    ClockSkew,
    OpenPunchFromPreviousDay,
    TimecardAlreadyExists,

    /** Punch overlaps an existing punch. */
    OverlappingPunch,

    /** Another facility has an overlapping punch. */
    OverlappingPunchOtherFacility,
    /** Punch is not on the requested timecard day. */
    PunchNotOnTimecardDay,
    CategoryRequiredForPunchType,
    NotesWithoutReason,

    /** Attempted to close a punch that is already closed. */
    AlreadyPunchedOut,

    /** Requested punch-out time is earlier than the punch-in time. */
    PunchOutBeforePunchIn,

    /** Requested punch-out time is too late for the timecard. */
    PunchOutTooLate,

    /** Overnight punch-out window has expired. */
    OvernightWindowExpired,

    /** Punch attempted outside the facility's production hours. */
    OutsideProductionHours,

    /** Punch attempted outside the facility's geofence. */
    WorkerOutsideGeofence;

    /**
     * Maps a [PunchErrorReason] to the end-user-facing string.
     */
    val userFacingMessage: String
        get() = when (this) {
            // Fallback when no more specific reason applies; the message only suggests a retry.
            GenericError -> "We couldn't complete your punch. Please try again."
            NoActivePunch -> "There is no active punch to close. Refresh and try again."
            InvalidPunchStatus -> "This punch cannot be updated. Refresh and try again."
            NoPunchId -> "This punch is missing its identifier. Refresh and try again."
            // Raised when the device time disagrees with the server, so the user is told to fix
            // the date and time settings rather than refresh.
            ClockSkew -> "Your device clock is inaccurate. Update your device's date and time settings, then try again."
            // An open punch left from an earlier day blocks a new punch until it is closed.
            OpenPunchFromPreviousDay -> "You have an open punch from a previous day. Refresh and close it before starting a new punch."
            TimecardAlreadyExists -> "A timecard already exists for this day. Refresh and try again."
            OverlappingPunch -> "This punch overlaps an existing punch. Refresh and adjust the punch time."
            OverlappingPunchOtherFacility -> "This punch overlaps work at another facility. Refresh and adjust the punch time."
            PunchNotOnTimecardDay -> "This punch is not on the timecard day. Refresh and choose the correct day."
            CategoryRequiredForPunchType -> "A category is required for this punch type. Select a category and try again."
            NotesWithoutReason -> "A reason is required when adding notes. Add a reason and try again."
            AlreadyPunchedOut -> "This punch is already closed. Refresh to see the latest timecard."
            PunchOutBeforePunchIn -> "The punch-out time is before the punch-in time. Adjust the time and try again."
            PunchOutTooLate -> "The punch-out time is too late for this timecard. Adjust the time and try again."
            OvernightWindowExpired -> "The overnight punch-out window has expired. Refresh and start a new punch."
            OutsideProductionHours -> "Punches are not allowed outside production hours. Try again during your facility's scheduled hours."
            // Unlike the other messages, this one suggests no retry step, since location must
            // change first.
            WorkerOutsideGeofence -> "Punching is not allowed outside of the geofence area."
        }
}
